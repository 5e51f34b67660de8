package com.ralnebex.view_classic;

import android.app.Activity;

/**
 * 计算题界面，标题取自清单中的名称
 */
public class Form_Type3_Act extends Activity {
}
