/*
 * List with a text header at position 0 that supports pull to refresh and load more. Refresh fires
 * when a press that started with the top visible is released more than twice the header height
 * lower. Load more fires once the last row becomes visible, provided loading is enabled and not
 * already under way.
 */
package com.evrorex.tp005.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、加载更多的列表，头部在位置0
 */
public class LikeNeteasePull2RefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private final TextView header;
	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadListener;
	private boolean canLoadMore, loading;
	/**
	 * -1 marks a press that began away from the top, which disables the pull check on release.
	 */
	private float downY = -1; //在顶部按下的位置

	public LikeNeteasePull2RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		header.setPadding(20, 20, 20, 20);
		addHeaderView(header, null, false);
		// Sets the header's initial label.
		onRefreshComplete();
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(OnLoadMoreListener listener) {
		loadListener = listener;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
	}

	public void onRefreshComplete() {
		header.setText("下拉刷新");
	}

	public void onLoadMoreComplete() {
		loading = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > 2 * header.getHeight()) {
			header.setText("正在刷新...");
			refreshListener.onRefresh();
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) { //滚动或布局后调用
		super.onScrollChanged(l, t, oldl, oldt);
		// The loading flag stays set until onLoadMoreComplete, so repeated scroll callbacks while
		// the last row is visible call the listener only once.
		if (canLoadMore && !loading && getLastVisiblePosition() == getCount() - 1) {
			loading = true;
			loadListener.onLoadMore();
		}
	}
}
