/*
 * Fills the rows of a list from an ArrayList of Mood posts and turns taps on parts of a row into
 * screen launches, one network request or a call back into BookInfoActivity. getView inflates or
 * reuses a row, copies the Mood at that position into the ViewHolder's widgets, and attaches fresh
 * listeners that capture that Mood and position. Two of those listeners store the row position in
 * mSupportPos. The private handler reads that position when a reply arrives, and either posts a
 * count-update event or removes the row from the shared list and refreshes it.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.os.Message;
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

import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.model.UserTag;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BookinfoAdapter extends BaseAdapter {

	private BookInfoActivity mContext;
	private LayoutInflater mInflater;
	private ArrayList<Mood> mList;
	/**
	 * Position of the row whose findZan or findMore view was clicked last. Both listeners write it
	 * and the handler's 119 and 152 cases read it, so it must be set before the action whose reply
	 * uses it.
	 */
	private int mSupportPos;

	/**
	 * Caches the row's widgets so a reused row does not search its view tree again. The
	 * constructor fills every field through ButterKnife, which fails at once if an id is missing
	 * from the row layout.
	 */
	class ViewHolder {
		@InjectView(R.id.find_head)
		CircleImageView findHead;
		@InjectView(R.id.find_certify)
		ImageView findCertify;
		@InjectView(R.id.find_head_lay)
		RelativeLayout findHeadLay;
		@InjectView(R.id.find_name)
		TextView findName;
		@InjectView(R.id.find_sex)
		ImageView findSex;
		@InjectView(R.id.find_level)
		TextView findLevel;
		@InjectView(R.id.find_vip)
		ImageView findVip;
		@InjectView(R.id.find_time)
		TextView findTime;
		@InjectView(R.id.find_more)
		ImageView findMore;
		@InjectView(R.id.find_info)
		RelativeLayout findInfo;
		@InjectView(R.id.find_tag_iv)
		ImageView findTagIv;
		@InjectView(R.id.find_tag_first)
		TextView findTagFirst;
		@InjectView(R.id.find_tag_second)
		TextView findTagSecond;
		@InjectView(R.id.find_tag_third)
		TextView findTagThird;
		@InjectView(R.id.find_tag)
		LinearLayout findTag;
		@InjectView(R.id.find_article_title)
		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)
		TextView findArticleContent;
		@InjectView(R.id.find_zan_iv)
		ImageView findZanIv;
		@InjectView(R.id.find_zan_count)
		TextView findZanCount;
		@InjectView(R.id.find_zan)
		RelativeLayout findZan;
		@InjectView(R.id.find_message_iv)
		ImageView findMessageIv;
		@InjectView(R.id.find_message_count)
		TextView findMessageCount;
		@InjectView(R.id.find_message)
		RelativeLayout findMessage;
		@InjectView(R.id.find_comment_head_fir)
		CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two)
		CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the)
		CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num)
		TextView findCommentZanNum;
		@InjectView(R.id.find_zan_relay)
		RelativeLayout findZanRelay;
		@InjectView(R.id.find_article_fir_lay)
		RelativeLayout findArticleFirLay;
		@InjectView(R.id.find_mood_chat)
		RelativeLayout findMoodChat;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Keeps a reference to the given list, so the adapter and the caller share one list. getCount
	 * and getItem guard against a null list, but getView reads it directly.
	 */
	public BookinfoAdapter(BookInfoActivity context, ArrayList<Mood> list, ArrayList<ArrayList<UserTag>> tags) {
		mContext = context;
		mList = list;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Replies arrive as Message objects: what selects the case, and obj carries a PublicInfoBean
	 * or null. A state of 0 counts as success; any other state shows the text from data.errMsg.
	 */
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// result of the support request
			case 119:
				PublicInfoBean supportBean = (PublicInfoBean) msg.obj;
				if (supportBean == null) {
					T.makeText(ReaderApplication.getContext(),
							R.string.tip_net_error, false).show();
				} else {
					// Success leaves the Mood in mList unchanged. The change is announced on the
					// default EventBus as an UpDateCountEvent with 1 and the post's dynamicId, and
					// subscribers decide how to apply it.
					if (supportBean.state == 0) {
						Mood m = mList.get(mSupportPos);
						EventBus.getDefault().post(
								new UpDateCountEvent(
										1,
										m.dynamicId));
					} else {
						T.makeText(ReaderApplication.getContext(),
								supportBean.data.errMsg, false).show();
					}
				}
				break;

			case 152:
				// The loading dialog is closed before the reply is checked, so it goes away on
				// success, on an error state and on a null bean alike.
				mContext.dismissLoadingDialog();
				PublicInfoBean bean = (PublicInfoBean) msg.obj;
				if (bean == null) {
					T.makeText(mContext.getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else {
					if (bean.state == 0) {
						// Removes the row at mSupportPos and redraws. Later rows shift up by one:
						// in a five-item list with mSupportPos 2, the old item 3 becomes position
						// 2.
						mList.remove(mSupportPos);
						notifyDataSetChanged();
					} else {
						T.makeText(mContext.getApplicationContext(),
								bean.data.errMsg, false).show();
					}
				}
				break;

			case 201:
				mContext.dismissLoadingDialog();
				T.makeText(ReaderApplication.getContext(),
						R.string.tip_net_error, false).show();
				break;

			default:
				break;
			}
		}

	};

	/**
	 * Returning false for every position makes whole rows non-selectable. Taps reach only the
	 * listeners that getView puts on single widgets.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it is not stable: after case 152 removes a row, every later
		// row reports a new id.
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A fresh row is inflated without being attached to parent and stores its holder as the
		// view tag; a reused row returns the holder stored earlier.
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.adapter_bookinfo_item,
					parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Mood mood = mList.get(position);
		GlideUtils.loadHeadImage(mContext, mood.head, holder.findHead);
		holder.findName.setText(mood.userNickName);
		// The literal-first equals tolerates a null sex, which falls to user_girl like any value
		// other than "0". isVip, isAuthentication, imgUrl and userId below are called on the field
		// itself, so they must be non-null.
		holder.findSex.setImageResource("0".equals(mood.sex) ? R.mipmap.user_boy
				: R.mipmap.user_girl);
		holder.findLevel.setText(String.format(
				mContext.getString(R.string.level_formate), mood.userLv));
		if (mood.isVip.equals("1")) {
			updateVipLevel(holder.findVip, mood.vipLv);
		} else {
			holder.findVip.setImageResource(R.mipmap.vip_zero);
		}
		if (mood.isAuthentication.equals("1")) {
			holder.findCertify.setVisibility(View.VISIBLE);
		} else {
			holder.findCertify.setVisibility(View.GONE);
		}
		holder.findTime.setText(Tools.getResentUpdate(mood.addTime));
		// Label counts of 1, 2 and 3 each set text and visibility on all three tag views; a null
		// or empty list hides all three.
		if (mood.labels != null && mood.labels.size() > 0) {
			if (mood.labels.size() == 1) {
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.GONE);
				holder.findTagThird.setVisibility(View.GONE);
			}
			if (mood.labels.size() == 2) {
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.VISIBLE);
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagSecond
						.setText(mood.labels.get(1).getLabelTitle());
				holder.findTagThird.setVisibility(View.GONE);
			}
			if (mood.labels.size() == 3) {
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.VISIBLE);
				holder.findTagThird.setVisibility(View.VISIBLE);
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagSecond
						.setText(mood.labels.get(1).getLabelTitle());
				holder.findTagThird.setText(mood.labels.get(2).getLabelTitle());
			}
		} else {
			holder.findTagFirst.setVisibility(View.GONE);
			holder.findTagSecond.setVisibility(View.GONE);
			holder.findTagThird.setVisibility(View.GONE);
		}
		if (mood.imgUrl.equals("")) {
			holder.findTagIv.setVisibility(View.GONE);
		} else {
			holder.findTagIv.setVisibility(View.VISIBLE);
			GlideUtils.loadMoodImage(mContext, mood.imgUrl, holder.findTagIv);
		}
		holder.findArticleTitle.setText(mood.title);
		// Builds the preview from the parsed comment by keeping only entries of type "0", each
		// joined after a space. Entries ("0","hi"), ("1",x), ("0","all") give " hi all", with a
		// leading space.
		String content = "";
		ArrayList<Article> result = StringUtils.getContent(mood.comment);
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getType().equals("0")) {
				content += (" " + result.get(i).getContent());
			}
		}
		holder.findArticleContent.setText(content);
		// Icon, text color, background and label are all set in both branches, so a reused row
		// never keeps the other state.
		if ("1".equals(mood.hadThumbsUp)) {
			holder.findZanIv.setImageResource(R.mipmap.zan);
			holder.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.findZan.setBackgroundDrawable(mContext.getResources()
					.getDrawable(R.drawable.bg_area_layout));
			holder.findZanCount.setText("赞");
		} else {
			holder.findZanIv.setImageResource(R.mipmap.new_yeszan);
			holder.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
			holder.findZan.setBackgroundDrawable(mContext.getResources()
					.getDrawable(R.drawable.new_zan_red_bg));
			holder.findZanCount.setText("已赞");
		}
		
		// The chat entry is hidden on the current user's own posts, found by comparing the post's
		// userId with the id stored in ReaderPreferences.
		if (mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))) {
			holder.findMoodChat.setVisibility(View.GONE);
		} else {
			holder.findMoodChat.setVisibility(View.VISIBLE);
		}

		// Listeners are replaced on every bind, each capturing this call's mood and position, so a
		// recycled row never acts on the Mood it showed before.
		holder.findMoodChat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//发聊天
				ChatActivity.launchChatActivity(mContext, mood.userId);
			}
		});

		holder.findCommentZanNum.setText(mood.thumbsCount + "赞");
		holder.findCommentZanNum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UserZanListActivity.launchUserZanListActivity(mContext, mood.dynamicId);
			}
		});
		holder.findZan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A logged-out user is sent to UserIsLoginActivity. For a logged-in user the
				// request goes out only when hadThumbsUp is "1", with the position stored first so
				// the 119 reply can find this Mood.
				if (ReaderPreferences.UserInfo.getLogin(mContext)) {
					if ("1".equals(mood.hadThumbsUp)) {
						mSupportPos = position;
						RequestManager.addRequest(
								ReaderHttpApi.requestSupport(mReaderHandler,
										mood.dynamicId));
					} else {
						T.makeText(ReaderApplication.getContext(),
								"您已点过赞", false).show();
					}
				} else {
					mContext.startActivity(new Intent(mContext,
							UserIsLoginActivity.class));
				}
			}
		});
		// Likers fill the avatars from findCommentHeadThe (index 0) through findCommentHeadTwo (1)
		// to findCommentHeadFir (2), so two likers show The and Two and hide Fir. Zero likers, or
		// more than three, hide all three avatars. size() is called on ThumbsUpList, so it must be
		// non-null.
		if (mood.ThumbsUpList.size() == 1) {
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head,
					holder.findCommentHeadThe);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
			holder.findCommentHeadTwo.setVisibility(View.GONE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		} else if (mood.ThumbsUpList.size() == 2) {
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head,
					holder.findCommentHeadThe);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head,
					holder.findCommentHeadTwo);
			holder.findCommentHeadTwo.setVisibility(View.VISIBLE);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		} else if (mood.ThumbsUpList.size() == 3) {
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head,
					holder.findCommentHeadThe);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head,
					holder.findCommentHeadTwo);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(2).head,
					holder.findCommentHeadFir);
			holder.findCommentHeadFir.setVisibility(View.VISIBLE);
			holder.findCommentHeadTwo.setVisibility(View.VISIBLE);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
		} else {
			holder.findCommentHeadTwo.setVisibility(View.GONE);
			holder.findCommentHeadThe.setVisibility(View.GONE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		}
		
		// Each avatar opens the profile at the same index it was filled from; a hidden avatar
		// takes no clicks, so get(2) is reached only while three likers are shown.
		holder.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(2).userId);
			}
		});
		holder.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(1).userId);
			}
		});
		holder.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext, mood.ThumbsUpList.get(0).userId);
			}
		});
		
		// Tag listeners read the label from the TextView at click time rather than from
		// mood.labels.
		holder.findTagFirst.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findTagFirst.getText().toString(), mood.dynamicType);
			}
		});
		
		holder.findTagSecond.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findTagSecond.getText().toString(), mood.dynamicType);
			}
		});
		
		holder.findTagThird.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LabelDetailsActivity.launchLabelDetailsActivity(mContext, holder.findTagThird.getText().toString(), mood.dynamicType);
			}
		});
		
		holder.findMore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stores the row before showAttent; a 152 reply arriving later removes whichever
				// position was stored last.
				mSupportPos = position;
				mContext.showAttent(mood.userId, mood.userNickName, mood.dynamicId);
			}
		});
		
		holder.findHead.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext, mood.userId);
			}
		});
		
		holder.findVip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SettingVipPrivilege.launchSettingVipPrivilege(mContext, mood.userId, "1");
			}
		});
		
		holder.findArticleFirLay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MoodDetailsActivity.launchMoodDetailsActivity(mContext, mood, "", "", "4");
			}
		});

		return convertView;
	}

	private void updateVipLevel(ImageView holder, String vipLv) {
		// Integer.parseInt throws NumberFormatException for a null or non-numeric vipLv, so the
		// value must be numeric. Levels 0 to 7 select their own image, and any other number such
		// as "9" falls to vip_zero, as "0" does.
		switch (Integer.parseInt(vipLv)) {
		case 0:
			holder.setImageResource(R.mipmap.vip_zero);
			break;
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
}
