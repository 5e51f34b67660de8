/*
 * Reads the TestModeInfoPar under MODE_KEY in its starting intent, which callers must supply, and
 * shows its paper name as the window title.
 */
package com.ralnebex.view_select;

import android.app.Activity;
import android.os.Bundle;

import com.ralnebex.model.TestModeInfoPar;

/**
 * 选择题试卷界面：标题显示试卷名称
 */
public class SelectQActivity_ViewFlow extends Activity {

	public static final String MODE_KEY = "SelectQActivity_ViewFlow.MODE_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TestModeInfoPar modePar = getIntent().getParcelableExtra(MODE_KEY);
		setTitle(modePar.getStrSimuYear());
	}
}
