/*
 * Supplies a list widget with rows describing users who gave a thumbs-up, one GetThumbsUp per row.
 * setData hands over the list, and getCount and getItem read it, treating a missing list as empty.
 * getView inflates or reuses a row, keeps its views in a ViewHolder stored as the row's tag, and
 * fills the avatar, nickname, certification and VIP badges and up to three label tags. Clicks on
 * the avatar or the row open the user's profile, and a click on a tag opens that label's details,
 * all started from the LoadingActivity given to the constructor.
 */
package com.misarix.ui.adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.GetThumbsUp;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserZanNewListAdapter extends BaseAdapter {

    private LoadingActivity activity;
    private LayoutInflater mInflater;
    private List<GetThumbsUp> thumbsUps;
    private ImageLoader imageLoader;

    /**
     * The activity serves both as the inflater's context and as the context for the screens that
     * the row's click listeners open.
     */
    public UserZanNewListAdapter(LoadingActivity activity) {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(this.activity);
    }

    /**
     * Holds a row's views once per inflated row, so a recycled row skips the view lookups. The
     * constructor fills the fields through ButterKnife, using the id on each annotation.
     */
    class ViewHolder {
        @InjectView(R.id.attent_fans_head)
        CircleImageView mAttentFansHead;
        @InjectView(R.id.attent_fans_vip)
        ImageView mAttentFansVip;
        @InjectView(R.id.attent_fans_certify)
        ImageView mAttentFansCertify;
        @InjectView(R.id.attent_fans_head_lay)
        RelativeLayout mAttentFansHeadLay;
        @InjectView(R.id.attent_fans_name)
        TextView mAttentFansName;
        @InjectView(R.id.topic_tag_first)
        TextView mTopicTagFirst;
        @InjectView(R.id.topic_tag_second)
        TextView mTopicTagSecond;
        @InjectView(R.id.topic_tag_third)
        TextView mTopicTagThird;
        @InjectView(R.id.topic_tag)
        LinearLayout mTopicTag;
        @InjectView(R.id.attent_fans_lay)
        RelativeLayout mAttentFansLay;
        @InjectView(R.id.rl_zan_user)
        RelativeLayout mRlZanUser;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Maps a VIP level string to its badge, so "3" shows vip_3. Integer.parseInt throws
     * NumberFormatException for text that is not a number. Levels outside 1 to 7 leave the icon's
     * current image as it was.
     */
    private void setVipIcon(ImageView vipIcon, String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 1:
                vipIcon.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                vipIcon.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                vipIcon.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                vipIcon.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                vipIcon.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                vipIcon.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                vipIcon.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * Keeps the caller's list reference and does not notify the widget. The caller has to call
     * notifyDataSetChanged before the widget redraws with the new data.
     */
    public void setData(List<GetThumbsUp> thumbsUps) {
        this.thumbsUps = thumbsUps;
    }

    @Override
    public int getCount() {
        return thumbsUps == null ? 0 : thumbsUps.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list is handled here. A non-null list is indexed directly, so position must
        // lie between 0 and size minus 1.
        return thumbsUps == null ? null : thumbsUps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the row is inflated with
        // attachToRoot false because the list widget adds the row itself, and the new holder is
        // stored in the tag. Otherwise the tag already holds this row's holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attent_fans_new_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetThumbsUp thumbsUp = thumbsUps.get(position);
        ImageLoader2.displayImage(ReaderApplication.getInstance(), ImageUrlUtils.getUrl(thumbsUp.getHead(), 60), holder.mAttentFansHead);
        holder.mAttentFansName.setText(thumbsUp.getUserNickName());
        // A recycled row keeps the visibility its previous item left, so both branches set it.
        // Only the exact string "0" hides the badge; any other value, null included, shows it.
        if ("0".equals(thumbsUp.getIsAuthentication())) {
            holder.mAttentFansCertify.setVisibility(View.GONE);
        }
        else {
            holder.mAttentFansCertify.setVisibility(View.VISIBLE);
        }
        // The same "0" rule applies to the VIP badge, and setVipIcon runs only when the badge is
        // shown.
        if ("0".equals(thumbsUp.getIsVip())) {
            holder.mAttentFansVip.setVisibility(View.GONE);
        }
        else {
            holder.mAttentFansVip.setVisibility(View.VISIBLE);
            setVipIcon(holder.mAttentFansVip, thumbsUp.getVipLv());
        }
        holder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {// 用户头像
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(activity, thumbsUp.getUserId());
            }
        });
        // Shows one tag view per label, up to three. With two labels, the first and second tags
        // get their titles and the third is hidden; labels after the third are ignored. The four
        // size checks cover every possible size, so each row ends with a set visibility for all
        // three tags.
        if (thumbsUp.getLabels().size() == 0) {
            holder.mTopicTagFirst.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);
        }
        else if (thumbsUp.getLabels().size() == 1) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText(thumbsUp.getLabels().get(0).getLabelTitle());
            holder.mTopicTagSecond.setVisibility(View.GONE);
            holder.mTopicTagThird.setVisibility(View.GONE);
        }
        else if (thumbsUp.getLabels().size() == 2) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagThird.setVisibility(View.GONE);
            holder.mTopicTagSecond.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText(thumbsUp.getLabels().get(0).getLabelTitle());
            holder.mTopicTagSecond.setText(thumbsUp.getLabels().get(1).getLabelTitle());
        }
        else if (thumbsUp.getLabels().size() >= 3) {
            holder.mTopicTagFirst.setVisibility(View.VISIBLE);
            holder.mTopicTagThird.setVisibility(View.VISIBLE);
            holder.mTopicTagSecond.setVisibility(View.VISIBLE);
            holder.mTopicTagFirst.setText(thumbsUp.getLabels().get(0).getLabelTitle());
            holder.mTopicTagSecond.setText(thumbsUp.getLabels().get(1).getLabelTitle());
            holder.mTopicTagThird.setText(thumbsUp.getLabels().get(2).getLabelTitle());
        }
        // Each tag listener reads its TextView's text when clicked rather than capturing a label,
        // so it opens whichever title the row currently shows. A hidden tag cannot receive clicks.
        // The literal "2" is passed unchanged to LabelDetailsActivity.
        holder.mTopicTagFirst.setOnClickListener(new View.OnClickListener() {// 标签1
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, holder.mTopicTagFirst.getText().toString(), "2");
            }
        });
        holder.mTopicTagSecond.setOnClickListener(new View.OnClickListener() {// 标签2
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, holder.mTopicTagSecond.getText().toString(), "2");
            }
        });
        holder.mTopicTagThird.setOnClickListener(new View.OnClickListener() {// 标签3
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(activity, holder.mTopicTagThird.getText().toString(), "2");
            }
        });
        // The whole row opens the same profile as the avatar, using the item's user id.
        holder.mRlZanUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherPeopleActivity.launchOtherPeople(activity, thumbsUp.getUserId());
            }
        });
        return convertView;
    }
}
