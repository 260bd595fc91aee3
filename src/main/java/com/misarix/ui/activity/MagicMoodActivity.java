/*
 * Lets the user compose a mood post from a picture, up to three tags and a short text, then
 * publishes it in two network steps. The picture path arrives in the launching intent or back from
 * the camera screen, and tags arrive in onActivityResult; both are shown on screen, the tags
 * through the handler's UPDATE_TAGS message. Pressing send validates the input, saves a copy of
 * the picture and uploads it with mRequestCallBack. That callback then queues the post request,
 * whose reply comes back to mReaderHandler as message 141. The tag lists, the picture path and the
 * text length are fields shared by the click, result, callback and handler code.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.model.Book;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own TextWatcher for the text field and as the click listener of every tappable view,
 * dispatching by view id in onClick.
 */
public class MagicMoodActivity extends SwipeBackActivity implements TextWatcher {
    private static final String TAG = MagicMoodActivity.class.getSimpleName();


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they only
     * need to differ from each other.
     */
    private final int REQUEST_CODE_CAMERA = 1;// 相机
    private final int REQUEST_CODE_TAG = 2;// 标签
    private String file = "";
    /**
     * What codes for mReaderHandler. Being final with literal values, they are constants and can
     * serve as case labels, and all codes in its switch must stay distinct.
     */
    private final int showDialog = 3;
    private final int dismissDialog = 4;
    //标签
    private ArrayList<String> mStrings = new ArrayList<>();
    /**
     * Holds the tag ids in step with the tag names in mStrings: index i of both lists is the same
     * tag, so every add or remove touches both.
     */
    private ArrayList<String> mTagId = new ArrayList<>();
    /**
     * Id of the uploaded picture, filled from the upload reply's data.imgId and sent with the
     * post.
     */
    private String imgId = "";
    private Book mBook;// 书籍
    /**
     * Set to "1" in initData and passed unchanged to both the upload and the post request.
     */
    private String type;
    /**
     * Character count of the text field, written in onTextChanged and read by the handler when it
     * redraws the counter.
     */
    private int length = 0;
    /**
     * Passed as is to the post request; nothing here assigns it another value.
     */
    private String rd = "";

    @InjectView(R.id.issue_mood_back)
    ImageView issueMoodBack;
    @InjectView(R.id.issue_mood_send)
    TextView issueMoodSend;
    @InjectView(R.id.issue_mood_title)
    RelativeLayout issueMoodTitle;
    @InjectView(R.id.mood_tag_iv)
    ImageView moodTagIv;
    @InjectView(R.id.issue_mood_tag_addtag)
    TextView issueMoodTagAddtag;
    @InjectView(R.id.issue_mood_tag)
    RelativeLayout issueMoodTag;
    @InjectView(R.id.issue_view)
    View issueView;
    @InjectView(R.id.issue_mood_img)
    ImageView issueMoodImg;
    @InjectView(R.id.issue_mood_tag_fir)
    TextView issueMoodTagFir;
    @InjectView(R.id.issue_mood_tag_sec)
    TextView issueMoodTagSec;
    @InjectView(R.id.issue_mood_tag_thi)
    TextView issueMoodTagThi;
    @InjectView(R.id.issue_mood_edit)
    EditText issueMoodEdit;
    @InjectView(R.id.issue_mood_title_name)
    TextView issueMoodTitleName;
    @InjectView(R.id.textcount)
    TextView textcount;
    @InjectView(R.id.issue_mood_add)
    ImageView issueMoodAdd;

    private ImageLoader mImageLoader;

    /**
     * The layout must be set before ButterKnife.inject binds the views, and the loader must exist
     * before initData displays the picture with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_mood);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        mImageLoader = ImageLoader.getInstance();
        initData();
        initListener();
    }

    /**
     * When there is a launching intent, its intent_data extra becomes the current picture path and
     * is shown in issueMoodImg.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            file = intent.getStringExtra("intent_data");
            mImageLoader.displayImage("file://" + file, issueMoodImg, ImageMemoryManager.getMoodPic());
        }
        type = "1";
        issueMoodTitleName.setText("写心情");
    }

    /**
     * Passing this works because the activity handles both text changes and clicks; any view added
     * here needs a case in onClick.
     */
    private void initListener() {
        issueMoodEdit.addTextChangedListener(this);
        issueMoodBack.setOnClickListener(this);
        issueMoodSend.setOnClickListener(this);
        issueMoodTag.setOnClickListener(this);
        issueMoodTagAddtag.setOnClickListener(this);
        issueMoodImg.setOnClickListener(this);
        issueMoodAdd.setOnClickListener(this);
        issueMoodTagFir.setOnClickListener(this);
        issueMoodTagSec.setOnClickListener(this);
        issueMoodTagThi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.issue_mood_back:// 返回
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.issue_mood_send:// 发送
                String comment = issueMoodEdit.getText().toString();
                // Accepts 1 to 199 characters. An empty text gets the empty-content message, and a
                // 200-character text is rejected with the over-200 message.
                if (comment.length() > 0 && comment.length() < 200) {// 字符限制
                    if (mTagId.size() > 0) {// 标签内容不能为空
                        if (file.length() > 0) {// 选择图片不能为空
                            mReaderHandler.sendEmptyMessage(showDialog);
                            // The copy is saved under ARTICLE with a timestamp name, and the
                            // uploaded path is built from the same folder and name. If saving
                            // fails, the dialog is hidden and the upload is skipped.
                            String name = Tools.getCurrentTime() + ".png";
                            String article = BitmapUtils.getResultPath("ARTICLE", name);
                            boolean success = BitmapUtils.saveBitmap2Path(file, "ARTICLE", name);
                            if (success) {
                                // Only starts the upload; the post itself is queued from
                                // mRequestCallBack.onSuccess once the reply arrives.
                                ReaderHttpApi.postMoodBook(mRequestCallBack, article, type);
                            } else {
                                mReaderHandler.sendEmptyMessage(dismissDialog);
                                T.makeText(getApplicationContext(), "图片上传失败", false).show();
                            }
                        } else {
                            T.makeText(getApplicationContext(), "图片不能为空", false).show();
                        }
                    } else {
                        mReaderHandler.sendEmptyMessage(dismissDialog);
                        T.makeText(getApplicationContext(), "标签不能为空", false).show();
                    }
                } else {
                    mReaderHandler.sendEmptyMessage(dismissDialog);
                    if (comment.length() == 0) {
                        T.makeText(getApplicationContext(), "内容不能为空", false).show();
                    } else {
                        T.makeText(getApplicationContext(), "不能超过200字", false).show();
                    }
                }
                break;
            case R.id.issue_mood_img:// 照片
                // The camera screen is given "3" in intent_data, and its result is read back from
                // the same extra name in onActivityResult.
                Intent intent = new Intent(this, RegistCameraActivity.class);
                intent.putExtra("intent_data", "3");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.issue_mood_tag_addtag:// 添加标签
            case R.id.issue_mood_add:// 添加标签
                // Opens the tag picker only while fewer than three tag ids are held, passing the
                // current names.
                if (mTagId.size() < 3) {
                    AddMoodTagActivity.launchAddMoodTagActivity(this, mStrings);
                }
                break;
            case R.id.issue_mood_tag_fir:// 删除标签1
                // Removes index 0 from both tag lists, so the former second tag moves to slot one;
                // UPDATE_TAGS then redraws all three slots.
                mStrings.remove(0);
                mTagId.remove(0);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.issue_mood_tag_sec:// 删除标签2
                mStrings.remove(1);
                mTagId.remove(1);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
            case R.id.issue_mood_tag_thi:// 删除标签3
                mStrings.remove(2);
                mTagId.remove(2);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
                break;
        }
    }

    /**
     * Results are used only when data is present and the result is RESULT_OK, so a cancelled
     * screen leaves the picture and tags unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && RESULT_OK == resultCode) {
            if (REQUEST_CODE_CAMERA == requestCode) {
                file = data.getStringExtra("intent_data");
                mImageLoader.displayImage("file://" + file, issueMoodImg, ImageMemoryManager.getMoodPic());
            } else if (REQUEST_CODE_TAG == requestCode) {
                String tag = data.getStringExtra("intent_data");
                String id = data.getStringExtra("intent_data_a");
                LogUtils.e("回调数据:" + tag);
                // Appends name and id together to keep both lists aligned; for example, a third
                // tag lands at index 2 of each.
                mStrings.add(tag);
                mTagId.add(id);
                mReaderHandler.sendEmptyMessage(UPDATE_TAGS);
            }
        }
    }


    // 图片上传回调，成功后发送心情
    private RequestCallBack mRequestCallBack = new RequestCallBack() {

        // Reads imgId from the reply's data object and checks the text and tags again, since they
        // may have changed during the upload. It then queues the post with the encoded text and
        // the tag ids joined by NetUtils.urlAppendMood, and the reply reaches mReaderHandler. On a
        // JSON error, imgId keeps its previous value.
        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            try {
                JSONObject resultObj = new JSONObject(responseInfo.result.toString());
                JSONObject jsonObj = resultObj.getJSONObject("data");
                imgId = jsonObj.getString("imgId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (null != imgId) {
                String comment = issueMoodEdit.getText().toString();
                if (comment.length() > 0 && comment.length() < 200) {// 字符限制
                    if (mTagId.size() > 0) {// 标签内容不能为空
                        RequestManager.addRequest(ReaderHttpApi.requestSendMoodBook(mReaderHandler, type, StringUtils.encode(comment), imgId, NetUtils.urlAppendMood(mTagId), rd, ""));
                    } else {
                        T.makeText(getApplicationContext(), "标签不能为空", false).show();
                    }
                } else {
                    T.makeText(getApplicationContext(), "字数不符合要求", false).show();
                    dismissLoadingDialog();
                }
            } else {
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
            }
            LogUtils.e("获取:" + imgId);
        }

        // A failed upload only hides the loading dialog; no message is shown.
        @Override
        public void onFailure(HttpException e, String s) {
            dismissLoadingDialog();
        }
    };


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

    /**
     * Removes the activity from the application's set however the screen ends, in addition to the
     * removals done on back and on a successful post.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeFromSet(this);
    }

    //标签添加 删除
    private final int UPDATE_TAGS = 17;
    //字数统计
    private final int UPDATE_COUTN = 18;

    /**
     * Applies the screen updates requested by the click, text and network code: showing and hiding
     * the dialog, the character counter, the tag slots and the replies to the post request.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case showDialog:
                    showLoadingDialog();
                    break;
                case dismissDialog:
                    dismissLoadingDialog();
                    break;
                // The counter turns red only above 200. For example, 201 shows 201/200 in red,
                // while 200 shows 200/200 in black.
                case UPDATE_COUTN:// 字数
                    if (length > 200) {
                        textcount.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        textcount.setTextColor(getResources().getColor(R.color.black));
                    }
                    textcount.setText(String.format("%s/200", length));
                    break;
                // The blocks below run in turn, and later ones override earlier ones. With two
                // tags, the first block shows slot one and the add icon, the second shows slot
                // two, and the third is skipped, so slot three stays hidden.
                case UPDATE_TAGS:// 更新标签
                    if (mStrings.size() == 0) {// 无标签
                        issueMoodTagFir.setVisibility(View.GONE);
                        issueMoodTagSec.setVisibility(View.GONE);
                        issueMoodTagThi.setVisibility(View.GONE);
                        issueMoodAdd.setVisibility(View.GONE);
                    }
                    if (mStrings.size() > 0) {
                        issueMoodTagSec.setVisibility(View.GONE);
                        issueMoodTagThi.setVisibility(View.GONE);
                        issueMoodTagFir.setVisibility(View.VISIBLE);
                        issueMoodAdd.setVisibility(View.VISIBLE);
                        issueMoodTagFir.setText(mStrings.get(0));
                    }
                    if (mStrings.size() > 1) {
                        issueMoodTagThi.setVisibility(View.GONE);
                        issueMoodTagSec.setVisibility(View.VISIBLE);
                        issueMoodAdd.setVisibility(View.VISIBLE);
                        issueMoodTagSec.setText(mStrings.get(1));
                    }
                    // With three tags the add icon is hidden, matching the limit checked before
                    // opening the tag picker.
                    if (mStrings.size() > 2) {
                        issueMoodTagThi.setVisibility(View.VISIBLE);
                        issueMoodAdd.setVisibility(View.GONE);
                        issueMoodTagThi.setText(mStrings.get(2));
                    }
                    // The add-tag text shows only when no tag is chosen; once a tag exists, the
                    // slots and add icon take its place.
                    if (mStrings.size() > 0) {
                        issueMoodTagAddtag.setVisibility(View.GONE);
                    } else {
                        if (issueMoodTagAddtag.getVisibility() == View.GONE) {
                            issueMoodTagAddtag.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 201:// 网络错误
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // msg.obj is expected to be a PublicInfoBean. A null bean shows the network error,
                // state 0 posts an UpDateCountEvent and closes the screen, and any other state
                // shows the server's errMsg.
                case 141:// 发送心情结果
                    dismissLoadingDialog();
                    PublicInfoBean bean = (PublicInfoBean) msg.obj;
                    if (null == bean) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (bean.state == 0) {
                            EventBus.getDefault().post(new UpDateCountEvent(5, ""));
                            ReaderApplication.removeFromSet(MagicMoodActivity.this);
                            finish();
                        } else {
                            T.makeText(getApplicationContext(), bean.data.errMsg, false).show();
                        }
                    }
                    break;
            }
        }
    };


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the length from the field rather than from the arguments, and leaves the counter
     * update to the handler.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        length = issueMoodEdit.getText().length();
        mReaderHandler.sendEmptyMessage(UPDATE_COUTN);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
