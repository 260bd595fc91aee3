/*
 * Collects the profile details that finish sign-up: avatar, nickname, sex, city and tags, for
 * either a normal or a third-party account. Results from the camera, tag and area screens come
 * back through onActivityResult, and tag text also arrives as a CloudTagEvent. Pressing next
 * checks the inputs in a fixed order and sends the registration request. mReaderHttpHandler then
 * stores the session and uploads the avatar, and mRequestCallBack opens the next screen once the
 * upload reply carries a picture id.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.misarix.event.CloudTagEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares the file and mThirdLogin fields between the UI thread, a background avatar download and
 * the two network callbacks.
 */
public class RegistInfoActivity extends LoadingActivity implements View.OnClickListener {
    /**
     * These request codes match the literal values 1, 2 and 3 tested in onActivityResult, so
     * changing one here alone would break that routing.
     */
    public static final int REQUEST_CODE_CHOOSE_CAMERA = 1;
    public static final int REQUEST_CODE_CHOOSE_TAG = 2;
    public static final int REQUEST_CODE_CHOOSE_ADDRES = 3;
    private static final String TAG = RegistInfoActivity.class.getSimpleName();
    @InjectView(R.id.registinfo_back)
    ImageView registinfoBack;
    @InjectView(R.id.registinfo_rbboy)
    RadioButton registinfoRbboy;
    @InjectView(R.id.registinfo_boy)
    TextView registinfoBoy;
    @InjectView(R.id.registinfo_rbmm)
    RadioButton registinfoRbmm;
    @InjectView(R.id.registinfo_mm)
    TextView registinfoMm;
    @InjectView(R.id.registinfo_local)
    RelativeLayout registinfoLocal;
    @InjectView(R.id.registinfo_tag)
    RelativeLayout registinfoTag;
    @InjectView(R.id.registinfo_next)
    TextView registinfoNext;
    @InjectView(R.id.registinfo_camera)
    ImageView registinfoCamera;
    @InjectView(R.id.registinfo_tag_ed)
    TextView registinfoTagEd;
    @InjectView(R.id.addres_txt)
    TextView addresTxt;
    @InjectView(R.id.regist_info_nickname)
    EditText registInfoNickname;
    @InjectView(R.id.regist_info_group)
    RadioGroup registInfoGroup;

    private String province = "1";
    private String city = "2";

    /**
     * Taken from the intent_link extra and passed unchanged into the registration request.
     */
    private String certify = "";
    private String userName;
    private String passWord;
    /**
     * Holds "0" while the first radio button is checked and "1" for the second. The default
     * matches the button checked in onCreate.
     */
    private String sex = "0";

    /**
     * After initThirdLogin this is either "2" for a third-party sign-up or the incoming value
     * unchanged, and later code branches on "2".
     */
    private String type;
    private String thirdType;

    private SQLiteDatabase database;

    private ArrayList<String> mListTag;

    /**
     * For a normal sign-up this is the code from the intent. For a third-party sign-up it first
     * holds the avatar URL and is then cleared to "" by the download thread.
     */
    private String vCode;
    /**
     * Stays empty until the area screen returns a result, and next refuses to submit while it is
     * empty.
     */
    private String cityID = "";

    private ImageLoader mImageLoader;
    /**
     * Set to true only once an avatar file is ready: saved after download, or picked on the camera
     * screen. next will not send the request until it is true.
     */
    private boolean mThirdLogin = false;
    /**
     * Path of the avatar image. It stays "" until one is chosen or downloaded.
     */
    private String file = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_info);
        ReaderApplication.addToSet(this);
        // Must follow setContentView so the injector can find the views in the inflated layout.
        ButterKnife.inject(this);
        mImageLoader = ImageLoader.getInstance();
        // initData has to run first because initThirdLogin reads type. The intent_data_a extra
        // must therefore be present, or the equals call throws.
        initData();
        initThirdLogin();
        EventBus.getDefault().register(this);
        // Runs before initListener registers the change listener, so the listener does not fire
        // here. sex keeps its default "0".
        registinfoRbboy.setChecked(true);
        initListener();

    }

    private void initData() {
        Intent intent = getIntent();
        mListTag = new ArrayList<>();
        passWord = (String) intent.getSerializableExtra("intent_data");
        type = (String) intent.getSerializableExtra("intent_data_a");
        userName = (String) intent.getSerializableExtra("intent_name");
        vCode = (String) intent.getSerializableExtra("intent_action");
        certify = (String) intent.getStringExtra("intent_link");
    }

    private void initThirdLogin() {
        // Three specific incoming codes are each kept as thirdType and turn type into "2". Any
        // other value keeps type and gets the fixed thirdType value.
        if (type.equals("20012000")) {
            thirdType = "20012000";
            type = "2";

        } else if (type.equals("20012001")) {
            thirdType = "20012001";
            type = "2";
        } else if (type.equals("20015001")) {
            thirdType = "20015001";
            type = "2";
        } else {
            thirdType = "25178010";
        }
        // For a third-party login the nickname comes in the password extra and the avatar URL in the code extra
        if (type.equals("2")) {
            registInfoNickname.setText(passWord);
            passWord = "";
            GlideUtils.loadHeadImage(this, vCode, registinfoCamera);
            // The avatar is fetched off the UI thread and saved under HEAD with a time-based name.
            // If fetching or saving throws, file stays "" and next shows the upload-avatar
            // message. If saving returns false, next shows the processing message instead.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Bitmap bitmap = BitmapUtils.getNetImage(vCode);
                        vCode = "";
                        String name = Tools.getCurrentTime() + ".png";
                        mThirdLogin = BitmapUtils.saveBitmap(bitmap, "HEAD", name);
                        file = BitmapUtils.getResultPath("HEAD", name);
                    } catch (Exception e) {
                        LogUtils.e("得到图片流异常:" + e.toString());
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    private void initListener() {
        registinfoBack.setOnClickListener(this);
        registinfoTag.setOnClickListener(this);
        registinfoLocal.setOnClickListener(this);
        registinfoNext.setOnClickListener(this);
        registinfoCamera.setOnClickListener(this);

        registinfoMm.setOnClickListener(this);
        registinfoBoy.setOnClickListener(this);
        registInfoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == registinfoRbboy.getId()) {
                    sex = "0";
                }
                if (checkedId == registinfoRbmm.getId()) {
                    sex = "1";
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The two text views beside the sex radio buttons are registered with this listener but
        // have no case here, so clicks on them do nothing.
        switch (v.getId()) {
            case R.id.registinfo_back:
                // Removes the activity from the application's set before finishing, so a later
                // ReaderApplication.finishAll will not touch it.
                ReaderApplication.removeFromSet(this);
                finish();
                break;

            case R.id.registinfo_tag:
                Intent intentTag = new Intent(this, RegistTagActivity.class);
                startActivityForResult(intentTag, REQUEST_CODE_CHOOSE_TAG);
                break;
            case R.id.registinfo_local:
                Intent area = new Intent(this, ChooseAreaActivity.class);
                startActivityForResult(area, REQUEST_CODE_CHOOSE_ADDRES);
                break;
            case R.id.registinfo_next:
                String nickName = registInfoNickname.getText().toString().trim();
                addresTxt.getText().toString().trim();
                registinfoTagEd.getText().toString().trim();
                // The nickname's count must be between 1 and 16. For example, a count of 0 gives
                // the empty-nickname message and 17 gives the too-long message.
                int count = StringUtils.getNum(nickName);
                // Checks run in order: avatar, nickname length, city, at least one tag, then
                // whether the avatar is ready. Only the first failing check produces a message.
                if (file != "") {
                    if (count < 17 && count > 0) {
                        if (!StringUtils.isEmpty(cityID)) {
                            if (mListTag.size() > 0) {
                                if (mThirdLogin) {
                                    showLoadingDialog();
                                    // The nickname is encoded by StringUtils.encode before
                                    // sending. The reply comes back to mReaderHttpHandler, which
                                    // closes the loading dialog.
                                    RequestManager.addRequest(ReaderHttpApi.requestRegist(mReaderHttpHandler, userName, vCode, passWord
                                            , StringUtils.encode(nickName), sex, cityID, mListTag, type, certify, thirdType));
                                } else {
                                    T.makeText(getApplicationContext(), "处理头像中", false).show();
                                }
                            } else {
                                T.makeText(getApplicationContext(), "请选择标签", false).show();
                            }
                        } else {
                            T.makeText(getApplicationContext(), "请选择所在城市", false).show();
                        }
                    } else {
                        if (count == 0) {
                            T.makeText(getApplicationContext(), "昵称不能为空哦", false).show();
                        } else {
                            T.makeText(getApplicationContext(), "昵称不能超过8个字", false).show();
                        }
                    }
                } else {
                    T.makeText(getApplicationContext(), "请上传头像", false).show();
                }
                break;
            case R.id.registinfo_camera:
                Intent intent = new Intent(this, RegistCameraActivity.class);
                // Passes "0" as intent_data to the camera screen. A chosen path comes back under
                // the same key with request code 1.
                intent.putExtra("intent_data", "0");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_CAMERA);
                break;
        }
    }


    /**
     * Runs after the avatar upload; a reply without data.picId throws JSONException, which closes
     * the dialog and shows an error, so the screen does not move on.
     */
    private RequestCallBack mRequestCallBack = new RequestCallBack() {
        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            try {
                LogUtils.e("返回参数:" + responseInfo.result.toString());
                String picId = new JSONObject(responseInfo.result.toString()).getJSONObject("data").getString("picId");
                ReaderPreferences.UserInfo.setLogin(RegistInfoActivity.this, true);
                LogUtils.i("图片上传成功" + picId);
                dismissLoadingDialog();
                if (type.equals("2")) {
                    ReaderPreferences.UserInfo.setThirdLogin(RegistInfoActivity.this, true);
                }
                Intent mIntent = new Intent(RegistInfoActivity.this, InterestedCardActivity.class);
                mIntent.putExtra("intent_data", "regist");
                startActivity(mIntent);
                ReaderApplication.finishAll();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), "注册失败", false).show();
            }


        }

        @Override
        public void onFailure(HttpException e, String s) {
            LogUtils.i("图片上传失败" + s);
            dismissLoadingDialog();
            T.makeText(getApplicationContext(), "注册失败", false).show();
        }
    };
    /**
     * Handles the registration reply. What value 201 closes the dialog with the network-error
     * text. What value 112 carries a UserInfoBean in obj.
     */
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                case 112:
                    UserInfoBean mUserInfoBean = (UserInfoBean) msg.obj;
                    if (mUserInfoBean == null) {
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        // State 0 means the registration succeeded. Any other state closes the
                        // dialog and shows data.errMsg.
                        if (mUserInfoBean.state == 0) {
                            // For a normal sign-up the picked image is copied into HEAD under a
                            // time-based name, and file then points at the copy. A third-party
                            // avatar was already saved there by the download thread.
                            if (!type.equals("2")) {
                                String name = Tools.getCurrentTime() + ".png";
                                mThirdLogin = BitmapUtils.saveBitmap2Path(file, "HEAD", name);
                                file = BitmapUtils.getResultPath("HEAD", name);
                            }
                            if (file.length() > 0) {
                                // Session id, user id, number and password are stored and login is
                                // initialised before the upload, so postImage runs with the new
                                // session. The loading dialog stays open until mRequestCallBack
                                // answers.
                                ReaderPreferences.UserInfo.setSessionId(RegistInfoActivity.this, mUserInfoBean.data.sessionId);
                                ReaderPreferences.UserInfo.setUserId(RegistInfoActivity.this, mUserInfoBean.data.userId);
                                ReaderPreferences.UserInfo.setUserNumber(RegistInfoActivity.this, userName);
                                ReaderPreferences.UserInfo.setUserpass(RegistInfoActivity.this, passWord);
                                ReaderApplication.getContext().initLogin(mUserInfoBean.data.sessionId, mUserInfoBean.data.userId);
                                ReaderPreferences.UserInfo.setLogin(RegistInfoActivity.this, true);
                                ReaderHttpApi.postImage(mRequestCallBack, "1", file, "0");
                            } else {
                                T.makeText(getApplicationContext(), "处理图片中", false).show();
                            }
                        } else {
                            dismissLoadingDialog();
                            T.makeText(getApplicationContext(), "错误信息:" + mUserInfoBean.data.errMsg, false).show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * EventBus calls this on the main thread for each CloudTagEvent while the activity is
     * registered between onCreate and onDestroy.
     */
    public void onEventMainThread(CloudTagEvent cloudTagEvent) {
        registinfoTagEd.setText(cloudTagEvent.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results without data, leave every field unchanged.
        if (data != null && RESULT_OK == resultCode) {
            if (1 == requestCode) {
                file = data.getStringExtra("intent_data");
                // A picked image is treated as ready at once, unlike the downloaded third-party
                // avatar.
                mThirdLogin = true;
                GlideUtils.loadHeadImage(this, file, registinfoCamera);
            } else if (2 == requestCode) {
                // Replaces the whole tag list, so next checks only the most recent selection.
                mListTag = data.getStringArrayListExtra("intent_data_a");
            } else if (3 == requestCode) {
                String province = data.getStringExtra("intent_data");
                String city = data.getStringExtra("intent_data_a");
                // cityID is the value submitted with the request. The province and city names are
                // shown in the address view and are not kept.
                cityID = data.getStringExtra("intent_way");
                addresTxt.setTextColor(Color.BLACK);
                addresTxt.setText(province + "  " + city);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen's resume to the TCAgent analytics library, paired with onPause below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no CloudTagEvent reaches the destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
