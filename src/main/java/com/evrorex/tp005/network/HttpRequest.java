/*
 * Thread that fetches a URL once, reads the whole body as UTF-8, and posts the result to the main
 * thread through the callback.
 */
package com.evrorex.tp005.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;
import java.util.Scanner;

public class HttpRequest extends Thread {

	public interface Callback {
		void onRequestStart();

		void onFinish(boolean isSuccess, String respond, String url);
	}

	private final Callback callback;
	private final String url;
	private volatile boolean debug;

	public HttpRequest(Callback callback, String url, String name) {
		super(name);
		this.callback = callback;
		this.url = url;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	@Override
	public void run() {
		String respond = null;
		try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
			// The \A delimiter matches only the start of input, so next() returns the entire
			// stream as one token. An empty body throws here, is caught, and counts as failure.
			respond = scanner.useDelimiter("\\A").next();
		} catch (Exception e) {
			Log.w("HttpRequest", url, e);
		}
		if (debug) {
			Log.d("HttpRequest", url + " -> " + respond);
		}
		final String body = respond;
		// Success means a body was read; any exception gives false and null. The third argument is
		// the thread name, not the URL.
		new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(body != null, body, getName()));
	}
}
