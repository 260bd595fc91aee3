/*
 * Lets the user pick at most three tags from a fetched set and save them to the profile. The
 * selection mTags arrives from the launching activity and is drawn by initData into three
 * removable text views. It changes through flow-layout taps and through those text views, and
 * every change is followed by initData. The available tags come from one request, which the change
 * button repeats; their titles fill arr for the flow adapter. Saving sends the selected ids, and
 * when the server answers with state 0 the activity returns mTags as its result and finishes.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.internal.LinkedTreeMap;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.UserTag;
import com.misarix.net.bean.JsonObject;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SettingMyTagActivity extends SwipeBackActivity implements
		TagFlowLayout.OnTagClickListener,View.OnClickListener {


	@InjectView(R.id.seeting_mytag_back)
	ImageView seetingMytagBack;
	@InjectView(R.id.seeting_mytag_next)
	TextView seetingMytagNext;
	@InjectView(R.id.id_flowlayout)
	TagFlowLayout idFlowlayout;
	/**
	 * Holds every tag from the latest fetch; getTag searches it by title when a flow-layout tag is
	 * picked.
	 */
	private ArrayList<UserTag> mUserTags = new ArrayList<UserTag>();
	private TagAdapter<String> mAdapter;
	private LayoutInflater mInflater;
	/**
	 * Titles in the same order as mUserTags. The array is set together with the flow adapter, so
	 * any tag position reported by the layout indexes into it.
	 */
	private String[] arr;
	// 选中的标签
	private ArrayList<UserTag> mTags = new ArrayList<UserTag>();
	@InjectView(R.id.seeting_mytag_firtv)
	TextView seetingMytagFirtv;
	@InjectView(R.id.seeting_mytag_twotv)
	TextView seetingMytagTwotv;
	@InjectView(R.id.seeting_mytag_thetv)
	TextView seetingMytagThetv;
	@InjectView(R.id.seeting_mytag_change)
	TextView seetingMytagChange;
	private ArrayList<String> tags = new ArrayList<String>();

	/**
	 * Starts the screen with the caller's current tags. The caller gets the saved list back in
	 * onActivityResult under request code 12.
	 */
	public static void launchSettingMyTagActivity(Activity context,ArrayList<UserTag> tags) {
		Intent intent = new Intent(context, SettingMyTagActivity.class);
		intent.putExtra("intent_data", tags);
		context.startActivityForResult(intent, 12);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_my_tag);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		// Starts from the tags passed in; if none were passed it starts from an empty list.
		mTags = (ArrayList<UserTag>) getIntent().getSerializableExtra("intent_data");
		if (mTags == null) {
			mTags = new ArrayList<UserTag>();
		}
		initListener();
		initData();
		showLoadingDialog();
		RequestManager.addRequest(ReaderHttpApi
				.requestUserTag(mReaderHandler, "10"));

	}

	/**
	 * Shows the first min(size, 3) tags with a trailing ×, and the checks run in order so later
	 * ones override earlier ones. For two tags, size>0 shows the first and hides the others, then
	 * size>1 shows the second and hides the third, and size>2 is false. A text view is visible
	 * only when its index exists, which keeps the remove calls in onClick in range.
	 */
	private void initData() {
		if (mTags!=null) {
			if (mTags.size()==0) {
				seetingMytagFirtv.setVisibility(View.GONE);
				seetingMytagTwotv.setVisibility(View.GONE);
				seetingMytagThetv.setVisibility(View.GONE);
			}
			if (mTags.size()>0) {
				seetingMytagFirtv.setVisibility(View.VISIBLE);
				seetingMytagFirtv.setText(mTags.get(0).getLabelTitle()+"    ×");
				seetingMytagTwotv.setVisibility(View.GONE);
				seetingMytagThetv.setVisibility(View.GONE);
			} 
			if (mTags.size()>1) {
				seetingMytagTwotv.setVisibility(View.VISIBLE);	
				seetingMytagTwotv.setText(mTags.get(1).getLabelTitle()+"    ×");
				seetingMytagThetv.setVisibility(View.GONE);
			}
			if (mTags.size()>2) {
				seetingMytagThetv.setVisibility(View.VISIBLE);
				seetingMytagThetv.setText(mTags.get(2).getLabelTitle()+"    ×");
			}

		}
	}

	private void initListener() {
		seetingMytagFirtv.setOnClickListener(this);
		seetingMytagTwotv.setOnClickListener(this);
		seetingMytagThetv.setOnClickListener(this);
		seetingMytagBack.setOnClickListener(this);
		seetingMytagNext.setOnClickListener(this);
		seetingMytagChange.setOnClickListener(this);
		idFlowlayout.setOnTagClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.seeting_mytag_back:
			ReaderApplication.removeFromSet(this);
			SettingMyTagActivity.this.finish();
			break;
		case R.id.seeting_mytag_next:
			// Ids are collected in selection order and passed through NetUtils.urlAppendMood. The
			// other request fields are empty strings, and the reply lands in the 146 branch.
			tags.clear();
			for (int i = 0; i < mTags.size(); i++) {
				tags.add(mTags.get(i).getId());
			}
			RequestManager.addRequest(ReaderHttpApi
					.requestUpdateUserInfo(mReaderHandler, "", NetUtils.urlAppendMood(tags), "","")); 
			showLoadingDialog();
			break;
		case R.id.seeting_mytag_firtv:
			// Removing shifts the later tags down, and initData redraws so each text view again
			// matches its index.
			mTags.remove(0);
			initData();
			break;
		case R.id.seeting_mytag_twotv:
			mTags.remove(1);
			initData();
			break;
		case R.id.seeting_mytag_thetv:
			mTags.remove(2);
			initData();
			break;
		// Fetches the choices again; the 113 branch replaces the adapter while mTags keeps the
		// current selection.
		case R.id.seeting_mytag_change:
			showLoadingDialog();
			RequestManager.addRequest(ReaderHttpApi
					.requestUserTag(mReaderHandler, "10"));
			break;
		}
	}
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 113:
				// 可选标签列表
				dismissLoadingDialog();
				JsonObject jsonObject = (JsonObject) msg.obj;
				if (jsonObject == null) {
					Toast.makeText(getApplicationContext(),R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				} else {
					if (jsonObject.state == 0) {
						ArrayList<LinkedTreeMap<String, String>> mlist = (ArrayList<LinkedTreeMap<String, String>>) jsonObject.data;
						LogUtils.e("数据:" + jsonObject.data.toString());
						// The list and title array are rebuilt on every fetch that returns tags, so "change"
						// replaces rather than adds to the choices.
						if (mlist.size() > 0) {
							mUserTags = new ArrayList<UserTag>();
							arr = new String[mlist.size()];
							// 解析后台返回的json串
							for (int i = 0; i < mlist.size(); i++) {
								// Each entry is a map read by the keys id and labelTitle.
								String id = mlist.get(i).get("id");
								String value = mlist.get(i).get("labelTitle");
								UserTag userTag = new UserTag(id, value);
								mUserTags.add(userTag);
								arr[i] = value;
							}
							// The layout's own cap of three matches the limit in onTagClick.
							// However, mTags, not the layout's selection state, is what gets drawn
							// and saved.
							idFlowlayout.setMaxSelectCount(3);
							idFlowlayout.setAdapter(mAdapter = new TagAdapter<String>(arr) {
								@Override
								public View getView(FlowLayout parent,
										int position, String t) {
									mInflater = LayoutInflater.from(SettingMyTagActivity.this);
									TextView tv = (TextView) mInflater.inflate(R.layout.tv,idFlowlayout, false);
									tv.setText(t);
									return tv;
								}
							});
						}
					} else {
						T.makeText(getApplicationContext(), "数据获取失败",
								false).show();
					}
				}
				break;
			case 201:
				// 网络请求失败
				SettingMyTagActivity.this.dismissLoadingDialog();
				Toast.makeText(getApplicationContext(), "请检查您的网络",Toast.LENGTH_SHORT).show();
				break;
			case 146:
				// 更新用户标签的结果
				dismissLoadingDialog();
				UserInformation userInformation = (UserInformation) msg.obj;
				if (userInformation == null) {
					SettingMyTagActivity.this.dismissLoadingDialog();
					T.makeText(
							SettingMyTagActivity.this.getApplicationContext(),R.string.tip_net_error, false).show();
					return;
				}
				if (userInformation.state == 0) {
					// This Intent only carries mTags under intent_data back to the caller. Its
					// target class plays no part in delivering the result.
					Intent intent = new Intent(SettingMyTagActivity.this,SettingTagActivity.class);
					intent.putExtra("intent_data", mTags);
					SettingMyTagActivity.this.setResult(Activity.RESULT_OK, intent);     
					ReaderApplication.removeFromSet(SettingMyTagActivity.this);
					SettingMyTagActivity.this.finish();
				} else {
					T.makeText(
							SettingMyTagActivity.this.getApplicationContext(),"数据获取失败", false).show();
				}
				break;
			}
		}
	};
	/**
	 * Adds to mTags every fetched tag whose title equals labelTitle. It returns the id of the last
	 * match, or an empty string if none match; onTagClick ignores the returned id.
	 */
	public String getTag(String labelTitle) {
		String id = "";
		for (UserTag userTag : mUserTags) {
			if (labelTitle.equals(userTag.getLabelTitle())) {
				id = userTag.getId();
				// 把它加入到选中的标签列表中
				mTags.add(userTag);
			}
		}
		return id;
	}

	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		// Tapping a title that is already selected removes it and blocks the add. Otherwise getTag
		// adds the title only while fewer than three are chosen, so a fourth pick shows the limit
		// toast and changes nothing.
		boolean tag = true;
		for (int i = 0; i < mTags.size(); i++) {
			if (mTags.get(i).getLabelTitle().equals(arr[position])) {
				mTags.remove(i);
				initData();
				tag = false;
			} 
		} 
		if (tag) {
			if (mTags.size() < 3) {
				getTag(arr[position]);
				initData();
			} else {
				T.makeText(getApplicationContext(), "标签不能超过三个", false)
						.show();
			}
		}
		return true;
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
