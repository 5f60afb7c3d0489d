package com.evrorex.tp005.activity;

import android.app.Activity;

/**
 * 搜索
 */
public class SearchActivity extends Activity {
}
