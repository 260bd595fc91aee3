/*
 * Fills a list widget with comments, one inflated row per comment, and reuses rows through a
 * ViewHolder kept in each row's tag whose views ButterKnife binds. The adapter keeps the caller's
 * list by reference, so addComments and replaceComments change that same list, and neither one
 * notifies the widget. Each row shows the author's avatar (tapping it opens that user's profile),
 * a certification badge, a VIP badge, a formatted time, and either a plain comment or a reply that
 * starts with the target's name in red.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiParser;
import com.misarix.utils.TimeUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Comment;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class NewCommentAdapter extends BaseAdapter {

    /**
     * Shared with the caller, not copied. getCount and getItem treat a null list as empty, but
     * addComments and replaceComments call methods on it directly.
     */
    private ArrayList<Comment> comments;
    private LayoutInflater inflater;
    private Context context;

    public NewCommentAdapter(Context context, ArrayList<Comment> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends in the given order and keeps duplicates. Call notifyDataSetChanged afterwards so the
     * widget redraws.
     */
    public void addComments(ArrayList<Comment> comments) {
        this.comments.addAll(comments);
    }

    /**
     * Clears and refills the same list object, so anyone else holding that reference sees the
     * change. If the argument is this adapter's own list, clear empties it before addAll runs, and
     * the result is an empty list.
     */
    public void replaceComments(ArrayList<Comment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
    }


    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments == null ? null : comments.get(position);
    }

    /**
     * Ids are just positions, so an id stops pointing at the same comment after a replace or an
     * insert.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On a row's first use, the layout is inflated without attaching it, since the list
        // attaches it, and the holder is stored in the tag. A recycled row arrives with its holder
        // already in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_new_commentlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the avatar click listener below captures this row's comment rather
        // than whatever the row showed earlier.
        final Comment comment = (Comment) getItem(position);
        ImageLoader2.loadHead(ReaderApplication.getAppContext(), comment.getUser()
                .getHead(), holder.commentItemHead);
        // A fresh listener is set on every bind. It replaces the recycled row's old one, so a tap
        // opens the current author's profile.
        holder.commentItemHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(context, comment.getUser()
                        .getUserId());
            }
        });
        // 是否实名认证
        if (comment.getUser().isAuthentication.equals("1")) {
            // The badge shows only for the exact string "1". The else branch hides it so a
            // recycled row does not keep the previous author's badge.
            holder.findMoodCommentFirstCertify.setVisibility(View.VISIBLE);
        } else {
            holder.findMoodCommentFirstCertify.setVisibility(View.GONE);
        }
        // 是否vip
        if (comment.getUser().isVip.equals("1")) {
            holder.findMoodCommentFirstVip.setVisibility(View.VISIBLE);
            // vipLv is parsed as an int, and 0 to 7 pick vip_0 to vip_7. Any other number falls
            // back to vip_0, so "9" shows vip_0. A value that is not numeric makes parseInt throw
            // NumberFormatException.
            switch (Integer.parseInt(comment.getUser().vipLv)) {
                case 0:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    holder.findMoodCommentFirstVip.setImageResource(R.mipmap.vip_0);
                    break;
            }
        } else {
            // Hidden explicitly so a recycled row does not keep a VIP badge from another user.
            holder.findMoodCommentFirstVip.setVisibility(View.GONE);
        }
        // 评论时间
        String time = comment.getCreateTime();
        String time2 = TimeUtils.formatTime(time);
        holder.tvCreatTime.setText(time2);
        String userNickName = comment.getUser().getNickName() + ":";

        // A non-null reply-to nickname selects the reply form: the name line shows the bare
        // nickname, and the content is built as HTML. For author A replying to B with "hi", the
        // content becomes 回复 followed by B in red, then "hi". Without a target, the name line gets
        // a trailing colon ("A:") and the comment goes through EmojiParser.parse as plain text.
        if (comment.getTouser().getNickName() != null) {
            String tousername = "回复 " + "<font color='#FF0000'>" + comment.getTouser().getNickName() + "</font>";
            String username = comment.getUser().getNickName();
            holder.commentItemName.setText(username);

            String replyContent = tousername + " " + comment.getComment();
            // fromHtml turns the font tag into a colour span. The resulting Spanned then goes
            // through the parseEmoji overload rather than parse.
            Spanned formatted = Html.fromHtml(replyContent);
            holder.commentItemContent.setText(EmojiParser.parseEmoji(formatted, context));

        } else {
            holder.commentItemName.setText(userNickName);
            holder.commentItemContent.setText(EmojiParser.parse(comment.getComment(), context));

        }
        return convertView;
    }


    /**
     * Cached in each row's tag. ButterKnife.inject fills its fields through the matching
     * ViewInjector, which assigns them directly, so they must stay non-private and match that
     * class's field list.
     */
    class ViewHolder {
        @InjectView(R.id.comment_item_head)
        ImageView commentItemHead;
        @InjectView(R.id.comment_item_name)
        TextView commentItemName;
        @InjectView(R.id.tv_creat_time)
        TextView tvCreatTime;
        @InjectView(R.id.comment_item_reply)
        TextView commentItemReply;
        @InjectView(R.id.comment_item_touser)
        TextView commentItemTouser;
        @InjectView(R.id.comment_item_content)
        TextView commentItemContent;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;

        /**
         * Fills all nine annotated fields from the row view. A missing id fails here, before
         * getView uses any of them.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
