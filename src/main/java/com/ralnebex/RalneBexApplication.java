/*
 * Runs once per process before any activity. It builds the Globe singleton, then copies the
 * integer resource app_list_pos into AppInitCfg. Last, it opens the question-bank database helper
 * that getSingleDBInstance hands out.
 */
package com.ralnebex;

import android.app.Application;
import android.content.Context;

import com.ralnebex.db.ProblemService;

/**
 * 应用程序入口：加载全局设置，并持有唯一的题库数据库服务
 */
public class RalneBexApplication extends Application {

	private static ProblemService proService;//全局唯一的数据库服务

	@Override
	public void onCreate() {
		super.onCreate();
		Globe.createSingle();
		AppInitCfg.setAppListPos(getResources().getInteger(R.integer.app_list_pos));
		proService = new ProblemService(this);
	}

	/**
	 * Returns the service made at start, whatever context is passed (callers may pass null).
	 */
	public static ProblemService getSingleDBInstance(Context context) {
		return proService;
	}
}
