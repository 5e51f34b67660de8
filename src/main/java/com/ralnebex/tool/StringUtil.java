/*
 * True only for a non-null string of at least one character.
 */
package com.ralnebex.tool;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
