package com.ralnebex.view_classic;

import android.app.Activity;

/**
 * 经验界面，标题取自清单中的名称
 */
public class Goods_Type_Act extends Activity {
}
