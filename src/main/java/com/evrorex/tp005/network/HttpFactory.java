/*
 * Builds the special-offer list URL from its query parameters and notifies the callback of the
 * start on the calling thread. It then starts the request thread and returns it, so callers can
 * keep or join it.
 */
package com.evrorex.tp005.network;

import android.content.Context;

public class HttpFactory {

	public static final String API_URL = "http://localhost:8080/api.php";

	public static HttpRequest getSpecialOfferList(Context context, HttpRequest.Callback callback, String a,
			String catid, String page, String pagesize, String name) {
		HttpRequest request = new HttpRequest(callback,
				API_URL + "?a=" + a + "&catid=" + catid + "&page=" + page + "&pagesize=" + pagesize, name);
		callback.onRequestStart();
		request.start();
		return request;
	}
}
