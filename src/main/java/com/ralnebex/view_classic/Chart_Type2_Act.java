package com.ralnebex.view_classic;

import android.app.Activity;

/**
 * 图表题界面，标题取自清单中的名称
 */
public class Chart_Type2_Act extends Activity {
}
