/*
 * Shows a user's VIP privileges: the full list, the recommended ones in a horizontal strip, and
 * the level and growth figures. onCreate reads the user id from the intent and asks for that
 * user's privilege list. The reply arrives in mReaderHttpHandler, which fills the views. If the
 * page belongs to someone other than the signed-in user, the handler asks again for the signed-in
 * user's list. It sets type to "0", so the second reply only decides whether to offer the VIP
 * purchase button. The click handlers navigate back, open the payment screen, or expand the full
 * list from the cached mList.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.PrivilegesEntity;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.CurrentPrivilegeAdapter;
import com.misarix.ui.adapter.CurrentRecyclerAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.NetUtils;

import java.util.ArrayList;

/**
 * Extends SwipeBackActivity and handles its own clicks through a single onClick that branches on
 * the view id.
 */
public class CurrentPrivilegeActivity extends SwipeBackActivity implements View.OnClickListener {

    @InjectView(R.id.privilege_back)
    ImageView privilegeBack;
    @InjectView(R.id.privilege_grow_tv)
    TextView privilegeGrowTv;
    @InjectView(R.id.privilege_grow_value)
    TextView privilegeGrowValue;
    @InjectView(R.id.privilege_bar)
    ProgressBar privilegeBar;
    @InjectView(R.id.privilege_open_btn)
    Button privilegeOpenBtn;
    @InjectView(R.id.privilege_open_layout)
    RelativeLayout privilegeOpenLayout;
    @InjectView(R.id.privilege_horizontal)
    RecyclerView privilegeHorizontal;
    @InjectView(R.id.privilege_title)
    TextView privilegeTitle;
    @InjectView(R.id.privilege_content)
    TextView privilegeContent;
    @InjectView(R.id.privilege_title1)
    TextView privilegeTitle1;
    @InjectView(R.id.privilege_content1)
    TextView privilegeContent1;
    @InjectView(R.id.privilege_rest)
    TextView privilegeRest;
    @InjectView(R.id.privilege_drop)
    RelativeLayout privilegeDrop;
    @InjectView(R.id.privilege_gv)
    GridViewForScrollView privilegeGv;
    @InjectView(R.id.privilege_nickname)
    TextView privilegeNickname;
    @InjectView(R.id.privilege_vip_iv)
    ImageView privilegeVipIv;
    @InjectView(R.id.vip_privi_value_layout)
    RelativeLayout vipPriviValueLayout;
    @InjectView(R.id.privilege_level_level)
    TextView privilegeLevelLevel;
    @InjectView(R.id.privilege_date_tv)
    TextView privilegeDateTv;
    @InjectView(R.id.privilege_current_num)
    TextView privilegeCurrentNum;
    /**
     * Holds the privilege list from the last full reply. The "rest" click reads it, so it stays
     * null until that reply has arrived.
     */
    private ArrayList<PrivilegesEntity> mList;
    private CurrentPrivilegeAdapter mAdapter;
    /**
     * Starts as null, which sends the first reply down the full-page branch. Set to "0" only after
     * the second request for the signed-in user is sent.
     */
    private String type;
    /**
     * Id of the user whose privileges are shown, taken from the "intent_data" extra.
     */
    private String userId;
    private CurrentRecyclerAdapter currentAdapter;

    /**
     * Receives request results as Messages. msg.what selects the case and msg.obj carries the
     * parsed result.
     */
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This code carries a UserPrivilegeList in msg.obj. The loading dialog is closed
                // first, whatever the outcome.
                case 142:
                    dismissLoadingDialog();
                    UserPrivilegeList userPrivilegeList = (UserPrivilegeList) msg.obj;
                    // A null result is shown as a network error toast and nothing else changes.
                    if (userPrivilegeList == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        // Only state 0 is acted on. Any other state leaves the page as it is, with
                        // no message.
                        if (userPrivilegeList.state == 0) {
                            if (userPrivilegeList.data != null) {//数据有更新,重设页面
                                // True only for the second reply, the signed-in user's own list.
                                // It only switches the purchase layout and leaves the viewed
                                // user's details in place.
                                if (type == "0") {//用来判断是不是进入的自己的特权页面
                                    // isVip is compared as text, and "0" means not VIP. Any other
                                    // value counts as VIP and hides the purchase layout.
                                    if (userPrivilegeList.data.isVip.equals("0")) {//当前用户不是vip
                                        privilegeOpenLayout.setVisibility(View.VISIBLE);
                                        privilegeOpenBtn.setText("我要开通VIP");
                                    } else {
                                        privilegeOpenLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    //推荐特权列表
                                    mList = userPrivilegeList.data.privileges;
                                    // Builds the horizontal strip from the same list that mList
                                    // now points to.
                                    updatePic(userPrivilegeList.data.privileges);

                                    //用户昵称
                                    privilegeNickname.setText(userPrivilegeList.data.userNickName);
                                    //标题
                                    privilegeTitle.setText(mList.get(0).title);
                                    //描述
                                    privilegeContent.setText(mList.get(0).cComment);
                                    //第2个
                                    privilegeTitle1.setText(mList.get(1).title);
                                    // Entries 0 and 1 are read directly, so the list must hold at
                                    // least two. The counts below follow from the size: a list of
                                    // 9 shows a total of 9 and 7 remaining.
                                    privilegeContent1.setText(mList.get(1).cComment);
                                    //共多少项
                                    privilegeCurrentNum.setText("共" + mList.size() + "项");
                                    //剩余多少项
                                    privilegeRest.setText("还有" + (mList.size() - 2) + "项特权");
                                    //更新vip变化
                                    if (userPrivilegeList.data.isVip.equals("0")) {//不是vip
                                        // For a non-VIP user, the level block and the purchase
                                        // block are switched the opposite way from the VIP branch.
                                        vipPriviValueLayout.setVisibility(View.GONE);//隐藏vip等级布局
                                        privilegeOpenLayout.setVisibility(View.VISIBLE);//显示开通vip布局
                                    } else {//是vip
                                        //更新vip等级
                                        updateVipLevel(userPrivilegeList.data.vipLv);
                                        //更新等级等级
                                        privilegeLevelLevel.setText(userPrivilegeList.data.vipLv + "级");
                                        //更新时间
                                        privilegeDateTv.setText(userPrivilegeList.data.upLvDays + "天");
                                        //更新成长
                                        privilegeGrowTv.setText(userPrivilegeList.data.userVipLvPercent);
                                        // The percent text is shown as is, and its number, via
                                        // progress, sets the bar.
                                        privilegeBar.setProgress(progress(userPrivilegeList.data.userVipLvPercent));//等级进度
                                        // Suffixed with 成长/ before display; the value is appended
                                        // without conversion.
                                        privilegeGrowValue.setText(userPrivilegeList.data.dayUpExpPercent + "成长/");
                                        vipPriviValueLayout.setVisibility(View.VISIBLE);//显示vip等级布局
                                        privilegeOpenLayout.setVisibility(View.GONE);//隐藏开通vip布局
                                    }
                                    //查看的不是自己时,再请求当前用户的特权
                                    if (!userId.equals(ReaderPreferences.UserInfo.getUserId(CurrentPrivilegeActivity.this))) {
                                        // Sent only when the viewed id differs from the stored
                                        // signed-in id. The reply comes back to this same handler
                                        // as another 142 message.
                                        RequestManager.addRequest(ReaderHttpApi.requestUserPrivilegeList(mReaderHttpHandler, ReaderPreferences.UserInfo.getUserId(CurrentPrivilegeActivity.this)));
                                        // Set right after sending, so the reply that follows takes
                                        // the type "0" branch and no third request is made.
                                        type = "0";
                                    }
                                }
                            } else
                                T.makeText(getApplicationContext(), "数据获取失败", false).show();
                        }
                    }
                    break;
                // This code only closes the loading dialog; msg.obj is not read.
                case 201:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_privilege);
        // Must follow setContentView so the injector finds the inflated views. initListener then
        // relies on those fields being set.
        ButterKnife.inject(this);
        // Registers the activity with the application's set; the back button removes it again.
        ReaderApplication.addToSet(this);
        initListener();
        userId = getIntent().getStringExtra("intent_data");
        // Sends the request for the viewed user and shows the loading dialog, which the 142 or 201
        // reply closes.
        RequestManager.addRequest(ReaderHttpApi.requestUserPrivilegeList(mReaderHttpHandler, userId));
        showLoadingDialog();

    }

    private void initListener() {
        privilegeBack.setOnClickListener(this);
        privilegeOpenBtn.setOnClickListener(this);
        privilegeRest.setOnClickListener(this);
    }

    /**
     * Rebuilds the layout manager and adapter on each call, so a repeated reply replaces the strip
     * instead of appending to it.
     */
    private void updatePic(ArrayList<PrivilegesEntity> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        privilegeHorizontal.setLayoutManager(linearLayoutManager);

        ArrayList<PrivilegesEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Keeps only entries whose isRecommend is "1", in their original order. Comparing on
            // the field means a null isRecommend would throw.
            if (data.get(i).isRecommend.equals("1"))
                list.add(data.get(i));
        }

        // Uses the application context and the filtered copy, so later changes to mList do not
        // reach this adapter.
        currentAdapter = new CurrentRecyclerAdapter(getApplicationContext(), list);
        privilegeHorizontal.setAdapter(currentAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privilege_back:
                // Leaves the application's set before finishing; the system back key bypasses this
                // branch.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.privilege_open_btn://开通vip
                // Connectivity is checked before opening the payment screen; without a network
                // only a toast appears.
                if (!NetUtils.isNetworkConnected(this))
                    T.makeText(getApplicationContext(), "请检查网络", false).show();
                else
                    startActivity(new Intent(getApplicationContext(), PayRechargeActivity.class));
                break;
            // Hides the collapsed block and shows the grid with every entry of mList, including
            // the two already shown above.
            case R.id.privilege_rest://显示特权展开列表
                privilegeDrop.setVisibility(View.GONE);
                privilegeGv.setVisibility(View.VISIBLE);
                mAdapter = new CurrentPrivilegeAdapter(getApplicationContext(), mList);
                privilegeGv.setAdapter(mAdapter);
                break;
        }
    }

    private void updateVipLevel(String vipLv) {
        // parseInt throws on non-numeric text. Levels outside 1 to 7 leave the image unchanged.
        switch (Integer.parseInt(vipLv)) {
            case 1:
                privilegeVipIv.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                privilegeVipIv.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                privilegeVipIv.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                privilegeVipIv.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                privilegeVipIv.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                privilegeVipIv.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                privilegeVipIv.setImageResource(R.mipmap.vip_seven);
                break;
        }
    }

    /**
     * Strips any "%" and scales the number by 100, truncating toward zero. For example, "0.25%"
     * becomes "0.25", then 25.0, and returns 25. Text that is not a number after stripping makes
     * Double.valueOf throw.
     */
    private int progress(String percent) {
        percent = percent.replace("%", "");
        int temp = (int) (((Double.valueOf(percent))) * 100);
        return temp;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with TCAgent.onPause below so the analytics agent sees each visible period of this
        // screen.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
