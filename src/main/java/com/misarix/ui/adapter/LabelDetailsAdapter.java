/*
 * Fills a list of users for LabelDetailsActivity, one row per InterstedUser, and lets the viewer
 * follow or unfollow each of them. getView binds a new or recycled ViewHolder to the user at a
 * position: up to three label tags, head image, nickname, level, sex icon, VIP badge,
 * certification badge and follow button. Clicking the follow button stores the row position in
 * mSupportPos, shows the activity's loading dialog and queues a request. Its reply goes to
 * mReaderHandler, which flips that user's isConcern flag and redraws the list. setList only swaps
 * the list reference and does not redraw.
 */
package com.misarix.ui.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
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
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class LabelDetailsAdapter extends BaseAdapter {
	private LabelDetailsActivity mContext;
	private ArrayList<InterstedUser> mList;
	private LayoutInflater mInflater;
	private int mIsDisplay;
	private boolean isAttent = false;
	/**
	 * Position of the row whose follow button was clicked last. The click listener sets it and the
	 * handler reads it when the reply arrives, so the reply toggles that user.
	 */
	private int mSupportPos;
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
		// Both handled codes close the loading dialog that the click listener opened. Any other
		// code is ignored.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 125:
				mContext.dismissLoadingDialog();
				PublicInfoBean attenionBean = (PublicInfoBean) msg.obj;
				// A null reply counts as a network error, and the list is neither changed nor
				// redrawn.
				if (attenionBean == null) {
					T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
				} else {
					// Only state 0 counts as success. The local flag is then flipped instead of
					// fetched again: a user at "1" becomes "0" and the cancel toast shows, any
					// other value becomes "1".
					if (attenionBean.state == 0) {
						InterstedUser inmode = mList.get(mSupportPos);
						if (inmode.isConcern.equals("1")) {
							inmode.isConcern = "0";
							T.makeText(mContext.getApplicationContext(), "已取消", false).show();
						} else {
							inmode.isConcern = "1";
							T.makeText(mContext.getApplicationContext(), "已关注", false).show();
						}
					} else {
						T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
					}
					// Runs for both success and failure states, so getView redraws the follow
					// button from the flag, whether or not it was flipped.
					notifyDataSetChanged();
				}
				break;
			// Code 201 only closes the dialog and shows the error toast; no user state changes.
			case 201:
				mContext.dismissLoadingDialog();
				T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
				break;
			}
		}
	};
	private SQLiteDatabase database;
	private ImageLoader mImageLoader;

	public LabelDetailsAdapter(LabelDetailsActivity context, ArrayList<InterstedUser> list,int isDisplay) {
		mList = list;
		mContext = context;
		mIsDisplay = isDisplay;
		mInflater = LayoutInflater.from(mContext);
		mImageLoader = ImageLoader.getInstance();
	}

	public void setList(ArrayList<InterstedUser> user) {
		this.mList = user;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and getItem likewise returns null instead of throwing.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its holder kept as the view's tag; a reused row gets its
		// holder back from that tag. Every view below must therefore be set on each call, or the
		// row shows the previous user's data.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.interested_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final InterstedUser intersted = mList.get(position);
		// All three tags start hidden. Each is shown again only when its label exists, so a
		// recycled view keeps no stale tag. At most three labels are shown.
		holder.infoTagFir.setVisibility(View.GONE);
		holder.infoTagSec.setVisibility(View.GONE);
		holder.infoTagThi.setVisibility(View.GONE);
		if (intersted.labels.size() > 0) {
			holder.infoTagFir.setVisibility(View.VISIBLE);
			holder.infoTagFir.setText(intersted.labels.get(0).getLabelTitle());
		}
		if (intersted.labels.size() > 1) {
			holder.infoTagSec.setVisibility(View.VISIBLE);
			holder.infoTagSec.setText(intersted.labels.get(1).getLabelTitle());
		}
		if (intersted.labels.size() > 2) {
			holder.infoTagThi.setVisibility(View.VISIBLE);
			holder.infoTagThi.setText(intersted.labels.get(2).getLabelTitle());
		}

		
		GlideUtils.loadHeadImage(mContext, intersted.head, holder.headImg);
		holder.nicknameTxt.setText(intersted.userNickName);
		holder.gradeTxt.setText(String.format(mContext.getString(R.string.level_formate), intersted.userLv));
		// Because the literal "0" is the receiver, a null sex gives the girl icon instead of
		// throwing; only "0" shows the boy icon.
		holder.sexImg.setImageResource("0".equals(intersted.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
		// "0" shows the follow prompt in red, and any other value shows the followed text in gray.
		if (intersted.isConcern.equals("0")) {
			holder.attentionTxt.setText("+关注");
			holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.attentionTxt.setText("已关注");
			holder.attentionTxt.setTextColor(mContext.getResources().getColor(R.color.gray));
		}
		// Hides the follow button on the viewer's own row, matched against the user id saved in
		// preferences.
		if (intersted.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
			holder.attentionTxt.setVisibility(View.GONE);
		} else {
			holder.attentionTxt.setVisibility(View.VISIBLE);
		}
		final String userid = intersted.userId;
		if ("0".equals(intersted.isVip)) {
			holder.vipImg.setImageResource(R.mipmap.vip_zero);
		} else {
			updateVipLevel(holder.vipImg, intersted.vipLv);
		}
		// Listeners are set again on every bind, so a recycled row's listener uses the current
		// user rather than the one it first showed.
		holder.vipImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                SettingVipPrivilege.launchSettingVipPrivilege(mContext,intersted.userId,"1");
			}
		});
		
		holder.headImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext,intersted.userId);
			}
		});
		
		// The certification badge is hidden only for "0" and shown for any other value.
		if (intersted.isAuthentication.equals("0")) {
			holder.isAuthenticationTxt.setVisibility(View.GONE);
		} else {
			holder.isAuthenticationTxt.setVisibility(View.VISIBLE);
		}

		holder.attentionTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is saved in the shared field before the request, so the handler
				// knows which user to flip. The request sends "1" when the user is currently
				// followed and "0" otherwise.
				mSupportPos = position;
				mContext.showLoadingDialog();
				if (intersted.isConcern.equals("1")) {
					RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", userid));
				} else {
					RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", userid));
				}
			}
		});

		return convertView;
	}

	/**
	 * Maps vipLv 1 to 7 to their badges, for example "3" gives vip_three; any other number, such
	 * as 0 or 8, falls back to vip_zero. A vipLv that is not a number makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private void updateVipLevel(ImageView holder, String vipLv) {
		switch (Integer.parseInt(vipLv)) {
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
	 * Holds the ten child views of one row. They are looked up once per inflated view by
	 * ButterKnife.inject and then reused for every user bound to that row.
	 */
	static class ViewHolder {
		@InjectView(R.id.interested_head) ImageView headImg;
		@InjectView(R.id.interested_name) TextView nicknameTxt;
		@InjectView(R.id.interested_vip) ImageView vipImg;
		@InjectView(R.id.interested_sex) ImageView sexImg;
		@InjectView(R.id.interested_level) TextView gradeTxt;
		@InjectView(R.id.interested_certify) ImageView isAuthenticationTxt;
		@InjectView(R.id.interested_attent) TextView attentionTxt;
		@InjectView(R.id.info_tag_fir) TextView infoTagFir;
		@InjectView(R.id.info_tag_sec) TextView infoTagSec;
		@InjectView(R.id.info_tag_thi) TextView infoTagThi;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
