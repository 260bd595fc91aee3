/*
 * Lets the user write a text, attach up to three tags and publish it with the one to nine pictures
 * passed in under the "intent_data" extra. On start it binds the views, wires the clicks, shows
 * the picture group that matches the number of paths, and sends any tag saved in UserSession to
 * the server. Pressing send uploads the pictures one at a time through mRequestCallBack; each
 * success appends the returned id to imgId and starts the next upload. After the last upload the
 * mood is published with the joined image and tag ids. Server replies and tag redraws are handled
 * in onHandleMessage, which keeps the tag views in step with the parallel lists mStrings and
 * mTagId.
 */
package com.misarix.ui.activity;

import android.app.Activity;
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

import com.tendcloud.tenddata.TCAgent;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.view.SquareRelativeLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :发图片心情界面
 */
public class SendMoodPicActivity extends LoadingActivity {
	/**
	 * Title bar: cancel closes the screen and send starts the upload chain.
	 */
	@InjectView(R.id.send_mood_pic_canel)
	ImageView sendMoodPicCanel;
	@InjectView(R.id.send_mood_pic_title)
	TextView sendMoodPicTitle;
	@InjectView(R.id.send_mood_pic_send)
	Button sendMoodPicSend;
	@InjectView(R.id.send_mood_pic_title_main)
	RelativeLayout sendMoodPicTitleMain;
	/**
	 * Picture groups 1 to 9: group N has N image slots and one container. initData makes visible
	 * only the container whose N equals the number of paths, and loads path i into slot i + 1.
	 */
	@InjectView(R.id.send_mood_pic_lay_one_one)
	ImageView sendMoodPicLayOneOne;
	@InjectView(R.id.send_mood_pic_lay_one)
	SquareRelativeLayout sendMoodPicLayOne;
	@InjectView(R.id.send_mood_pic_lay_two_one)
	ImageView sendMoodPicLayTwoOne;
	@InjectView(R.id.send_mood_pic_lay_two_two)
	ImageView sendMoodPicLayTwoTwo;
	@InjectView(R.id.send_mood_pic_lay_two)
	LinearLayout sendMoodPicLayTwo;
	@InjectView(R.id.send_mood_pic_lay_thr_one)
	ImageView sendMoodPicLayThrOne;
	@InjectView(R.id.send_mood_pic_lay_thr_two)
	ImageView sendMoodPicLayThrTwo;
	@InjectView(R.id.send_mood_pic_lay_thr_thr)
	ImageView sendMoodPicLayThrThr;
	@InjectView(R.id.send_mood_pic_lay_thr)
	SquareRelativeLayout sendMoodPicLayThr;
	@InjectView(R.id.send_mood_pic_lay_four_one)
	ImageView sendMoodPicLayFourOne;
	@InjectView(R.id.send_mood_pic_lay_four_two)
	ImageView sendMoodPicLayFourTwo;
	@InjectView(R.id.send_mood_pic_lay_four_thr)
	ImageView sendMoodPicLayFourThr;
	@InjectView(R.id.send_mood_pic_lay_four_four)
	ImageView sendMoodPicLayFourFour;
	@InjectView(R.id.send_mood_pic_lay_four)
	SquareRelativeLayout sendMoodPicLayFour;
	@InjectView(R.id.send_mood_pic_lay_five_one)
	ImageView sendMoodPicLayFiveOne;
	@InjectView(R.id.send_mood_pic_lay_five_two)
	ImageView sendMoodPicLayFiveTwo;
	@InjectView(R.id.send_mood_pic_lay_five_thr)
	ImageView sendMoodPicLayFiveThr;
	@InjectView(R.id.send_mood_pic_lay_five_four)
	ImageView sendMoodPicLayFiveFour;
	@InjectView(R.id.send_mood_pic_lay_five_five)
	ImageView sendMoodPicLayFiveFive;
	@InjectView(R.id.send_mood_pic_lay_five)
	LinearLayout sendMoodPicLayFive;
	@InjectView(R.id.send_mood_pic_lay_six_one)
	ImageView sendMoodPicLaySixOne;
	@InjectView(R.id.send_mood_pic_lay_six_two)
	ImageView sendMoodPicLaySixTwo;
	@InjectView(R.id.send_mood_pic_lay_six_thr)
	ImageView sendMoodPicLaySixThr;
	@InjectView(R.id.send_mood_pic_lay_six_four)
	ImageView sendMoodPicLaySixFour;
	@InjectView(R.id.send_mood_pic_lay_six_five)
	ImageView sendMoodPicLaySixFive;
	@InjectView(R.id.send_mood_pic_lay_six_six)
	ImageView sendMoodPicLaySixSix;
	@InjectView(R.id.send_mood_pic_lay_six)
	LinearLayout sendMoodPicLaySix;
	@InjectView(R.id.send_mood_pic_lay_seven_one)
	ImageView sendMoodPicLaySevenOne;
	@InjectView(R.id.send_mood_pic_lay_seven_two)
	ImageView sendMoodPicLaySevenTwo;
	@InjectView(R.id.send_mood_pic_lay_seven_thr)
	ImageView sendMoodPicLaySevenThr;
	@InjectView(R.id.send_mood_pic_lay_seven_four)
	ImageView sendMoodPicLaySevenFour;
	@InjectView(R.id.send_mood_pic_lay_seven_five)
	ImageView sendMoodPicLaySevenFive;
	@InjectView(R.id.send_mood_pic_lay_seven_six)
	ImageView sendMoodPicLaySevenSix;
	@InjectView(R.id.send_mood_pic_lay_seven_sev)
	ImageView sendMoodPicLaySevenSev;
	@InjectView(R.id.send_mood_pic_lay_seven)
	LinearLayout sendMoodPicLaySeven;
	@InjectView(R.id.send_mood_pic_lay_eight_one)
	ImageView sendMoodPicLayEightOne;
	@InjectView(R.id.send_mood_pic_lay_eight_two)
	ImageView sendMoodPicLayEightTwo;
	@InjectView(R.id.send_mood_pic_lay_eight_thr)
	ImageView sendMoodPicLayEightThr;
	@InjectView(R.id.send_mood_pic_lay_eight_four)
	ImageView sendMoodPicLayEightFour;
	@InjectView(R.id.send_mood_pic_lay_eight_five)
	ImageView sendMoodPicLayEightFive;
	@InjectView(R.id.send_mood_pic_lay_eight_six)
	ImageView sendMoodPicLayEightSix;
	@InjectView(R.id.send_mood_pic_lay_eight_sev)
	ImageView sendMoodPicLayEightSev;
	@InjectView(R.id.send_mood_pic_lay_eight_eig)
	ImageView sendMoodPicLayEightEig;
	@InjectView(R.id.send_mood_pic_lay_eight)
	LinearLayout sendMoodPicLayEight;
	@InjectView(R.id.send_mood_pic_lay_nine_one)
	ImageView sendMoodPicLayNineOne;
	@InjectView(R.id.send_mood_pic_lay_nine_two)
	ImageView sendMoodPicLayNineTwo;
	@InjectView(R.id.send_mood_pic_lay_nine_thr)
	ImageView sendMoodPicLayNineThr;
	@InjectView(R.id.send_mood_pic_lay_nine_four)
	ImageView sendMoodPicLayNineFour;
	@InjectView(R.id.send_mood_pic_lay_nine_five)
	ImageView sendMoodPicLayNineFive;
	@InjectView(R.id.send_mood_pic_lay_nine_six)
	ImageView sendMoodPicLayNineSix;
	@InjectView(R.id.send_mood_pic_lay_nine_sev)
	ImageView sendMoodPicLayNineSev;
	@InjectView(R.id.send_mood_pic_lay_nine_eig)
	ImageView sendMoodPicLayNineEig;
	@InjectView(R.id.send_mood_pic_lay_nine_nine)
	ImageView sendMoodPicLayNineNine;
	@InjectView(R.id.send_mood_pic_lay_nine)
	LinearLayout sendMoodPicLayNine;
	/**
	 * These fields and all the ones above are null until ButterKnife.inject runs in onCreate.
	 */
	@InjectView(R.id.send_mood_pic_re)
	RelativeLayout sendMoodPicRe;
	@InjectView(R.id.send_mood_pic_content)
	EditText sendMoodPicContent;
	@InjectView(R.id.send_mood_pic_view)
	View sendMoodPicView;
	@InjectView(R.id.send_mood_pic_add_tag)
	TextView sendMoodPicAddTag;
	/**
	 * Tag slots 1 to 3 show mStrings entries 0 to 2; clicking a slot removes that entry.
	 */
	@InjectView(R.id.send_mood_pic_fir_tag)
	TextView sendMoodPicFirTag;
	@InjectView(R.id.send_mood_pic_two_tag)
	TextView sendMoodPicTwoTag;
	@InjectView(R.id.send_mood_pic_thr_tag)
	TextView sendMoodPicThrTag;
	/**
	 * Upload type passed to every image upload and to the publish request.
	 */
	private String type = "1";
	/**
	 * Comma-separated ids of the images uploaded so far in the current send, e.g. "a" after the
	 * first upload and "a,b" after the second. Reset to "" each time send is pressed.
	 */
	private String imgId = "";
	/**
	 * URLs returned for each uploaded image, cleared at the start of each send.
	 */
	private ArrayList<String> mImagesUrl = new ArrayList<String>();
	/**
	 * Images still to upload in the current send. It is set to mList.size(), decreased on each
	 * successful upload, and the publish request goes out when it reaches 0.
	 */
	private int mImageCount = 0;
	/**
	 * Server ids of the chosen tags, index-aligned with mStrings. The add-tag click opens the
	 * picker only while fewer than three ids are held.
	 */
	private ArrayList<String> mTagId=new ArrayList<>();
	/**
	 * Display texts of the chosen tags. Every add or remove changes mStrings and mTagId at the
	 * same index, so each text stays paired with its id.
	 */
	private ArrayList<String> mStrings = new ArrayList<>();
	/**
	 * Message code for redrawing the tag row. It is sent to mReHttpHandler after every tag change
	 * and handled in the UPDATE_TAGS branch of onHandleMessage.
	 */
	private final int UPDATE_TAGS=0x11;
	/**
	 * Request code that onActivityResult matches to treat a result as a picked tag.
	 */
	private final int REQUEST_CODE_TAG = 0x2;

	/**
	 * 开始界面传来的数据
	 */
	private ArrayList<String> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_mood_pic);
		View v = findViewById(android.R.id.content);
		ViewUtils.init(v);
		// Order matters: setContentView must run before ButterKnife.inject so the views exist.
		// inject must run before initListener and initData, which dereference the bound fields.
		ButterKnife.inject(this);
		initListener();
		initData();
	}

	/**
	 * Reads the picture paths and fills the matching group. A null or empty list, or one longer
	 * than nine, makes no group visible and loads nothing.
	 */
	private void initData() {

		Intent intent=getIntent();
		mList=intent.getStringArrayListExtra("intent_data");

		// A tag stored in UserSession is sent to the server as a new tag, and the 139 branch of
		// onHandleMessage adds the returned id to the tag lists. An empty stored value sends
		// nothing.
		String string =UserSession.getNewTag(this);
		if(!StringUtils.isEmpty(string)){
			RequestSender.send(RequestFactory.createAddTagRequest(
					mReHttpHandler, StringUtils.encode(string)));
		}
		if (mList != null && mList.size() > 0) {
			// At most one of these size checks can match. For example, three paths show the
			// three-slot group and load paths 0, 1 and 2 into its slots One, Two and Thr.
			if (mList.size() == 1) {
				sendMoodPicLayOne.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayOneOne);
			}
			if (mList.size() == 2) {
				sendMoodPicLayTwo.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayTwoOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayTwoTwo);
			}
			if (mList.size() == 3) {
				sendMoodPicLayThr.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayThrOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayThrTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLayThrThr);
			}
			if (mList.size() == 4) {
				sendMoodPicLayFour.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayFourOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayFourTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLayFourThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLayFourFour);
			}
			if (mList.size() == 5) {
				sendMoodPicLayFive.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayFiveOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayFiveTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLayFiveThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLayFiveFour);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(4), sendMoodPicLayFiveFive);
			}
			if (mList.size() == 6) {
				sendMoodPicLaySix.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLaySixOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLaySixTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLaySixThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLaySixFour);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(4), sendMoodPicLaySixFive);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(5), sendMoodPicLaySixSix);
			}
			if (mList.size() == 7) {
				sendMoodPicLaySeven.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLaySevenOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLaySevenTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLaySevenThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLaySevenFour);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(4), sendMoodPicLaySevenFive);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(5), sendMoodPicLaySevenSix);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(6), sendMoodPicLaySevenSev);
			}
			if (mList.size() == 8) {
				sendMoodPicLayEight.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayEightOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayEightTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLayEightThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLayEightFour);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(4), sendMoodPicLayEightFive);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(5), sendMoodPicLayEightSix);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(6), sendMoodPicLayEightSev);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(7), sendMoodPicLayEightEig);
			}
			if (mList.size() == 9) {
				sendMoodPicLayNine.setVisibility(View.VISIBLE);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(0), sendMoodPicLayNineOne);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(1), sendMoodPicLayNineTwo);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(2), sendMoodPicLayNineThr);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(3), sendMoodPicLayNineFour);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(4), sendMoodPicLayNineFive);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(5), sendMoodPicLayNineSix);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(6), sendMoodPicLayNineSev);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(7), sendMoodPicLayNineEig);
				ImageLoader2.displayImage(ReaderApplication.getContext(), mList
						.get(8), sendMoodPicLayNineNine);
			}
		}
	}

	/**
	 * Must run after inject, because each listener is set on a bound field. The activity itself is
	 * the listener, so all these clicks end up in onClick.
	 */
	private void initListener() {
		sendMoodPicCanel.setOnClickListener(this);
		sendMoodPicSend.setOnClickListener(this);
		sendMoodPicAddTag.setOnClickListener(this);
		sendMoodPicFirTag.setOnClickListener(this);
		sendMoodPicTwoTag.setOnClickListener(this);
		sendMoodPicThrTag.setOnClickListener(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a non-null result with RESULT_OK and REQUEST_CODE_TAG is used. The picked tag's
		// text ("intent_data") and id ("intent_data_a") are appended to the two lists with no
		// duplicate or count check here, then the tag row is redrawn.
		if (data != null) {
			if (Activity.RESULT_OK == resultCode) {
				if(REQUEST_CODE_TAG==requestCode){
	            	String tag=data.getStringExtra("intent_data");
	            	String tagId=data.getStringExtra("intent_data_a");
	            	mStrings.add(tag);
	            	mTagId.add(tagId);
	            	mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
	            }
				
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Clicks for which ClickUtils.isFastClick returns true are ignored.
		if (!ClickUtils.isFastClick()) {
			switch (v.getId()) {
			case R.id.send_mood_pic_canel:
				finish();
				break;
			case R.id.send_mood_pic_add_tag:
				
				// Opens the tag picker with the current tag texts only while fewer than three tags
				// are held. At three, the UPDATE_TAGS branch also hides the add-tag view.
				if(mTagId.size()<3){
					AddMoodTagActivity.launchAddMoodTagActivity(this,mStrings);
				}
				break;
			case R.id.send_mood_pic_fir_tag:
				// Tag slot 1 is visible only when at least one tag exists, so index 0 is present.
				// Removing it shifts the remaining tags down, and the redraw moves their texts
				// into the lower slots.
				mTagId.remove(0);
				mStrings.remove(0);
				mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
				break;
			case R.id.send_mood_pic_two_tag:
				mTagId.remove(1);
				mStrings.remove(1);
				mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
				break;
			case R.id.send_mood_pic_thr_tag:
				mTagId.remove(2);
				mStrings.remove(2);
				mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
				break;
			case R.id.send_mood_pic_send:
				// Empty text blocks sending with a toast. Whitespace-only text counts as non-empty
				// because only the length is checked.
				if (sendMoodPicContent.getText().toString().length() > 0) {
					showLoadingDialog();
					if (mList != null && mList.size() > 0) {
						// Resets the per-send state, so a previous failed attempt leaves no
						// partial ids, URLs or count behind.
						mImageCount = mList.size();
						imgId = "";
						mImagesUrl.clear();
						
						String imgName = TimeUtils.getTimestamp() + ".png";
						String imgPath = BitmapUtils.getCachePath(
								"ARTICLE",
								imgName);
						// A GIF is uploaded from its own path; any other image is copied into the
						// "ARTICLE" cache under imgName and imgPath is uploaded, so both calls must
						// use the same folder and file name.
						boolean isGif = mList.get(0).endsWith(".gif");
						boolean result = isGif || BitmapUtils.saveToCache(mList
								.get(0), "ARTICLE", imgName);
						// When the cache copy fails, the chain never starts: the dialog is
						// dismissed and a failure toast is shown.
						if (result) {
							RequestFactory.uploadImage(mRequestCallBack,
									isGif ? mList.get(0) : imgPath, type);
						} else {
							dismissLoadingDialog();
							ToastUtils.show(getApplicationContext(),
									"图片上传失败");
						}
					}
				} else {
					ToastUtils.show(ReaderApplication.getContext(), "内容不能为空");
				}
				break;
			default:
				break;
			}
		}
	}

	// Uploads the selected images one after another, then publishes the mood
	private RequestCallBack mRequestCallBack = new RequestCallBack() {

		// A failed upload only dismisses the dialog and no further image is uploaded. imgId,
		// mImageCount and mImagesUrl keep their partial values until the next send resets them.
		@Override
		public void onFailure(HttpException error, String msg) {
			dismissLoadingDialog();
		}

		@Override
		public void onSuccess(ResponseInfo responseInfo) {
			try {
				String imgId1 = "";
				// The response body must hold a "data" object with "imgId" and "imgUrl"; if either
				// key is missing the upload stops, the loading dialog is dismissed and a failure
				// toast is shown.
				JSONObject object = new JSONObject(responseInfo.result
						.toString());
				JSONObject dataObj = object.getJSONObject("data");
				imgId1 = dataObj.getString("imgId");
				// Adds a comma before every id except the first.
				if (imgId.length() > 0) {
					imgId += "," + imgId1;
				} else {
					imgId = imgId1;
				}
				mImagesUrl.add(dataObj
						.getString("imgUrl"));
				mImageCount--;
			} catch (JSONException e1) {
				e1.printStackTrace();
				dismissLoadingDialog();
				ToastUtils.show(getApplicationContext(),
						"图片上传失败");
				return;
			}

			if (null != imgId) {
				// mImageCount reaching 0 means every path in mList has a returned id in imgId.
				if (mImageCount == 0) {
					String context = sendMoodPicContent.getText()
							.toString();
					// Publishes with the upload type, the text passed through StringUtils.encode,
					// the comma-joined image ids and the tag ids joined by ListUtils.join. The
					// reply arrives in the 195 branch of onHandleMessage.
					RequestSender.send(RequestFactory.createSendMoodRequest(mReHttpHandler,
							type,
							StringUtils.encode(context), imgId,
							ListUtils.join(mTagId), "",""));
				} else {
					String imgName;
					// The next path index is size minus remaining. With 3 paths, after the first
					// success mImageCount is 2 and index 3 - 2 = 1 is uploaded; after the second
					// it is 1 and index 2 follows.
					imgName = mList.get(mList.size() - mImageCount);
					// A GIF is uploaded from its own path with no cache copy, as for the first
					// image.
					if (imgName.endsWith(".gif")) {
						RequestFactory.uploadImage(mRequestCallBack, imgName,
								type);
						return;
					}
					// Other images are copied into the ARTICLE cache under a fresh timestamp name
					// and the copy is uploaded. A failed copy ends the chain with a toast.
					String imgNamem = TimeUtils.getTimestamp() + ".png";
					String imgPath = BitmapUtils.getCachePath(
							"ARTICLE",
							imgNamem);
					boolean result = BitmapUtils.saveToCache(imgName,
							"ARTICLE", imgNamem);
					if (result) {
						RequestFactory.uploadImage(mRequestCallBack, imgPath,
								type);
					} else {
						dismissLoadingDialog();
						ToastUtils.show(getApplicationContext(),
								"图片上传失败");
					}
				}
			} else {
				dismissLoadingDialog();
				ToastUtils
						.show(getApplicationContext(),
								getString(R.string.tip_net_error));
			}
		}

	};
	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
		case 195: // result of publishing the mood
			dismissLoadingDialog();
			PublicInfoBean uploadResp = (PublicInfoBean) msg.obj;
			if (uploadResp == null) {
				ToastUtils.show(getApplicationContext(),
						getString(R.string.tip_net_error));
			} else {
				// State 0 means success. The screen shows a toast, posts a MessageEvent2 with code
				// 5 on the default EventBus for its subscribers, starts MainActivity and finishes.
				// Any other state shows the server's errMsg.
				if (uploadResp.state == 0) {
					ToastUtils.show(SendMoodPicActivity.this, "发布成功");
					EventBus.getDefault().post(
							new MessageEvent2(5, ""));
					SendMoodPicActivity.this.startActivity(new Intent(
							SendMoodPicActivity.this,
							MainActivity.class));
					SendMoodPicActivity.this.finish();

				} else {
					ToastUtils.show(getApplicationContext(),
							uploadResp.data.errMsg);
				}
			}
			break;
		case 201: // network error
			// Dismisses the dialog opened by send, so a network failure does not leave it showing.
			dismissLoadingDialog();
			ToastUtils.show(getApplicationContext(),
					getString(R.string.tip_net_error));
			break;
		case 139: // result of adding the stored new tag
			PublicInfoBean newtopic = (PublicInfoBean) msg.obj;
			if (newtopic == null) {
				ToastUtils.show(getApplicationContext(),
						getString(R.string.tip_net_error));
			} else {
				if (newtopic.state == 0) {
					// The tag text is read from UserSession again rather than kept from initData.
					// The stored value is then cleared, so initData sends nothing the next time
					// this screen opens.
					mStrings.add(UserSession.getNewTag(this));
					mTagId.add(newtopic.data.id);
					UserSession.setNewTag(this, "");
					mReHttpHandler.sendEmptyMessage(UPDATE_TAGS);
				} else {
					ToastUtils.show(getApplicationContext(),
							newtopic.data.errMsg);
				}
			}
			break;
		case UPDATE_TAGS:

			// Maps the tag count to the row. With 0 to 2 tags, the add-tag view and that many
			// slots are shown; with 3 tags, all slots are shown and add-tag is hidden. A count
			// above three matches no branch and leaves the views as they were.
			if (mStrings.size() == 0) {
				sendMoodPicAddTag.setVisibility(View.VISIBLE);
				sendMoodPicFirTag.setVisibility(View.GONE);
				sendMoodPicTwoTag.setVisibility(View.GONE);
				sendMoodPicThrTag.setVisibility(View.GONE);
			}
			if (mStrings.size() == 1) {
				sendMoodPicAddTag.setVisibility(View.VISIBLE);
				sendMoodPicFirTag.setVisibility(View.VISIBLE);
				sendMoodPicTwoTag.setVisibility(View.GONE);
				sendMoodPicThrTag.setVisibility(View.GONE);
				sendMoodPicFirTag.setText(mStrings.get(0));
			}
			if (mStrings.size() == 2) {
				sendMoodPicAddTag.setVisibility(View.VISIBLE);
				sendMoodPicFirTag.setVisibility(View.VISIBLE);
				sendMoodPicTwoTag.setVisibility(View.VISIBLE);
				sendMoodPicThrTag.setVisibility(View.GONE);
				sendMoodPicFirTag.setText(mStrings.get(0));
				sendMoodPicTwoTag.setText(mStrings.get(1));
			}
			if (mStrings.size() == 3) {
				sendMoodPicFirTag.setVisibility(View.VISIBLE);
				sendMoodPicTwoTag.setVisibility(View.VISIBLE);
				sendMoodPicThrTag.setVisibility(View.VISIBLE);
				sendMoodPicAddTag.setVisibility(View.GONE);
				sendMoodPicFirTag.setText(mStrings.get(0));
				sendMoodPicTwoTag.setText(mStrings.get(1));
				sendMoodPicThrTag.setText(mStrings.get(2));
			}
			break;
			
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Reports the pause to TCAgent, pairing with the onResume call below.
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the resume to TCAgent, so every visible period is bracketed by a resume and a
		// pause call.
		TCAgent.onResume(this);
	}
}
