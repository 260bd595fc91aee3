/*
 * Feeds a list of ThumbUpDynamicBean.DataEntity rows to an Android list view. Each row is drawn as
 * an avatar, name, time, VIP and certification badges, either text or a thumbnail, and one of
 * three trailing markers picked by the type string fixed at construction. getView recycles row
 * views through ViewHolder, whose fields ButterKnife fills. In selection mode each row shows a
 * checkbox. The row's isSelected flag and the selectedIds list are kept in step by the checkbox
 * click handler, selectAll and replaceData, and callers read the ids back through getSelectedIds.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.ThumbUpDynamicBean;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class ThumbUpOrCommentsOrAttentionAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in, so appendData and replaceData change the caller's list too.
     */
    private ArrayList<ThumbUpDynamicBean.DataEntity> dataList;

    private Context context;
    private LayoutInflater inflater;
    // "0" = thumb-ups, "1" = comments, "2" = attentions
    private String type;

    private int currentPosition;
    private boolean selectionMode;

    /**
     * Ids of selected rows in the order they were selected. getSelectedIds returns this same list,
     * so later toggles show up in any reference a caller keeps.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private static HashMap<Integer, Boolean> checkedStates;

    public ThumbUpOrCommentsOrAttentionAdapter(Context context, ArrayList<ThumbUpDynamicBean.DataEntity> dataList, String type) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        inflater = LayoutInflater.from(this.context);
        checkedStates = new HashMap<>();
    }

    /**
     * Maps level "1" to "7" onto the matching badge. Any other number leaves the view's current
     * image, which on a recycled row is the previous row's badge, and a non-numeric string makes
     * parseInt throw NumberFormatException.
     */
    private void setVipLevelIcon(ImageView view, String vipLevel) {
        switch (Integer.parseInt(vipLevel)){
            case 1:
                view.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                view.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                view.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                view.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                view.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                view.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                view.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * Clearing first keeps each id in the list once even when some rows were already selected. For
     * rows a and b with a already selected, the result is [a, b], not [a, a, b]. Checkboxes show
     * the new flags only when getView next runs for those rows.
     */
    public void selectAll() {
        selectedIds.clear();
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).isSelected = true;
            selectedIds.add(dataList.get(i).id);
        }
    }

    /**
     * New rows go after the current ones, and selection state is left alone, so each incoming row
     * keeps whatever isSelected flag it already had.
     */
    public void appendData(ArrayList<ThumbUpDynamicBean.DataEntity> datas) {
        dataList.addAll(datas);
        for (int i = 0; i < datas.size(); i += 1) {
        }
    }

    /**
     * Only stored here; each row's checkbox appears or hides when getView next runs for it.
     */
    public void setSelectionMode(boolean isSelectionMode) {
        this.selectionMode = isSelectionMode;
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Clears and refills in place; if datas is the list the adapter already holds, the clear
     * empties it and nothing is added back. The selection is cleared too, ids and row flags alike.
     */
    public void replaceData(ArrayList<ThumbUpDynamicBean.DataEntity> datas) {
        selectedIds.clear();
        dataList.clear();
        dataList.addAll(datas);
        for (ThumbUpDynamicBean.DataEntity item : dataList) {
            item.isSelected = false;
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot in the list, not a particular
        // DataEntity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ThumbUpDynamicBean.DataEntity item = dataList.get(position);
        currentPosition = position;
        final ViewHolder holder;
        // A new row is inflated with a null parent, so the XML root's layout parameters are not
        // applied. A recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_thumbup_comments_attention, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each visibility below is set in both branches because a recycled row keeps whatever the
        // last item bound to it left behind.
        if (selectionMode) {
            holder.mCbSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mCbSelected.setVisibility(View.GONE);
        }

        ImageLoader2.loadAvatar(ReaderApplication.getInstance(), ImageUrlUtils.buildSizedUrl(item.head, 70), holder.mUserHead);
        holder.mUserName.setText(item.userNickName);
        holder.mUserMoodTime.setText(TimeUtils.formatTime(item.createTime));
        // Any value other than "0" counts as true, both here and for isVip.
        if (item.isAuthentication.equals("0")) {
            holder.mUserCertify.setVisibility(View.GONE);
        } else {
            holder.mUserCertify.setVisibility(View.VISIBLE);
        }
        if (item.isVip.equals("0")) {
            holder.mUserVip.setVisibility(View.GONE);
        } else {
            holder.mUserVip.setVisibility(View.VISIBLE);
            setVipLevelIcon(holder.mUserVip,item.vipLv);

        }

        // An empty or null imgUrl shows the text. Otherwise only the thumbnail shows, and the
        // hidden text view keeps the text of whatever item used it before.
        if (TextUtils.isEmpty(item.imgUrl)) {
            holder.mTvContext.setVisibility(View.VISIBLE);
            holder.mIvImg.setVisibility(View.GONE);
            holder.mTvContext.setText(item.content);
        } else {
            holder.mTvContext.setVisibility(View.GONE);
            holder.mIvImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(ReaderApplication.getInstance(), ImageUrlUtils.buildSizedUrl(item.imgUrl, 70), holder.mIvImg);

        }

        // A type other than "0", "1" or "2" leaves these four containers exactly as the recycled
        // row had them.
        if (type.equals("0")) {
            holder.mRlIvContext.setVisibility(View.VISIBLE);
            holder.mRlThumbup.setVisibility(View.VISIBLE);
            holder.mRlComment.setVisibility(View.GONE);
            holder.mRlAttention.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            holder.mRlIvContext.setVisibility(View.VISIBLE);
            holder.mRlThumbup.setVisibility(View.GONE);
            holder.mRlComment.setVisibility(View.VISIBLE);
            holder.mRlAttention.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            holder.mRlIvContext.setVisibility(View.GONE);
            holder.mRlThumbup.setVisibility(View.GONE);
            holder.mRlComment.setVisibility(View.GONE);
            holder.mRlAttention.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, so each one captures the item at this position,
        // not the item the recycled view showed earlier.
        holder.mUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherPeopleActivity.launchOtherPeople(context, item.userId);
            }
        });

        holder.mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindMusicDetailActivity.launchFindMusicDetailActivity(context, item.dynamicId);
            }
        });

        holder.mTvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindMusicDetailActivity.launchFindMusicDetailActivity(context, item.dynamicId);
            }
        });

        // The checked state is restored before the new listener is attached, and that listener
        // reacts only to clicks, so restoring it does not toggle the selection.
        holder.mCbSelected.setChecked(item.isSelected);
        holder.mCbSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and mirrors it in selectedIds. The CheckBox toggles its own
                // checked state on click, so the row does not need redrawing. remove drops only
                // the first id equal to this one.
                if (item.isSelected) {
                    item.isSelected = false;
                    selectedIds.remove(item.id);
                } else {
                    item.isSelected = true;
                    selectedIds.add(item.id);
                }
            }
        });
        return convertView;
    }

    /**
     * Its fields are package-private so the injector can assign them directly. One instance lives
     * in each row view's tag and is reused for every item that row later shows.
     */
    static class ViewHolder {
        @InjectView(R.id.cb_selected)
        CheckBox mCbSelected;
        @InjectView(R.id.user_head)
        CircleImageView mUserHead;
        @InjectView(R.id.user_vip)
        ImageView mUserVip;
        @InjectView(R.id.user_certify)
        ImageView mUserCertify;
        @InjectView(R.id.user_head_lay)
        RelativeLayout mUserHeadLay;
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.rl_user_name)
        RelativeLayout mRlUserName;
        @InjectView(R.id.iv_thumbup)
        ImageView mIvThumbup;
        @InjectView(R.id.rl_thumbup)
        RelativeLayout mRlThumbup;
        @InjectView(R.id.iv_comment)
        ImageView mIvComment;
        @InjectView(R.id.rl_comment)
        RelativeLayout mRlComment;
        @InjectView(R.id.rl_attention)
        RelativeLayout mRlAttention;
        @InjectView(R.id.rl_thumbup_comments_attention)
        RelativeLayout mRlThumbupCommentsAttention;
        @InjectView(R.id.user_mood_time)
        TextView mUserMoodTime;
        @InjectView(R.id.iv_img)
        ImageView mIvImg;
        @InjectView(R.id.tv_context)
        TextView mTvContext;
        @InjectView(R.id.user_info)
        RelativeLayout mUserInfo;
        @InjectView(R.id.rl_iv_context)
        RelativeLayout mRlIvContext;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
