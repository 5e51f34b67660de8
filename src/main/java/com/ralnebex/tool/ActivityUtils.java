/*
 * Starts the given activity class from the given context, with every extras entry copied onto its
 * intent.
 */
package com.ralnebex.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转工具
 */
public class ActivityUtils {

	public static void to(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(extras);
		context.startActivity(intent);
	}
}
