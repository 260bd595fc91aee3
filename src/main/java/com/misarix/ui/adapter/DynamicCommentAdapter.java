/*
 * Presents comments whose entries carry a nested poster user and an optional touser as ListView
 * rows. The list can be swapped with setComments or extended with addComments; neither notifies
 * the ListView, so a notifyDataSetChanged call is needed afterwards. getCount returns zero for a
 * null list, so getView is only reached with a list present. Each row shows the poster's avatar,
 * which opens their profile when tapped, the creation time, and either "name:" with the comment
 * or, for a reply, the name and a reply line with the target name in red.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.misarix.memory.ImageLoader2;
import com.misarix.net.bean.AddCommentBean;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.TimeUtils;

import java.util.ArrayList;

public class DynamicCommentAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AddCommentBean.DataEntity> comments;
    private LayoutInflater inflater;
    public DynamicCommentAdapter(Context context, ArrayList<AddCommentBean.DataEntity> comments){
        this.context = context;
        this.comments = comments;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 添加更多评论
     */
    public void addComments(ArrayList<AddCommentBean.DataEntity> comments) {
        // Appends to the held list, which may be the caller's original list; throws if the list is
        // null.
        this.comments.addAll(comments);
    }

    /**
     * 设置评论
     */
    public void setComments(ArrayList<AddCommentBean.DataEntity> comments) {
        // Replaces the reference; a null list is allowed because getCount and getItem check for
        // it.
        this.comments=comments;
    }
    @Override
    public int getCount() {

        // A null list counts as zero rows.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {

        return comments == null ? null : comments.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder= null;
        if (convertView == null) {
            // attachToRoot is false because ListView attaches the row itself.
            convertView = inflater.inflate(R.layout.adapter_new_commentlist, parent, false);// 加载listview每项布局

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly; this is valid because getView is called only for positions
        // below getCount.
        final AddCommentBean.DataEntity entity = comments.get(position);
        // entity.user must not be null, since its head, id and nickName are all read.
        ImageLoader2.displayImage(ReaderApplication.getInstance(), entity.user.head, holder.commentItemHead);
       // Replaced on each bind so a recycled row opens the profile of the entry now shown.
       holder.commentItemHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(context,entity.user.id);
            }
        });
        holder.tvCreatTime.setText(TimeUtils.formatTime(entity.createTime));
        String userCommentName = entity.user.nickName+":";

        // A reply has a touser with a nickName, shown as the replied-to name; a plain comment
        // comes with an empty touser.
        if(entity.touser !=null && entity.touser.nickName != null ){

            String s = entity.user.nickName;

            // For user A replying "hi" to B, the name view shows "A" and the content reads "回复 B
            // hi" with B in red.
            String fontColor = "回复"+" <font color='#FF0000'>";
            String replyName = TextUtils.htmlEncode(String.valueOf(entity.touser.nickName));
            String content = fontColor+replyName+"</font>";
            // The comment is HTML-escaped before Html.fromHtml, so markup typed in it shows as
            // text while the red font tag still applies.
            String content2 = content+" "+TextUtils.htmlEncode(String.valueOf(entity.comment));
            holder.commentItemName.setText(s);
            // Emoji parsing runs on the styled text so the red target name survives.
            holder.commentItemContent.setText(EmojiParser.parseEmoji(Html.fromHtml(content2), context));
        }else{
            // A plain comment shows "nickname:" with the raw comment text.
            holder.commentItemName.setText(userCommentName);
            holder.commentItemContent.setText(EmojiParser.parseEmoji(entity.comment, context));
        }
        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the generated
     * injector fills its fields.
     */
    class ViewHolder {
        @InjectView(R.id.comment_item_head)
        ImageView commentItemHead;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView findMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView findMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout findMoodCommentFirstLay;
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

        ViewHolder(View view) {
            // Binds all nine annotated views once per inflated row.
            ButterKnife.inject(this, view);
        }
    }
}
