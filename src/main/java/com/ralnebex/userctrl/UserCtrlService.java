package com.ralnebex.userctrl;

/**
 * 用户控制服务（Fragment_MyClassic只声明了此类型的字段）
 */
public class UserCtrlService {
}
