/*
 * GridView that sets its column count to the adapter's item count each time an adapter is set, so
 * the items present at that moment lay out in one row.
 */
package com.evrorex.tp005.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 横向列表，每项一列
 */
public class HorizontalListView extends GridView {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Items added to the adapter later do not change the column count.
		setNumColumns(adapter.getCount());
	}
}
