package com.ralnebex.view_classic;

import android.app.Activity;

/**
 * 题型统计界面，标题取自清单中的名称
 */
public class Classis_TypeCount_PageMain extends Activity {
}
