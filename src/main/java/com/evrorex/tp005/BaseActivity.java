/*
 * Base screen that runs a fixed setup sequence in onCreate and acts as the HTTP request callback.
 * It shows a modal progress dialog when a request starts and dismisses it when the request
 * finishes.
 */
package com.evrorex.tp005;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.evrorex.tp005.network.HttpRequest;

/**
 * 页面基类，请求时显示进度框
 */
public abstract class BaseActivity extends Activity implements HttpRequest.Callback {

	protected HttpRequest request;
	/**
	 * When false, onRequestStart shows nothing, but onFinish still dismisses any dialog kept from
	 * an earlier request.
	 */
	protected boolean is_alert_request_dialog = true;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the layout is set before views are looked up, and listeners are attached
		// before processLogic can start requests.
		setContentView();
		initView();
		setOnClickListener();
		processLogic();
	}

	protected abstract void setContentView();

	protected abstract void initView();

	protected abstract void setOnClickListener();

	protected abstract void processLogic();

	@Override
	public void onRequestStart() {
		if (is_alert_request_dialog) {
			dialog = ProgressDialog.show(this, null, "加载中...");
		}
	}

	@Override
	public void onFinish(boolean isSuccess, String respond, String url) {
		// Only the most recent dialog is tracked, so a second overlapping request would leave the
		// first dialog showing.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
