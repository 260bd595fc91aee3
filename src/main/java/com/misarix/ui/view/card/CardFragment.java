/*
 * Shows recommended users as a stack of swipeable cards, lets the user filter them by sex, and
 * sends follow or picture requests from card events. onCreateView injects the views, wires clicks
 * and sends the first list request; each reply reaches mReaderHandler, which stores the users in
 * userList and calls initView to hand them to the CardSlidePanel. The panel's listener asks for
 * more users when ten cards remain, and isNoData decides whether the next reply replaces the list
 * or is appended to it. mSex holds the current filter and is sent with every list request, refills
 * included.
 */
package com.misarix.ui.view.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserPicList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.GalleryActivity;
import com.misarix.ui.activity.InterestedCardActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.fragment.LoadingFragment;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"HandlerLeak", "NewApi", "InflateParams"})
public class CardFragment extends LoadingFragment implements View.OnClickListener {
    @InjectView(R.id.card_back)
    ImageView cardBack;
    @InjectView(R.id.card_next)
    TextView cardNext;
    @InjectView(R.id.card_all)
    Button cardAll;
    @InjectView(R.id.card_boy)
    Button cardBoy;
    @InjectView(R.id.card_girl)
    Button cardGirl;
    @InjectView(R.id.card_cancel)
    Button cardCancel;
    @InjectView(R.id.card_re)
    RelativeLayout cardRe;
    @InjectView(R.id.card_ok)
    TextView cardOk;
    /**无数据*/
    @InjectView(R.id.card_tv)
    TextView cardTv;
    // Set in onCreateView by casting getActivity(), so this fragment only works inside an
    // InterestedCardActivity; the handler and click paths use it for dialogs, toasts and
    // navigation.
    private InterestedCardActivity mActivity;
    private View view;

    // After a load, prepareDataList points this at the same list object as userList, so changes
    // through either name are seen by both.
    private List<InterstedUser> dataList = new ArrayList<InterstedUser>();
    private List<InterstedUser> userList;
    private CardSlidePanel.CardSwitchListener cardSwitchListener;
    // When true, the next list reply is added to userList and appended to the panel; onShow sets
    // it before a refill request and the filter buttons set it back to false.
    private boolean isNoData = false;
    /**0:男,1:女*/
    private String mSex = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept because initView later looks up the slide panel inside it.
        view = inflater.inflate(R.layout.card_layout, null);

        ButterKnife.inject(this, view);
        initListener();

        mActivity = (InterestedCardActivity) getActivity();
        // When the activity's type is "0" the next button is offered, otherwise the ok button that
        // opens MainActivity.
        if (mActivity.getType().equals("0")) {
            cardNext.setVisibility(View.VISIBLE);
            cardOk.setVisibility(View.GONE);
        } else {
            cardNext.setVisibility(View.GONE);
            cardOk.setVisibility(View.VISIBLE);
        }

        mActivity.showLoadingDialog();
        // The first request uses the initial empty mSex, the same value the all button sends.
        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "20", mSex));
        return view;
    }

    /**
     * 筛选数据
     * @param mSex 0:男,1:女
     */
    public void screenData(String mSex){
        // The filter panel is hidden before reloading; the parameter, not the mSex field, is what
        // gets sent, though onClick always passes the field.
        dismissRe();
        mActivity.showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "20", mSex));
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /** 获取感兴趣的人列表*/
                case 126:
                    mActivity.dismissLoadingDialog();
                    GetInterestedUserList mGetInterestedUserList = (GetInterestedUserList) msg.obj;
                    if (mGetInterestedUserList == null) {
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (mGetInterestedUserList.state == 0) {
                        if (mGetInterestedUserList.data.size() > 0) {
                            cardTv.setVisibility(View.GONE);
                            // In replace mode the old list is cleared and userList takes the
                            // reply's list object; in append mode the reply's users are added to
                            // the end of the existing list.
                            if (!isNoData) {
                                if (dataList != null && dataList.size() > 0) {
                                	dataList.clear();
                                    CardFragment.this.userList.clear();
                                }
                                CardFragment.this.userList = mGetInterestedUserList.data;
                            } else {
                            	CardFragment.this.userList.addAll(mGetInterestedUserList.data);
                            }

                            // Runs after every non-empty reply, building a new listener and either
                            // refilling or appending to the panel.
                            initView(view);
                        } else {
                            cardTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        T.makeText(mActivity.getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;

                // Carries a PublicInfoBean; success is only logged and failure shows the returned
                // errMsg, and this branch leaves the loading dialog alone.
                case 125:
                    PublicInfoBean mAddInterestBean = (PublicInfoBean) msg.obj;
                    if (mAddInterestBean == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    } else if (mAddInterestBean.state == 0) {
                        LogUtils.e("关注成功");
                    } else {
                        T.makeText(ReaderApplication.getContext(), mAddInterestBean.data.errMsg, false).show();
                    }

                    break;
                // The loading dialog is dismissed before checking the reply; on success
                // GalleryActivity opens with the picture data and 0 under intent_data_a.
                case 116:
                    mActivity.dismissLoadingDialog();
                    UserPicList mUserPicList = (UserPicList) msg.obj;
                    if (mUserPicList == null) {
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false)
                                .show();
                    } else if (mUserPicList.state == 0) {
                        // 跳转到相册界面
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("intent_data", mUserPicList.data);
                        intent.putExtra("intent_data_a", 0);
                        startActivity(intent);
                    } else {
                        T.makeText(mActivity.getApplicationContext(), "获取图片失败", false)
                                .show();
                    }
                    break;
                // Only dismisses the dialog and shows the network error tip; codes not listed fall
                // to default and are ignored.
                case 201:
                    mActivity.dismissLoadingDialog();
                    T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_back:
                mActivity.finish();
                break;
            // The next button only reveals the filter panel cardRe; tapping the panel itself or
            // cancel hides it again.
            case R.id.card_next:
                cardRe.setVisibility(View.VISIBLE);
                break;
            case R.id.card_ok:
                startActivity(new Intent(mActivity,MainActivity.class));
                break;
            case R.id.card_re:
                dismissRe();
                break;
            case R.id.card_all:
                // Each filter button returns to replace mode before reloading, so the new result
                // replaces the cards instead of being appended.
                isNoData = false;
                mSex = "";
                screenData(mSex);
                break;
            case R.id.card_boy:
                isNoData = false;
                mSex = "0";
                screenData(mSex);
                break;
            case R.id.card_girl:
                isNoData = false;
                mSex = "1";
                screenData(mSex);
                break;
            case R.id.card_cancel:
                dismissRe();
                break;

            // card_tv is also registered in initListener, so its clicks land here and do nothing.
            default:
                break;
        }
    }

    public void dismissRe() {
        cardRe.setVisibility(View.GONE);
    }

    private void initListener() {
        cardBack.setOnClickListener(this);
        cardNext.setOnClickListener(this);
        cardRe.setOnClickListener(this);
        cardCancel.setOnClickListener(this);
        cardBoy.setOnClickListener(this);
        cardGirl.setOnClickListener(this);
        cardAll.setOnClickListener(this);
        cardOk.setOnClickListener(this);
        cardTv.setOnClickListener(this);
    }

    private void initView(View rootView) {
        // Looked up on each call because the panel is not one of the injected fields.
        final CardSlidePanel slidePanel = (CardSlidePanel) rootView.findViewById(R.id.image_slide_panel);

        LogUtils.e("感兴趣人长度:" + userList.size());
        if (userList != null && userList.size() > 0) {
            cardSwitchListener = new CardSlidePanel.CardSwitchListener() {

                @Override
                public void onShow(int index) {
                    LogUtils.e("正在显示-" + dataList.get(index).userNickName);
                    LogUtils.e("位子" + index + "//长度" + dataList.size());
                    // Example: after a first load of 20 users, showing index 10 gives 20 - 10 ==
                    // 10 and sends a request with "10" in append mode; since the test is equality,
                    // a longer list after an append moves the trigger index with it.
                    if (dataList.size() - index == 10) {
                        isNoData = true;
                        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "10", mSex));
                    }
                }

                @Override
                public void onCardVanish(int index, int type) {
                    LogUtils.e("正在消失-" + dataList.get(index).userNickName + " 消失type=" + type);
                    // Only vanish type 1 sends the attention request for that card's userId, with
                    // "0" as the other argument; other types only log.
                    if (type == 1) {
                        RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", dataList.get
                                (index).userId));
                    }
                }

                @Override
                public void onItemClick(View cardView, int index) {
                	// Shows the loading dialog, then requests the clicked user's pictures by
                	// userId.
                	if (dataList != null && dataList.size() > 0) {
                		LogUtils.e("卡片点击-" + dataList.get(index).userNickName);
                		mActivity.showLoadingDialog();
                		RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler,dataList.get(index).userId));
					}
                }
            };
            slidePanel.setCardSwitchListener(cardSwitchListener);
            // Must run before the size check, since dataList is what the panel receives.
            prepareDataList();
            if (dataList.size() > 0) {
            	// In append mode the whole list is passed to appendData; otherwise setShowing runs
            	// before fillData loads the cards afresh.
            	if (isNoData) {
            		slidePanel.appendData(dataList);
				}else {
					slidePanel.setShowing();
					slidePanel.fillData(dataList);
				}
            }
        } else {
            // Reached when userList is null or empty at this point.
            T.makeText(mActivity.getApplicationContext(), "您已关注所有用户", false).show();
        }
    }

    private void prepareDataList() {
        // Aliases rather than copies, so dataList and userList become the same list object.
        dataList = userList;
    }

}
