/*
 * Looks up layout and view ids by name in the app's own package at run time. getIdentifier returns
 * 0 when no resource has that name.
 */
package com.evrorex.tp005;

import android.content.Context;

/**
 * 按名称查找资源id
 */
public class MCResource {

	private final Context context;

	private MCResource(Context context) {
		this.context = context;
	}

	public static MCResource getInstance(Context context) {
		return new MCResource(context);
	}

	public int getLayoutId(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public int getViewId(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
