/*
 * Settings screen: it shows the current user's options, sends taps to the matching sub-screens,
 * and keeps local preferences in step with the toggle buttons. onCreate binds the views, attaches
 * listeners, loads the toggle states from ReaderPreferences, and then adjusts rows from the
 * UserInfor passed in the intent. Switching push on or off goes through the server: the tap
 * records the intended state in isPush and queues a request, and the reply reaches
 * mReaderHttpHandler, which updates the icons, JPush and the stored flag only when the state is 0.
 * The activity adds itself to ReaderApplication's set on creation and removes itself when closed
 * or destroyed.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils;

import java.io.File;

/**
 * @ClassName: SettingActivity
 * @Description: 设置
 */
public class SettingActivity extends SwipeBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @InjectView(R.id.msetting_back)
    ImageView msettingBack;
    @InjectView(R.id.setting_title_main)
    RelativeLayout mtitleMain;
    @InjectView(R.id.msetting_editinfo)
    RelativeLayout msettingEditinfo;
    @InjectView(R.id.msetting_editpwd)
    RelativeLayout msettingEditpwd;
    @InjectView(R.id.msetting_bind)
    RelativeLayout msettingBind;
    @InjectView(R.id.msetting_tag)
    RelativeLayout msettingTag;
    @InjectView(R.id.msetting_about)
    RelativeLayout msettingAbout;
    @InjectView(R.id.msetting_idea)
    RelativeLayout msettingIdea;
    @InjectView(R.id.msetting_agreement)
    RelativeLayout msettingAgreement;
    @InjectView(R.id.msetting_change_user)
    Button msettingChangeUser;
    @InjectView(R.id.setting_gift)
    ToggleButton settingGift;
    @InjectView(R.id.setting_auto_buy)
    ToggleButton settingAutoBuy;
    private static final String TAG = SettingActivity.class.getSimpleName();
    /**
     * User record received from the starting intent; it is passed on unchanged to the edit-info,
     * bind and tag screens.
     */
    private UserInfor mUserInfor;
    @InjectView(R.id.setting_push_checked)
    ImageView settingPushChecked;
    @InjectView(R.id.setting_push_nochecked)
    ImageView settingPushNochecked;
    @InjectView(R.id.msetting_authentication)
    RelativeLayout msettingAuthentication;
    @InjectView(R.id.setting_chat)
    RelativeLayout settingChat;
    @InjectView(R.id.setting_chat_tv)
    TextView settingChatTv;
    @InjectView(R.id.setting_guid)
    ToggleButton settingGuid;
    /**
     * Push state to apply once the server confirms. It is written on each push-icon tap and read
     * in the 168 reply, so it reflects the most recent tap.
     */
    private boolean isPush;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initListener, since the listeners are attached to the fields this call
        // fills.
        ButterKnife.inject(this);
        initListener();
        // Listeners are already attached at this point, so setChecked calls that change a button's
        // state fire onCheckedChanged and write the same value back to preferences.
        setToggleButton();
        // Registers the activity in ReaderApplication's set. The logout path later calls finishAll
        // on that set.
        ReaderApplication.addToSet(this);
        // initData depends on this extra; if the intent lacks it, mUserInfor is null and initData
        // fails when it reads VipLv.
        mUserInfor = (UserInfor) getIntent().getSerializableExtra("intent_data");
        initData();
    }

    private void initData() {
        // The guide toggle is unchecked only when all five guide flags are true. If any flag is
        // false, the toggle is checked, and because the listener is live, that change sets all
        // five flags to false.
        if (ReaderPreferences.UserInfo.getFirstGuideVip(getApplicationContext())&&ReaderPreferences.UserInfo.getFirstGuideInterested(getApplicationContext())&&ReaderPreferences.UserInfo.getFirstGuideRelease(getApplicationContext())&&ReaderPreferences.UserInfo.getFirstGuideExercise(getApplicationContext())&&ReaderPreferences.UserInfo.getFirstGuideBookShelf(getApplicationContext())){
            settingGuid.setChecked(false);
        }else{
            settingGuid.setChecked(true);
        }
        // Users who signed in through a third-party login have no password row to edit.
        boolean isThirdLogin = ReaderPreferences.UserInfo.getThirdLogin(this);
        if (isThirdLogin) {
            msettingEditpwd.setVisibility(View.GONE);
        } else {
            msettingEditpwd.setVisibility(View.VISIBLE);
        }
        // parseInt throws NumberFormatException if VipLv is not a decimal integer, and
        // isAuthentication must be non-null for the next check.
        int vipLv = Integer.parseInt(mUserInfor.VipLv);
        // The chat row shows for authenticated users or for VIP level 3 and above. For example,
        // VipLv "3" with isAuthentication "0" shows it, while "2" with "0" hides it.
        if (mUserInfor.isAuthentication.equals("1") || vipLv > 2) {
            settingChat.setVisibility(View.VISIBLE);
            // Reads the first entry of the disturb-status list, so the list must be non-empty. "0"
            // selects the first label text and any other value selects the second.
            if (mUserInfor.getAvoidDisturbStatus().get(0).equals("0")) {
                settingChatTv.setText("未开启");
            } else {
                settingChatTv.setText("已开启");
            }
        } else {
            settingChat.setVisibility(View.GONE);
        }

    }


    /**
     * Restores the gift and auto-buy toggles and the push icons from ReaderPreferences. The two
     * push icons are shown as a pair, with exactly one visible.
     */
    private void setToggleButton() {
        settingGift.setChecked(ReaderPreferences.UserInfo.getExe(getApplicationContext()));
        if( ReaderPreferences.UserInfo.getJpush(getApplicationContext()) ){
            settingPushChecked.setVisibility(View.VISIBLE);
            settingPushNochecked.setVisibility(View.GONE);
        }else{
            settingPushChecked.setVisibility(View.GONE);
            settingPushNochecked.setVisibility(View.VISIBLE);
        }
        settingAutoBuy.setChecked(ReaderPreferences.UserInfo.getAutoBuy(getApplicationContext()));
    }

    /**
     * One listener object, the activity itself, handles every click and check change, and both
     * callbacks switch on the view id.
     */
    private void initListener() {
        msettingBack.setOnClickListener(this);
        mtitleMain.setOnClickListener(this);
        msettingEditinfo.setOnClickListener(this);
        msettingEditpwd.setOnClickListener(this);
        msettingBind.setOnClickListener(this);
        msettingTag.setOnClickListener(this);
        msettingAbout.setOnClickListener(this);
        msettingAgreement.setOnClickListener(this);
        msettingIdea.setOnClickListener(this);
        settingAutoBuy.setOnCheckedChangeListener(this);
        settingGift.setOnCheckedChangeListener(this);
        msettingChangeUser.setOnClickListener(this);
        settingPushChecked.setOnClickListener(this);
        settingPushNochecked.setOnClickListener(this);
        msettingAuthentication.setOnClickListener(this);
        settingChat.setOnClickListener(this);
        settingGuid.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msetting_editpwd:
                startActivity(new Intent(SettingActivity.this, SettingChangePwd.class));
                break;
            // A tap on the title bar closes the screen just like the back icon does.
            case R.id.setting_title_main:
            case R.id.msetting_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.msetting_editinfo://编辑信息
                Intent editInt = new Intent(SettingActivity.this, SettingEditInfo.class);
                editInt.putExtra("intent_data", mUserInfor);
                startActivity(editInt);
                break;
            case R.id.msetting_bind://绑定
                Intent intbind = new Intent(SettingActivity.this, SettingBind.class);
                intbind.putExtra("intent_data", mUserInfor);
                startActivity(intbind);
                break;
            case R.id.msetting_tag://标签
                Intent intTag = new Intent(SettingActivity.this, SettingTagActivity.class);
                // The tag screen reads the user under the key "intent_data_a", unlike the other
                // screens, which use "intent_data".
                intTag.putExtra("intent_data_a", mUserInfor);
                startActivity(intTag);
                break;
            case R.id.msetting_authentication://申请
                startActivity(new Intent(SettingActivity.this, ApplyAuthenticationActivity.class));
                break;
            // Tapping the visible checked icon asks the server to turn push off. The icons stay as
            // they are until the reply arrives, and isPush records false as the state to apply.
            case R.id.setting_push_checked:
                RequestManager.addRequest(ReaderHttpApi.requestUserPushSwitch(mReaderHttpHandler, "1"));
                showLoadingDialog();
                isPush = false;
                break;
            // Tapping the unchecked icon asks to turn push on, with the argument "0", and records
            // true in isPush.
            case R.id.setting_push_nochecked:
                RequestManager.addRequest(ReaderHttpApi.requestUserPushSwitch(mReaderHttpHandler, "0"));
                showLoadingDialog();
                isPush = true;
                break;
            case R.id.setting_chat:
                startActivity(new Intent(SettingActivity.this, ChatDisturbActivity.class));
                break;
            case R.id.msetting_about://关于
                startActivity(new Intent(SettingActivity.this, SettingAbout.class));
                break;
            case R.id.msetting_idea://意见
                startActivity(new Intent(SettingActivity.this, SettingFeedBack.class));
                break;
            case R.id.msetting_agreement://协议
                startActivity(new Intent(SettingActivity.this, SettingUserAgree.class));
                break;
            case R.id.msetting_change_user://切换
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                break;
        }
    }

    /**
     * Gift and auto-buy write their new state straight to preferences, with no server call.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.setting_gift:
                LogUtils.i("gift" + isChecked);
                ReaderPreferences.UserInfo.setExe(getApplicationContext(), isChecked);
                break;
            case R.id.setting_auto_buy:
                ReaderPreferences.UserInfo.setAutoBuy(getApplicationContext(), isChecked);
                LogUtils.i("autobuy" + isChecked);
                break;
            case R.id.setting_guid:
                // Checking the guide toggle sets all five guide flags to false, and unchecking
                // sets them all to true, which matches the rule initData uses to read the toggle
                // back.
                if(isChecked){
                    ReaderPreferences.UserInfo.setFirstGuideVip(getApplicationContext(),false);
                    ReaderPreferences.UserInfo.setFirstGuideInterested(getApplicationContext(),false);
                    ReaderPreferences.UserInfo.setFirstGuideRelease(getApplicationContext(),false);
                    ReaderPreferences.UserInfo.setFirstGuideExercise(getApplicationContext(),false);
                    ReaderPreferences.UserInfo.setFirstGuideBookShelf(getApplicationContext(),false);
                }else{
                    ReaderPreferences.UserInfo.setFirstGuideVip(getApplicationContext(),true);
                    ReaderPreferences.UserInfo.setFirstGuideInterested(getApplicationContext(),true);
                    ReaderPreferences.UserInfo.setFirstGuideRelease(getApplicationContext(),true);
                    ReaderPreferences.UserInfo.setFirstGuideExercise(getApplicationContext(),true);
                    ReaderPreferences.UserInfo.setFirstGuideBookShelf(getApplicationContext(),true);
                }
                break;
        }
    }

    /**
     * Receives the replies to queued requests, dispatched on msg.what.
     */
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 推送开关
                case 168:
                    // The loading dialog opened by the push tap is dismissed before the result is
                    // checked, so it also closes on failure.
                    dismissLoadingDialog();
                    PublicInfoBean info = (PublicInfoBean) msg.obj;
                    // A null body means no usable reply, so the icons, JPush and the stored flag
                    // all stay unchanged.
                    if (info == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    } else if (info.state == 0) {
                        // Only a confirmed reply with state 0 swaps the icons and starts or stops
                        // JPush, using the isPush value set at tap time.
                        if(isPush){
                            settingPushChecked.setVisibility(View.VISIBLE);
                            settingPushNochecked.setVisibility(View.GONE);
                            JPushInterface.resumePush(ReaderApplication.getContext());
                        }else{
                            settingPushChecked.setVisibility(View.GONE);
                            settingPushNochecked.setVisibility(View.VISIBLE);
                            JPushInterface.stopPush(ReaderApplication.getContext());
                        }
                        ReaderPreferences.UserInfo.setJpush(getApplicationContext(),isPush);
                    } else {
                        // Any nonzero state shows the server's errMsg, and local push state is
                        // left as it was.
                        T.makeText(getApplicationContext(), info.data.errMsg, false).show();
                    }
                    break;
                // 退出登录
                case 148:
                    dismissLoadingDialog();
                    PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                    if (publicInfoBean == null) {
                        T.makeText(SettingActivity.this.getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    // On success, this clears the chat login, the stored user, the files under
                    // FileUtils' root path and three tables of the local database. It then closes
                    // every registered activity before opening SwitchActivity.
                    if (0 == publicInfoBean.state) {
                        JMessageClient.logout();
                        ReaderPreferences.UserInfo.cancelUser(SettingActivity.this.getApplicationContext());
                        FileUtils.delete(new File(FileUtils.getRootPath()));
                        ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK");
                        ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_MARK");
                        ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK_CHAPTER");
                        ReaderApplication.finishAll();
                        // This start happens after finishAll, so the new screen is the one left in
                        // the app's activity set.
                        startActivity( new Intent(SettingActivity.this, SwitchActivity.class));
                    } else {
                        T.makeText(SettingActivity.this.getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;
                // 网络异常
                case 201:
                    // A network failure only shows a message and closes the dialog. isPush keeps
                    // the tapped value, but the icons and preferences are not touched.
                    T.makeText(SettingActivity.this.getApplicationContext(), R.string.tip_net_error, false).show();
                    SettingActivity.this.dismissLoadingDialog();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Reports screen resume and pause to the TalkingData agent so it can measure time spent on
        // this screen.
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
        // Removing the activity again after back was pressed is harmless for a set, and it also
        // covers exits that skip the back button.
        ReaderApplication.removeFromSet(this);
    }
}
