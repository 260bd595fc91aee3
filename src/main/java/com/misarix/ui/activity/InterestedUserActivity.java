/*
 * Shows a list of suggested users fetched from the server, with buttons to go back, fetch another
 * batch, or continue to MainActivity. onCreate binds the views, wires the clicks, shows the
 * loading dialog and queues the list request. The reply arrives as message 126 on mReaderHandler.
 * That handler builds an adapter when none exists and otherwise passes the new data to the
 * existing one. Both exit paths call removeFromSet to pair with the addToSet in onCreate.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.InterestedUserAdapter;
import com.misarix.ui.view.T;

import java.util.ArrayList;

/**
 * 可能感兴趣的用户推荐以及开始体验
 *
 */
public class InterestedUserActivity extends SwipeBackActivity implements View. OnClickListener{

	@InjectView(R.id.changepwd_back)
	ImageView changepwdBack;
	@InjectView(R.id.people_info_list)
	ListView peopleInfoList;
	@InjectView(R.id.replace_btn)
	TextView replaceBtn;
	@InjectView(R.id.experience_btn)
	TextView experienceBtn;
	
	private InterestedUserAdapter mInterestedAdapter;
	/**
	 * Holds the list shown by the adapter built in the 126 reply; the replace button empties it
	 * before asking for a new batch.
	 */
	private ArrayList<InterstedUser> userList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interested_layout);
		// Must come after setContentView, because injection looks up the ids in the inflated
		// layout.
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		findViewAndShowContent();
		showLoadingDialog();
		RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler,"10", ""));
	}
	
	private void findViewAndShowContent()
	{
		changepwdBack.setOnClickListener(this);
		replaceBtn.setOnClickListener(this);
		experienceBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.changepwd_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.replace_btn:
			//换一批
			showLoadingDialog();
			// Empties the current rows and notifies the old adapter, then drops it. The next 126
			// reply therefore creates a new adapter instead of calling setList.
			if(userList != null && userList.size() > 0)
			{
				userList.clear();
			}
			if(mInterestedAdapter != null)
			{
				mInterestedAdapter.notifyDataSetChanged();
			}
			mInterestedAdapter = null;
			RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler,"10", ""));
			break;
		case R.id.experience_btn:
			//开始体验
			startActivity(new Intent(this, MainActivity.class));
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		default :
			break;
		}
	}
	
	//=============================异步回调================================================
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler()
	{
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 126:
				//获取可能感兴趣的用户列表
				dismissLoadingDialog();
				GetInterestedUserList userInfo = (GetInterestedUserList) msg.obj;
				
				if(userInfo == null)
				{
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				}else{
					// State 0 is the only success case. Any other state shows the failure toast
					// and leaves the current list as it is.
					if(userInfo.state == 0)
					{
						if(mInterestedAdapter != null)
						{
							mInterestedAdapter.setList(userInfo.data);
							mInterestedAdapter.notifyDataSetChanged();
						}else
						{
							// The reply's data list becomes userList, so a later replace click
							// clears this same list.
							userList = userInfo.data;
							mInterestedAdapter = new InterestedUserAdapter(InterestedUserActivity.this, userList);
							peopleInfoList.setAdapter(mInterestedAdapter);
						}
					}else
					{
						T.makeText(getApplicationContext(), "数据获取失败", false).show();
					}
				}
				break;
			// Reply 201 ends the wait with the network error tip and keeps whatever list is
			// already shown.
			case 201:
				dismissLoadingDialog();
				T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				break;
			}
		}
	};
	
	@Override
	protected void onResume()
	{
		super.onResume();
		TCAgent.onResume(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		TCAgent.onPause(this);
	}
}
