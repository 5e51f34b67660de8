/*
 * Holds one static app list position, set from a resource at start and overridable before launch.
 */
package com.ralnebex;

/**
 * 应用程序初始配置：APP列表位置决定首页显示哪些内容
 */
public class AppInitCfg {

	private static int appListPos;//APP列表位置

	public static int getAppListPos() {
		return appListPos;
	}

	public static void setAppListPos(int appListPos) {
		AppInitCfg.appListPos = appListPos;
	}
}
