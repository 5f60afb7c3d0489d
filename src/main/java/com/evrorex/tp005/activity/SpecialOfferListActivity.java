/*
 * Shows a paged list of entries for one category, with a horizontal strip of categories above it
 * that starts with only the opening category. The category id and title come from the intent
 * extras, with a fixed id used when there are none. Each request goes through HttpFactory with a
 * last argument of "list" or "more". onFinish compares its url argument with those two strings and
 * either replaces mList and builds a new adapter, or appends the parsed rows and notifies the
 * adapter. The fields page, catid and modelid are shared by the gesture listeners, the category
 * clicks and onFinish.
 */
package com.evrorex.tp005.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.evrorex.tp005.BaseActivity;
import com.evrorex.tp005.MCResource;
import com.evrorex.tp005.adapter.CategoryListTopAdapter;
import com.evrorex.tp005.adapter.ListViewAdapter;
import com.evrorex.tp005.adapter.NewsAdapter;
import com.evrorex.tp005.bean.ClassBean;
import com.evrorex.tp005.bean.CommonListBean;
import com.evrorex.tp005.network.HttpFactory;
import com.evrorex.tp005.view.HorizontalListView;
import com.evrorex.tp005.view.LikeNeteasePull2RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类列表
 */

public class SpecialOfferListActivity extends BaseActivity {
	
	/*TOP LISTVIEW ADPAPTER 点击位置下标*/
	public static int selectedTopPosition=0;
	
	private static String TAG="CategoryListActivity";
	
	private  ImageView  back;  // 返回上一页
	private ImageButton search;  //进入搜索页面
	private LikeNeteasePull2RefreshListView  lv;  //listview 
	private HorizontalListView top_lv; //顶部分类列表
	private CategoryListTopAdapter mTOPAdapter;  //top type
	private TextView title_tv;
	private FrameLayout fL;
	
	private MCResource   res;
	private String catid; //专题分类id


	private  ListViewAdapter  mListViewAdapter; //图文 listview数据适配器
	private  NewsAdapter    mNewsAdapter;  //新闻列表适配器 
	private String modelid="32"; //模型类型，35 时使用新闻列表适配器
	private List<ClassBean> mTopList;// top分类
	private  List<CommonListBean>    mList=new ArrayList<CommonListBean>(); //展示列表数据
	
	/**
	 * Pages count from 1. Load-more raises this before it sends the request, and a failed
	 * load-more lowers it again.
	 */
	private int page=1; //当前页 1
	/**
	 * Sent to the server as a string. After a refresh, load-more is enabled only when more than 9
	 * rows come back.
	 */
	private int pagesize=10; //每页个数
	
	@Override
	protected void setContentView() {
		res=MCResource.getInstance(this);
		setContentView(res.getLayoutId("activity_category_list"));
	}

	@Override
	protected void initView() {
		back=findViewById(res.getViewId("back"));
		search=findViewById(res.getViewId("search_ibt"));
		lv=findViewById(res.getViewId("lv"));
		lv.setOnRefreshListener(new LikeNeteasePull2RefreshListView.OnRefreshListener() {  //刷新
			@Override
			public void onRefresh() {
				// Pull-to-refresh clears this flag, and onFinish sets it back to true after every
				// response.
				is_alert_request_dialog=false;
				page=1; 
				refreshList();
			}
		});
		lv.setOnLoadListener(new LikeNeteasePull2RefreshListView.OnLoadMoreListener() { //加载更多
			@Override
			public void onLoadMore() {
				is_alert_request_dialog=false;
				page=page+1;
				loadMoreList();
			}
		});
		top_lv=findViewById(res.getViewId("top_lv"));
		title_tv=findViewById(res.getViewId("title_tv"));
		fL=findViewById(res.getViewId("fl"));
		fL.setVisibility(View.GONE); //隐藏该区域
		
		// With no extras, catid falls back to "84" and the title text is not changed.
		Bundle b=getIntent().getExtras();
		if(b!=null){
			catid=b.getString("catid");
			title_tv.setText(b.getString("title"));
		}else{
			catid="84";
		}
		
		// The strip holds a single "全部" entry carrying the opening catid and modelid, so clicking
		// it reloads the first category.
		mTopList=new ArrayList<ClassBean>();
		ClassBean bean=new ClassBean();
		bean.setCatname("全部");
		bean.setCatid(catid);
		bean.setModelid(modelid);
		mTopList.add(bean);
		mTOPAdapter=new CategoryListTopAdapter(mTopList, this);
		top_lv.setAdapter(mTOPAdapter);	
	}

	@Override
	protected void onStop() { //重置顶部分类选中位置
		// The field is static and outlives this screen, so it is reset here for the next time a
		// list screen opens.
		selectedTopPosition = 0;
		super.onStop();
	}
	
	

	@Override
	protected void setOnClickListener() {
		
		back.setOnClickListener(new View.OnClickListener() {  //返回
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		top_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() { //切换分类
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedTopPosition = position;
				Log.d("TAG", selectedTopPosition+"----mTopList.SIZE--"+mTopList.size());
				ClassBean bean=mTopList.get(position); //判断点击的哪个分类的位置，刷新列表
				// The modelid taken from the clicked entry decides, when the response arrives,
				// which adapter onFinish builds.
				catid=bean.getCatid();
				modelid=bean.getModelid();
				page=1; 
				refreshList();
				mTOPAdapter.notifyDataSetChanged();
				title_tv.setText(bean.getCatname());
			}
		});
		
		//加载下一页面 详情
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions run one ahead of mList, so position 1 opens mList.get(0).
				CommonListBean bean=mList.get(position-1);
				Intent intent=new Intent(SpecialOfferListActivity.this, NewsActivity.class);
				intent.putExtra("news", bean); //传入新闻对象
				startActivity(intent);
			}
		});
		
		
		//查询
		search.setOnClickListener(new View.OnClickListener()  {  
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SpecialOfferListActivity.this, SearchActivity.class);
				startActivity(intent);	
			}
		});
		
	}
	
	

	@Override
	protected void processLogic() {
		refreshList();
		
	}
	
	/**
	 * 刷新列表
	 */
	private void refreshList(){
		// The last argument "list" comes back as the url in onFinish and selects the branch that
		// replaces the rows.
		request=HttpFactory.getSpecialOfferList(this, this, "list", catid, page+"", pagesize + "","list");
		request.setDebug(true);
	}
	
	/**
	 * 加载更多列表
	 */
	private void loadMoreList(){
			// The tag "more" selects the branch in onFinish that appends the rows.
			request=HttpFactory.getSpecialOfferList(this, this, "list",catid, page+"", pagesize + "","more");
			request.setDebug(true);
	}
	
	/**
	 * 请求完成回调，按线程名处理刷新或加载更多
	 */
	@Override
	public void onFinish(boolean isSuccess, String respond, String url) {
		super.onFinish(isSuccess, respond, url);
		if(isSuccess){
			
			
			//刷新
			if("list".equals(url)){
				// A refresh drops the old rows. On a short response, an empty adapter is still
				// built, which clears the screen.
				mList=new ArrayList<CommonListBean>();
				// A response of six characters or fewer counts as having no rows.
				if(respond.length() > 6){
					mList  =  JSON.parseArray(respond,  CommonListBean.class); //直接parsearray
					// For example, 10 rows enables load-more, while 7 rows disables it.
					if(mList.size()>9){
						lv.setCanLoadMore(true);
					}else{
						lv.setCanLoadMore(false);
					}
				}else{
					lv.setCanLoadMore(false);
					Toast.makeText(SpecialOfferListActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
				}
				// Only modelid "35" uses NewsAdapter. That adapter is also stored in
				// mListViewAdapter, so a later load-more notifies whichever adapter is showing.
				if(!modelid.equals("35")){
					mListViewAdapter=new ListViewAdapter(mList,this);
					lv.setAdapter(mListViewAdapter);
				}else{
					mListViewAdapter=mNewsAdapter=new NewsAdapter(this,mList,true,3);
					lv.setAdapter(mNewsAdapter);
				}
				lv.onRefreshComplete();
			}else if("more".equals(url)){ //更多
				// The rows are appended to mList and are not parsed into a new list.
				if(respond.length() > 6){
						JSONArray arr;
						try {
							arr = new JSONArray(respond);
							// A key missing from a row reads as an empty string.
							for(int i=0;i<arr.length();i++){
								JSONObject jo = (JSONObject) arr.get(i);
								CommonListBean bean=new CommonListBean();
								bean.setId(jo.optString("id"));
								bean.setThumb(jo.optString("thumb"));
								bean.setTitle(jo.optString("title"));
								bean.setDescription(jo.optString("description"));
								bean.setModelid(jo.optString("modelid"));
								mList.add(bean);
							}
							lv.onLoadMoreComplete();
							mListViewAdapter.notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
						}
				}else{
					Toast.makeText(SpecialOfferListActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
					lv.setCanLoadMore(false);
					lv.onLoadMoreComplete();
				}
				lv.onLoadMoreComplete();
			}
		}else if("more".equals(url)){
			// This undoes the increment made in onLoadMore. For example, if page 3 fails, page
			// goes back to 2, and the next pull asks for page 3 again.
			page--;
			lv.onLoadMoreComplete();
		}else{
			lv.onRefreshComplete();
		}
		// The flag is restored after every response, whether it succeeded or failed.
		is_alert_request_dialog=  true;
		
	}



}
