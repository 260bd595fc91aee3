/*
 * Renders a list of comments. Each row shows the author's avatar, optional certification and VIP
 * badges, and a rich-text line naming the author and, for replies, the user being answered. Rows
 * are recycled through a ButterKnife-bound holder stored in the view tag. Tapping the avatar opens
 * that author's profile through UserInfoActivity. The list passed to the constructor is read
 * directly, so edits to it appear after the next refresh.
 */
package com.misarix.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.Comment;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {
    private FragmentActivity mContext;
    private ArrayList<Comment> mList;
    private LayoutInflater mInflater;
    private ArrayList mLocalBook;

    /**
     * A null list counts as empty, so the list view shows no rows instead of failing.
     */
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public CommentAdapter(FragmentActivity context, ArrayList<Comment> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object getItem(final int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_commentlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The comment and its user objects are dereferenced without checks, so getUser and
        // getTouser must return non-null values for every item.
        final Comment comment = (Comment) getItem(position);
        GlideUtils.loadHeadImage(mContext, comment.getUser().getHead(), holder.commentItemHead);

        // A new listener is attached on every bind, so a recycled avatar always opens the profile
        // of the comment shown now, not an earlier one.
        holder.commentItemHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(CommentAdapter.this.mContext, comment.getUser().getUserId());
            }
        });

        // The badge is shown only for the exact string "1"; any other value hides it.
        if (comment.getUser().isAuthentication.equals("1")) {
            holder.findMoodCommentFirstCertify.setVisibility(View.VISIBLE);
        } else {
            holder.findMoodCommentFirstCertify.setVisibility(View.GONE);
        }

        if (comment.getUser().isVip.equals("1")) {
            holder.findMoodCommentFirstVip.setVisibility(View.VISIBLE);
            String vipLv = comment.getUser().vipLv;

            // vipLv must be a decimal string. Levels 0 to 7 map to their own badge, and anything
            // else, such as 9 or -1, falls back to the level-0 badge.
            switch (Integer.parseInt(vipLv)) {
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
            holder.findMoodCommentFirstVip.setVisibility(View.GONE);
        }

        String touserName = "";
        String conname = comment.getUser().getNickName() + ":";
        // A reply is detected by the target user having a nickname. With author A and target B the
        // bold prefix reads "A 回复 B: ", where 回复 means reply; without a target it is "A:".
        if (comment.getTouser().getNickName() != null) {
            touserName = " 回复 " + comment.getTouser().getNickName() + ": ";
            conname = comment.getUser().getNickName();
        }

        // The prefix is wrapped in black bold markup and the comment text is appended as it is, so
        // Html.fromHtml also interprets any tags inside the comment body.
        String content = "<font color='black'><b>" + conname + touserName + "</b></font>"
                + comment.getComment();

        holder.commentItemContent.setText(Html.fromHtml(content));

        return convertView;
    }


    class ViewHolder {
        @InjectView(R.id.comment_item_head)
        ImageView commentItemHead;
        @InjectView(R.id.comment_item_name)
        TextView commentItemName;
        @InjectView(R.id.comment_item_content)
        TextView commentItemContent;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
