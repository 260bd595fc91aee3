/*
 * Lets the user add text and up to three tags to a recorded video and publish it. For videoType
 * "0", the send button uploads the cover picture through mRequestCallBack. Each upload token reply
 * (what 182) then sends the picture, and afterwards the video, to Qiniu; the publish reply (what
 * 195) returns to MainActivity. Other types go to CompressVideoService through uploadVideo.
 * Network replies and tag changes all arrive through mReHttpHandler in onHandleMessage, which
 * keeps the parallel label and id lists and the three tag chips in step.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.UserSession;
import com.misarix.model.CompressVideo;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.QiniuyunBean;
import com.misarix.net.server.CompressVideoService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布说说界面
 */
public class SendMoodVideoActivty extends LoadingActivity {
	@InjectView(R.id.send_mood_video_canel)
	TextView sendMoodVideoCanel;
	@InjectView(R.id.send_mood_video_title)
	TextView sendMoodVideoTitle;
	@InjectView(R.id.send_mood_video_send)
	Button sendMoodVideoSend;
	@InjectView(R.id.send_mood_video_title_main)
	RelativeLayout sendMoodVideoTitleMain;
	@InjectView(R.id.send_mood_video_iv)
	ImageView sendMoodVideoIv;
	@InjectView(R.id.send_mood_video_content)
	EditText sendMoodVideoContent;
	@InjectView(R.id.send_mood_video_view)
	View sendMoodVideoView;
	@InjectView(R.id.send_mood_video_add_tag)
	TextView sendMoodVideoAddTag;
	@InjectView(R.id.send_mood_video_fir_tag)
	TextView sendMoodVideoFirTag;
	@InjectView(R.id.send_mood_video_two_tag)
	TextView sendMoodVideoTwoTag;
	@InjectView(R.id.send_mood_video_thr_tag)
	TextView sendMoodVideoThrTag;
	/**
	 * Only imgId starts non-null, as an empty string; the others are read from the intent in
	 * initData. imgId is replaced by the picture upload reply and is then sent with the publish
	 * request.
	 */
	private String videoType, picName, picFile, videoName, videoFile,imgId = "";
	/**
	 * Selects which file the next token reply uploads: true for the cover picture, then switched
	 * to false once that upload succeeds, so the following reply uploads the video.
	 */
	private boolean isVideoPic;
	private int width, height;
	/**
	 * Created in mRequestCallBack just before the first token request, so on that path it exists
	 * by the time case 182 uses it.
	 */
	private UploadManager uploadManager = null;
	private Thread mThread;
	private File fileCompress;
	/**
	 * mTagId and mStrings are parallel lists: index i holds the id and the label of one tag, so
	 * every add and remove touches both lists at the same index.
	 */
	private ArrayList<String> mTagId = new ArrayList<>();
	private ArrayList<String> mStrings = new ArrayList<>();
	/**
	 * UPDATE_TAGS (17) is posted to mReHttpHandler to redraw the chips, so it has to stay distinct
	 * from the reply codes 139, 182, 195 and 201 in onHandleMessage.
	 */
	private final int REQUEST_CODE_TAG = 2, UPDATE_TAGS = 0x11;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_mood_video);
		ViewUtils.adjustLayout(findViewById(android.R.id.content));
		// Binding has to come before initListener and initData, because both of them use the
		// injected views.
		ButterKnife.inject(this);
		initListener();
		initData();
	}

	private void initData() {
		videoType = getIntent().getStringExtra("intent_link");
		picName = getIntent().getStringExtra("intent_data");
		picFile = getIntent().getStringExtra("intent_data_a");
		videoName = getIntent().getStringExtra("intent_name");
		videoFile = getIntent().getStringExtra("intent_action");
		width = getIntent().getIntExtra("intent_way", 0);
		height = getIntent().getIntExtra("INTENT_POS", 0);

		Glide.with(this).load(picFile).into(sendMoodVideoIv);
		String tagName = UserSession.getTagName(this);

		// A tag name left in the session is resolved to an id here. The reply arrives as what 139,
		// which adds the tag and clears the stored name.
		if (!StringUtils.isEmpty(tagName))
			RequestSender.send(RequestFactory.getTagId(mReHttpHandler, StringUtils.encode(tagName)));
	}

	/**
	 * 控件的监听初始化
	 */
	private void initListener() {

		sendMoodVideoCanel.setOnClickListener(this);
		sendMoodVideoSend.setOnClickListener(this);
		sendMoodVideoAddTag.setOnClickListener(this);
		sendMoodVideoIv.setOnClickListener(this);
		sendMoodVideoFirTag.setOnClickListener(this);
		sendMoodVideoTwoTag.setOnClickListener(this);
		sendMoodVideoThrTag.setOnClickListener(this);
	}

	/**
	 * 用宽高的公因数缩小宽度，返回第一个小于480的结果，找不到时返回1
	 */
	private int maxCommonDivisor(int x, int y) {
		LogUtils.e("宽：" + x + "高" + y);
		// Tries divisors from 2 upward and returns x divided by the first one that also divides y,
		// provided that quotient is under 480. Example: 1280x720 gives 640 at 2 and has no common
		// factor 3, so 4 gives 320. A width already under 480 is still halved when both sides are
		// even, so 400x300 gives 200. A zero or coprime size gives 1.
		int common = 2;
		int max = 1;
		while (common <= x && common <= y) {
			if (x % common == 0 && y % common == 0) {
				int quotient = x / common;
				if (quotient < 480) {
					max = quotient;
					break;
				}
			}
			common++;
		}
		return max;
	}

	/**
	 * 拦截手机back键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed without calling super, so the screen is left only through the cancel
		// dialog, an upload or a successful publish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 提示框
	 */
	private void showDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window gets the custom layout, so the layout replaces the
		// content that AlertDialog sets up when it is shown.
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.send_mood_alert_diolog);
		TextView tv = (TextView) window.findViewById(R.id.content);
		tv.setText(String.format("你要放弃发布吗？"));
		Button ok = (Button) window.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		// 取消按钮
		Button cancel = (Button) window.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Gives up the post: opens MainActivity and finishes, which drops the text and the
				// tags.
				dialog.cancel();
				startActivity(new Intent(SendMoodVideoActivty.this, MainActivity.class));
				finish();
			}
		});
	}

	/**
	 * Confirming always calls uploadVideo, which finishes the activity; cancelling finishes
	 * without uploading.
	 */
	private void showWFDialog(String content, String text) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.send_mood_hints_diolog);
		TextView tv = (TextView) window.findViewById(R.id.content);
		tv.setText(content);
		Button ok = (Button) window.findViewById(R.id.ok);
		ok.setText(text);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				uploadVideo();
				dialog.cancel();
			}
		});

		// 取消按钮
		Button cancel = (Button) window.findViewById(R.id.cancel);
		cancel.setText("取消");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (null == data) return;
		if (Activity.RESULT_OK == resultCode) {
			if (REQUEST_CODE_TAG == requestCode) {
				String tag = data.getStringExtra("intent_data");
				String id = data.getStringExtra("intent_data_a");
				// Appends the label and the id together so the lists stay parallel. The redraw
				// goes through the handler and does not run here.
				mStrings.add(tag);
				mTagId.add(id);
				mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
			}
		}
	}

	/**
	 * 接收子线程传过来的消息并相应
	 *
	 */
	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
		case UPDATE_TAGS:
			// Shows one chip per tag held, in list order. A size above three matches no branch and
			// leaves the chips as they were. Example: removing the first of a, b, c leaves size 2,
			// so the first chip shows b, the second shows c and the third is hidden.
			if (0 == mStrings.size()) {
				sendMoodVideoFirTag.setVisibility(View.GONE);
				sendMoodVideoTwoTag.setVisibility(View.GONE);
				sendMoodVideoThrTag.setVisibility(View.GONE);
			}
			if (1 == mStrings.size()) {
				sendMoodVideoFirTag.setVisibility(View.VISIBLE);
				sendMoodVideoTwoTag.setVisibility(View.GONE);
				sendMoodVideoThrTag.setVisibility(View.GONE);
				sendMoodVideoFirTag.setText(mStrings.get(0));
			}
			if (2 == mStrings.size()) {
				sendMoodVideoFirTag.setVisibility(View.VISIBLE);
				sendMoodVideoTwoTag.setVisibility(View.VISIBLE);
				sendMoodVideoThrTag.setVisibility(View.GONE);
				sendMoodVideoFirTag.setText(mStrings.get(0));
				sendMoodVideoTwoTag.setText(mStrings.get(1));
			}
			if (3 == mStrings.size()) {
				sendMoodVideoFirTag.setVisibility(View.VISIBLE);
				sendMoodVideoTwoTag.setVisibility(View.VISIBLE);
				sendMoodVideoThrTag.setVisibility(View.VISIBLE);
				sendMoodVideoFirTag.setText(mStrings.get(0));
				sendMoodVideoTwoTag.setText(mStrings.get(1));
				sendMoodVideoThrTag.setText(mStrings.get(2));
			}
			break;
		case 139:
			PublicInfoBean data = (PublicInfoBean) msg.obj;
			if (null == data) {
				ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
			} else {
				// State 0 means success. The label comes from the session, so it has to be read
				// before the stored name is cleared below.
				if (0 == data.state) {
					mStrings.add(UserSession.getTagName(this));
					mTagId.add(data.data.id);
					UserSession.setTagName(this, "");
					mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
				} else {
					ToastUtils.show(getApplicationContext(), data.data.errMsg);
				}
			}
			break;
		case 182:
			// Upload token reply. Each failure branch here also dismisses the loading dialog that
			// the send button opened.
			QiniuyunBean data1 = (QiniuyunBean) msg.obj;
			if (null == data1) {
				dismissLoadingDialog();
				ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
			} else {
				if (0 == data1.state) {
					String token = data1.data.getToken();
					String filename = "";
					File file = null;
					if (isVideoPic) {
						filename = picName;
						file = new File(picFile);
					} else {
						filename = videoName;
						file = new File(videoFile);
					}
					// Uploads the chosen file with its name as the key; the final null passes no
					// upload options.
					uploadManager.put(file, filename, token, new UpCompletionHandler() {

						@Override
						public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject arg3) {
							if (isVideoPic) {
								if (info.isOK()) {
									// Picture uploaded: the flag is flipped and a second token is
									// requested for the video, which returns as another 182 and
									// takes the else branch.
									isVideoPic = false;
									RequestSender.send(RequestFactory.getUploadToken(mReHttpHandler, videoName));
								} else {
									dismissLoadingDialog();
									ToastUtils.show(getApplicationContext(), "上传失败，请重试");
								}
							} else {
								if (info.isOK()) {
									String url = "http://video-cdn.example/" + videoName;
									// Video uploaded: publishes the encoded text, the imgId from
									// the picture step, the joined tag ids and an address built
									// from videoName. The reply arrives as what 195.
									RequestSender.send(RequestFactory.publishMood(mReHttpHandler, "1", StringUtils.encode(sendMoodVideoContent.getText().toString()), imgId,
											ListUtils.joinIds(mTagId), "", url));
								} else {
									dismissLoadingDialog();
									ToastUtils.show(getApplicationContext(), "上传失败，请重试");
								}
							}
						}
					}, null);
				} else {
					dismissLoadingDialog();
					ToastUtils.show(getApplicationContext(), "上传失败，请重试");
				}
			}
			break;
		case 195:
			// Closes the loading dialog on every outcome. On success, a MessageEvent2 with code 5
			// is posted on the default EventBus before returning to MainActivity.
			dismissLoadingDialog();
			PublicInfoBean data2 = (PublicInfoBean) msg.obj;
			if (null == data2) {
				ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
			} else {
				if (0 == data2.state) {
					ToastUtils.show(getApplicationContext(), "发布成功");
					EventBus.getDefault().post(new MessageEvent2(5, ""));
					startActivity(new Intent(this, MainActivity.class));
					finish();
				} else {
					ToastUtils.show(getApplicationContext(), data2.data.errMsg);
				}
			}
			break;
		case 201:
			dismissLoadingDialog();
			break;
		default:
			break;
		}
	}

	// 上传请求的回调函数
	private RequestCallBack mRequestCallBack = new RequestCallBack() {
		@Override
		public void onFailure(HttpException error, String msg) {
			dismissLoadingDialog();
			ToastUtils.show(getApplicationContext(), "文件类型错误");
		}

		@Override
		public void onSuccess(ResponseInfo msg) {
			// A malformed reply is logged and clears imgId, so the post is not published.
			try {
				// Expects an object whose data member holds imgId; a missing member throws
				// JSONException and takes the catch branch.
				JSONObject jsonObject = new JSONObject(msg.result.toString());
				JSONObject data = jsonObject.getJSONObject("data");
				imgId = data.getString("imgId");
			} catch (JSONException e) {
				e.printStackTrace();
				imgId = null;
			}
			if (imgId != null) {
				// Starts the two-step upload: the flag selects the picture first, and the token is
				// requested for picName.
				isVideoPic = true;
				uploadManager = new UploadManager();
				RequestSender.send(RequestFactory.getUploadToken(mReHttpHandler, picName));
			} else {
				dismissLoadingDialog();
				ToastUtils.show(getApplicationContext(), "文件类型错误");
			}

		}
	};

	/**
	 * 相应点击事件的分发
	 *
	 */
	@Override
	public void onClick(View v) {
		// Taps that ClickUtils reports as too fast are ignored before the base handler or any
		// branch runs.
		if (ClickUtils.isFastClick()) return;
		super.onClick(v);
		switch (v.getId()) {
		case R.id.send_mood_video_canel:
			showDialog();
			break;
		case R.id.send_mood_video_send:
			// Text that is empty after trimming blocks both upload paths.
			if (sendMoodVideoContent.getText().toString().trim().length() > 0) {
				if (videoType.equals("0")) {
					if (ListUtils.isNetworkAvailable(this)) {
						showLoadingDialog("正在加载数据...");
						// The loading dialog stays up across the whole upload chain until a
						// failure or the publish reply closes it.
						RequestFactory.uploadPic(mRequestCallBack, picFile, "1");
					} else {
						ToastUtils.show(getApplicationContext(), "网络错误，请重试！");
					}
				} else {
					if (ListUtils.isNetworkAvailable(this)) {
						// Every dialog below confirms into uploadVideo, so these checks only
						// choose the message. On Wi-Fi, both settings upload at once after the
						// first-time notice. Off Wi-Fi, wifi-only offers to queue; otherwise the
						// user is warned about carrier charges.
						if (UserSession.isWifiOnly(this)) {
							if (ListUtils.isWifi(this)) {
								if (UserSession.isWifiPromptShown(this)) {
									uploadVideo();
								} else {
									UserSession.setWifiPromptShown(this, true);
									showWFDialog("默认只在WI-FI的网络环境下上传视频，可在“设置”中进行设置", "确定");
								}
							} else {
								showWFDialog("默认只在WI-FI的网络环境下上传视频，可在“设置”中打开权限", "去排队");
							}
						} else {
							if (ListUtils.isWifi(this)) {
								if (UserSession.isWifiPromptShown(this)) {
									uploadVideo();
								} else {
									UserSession.setWifiPromptShown(this, true);
									showWFDialog("默认只在WI-FI的网络环境下上传视频，可在“设置”中进行设置", "确定");
								}
							} else {
								showWFDialog("当前在运营商网络环境下，继续上传可能会被运营商收取费用，是否继续上传", "确定");
							}
						}
					} else {
						showWFDialog("当前网络不可用，点击“排队”可在连接到WIFI网络时自动上传此文件", "去排队");
					}

				}
			} else {
				ToastUtils.show(getApplicationContext(), "内容不能为空");
			}
			break;
		case R.id.send_mood_video_iv:
			startActivity(new Intent(this, PlayVideoActiviy.class).putExtra("file_path", videoFile).putExtra("intent_data", picFile));
			break;
		case R.id.send_mood_video_fir_tag:
			// A chip is visible only while its index exists, so the removal index is valid. Later
			// tags shift down one place, and the redraw relabels them.
			mTagId.remove(0);
			mStrings.remove(0);
			mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
			break;
		case R.id.send_mood_video_two_tag:
			mTagId.remove(1);
			mStrings.remove(1);
			mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
			break;
		case R.id.send_mood_video_thr_tag:
			mTagId.remove(2);
			mStrings.remove(2);
			mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
			break;
		case R.id.send_mood_video_add_tag:
			// Caps the tags at three; the current labels are passed to the picker.
			if (mTagId.size() < 3) {
				AddMoodTagActivity.launchAddMoodTagActivity(this, mStrings);
			}
			break;

		}
	}

	public void uploadVideo() {
		// Packs the draft into a CompressVideo for CompressVideoService and leaves at once, with
		// no loading dialog. Example: a 1280x720 video gets a proportion of 320.
		ToastUtils.show(getApplicationContext(), "文件已存入发件箱,正在后台上传");
		CompressVideo compressVideo = new CompressVideo();
		compressVideo.setVideoFile(videoFile);
		compressVideo.setVideoName(videoName);
		compressVideo.setState("1");
		compressVideo.setLabelsId(ListUtils.joinIds(mTagId));
		compressVideo.setProportion(maxCommonDivisor(width, height));
		compressVideo.setContent(StringUtils.encode(sendMoodVideoContent.getText().toString()));
		compressVideo.setPicFile(picFile);
		compressVideo.setPicName(picName);
		Intent intent = new Intent();
		intent.setClass(this, CompressVideoService.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("intent_data", compressVideo);
		intent.putExtras(bundle);
		startService(intent);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with TCAgent.onResume below, so the agent sees this page both open and close.
		TCAgent.onPause(this);// 统计
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);// 统计
	}
}
