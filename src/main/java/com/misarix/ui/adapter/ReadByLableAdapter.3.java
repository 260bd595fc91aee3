package com.misarix.ui.adapter;

import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.ToastUtils;
import com.misarix.model.GetFindreadByLableBean;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * List adapter for items found by a label, shown inside LabelDetailsActivity. It also receives the
 * network replies for like, like-list and follow requests, so each reply changes the row at
 * clickedPosition.
 */
public class ReadByLableAdapter extends BaseAdapter implements MessageCallback {
    private ArrayList<GetFindreadByLableBean.DataEntity> dataList;

    private MessageHandler requestContext;


    /**
     * Index into dataList of the row whose last like or follow action is pending. Every reply
     * handler reads it, so it must still point at the same row when the reply arrives. If the list
     * is replaced in the meantime, the reply changes the wrong row or goes out of bounds.
     */
    private int clickedPosition;

    private final int TYPE_TEXT;
    private final int TYPE_NO_IMAGE;

    private ImageLoader imageLoader;
    private String keyword;

    private LabelDetailsActivity activity;

    /**
     * Must cover every value getItemViewType can return. ListView requires each type to be in the
     * range 0 to 4 here, or view recycling fails.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Follow state of the clicked row before the follow request. "0" means not followed, so a
     * successful reply flips it to "1", and any other value flips it to "0".
     */
    private String concernState;

    /************
     * 点赞
     *******************/
    private GetThumbsUpListBean thumbsUpBean;

    private boolean bookLiked;
    private boolean isRefreshing;
    private boolean showEmpty;
    private boolean isFollowing;
    /**
     * Selects which of the four flags below is passed to updateThumbsUp after a like succeeds.
     * Only "0" to "3" are handled; any other value skips the local update, but the like list is
     * still fetched. It must not be null when a like reply arrives, or equals throws.
     */
    private String lastZanType;
    /**
     * Rows are never selectable or clickable as a whole, so only the child views inside each row
     * take taps.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Runs for every reply the request layer hands back. msg.what picks the request kind, and
     * msg.obj holds the parsed bean, or null when parsing or the network failed.
     */
    @Override
    public void onHandleMessage(Message msg) {
        PublicInfoBean publicBean;
        switch (msg.what) {
            //点赞后查询 点赞
            case 170:
                // The dialog is dismissed before the null check, so it closes on failure too. It
                // was opened by the like success branch below.
                activity.dismissLoadingDialog();
                thumbsUpBean = (GetThumbsUpListBean) msg.obj;
                if (null == thumbsUpBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (thumbsUpBean.state == 0) {
                    // The row's like list is replaced, not merged, so the server's list is the
                    // only source of truth. An empty data list leaves the row with no likers.
                    dataList.get(clickedPosition).ThumbsUpList.clear();
                    for (int i = 0; i < thumbsUpBean.data.size(); i++) {
                        // The adapter keeps its own entity type, so only head and user id are
                        // copied from each server entry.
                        GetFindreadByLableBean.DataEntity.ThumbsUpListEntity thumbsUpList = new GetFindreadByLableBean.DataEntity.ThumbsUpListEntity();
                        thumbsUpList.setHead(thumbsUpBean.data.get(i).getHead());
                        thumbsUpList.setUserId(thumbsUpBean.data.get(i).getUserId());
                        dataList.get(clickedPosition).ThumbsUpList.add(thumbsUpList);
                    }
                    notifyDataSetChanged();
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), "数据获取失败");
                }
                break;
            // 点赞
            case 119:
                publicBean = (PublicInfoBean) msg.obj;
                if (null == publicBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (publicBean.state == 0) {

                    // Comparing the literal to the field would avoid the exception if lastZanType
                    // were null, but as written the field must be set.
                    if(lastZanType.equals("0")){
                        updateThumbsUp(bookLiked);
                    }else if(lastZanType.equals("1")){
                        updateThumbsUp(isRefreshing);
                    }else if(lastZanType.equals("2")){
                        updateThumbsUp(showEmpty);
                    }else if(lastZanType.equals("3")){
                        updateThumbsUp(isFollowing);
                    }
                    // Opened here and closed only by the case 170 reply, so every path that sends
                    // that request must lead to that reply.
                    activity.showLoadingDialog();
                    // Asks for the like list of the clicked row's item. The trailing "1" and the
                    // empty strings are passed as-is to RequestFactory.getThumbsUpList.
                    RequestSender.send(RequestFactory.getThumbsUpList(requestContext, dataList.get(clickedPosition).getId(), "", "", "1"));
                } else {
                    // When state is not 0, data is read without a null check, so the server must
                    // fill data.errMsg on failure.
                    ToastUtils.show(ReaderApplication.getInstance(), publicBean.data.errMsg);
                }
                break;
            // Generic network error reply. It does not dismiss the loading dialog, so a dialog
            // opened before a failed like list request stays up.
            case 201:
                ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;

            // 关注
            case 125:
                // The dialog is closed right after the cast, ahead of the null check, so every
                // follow reply closes it.
                publicBean = (PublicInfoBean) msg.obj;
                activity.dismissLoadingDialog();
                if (null == publicBean) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (publicBean.state == 0) {
                    //点击关注

                    EventBus.getDefault().post(new MessageEvent2(3,keyword));

                    GetFindreadByLableBean.DataEntity entity = dataList.get(clickedPosition);
                    // The row is flipped from the state saved when the tap happened, not from the
                    // row's current value. So concernState must be set before each follow request
                    // is sent.
                    if (concernState.equals("0")) {
                        entity.setIsConcern("1");
                    } else {
                        entity.setIsConcern("0");
                    }
                    notifyDataSetChanged();

                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), publicBean.data.errMsg);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Row holder for a text item. ButterKnife binds each field by view id, so the row layout must
     * contain every id listed, or inject fails.
     */
    class ViewHolder4 {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        /**
         * The capital M is kept as it is, since fields are matched by annotation, not by name.
         */
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.text_review)
        TextView mTextReview;
        @InjectView(R.id.rl_text_review)
        RelativeLayout mRlTextReview;
        @InjectView(R.id.rl_text_layout)
        RelativeLayout mRlTextLayout;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;
        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;
        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;
        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;

        /**
         * Binds all annotated fields once per inflated row. The holder is then kept in the view's
         * tag for reuse.
         */
        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Row holder for an item with photos. It has one prepared grid per image count from one to
     * nine, plus the shared header, like and comment views. The layout must contain every id
     * listed here.
     */
    class ViewHolder3 {
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;

        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;
        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;
        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;
        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.photo_review)
        TextView mPhotoReview;
        /**
         * Each rl_layoutN container holds N image views. For a given item, only the grid that
         * matches its photo count is meant to be visible.
         */
        @InjectView(R.id.iv_one_1)
        ImageView mIvOne1;
        @InjectView(R.id.rl_layout1)
        RelativeLayout mRlLayout1;
        @InjectView(R.id.iv_two_1)
        ImageView mIvTwo1;
        @InjectView(R.id.iv_two_2)
        ImageView mIvTwo2;
        @InjectView(R.id.rl_layout2)
        RelativeLayout mRlLayout2;
        @InjectView(R.id.iv_three_1)
        ImageView mIvThree1;
        @InjectView(R.id.iv_three_2)
        ImageView mIvThree2;
        @InjectView(R.id.iv_three_3)
        ImageView mIvThree3;
        @InjectView(R.id.rl_layout3)
        RelativeLayout mRlLayout3;
        @InjectView(R.id.iv_four_1)
        ImageView mIvFour1;
        @InjectView(R.id.iv_four_2)
        ImageView mIvFour2;
        @InjectView(R.id.iv_four_3)
        ImageView mIvFour3;
        @InjectView(R.id.iv_four_4)
        ImageView mIvFour4;
        @InjectView(R.id.rl_layout4)
        RelativeLayout mRlLayout4;
        @InjectView(R.id.iv_five_1)
        ImageView mIvFive1;
        @InjectView(R.id.iv_five_2)
        ImageView mIvFive2;
        @InjectView(R.id.iv_five_3)
        ImageView mIvFive3;
        @InjectView(R.id.iv_five_4)
        ImageView mIvFive4;
        @InjectView(R.id.iv_five_5)
        ImageView mIvFive5;
        @InjectView(R.id.rl_layout5)
        RelativeLayout mRlLayout5;
        @InjectView(R.id.iv_six_1)
        ImageView mIvSix1;
        @InjectView(R.id.iv_six_2)
        ImageView mIvSix2;
        @InjectView(R.id.iv_six_3)
        ImageView mIvSix3;
        @InjectView(R.id.iv_six_4)
        ImageView mIvSix4;
        @InjectView(R.id.iv_six_5)
        ImageView mIvSix5;
        @InjectView(R.id.iv_six_6)
        ImageView mIvSix6;
        @InjectView(R.id.rl_layout6)
        RelativeLayout mRlLayout6;
        @InjectView(R.id.iv_seven_1)
        ImageView mIvSeven1;
        @InjectView(R.id.iv_seven_2)
        ImageView mIvSeven2;
        @InjectView(R.id.iv_seven_3)
        ImageView mIvSeven3;
        @InjectView(R.id.iv_seven_4)
        ImageView mIvSeven4;
        @InjectView(R.id.iv_seven_5)
        ImageView mIvSeven5;
        @InjectView(R.id.iv_seven_6)
        ImageView mIvSeven6;
        @InjectView(R.id.iv_seven_7)
        ImageView mIvSeven7;
        @InjectView(R.id.rl_layout7)
        RelativeLayout mRlLayout7;
        @InjectView(R.id.iv_eight_1)
        ImageView mIvEight1;
        @InjectView(R.id.iv_eight_2)
        ImageView mIvEight2;
        @InjectView(R.id.iv_eight_3)
        ImageView mIvEight3;
        @InjectView(R.id.iv_eight_4)
        ImageView mIvEight4;
        @InjectView(R.id.iv_eight_5)
        ImageView mIvEight5;
        @InjectView(R.id.iv_eight_6)
        ImageView mIvEight6;
        @InjectView(R.id.iv_eight_7)
        ImageView mIvEight7;
        @InjectView(R.id.iv_eight_8)
        ImageView mIvEight8;
        @InjectView(R.id.rl_layout8)
        RelativeLayout mRlLayout8;
        @InjectView(R.id.iv_nine_1)
        ImageView mIvNine1;
        @InjectView(R.id.iv_nine_2)
        ImageView mIvNine2;
        @InjectView(R.id.iv_nine_3)
        ImageView mIvNine3;
        @InjectView(R.id.iv_nine_4)
        ImageView mIvNine4;
        @InjectView(R.id.iv_nine_5)
        ImageView mIvNine5;
        @InjectView(R.id.iv_nine_6)
        ImageView mIvNine6;
        @InjectView(R.id.iv_nine_7)
        ImageView mIvNine7;
        @InjectView(R.id.iv_nine_8)
        ImageView mIvNine8;
        @InjectView(R.id.iv_nine_9)
        ImageView mIvNine9;
        @InjectView(R.id.rl_layout9)
        RelativeLayout mRlLayout9;
        @InjectView(R.id.ll_eight_1)
        LinearLayout mLlEight1;
        @InjectView(R.id.ll_nine)
        LinearLayout mLlNine;
        @InjectView(R.id.ll_seven)
        LinearLayout mLlSeven;
        @InjectView(R.id.ll_six)
        LinearLayout mLlSix;
        @InjectView(R.id.ll_five)
        LinearLayout mLlFive;
        @InjectView(R.id.ll_four)
        LinearLayout mLlFour;
        @InjectView(R.id.ll_eight)
        LinearLayout mLlEight;
        @InjectView(R.id.rl_photo_layout)
        RelativeLayout mRlPhotoLayout;
        @InjectView(R.id.rl_photo_review)
        RelativeLayout mRlPhotoReview;
        @InjectView(R.id.rl_photo)
        RelativeLayout mRlPhoto;
        @InjectView(R.id.ll_nine_1)
        LinearLayout mLlNine1;

        /**
         * Binds all annotated fields once per inflated photo row. It fails if any id above is
         * missing from the layout.
         */
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
