/*
 * Shows a feed of posts as rows with a content thumbnail, text, creation time, and the author's
 * avatar, name, VIP level and certification mark. The list arrives through setEntities, which must
 * be called before the adapter is attached, because getCount reads it directly. getView binds each
 * ListEntity to a recycled ViewHolder and wires two taps. Tapping the row opens the post's detail
 * screen by id, and tapping the avatar opens the author's profile by user id.
 */
package com.misarix.ui.adapter;

import android.content.Context;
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
import com.misarix.memory.ImageLoadUtils;
import com.misarix.model.FindStarBean;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StarHotAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private ArrayList<FindStarBean.DataEntity.ListEntity> entities;
	
	public StarHotAdapter(Context context){
		this.context=context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Parses vipLv as a decimal integer and picks the matching badge for levels 1 to 7. Any other
	 * number leaves the image view unchanged, and a non-numeric string throws
	 * NumberFormatException.
	 */
	private void setVipIcon(ImageView imageView, String vipLv){
		switch (Integer.parseInt(vipLv)){
			case 1:
				imageView.setImageResource(R.mipmap.vip_1);
				break;
			case 2:
				imageView.setImageResource(R.mipmap.vip_2);
				break;
			case 3:
				imageView.setImageResource(R.mipmap.vip_3);
				break;
			case 4:
				imageView.setImageResource(R.mipmap.vip_4);
				break;
			case 5:
				imageView.setImageResource(R.mipmap.vip_5);
				break;
			case 6:
				imageView.setImageResource(R.mipmap.vip_6);
				break;
			case 7:
				imageView.setImageResource(R.mipmap.vip_7);
				break;
		}
	}
	
	/**
	 * The list is stored as given, not copied, and cast to ArrayList, so a List of another class
	 * throws ClassCastException here. A null list throws at the size log.
	 */
	public void setEntities(List<FindStarBean.DataEntity.ListEntity>entities){
		this.entities = (ArrayList<FindStarBean.DataEntity.ListEntity>) entities;
		LogUtils2.log("数据:"+this.entities.size());
	}
	
	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder ;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_find_music,parent,false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		FindStarBean.DataEntity.ListEntity entity = entities.get(position);
		// The content image URL passes through ImageUrlUtils.getThumbUrl with 60 before loading,
		// and the avatar is loaded with the same size value further down.
		String contentImgUrl = ImageUrlUtils.getThumbUrl(entity.getImgUrl(), 60);
		ImageLoadUtils.displayContentImage(ReaderApplication.getContext(), contentImgUrl, holder.mIvTop);
		holder.mTvTop.setText(entity.getContent());
		holder.mTvCreatTime.setText(TimeUtils.formatTime(entity.getCreateTime()));

		// An isVip of 0 hides the badge. Any other value shows it with the icon for vipLv, which
		// is turned into a string here and parsed back in setVipIcon.
		if(entity.getIsVip()==0){
			holder.mUserVip.setVisibility(View.GONE);
		}else{
			holder.mUserVip.setVisibility(View.VISIBLE);
			setVipIcon(holder.mUserVip, String.valueOf(entity.getVipLv()));
		}
		ImageLoadUtils.displayImageWithSize(ReaderApplication.getContext(), entity.getHead(), holder.mUserHead, 60);

		// "0" hides the certification mark and "1" shows it. Any other value keeps the recycled
		// row's visibility, and a null value throws on equals.
		if(entity.getIsAuthentication().equals("0")){
			holder.mUserCertify.setVisibility(View.GONE);
		}else if(entity.getIsAuthentication().equals("1")){
			holder.mUserCertify.setVisibility(View.VISIBLE);
		}
		holder.mTvUserName.setText(entity.getNickName());

		// Both handlers look up entities.get(position) when clicked, so they use whatever list is
		// current at that moment rather than the entity bound during this call.
		holder.mRlItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FindMusicDetailActivity.launchFindMusicDetailActivity(context,
						entities.get(position).getId());
			}
		});
		holder.mUserHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OtherPeopleActivity.launchOtherPeople(context,entities.get(position).getUserId());
			}
		});
			return convertView;
	}
	
	static class ViewHolder{
		@InjectView(R.id.iv_top)
		ImageView mIvTop;
		@InjectView(R.id.tv_top)
		TextView mTvTop;
		@InjectView(R.id.user_head)
		CircleImageView mUserHead;
		@InjectView(R.id.user_vip)
		ImageView mUserVip;
		@InjectView(R.id.user_certify)
		ImageView mUserCertify;
		@InjectView(R.id.rl_head_lay)
		RelativeLayout mRlHeadLay;
		@InjectView(R.id.rl_head)
		RelativeLayout mRlHead;
		@InjectView(R.id.tv_user_name)
		TextView mTvUserName;
		@InjectView(R.id.tv_creat_time)
		TextView mTvCreatTime;
		@InjectView(R.id.rl_item)
		RelativeLayout mRlItem;

		ViewHolder(View view){
			ButterKnife.inject(this,view);
		}
	}
}
