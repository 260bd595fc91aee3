/*
 * Fills a list of user notification rows from an ArrayList of UserMessage that the caller owns.
 * getView inflates adapter_item_newmessage only when no view is recycled, and keeps a
 * ButterKnife-bound ViewHolder in the view's tag. It then fills the avatar, delete marker, mood
 * preview, certification and VIP badges, name, text, an HTML action line and the time. msgType and
 * operationType, compared as strings, choose the action wording and whether the preview shows.
 * Each optional part gets its visibility set on both branches, so a reused view does not keep the
 * previous item's state.
 */
package com.misarix.ui.adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.model.UserMessage;
import com.misarix.ui.activity.NewMessageActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.utils.LogUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;

/**
 * Positions map straight onto mList indexes. After changing the list, call notifyDataSetChanged so
 * getCount and getView see the new contents.
 */
public class MessageNewAdapter extends BaseAdapter {
    private final static String TAG = MessageNewAdapter.class.getSimpleName();
    /**
     * The constructor stores the caller's list reference, so changes made to it outside this class
     * show up here.
     */
    private ArrayList<UserMessage> mList;

    private NewMessageActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    /**
     * This holds the HTML action string built for the row being filled. Each getView call with
     * msgType "0" or "1" overwrites it.
     */
    private String mStr;

    public MessageNewAdapter(NewMessageActivity context, ArrayList<UserMessage> list) {
        this.mList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getView indexes mList without its own null check, so it
        // relies on this.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, but a position past the end still throws from ArrayList.get.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated with attachToRoot false, because the list attaches rows itself.
        // Its holder is kept in the tag so recycled views skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_item_newmessage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // message.status, operationType, isAuthentication and isVip have equals called on them
        // below, so each must be non-null.
        final UserMessage message = mList.get(position);

        GlideUtils.loadHeadImage(mContext, message.head, holder.newmessageHead);
        if (message.status.equals("1")) {
            holder.newmessageDelete.setVisibility(View.VISIBLE);
        } else {
            holder.newmessageDelete.setVisibility(View.GONE);
        }
        // The preview block shows only when msgType is not "2" and operationType is "1". For
        // example, msgType "0" with operationType "1" shows it; msgType "2" hides it without
        // reading operationType.
        if (!"2".equals(message.msgType)) {
            if (message.operationType.equals("1")) { //心情
                holder.newmessageView.setVisibility(View.VISIBLE);
                GlideUtils.loadMoodImage(mContext, message.imgUrl, holder.newmessageImage);
                holder.newmessageImageContent.setText(message.comment);
            } else {
                holder.newmessageView.setVisibility(View.GONE);
            }
        } else {
            holder.newmessageView.setVisibility(View.GONE);
        }
        //是否认证
        if (message.isAuthentication.equals("1")) {
            holder.findMoodCommentSecCertify.setVisibility(View.VISIBLE);
        } else {
            holder.findMoodCommentSecCertify.setVisibility(View.GONE);
        }
        //是否为vip
        if (message.isVip.equals("1")) {
            holder.findMoodCommentSecVip.setVisibility(View.VISIBLE);
            String vipLv = message.vipLv;
            // parseInt throws NumberFormatException when vipLv is not a plain integer. Numbers
            // outside 0 to 7, for example "9" or "-1", fall through to the vip_0 image.
            int currVipLv = Integer.parseInt(vipLv);
            switch (currVipLv) {
                case 0:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_0);
                    break;
                case 1:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_1);
                    break;
                case 2:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_2);
                    break;
                case 3:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_3);
                    break;
                case 4:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_4);
                    break;
                case 5:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_5);
                    break;
                case 6:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_6);
                    break;
                case 7:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_7);
                    break;
                default:
                    holder.findMoodCommentSecVip.setImageResource(R.mipmap.vip_0);
            }
        } else {
            holder.findMoodCommentSecVip.setVisibility(View.GONE);
        }
        holder.newmessageName.setText(message.userNickName);
        holder.newmessageContent.setText(message.msg);

        // user text is escaped before it goes into the HTML markup
        String comment = TextUtils.htmlEncode(String.valueOf(message.comment));
        // comment has already gone through String.valueOf, so a null becomes the text "null"
        // before it is escaped. For msgType "0" or "1", operationType "0", "1" or anything else
        // picks the label, and the comment follows in red. For any other msgType the action line
        // keeps whatever text the view already had.
        if ("0".equals(message.msgType)) {
            if (message.operationType.equals("0")) {
                mStr = "赞了我的文章" + "<font color='red'>  " + comment + "</font>";
            } else if (message.operationType.equals("1")) {
                mStr = "赞了我的心情" + "<font color='red'>  " + comment + "</font>";
            } else {
                mStr = "赞了我" + "<font color='red'>  " + comment + "</font>";
            }
            holder.newmessageAct.setText(Html.fromHtml(mStr));
        } else if ("1".equals(message.msgType)) {
            if (message.operationType.equals("0")) {
                mStr = "回复了我的文章" + "<font color='red'>  " + comment + "</font>";
            } else if (message.operationType.equals("1")) {
                mStr = "回复了我的心情" + "<font color='red'>  " + comment + "</font>";
            } else {
                mStr = "回复了我" + "<font color='red'>  " + comment + "</font>";
            }
            holder.newmessageAct.setText(Html.fromHtml(mStr));
        } else if ("2".equals(message.msgType)) {
            holder.newmessageAct.setText("关注了我");
        }
        // A fresh listener is set on each call and captures this row's message. On a recycled
        // view, a tap therefore opens the current item's user and not the earlier one's.
        holder.newmessageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("点击的用户id:" + message.userId);
                UserInfoActivity.launchUserInfoActivity(mContext,  message.userId);
            }
        });
        LogUtils.i("position" + position + " imgeUrl:" + message.imgUrl + "operationType" + message.operationType);
        holder.newmessageTime.setText(Tools.getResentUpdate(message.createTime));
        return convertView;
    }


    /**
     * Fields are package-private because the injector class in this package assigns them directly.
     * Their ids must match those used there.
     */
    static class ViewHolder {

        @InjectView(R.id.newmessage_head)
        ImageView newmessageHead;
        @InjectView(R.id.newmessage_name)
        TextView newmessageName;
        @InjectView(R.id.newmessage_act)
        TextView newmessageAct;
        @InjectView(R.id.newmessage_content)
        TextView newmessageContent;
        @InjectView(R.id.newmessage_time)
        TextView newmessageTime;
        @InjectView(R.id.newmessage_image)
        ImageView newmessageImage;
        @InjectView(R.id.newmessage_image_content)
        TextView newmessageImageContent;
        @InjectView(R.id.newmessage_view)
        RelativeLayout newmessageView;
        @InjectView(R.id.newmessage_delete)
        TextView newmessageDelete;
        @InjectView(R.id.find_mood_comment_sec_vip)
        ImageView findMoodCommentSecVip;
        @InjectView(R.id.find_mood_comment_sec_certify)
        ImageView findMoodCommentSecCertify;

        /**
         * Binds every annotated field from the given row view. A missing id throws here, when the
         * row is first inflated.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
