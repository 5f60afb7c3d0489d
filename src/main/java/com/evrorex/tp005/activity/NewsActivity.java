/*
 * Detail screen that reads the serialized item from the "news" extra and shows it by using the
 * list adapter's row view as its whole content.
 */
package com.evrorex.tp005.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evrorex.tp005.adapter.ListViewAdapter;
import com.evrorex.tp005.bean.CommonListBean;

import java.util.Arrays;

public class NewsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonListBean bean = (CommonListBean) getIntent().getSerializableExtra("news");
		setContentView(new ListViewAdapter(Arrays.asList(bean), this).getView(0, null, null));
	}
}
