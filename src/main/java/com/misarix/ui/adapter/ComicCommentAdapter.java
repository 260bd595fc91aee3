/*
 * Turns a list of comic comment entries into ListView rows. getView reuses a recycled row through
 * the ViewHolder kept in its tag, then fills that row from the entry at the position. Each row
 * gets a loaded avatar that opens the poster's profile when tapped, a certification badge, a VIP
 * level badge, a bold nickname, emoji-parsed comment text and a formatted time. The list given to
 * the constructor is held by reference, and getCount reads it directly, so it must not be null.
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
import com.misarix.model.ComicCommentBean;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 漫画评论适配器
 *
 */
public class ComicCommentAdapter extends BaseAdapter {
    /**
     * Context, list and inflater are assigned by the constructor and used by getCount and getView.
     */
    private Context context;
    /**
     * The caller's list itself, not a copy: changes made to it outside show up on the next
     * getCount and getView.
     */
    private ArrayList<ComicCommentBean.DataEntity> comments;
    private LayoutInflater inflater;

    /**
     * The inflater is built from the same context that later launches the profile screen on an
     * avatar tap.
     */
    public ComicCommentAdapter(Context context, ArrayList<ComicCommentBean.DataEntity> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }
    /**
     * The row position doubles as the id, so ids follow positions rather than entries when the
     * list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when ListView has none to recycle; attachToRoot is false
        // because ListView adds the row itself.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.adapter_comic_comment,parent,false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip view lookups on later binds.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem returns the list entry at this position, so the cast matches the list's element
        // type.
        final ComicCommentBean.DataEntity entity = (ComicCommentBean.DataEntity) getItem(position);
        ImageLoader2.displayImage(ReaderApplication.getInstance(), entity.head, holder.mCommentItemHead);
        // The listener is replaced on every bind so a recycled row opens the profile of the entry
        // now shown, captured through the final entity.
        holder.mCommentItemHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(context, entity.userId);


            }
        });

        // equals is called on the field, so isAuthentication must not be null; only "1" shows the
        // badge and any other value hides it, which also clears a badge left on a recycled row.
        if(entity.isAuthentication.equals("1")){
            holder.mFindMoodCommentFirstCertify.setVisibility(View.VISIBLE);
        }else{
            holder.mFindMoodCommentFirstCertify.setVisibility(View.GONE);
        }
        // Only isVip "1" shows the badge; vipLv is then parsed with Integer.parseInt, which throws
        // NumberFormatException for a non-numeric value.
        if(entity.isVip.equals("1")){
            holder.mFindMoodCommentFirstVip.setVisibility(View.VISIBLE);
            // Levels 0 to 7 pick their own icon; any other number, for example 9 or -1, falls to
            // the default and shows vip_0.
            switch (Integer.parseInt(entity.vipLv)){
                case 0:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    holder.mFindMoodCommentFirstVip.setImageResource(R.mipmap.vip_0);
                    break;
            }
        }else{
            // Hiding is enough for non-VIP rows because the image is reset on the next VIP bind.
            holder.mFindMoodCommentFirstVip.setVisibility(View.GONE);
        }

        String userCommentName = entity.userNickName+":";
        // This adapter never shows the reply or target-user views; they are hidden on each bind so
        // recycled rows stay consistent.
        holder.mCommentItemReply.setVisibility(View.GONE);
        holder.mCommentItemTouser.setVisibility(View.GONE);

            // The nickname is HTML-escaped before the bold markup is added, so a name such as
            // "a<b" shows literally; String.valueOf turns a null nickname into "null".
            String fontColor = "<font color='black'/><b>";
            String replyName = TextUtils.htmlEncode(String.valueOf(entity.userNickName));
            String content = fontColor + replyName;

            holder.mCommentItemName.setText(Html.fromHtml(content));
            // The raw comment goes through EmojiParser with the context so emoji codes in it
            // render as images.
            holder.mCommentItemContent.setText(EmojiParser.parseEmoji(entity.comment, context));

        // addTime is passed unchanged to TimeUtils.formatTime for display.
        holder.mCreatTime.setText(TimeUtils.formatTime(entity.addTime));

        return convertView;
    }

    /**
     * Static so it keeps no reference to the adapter; its annotated fields are filled by the
     * generated injector.
     */
    static class ViewHolder{
        @InjectView(R.id.comment_item_head)
        CircleImageView mCommentItemHead;
        @InjectView(R.id.find_mood_comment_first_vip)
        ImageView mFindMoodCommentFirstVip;
        @InjectView(R.id.find_mood_comment_first_certify)
        ImageView mFindMoodCommentFirstCertify;
        @InjectView(R.id.find_mood_comment_first_lay)
        RelativeLayout mFindMoodCommentFirstLay;
        @InjectView(R.id.comment_item_name)
        TextView mCommentItemName;
        @InjectView(R.id.comment_item_reply)
        TextView mCommentItemReply;
        @InjectView(R.id.comment_item_touser)
        TextView mCommentItemTouser;
        @InjectView(R.id.comment_item_content)
        TextView mCommentItemContent;
        @InjectView(R.id.creat_time)
        TextView mCreatTime;
        ViewHolder(View view){
            // Looks up all nine annotated views once, when the row is first inflated.
            ButterKnife.inject(this,view);
        }
    }
}
