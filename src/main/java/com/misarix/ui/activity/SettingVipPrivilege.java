/*
 * Shows a user's VIP screen: the profile head, a level badge, experience progress, a horizontal
 * strip of levels VIP 1 to VIP 7, and a grid of the chosen level's privileges. onCreate binds the
 * views and wires the listeners, fills the seven level titles, and then queues a user-info
 * request. mReaderHttpHandler fills the header from the reply and requests the privilege list for
 * a level; each list reply replaces the grid adapter. Tapping a level highlights it and requests
 * that level's list. select_item and titleList are shared by the handler, the click listener and
 * the strip adapter.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.R;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.PrivilegesEntity;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.net.bean.UserVipPrivilegeListBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.NewvipPrivilegeAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.HorizontalListView;
import com.misarix.ui.view.T;
import com.misarix.utils.NetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特权页
 */
public class SettingVipPrivilege extends SwipeBackActivity implements AdapterView.OnItemClickListener {

    /**
     * These fields are null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.vip_priv_back)
    ImageView vipPrivBack;
    @InjectView(R.id.vip_priv_title_main)
    RelativeLayout vipPrivTitleMain;
    @InjectView(R.id.vip_privi_expire_date)
    TextView vipPriviExpireDate;
    @InjectView(R.id.vip_priv_head)
    CircleImageView vipPrivHead;
    @InjectView(R.id.vip_priv_head_vip)
    ImageView vipPrivHeadVip;
    @InjectView(R.id.vip_priv_head_certify)
    ImageView vipPrivHeadCertify;
    @InjectView(R.id.vip_priv_head_lay)
    RelativeLayout vipPrivHeadLay;
    @InjectView(R.id.vip_priv_viplv_iv)
    ImageView vipPrivViplvIv;
    @InjectView(R.id.vip_priv_per_tv)
    TextView vipPrivPerTv;
    @InjectView(R.id.privilege_bar)
    ProgressBar privilegeBar;
    @InjectView(R.id.vip_priv_viplv_fir)
    TextView vipPrivViplvFir;
    @InjectView(R.id.vip_priv_viplv_two)
    TextView vipPrivViplvTwo;
    @InjectView(R.id.vip_priv_hor)
    HorizontalListView vipPrivHor;
    @InjectView(R.id.vip_priv_user_lay)
    RelativeLayout vipPrivUserLay;
    @InjectView(R.id.vip_priv_viplv_tv)
    TextView vipPrivViplvTv;
    @InjectView(R.id.vip_priv_grid)
    GridViewForScrollView vipPrivGrid;
    @InjectView(R.id.vip_priv_scroll)
    ScrollView vipPrivScroll;
    @InjectView(R.id.vip_privi_open_btn)
    Button vipPriviOpenBtn;
    /**
     * mAdapter drives the level strip. vipAdapter is rebuilt for the privilege grid on each
     * successful list reply.
     */
    private NewVipPrivilegeAdapter mAdapter;
    private NewvipPrivilegeAdapter vipAdapter;
    /**
     * Holds the seven fixed level titles. Strip position p shows entry p-1, so a strip position
     * equals its VIP level.
     */
    private List<Map<String, Object>> titleList = new ArrayList<Map<String, Object>>();
    private String userId;
    /**
     * Strip position of the highlighted level. The initial -1 highlights nothing, because
     * positions start at 0.
     */
    private int select_item = -1;
    private List<PrivilegesEntity> mList;
    /**
     * View mode from the launching intent: "0" when the viewed id is the stored user's own, "1"
     * otherwise, and null if the extra was not passed. The user-info handler later overwrites it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: inject must come before initListener, or the view fields are still null.
        // getTitleInfo must fill titleList before initData attaches the strip adapter, whose count
        // comes from that list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_vip_privilege);
        ButterKnife.inject(this);
        initListener();
        getTitleInfo();
        initData();


    }

    /**
     * 打开VIP特权页
     *
     * @param activity
     * @param userId
     */
    public static void launchSettingVipPrivilege(Activity activity, String userId, String type) {
        // When offline, this only shows a toast. When logged out, it opens the login screen
        // instead of this one.
        if (NetUtils.isNetworkConnected(activity)) {
            if (ReaderPreferences.UserInfo.getLogin(activity)) {
                Intent intent = new Intent(activity,
                        SettingVipPrivilege.class);
                String viewType = "1";
                // userId must not be null, since equals is called on it. Opening the stored user's
                // own id passes "0"; any other id passes "1".
                if (userId.equals(ReaderPreferences.UserInfo.getUserId(activity))) {
                    viewType = "0";
                }
                // initData reads these back under the same keys.
                intent.putExtra("intent_data", userId);
                intent.putExtra("intent_data_a", viewType);
                activity.startActivity(intent);

            } else {
                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
            }

        } else {
            T.makeText(activity.getApplicationContext(), "请检查网络", false).show();
        }
    }

    /**
     * 初始监听
     */
    private void initListener() {
        // Both clicks reach onClick, which switches on the view id.
        vipPrivBack.setOnClickListener(this);
        vipPriviOpenBtn.setOnClickListener(this);
        vipPrivHor.setOnItemClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("intent_data");
        type = intent.getStringExtra("intent_data_a");
        // Without the extra, the screen shows the stored user's own data.
        if (userId == null) {
            userId = ReaderPreferences.UserInfo.getUserId(SettingVipPrivilege.this);
        }
        // Each reply handled by mReaderHttpHandler dismisses this dialog.
        showLoadingDialog();
        //获取用户信息
        RequestManager.addRequest(ReaderHttpApi.requestUserInfoForPrivilege(mReaderHttpHandler, userId));
        mAdapter = new NewVipPrivilegeAdapter();
        vipPrivHor.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_priv_back:
                finish();
                break;
            case R.id.vip_privi_open_btn:
                // The network is checked again here because it may have dropped since launch.
                if (NetUtils.isNetworkConnected(SettingVipPrivilege.this)) {
                    startActivity(new Intent(getApplicationContext(), PayRechargeActivity.class));

                } else {
                    T.makeText(getApplicationContext(), "请检查网络", false).show();
                }

                break;

        }
    }

    /**
     * 进度条文本填充
     */
    private void textPadding(String progress, String vipEx, String vipExMax) {
        // Shifts the "ex/max" counter so it sits under the filled end of the bar, with the percent
        // clamped to 10–90. Example: progress "95%", vipEx "120", label measured at 61.5px. 95
        // clamps to 90, so percent is 0.9. padding_text is 61/2+10 = 40, because the cast to int
        // happens before the division. With a 600px counter, the left padding is 540-40 = 500.
        String string = progress.replace("%", "");
        //得到文字占长度
        TextPaint paint = new TextPaint();
        // The 8 is in sp, converted with scaledDensity so the measurement follows the user's font
        // scale.
        float scale = getResources().getDisplayMetrics().scaledDensity;
        float px = 8 * scale;
        paint.setTextSize(px);
        float width1 = paint.measureText(vipEx + "/" + vipExMax);
        int padding_text = (int) width1 / 2 + 10;
        // The value is parsed as a double and then truncated, so "95.5" passes; a non-numeric
        // value throws NumberFormatException.
        if ((int) Double.parseDouble(string) > 90) {
            string = "90";
        }
        if ((int) Double.parseDouble(string) < 10) {
            string = "10";
        }
        double percent = Double.valueOf(string) / 100;
        // vipEx must be an integer string. Below 5, the counter keeps no padding and stays at the
        // left edge.
        if (Integer.parseInt(vipEx) < 5) {
            vipPrivPerTv.setPadding(0, 0, 0, 0);
        } else {
            int padding = (int) (vipPrivPerTv.getWidth() * percent);
            vipPrivPerTv.setPadding(padding - padding_text, 0, 0, 0);
        }
    }

    /**
     * 获取经验百分比
     *
     * @param progress
     * @return
     */
    private int progress(String progress) {
        // Strips "%" and multiplies by 100, truncating the result: "0.5" gives 50. The result
        // feeds the bar directly, so what it fills depends on the bar's max.
        String string = progress.replace("%", "");
        int a = (int) (Double.valueOf(string) * 100);
        return a;
    }

    /**
     * 改变vip等级
     */
    private void updateViplevel(String lv) {
        // Sets the head badge, the level image, and the labels at both ends of the bar to the
        // current level and the next one. A non-numeric lv throws; values outside 1–7 leave every
        // view unchanged.
        switch (Integer.parseInt(lv)) {
            case 1:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_1);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level1);
                vipPrivViplvFir.setText("VIP 1");
                vipPrivViplvTwo.setText("VIP 2");
                break;
            case 2:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_2);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level2);
                vipPrivViplvFir.setText("VIP 2");
                vipPrivViplvTwo.setText("VIP 3");
                break;
            case 3:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_3);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level3);
                vipPrivViplvFir.setText("VIP 3");
                vipPrivViplvTwo.setText("VIP 4");
                break;
            case 4:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_4);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level4);
                vipPrivViplvFir.setText("VIP 4");
                vipPrivViplvTwo.setText("VIP 5");
                break;
            case 5:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_5);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level5);
                vipPrivViplvFir.setText("VIP 5");
                vipPrivViplvTwo.setText("VIP 6");
                break;
            case 6:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_6);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level6);
                vipPrivViplvFir.setText("VIP 6");
                vipPrivViplvTwo.setText("VIP 7");
                break;
            // Level 7 has no next level, so both ends show VIP 7, the counter is hidden and the
            // bar is set to 1000.
            case 7:
                vipPrivHeadVip.setImageResource(R.mipmap.vip_7);
                vipPrivViplvIv.setImageResource(R.mipmap.vip_level7);
                vipPrivViplvFir.setText("VIP 7");
                vipPrivViplvTwo.setText("VIP 7");
                vipPrivPerTv.setVisibility(View.GONE);
                privilegeBar.setProgress(1000);
                break;

        }
    }

    /**
     * 标题数据假数据
     */
    private void getTitleInfo() {
        // Appends ids 0–6 with titles VIP 1 to VIP 7, in order, because the strip reads them by
        // index. A second call would append seven more entries and shift every count.
        Map<String, Object> map0 = new HashMap<String, Object>();
        map0.put("id", 0);
        map0.put("title", "VIP 1");
        titleList.add(map0);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("id", 1);
        map1.put("title", "VIP 2");
        titleList.add(map1);
        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("id", 2);
        map2.put("title", "VIP 3");
        titleList.add(map2);
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("id", 3);
        map3.put("title", "VIP 4");
        titleList.add(map3);
        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("id", 4);
        map4.put("title", "VIP 5");
        titleList.add(map4);
        Map<String, Object> map5 = new HashMap<String, Object>();
        map5.put("id", 5);
        map5.put("title", "VIP 6");
        titleList.add(map5);
        Map<String, Object> map6 = new HashMap<String, Object>();
        map6.put("id", 6);
        map6.put("title", "VIP 7");
        titleList.add(map6);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 8 are the blank end cells and are ignored. Tapping position 3 highlights
        // that cell, retitles the grid "VIP 3" and requests the list for level "3".
        if (position != 0 && position != 8) {
            select_item = position;
            // Redraws the strip so that only the cell at the new select_item is highlighted.
            mAdapter.notifyDataSetChanged();
            vipPrivViplvTv.setText("VIP " + (position) + " 特权");
            showLoadingDialog();
            RequestManager.addRequest(ReaderHttpApi.requestUserVipPrivilegeList(mReaderHttpHandler, String.valueOf(position)));

        }
    }

    /**
     * VIP等级横向列表，首尾两项为空白占位
     */
    class NewVipPrivilegeAdapter extends BaseAdapter {
        LayoutInflater mInflater = LayoutInflater.from(SettingVipPrivilege.this);

        @Override
        public int getCount() {
            // Adds one blank cell at each end: 7 titles give 9 cells, and positions 0 and 8 are
            // blank.
            return titleList == null ? 0 : titleList.size() + 2;
        }

        @Override
        public Object getItem(int position) {
            return titleList == null ? null : titleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder kept in its tag, so binding runs once per row view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_new_vip_privilege, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // These hard-coded end positions match getCount only while titleList has seven
            // entries.
            if (position == 0 || position == 8) {
                holder.itemFirstView.setVisibility(View.VISIBLE);
                holder.itemVipView.setVisibility(View.GONE);
            } else {
                Map<String, Object> map = titleList.get(position - 1);
                holder.itemFirstView.setVisibility(View.GONE);
                holder.itemVipView.setVisibility(View.VISIBLE);
                // Both branches below set text colour, logo and background, so a recycled row from
                // a highlighted cell does not keep its red styling.
                holder.itemNewVipBg.setImageResource(R.mipmap.none_vip_logo);
                holder.itemNewVipText.setText(map.get("title") + "");
                // The highlighted cell gets red text, the red logo and a white background; all
                // other cells get black_b0 and bg_null.
                if (select_item == position) {
                    holder.itemNewVipText.setTextColor(getResources().getColor(R.color.red));
                    holder.itemNewVipBg.setImageResource(R.mipmap.red_vip_logo);
                    holder.itemNewVipLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    holder.itemNewVipText.setTextColor(getResources().getColor(R.color.black_b0));
                    holder.itemNewVipBg.setImageResource(R.mipmap.none_vip_logo);
                    holder.itemNewVipLayout.setBackgroundColor(getResources().getColor(R.color.bg_null));
                }

            }
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.item_first_view)
            View itemFirstView;
            @InjectView(R.id.item_new_vip_bg)
            ImageView itemNewVipBg;
            @InjectView(R.id.item_new_vip_text)
            TextView itemNewVipText;
            @InjectView(R.id.item_vip_view)
            RelativeLayout itemVipView;
            @InjectView(R.id.item_new_vip_layout)
            RelativeLayout itemNewVipLayout;


            /**
             * Fills the holder's fields from the row; getView then keeps the holder in the row's
             * tag.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }


    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {


        @Override
        public void handleMessage(Message msg) {

            // Every case first dismisses the loading dialog; case 201 does nothing else.
            switch (msg.what) {

                case 142:
                    dismissLoadingDialog();
                    UserPrivilegeList usInfo = (UserPrivilegeList) msg.obj;
                    // A null obj shows the network-error toast and skips the rest of the case.
                    if (usInfo == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // Only state 0 updates the screen; any other state shows a failure toast.
                    if (usInfo.state == 0) {
                        // 资料加载后 type 被置为常量 "0"，再次请求时只更新按钮文字
                        if (type == ("0")) {
                            // isVip "0" gets the open-now label, and any other value gets the
                            // renew label.
                            if (usInfo.data.isVip.equals("0")) {
                                vipPriviOpenBtn.setText("立即开通");
                            } else {
                                vipPriviOpenBtn.setText("立即续费");
                            }

                        } else {
                            // Fills the head image, the "ex/max" counter, its position and the bar
                            // from the same reply.
                            GlideUtils.loadHeadImage(SettingVipPrivilege.this,
                                    usInfo.data.head, vipPrivHead);
                            vipPrivPerTv.setText(usInfo.data.presentVipEx + "/" + usInfo.data.presentVipExMax);
                            textPadding(usInfo.data.userVipLvPercent, usInfo.data.presentVipEx, usInfo.data.presentVipExMax);
                            privilegeBar.setProgress(progress(usInfo.data.userVipLvPercent));
                            if (usInfo.data.isVip.equals("1")) {
                                // For a VIP, vipLv is used directly as the strip position, which
                                // works because positions equal levels.
                                select_item = Integer.parseInt(usInfo.data.vipLv);
                                mAdapter.notifyDataSetChanged();
                                showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestUserVipPrivilegeList(mReaderHttpHandler, usInfo.data.vipLv));
                                vipPrivViplvTv.setText("VIP " + usInfo.data.vipLv + " 特权");
                                updateViplevel(usInfo.data.vipLv);
                                vipPriviExpireDate.setText(usInfo.data.vipExpiresDate + " 到期");
                            } else {
                                // A non-VIP sees level 1 highlighted and its list requested.
                                // updateViplevel still runs with their vipLv, and the lines after
                                // it hide the badge and the expiry date and replace the level
                                // image with no_open_vip.
                                select_item = 1;
                                mAdapter.notifyDataSetChanged();
                                vipPrivViplvTv.setText("VIP 1" + " 特权");
                                updateViplevel(usInfo.data.vipLv);

                                showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestUserVipPrivilegeList(mReaderHttpHandler, "1"));
                                vipPrivHeadVip.setVisibility(View.INVISIBLE);
                                vipPriviExpireDate.setVisibility(View.GONE);
                                vipPrivViplvIv.setImageResource(R.mipmap.no_open_vip);
                            }
                            if (usInfo.data.isAuthentication.equals("1")) {
                                vipPrivHeadCertify.setVisibility(View.VISIBLE);
                            } else {
                                vipPrivHeadCertify.setVisibility(View.GONE);
                            }

                            // This runs only when the intent carried a type. The follow-up request
                            // passes an empty user id. When type is null, no second request is
                            // made and the button keeps its layout text.
                            if (type != null) {
                                type = "0";
                                showLoadingDialog();
                                RequestManager.addRequest(ReaderHttpApi.requestUserInfoForPrivilege(mReaderHttpHandler, ""));
                            }
                        }


                    } else {
                        T.makeText(getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;
                case 178:
                    dismissLoadingDialog();
                    UserVipPrivilegeListBean bean1 = (UserVipPrivilegeListBean) msg.obj;
                    if (bean1 == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    if (bean1.state == 0) {
                        //成功
                        vipAdapter = new NewvipPrivilegeAdapter(SettingVipPrivilege.this, bean1.data);
                        vipPrivGrid.setAdapter(vipAdapter);


                    } else {
                        T.makeText(getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;
                case 201:
                    dismissLoadingDialog();
                    break;

            }


        }

    };

}
