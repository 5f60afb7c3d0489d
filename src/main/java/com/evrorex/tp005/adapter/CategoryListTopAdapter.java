/*
 * Adapter for the top category strip, where each row is a platform single-line text item showing
 * the category name. The name is red when its position equals SpecialOfferListActivity's static
 * selected index, and dark gray otherwise.
 */
package com.evrorex.tp005.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrorex.tp005.activity.SpecialOfferListActivity;
import com.evrorex.tp005.bean.ClassBean;

import java.util.List;

/**
 * 顶部分类，选中的标红
 */
public class CategoryListTopAdapter extends ArrayAdapter<ClassBean> {

	public CategoryListTopAdapter(List<ClassBean> list, Context context) {
		super(context, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getCatname());
		// The color is set on every bind, so a recycled row never keeps an old highlight.
		view.setTextColor(position == SpecialOfferListActivity.selectedTopPosition ? Color.RED : Color.DKGRAY);
		return view;
	}
}
