/*
 * Binds items to rows inflated from the item_list layout and fills in the title and description
 * text. The two protected fields let subclasses hide the description or cap its line count.
 */
package com.evrorex.tp005.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrorex.tp005.MCResource;
import com.evrorex.tp005.bean.CommonListBean;

import java.util.List;

/**
 * 图文列表：标题与描述
 */
public class ListViewAdapter extends ArrayAdapter<CommonListBean> {

	protected boolean showDescription = true;
	/**
	 * Integer.MAX_VALUE means effectively no line limit.
	 */
	protected int maxLines = Integer.MAX_VALUE;

	public ListViewAdapter(List<CommonListBean> list, Context context) {
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Ids are resolved by name on every bind, not cached.
		MCResource res = MCResource.getInstance(getContext());
		// Recycled rows are reused as they are; text, visibility and line cap are all reset below,
		// so nothing carries over from the previous item.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(res.getLayoutId("item_list"), parent, false);
		}
		CommonListBean bean = getItem(position);
		((TextView) convertView.findViewById(res.getViewId("title"))).setText(bean.getTitle());
		TextView description = convertView.findViewById(res.getViewId("description"));
		description.setText(bean.getDescription());
		description.setVisibility(showDescription ? View.VISIBLE : View.GONE);
		description.setMaxLines(maxLines);
		return convertView;
	}
}
