/*
 * Shows a list of likes, comments or followers, chosen by a type string from the launching intent,
 * and lets the user delete entries. Deletion works on one entry through a long-press popup, or on
 * a batch through an edit mode with a bottom bar. `onCreate` injects the views, `initData` picks
 * the title and requests the first page, and `initListen` wires the clicks, long presses and
 * pull-up paging. Server replies arrive in `onHandleMessage`: list pages are appended to `mData`
 * and the adapter, and delete replies remove the deleted ids from `mData`. `isFlag` tells a
 * single-entry reply apart from a batch one; `mItemId` and `mIdList` hold the ids awaiting that
 * reply.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent;
import com.misarix.model.ThumbUpDynamicBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.adapter.ThumbUpOrCommentsOrAttentionAdapter;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.DisplayUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ScreenUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ThumbUpOrCommentsOrAttentionActivity extends LoadingActivity {
    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_edit)
    RelativeLayout mRlEdit;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.listview)
    PullToRefreshListView mListview;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @InjectView(R.id.tv_edit)
    TextView mTvEdit;
    @InjectView(R.id.tv_select)
    TextView mTvSelect;
    @InjectView(R.id.tv_delete)
    TextView mTvDelete;
    @InjectView(R.id.rl_select_cancle)
    RelativeLayout mRlSelectCancle;
    @InjectView(R.id.bt_delete)
    Button mBtDelete;
    @InjectView(R.id.bt_cancel)
    Button mBtCancel;
    @InjectView(R.id.rl_delete_cancle)
    RelativeLayout mRlDeleteCancle;
    @InjectView(R.id.rl_data_listview)
    RelativeLayout mRlDataListview;
    private ThumbUpOrCommentsOrAttentionAdapter mThumbUpOrCommentsOrAttentionAdapter;
    /**
     * Set from the intent extra in `initData`. It is sent with every list and delete request and
     * handed to the adapter.
     */
    private String currentType = " ";
    private PopupWindow popupWindow;
    /**
     * Page size, sent as a string with each list request.
     */
    private String ps = "10";
    /**
     * Paging cursor: empty for the first request, then the id of the last loaded entry.
     */
    private String lastId = "";
    /**
     * True while edit mode, with its selection bar, is on. Toggled only by the edit button.
     */
    private boolean isShow;
    /**
     * Set by a long press and cleared by a batch delete or by a successful single-delete reply.
     * Decides which ids the delete reply removes.
     */
    private boolean isFlag;
    /**
     * Id of the entry whose single delete is waiting for a reply.
     */
    private String mItemId;
    /**
     * All entries loaded so far, minus those deleted. Paging appends to it, and the adapter is
     * refilled from it after deletes.
     */
    private ArrayList<ThumbUpDynamicBean.DataEntity> mData = new ArrayList<>();

    /**
     * 启动点赞、评论或关注列表页
     *
     * @param context
     * @param type    点赞，评论，关注
     */
    public static void launchThumbUpOrCommentsOrAttentionActivity(Context context, String type) {
        // `initData` reads the type back under the same `intent_data` key.
        Intent intent = new Intent(context, ThumbUpOrCommentsOrAttentionActivity.class);
        intent.putExtra("intent_data", type);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are ignored, so one gesture cannot send a
        // request twice.
        if (!ClickUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.back:
                    ReaderApplication.removeActivity(this);
                    this.finish();
                    break;
                case R.id.rl_edit:
                    // The adapter is created only once a non-empty page arrives, so edit and
                    // select-all do nothing before then.
                    if (mThumbUpOrCommentsOrAttentionAdapter != null) {
                        if (!isShow) {
                            mTvEdit.setText("取消");
                            mThumbUpOrCommentsOrAttentionAdapter.setSelectionMode(true);
                            mRlSelectCancle.setVisibility(View.VISIBLE);
                            // Shrinks the list by the bottom bar's height so the last rows stay
                            // visible above it.
                            setListviewHeight(true);
                        } else {
                            mTvEdit.setText("编辑");
                            mThumbUpOrCommentsOrAttentionAdapter.setSelectionMode(false);
                            mRlSelectCancle.setVisibility(View.GONE);
                            setListviewHeight(false);
                        }
                        isShow = !isShow;
                        mThumbUpOrCommentsOrAttentionAdapter.notifyDataSetChanged();
                    }

                    break;
                case R.id.tv_select:
                    if (mThumbUpOrCommentsOrAttentionAdapter != null) {
                        mThumbUpOrCommentsOrAttentionAdapter.selectAll();
                        mThumbUpOrCommentsOrAttentionAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_delete:
                    // Shows the confirm bar and snapshots the selected ids now. Changing the
                    // selection afterwards has no effect until delete is tapped again.
                    mRlDeleteCancle.setVisibility(View.VISIBLE);
                    if (mThumbUpOrCommentsOrAttentionAdapter != null) {
                        mIdList = mThumbUpOrCommentsOrAttentionAdapter.getSelectedIds();
                        LogUtils2.debug(mIdList.toString());
                    }
                    break;

                case R.id.bt_delete:
                    // a batch delete must not be treated as a pending single-item delete
                    isFlag = false;
                    // When every loaded entry is selected, the request carries "0" and no ids.
                    // Otherwise the ids are joined with commas: selected ids a, b and c become
                    // "a,b,c".
                    if (mIdList.size() == mData.size()) {
                        RequestSender.send(RequestFactory.deleteCommentOrAttention(mReHttpHandler, currentType, "0", ""));
                    } else {
                        String result = "";
                        for (int i = 0; i < mIdList.size(); i++) {
                            if (i == 0) {
                                result += mIdList.get(i);
                            } else {
                                result += "," + mIdList.get(i);
                            }
                        }
                        RequestSender.send(RequestFactory.deleteCommentOrAttention(mReHttpHandler, currentType, "", result));
                    }
                    LogUtils2.debug(mIdList.toString());
                    break;
                case R.id.bt_cancel:
                    // Hides both bottom bars.
                    mRlSelectCancle.setVisibility(View.GONE);
                    mRlDeleteCancle.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before `ButterKnife.inject`, whose injector finds the views
        // in it. `initData` runs after injection because it writes to `mTvTitle`.
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_thumbup_or_comments_or_attention);
        ViewUtils.setupView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        initData();
        initListen();
    }

    /**
     * Ids picked for a batch delete. Filled on the delete tap, then read by the confirm button and
     * by the delete reply.
     */
    private ArrayList<String> mIdList = new ArrayList<>();

    /**
     * listview点长击：显示删除提示框
     *
     * @param anchor 被长按的条目View
     */
    private void showDeleteCommentPop(View anchor, final int position) {
        // The inflated layout is wrapped in a `LinearLayout` whose on-screen bounds are later used
        // to hit-test touches. The popup is a fixed 300 by 120 pixels.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.addView(this.getLayoutInflater().inflate(R.layout.pop_delete_comment, null, true));

        popupWindow = new PopupWindow(linearLayout, 300, 120);
        // 设置点击外可以取消弹出窗
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // A background drawable on the popup lets touches outside it reach the outside-touch
        // handling. The pressed row turns gray while the popup is up.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        anchor.setBackgroundColor(getResources().getColor(R.color.gray));
        popupWindow.update();

        int[] location1 = new int[2];

        anchor.getLocationOnScreen(location1);

        int[] location = new int[2];

        linearLayout.getLocationOnScreen(location);
        final int popupX = location[0];
        final int popupY = location[1];
        // Centers the popup horizontally and places it just above the pressed row. For example, a
        // 1080-pixel-wide screen with the row's top at y 800 gives x = 540 - 150 = 390 and y = 800
        // - 120 = 680.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() / 2 - popupWindow.getWidth() / 2, location1[1] - popupWindow.getHeight());

        // Any touch dismisses the popup and restores the row's white background. A touch outside
        // the `LinearLayout`'s bounds is consumed. A touch inside shows the loading dialog and
        // requests deletion of that row's entry, using `mData` index `position - 1`, so list
        // position 1 maps to `mData[0]`.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                anchor.setBackgroundColor(getResources().getColor(R.color.white));

                if (!(motionEvent.getX() > popupX
                        && motionEvent.getX() < (popupX + linearLayout
                        .getWidth())
                        && motionEvent.getY() > popupY && motionEvent
                        .getY() < (popupY + linearLayout.getHeight()))) {
                    return true;
                } else {
                    showLoadingDialog();
                    mItemId = mData.get(position - 1).id;
                    RequestSender.send(RequestFactory.deleteCommentOrAttention(mReHttpHandler, currentType, "", mItemId));
                    return false;
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Titles exist only for "0", "1" and "2"; any other value leaves the layout's title
            // text.
            currentType = intent.getStringExtra("intent_data");
            if (currentType.equals("0")) {
                mTvTitle.setText("点赞");
            } else if (currentType.equals("1")) {
                mTvTitle.setText("评论");
            } else if (currentType.equals("2")) {
                mTvTitle.setText("关注你的");
            }
            // First page, sent with the empty cursor.
            RequestSender.send(RequestFactory.getThumbUpOrCommentsOrAttentionList(mReHttpHandler, currentType, ps, lastId));
        }

    }

    /**
     * 初始化动作的监听
     */
    private void initListen() {
        mBack.setOnClickListener(this);
        mRlEdit.setOnClickListener(this);
        mListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down does nothing. The mode set in `onHandleMessage` only ever allows pulling
            // from the end.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (mData != null) {
                    // Uses the last loaded id as the cursor. An empty list (every loaded entry
                    // deleted) keeps the previous cursor.
                    if (!mData.isEmpty()) {
                        lastId = mData.get(mData.size() - 1).id;
                    }
                    RequestSender.send(RequestFactory.getThumbUpOrCommentsOrAttentionList(mReHttpHandler, currentType, ps, lastId));
                } else {
                    mListview.onRefreshComplete();
                }
            }
        });
        mTvSelect.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mBtDelete.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
        // The long press shows the popup and then marks the pending delete as single-entry.
        // Returning true consumes the press, so no item click follows it.
        mListview.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDeleteCommentPop(view, position);
                isFlag = true;
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors `addActivity` in `onCreate`. The back button also removes the activity before
        // finishing.
        ReaderApplication.removeActivity(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // Stops the refresh spinner and shows the network-error toast.
            case 201:
                mListview.onRefreshComplete();
                ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                break;
            // List page reply: the page is appended to `mData`. If `mData` is still empty, the
            // no-data view shows and pulling is disabled. Otherwise pulling from the end is
            // enabled and the page goes to `upListview`. A later empty page leaves `mData`
            // non-empty, and `upListview` ignores it, so the list stays as it was.
            case 325:
                dismissLoadingDialog();
                mListview.onRefreshComplete();
                ThumbUpDynamicBean thumbUpDynamicBean = (ThumbUpDynamicBean) (msg.obj);
                if (thumbUpDynamicBean == null) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (thumbUpDynamicBean.state == 0) {
                    mData.addAll(thumbUpDynamicBean.data);
                    if (mData.size() == 0) {
                        mRlNoData.setVisibility(View.VISIBLE);
                        mListview.setMode(PullToRefreshBase.Mode.DISABLED);
                    } else {
                        mRlNoData.setVisibility(View.GONE);
                        mListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        upListview(thumbUpDynamicBean.data);
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            // Delete reply: on success it shows the server's message and removes from `mData`
            // either `mItemId` (when `isFlag` is set) or each id in `mIdList`. It then refills the
            // adapter from `mData` and hides the confirm bar. On failure it shows the server's
            // error message instead.
            case 326:
                dismissLoadingDialog();
                PublicInfoBean publicInfoBean = (PublicInfoBean) (msg.obj);
                if (publicInfoBean == null) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (publicInfoBean.state == 0) {
                    ToastUtils.showToast(getApplicationContext(), publicInfoBean.data.msg);
                    if (isFlag) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mItemId.equals(mData.get(i).id)) {
                                mData.remove(i);
                            }
                        }
                        isFlag = false;
                    } else {
                        for (int i = 0; i < mIdList.size(); i++) {
                            for (int j = 0; j < mData.size(); j++) {
                                if (mIdList.get(i).equals(mData.get(j).id)) {
                                    mData.remove(j);
                                }
                            }
                        }
                    }
                    mThumbUpOrCommentsOrAttentionAdapter.replaceData(mData);
                    mThumbUpOrCommentsOrAttentionAdapter.notifyDataSetChanged();
                    mRlDeleteCancle.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(getApplicationContext(), publicInfoBean.data.errMsg);
                }
                break;
        }

    }

    /**
     * 设置listview的高度
     *
     * @param isShow 是否显示底部的选择栏
     */
    private void setListviewHeight(boolean isShow) {
        // List height is the screen height minus the status bar minus 50dp, and minus another 43dp
        // while the bottom bar shows. For example, a 1920-pixel screen with a 72-pixel status bar
        // at density 3 gives 1920 - 72 - 150 - 129 = 1569 with the bar and 1698 without it.
        int deviceHeight = ScreenUtils.getScreenHeight();// 屏幕高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight();// 状态栏高度
        LogUtils2.debug(deviceHeight + "..........." + statusBarHeight);
        if (isShow) {
            ViewGroup.LayoutParams layoutParams = mRlDataListview.getLayoutParams();
            layoutParams.height = deviceHeight - statusBarHeight - DisplayUtils.dip2px(this, 50) - DisplayUtils.dip2px(this, 43);
            mRlDataListview.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mRlDataListview.getLayoutParams();
            layoutParams.height = deviceHeight - statusBarHeight - DisplayUtils.dip2px(this, 50);
            mRlDataListview.setLayoutParams(layoutParams);
        }
    }

    /**
     * Empty or null pages are ignored. The first non-empty page creates the adapter, posts a
     * `MessageEvent` on the default `EventBus` once, and attaches the adapter. Later pages are
     * appended to it.
     */
    private void upListview(ArrayList<ThumbUpDynamicBean.DataEntity> data) {
        if (data != null && data.size() > 0) {
            if (mThumbUpOrCommentsOrAttentionAdapter == null) {
                EventBus.getDefault().post(new MessageEvent("2", 2));
                mThumbUpOrCommentsOrAttentionAdapter = new ThumbUpOrCommentsOrAttentionAdapter(this, data, currentType);
                mListview.setAdapter(mThumbUpOrCommentsOrAttentionAdapter);
            } else {
                mThumbUpOrCommentsOrAttentionAdapter.appendData(data);
                mThumbUpOrCommentsOrAttentionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to `TCAgent` after the normal lifecycle call; `onPause` does the same
        // for the pause.
        com.tendcloud.tenddata.TCAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);

    }


}
