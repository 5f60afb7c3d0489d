/*
 * Robolectric test that drives SpecialOfferListActivity through one long scenario. It covers an
 * empty category, the default list, a failing and then a working category switch, pull to refresh,
 * paging to the end, the detail screen, search and back. Each network call is awaited with answer
 * before its results are asserted.
 */
package com.evrorex.tp005;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.*;

import com.evrorex.tp005.activity.*;
import com.evrorex.tp005.adapter.NewsAdapter;
import com.evrorex.tp005.bean.ClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SpecialOfferListActivityTest {

	private SpecialOfferListActivity activity;

	private void open(Intent intent) throws Exception {
		activity = Robolectric.buildActivity(SpecialOfferListActivity.class, intent).setup().get();
		answer();
	}

	// 等请求结束并处理结果
	private void answer() throws Exception {
		// First idle drains pending main-thread tasks. join then waits for the request thread,
		// whose result is posted to the main looper, and the second idle runs that onFinish.
		ShadowLooper.idleMainLooper();
		activity.request.join();
		ShadowLooper.idleMainLooper();
	}

	private <T extends View> T view(String name) {
		return activity.findViewById(MCResource.getInstance(activity).getViewId(name));
	}

	private String title() {
		return this.<TextView>view("title_tv").getText().toString();
	}

	@Test
	public void listsCategoriesRefreshesLoadsMoreAndOpensScreens() throws Exception {
		open(new Intent().putExtra("catid", "9").putExtra("title", "Empty"));
		assertEquals("Empty", title());
		assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
		// A count of 1 is only the pull header, so the empty category added no rows.
		assertEquals(1, this.<ListView>view("lv").getCount());

		open(null);
		// The request's progress dialog is dismissed once the result is handled.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("分类列表", title());
		ListView lv = view("lv");
		// Eleven rows: the header plus ten items.
		assertEquals(11, lv.getCount());

		GridView top = view("top_lv");
		ClassBean news = new ClassBean();
		news.setCatid("8 4"); // 请求失败
		news.setCatname("News");
		news.setModelid("35");
		((ArrayAdapter<ClassBean>) top.getAdapter()).add(news);
		top.performItemClick(null, 1, 1);
		answer();
		Thread before = activity.request;
		// Press at y 0 with the top visible and release at y 400, well over twice the header
		// height, so a refresh runs and a new request replaces the stored one.
		lv.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0));
		lv.dispatchTouchEvent(obtain(0, 0, ACTION_UP, 0, 400, 0));
		assertNotSame(before, activity.request);
		answer();
		// After the refresh completes, the header shows its initial label again.
		assertEquals("下拉刷新", ShadowView.innerText(lv.getChildAt(0)));
		lv.setSelection(10);
		answer();
		news.setCatid("84");
		top.performItemClick(null, 1, 1);
		answer();
		assertEquals("News", title());
		assertEquals(Color.RED, ((TextView) top.getAdapter().getView(1, null, top)).getCurrentTextColor());
		assertTrue(((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter() instanceof NewsAdapter);
		assertEquals(4, ShadowDialog.getShownDialogs().size());

		lv.setSelection(10);
		answer();
		lv.setSelection(11);
		answer();
		// After scrolling to the end twice, the list holds one more row and the last load shows
		// the no-more-data toast.
		assertEquals(12, lv.getCount());
		assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
		// Clicking the row appended by the last load starts the detail screen with that item.
		lv.performItemClick(null, 11, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		View content = Robolectric.buildActivity(NewsActivity.class, detail).setup().get().findViewById(android.R.id.content);
		assertEquals("T11 D11", ShadowView.innerText(content).trim());

		// The search button starts SearchActivity, and the back button finishes this screen.
		view("search_ibt").performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		view("back").performClick();
		assertTrue(activity.isFinishing());
	}
}
