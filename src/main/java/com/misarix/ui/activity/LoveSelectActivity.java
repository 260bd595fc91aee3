/*
 * Screen that lets the user pick preferred categories from two server-provided groups and then
 * saves them. onCreate binds the views, shows the loading dots, sends the category query and asks
 * for READ_PHONE_STATE. onHandleMessage hides the loading view. For message 356 with a bean whose
 * state is 0, it fills the two grids; a null bean, a nonzero state or message 201 shows the retry
 * layout instead. Both grid adapters share the iDs list, which the complete button checks for one
 * to three entries before storing it with an enabled flag in preferences and opening MainActivity.
 */
package com.misarix.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.PrefsUtils;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.LoveSelectBean;
import com.misarix.ui.adapter.LoveOneSelectAdapter;
import com.misarix.ui.adapter.LoveTwoSelectAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

//喜好分类选择


public class LoveSelectActivity extends LoadingActivity {
    private static final String TAG = LoveSelectActivity.class.getSimpleName() + ":";
    @InjectView(R.id.tv_select)
    TextView mTvSelect;
    @InjectView(R.id.tv_love_tips)
    TextView mTvLoveTips;
    @InjectView(R.id.tv_love_left_one)
    TextView mTvLoveLeftOne;
    @InjectView(R.id.tv_love_one)
    TextView mTvLoveOne;
    @InjectView(R.id.tv_love_right_one)
    TextView mTvLoveRightOne;
    @InjectView(R.id.rl_love_one)
    RelativeLayout mRlLoveOne;
    @InjectView(R.id.love_one_gridview)
    GridViewForScrollView mLoveOneGridview;
    @InjectView(R.id.tv_love_left_two)
    TextView mTvLoveLeftTwo;
    @InjectView(R.id.tv_love_two)
    TextView mTvLoveTwo;
    @InjectView(R.id.tv_love_right_two)
    TextView mTvLoveRightTwo;
    @InjectView(R.id.rl_love_two)
    RelativeLayout mRlLoveTwo;
    @InjectView(R.id.love_two_gridview)
    GridViewForScrollView mLoveTwoGridview;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;
    @InjectView(R.id.rl_love_select_layout)
    RelativeLayout mRlLoveSelectLayout;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.tv_no_net)
    TextView mTvNoNet;
    @InjectView(R.id.rl_loaderr_layout)
    RelativeLayout mRlLoaderrLayout;
    @InjectView(R.id.tv_try)
    TextView mTvTry;

    /**
     * Each adapter stays null until upLoveSelectData finds a non-empty list for its group.
     */
    private LoveOneSelectAdapter mLoveOneSelectAdapter = null;
    private LoveTwoSelectAdapter mLoveTwoSelectAdapter = null;

    /**
     * The single list handed to both adapters and read by onClick; it is never replaced, so both
     * grids and the complete button work on the same entries.
     */
    private ArrayList<String> iDs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_select);
        // Injection must come before LoadingViewUtil.show and initListen, because both use the
        // injected fields, which are null until this call.
        ButterKnife.inject(this);

        // The dots are shown before the request is sent, so they stay visible until
        // onHandleMessage hides them.
        LoadingViewUtil.show(mDots, mRlLoadingLayout);
        initData();
        initListen();
        requestPermissions();
    }

    private void initData() {
        // Reads the categories saved under the same key that onClick writes, and only logs them.
        ArrayList<String> intetids = (ArrayList<String>) PrefsUtils.get(this, "EXTAR_LOVE_TYPE");

        LogUtils2.d(TAG + intetids);
        //请求喜好查询
        RequestSender.send(RequestFactory.getLoveSelect(mReHttpHandler));
    }

    /**
     * The activity itself is the listener, and onClick dispatches on the view id.
     */
    private void initListen() {
        mTvComplete.setOnClickListener(this);
        mTvTry.setOnClickListener(this);
    }

    /**
     * 返回数据------------------------------------------------------
     */
    @Override
    public void onHandleMessage(Message msg) {
        // The dots are hidden first for every message, including unhandled ones, so they never
        // remain after any reply.
        LoadingViewUtil.hide(mDots, mRlLoadingLayout);
        switch (msg.what) {
            // Message 356 carries a LoveSelectBean in msg.obj. A null bean is treated as a network
            // failure and also shows a toast, state 0 means usable data, and any other state only
            // shows the retry layout.
            case 356:
                LoveSelectBean bean = (LoveSelectBean) msg.obj;
                if (bean == null) {
                    mRlLoaderrLayout.setVisibility(View.VISIBLE);
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                } else {
                    if (bean.state == 0) {
                        //有数据
                        mRlLoaderrLayout.setVisibility(View.GONE);
                        upLoveSelectData(bean);
                    } else {
                        //请求失败，显示加载失败，点击重试
                        mRlLoaderrLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 201:
                //显示加载失败，点击重试
                mRlLoaderrLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 更新数据------------------------------------------------------
     */
    private void upLoveSelectData(LoveSelectBean bean) {
        // Expects bean.data to hold at least two groups: index 0 feeds the first grid and index 1
        // the second. A group whose list is null or empty gets no new adapter, so its grid keeps
        // whatever it showed before.
        mTvLoveOne.setText("以下为" + bean.data.get(0).parentName + "分类");
        if (bean.data.get(0).list == null || bean.data.get(0).list.size() == 0) {
        } else {
            mLoveOneSelectAdapter = new LoveOneSelectAdapter(this, bean.data.get(0).list, iDs);
            mLoveOneGridview.setAdapter(mLoveOneSelectAdapter);
        }
        mTvLoveTwo.setText("以下为" + bean.data.get(1).parentName + "分类");
        if (bean.data.get(1).list == null || bean.data.get(1).list.size() == 0) {
        } else {
            mLoveTwoSelectAdapter = new LoveTwoSelectAdapter(this, bean.data.get(1).list, iDs);
            mLoveTwoGridview.setAdapter(mLoveTwoSelectAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastClick flags are dropped before any dispatch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_complete:
                LogUtils2.d(TAG + iDs.toString());
                // Example: 0 entries shows the at-least-one toast and 4 shows the at-most-three
                // toast. With 2 entries, the list is stored, EXTAR_ISLOVE_OPEN is set to true,
                // MainActivity starts with intent_way "1000" and this screen finishes.
                if (iDs != null && iDs.size() != 0) {
                    if (iDs.size() > 3) {
                        ToastUtils.show(ReaderApplication.getContext(), "最多可选择三个喜欢的类型");
                    } else {
                        //保存喜好分类
                        PrefsUtils.put(this, "EXTAR_LOVE_TYPE", iDs);
                        //保存喜好开启标记
                        PrefsUtils.put(this, "EXTAR_ISLOVE_OPEN", true);
                        //跳转
                        startActivity(new Intent(this, MainActivity.class).putExtra("intent_way", "1000"));
                        // finish removes this screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getContext(), "至少选择一个喜欢的类型");
                }
                break;
            case R.id.tv_try:
                //重试
                LoadingViewUtil.show(mDots, mRlLoadingLayout);
                //请求喜好查询
                RequestSender.send(RequestFactory.getLoveSelect(mReHttpHandler));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent page tracking is paired: onResume here and onPause below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }


    public void requestPermissions() {
        // Only onNext acts: a false result shows a toast and closes the screen, while errors and
        // completion are ignored.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    ToastUtils.show(LoveSelectActivity.this, "拒绝权限");
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
