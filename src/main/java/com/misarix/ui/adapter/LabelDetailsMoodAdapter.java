/*
 * Renders the list of moods on the label details screen and turns taps on a row into screen
 * launches or server requests. getView inflates or recycles a find_mood row, keeps its views in a
 * ViewHolder, and binds one Mood into them, re-attaching click listeners on every bind. Follow and
 * thumbs-up taps record the row in mSupportPos and send a request through RequestManager with a
 * handler from replyFor, which restores that position before passing the reply on to
 * mReaderHandler. mReaderHandler reads mSupportPos to find the affected Mood, changes it or
 * removes it from mList, and calls notifyDataSetChanged so getView redraws the rows from the
 * updated data.
 */
package com.misarix.ui.adapter;

import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Mood;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.view.T;
import com.misarix.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LabelDetailsMoodAdapter extends BaseAdapter {

    /**
     * The activity serves as the Context for inflating, image loading and launches, and also owns
     * the loading dialog and the more menu that row taps call into.
     */
    private LabelDetailsActivity mContext;
    /**
     * Kept as the very list passed in, not copied, so the follow, thumbs-up and remove replies
     * below edit the same list the activity holds; a null list yields zero rows.
     */
    private ArrayList<Mood> mList;
    /**
     * Position of the row whose reply is being handled: a follow or thumbs-up reply sets it back
     * to the row that was tapped (replyFor), and the more menu sets it for the remove reply.
     */
    private int mSupportPos;

    /**
     * Created once from the activity so getView only inflates and never looks the inflater up.
     */
    private LayoutInflater mInflater;

    public LabelDetailsMoodAdapter(LabelDetailsActivity context, ArrayList<Mood> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // With no list the adapter reports zero rows, so the ListView never calls getView, which
        // reads mList without a null check.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside 0 to size-1 throws from ArrayList.get; only a missing list gives
        // null.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it moves with the row: after the mood at position 2 is
        // removed, the one formerly at 3 reports id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so a row view may still show the previous mood. The optional views
        // below are therefore switched to visible or hidden per mood; setting only one of the two
        // states would leave whatever the last mood bound to that row showed.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.find_mood, parent, false);
            holder = new ViewHolder(convertView);
            // The holder rides in the view's tag, so a recycled row gets its looked-up views back
            // without another lookup pass.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mood is final because the click listeners below capture it; each bind replaces the
        // listeners the recycled row had for its earlier mood.
        final Mood mood = mList.get(position);
        GlideUtils.loadHeadImage(mContext, mood.head, holder.findMoodHead);
        holder.findMoodName.setText(mood.userNickName);
        // Only sex "0" picks the boy icon; any other value, including null, picks the girl icon.
        holder.findMoodSex.setImageResource("0".equals(mood.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
        holder.findMoodLevel.setText(String.format(mContext.getString(R.string.level_formate), mood.userLv));
        // The follow button shows only when isConcern is "0" and the mood's author differs from
        // the user id stored in ReaderPreferences; mood.userId must not be null for this check.
        if ("0".equals(mood.isConcern) && !mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
            holder.findMoodAttentAdd.setVisibility(View.VISIBLE);
            holder.findMoodAttentAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mReaderHandler dismisses this dialog in its follow case and in its
                    // request-failed case.
                    mContext.showLoadingDialog();
                    // The reply brings this row's position back, so the handler knows which user
                    // was followed even after taps on other rows.
                    mSupportPos = position;
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(replyFor(position), "0", mood.userId));
                }
            });
        } else {
            // Hiding the button is enough here: its old listener stays attached, but a GONE view
            // cannot be tapped.
            holder.findMoodAttentAdd.setVisibility(View.GONE);
        }
        // isVip must be non-null; "1" draws the level icon from vipLv, and anything else draws
        // vip_zero.
        if (mood.isVip.equals("1")) {
            updateVipLevel(holder.findMoodVip, mood.vipLv);
        } else {
            holder.findMoodVip.setImageResource(R.mipmap.vip_zero);
        }
        if (mood.isAuthentication.equals("1")) {
            holder.findMoodCertify.setVisibility(View.VISIBLE);
        } else {
            holder.findMoodCertify.setVisibility(View.GONE);
        }
        holder.findMoodTime.setText(Tools.getResentUpdate(mood.addTime));
        //update image
        GlideUtils.loadMoodImage(mContext, mood.imgUrl, holder.findMoodTagIv);
        //update tags
        if (mood.labels != null && mood.labels.size() > 0) {
            // Sizes 1 and 2 set one or two tag views. Three or more labels show the first three
            // in the three tag views.
            if (mood.labels.size() == 1) {
                holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                holder.findMoodTagSecond.setVisibility(View.GONE);
                holder.findMoodTagThird.setVisibility(View.GONE);
            }
            if (mood.labels.size() == 2) {
                holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                holder.findMoodTagSecond.setVisibility(View.VISIBLE);
                holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                holder.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                holder.findMoodTagThird.setVisibility(View.GONE);
            }
            if (mood.labels.size() >= 3) {
                holder.findMoodTagFirst.setVisibility(View.VISIBLE);
                holder.findMoodTagSecond.setVisibility(View.VISIBLE);
                holder.findMoodTagThird.setVisibility(View.VISIBLE);
                holder.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                holder.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                holder.findMoodTagThird.setText(mood.labels.get(2).getLabelTitle());
            }
        } else {
            // An empty or null label list hides all three tag views.
            holder.findMoodTagFirst.setVisibility(View.GONE);
            holder.findMoodTagSecond.setVisibility(View.GONE);
            holder.findMoodTagThird.setVisibility(View.GONE);
        }
        //update mood tv
        holder.findMoodMoodTv.setText(mood.comment);
        //update zan
        if ("1".equals(mood.hadThumbsUp)) {
            holder.findMoodZanIv.setImageResource(R.mipmap.zan);
            holder.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
            holder.findMoodZanCount.setText("赞");
        } else {
            holder.findMoodZanIv.setImageResource(R.mipmap.new_yeszan);
            holder.findMoodZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.findMoodZanCount.setText("已赞");
            holder.findMoodZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
        }
        //update chat view, don't show it on the user's own mood
        if (mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
            holder.findMoodChat.setVisibility(View.GONE);
        } else {
            holder.findMoodChat.setVisibility(View.VISIBLE);
        }
        // The chat listener is set even when the button is hidden for the user's own mood; a GONE
        // view never delivers the tap.
        holder.findMoodChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.launchChatActivity(mContext,mood.userId);
            }
        });
        //update comment info
        holder.findMoodCommentZanNum.setText(mood.thumbsCount + "赞");
        holder.findMoodCommentZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserZanListActivity.launchUserZanListActivity(mContext, mood.dynamicId);
            }
        });
        holder.findMoodZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "1" state sends a request; after a successful reply sets "0", further
                // taps just show the already-liked toast. No loading dialog is opened for this
                // request.
                if ("1".equals(mood.hadThumbsUp)) {
                    mSupportPos = position;
                    RequestManager.addRequest(ReaderHttpApi.requestSupport(replyFor(position), mood.dynamicId));
                } else {
                    T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
                }
            }
        });
        // Liker avatars fill from HeadThe: one liker uses HeadThe, two use HeadThe and HeadTwo,
        // three use all three. A list of zero or of more than three entries falls to the else
        // branch and hides all three; ThumbsUpList itself must not be null.
        if (mood.ThumbsUpList.size() == 1) {
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
            holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
            holder.findMoodCommentHeadTwo.setVisibility(View.GONE);
            holder.findMoodCommentHeadFir.setVisibility(View.GONE);
        } else if (mood.ThumbsUpList.size() == 2) {
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head, holder.findMoodCommentHeadTwo);
            holder.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
            holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
            holder.findMoodCommentHeadFir.setVisibility(View.GONE);
        } else if (mood.ThumbsUpList.size() == 3) {
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findMoodCommentHeadThe);
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head, holder.findMoodCommentHeadTwo);
            GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(2).head, holder.findMoodCommentHeadFir);
            holder.findMoodCommentHeadFir.setVisibility(View.VISIBLE);
            holder.findMoodCommentHeadTwo.setVisibility(View.VISIBLE);
            holder.findMoodCommentHeadThe.setVisibility(View.VISIBLE);
        } else {
            holder.findMoodCommentHeadTwo.setVisibility(View.GONE);
            holder.findMoodCommentHeadThe.setVisibility(View.GONE);
            holder.findMoodCommentHeadFir.setVisibility(View.GONE);
        }
        // Each head reads ThumbsUpList at tap time with the index it was filled from above (Fir 2,
        // Two 1, The 0). A head is only visible when that index exists, so these gets stay within
        // the list.
        holder.findMoodCommentHeadFir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(2).userId);
            }
        });
        holder.findMoodCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(1).userId);
            }
        });
        holder.findMoodCommentHeadThe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(0).userId);
            }
        });
        // These read commentList at tap time, so they rely on the list holding at least as many
        // entries as backCommentCount makes visible below.
        holder.findMoodCommentFirstIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(0).userId);
            }
        });
        holder.findMoodCommentSecIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.commentList.get(1).userId);
            }
        });
        // The tag listeners pass the text currently shown in the view, not the label object,
        // together with the mood's dynamicType, to open the label screen for that title.
        holder.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findMoodTagFirst.getText().toString(), mood.dynamicType);
            }
        });
        holder.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findMoodTagSecond.getText().toString(), mood.dynamicType);
            }
        });
        holder.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findMoodTagThird.getText().toString(), mood.dynamicType);
            }
        });


        // backCommentCount is a decimal string. "0" hides the comment block and the more label;
        // any other value must parse as an int. Example: "5" shows the first and second comment
        // rows and the more label reading 查看全部5条评论, while "1" shows only the first row.
        if (mood.backCommentCount.equals("0")) {
            holder.findMoodCommentView.setVisibility(View.GONE);
            holder.findMoodCommentMore.setVisibility(View.GONE);
        } else {
            // The first comment row is drawn whenever the count is positive. The second row and
            // the more label are hidden first so a recycled row does not keep them, and the later
            // checks turn them back on.
            if (Integer.parseInt(mood.backCommentCount) > 0) {
                holder.findMoodCommentFrist.setVisibility(View.VISIBLE);
                holder.findMoodCommentSec.setVisibility(View.GONE);
                holder.findMoodCommentMore.setVisibility(View.GONE);
                holder.findMoodCommentView.setVisibility(View.VISIBLE);
                GlideUtils.loadHeadImage(mContext, mood.commentList.get(0).head, holder.findMoodCommentFirstIv);
                // Nickname and comment are escaped before they go into the HTML string, so a < or
                // & typed by a user is shown as text instead of being read as markup by
                // Html.fromHtml.
                String conname = "<font color='black'><b>" + htmlEncode(mood.commentList.get(0).userNickName) + " :</b></font>" + htmlEncode(mood.commentList.get(0).comment);
                holder.findMoodCommentFirstComment.setText(Html.fromHtml(conname));
            }

            if (Integer.parseInt(mood.backCommentCount) > 1) {
                holder.findMoodCommentSec.setVisibility(View.VISIBLE);
                holder.findMoodCommentMore.setVisibility(View.GONE);
                GlideUtils.loadHeadImage(mContext, mood.commentList.get(1).head, holder.findMoodCommentSecIv);
                String touserName = "";
                String con = htmlEncode(mood.commentList.get(1).userNickName) + " :";
                // With a non-empty toUserNickName the second comment reads as a reply: nickname A
                // replying to B gives "A 回复 B: text", otherwise it reads "A :text". toUserNickName
                // must not be null.
                if (!mood.commentList.get(1).toUserNickName.equals("")) {
                    touserName = " 回复 " + htmlEncode(mood.commentList.get(1).toUserNickName) + ": ";
                    con = htmlEncode(mood.commentList.get(1).userNickName);
                }
                String content = "<font color='black'><b>" + con + touserName + "</b></font>" + htmlEncode(mood.commentList.get(1).comment);
                holder.findMoodCommentSecComment.setText(Html.fromHtml(content));
            }
            // Beyond two comments the more label shows the full count; at two or fewer it stays
            // hidden.
            if (Integer.parseInt(mood.backCommentCount) > 2) {
                holder.findMoodCommentMore.setVisibility(View.VISIBLE);
                holder.findMoodCommentMore.setText("查看全部" + mood.backCommentCount + "条评论");
            } else {
                holder.findMoodCommentMore.setVisibility(View.GONE);
            }

        }

        //more menu
        holder.findMoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more menu records this row before handing the user id, nickname and
                // dynamicId to the activity; the remove reply (case 152) deletes the row at
                // mSupportPos.
                mSupportPos = position;
                mContext.showAttent(mood.userId, mood.userNickName, mood.dynamicId);
            }
        });
        holder.findMoodHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, mood.userId);
            }
        });
        holder.findMoodVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood.userId, "1");
            }
        });
        // update listener
        holder.findMoodCommentFrist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first and second comment rows open the mood details with that commenter's
                // nickname and "0" or "1" respectively; the findArticleFirLay listener further
                // down passes empty strings for both. All three pass "4".
                MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(0).userNickName, "0", "4");
            }
        });
        holder.findMoodCommentSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, mood.commentList.get(1).userNickName, "1", "4");
            }
        });
        holder.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, "", "", "4");
            }
        });

        return convertView;
    }

    // escapes plain text before it is put into HTML markup
    private static String htmlEncode(String text) {
        // Null passes through unchanged; other text has <, >, & and quotes replaced by entities
        // via TextUtils.htmlEncode.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * vipLv must be a decimal string, or parseInt throws. Levels 0 through 7 pick their own icon,
     * and any other number, such as "9" or "-1", falls back to vip_zero.
     */
    private void updateVipLevel(ImageView holder, String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 0:
                holder.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                holder.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                holder.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                holder.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                holder.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                holder.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                holder.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                holder.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                holder.setImageResource(R.mipmap.vip_zero);
                break;
        }
    }


    /**
     * Holds the row's views so getView touches them without lookups; the fields are
     * package-private so the injector class in this package can assign them.
     */
    class ViewHolder {
        @InjectView(R.id.find_article_fir_lay)
        RelativeLayout findArticleFirLay;
        @InjectView(R.id.find_mood_head)
        CircleImageView findMoodHead;
        @InjectView(R.id.find_mood_certify)
        ImageView findMoodCertify;
        @InjectView(R.id.find_mood_head_lay)
        RelativeLayout findMoodHeadLay;
        @InjectView(R.id.find_mood_name)
        TextView findMoodName;
        @InjectView(R.id.find_mood_sex)
        ImageView findMoodSex;
        @InjectView(R.id.find_mood_level)
        TextView findMoodLevel;
        @InjectView(R.id.find_mood_vip)
        ImageView findMoodVip;
        @InjectView(R.id.find_mood_time)
        TextView findMoodTime;
        @InjectView(R.id.find_mood_attent_add)
        TextView findMoodAttentAdd;
        @InjectView(R.id.find_mood_more)
        ImageView findMoodMore;
        @InjectView(R.id.find_mood_info)
        RelativeLayout findMoodInfo;
        @InjectView(R.id.find_mood_tag_iv)
        ImageView findMoodTagIv;
        @InjectView(R.id.find_mood_mood_tv)
        TextView findMoodMoodTv;
        @InjectView(R.id.find_mood_mood_lay)
        RelativeLayout findMoodMoodLay;
        @InjectView(R.id.find_mood_tag_first)
        TextView findMoodTagFirst;
        @InjectView(R.id.find_mood_tag_second)
        TextView findMoodTagSecond;
        @InjectView(R.id.find_mood_tag_third)
        TextView findMoodTagThird;
        @InjectView(R.id.find_mood_tag)
        LinearLayout findMoodTag;
        @InjectView(R.id.find_mood_zan_iv)
        ImageView findMoodZanIv;
        @InjectView(R.id.find_mood_zan_count)
        TextView findMoodZanCount;
        @InjectView(R.id.find_mood_zan)
        RelativeLayout findMoodZan;
        @InjectView(R.id.find_mood_message_iv)
        ImageView findMoodMessageIv;
        @InjectView(R.id.find_mood_message_count)
        TextView findMoodMessageCount;
        @InjectView(R.id.find_mood_message)
        RelativeLayout findMoodMessage;
        @InjectView(R.id.find_mood_comment_head_fir)
        CircleImageView findMoodCommentHeadFir;
        @InjectView(R.id.find_mood_comment_head_two)
        CircleImageView findMoodCommentHeadTwo;
        @InjectView(R.id.find_mood_comment_head_the)
        CircleImageView findMoodCommentHeadThe;
        @InjectView(R.id.find_mood_comment_zan_num)
        TextView findMoodCommentZanNum;
        @InjectView(R.id.find_mood_zan_relay)
        RelativeLayout findMoodZanRelay;
        @InjectView(R.id.find_mood_comment_first_iv)
        CircleImageView findMoodCommentFirstIv;
        @InjectView(R.id.find_mood_comment_first_name)
        TextView findMoodCommentFirstName;
        @InjectView(R.id.find_mood_comment_first_comment)
        TextView findMoodCommentFirstComment;
        @InjectView(R.id.find_mood_comment_frist)
        RelativeLayout findMoodCommentFrist;
        @InjectView(R.id.find_mood_comment_sec_iv)
        CircleImageView findMoodCommentSecIv;
        @InjectView(R.id.find_mood_comment_sec_name)
        TextView findMoodCommentSecName;
        @InjectView(R.id.find_mood_comment_sec_comment)
        TextView findMoodCommentSecComment;
        @InjectView(R.id.find_mood_comment_sec)
        RelativeLayout findMoodCommentSec;
        @InjectView(R.id.find_mood_comment_view)
        RelativeLayout findMoodCommentView;
        @InjectView(R.id.find_mood_comment_more)
        TextView findMoodCommentMore;
        @InjectView(R.id.find_mood_chat)
        RelativeLayout findMoodChat;

        /**
         * Runs the injector once for this holder against the freshly inflated row; a missing or
         * mistyped view id fails here, at inflation, not later in getView.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /** mReaderHandler for a reply to a tap on the row at position: mSupportPos is set back to it first. */
    private ReaderHttpHandler replyFor(final int position) {
        // Each call builds a new handler that closes over its own position. Example: a follow tap
        // on row 2 sets mSupportPos to 2, and a more-menu tap on row 5 then sets it to 5; when the
        // follow reply arrives, this handler sets it back to 2 before mReaderHandler reads it.
        return new ReaderHttpHandler() {
            @Override
            public void handleMessage(Message msg) {
                mSupportPos = position;
                mReaderHandler.handleMessage(msg);
            }
        };
    }

    /**
     * Shared reply handler that acts on msg.what. Every success branch locates its row through
     * mSupportPos, so it must only run after that field points at the row the reply is about.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // follow user
                case 125:
                    // Closes the dialog the follow tap opened before any result check, so it also
                    // closes on an empty reply.
                    mContext.dismissLoadingDialog();
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (infoAdd.state == 0) {
                            // A successful follow marks every mood by the same author as followed,
                            // so if that author has three rows, all three lose their follow button
                            // on the redraw.
                            Mood m = mList.get(mSupportPos);
                            for (Mood mm : mList) {
                                if (mm.userId.equals(m.userId)) {
                                    mm.setIsConcern("1");
                                }
                            }
                            T.makeText(ReaderApplication.getContext(), "关注成功", false).show();
                            notifyDataSetChanged();
                        } else {
                            // On a non-zero state the server's error text is shown and no mood
                            // changes.
                            T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false).show();
                        }
                    }
                    break;

                // thumbs up
                case 119:
                    // No dialog is dismissed here, matching the thumbs-up tap, which opened none.
                    PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
                    if (infoBean == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (infoBean.state == 0) {
                            Mood m = mList.get(mSupportPos);
                            // thumbsCount is stored as a string, so it is parsed, increased and
                            // written back: "12" becomes "13". A non-numeric count throws here.
                            m.thumbsCount = String.valueOf(Integer.parseInt(m.thumbsCount) + 1);
                            m.hadThumbsUp = "0";
                            notifyDataSetChanged();
                            T.makeText(ReaderApplication.getContext(), "点赞成功", false).show();
                        } else {
                            T.makeText(ReaderApplication.getContext(), infoBean.data.errMsg, false).show();
                        }
                    }
                    break;

                // request failed
                case 201:
                    // A failed request only closes the dialog and shows the network error; no mood
                    // is changed.
                    mContext.dismissLoadingDialog();
                    T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    break;
                // mood removed
                case 152:
                    mContext.dismissLoadingDialog();
                    PublicInfoBean infoBean1 = (PublicInfoBean) msg.obj;
                    if (infoBean1 == null) {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (infoBean1.state == 0) {
                            // Removes the row the more menu recorded; rows after it move up one
                            // position, so their positions and ids change on the redraw.
                            mList.remove(mSupportPos);
                            notifyDataSetChanged();
                        } else {
                            T.makeText(mContext.getApplicationContext(), infoBean1.data.errMsg, false).show();
                        }
                    }

                    break;

            }
        }
    };

}
