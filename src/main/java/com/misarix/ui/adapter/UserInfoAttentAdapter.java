/*
 * Feeds a ListView with one row per user in an attention list. Each row shows an avatar, nickname,
 * certification mark, VIP badge, sex icon, level text and up to three labels. The list is handed
 * over through setAttentList and read by getCount, getItem and getView. getView inflates
 * attent_fans_item once per recycled row and keeps its views in a ViewHolder filled by
 * ButterKnife. Tapping the avatar opens UserInfoActivity for that user, and tapping a label opens
 * LabelDetailsActivity with the label's text and "2".
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.model.AttentFans;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;

import java.util.List;

/**
 * 用户信息关注适配器
 */
public class UserInfoAttentAdapter extends BaseAdapter {
    /**
     * The activity used for inflation, string lookup, image loading and launching other screens;
     * the adapter keeps it for its whole life.
     */
    private LoadingActivity mContext;
    private List<AttentFans.ListEntity> mList; // 列表数据
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private int mSupportPos;

    public UserInfoAttentAdapter(LoadingActivity context) {
        mContext = context;
        mImageLoader = ImageLoader.getInstance();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list by reference and does not refresh the view, so notifyDataSetChanged
     * has to follow for new data to appear. Null is accepted and gives an empty list.
     */
    public void setAttentList(List<AttentFans.ListEntity> list) { mList = list;}

    @Override
    public int getCount() {
        // A null list counts as zero rows, which also means getView is not asked for a row while
        // mList is null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list was set; an out-of-range position makes List.get throw.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rebinds every view on each call, because a recycled convertView still shows the previous
     * user's data. Whatever one branch sets, the other branches must reset, or stale values leak
     * between rows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use of this row: inflate it without attaching it to parent, since the ListView
        // does that, and store the holder in the tag so later recycles skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.attent_fans_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        final AttentFans.ListEntity attentFans = mList.get(position);
        GlideUtils.loadHeadImage(mContext, attentFans.getHead(), holder.attentFansHead); // 头像
        // Each bind installs a new listener that replaces the old one, so a recycled row opens the
        // user it now shows, reached through the final attentFans.
        holder.attentFansHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.launchUserInfoActivity(mContext, attentFans.getUserId());
            }
        });

        holder.attentFansName.setText(attentFans.getUserNickName()); // 名称
        // 认证状态
        if ("0".equals(attentFans.getIsAuthentication())) {
            // Only the exact string "0" hides the mark; any other value, null included, shows it.
            holder.attentFansCertify.setVisibility(View.GONE);
        } else {
            holder.attentFansCertify.setVisibility(View.VISIBLE);
        }
        // vip 等级
        if ("0".equals(attentFans.getIsVip())) {
            // Non-VIP users get the level-zero badge, and vipLv is not parsed for them.
            holder.attentFansVip.setImageResource(R.mipmap.vip_zero);
        } else {
            updateVipLevel(holder.attentFansVip, attentFans.getVipLv());
        }
        // A sex of 0 picks the boy icon; every other value picks the girl icon.
        holder.attentFansSex.setImageResource(attentFans.getSex() == 0 ?
                R.mipmap.user_boy : R.mipmap.user_girl); // 性别
        // The pattern comes from the level_formate string resource, and getUserLv fills it in.
        holder.attentFansLevel.setText(String.format(mContext.getString(R.string.level_formate),
                attentFans.getUserLv())); // 等级

        // 标签个数
        if (attentFans.getLabels().size() == 0) {
            // Labels fill the TextViews in order from the first, and getLabels() must not be null.
            // With one label only the first TextView is visible. With five labels the last branch
            // shows labels 0, 1 and 2 and ignores the rest.
            holder.attentFansFirst.setVisibility(View.GONE);
            holder.attentFansSec.setVisibility(View.GONE);
            holder.attentFansThi.setVisibility(View.GONE);
        } else if (attentFans.getLabels().size() == 1) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setVisibility(View.GONE);
            holder.attentFansThi.setVisibility(View.GONE);
        } else if (attentFans.getLabels().size() == 2) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansThi.setVisibility(View.GONE);
            holder.attentFansSec.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setText(attentFans.getLabels().get(1).getLabelTitle());
        } else if (attentFans.getLabels().size() >= 3) {
            holder.attentFansFirst.setVisibility(View.VISIBLE);
            holder.attentFansThi.setVisibility(View.VISIBLE);
            holder.attentFansSec.setVisibility(View.VISIBLE);
            holder.attentFansFirst.setText(attentFans.getLabels().get(0).getLabelTitle());
            holder.attentFansSec.setText(attentFans.getLabels().get(1).getLabelTitle());
            holder.attentFansThi.setText(attentFans.getLabels().get(2).getLabelTitle());
        }

        // The listeners read the TextView's text at click time instead of capturing a label
        // object, so each one sends whatever title the row last bound. The holder is copied to a
        // final variable so the anonymous classes can reach it.
        final ViewHolder labelHolder = holder;
        holder.attentFansFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        labelHolder.attentFansFirst.getText().toString(), "2");
            }
        });

        holder.attentFansSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        labelHolder.attentFansSec.getText().toString(), "2");
            }
        });

        holder.attentFansThi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LabelDetailsActivity.launchLabelDetailsActivity(mContext,
                        labelHolder.attentFansThi.getText().toString(), "2");
            }
        });

        // The follow button is hidden on every row of this list.
        holder.attentFansAttent.setVisibility(View.GONE); // 添加关注

        return convertView;
    }

    /**
     * 更新会员等级
     */
    private void updateVipLevel(ImageView imageView, String vipLv) {
        // vipLv must parse as an int, otherwise parseInt throws NumberFormatException out of
        // getView. Values 1 to 7 pick their own badge; anything else, for example "9" or "0",
        // falls back to vip_zero.
        switch (Integer.parseInt(vipLv)) {
            case 1: imageView.setImageResource(R.mipmap.vip_one);   break;
            case 2: imageView.setImageResource(R.mipmap.vip_two);   break;
            case 3: imageView.setImageResource(R.mipmap.vip_three); break;
            case 4: imageView.setImageResource(R.mipmap.vip_four);  break;
            case 5: imageView.setImageResource(R.mipmap.vip_five);  break;
            case 6: imageView.setImageResource(R.mipmap.vip_six);   break;
            case 7: imageView.setImageResource(R.mipmap.vip_seven); break;
            default: imageView.setImageResource(R.mipmap.vip_zero);  break;
        }
    }

    /**
     * View 缓冲器
     */
    class ViewHolder {
        @InjectView(R.id.attent_fans_head       ) ImageView attentFansHead;     // 头像
        @InjectView(R.id.attent_fans_name       ) TextView  attentFansName;     // 名称
        @InjectView(R.id.attent_fans_vip        ) ImageView attentFansVip;      // vip 等级
        @InjectView(R.id.attent_fans_sex        ) ImageView attentFansSex;      // 性别
        @InjectView(R.id.attent_fans_level      ) TextView  attentFansLevel;    // 级别
        @InjectView(R.id.attent_fans_certify    ) ImageView attentFansCertify;  // 认证状态
        @InjectView(R.id.attent_fans_first      ) TextView  attentFansFirst;    // 第一个标签
        @InjectView(R.id.attent_fans_sec        ) TextView  attentFansSec;      // 第二个标签
        @InjectView(R.id.attent_fans_thi        ) TextView  attentFansThi;      // 第三个标签
        @InjectView(R.id.attent_fans_attent     ) TextView  attentFansAttent;   // 添加关注

        /**
         * ButterKnife.inject fills all ten fields from the row view, so the holder is complete as
         * soon as it is constructed.
         */
        ViewHolder(View view) { ButterKnife.inject(this, view); }
    }
}
