package com.ralnebex.db;

/**
 * 缓存（Globe只声明了此类型的字段）
 */
public class ACache {
}
