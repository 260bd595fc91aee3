/*
 * Shows a pull-to-refresh list of the user's own posted dynamics, loaded ten at a time. onCreate
 * sets the layout, binds the views with ButterKnife, registers the click, refresh, item and
 * EventBus listeners, and then asks for the first page. Responses come back through mReHttpHandler
 * to onHandleMessage. The first good result creates the adapter over the returned list, and each
 * later page from onRefresh is appended to that same list. The dynamicId of the last item is kept
 * as the cursor for the next page. A MessageEvent2 of type 4 removes a deleted item, and tapping
 * an item opens a detail screen chosen by the item's type.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.model.Mood;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.MySendDynamicAdapter;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 
 * 类说明： 我的发布
 */
public class MySendDynamicActivity extends LoadingActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {

	/**
	 * Stays null until the first successful result, and onHandleMessage uses that null to tell the
	 * first page from later ones.
	 */
	private MySendDynamicAdapter mAdapter;
	
	/**
	 * Holds the dynamicId of the last item in dataList and is sent as the paging cursor by
	 * onRefresh. It stays empty until a page with items has loaded.
	 */
	private String mTalkLastId="";
	
	@InjectView(R.id.my_send_dynamic_back)
	ImageView mySendDynamicBack;// 返回按钮
	@InjectView(R.id.my_send_dynamic_title)
	RelativeLayout mySendDynamicTitle;// 标题栏
	@InjectView(R.id.my_send_dynamic_lv)
	PullToRefreshListView mySendDynamicLv;// 发布列表
	@InjectView(R.id.dots)
	DotsTextView mDots;
	@InjectView(R.id.rl_loading_layout)
	RelativeLayout mRlLoadingLayout;
	@InjectView(R.id.iv_no)
	ImageView mIvNo;
	@InjectView(R.id.tv_no_data)
	TextView mTvNoData;
	@InjectView(R.id.iv_no_data)
	ImageView mIvNoData;
	@InjectView(R.id.rl_no_data)
	RelativeLayout mRlNoData;

	/**
	 * onRefresh tests for more than 9 items, so another page is requested only once at least one
	 * full page of 10 has been loaded.
	 */
	private String pageSize = "10";// 每页数量
	private String openComment = "1";
	private ArrayList<ArrayList<Mood>> mList;

	/**
	 * Starts empty so that onRefresh and deleteMood can run before any response arrives. The first
	 * page replaces it with the response's list, which the adapter then shares.
	 */
	private ArrayList<Mood> dataList = new ArrayList<Mood>();

	private String dynamicType = "1,5";


	@Override
	public void finish() {
		super.finish();
		// The slide-out animation applies to every way this screen closes, including the back
		// button.
		overridePendingTransition(R.anim.activity_slide_left_in,
				R.anim.activity_slide_right_out);
	}

	@Override
	public void onClick(View v) {
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		switch (v.getId()) {
		case R.id.my_send_dynamic_back:
			ReaderApplication.removeActivity(this);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this, R.color.red_e);
		setContentView(R.layout.activity_my_send_dynamic);
		ViewUtils.adjustContentView(findViewById(android.R.id.content));

		ButterKnife.inject(this);
		ReaderApplication.addActivity(this);

		// 初始化监听
		initListener();

		// 初始化数据
		initData();
	}

	private void initListener() {
		// This registration is undone in onDestroy. It is what delivers events to
		// onEventMainThread on the main thread.
		EventBus.getDefault().register(this);
		
		// 对title操作的监听
		mySendDynamicBack.setOnClickListener(this);

		// 给listView设置监听
		mySendDynamicLv.setOnRefreshListener(this);

		mySendDynamicLv.setOnItemClickListener(this);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		mRlLoadingLayout.setVisibility(View.VISIBLE);
		mDots.start();
		// Requests the first page with an empty cursor. The loading layout and animated dots stay
		// visible until onHandleMessage handles the result or the error.
		RequestSender.send(RequestFactory.getMoodList(mReHttpHandler, "3",
				"", pageSize, "", "", "", "", dynamicType,
				"1"));
	}

	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
		case 117:// 动态列表结果
			// Both loading indicators are hidden first, whichever branch handles the response
			// below.
			dismissLoadingDialog();
			mRlLoadingLayout.setVisibility(View.GONE);
			if (mDots.isPlaying()) {
				mDots.stop();
			}
			GetMoodList mGetMoodListBean = (GetMoodList) msg.obj;
			// A null result is treated as a network failure: the refresh is closed and an error
			// toast is shown.
			if (mGetMoodListBean == null) {
				mySendDynamicLv.onRefreshComplete();
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
			} else if (mGetMoodListBean.state == 0) {
				// Example: if the first page returns 0 items, the empty-state layout is shown and
				// the adapter is still created over the empty list, so later pages only need to be
				// appended.
				if (mAdapter == null) {// 第一次
					if (mGetMoodListBean.data.size() > 0) {
						mRlNoData.setVisibility(View.GONE);
					} else {
						mRlNoData.setVisibility(View.VISIBLE);
					}
					dataList = mGetMoodListBean.data;
					mAdapter = new MySendDynamicAdapter(this, dataList);
					mySendDynamicLv.setAdapter(mAdapter);
				} else {// 不是第一次
					// Appends to the very list the adapter holds, so notifying the adapter is
					// enough to show the new rows.
					dataList.addAll(mGetMoodListBean.data);
					mAdapter.notifyDataSetChanged();
				}
				// The size guard keeps the old cursor when the list is empty.
				if (dataList.size() > 0) {
					mTalkLastId = dataList.get(dataList.size() - 1).dynamicId;
				}
				mySendDynamicLv.onRefreshComplete();
			} else {
				mySendDynamicLv.onRefreshComplete();
				ToastUtils.show(getApplicationContext(), mGetMoodListBean.errMsg);
			}
			break;
		// The error case also closes the pull-to-refresh indicator, so a failed page request does
		// not leave it spinning.
		case 201:
			dismissLoadingDialog();
			mySendDynamicLv.onRefreshComplete();
			mRlLoadingLayout.setVisibility(View.GONE);
			if (mDots.isPlaying()) {
				mDots.stop();
			}
			LogUtils2.log("我的发布error");
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		ReaderApplication.removeActivity(this);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Example: with 10 items loaded, the next page is requested after mTalkLastId. With 7
		// items, the list is shorter than one page, so no request is sent and the indicator just
		// closes after 1000 ms.
		if (dataList != null && dataList.size() > 9) {
			showLoadingDialog();
			RequestSender
					.send(RequestFactory.getMoodList(mReHttpHandler, "3",
							mTalkLastId, pageSize, "", "", "", openComment,
							dynamicType, "1"));
		} else {
			mySendDynamicLv.postDelayed(new Runnable() {

				@Override
				public void run() {
					mySendDynamicLv.onRefreshComplete();
				}
			}, 1000);
		}
	}

	public void onEventMainThread(MessageEvent2 event) {
		int id = event.getType();

		String dynamicId = event.getData();
		switch (id) {
		case 4:// 删除动态
			deleteMood(dynamicId);
			break;
		}
	}

	/**
	 * Removes the items whose dynamicId matches the event's id and redraws the list. The adapter
	 * exists whenever dataList holds items, because items only arrive through the branch that
	 * creates it.
	 */
	private void deleteMood(String dynamicId) {
		if (dataList.size() > 0) {
			for (int i = 0; i < dataList.size(); i++) {
				if (dynamicId.equals(dataList.get(i).dynamicId)) {
					dataList.remove(i);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	} 

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int positon, long ex) {

		// The pull-to-refresh list's positions are shifted by one against dataList, so position -
		// 1 picks the item. Type "5" opens the reading detail screen, and any other type opens
		// FindMusicDetailActivity.
		if (!dataList.get(positon - 1).type.equals("5")) {// 动态的不是读书

			FindMusicDetailActivity.launchFindMusicDetailActivity(this,
					dataList.get(positon - 1).dynamicId);
		} else {// 是读书的动态
			Intent intent = new Intent(MySendDynamicActivity.this,
					ReadBookEditDetailActivity.class);
			intent.putExtra("intent_data", dataList.get(positon - 1).dynamicId);
			intent.putExtra("intent_data_a", "1");
			startActivity(intent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The TCAgent onPause and onResume calls are paired, so they bracket the time this screen
		// is visible for the analytics session.
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}
}
