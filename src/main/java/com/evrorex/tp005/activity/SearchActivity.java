/*
 * Empty screen with no behavior beyond the platform Activity.
 */
package com.evrorex.tp005.activity;

import android.app.Activity;

public class SearchActivity extends Activity {
}
