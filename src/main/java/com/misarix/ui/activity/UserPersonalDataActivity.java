/*
 * Shows a user's profile (avatar, nickname, sex, region, signature, up to three tags, birthday,
 * constellation, VIP badge and level) and lets the user edit it only when it is their own profile.
 * onCreate binds the views and registers click and EventBus listeners, then initData requests the
 * profile by the id in the intent. The reply reaches onHandleMessage, which fills the screen
 * through updateUser. Name, region, signature and tags are edited in other activities and come
 * back through onActivityResult. Sex, birthday and constellation are chosen in a picker and sent
 * straight to the server, and the is* flags tell the reply handler which text to refresh.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.lvfq.pickerview.OptionsPickerView;
import com.lvfq.pickerview.TimePickerView;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.PickerDialogHelper;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.db.DatabaseHelper;
import com.misarix.model.UserInfor;
import com.misarix.model.UserTag;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.UserInformation;
import com.misarix.event.MessageEvent2;
import com.misarix.ui.view.loading.DotsTextView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserPersonalDataActivity extends LoadingActivity {

    /**
     * These fields are null until ButterKnife.inject runs in onCreate; each *_lay container is the
     * click target, and its sibling view shows the value.
     */
    @InjectView(R.id.user_personal_back)
    ImageView mUserPersonalBack;
    @InjectView(R.id.user_personal_head)
    CircleImageView mUserPersonalHead;
    @InjectView(R.id.user_personal_head_lay)
    RelativeLayout mUserPersonalHeadLay;
    @InjectView(R.id.user_personal_name)
    TextView mUserPersonalName;
    @InjectView(R.id.user_personal_name_lay)
    RelativeLayout mUserPersonalNameLay;
    @InjectView(R.id.user_personal_sex)
    TextView mUserPersonalSex;
    @InjectView(R.id.user_personal_sex_lay)
    RelativeLayout mUserPersonalSexLay;
    @InjectView(R.id.user_personal_addres)
    TextView mUserPersonalAddres;
    @InjectView(R.id.user_personal_addres_lay)
    RelativeLayout mUserPersonalAddresLay;
    @InjectView(R.id.user_personal_signature)
    TextView mUserPersonalSignature;
    @InjectView(R.id.user_personal_signature_lay)
    RelativeLayout mUserPersonalSignatureLay;
    @InjectView(R.id.user_personal_tag_one)
    TextView mUserPersonalTagOne;
    @InjectView(R.id.user_personal_tag_two)
    TextView mUserPersonalTagTwo;
    @InjectView(R.id.user_personal_tag_the)
    TextView mUserPersonalTagThe;
    @InjectView(R.id.user_personal_tag_lay)
    RelativeLayout mUserPersonalTagLay;
    @InjectView(R.id.user_personal_birthday)
    TextView mUserPersonalBirthday;
    @InjectView(R.id.user_personal_birthday_lay)
    RelativeLayout mUserPersonalBirthdayLay;
    @InjectView(R.id.user_personal_constellation)
    TextView mUserPersonalConstellation;
    @InjectView(R.id.user_personal_constellation_lay)
    RelativeLayout mUserPersonalConstellationLay;
    @InjectView(R.id.user_personal_vip)
    ImageView mUserPersonalVip;
    @InjectView(R.id.user_personal_vip_tv)
    TextView mUserPersonalVipTv;
    @InjectView(R.id.user_personal_vip_lay)
    RelativeLayout mUserPersonalVipLay;
    @InjectView(R.id.user_personal_levle)
    TextView mUserPersonalLevle;
    @InjectView(R.id.user_personal_levle_lay)
    RelativeLayout mUserPersonalLevleLay;
    @InjectView(R.id.user_personal_title)
    RelativeLayout mUserPersonalTitle;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * Started together with the profile request and stopped once updateUser fills the screen or
     * the activity pauses.
     */
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;


    /**
     * Codes passed to startActivityForResult and matched in onActivityResult; the tag editor's
     * result is matched against the literal 12 instead.
     */
    private final int REQUEST_CODE_ADDRES = 1101;
    private final int REQUEST_CODE_CAMERA = 1106;
    private final int REQUEST_CODE_NAME = 1105;
    private final int REQUEST_CODE_SIGN = 1104;
    private OptionsPickerView pvOptions;

    /**
     * Picker labels, rebuilt each time a picker opens. Their order must match the values sent to
     * the server: index i of constellationList is sent as id i + 1.
     */
    private ArrayList<String> sexList;
    private ArrayList<String> constellationList;
    /**
     * Current values, kept so that editors open prefilled and so a confirmed server reply can copy
     * them into the views.
     */
    private String provinceName;
    private String cityName;
    private String constellation;
    private String sex;
    private String sig;
    private String nickName;
    private String cityId;
    private String birthday;
    /**
     * Each flag is cleared when its picker opens and set when a choice is sent, so the reply
     * handler refreshes only the fields picked. A flag stays set until its picker is opened again.
     */
    private boolean isSex, isConstellation, isBirthday;
    /**
     * Tags currently shown, handed to the tag editor; the List overload of updateTag trims the
     * list to three.
     */
    private ArrayList<UserTag> mLableList;
    /**
     * Preselected picker indexes: 0 or 1 for sex, and id - 1 for the constellation.
     */
    private int mSexPos = 0;
    private int mConstellationPos = 0;
    /**
     * Opened in updateUser for the region name lookups.
     */
    private SQLiteDatabase database;

    /**
     * An empty string means the user's own profile, and onClick allows editing only then. A null
     * id coming from the intent is treated the same way.
     */
    private String mUserId = "";

    /**
     * Reads the owner's id, shows the loading overlay and sends the profile request; the reply is
     * handled under what 115 in onHandleMessage. A missing extra gives a null id, which is still
     * sent and which onClick treats as the own profile.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mUserId = intent.getStringExtra("intent_data");
            mRlLoadingLayout.setVisibility(View.VISIBLE);
            mDots.start();
            RequestSender.send(RequestFactory.getUserInfo(mReHttpHandler, mUserId));
        }else {
            // With no intent there is no id to load, so the screen closes.
            finish();
        }
    }

    /**
     * Must run after ButterKnife.inject because it dereferences the bound views. The activity is
     * the listener for every view and onClick tells them apart by id; the EventBus registration is
     * paired with unregister in onDestroy.
     */
    private void initListener() {
        EventBus.getDefault().register(this);
        mUserPersonalBack.setOnClickListener(this);
        mUserPersonalHeadLay.setOnClickListener(this);
        mUserPersonalNameLay.setOnClickListener(this);
        mUserPersonalSexLay.setOnClickListener(this);
        mUserPersonalAddresLay.setOnClickListener(this);
        mUserPersonalSignatureLay.setOnClickListener(this);
        mUserPersonalTagLay.setOnClickListener(this);
        mUserPersonalBirthdayLay.setOnClickListener(this);
        mUserPersonalConstellationLay.setOnClickListener(this);
    }

    /**
     * 设置用户vip等级
     */
    private void upDataVip(ImageView mImageView, String level) {
        // level is parsed as a decimal int, so a non-numeric value throws NumberFormatException.
        // Levels 0 to 7 pick the matching badge, and any other number leaves the image as it was.
        switch (Integer.parseInt(level)) {
            case 0:
                mImageView.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                mImageView.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                mImageView.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                mImageView.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                mImageView.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                mImageView.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                mImageView.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                mImageView.setImageResource(R.mipmap.vip_seven);
                break;
        }
    }

    /**
     * 更新星座数据
     */
    private String updateConstellation(String id) {
        // Maps a 1-based id to its label and also sets mConstellationPos to id - 1 so the picker
        // opens on it. For example, "3" gives position 2 and the third label. An id that
        // StringUtils.isEmpty accepts returns an empty label and leaves the position alone.
        String consText = "";
        if (!StringUtils.isEmpty(id)) {
            // A non-numeric id throws here. A number outside 1 to 12 returns an empty label but
            // still sets mConstellationPos to id - 1.
            int pos = Integer.parseInt(id);
            mConstellationPos = pos - 1;
            switch (pos) {
                case 1:
                    consText = "白羊座";
                    break;
                case 2:
                    consText = "金牛座";
                    break;
                case 3:
                    consText = "双子座";
                    break;
                case 4:
                    consText = "巨蟹座";
                    break;
                case 5:
                    consText = "狮子座";
                    break;
                case 6:
                    consText = "处女座";
                    break;
                case 7:
                    consText = "天秤座";
                    break;
                case 8:
                    consText = "天蝎座";
                    break;
                case 9:
                    consText = "射手座";
                    break;
                case 10:
                    consText = "摩羯座";
                    break;
                case 11:
                    consText = "水瓶座";
                    break;
                case 12:
                    consText = "双鱼座";
                    break;
            }
        }
        return consText;
    }

    /**
     * 更新类别
     */
    private void updateTag(ArrayList<UserTag> labels) {
        // Shows up to three labels prefixed with "#". The second and third views are hidden first,
        // so a shorter list clears stale tags. An empty list changes nothing, and the first tag is
        // never made visible here. Unlike the List overload, this one leaves mLableList alone.
        // onActivityResult passes mLableList, which is declared ArrayList and therefore binds to
        // this overload, so the received list is kept whole.
        if (labels.size() > 0) {
            mUserPersonalTagTwo.setVisibility(View.GONE);
            mUserPersonalTagThe.setVisibility(View.GONE);
            mUserPersonalTagOne.setText("#" + labels.get(0).getLabelTitle());
        }
        if (labels.size() > 1) {
            mUserPersonalTagTwo.setVisibility(View.VISIBLE);
            mUserPersonalTagTwo.setText("#" + labels.get(1).getLabelTitle());
        }

        if (labels.size() > 2) {
            mUserPersonalTagThe.setVisibility(View.VISIBLE);
            mUserPersonalTagThe.setText("#" + labels.get(2).getLabelTitle());
        }
    }

    /**
     * 更新类别
     */
    private void updateTag(List<UserTag> labels) {
        // Rebuilds mLableList from the first three labels while showing them, so extra labels are
        // dropped: five labels leave a list of three. An empty input empties mLableList but leaves
        // the views showing their earlier text.
        mLableList = new ArrayList<>();
        if (labels.size() > 0) {
            mLableList.add(labels.get(0));
            mUserPersonalTagTwo.setVisibility(View.GONE);
            mUserPersonalTagThe.setVisibility(View.GONE);
            mUserPersonalTagOne.setVisibility(View.VISIBLE);
            mUserPersonalTagOne.setText("#" + labels.get(0).getLabelTitle());
        }
        if (labels.size() > 1) {
            mLableList.add(labels.get(1));
            mUserPersonalTagTwo.setVisibility(View.VISIBLE);
            mUserPersonalTagTwo.setText("#" + labels.get(1).getLabelTitle());
        }

        if (labels.size() > 2) {
            mLableList.add(labels.get(2));
            mUserPersonalTagThe.setVisibility(View.VISIBLE);
            mUserPersonalTagThe.setText("#" + labels.get(2).getLabelTitle());
        }
    }

    /**
     * 跟新用户信息
     */
    private void updateUser(UserInfor userInfor) {
        // Opens a new database handle on every call and stores it in the field.
        DatabaseHelper open = new DatabaseHelper();
        database = open.openDatabase(ReaderApplication.getContext());
        // Glide.with(this) ties the avatar load to this activity's lifecycle.
        Glide.with(this).load(ImageUrlUtils.getSizedUrl(userInfor.head, 60)).into(mUserPersonalHead);
        nickName = userInfor.userNickName;
        mUserPersonalName.setText(userInfor.userNickName);
        // The region text comes from three lookups keyed by addressId: the city name, then its
        // province id, then the province name. The result reads "P  C" with two spaces, the same
        // format onActivityResult uses. cityName ends up holding this combined text, while an
        // address result later stores only the city in it.
        cityName = BookDao.getCityName(database, userInfor.addressId);
        String provinceId = BookDao.getProvinceId(database, userInfor.addressId);
        provinceName = BookDao.getProvinceName(database, provinceId);
        cityName = provinceName + "  " + cityName;
        mUserPersonalAddres.setText(cityName);
        sig = userInfor.userSign;
        mUserPersonalSignature.setText(userInfor.userSign);
        updateTag(userInfor.labels);
        cityId = userInfor.addressId;
        mUserPersonalBirthday.setText(userInfor.birthday);
        mUserPersonalConstellation.setText(updateConstellation(userInfor.constellation));
        // sex and isVip are dereferenced directly, so both must be non-null. A sex of "0" maps to
        // the first picker entry and any other value to the second.
        if (userInfor.sex.equals("0")) {
            mUserPersonalSex.setText("男");
            mSexPos = 0;
        } else {
            mUserPersonalSex.setText("女");
            mSexPos = 1;
        }
        // A non-VIP gets the level-zero badge plus the VIP text view; a VIP hides the text and
        // takes the badge from VipLv.
        if (userInfor.isVip.equals("0")) {
            mUserPersonalVip.setImageResource(R.mipmap.vip_zero);
            mUserPersonalVipTv.setVisibility(View.VISIBLE);
        } else {
            mUserPersonalVipTv.setVisibility(View.GONE);
            upDataVip(mUserPersonalVip, userInfor.VipLv);
        }

        // level_formate must contain one format specifier that accepts userLv.
        String levelText = getString(R.string.level_formate);
        mUserPersonalLevle.setText(String.format(levelText, userInfor.userLv));
        // The overlay is hidden only after every earlier step has succeeded, so an exception above
        // leaves it showing.
        mRlLoadingLayout.setVisibility(View.GONE);
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.inject looks up its views,
        // and inject must run before initListener and initData, which use them.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_user_personal_data);
        ViewUtils.adjustContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        // Registered with the application here, and removed again in onDestroy and on the back
        // button.
        ReaderApplication.addActivity(this);
        initListener();
        initData();
    }


    @Override
    public void finish() {
        // Every close, including the back button and initData's early exit, plays the slide
        // animation set right after super.finish().
        super.finish();
        overridePendingTransition(R.anim.activity_slide_left_in,
                R.anim.activity_slide_right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled editor, or any result without data, changes nothing.
        if (data != null && Activity.RESULT_OK == resultCode) {
            if (REQUEST_CODE_ADDRES == requestCode) {
                // The chooser's three values arrive under these keys; the displayed text uses the
                // same two-space format as updateUser.
                cityName = data.getStringExtra("intent_data_a");
                cityId = data.getStringExtra("intent_way");
                provinceName = data.getStringExtra("intent_data");

                mUserPersonalAddres.setText(provinceName + "  " + cityName);
            } else if (REQUEST_CODE_NAME == requestCode) {
                // nickName is updated too, so the next name edit opens with the new value.
                nickName = data.getStringExtra("intent_data");
                mUserPersonalName.setText(nickName);
            } else if (12 == requestCode) {
                // The tag editor returns a serializable ArrayList of UserTag; the unchecked cast
                // assumes exactly that type.
                mLableList = (ArrayList<UserTag>) data.getSerializableExtra("intent_data");
                updateTag(mLableList);
            } else if (REQUEST_CODE_SIGN == requestCode) {
                // Only the view is updated here; sig is not changed.
                String sign = data.getStringExtra("intent_data_a");
                mUserPersonalSignature.setText(sign);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastDoubleClick reports as too quick are dropped.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        // The back button is handled before the edit guard so that it also works on another user's
        // profile; the switch below has no case for it.
        if (v.getId() == R.id.user_personal_back) {
            ReaderApplication.removeActivity(this);
            finish();
        }

        // only the own profile can be edited
        if (mUserId != null && !mUserId.equals("")) return;

        // Each case either opens an editor activity, whose result returns through
        // onActivityResult, or shows a picker whose choice is sent to the server and confirmed
        // under what 146.
        switch (v.getId()) {
            case R.id.user_personal_head_lay:
                // Started without a result; in this class the avatar view changes only in
                // updateUser and onEventMainThread.
                startActivity(new Intent(
                        UserPersonalDataActivity.this,
                        HeadCameraActivity.class).putExtra(
                        "intent_data", "1"));

                break;

            case R.id.user_personal_name_lay:

                Intent intent_name = new Intent(UserPersonalDataActivity.this, SettingNickNameActivity.class);
                intent_name.putExtra("intent_data", nickName);
                startActivityForResult(intent_name, REQUEST_CODE_NAME);
                break;

            case R.id.user_personal_sex_lay:
                isSex = false;
                // The choice is sent as its index, "0" or "1", which is the same value updateUser
                // compares. The text on screen changes only after the server confirms.
                sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                PickerDialogHelper.showOptionsPicker(this, sexList, mSexPos,
                        new PickerDialogHelper.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelect(View v, int options1) {

                                if (options1 == 0) {
                                    sex = "男";
                                    mSexPos = 0;
                                } else {
                                    sex = "女";
                                    mSexPos = 1;
                                }
                                isSex = true;
                                showLoadingDialog();
                                // The fourth of the seven arguments carries the sex; the other six
                                // are empty.
                                RequestSender.send(RequestFactory.alterUserInfo(mReHttpHandler,
                                        "", "", "", String.valueOf(options1), "", "", ""));
                            }
                        });

                break;

            case R.id.user_personal_addres_lay:
                Intent intent_addres = new Intent(UserPersonalDataActivity.this,
                        ChooseAreaActivity.class);
                intent_addres.putExtra("intent_data", cityId);
                intent_addres.putExtra("intent_data_a", provinceName);
                startActivityForResult(intent_addres, REQUEST_CODE_ADDRES);
                break;

            case R.id.user_personal_signature_lay:
                Intent intent_sign = new Intent(UserPersonalDataActivity.this,
                        UserSignatureAvtivity.class);
                intent_sign.putExtra("intent_data", sig);

                startActivityForResult(intent_sign, REQUEST_CODE_SIGN);
                break;
            case R.id.user_personal_tag_lay:
                SettingMyTagActivity.launchSettingMyTagActivity(this, mLableList);
                break;
            case R.id.user_personal_birthday_lay:
                isBirthday = false;
                // The date comes back formatted as yyyy-MM-dd and is sent as the seventh argument.
                PickerDialogHelper.showTimePicker(this, TimePickerView.Type.YEAR_MONTH_DAY,
                        "yyyy-MM-dd", new PickerDialogHelper.OnDateSelectListener() {
                            @Override
                            public void onDateSelect(String mDate) {
                                isBirthday = true;
                                birthday = mDate;
                                showLoadingDialog();
                                RequestSender.send(RequestFactory.alterUserInfo(mReHttpHandler,
                                        "", "", "", "", "", "", birthday));
                            }
                        });
                break;
            case R.id.user_personal_constellation_lay:
                isConstellation = false;
                constellationList = new ArrayList<>();
                constellationList.add("白羊座");
                constellationList.add("金牛座");
                constellationList.add("双子座");
                constellationList.add("巨蟹座");
                constellationList.add("狮子座");
                constellationList.add("处女座");
                constellationList.add("天秤座");
                constellationList.add("天蝎座");
                constellationList.add("射手座");
                constellationList.add("摩羯座");
                constellationList.add("水瓶座");
                constellationList.add("双鱼座");
                PickerDialogHelper.showOptionsPicker(this, constellationList, mConstellationPos,
                        new PickerDialogHelper.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelect(View v, int option1) {
                                // Picker index i maps to id i + 1, so index 0 is looked up and
                                // sent as "1". updateConstellation also sets mConstellationPos,
                                // and the line below sets it to the same value.
                                constellation = updateConstellation(String.valueOf(option1 + 1));
                                LogUtils2.debug("星座pos：" + option1);
                                mConstellationPos = option1;
                                isConstellation = true;
                                showLoadingDialog();
                                RequestSender.send(RequestFactory.alterUserInfo(mReHttpHandler, "", "", "",
                                        "", String.valueOf(option1 + 1), "", ""));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener; without it, EventBus would keep a reference
        // to this destroyed activity and keep delivering to it.
        EventBus.getDefault().unregister(this);
        ReaderApplication.removeActivity(this);
    }

    /**
     * EventBus calls this on the main thread for posted MessageEvent2 objects. Only type 7 is
     * handled, and its message is passed to Glide as the new avatar source.
     */
    public void onEventMainThread(MessageEvent2 event) {
        int type = event.getType();
        String message = event.getMessage();
        switch (type) {
            // new head image
            case 7:
                Glide.with(this).load(message).into(mUserPersonalHead);
                break;

        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // The 115 reply answers initData's request; 146 answers the alterUserInfo requests sent
        // from the pickers.
        switch (msg.what) {
            // user info loaded
            case 115:
                UserInformation userInfo = (UserInformation) msg.obj;

                // On a null reply the toast shows, but the loading overlay and dots keep running
                // because updateUser is never reached.
                if (userInfo == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (userInfo.state == 0) {
                    // A state of 0 means success here; the returned userId is stored
                    // application-wide before the screen is filled.
                    ReaderApplication.setUserId(userInfo.data.userId);
                    updateUser(userInfo.data);
                } else {
                    ToastUtils.show(getApplicationContext(), "获取个人信息失败");
                }
                break;
            // user info altered
            case 146:
                // The dialog is dismissed first so that it also closes on a null reply.
                dismissLoadingDialog();
                UserInformation user_information = (UserInformation) msg.obj;

                if (user_information == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (user_information.state == 0) {

                    // Only values picked since their picker last opened are copied into the views.
                    if (isSex)
                        mUserPersonalSex.setText(sex);
                    if (isConstellation)
                        mUserPersonalConstellation.setText(constellation);
                    if (isBirthday)
                        mUserPersonalBirthday.setText(birthday);
                } else {
                    // On failure the server's errMsg is shown, so data must be present in a failed
                    // reply.
                    ToastUtils.show(getApplication().getApplicationContext(), user_information.data.errMsg);
                }
                break;

            // 201 only closes the loading dialog.
            case 201:
                dismissLoadingDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics agent's pause here pairs with its resume in onResume.
        TCAgent.onPause(this);
        // The dots are stopped on pause and are not restarted in onResume.
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
