/*
 * Shows a paged list of account history and switches between recharge entries and consumption
 * entries. onCreate requests the first page of recharge entries. Tapping either tab view resets
 * paging and requests page one of that kind, and pulling the list requests the next page. Each
 * request gets a wrapper from currentHandler that forwards to mReaderHttpHandler only while
 * requestGen is unchanged, so replies meant for a tab the user has left are dropped. The shared
 * handler colours the tabs, builds or extends mList and the adapter, and advances pn.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.UserAccount;
import com.misarix.net.bean.UserAccountHistory;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.RechargeAdapter;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class RechargeRecordActivity extends LoadingActivity implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	@InjectView(R.id.recharge_back)
	ImageView rechargeBack;
	@InjectView(R.id.rechage_tv)
	TextView rechageTv;
	@InjectView(R.id.recharge_consumption)
	TextView rechargeConsumption;
	@InjectView(R.id.recharge_listview)
	PullToRefreshListView rechargeListview;
	/**
	 * Backing list shared with the current adapter. It is replaced by the first page's data after
	 * each tab switch and appended to for later pages.
	 */
	private ArrayList<UserAccount> mList;
	private RechargeAdapter adapter;
	private final String RECHARGE_TYPE = "0";
	private final String CONSUME_TYPE = "1";
	private boolean type = true;// true为到账记录、false为消费记录
	private int index = 1;// 1为到账（ps充值）记录、2为消费记录
	private String ps = "11";
	/**
	 * Page number of the next request, starting at 1. It only advances after a page with data
	 * arrives, so a failed or empty reply leaves the same page to be asked for again.
	 */
	private int pn = 1;
	/**
	 * Raised on each tab switch. Handlers made before the raise still hold the old value and
	 * ignore their replies.
	 */
	private int requestGen = 0;
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 142:
				// Tab colours follow type on every reply, failures included, so the highlighted
				// tab matches the last reply that was accepted.
				if (type) {
					rechageTv.setTextColor(getResources().getColor(
							R.color.orange));
					rechargeConsumption.setTextColor(getResources().getColor(
							R.color.gray));
				} else {
					rechageTv
							.setTextColor(getResources().getColor(R.color.gray));
					rechargeConsumption.setTextColor(getResources().getColor(
							R.color.orange));
				}
				UserAccountHistory userAccountHistory = (UserAccountHistory) msg.obj;
				if (userAccountHistory == null) {
					dismissLoadingDialog();
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
					rechargeListview.onRefreshComplete();
				} else if (userAccountHistory.state == 0) {
					dismissLoadingDialog();
					// A null adapter marks the first page after creation or a tab switch. The
					// reply's list becomes mList, a new adapter is set, and pn goes from 1 to 2.
					if (adapter == null) {
						pn++;
						mList = userAccountHistory.data;
						adapter = new RechargeAdapter(RechargeRecordActivity.this, mList, type);
						rechargeListview.setAdapter(adapter);
					} else {
						// An empty later page leaves pn unchanged, so the next pull asks for the
						// same page again.
						if (userAccountHistory.data.size() == 0) {
							dismissLoadingDialog();
							T.makeText(getApplicationContext(),
									"数据已全部加载", false).show();
						} else {
							mList.addAll(userAccountHistory.data);
							adapter.notifyDataSetChanged();
							rechargeListview.onRefreshComplete();
							pn++;
						}
						rechargeListview.onRefreshComplete();
					}
				} else {
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), "数据获取失败",
							false).show();
					rechargeListview.onRefreshComplete();
				}

				break;
			case 201:
				dismissLoadingDialog();
				break;
			}

		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_record);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initListener();
		RequestManager.addRequest(ReaderHttpApi.requestUserAccountHistory(
				currentHandler(), RECHARGE_TYPE, ps, String.valueOf(pn)));
		showLoadingDialog();
	}

	private void initListener() {
		rechargeBack.setOnClickListener(this);
		rechageTv.setOnClickListener(this);
		rechargeConsumption.setOnClickListener(this);
		rechargeListview.setOnRefreshListener(this);
	}

	private ReaderHttpHandler currentHandler() {
		// Captures the generation when the request is made. Example: a request made at gen 0 whose
		// reply arrives after a tap on consumption (requestGen 1) compares 0 with 1 and is
		// discarded.
		final int gen = requestGen;
		return new ReaderHttpHandler() {
			public void handleMessage(android.os.Message msg) {
				if (gen == requestGen) {
					mReaderHttpHandler.handleMessage(msg);
				}
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.rechage_tv:
			type = true;
			index = 1;
			pn = 1;
			// Clearing adapter makes the next accepted reply rebuild the list and adapter instead
			// of appending to the previous tab's list.
			adapter = null;
			requestGen++;
			RequestManager.addRequest(ReaderHttpApi.requestUserAccountHistory(
					currentHandler(), RECHARGE_TYPE, ps, String.valueOf(pn)));
			showLoadingDialog();
			break;
		case R.id.recharge_consumption:
			index = 2;
			type = false;
			pn = 1;
			adapter = null;
			requestGen++;
			RequestManager.addRequest(ReaderHttpApi.requestUserAccountHistory(
					currentHandler(), CONSUME_TYPE, ps, String.valueOf(pn)));
			showLoadingDialog();
			break;

		default:
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		switch (index) {
		case 1:
			// With no entries loaded, a pull only shows the all-loaded toast and ends the refresh
			// without a request. So once a tab's first page came back empty, pulling never asks
			// again.
			if (mList == null || mList.size() <= 0) {
				T.makeText(getApplicationContext(), "充值记录已全部加载", false)
						.show();
				rechargeListview.onRefreshComplete();
			} else {
				RequestManager.addRequest(ReaderHttpApi
						.requestUserAccountHistory(currentHandler(),
								RECHARGE_TYPE, ps, String.valueOf(pn)));
			}

			break;
		case 2:
			if (mList == null || mList.size() <= 0) {
				T.makeText(getApplicationContext(), "充值记录已全部加载", false)
						.show();
				rechargeListview.onRefreshComplete();
			} else {
				RequestManager.addRequest(ReaderHttpApi
						.requestUserAccountHistory(currentHandler(),
								CONSUME_TYPE, ps, String.valueOf(pn)));
			}

			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
}
