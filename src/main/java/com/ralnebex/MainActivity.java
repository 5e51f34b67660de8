/*
 * Fills the whole window content area with a new Fragment_MyClassic when the launcher activity is
 * created.
 */
package com.ralnebex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralnebex.view_classic.Fragment_MyClassic;

/**
 * 启动界面：显示首页标签
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, new Fragment_MyClassic()).commit();
	}
}
