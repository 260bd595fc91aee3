/*
 * Shows and edits the user's profile: nickname, sex, city, VIP state and an ordered, draggable
 * grid of profile pictures. On creation it requests the profile, and each server reply arrives as
 * a message on mReaderHttpHandler, whose message codes chain the next request. A loaded profile
 * triggers the picture list; saving pushes the picture order and then the text fields; deleting
 * pushes the order, reloads the list and then deletes one picture. Nickname, sex and city choices
 * come back through onActivityResult and stay in fields until save, while camera uploads go
 * through mRequestCallBack. The profile JSON is cached locally so a failed profile request can
 * fall back to the last copy.
 */
package com.misarix.ui.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.memory.db.SQLiteFile;
import com.misarix.model.DataCache;
import com.misarix.model.UserInfor;
import com.misarix.model.UserPic;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.bean.UserPicList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.DragAdapter;
import com.misarix.ui.view.DragGridView;
import com.misarix.ui.view.T;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改资料的页面
 *
 */
public class SettingEditInfo extends LoadingActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = SettingEditInfo.class.getSimpleName();

    @InjectView(R.id.setting_info_back)
    ImageView settingInfoBack;// 返回
    @InjectView(R.id.setting_info_save)
    TextView settingInfoSave;// 保存
    @InjectView(R.id.setting_info_headgv)
    DragGridView settingInfoHeadgv;// 头像
    @InjectView(R.id.setting_info_nickname)
    TextView settingInfoNickname;// 昵称
    @InjectView(R.id.setting_info_name_ly)
    RelativeLayout settingInfoNameLy;
    @InjectView(R.id.setting_info_sex)
    TextView settingInfoSex;// 性别
    @InjectView(R.id.setting_info_sex_ly)
    RelativeLayout settingInfoSexLy;
    @InjectView(R.id.setting_info_addres_ly)
    RelativeLayout settingInfoAddresLy;
    @InjectView(R.id.setting_info_vip)
    TextView settingInfoVip;// vip
    @InjectView(R.id.setting_info_basic)
    TextView settingInfoBasic;// 基本资料
    @InjectView(R.id.seeting_info_scro)
    ScrollView seetingInfoScro;
    @InjectView(R.id.setting_info_addres)
    TextView settingInfoAddres;// 地址

    /**
     * Profile most recently loaded from the server or from the local cache; updateInfo and the
     * update-text message read this field rather than any argument.
     */
    private UserInfor mUserInfor;
    private SQLiteDatabase database;
    /**
     * Grid position picked for deletion; set in the confirm dialog and read again by the
     * picture-list and delete replies, so it must stay unchanged across that chain.
     */
    private int mPosition;
    private String isVip;
    private String nickName;// 名字
    private String sex;// 性别
    private String cityName;// 地址名字
    private String cityId;
    /**
     * Sent as-is in the profile update; set from the loaded profile's sex or from the sex
     * chooser's result.
     */
    private String sexType; // 性别0:男 1:女
    private ArrayList<UserPic> mList;// 图片集合
    private DragAdapter mAdapter;
    /**
     * Backing lists handed to DragAdapter; each entry is one map object added to both lists, so
     * both hold maps with item_image and item_id keys and stay index-aligned with mList.
     */
    private List<HashMap<String, Object>> dataSourceList = new ArrayList<HashMap<String, Object>>();
    private List<HashMap<String, Object>> dataSourceId = new ArrayList<HashMap<String, Object>>();

    private final int REQUEST_CODE_ADDRES = 1101;// 选择地址
    private final int REQUEST_CODE_CAMERA = 1106;// 相机回调
    /**
     * Unlike its neighbours this is a message code for mReaderHttpHandler, not an activity request
     * code.
     */
    private final int SEND_UPADTE_TEXT = 1102;// 更新数据
    private final int REQUEST_CODE_SEX = 1103;// 选择性别
    private final int REQUEST_CODE_NAME = 1105;// 选择昵称
    /**
     * Returned by the scroll view's touch listener: while false the ScrollView handles touches as
     * usual, while true it consumes them without scrolling.
     */
    private boolean isSlide = false;// 滚动
    /**
     * True from the delete confirmation until the picture-list reply or a failed order update
     * clears it; while set, the order-update and picture-list replies take the delete path.
     */
    private boolean isDelete;// 是否删除头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_edit_info);
        // Must run before initListener, which sets listeners on the injected views.
        ButterKnife.inject(this);
        // Registers the activity with the application; the back button removes it again before
        // finishing.
        ReaderApplication.addToSet(this);

        initListener();
        initData();
    }

    private void initListener() {
        settingInfoBack.setOnClickListener(this);
        settingInfoSave.setOnClickListener(this);
        settingInfoNameLy.setOnClickListener(this);
        settingInfoSexLy.setOnClickListener(this);
        settingInfoAddresLy.setOnClickListener(this);
        settingInfoVip.setOnClickListener(this);
        settingInfoHeadgv.setOnItemClickListener(this);
        seetingInfoScro.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isSlide;
            }
        });
    }

    /**
     * Requests the profile. The reply arrives on mReaderHttpHandler as message 115, or as 201 with
     * arg1 115 on failure, and both close the dialog opened here.
     */
    private void initData() {
        // 获取个人资料
        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHttpHandler,
                ""));
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.setting_info_back:// 返回
            // Before the first profile loads, mUserInfor is null and no event is posted.
            if (mUserInfor != null) {
                EventBus.getDefault().post(new UpDateCountEvent(7, mUserInfor.userId));
            }
            ReaderApplication.removeFromSet(this);
            finish();
            break;
        case R.id.setting_info_save:// 保存
            if (NetUtils.isNetworkConnected(this)) {// 保存更新头像
                // Without an adapter (pictures not loaded yet) an empty order is used, which leads
                // straight to the profile update.
                ArrayList<String> mPicOrder = mAdapter != null ? mAdapter.getOrder()
                        : new ArrayList<String>();
                String order = NetUtils.appendTags(mPicOrder);
                LogUtils.e("得到图片的顺序" + order);
                showLoadingDialog();
                // With fewer than two pictures only the profile is sent, and its reply is 146.
                // With two or more, the order goes first and its reply, 144, sends the profile
                // update. Example: three pictures give a three-item order, so the order request is
                // sent.
                if (mPicOrder.size()<2) {
                    RequestManager.addRequest(ReaderHttpApi.requestUpdateUserInfo(
                            mReaderHttpHandler, StringUtils.encode(nickName), "",
                            cityId, sexType));
                }else {
                    // 更新图片顺序
                    RequestManager
                            .addRequest(ReaderHttpApi.requestUpdatePic(mReaderHttpHandler, order));
                }
             
            } else {
                T.makeText(getApplicationContext(),
                        "加载失败，请检查网络", false).show();
            }
            break;
        case R.id.setting_info_vip:// 开通会员
            startActivity(new Intent(getApplicationContext(),
                    SettingVipPrivilege.class).putExtra("intent_data", ""));
            break;
        case R.id.setting_info_name_ly:// 修改昵称
            // The current nickname is passed so the chooser can start from it; the new one returns
            // under REQUEST_CODE_NAME.
            Intent nameIntent = new Intent(this, SettingNickNameActivity.class);
            nameIntent.putExtra("intent_data", nickName);
            startActivityForResult(nameIntent, REQUEST_CODE_NAME);
            break;
        case R.id.setting_info_sex_ly:// 修改性别
            Intent sexIntent = new Intent(this, SettingSexActivity.class);
            startActivityForResult(sexIntent, REQUEST_CODE_SEX);
            break;
        case R.id.setting_info_addres_ly:// 选择地址
            Intent area = new Intent(this, ChooseAreaActivity.class);
            startActivityForResult(area, REQUEST_CODE_ADDRES);

            break;
        default:
            break;
        }

    }

    /*
     * 更新界面
     */
    private void updateInfo(UserInfor data) {
        SQLiteFile file = new SQLiteFile();
        database = file.openDatabase(ReaderApplication.getContext());
        if (mUserInfor != null) {
            // 城市名字
            cityName = ReaderDBManager.getCity(database, mUserInfor.addressId);
            cityId = mUserInfor.addressId;
            // 性别
            if (mUserInfor.sex.equals("0")) {
                sex = "男";
                sexType = "0";
            } else {
                sex = "女";
                sexType = "1";
            }
            // 昵称
            nickName = mUserInfor.userNickName;
        }
        mReaderHttpHandler.sendEmptyMessage(SEND_UPADTE_TEXT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless the child returned RESULT_OK with data; chosen values are
        // kept in fields and reach the server only when save is pressed.
        if (null != data && RESULT_OK == resultCode) {
            if (REQUEST_CODE_ADDRES == requestCode) {// 地址
                cityName = data.getStringExtra("intent_data_a");
                // The chooser returns the display name under intent_data_a and the id sent to the
                // server under intent_way.
                cityId = data.getStringExtra("intent_way");
                settingInfoAddres.setText(cityName);
            } else if (REQUEST_CODE_SEX == requestCode) {// 性别
                sexType = data.getStringExtra("intent_data");
                if (sexType.equals("0")) {
                    sex = "男";
                } else {
                    sex = "女";
                }
                settingInfoSex.setText(sex);
            } else if (REQUEST_CODE_NAME == requestCode) {// 昵称
                nickName = data.getStringExtra("intent_data");
                settingInfoNickname.setText(nickName);
            } else if (REQUEST_CODE_CAMERA == requestCode) {// 照相机
                LogUtils.e("回调:" + requestCode + "result:" + resultCode);
                String file = data.getStringExtra("intent_data");
                // A timestamped name under the HEAD folder keeps each saved image separate; the
                // upload starts only if saving succeeded, and nothing is shown when it fails.
                String name = Tools.getCurrentTime() + ".png";
                boolean bool = BitmapUtils.saveBitmap2Path(file, "HEAD", name);
                if (bool) {
                    showLoadingDialog("上传图片中");
                    String path = BitmapUtils.getResultPath("HEAD", name);
                    // The sequence sent is one past the current picture count, e.g. "4" with three
                    // pictures; the reply goes to mRequestCallBack, not to the handler.
                    ReaderHttpApi.postImage(mRequestCallBack,
                            String.valueOf(mList.size() + 1), path, "1");
                }
            }
        }
    }

    /* 上传图片回调 */
    private RequestCallBack mRequestCallBack = new RequestCallBack() {

        // Reads picId and picUrl from the reply's data object, appends the picture to mList and to
        // the two grid lists, then refreshes the adapter. It adds one map holding both keys, and
        // the adapter must already exist from the picture-list reply. A reply without those keys
        // raises JSONException and shows 上传失败; the dialog is closed first either way.
        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            dismissLoadingDialog();
            LogUtils.e("返回的数据:" + responseInfo.result.toString());
            try {
                JSONObject jsonObj = new JSONObject(responseInfo.result.toString())
                        .getJSONObject("data");
                String imgId = jsonObj.getString("picId");
                String imgUrl = jsonObj.getString("picUrl");
                UserPic userPic = new UserPic(imgUrl, imgId);
                mList.add(userPic);
                HashMap<String, Object> itemHashMap = new HashMap<String, Object>();
                itemHashMap.put("item_image",
                        mList.get(mList.size() - 1).picUrl);// 添加图片
                dataSourceList.add(itemHashMap);

                itemHashMap.put("item_id", mList.get(mList.size() - 1).picId);// 添加图片id
                dataSourceId.add(itemHashMap);

                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                T.makeText(getApplicationContext(), "上传失败", false)
                        .show();
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(HttpException e, String s) {
            // Only the dialog is closed; no message is shown for a failed upload.
            dismissLoadingDialog();
        }
    };

    /*
     * Activity Handler
     */
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        // Each case is one server reply or internal message, identified by msg.what, with msg.obj
        // carrying the parsed reply. A null reply means a network error, and cases that return
        // early skip the rest of the switch.
        @TargetApi(17)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SEND_UPADTE_TEXT:// 更新
                settingInfoNickname.setText(nickName);
                settingInfoSex.setText(sex);
                settingInfoAddres.setText(cityName);
                // A profile whose isVip is "1" hides the open-VIP entry; this reads mUserInfor, so
                // it needs a loaded profile.
                if (mUserInfor.isVip.equals("1")) {
                    settingInfoVip.setVisibility(View.GONE);
                }
                break;
            case 115:// 个人资料
                dismissLoadingDialog();
                UserInformation userInfor = (UserInformation) msg.obj;
                if (userInfor == null) {
                    T.makeText(getApplication().getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    return;
                }
                // state 0 means success. The picture list is requested before the profile is
                // stored; its reply, 116, later passes the isVip set here to the new adapter.
                if (userInfor.state == 0) {
                    showLoadingDialog();
                    // 获取图片
                    RequestManager.addRequest(ReaderHttpApi.requestUserPic(
                            mReaderHttpHandler, ""));
                    if (mUserInfor != null) {
                        mUserInfor = null;
                    }
                    mUserInfor = userInfor.data;
                    isVip = mUserInfor.isVip;
                    updateInfo(userInfor.data);
                    // 存入本地
                    DataCache dataCache = new DataCache("OWN_INFO", new Gson()
                            .toJson(msg.obj).toString(), "OWN_INFO");
                    // 先删再存
                    ReaderDBManager.deleteCache(getApplicationContext()
                            .getContentResolver(), "OWN_INFO");
                    // The cached copy is what the 201 case reads back when a later profile request
                    // fails.
                    ReaderDBManager.insertOrUpdateCache(getApplicationContext()
                            .getContentResolver(), dataCache);
                } else {
                    T.makeText(getApplication().getApplicationContext(),
                            userInfor.data.errMsg, false).show();
                }
                break;
            case 116:// 获取图片回调
                dismissLoadingDialog();
                UserPicList userInfo = (UserPicList) msg.obj;
                if (userInfo == null) {
                    T.makeText(getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    return;
                }
                if (userInfo.state == 0) {
                    mList = userInfo.data;
                    // On the delete path the list was just reloaded after saving the order, so
                    // mPosition indexes the saved order; the delete request's reply is 145.
                    if (isDelete) {
                        isDelete = false;
                        // 删除图片
                        RequestManager.addRequest(ReaderHttpApi.UserDelPicServlet(
                                mReaderHttpHandler, mList.get(mPosition).picId));
                    } else {
                        // Each picture becomes one map with item_image and item_id, added to both
                        // lists, and a new adapter is built over them with the VIP flag.
                        for (int i = 0; i < mList.size(); i++) {
                            HashMap<String, Object> itemHashMap = new HashMap<String, Object>();
                            itemHashMap.put("item_image", mList.get(i).picUrl);// 添加图片
                            dataSourceList.add(itemHashMap);
                            itemHashMap.put("item_id", mList.get(i).picId);// 添加图片id
                            dataSourceId.add(itemHashMap);
                        }

                        // 初始化拖动gridView
                        mAdapter = new DragAdapter(SettingEditInfo.this,
                                dataSourceList, dataSourceId, isVip);
                        settingInfoHeadgv.setAdapter(mAdapter);
                    }
                } else {
                    T.makeText(getApplicationContext(), "数据获取失败",
                            false).show();
                }
                break;
            case 145:// 删除图片回调
                dismissLoadingDialog();
                PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                if (infoBean == null) {
                    T.makeText(getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    return;
                }
                
                if (infoBean.state == 0) {
                    // The same index is removed from all three lists to keep them aligned with the
                    // grid.
                    mList.remove(mPosition);
                    dataSourceList.remove(mPosition);
                    dataSourceId.remove(mPosition);
                    LogUtils.e("移除:"+mPosition);
                    mAdapter.notifyDataSetChanged();
                    dismissLoadingDialog();
                } else {
                    T.makeText(getApplicationContext(), "数据获取失败",
                            false).show();
                }
                break;
            case 144:// 更新图片顺序回调
                PublicInfoBean publicBean = (PublicInfoBean) msg.obj;
                if (publicBean == null) {
                    T.makeText(getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    dismissLoadingDialog();
                    return;
                }
                // On success the delete path reloads the list (reply 116) so the deletion uses the
                // saved order, while a plain save goes on to the profile update (reply 146).
                if (publicBean.state == 0) {
                    //判断是否删除头像
                    if (isDelete) {
                        RequestManager.addRequest(ReaderHttpApi.requestUserPic(
                                mReaderHttpHandler, ""));//更新图片列表
                    } else {
                        //更新资料
                        RequestManager.addRequest(ReaderHttpApi.requestUpdateUserInfo(
                                mReaderHttpHandler, StringUtils.encode(nickName), "", cityId,
                                sexType));
                    }
                } else {
                    // On failure the loading dialog is closed and any pending delete is dropped.
                    isDelete = false;
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(),
                            "保存失败", false).show();
                }
                break;
            case 146:// 更新资料回调
                dismissLoadingDialog();
                UserInformation userInformation = (UserInformation) msg.obj;
                if (userInformation == null) {
                    T.makeText(getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    return;
                }
                if (userInformation.state == 0) {
                    T.makeText(getApplicationContext(), "保存成功",
                            false).show();
                } else {
                    T.makeText(
                            getApplicationContext(),
                            "保存失败:" + userInformation.data.errMsg,
                            true).show();
                }
                break;
            case 201:// 请求失败
                // Only a failed profile request falls back to the cached OWN_INFO JSON, restoring
                // mUserInfor and the views; failures of other requests just show the network
                // error.
                if (msg.arg1 == 115) {
                    // 获取本地
                    ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(
                            getApplicationContext().getContentResolver(), "OWN_INFO");
                    // With no cached entry nothing is restored and the fields stay empty.
                    if (dataCache.size() > 0) {
                        UserInformation info = new Gson().fromJson(dataCache.get(0)
                                .getContent(), UserInformation.class);
                        mUserInfor = info.data;
                        updateInfo(info.data);
                    }
                }
                dismissLoadingDialog();
                T.makeText(getApplicationContext(),
                        R.string.tip_net_error, false).show();
                break;
            }
        };
    };

    /* 拖动gridview的点击监听 */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            final int position, long id) {
        LogUtils.e("点击:"+position);
        // Position 0 is never offered for deletion, and deletion is refused with one picture or
        // fewer, so at least one picture remains.
        if (position != 0) {
            // 判断图片是否少于两张
            if (mList.size() > 1) {
                final AlertDialog dlg = new AlertDialog.Builder(this).create();
                dlg.show();
                Window window = dlg.getWindow();
                // 设置窗口的内容页面
                window.setContentView(R.layout.alert_dialog);
                TextView t = (TextView) window.findViewById(R.id.content);
                t.setText(String.format("是否删除头像？"));
                // 为确认按钮添加事件,删除头像
                Button ok = (Button) window.findViewById(R.id.ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dlg.cancel();
                        showLoadingDialog();
                        // Deletion starts by saving the current order (reply 144), whose reply
                        // reloads the list; the list reply then deletes the picture at this
                        // position. Example: tapping position 2 of three pictures saves the order,
                        // reloads, deletes the picture at index 2, then drops index 2 from the
                        // three lists.
                        isDelete = true;
                        mPosition = position;
                        ArrayList<String> mPicOrder = mAdapter.getOrder();
                        String order = NetUtils.appendTags(mPicOrder);
                        // 更新图片顺序
                        RequestManager.addRequest(ReaderHttpApi.requestUpdatePic(
                                mReaderHttpHandler, order));

                    }
                });
                // 关闭alert对话框架
                Button cancel = (Button) window.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dlg.cancel();
                    }
                });
            } else {
                T.makeText(getApplicationContext(), "头像至少有一个",
                        false).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent.onResume here and onPause below are paired so the analytics session follows the
        // activity's visibility.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
