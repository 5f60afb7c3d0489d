/*
 * List adapter variant that sets description visibility and maximum line count per instance; its
 * constructor takes context before list, unlike its parent.
 */
package com.evrorex.tp005.adapter;

import android.content.Context;

import com.evrorex.tp005.bean.CommonListBean;

import java.util.List;

public class NewsAdapter extends ListViewAdapter {

	public NewsAdapter(Context context, List<CommonListBean> list, boolean showDescription, int maxLines) {
		super(list, context);
		this.showDescription = showDescription;
		this.maxLines = maxLines;
	}
}
