package com.misarix.ui.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import com.misarix.net.api.callback.MessageCallback;
import com.misarix.ui.activity.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adapter for a list whose rows come in three layouts: book, video and text review. Each layout
 * has its own holder class below, and a holder must only be built from a view of its own layout.
 */
public class ReadByLableAdapter extends BaseAdapter implements MessageCallback {
    /**
     * A final field, so it is fixed once the adapter is built. It is one of the values that choose
     * which holder a row uses.
     */
    private final int TYPE_TEXT;

    /**
     * Another fixed row-type value. It must differ from the other type values so each layout keeps
     * its own recycled views.
     */
    private final int TYPE_NO_IMAGE;

    /** Views of an item that shows a book. */
    class ViewHolder0 {
        /**
         * Every field here must match a view id in the book layout. ButterKnife fails when a
         * required id is missing, so removing a view from the layout means removing its field too.
         */
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        /**
         * Only the book and text holders bind R.id.view. The video holder leaves it out, so its
         * layout need not contain it.
         */
        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        /**
         * Only the book holder binds read_listen. Giving this holder a view from another layout
         * fails on this id, and also on the book fields below.
         */
        @InjectView(R.id.read_listen)
        TextView mReadListen;
        /**
         * MView3 keeps the same capitalised name in all three holders, so code shared across them
         * can refer to it the same way.
         */
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        /**
         * The nine avatar fields are declared out of numeric order. ButterKnife binds by id, not
         * by where the field is declared, so the order does not matter.
         */
        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        /**
         * The book-only views start here: cover, background, name, author, info and review. Only
         * this holder has them, so code that fills them must run only for book rows.
         */
        @InjectView(R.id.rl_book_bg)
        RelativeLayout mRlBookBg;
        @InjectView(R.id.rl_book_layout)
        RelativeLayout mRlBookLayout;
        @InjectView(R.id.book_img)
        ImageView mBookImg;
        @InjectView(R.id.book_img_bg)
        ImageView mBookImgBg;
        @InjectView(R.id.book_name)
        TextView mBookName;
        @InjectView(R.id.book_author)
        TextView mBookAuthor;
        @InjectView(R.id.book_info)
        TextView mBookInfo;
        @InjectView(R.id.book_review)
        TextView mBookReview;
        @InjectView(R.id.rl_book_review)
        RelativeLayout mRlBookReview;

        /**
         * Binds every annotated field from the given row view in one call. The fields are
         * package-private, not private, because ButterKnife sets them directly from generated
         * code.
         */
        ViewHolder0(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /** Views of an item that shows a video. */
    class ViewHolder1 {
        /**
         * The video-only views come first. All the fields after them match the shared fields of
         * the other holders.
         */
        @InjectView(R.id.video_img)
        ImageView mVideoImg;
        @InjectView(R.id.video_review)
        TextView mVideoReview;
        @InjectView(R.id.rl_video_review)
        RelativeLayout mRlVideoReview;
        @InjectView(R.id.rl_video_layout)
        RelativeLayout mRlVideoLayout;
        /**
         * From here on the fields copy those of the book holder, except view and read_listen. Edit
         * all three holders together when a shared view changes.
         */
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        /**
         * Unlike the book and text holders, this one has no R.id.view binding. The video layout
         * may leave that view out.
         */
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;

        /**
         * Must receive a view from the video layout. A view from the book or text layout lacks
         * video_img and the other video ids, so binding fails.
         */
        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /** Views of an item that shows a text review. */
    class ViewHolder2 {
        /**
         * The review-specific views come first. The rest matches the book holder, minus
         * read_listen and the book views.
         */
        @InjectView(R.id.text_review)
        TextView mTextReview;
        @InjectView(R.id.rl_text_review)
        RelativeLayout mRlTextReview;
        @InjectView(R.id.rl_text_layout)
        RelativeLayout mRlTextLayout;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_attent_add)
        TextView mUserAttentAdd;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_sex)
        ImageView mUserSex;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.user_level)
        TextView mUserLevel;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.topic_chat_iv)
        ImageView mTopicChatIv;
        @InjectView(R.id.topic_chat)
        RelativeLayout mTopicChat;
        @InjectView(R.id.topic_chat_count)
        TextView mTopicChatCount;

        @InjectView(R.id.topic_zan_iv)
        ImageView mTopicZanIv;
        @InjectView(R.id.topic_zan)
        RelativeLayout mTopicZan;

        @InjectView(R.id.topic_zan_relay)
        RelativeLayout mTopicZanRelay;
        @InjectView(R.id.comment_first)
        TextView mCommentFirst;
        @InjectView(R.id.rl_comment_first)
        RelativeLayout mRlCommentFirst;
        @InjectView(R.id.rl_comment_second)
        RelativeLayout mRlCommentSecond;
        @InjectView(R.id.comment_second)
        TextView mCommentSecond;
        @InjectView(R.id.edit_keyboard)
        ImageView mEditKeyboard;
        @InjectView(R.id.comment_edit)
        TextView mCommentEdit;

        @InjectView(R.id.rl_comment_third)
        RelativeLayout mRlCommentThird;
        @InjectView(R.id.comment_third)
        TextView mCommentThird;

        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;


        @InjectView(R.id.comment_more)
        TextView mCommentMore;
        @InjectView(R.id.rl_topic_more)
        RelativeLayout mRlTopicMore;

        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;

        @InjectView(R.id.topic_count)
        TextView mTopicCount;
        @InjectView(R.id.topic_message_iv)
        ImageView mTopicMessageIv;
        @InjectView(R.id.topic_message)
        RelativeLayout mTopicMessage;
        @InjectView(R.id.topic_message_count)
        TextView mTopicMessageCount;

        @InjectView(R.id.topic_comment_view)
        RelativeLayout mTopicCommentView;

        /**
         * The text layout has to provide R.id.view, because this holder binds it as a required
         * view.
         */
        @InjectView(R.id.view)
        TextView mView;
        @InjectView(R.id.view_1)
        TextView mView1;
        @InjectView(R.id.view_2)
        ImageView mView2;
        @InjectView(R.id.view_3)
        TextView MView3;
        @InjectView(R.id.user_second)
        TextView mUserSecond;
        @InjectView(R.id.user_third)
        TextView mUserThird;
        @InjectView(R.id.zan_user_more)
        ImageView mZanUserMore;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        @InjectView(R.id.user_head9)
        CircleImageView mUserHead9;
        @InjectView(R.id.user_head8)
        CircleImageView mUserHead8;
        @InjectView(R.id.user_head7)
        CircleImageView mUserHead7;
        @InjectView(R.id.user_head6)
        CircleImageView mUserHead6;
        @InjectView(R.id.user_head5)
        CircleImageView mUserHead5;
        @InjectView(R.id.user_head1)
        CircleImageView mUserHead1;
        @InjectView(R.id.user_head2)
        CircleImageView mUserHead2;
        @InjectView(R.id.user_head3)
        CircleImageView mUserHead3;
        @InjectView(R.id.user_head4)
        CircleImageView mUserHead4;
        @InjectView(R.id.user_first)
        TextView mUserFirst;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        /**
         * Must receive a view from the text-review layout. A video view would fail here on
         * R.id.view, and on text_review as well.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
