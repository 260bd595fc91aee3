/*
 * Shows the user's identity-verification status and lets them submit a new application with a name
 * and up to three pictures. onCreate binds the views and asks the server for the current record.
 * Handler message 179 then swaps the phone-binding rows and chooses the entry form or one of three
 * status panels from identifystatus. Submitting needs a bound phone, a name and both ID pictures,
 * and then uploads the pictures one at a time through mRequestCallBack, which records each
 * returned image id and sends the ids with the encoded name once all the needed ones are in.
 * Message 180 reports that result and reloads the status, and picked picture paths arrive through
 * onActivityResult, keyed by request code.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.memory.GlideUtils;
import com.misarix.model.ApplyUserIdentify;
import com.misarix.net.bean.ApplyUserIdentifyBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inherited showLoadingDialog and dismissLoadingDialog bracket each server round trip. Every
 * request start opens the dialog, and the handler cases and the upload failure paths close it.
 */
public class ApplyAuthenticationActivity extends SwipeBackActivity implements
		View.OnClickListener {
	@InjectView(R.id.apply_back)
	ImageView applyBack;
	@InjectView(R.id.apply_title)
	RelativeLayout applyTitle;
	@InjectView(R.id.apply_title_view)
	View applyTitleView;
	@InjectView(R.id.apply_explain)
	TextView applyExplain;
	@InjectView(R.id.apply_linear)
	LinearLayout applyLinear;
	@InjectView(R.id.apply_phone_tv)
	TextView applyPhoneTv;
	@InjectView(R.id.apply_phone_iv)
	ImageView applyPhoneIv;
	@InjectView(R.id.apply_phone_sure)
	RelativeLayout applyPhoneSure;
	@InjectView(R.id.apply_phone_btn)
	Button applyPhoneBtn;
	@InjectView(R.id.apply_phone_no)
	RelativeLayout applyPhoneNo;
	@InjectView(R.id.apply_phone_layout)
	RelativeLayout applyPhoneLayout;
	@InjectView(R.id.apply_name_tv)
	TextView applyNameTv;
	@InjectView(R.id.apply_name_edtext)
	EditText applyNameEdtext;
	@InjectView(R.id.apply_name_info_layout)
	RelativeLayout applyNameInfoLayout;
	@InjectView(R.id.apply_name_layout)
	RelativeLayout applyNameLayout;
	@InjectView(R.id.apply_identification_tv)
	TextView applyIdentificationTv;
	@InjectView(R.id.apply_identification_left)
	ImageView applyIdentificationLeft;
	@InjectView(R.id.apply_identification_rigth)
	ImageView applyIdentificationRigth;
	@InjectView(R.id.apply_identification_info_layout)
	RelativeLayout applyIdentificationInfoLayout;
	@InjectView(R.id.apply_identification_layout)
	RelativeLayout applyIdentificationLayout;
	@InjectView(R.id.apply_certificates_tv)
	TextView applyCertificatesTv;
	@InjectView(R.id.apply_certificates_iv)
	ImageView applyCertificatesIv;
	@InjectView(R.id.apply_certificates_info_layout)
	RelativeLayout applyCertificatesInfoLayout;
	@InjectView(R.id.apply_certificates_layout)
	RelativeLayout applyCertificatesLayout;
	@InjectView(R.id.apply_submit_tv)
	TextView applySubmitTv;
	@InjectView(R.id.apply_submit_btn)
	Button applySubmitBtn;
	@InjectView(R.id.apply_submit_info_layout)
	RelativeLayout applySubmitInfoLayout;
	@InjectView(R.id.apply_submit_layout)
	RelativeLayout applySubmitLayout;
	@InjectView(R.id.apply_no_submit)
	RelativeLayout applyNoSubmit;
	@InjectView(R.id.apply_submit)
	RelativeLayout applySubmit;
	@InjectView(R.id.apply_phone_sure_tv)
	TextView applyPhoneSureTv;
	@InjectView(R.id.apply_examine_success_layout)
	RelativeLayout applyExamineSuccessLayout;
	@InjectView(R.id.apply_submit_iv)
	ImageView applySubmitIv;
	@InjectView(R.id.apply_examine_tv)
	TextView applyExamineTv;
	@InjectView(R.id.apply_examine_time)
	TextView applyExamineTime;
	@InjectView(R.id.apply_submit_yuedu)
	TextView applySubmitYuedu;
	@InjectView(R.id.apply_examine_success_view1)
	View applyExamineSuccessView1;
	@InjectView(R.id.apply_examine_success_view2)
	View applyExamineSuccessView2;
	@InjectView(R.id.apply_examine_success_view3)
	View applyExamineSuccessView3;
	@InjectView(R.id.apply_examine_state_layout)
	RelativeLayout applyExamineStateLayout;
	@InjectView(R.id.apply_examine_bottom_tv)
	TextView applyExamineBottomTv;
	@InjectView(R.id.apply_examine_success_name)
	TextView applyExamineSuccessName;
	@InjectView(R.id.apply_submit_date)
	TextView applySubmitDate;
	@InjectView(R.id.apply_submit_date1)
	TextView applySubmitDate1;
	@InjectView(R.id.apply_again_btn)
	Button applyAgainBtn;
	@InjectView(R.id.apply_certificates_text)
	TextView applyCertificatesText;
	/** 左侧图片的请求码 */
	private int REQUEST_CODE_LEFT = 1001;
	/** 右侧图片的请求码 */
	private int REQUEST_CODE_RIGHT = 1002;
	/** 证件照片的请求码 */
	private int REQUEST_CODE_WORK = 1003;
	/** 绑定手机的请求码 */
	private int REQUEST_CODE_BIND = 1004;
	/** 上传图片的地址 */
	private String fileLeft = "";// 左侧图片
	/**
	 * fileLeft, fileRight and fileWork each hold a picked picture path and stay "" until a picker
	 * result fills them. Submit requires the first two, while fileWork is optional and decides
	 * whether the upload chain waits for a third id.
	 */
	private String fileRight = "";// 右侧图片
	private String fileWork = ""; // 证件照片
	private String imageId = ""; // 图片id
	private int mImageCount = 0;// 要上传的图片数量
	/**
	 * Passed unchanged as the type argument of every postMoodBook upload, and nothing here changes
	 * it from "0".
	 */
	private String type = "0";
	/**
	 * fpID, bpID and wpID receive the server image ids of the left, right and certificate
	 * pictures. Submit resets all three to "" so that ids from an earlier attempt are not sent
	 * again.
	 */
	private String identifyname, bpID = "", fpID = "", wpID = "";
	private ApplyUserIdentify applyUserIdentify;
	/**
	 * Tells onSuccess which id slot the current upload's response fills: 0 for fpID, 1 for bpID
	 * and anything else for wpID. It is moved to the next slot right after the next upload is
	 * posted.
	 */
	private int isPic = 0;
	/**
	 * picRight and picWork record that the right or certificate upload has already started, so
	 * each one is sent at most once per submission.
	 */
	private boolean picRight, picWork, isBind, isFail;// 绑定手机 认证失败
	/**
	 * Every picked path is appended, so picking the same slot twice adds two entries. Submit
	 * copies its size into mImageCount.
	 */
	private ArrayList<String> mImages = new ArrayList<String>(); // 要上传的图片名称
	private ArrayList<String> mImagesUrl = new ArrayList<String>();

	/**
	 * The layout must be set before ButterKnife.inject can find the views, and the fields must be
	 * injected before initData and initListener use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_authentication);
		ButterKnife.inject(this);
		initData();
		initListener();

	}

	private void initListener() {
		applyBack.setOnClickListener(this);
		applyIdentificationLeft.setOnClickListener(this);
		applyIdentificationRigth.setOnClickListener(this);
		applyCertificatesIv.setOnClickListener(this);
		applySubmitBtn.setOnClickListener(this);
		applyCertificatesText.setOnClickListener(this);
		applyExamineBottomTv.setOnClickListener(this);
		applyPhoneBtn.setOnClickListener(this);
		applyAgainBtn.setOnClickListener(this);

	}

	/**
	 * The loading dialog opened here is closed by handler message 179, or by 201 on a network
	 * error. The same request is sent again after a phone bind and after a successful submission.
	 */
	private void initData() {
		showLoadingDialog();
		RequestManager.addRequest(ReaderHttpApi
				.requestUserIdentifyByUserid(mReaderHttpHandler));
	}

	@Override
	public void onClick(View v) {
		// One picker intent serves the three picture cases. Each puts "5" in intent_data and
		// differs only in request code, which onActivityResult uses to pick the slot.
		Intent intent = new Intent(ApplyAuthenticationActivity.this,
				RegistCameraActivity.class);
		switch (v.getId()) {
		case R.id.apply_back:
			finish();
			break;
		case R.id.apply_phone_btn: // 手机绑定
			Intent binIntent = new Intent(ApplyAuthenticationActivity.this,
					SettingBindPhone.class);
			binIntent.putExtra("intent_data_a", "1");
			// The bind result comes back through onActivityResult, which fetches the record again
			// so the phone row updates.
			startActivityForResult(binIntent, REQUEST_CODE_BIND);
			break;
		case R.id.apply_identification_left: // 身份证左侧
			intent.putExtra("intent_data", "5");
			startActivityForResult(intent, REQUEST_CODE_LEFT);
			break;
		case R.id.apply_identification_rigth: // 身份证右侧
			intent.putExtra("intent_data", "5");
			startActivityForResult(intent, REQUEST_CODE_RIGHT);
			break;
		case R.id.apply_certificates_iv:// 资质证明
			intent.putExtra("intent_data", "5");
			startActivityForResult(intent, REQUEST_CODE_WORK);
			break;
		case R.id.apply_certificates_text: // 提示
			Intent webintent = new Intent(ApplyAuthenticationActivity.this,
					ExerciseActivity.class);
			webintent.putExtra("intent_data", "1");
			startActivity(webintent);
			break;
		case R.id.apply_submit_btn: // 提交申请
			// The checks run in order and stop at the first failure with its own toast: a bound
			// phone, then a non-empty name, then both ID pictures; the certificate picture is not
			// required. For example, with the phone bound, a name typed and only the left picture
			// picked, the user sees "请上传证件照" and nothing is uploaded.
			if (isBind) {
				if (applyNameEdtext.getText().toString().length() > 0) {
					if ((fileLeft != "") && (fileRight != "")) {
						showLoadingDialog("正在提交...");
						mImageCount = mImages.size();
						identifyname = applyNameEdtext.getText().toString();
						// Resetting the chain state lets a retry after a failed attempt start over
						// from the left picture and collect fresh ids.
						isPic = 0;
						picRight = false;
						picWork = false;
						fpID = "";
						bpID = "";
						wpID = "";
						// Only the left picture is sent here. With isPic at 0 its response fills
						// fpID, and onSuccess posts the remaining pictures.
						ReaderHttpApi.postMoodBook(mRequestCallBack, fileLeft,
								type); // 图片
					} else {
						T.makeText(getApplicationContext(), "请上传证件照",
								false).show();
					}
				} else {
					T.makeText(getApplicationContext(), "请输入认证名称",
							false).show();
				}
			} else {
				T.makeText(getApplicationContext(), "请先绑定手机", false)
						.show();
			}
			break;
		case R.id.apply_examine_bottom_tv: // 失败原因
			// isFail becomes true only when a status of "1" is shown, so in every other state this
			// click does nothing.
			if (isFail) {
				Intent failintent = new Intent(
						ApplyAuthenticationActivity.this, ExerciseActivity.class);
				failintent.putExtra("intent_data", "1");
				startActivity(failintent);
			}
			break;
		case R.id.apply_again_btn:// 重新提交
			// Shows the entry form again without clearing the picked paths or the typed name, so
			// they are reused unless the user replaces them.
			applyNoSubmit.setVisibility(View.VISIBLE);
			applySubmit.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a null result intent is ignored, so the previous path for that slot
		// is kept. SettingBindPhone answers a bind with REQUEST_CODE_BIND as its result code.
		if (null != data && (RESULT_OK == resultCode || REQUEST_CODE_BIND == resultCode)) {
			if (REQUEST_CODE_LEFT == requestCode) {
				fileLeft = data.getStringExtra("intent_data");
				mImages.add(fileLeft);
				GlideUtils.loadHeadImage(this, "file://" + fileLeft,
						applyIdentificationLeft);
			} else if (REQUEST_CODE_RIGHT == requestCode) {
				fileRight = data.getStringExtra("intent_data");
				mImages.add(fileRight);
				GlideUtils.loadHeadImage(this, "file://" + fileRight,
						applyIdentificationRigth);
			} else if (REQUEST_CODE_WORK == requestCode) {
				fileWork = data.getStringExtra("intent_data");
				mImages.add(fileWork);
				GlideUtils.loadHeadImage(this, "file://" + fileWork,
						applyCertificatesIv);
			} else if (REQUEST_CODE_BIND == requestCode) {
				showLoadingDialog();
				RequestManager.addRequest(ReaderHttpApi
						.requestUserIdentifyByUserid(mReaderHttpHandler));
			}
		}
	}

	// 上传图片XUtil
	private RequestCallBack mRequestCallBack = new RequestCallBack() {
		// Each response stores one image id and posts at most one more picture, so the uploads run
		// one after another. With a certificate picture: the left response fills fpID and posts
		// the right one with isPic 1, the right response fills bpID and posts the certificate with
		// isPic 2, and the certificate response fills wpID and sends the final request. Without a
		// certificate picture, the second response fills bpID, nothing more is posted, and the
		// request goes out with wpID still "".
		@Override
		public void onSuccess(ResponseInfo responseInfo) {
			// 上传成功
			try {
				// 解析object
				JSONObject obj = new JSONObject(responseInfo.result.toString());
				// Expects the body to contain data.imgId. A JSON error is only logged and leaves
				// that slot's id unchanged, and the chain still continues below.
				JSONObject obJson = obj.getJSONObject("data");
				String imgIds = obJson.getString("imgId");
				if (isPic == 0) {
					fpID = imgIds;
				} else if (isPic == 1) {
					bpID = imgIds;
				} else {
					wpID = imgIds;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// 依次上传其余图片，每次只上传一张
			if (!picRight) {
				if (fileRight != "") {
					ReaderHttpApi.postMoodBook(mRequestCallBack, fileRight,
							type);
					isPic = 1;
					picRight = true;
				}
			} else if (!picWork) {
				if (fileWork != "") {
					ReaderHttpApi.postMoodBook(mRequestCallBack, fileWork,
							type);
					isPic = 2;
					picWork = true;
				}
			}

			// The final request goes out only once every id this submission needs is present.
			// Until then the method returns with the dialog still open, and handler message 180
			// later closes it. An empty fpID ends the attempt with the network error toast.
			if (fpID != null && fpID != "") {
				// 图片都已上传时提交认证信息
				if (fileWork == "") {
					if (bpID != "") {
						RequestManager.addRequest(ReaderHttpApi
								.requestUserIdentifyServlet(mReaderHttpHandler,
										fpID, bpID, wpID, StringUtils
												.encode(identifyname)));
					}
				} else {
					if (wpID != "" && bpID != "") {
						RequestManager.addRequest(ReaderHttpApi
								.requestUserIdentifyServlet(mReaderHttpHandler,
										fpID, bpID, wpID, StringUtils
												.encode(identifyname)));
					}
				}

			} else {
				dismissLoadingDialog();
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
			}
		}

		// Any failed upload stops the chain, because only onSuccess posts the next picture. The
		// ids collected so far are discarded at the next submit.
		@Override
		public void onFailure(HttpException error, String strMsg) {
			dismissLoadingDialog();
			T.makeText(getApplicationContext(), "数据提交失败", false)
					.show();
		}
	};

	// handler
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		// Message codes: 179 carries the status record, 180 the submission result and 201 a
		// network failure. Each case closes the loading dialog first.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 179:// 获取认证数据
				dismissLoadingDialog();
				ApplyUserIdentifyBean bean = (ApplyUserIdentifyBean) msg.obj;
				if (bean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else {
					// A state of 0 means the record is valid. Any other value shows the server's
					// errMsg and leaves the views unchanged.
					if (bean.state == 0) {
						applyUserIdentify = bean.data;
						// 绑定手机号设置
						if (applyUserIdentify.getMobilebind() == 1) { // 绑定的手机号
							isBind = true;
							applyPhoneSure.setVisibility(View.VISIBLE);
							applyPhoneNo.setVisibility(View.GONE);
							String phoneNum = applyUserIdentify
									.getMobilebindmess();
							// Masks five characters after the first three. For "13812345678",
							// substring(3, 8) is "12345" and the shown value is "138*****678". The
							// value needs at least eight characters, or substring throws.
							phoneNum = phoneNum.replaceAll(
									phoneNum.substring(3, 8), "*****");
							applyPhoneSureTv.setText("您已绑定手机 " + phoneNum);
						} else { // 未绑定手机
							applyPhoneSure.setVisibility(View.GONE);
							applyPhoneNo.setVisibility(View.VISIBLE);
							isBind = false;
						}
						// 审核状态
						if (applyUserIdentify.getIdentifystatus().equals("-1")) {
							applyNoSubmit.setVisibility(View.VISIBLE);
							applySubmit.setVisibility(View.GONE);
						} else if (applyUserIdentify.getIdentifystatus()
								.equals("0")) {
							applyNoSubmit.setVisibility(View.GONE);
							applySubmit.setVisibility(View.VISIBLE);
							applyExamineSuccessLayout.setVisibility(View.GONE);
							applySubmitIv
									.setImageResource(R.mipmap.apply_wait_examine);
							applyExamineTv.setTextColor(getResources().getColor(
									R.color.gray));
							applyExamineTv.setText("等待审核");
							applyExamineBottomTv.setText("如需修改认证信息，请联系示例客服");
							applyExamineBottomTv.setBackgroundColor(getResources()
									.getColor(R.color.white));
							applySubmitDate.setText(applyUserIdentify
									.getCreatedate());
							applySubmitDate1.setText(applyUserIdentify
									.getCreatedate());
							applyAgainBtn.setVisibility(View.GONE);
						} else if (applyUserIdentify.getIdentifystatus()
								.equals("1")) {
							// This branch is the only place that sets isFail, which enables the
							// reason link in onClick.
							isFail = true;
							applyNoSubmit.setVisibility(View.GONE);
							applySubmit.setVisibility(View.VISIBLE);
							applyExamineSuccessLayout.setVisibility(View.GONE);
							applySubmitIv
									.setImageResource(R.mipmap.apply_examine_fail);
							applyExamineTv.setTextColor(getResources().getColor(
									R.color.red));
							applyExamineTv.setText("认证失败");
							applyExamineBottomTv.setText("");
							applyExamineBottomTv
									.setBackgroundResource(R.mipmap.apply_examine_fail_text);
							applySubmitDate.setText(applyUserIdentify
									.getCreatedate());
							applySubmitDate1.setText(applyUserIdentify
									.getCreatedate());
							applyExamineTime.setText(applyUserIdentify
									.getModifydate());
							applyAgainBtn.setVisibility(View.VISIBLE);
						} else {
							applyNoSubmit.setVisibility(View.GONE);
							applySubmit.setVisibility(View.VISIBLE);
							applyExamineSuccessLayout
									.setVisibility(View.VISIBLE);
							applyExamineSuccessName.setText(applyUserIdentify
									.getIdentyfyname());
							applySubmitIv
									.setImageResource(R.mipmap.apply_examine_success);
							applyExamineTv.setTextColor(getResources().getColor(
									R.color.apply_card_two));
							applyExamineBottomTv
									.setBackgroundColor(getResources().getColor(
											R.color.white));
							applyExamineBottomTv.setText("如需修改认证信息，请重新申请");
							applyAgainBtn.setVisibility(View.VISIBLE);
							applyExamineTv.setText("认证成功");
							applySubmitDate.setText(applyUserIdentify
									.getCreatedate());
							applySubmitDate1.setText(applyUserIdentify
									.getCreatedate());
							applyExamineTime.setText(applyUserIdentify
									.getModifydate());
						}
					} else {
						T.makeText(getApplicationContext(),
								bean.errMsg, false).show();
					}
				}
				break;

			case 180:// 提交认证数据
				dismissLoadingDialog();
				PublicInfoBean publicBean = (PublicInfoBean) msg.obj;
				if (publicBean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else {
					// On success the record is fetched again, so the status panel replaces the
					// entry form.
					if (publicBean.state == 0) {
						T.makeText(getApplicationContext(), "提交成功",
								false).show();
						showLoadingDialog();
						RequestManager.addRequest(ReaderHttpApi
								.requestUserIdentifyByUserid(mReaderHttpHandler));
					} else {
						T.makeText(getApplicationContext(), "提交申请失败",
								false).show();
					}
				}
				break;

			// Closes whichever loading dialog is open and shows the generic network error toast.
			case 201:// 网络异常
				dismissLoadingDialog();
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
				break;

			}
		};
	};
}
