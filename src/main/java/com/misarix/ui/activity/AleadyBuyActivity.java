package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.GetUpdataBooksBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.AlreadyBuyAdapter;
import com.misarix.utils.LogUtils;

public class AleadyBuyActivity extends SwipeBackActivity implements
		AdapterView.OnItemClickListener {
	private static final String TAG = AleadyBuyActivity.class.getSimpleName();

	@InjectView(R.id.main_back)
	ImageView mainBack;
	@InjectView(R.id.main_title)
	RelativeLayout mainTitle;
	@InjectView(R.id.activity_alreadybuy_listview)
	ListView activityAlreadybuyListview;
	private AlreadyBuyAdapter mAlreadyBuyAdapter;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_aleady_buy);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);

		initListener();
		initData();
	}

	private void initListener() {
		mainBack.setOnClickListener(this);
		mainTitle.setOnClickListener(this);
		activityAlreadybuyListview.setOnItemClickListener(this);
	}

	private void initData() {
		showLoadingDialog();
		// The response arrives in mReaderHandler as message 107, or 201 on failure.
		RequestManager.addRequest(ReaderHttpApi
				.requestAlreadyBuyList(mReaderHandler));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.main_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
	}

	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 201:
				dismissLoadingDialog();
				break;

			case 107:
				GetUpdataBooksBean infoBean = (GetUpdataBooksBean) msg.obj;
				// Guards the log line, since infoBean is null on a failed parse and data would
				// otherwise be dereferenced.
				if (infoBean != null) {
					LogUtils.i("得到更新信息:" + infoBean.data.size());
				}
				// On the null, error and empty paths the loading dialog is closed at once; the
				// success path closes it after the delay.
				if (infoBean == null) {
					dismissLoadingDialog();
					Toast.makeText(getApplicationContext(),
							R.string.tip_net_error, Toast.LENGTH_SHORT).show();
				} else if (infoBean.state == 0) {
					if (infoBean.data.size() > 0) {

						String updataTime = infoBean.data.get(0).updateTime;
						LogUtils.i("得到更新:" + updataTime);

						mAlreadyBuyAdapter = new AlreadyBuyAdapter(
								AleadyBuyActivity.this, infoBean.data);
						// The adapter is attached, and the dialog closed, only after a 2000 ms
						// delay.
						activityAlreadybuyListview.postDelayed(new Runnable() {

							@Override
							public void run() {
								dismissLoadingDialog();
								activityAlreadybuyListview
										.setAdapter(mAlreadyBuyAdapter);

							}
						}, 2000);

					} else {
						dismissLoadingDialog();
						Toast.makeText(getApplicationContext(), "无购买过图书",
								Toast.LENGTH_SHORT).show();
					}

				} else {
					dismissLoadingDialog();
					Toast.makeText(getApplicationContext(),
							infoBean.mErrorBean.errMsg, Toast.LENGTH_SHORT)
							.show();
				}

				break;
			}
		}

	};

	@Override
	public void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
}
