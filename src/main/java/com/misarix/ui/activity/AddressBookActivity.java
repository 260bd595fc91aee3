package com.misarix.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.GetPhoneContact;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.AddressBookAdapter;
import com.misarix.ui.adapter.AddressBookLocalAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;

public class AddressBookActivity extends SwipeBackActivity {
	private static final String TAG = AddressBookActivity.class.getSimpleName();

	@InjectView(R.id.addressbook_back)
	ImageView addressbookBack;
	@InjectView(R.id.addressbook_title)
	RelativeLayout addressbookTitle;
	@InjectView(R.id.addressbook_in)
	TextView addressbookIn;
	@InjectView(R.id.addressbook_in_list)
	ListViewForScrollView addressbookInList;
	@InjectView(R.id.addressbook_out)
	TextView addressbookOut;
	@InjectView(R.id.addressbook_out_list)
	ListViewForScrollView addressbookOutList;

	Context mContext = null;

	private AddressBookAdapter mAdapter;
	private AddressBookLocalAdapter mLocalAdapter;

	@Override
	public void onCreate(Bundle mSaveInstanceState) {
		super.onCreate(mSaveInstanceState);

		setContentView(R.layout.activity_address_book);
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		mContext = this;
		showLoadingDialog();
		initListener();
		getPhoneContacts();
		// The request goes out only when the contact book yielded at least one number; otherwise
		// the loading dialog is closed here and a toast shown, since no response will arrive to
		// close it.
		if (mContactsNumber.size() > 0) {

			RequestManager.addRequest(ReaderHttpApi.requestPhoneContact(
					mReaderHandler, getPhoneContact(mContactsNumber)));
		} else {
			dismissLoadingDialog();
			T.makeText(getApplicationContext(), "没有查询到联系人",
					false).show();
		}
		LogUtils.e("name:" + mContactsName.size() + "/ number:"
				+ mContactsNumber.size());
	}

	private void initListener() {

		addressbookBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addressbook_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		}
	}

	/**
	 * Joins the numbers with "|" and drops the trailing separator, e.g. ["138", "139"] gives
	 * "138|139"; an empty list gives "".
	 */
	public String getPhoneContact(ArrayList<String> list) {
		String param = "";
		StringBuffer tempStr = new StringBuffer(param);
		for (int i = 0; i < list.size(); i++) {
			tempStr.append(list.get(i));
			tempStr.append("|");
		}
		int end = tempStr.length();
		// Only trims when something was appended, so an empty list never deletes from an empty
		// buffer.
		if (end > param.length()) {
			tempStr.delete(end - 1, end);
		}
		return tempStr.toString();
	}

	private static final String[] PHONES_PROJECTION = new String[] {
			Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID };
	/** 联系人名称 */
	private ArrayList<String> mContactsName = new ArrayList<String>();

	/** 联系人号码 */
	private ArrayList<String> mContactsNumber = new ArrayList<String>();
	private ArrayList<String> mYuereadList = new ArrayList<String>();

	/**
	 * These indexes follow the column order of PHONES_PROJECTION; reordering one requires
	 * reordering the other.
	 */
	private static final int PHONES_DISPLAY_NAME_INDEX = 0;
	private static final int PHONES_NUMBER_INDEX = 1;
	private static final int PHONES_PHOTO_ID_INDEX = 2;
	private static final int PHONES_CONTACT_ID_INDEX = 3;

	/** 得到手机通讯录联系人信息 **/
	private void getPhoneContacts() {
		ContentResolver resolver = mContext.getContentResolver();
		// ContactsContract.CommonDataKinds.Phone：此类表示包含实际联系人数据的行

		Cursor phoneCursor = resolver.query(Phone.CONTENT_URI,
				PHONES_PROJECTION, null, null, null);

		// Name and number are added in pairs, so the two lists stay aligned by index and must be
		// changed together.
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {
				// 得到手机号码
				String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX)
						.replace("-", "").replace("+86", "").replace(" ", "");
				// 当手机号码为空的或者为空字段 跳过当前循环
				if (TextUtils.isEmpty(phoneNumber)) {
					continue;
				}

				String contactName = phoneCursor
						.getString(PHONES_DISPLAY_NAME_INDEX);

				// 得到用户ID
				Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);

				// 添加电话号码
				mContactsName.add(contactName);
				mContactsNumber.add(phoneNumber);

			}
			phoneCursor.close();
		}
	}

	/** 得到手机SIM卡联系人人信息 **/
	private void getSIMContacts() {
		ContentResolver resolver = mContext.getContentResolver();
		// 获取Sims卡联系人
		Uri uri = Uri.parse("content://icc/adn");
		Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null,
				null);

		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {

				// 得到手机号码
				String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
				// 当手机号码为空的或者为空字段 跳过当前循环
				if (TextUtils.isEmpty(phoneNumber))
					continue;
				// 得到联系人名称
				String contactName = phoneCursor
						.getString(PHONES_DISPLAY_NAME_INDEX);

				mContactsName.add(contactName);
				mContactsNumber.add(phoneNumber);

			}
			phoneCursor.close();
		}
	}

	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			// Response to the phone contact request; the loading dialog is closed only on the
			// state 0 path here.
			case 135:
				GetPhoneContact infoBean = (GetPhoneContact) msg.obj;
				if (infoBean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else if (infoBean.state == 0) {
					if (infoBean.data.size() > 0) {
						LogUtils.e("得到阅读用户:" + infoBean.data.size());

						mAdapter = new AddressBookAdapter(mContext);
						mAdapter.setPhoneContacts(infoBean.data);
						addressbookInList.setAdapter(mAdapter);
						// 已注册的号码从本地联系人列表中移除
						for (int i = 0; i < infoBean.data.size(); i++) {
							String numberSize = infoBean.data.get(i)
									.getPhone();
							// Assumes every returned phone is present in the local list; indexOf
							// returns -1 for a number not found, and remove(-1) throws.
							int ii = mContactsNumber.indexOf(numberSize);
							// The same index is removed from both lists to keep names paired with
							// numbers.
							mContactsNumber.remove(ii);
							mContactsName.remove(ii);

						}
					}

					// The local list is shown after registered numbers are removed, so it holds
					// only contacts not found by the server.
					mLocalAdapter = new AddressBookLocalAdapter(
							AddressBookActivity.this);
					mLocalAdapter
							.setPhoneContacts(mContactsNumber, mContactsName);
					addressbookOutList.setAdapter(mLocalAdapter);
					dismissLoadingDialog();

				} else {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				}

				break;
			// Network failure: closes the dialog and shows the error toast.
			case 201:
				dismissLoadingDialog();
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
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
