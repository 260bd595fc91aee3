/*
 * Fills the rows of a list of suggested users, each with its own follow button and up to three of
 * their recent posts. getView reuses one ViewHolder per row, shows the user's avatar, name, sex,
 * level, reason and badges, and binds each post slot through bindDynamicItem, which picks a book,
 * image, text or video look from the post's type. Tapping follow stores the row, user and current
 * follow state in adapter fields and sends a request with this adapter's handler. The reply
 * arrives in onHandleMessage, which flips the stored user's follow flag and redraws the list. That
 * only works as long as those fields still describe the tapped row.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiParser;
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.DynamicList;
import com.misarix.model.InterstedUser;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.AddFriendActivity;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.view.SquareRelativeLayout;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the list adapter and the callback for its own network replies. The rows and the
 * reply handling share the fields that record the pending follow request.
 */
public class MaybeINterestDyAdapter extends BaseAdapter implements MessageCallback {

	/**
	 * Provides the resources, strings, loading dialog and navigation for every row and reply.
	 */
	private AddFriendActivity activity;
	/**
	 * Passed to each follow request. Replies come back through onHandleMessage.
	 */
	private MessageHandler handler;
	/**
	 * The caller's list is stored as given, so the follow-flag updates in onHandleMessage change
	 * the caller's InterstedUser objects too.
	 */
	private ArrayList<InterstedUser> dynamicUsers;
	private LayoutInflater inflater;

	public MaybeINterestDyAdapter(AddFriendActivity activity,
			ArrayList<InterstedUser> dynamicUsers) {
		this.activity = activity;
		handler = new MessageHandler<>(this);
		this.dynamicUsers = dynamicUsers;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return dynamicUsers.size();
	}

	@Override
	public Object getItem(int position) {
		return dynamicUsers.get(position);
	}

	/**
	 * Uses the position as the id, so ids are not stable if the list is reordered.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The annotation covers View.setBackground, which needs API 16.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		ViewHolder holder;
		// The user's dynamicList must not be null, since it is checked with isEmpty below and read
		// by the slot listeners.
		final InterstedUser user = dynamicUsers.get(position);
		final List<DynamicList> dynamicList = user.dynamicList;
		// Inflates the layout and builds a holder only for new rows. Reused rows take their holder
		// from the tag, so every field below has to be set again on each call, or values from the
		// previous user stay on screen.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.iten_maybe_interest_dy,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Asks for a 60-size variant of the head URL.
		ImageLoader2.displayAvatar(ReaderApplication.getInstance(), ImageUrlUtils.getSizedUrl(user.head, 60),
				holder.mUserHead);

		holder.mUserName.setText(user.userNickName);
		// "0" picks the male icon. Any other value, including an empty one, shows the female icon.
		holder.mUserSex.setImageResource("0".equals(user.sex) ? R.mipmap.sex_men
				: R.mipmap.sex_women);
		holder.mUserLevel.setText(String.format(
				activity.getString(R.string.level_formate), user.userLv));
		holder.mUserMoodTime.setText(user.recommendedReason);

		// 是否认证
		if (user.isAuthentication.equals("0")) {
			holder.mUserCertify.setVisibility(View.GONE);
		} else {
			holder.mUserCertify.setVisibility(View.VISIBLE);
		}

		// "0" means not yet followed. Both branches set the text, background and colour together,
		// so a reused row never mixes the two styles: a row showing "+ Follow" becomes "Followed"
		// after the flag flips.
		if (user.isConcern.equals("0")) {
			holder.mUserAttentAdd.setText("+ 关 注");
			holder.mUserAttentAdd.setBackground(activity.getResources()
					.getDrawable(R.mipmap.user_head_atten));
			holder.mUserAttentAdd.setTextColor(activity.getResources().getColor(
					R.color.title_bg_color));
		} else {
			holder.mUserAttentAdd.setText("已关注");
			holder.mUserAttentAdd.setBackground(activity.getResources()
					.getDrawable(R.drawable.topic_tag_bg));
			holder.mUserAttentAdd.setTextColor(activity.getResources().getColor(
					R.color.new_topic_tag_text));
		}

		/**
		 * 用户关注，如果是当前用户自己就隐藏关注按钮，不是自己，显示关注按钮
		 */
		if (user.userId.equals(UserSession.getUserId(activity))) {
			// A row for the logged-in user hides the button. A reused row can keep an older
			// listener, but it cannot be tapped while hidden.
			holder.mUserAttentAdd.setVisibility(View.GONE);
		} else {
			holder.mUserAttentAdd.setVisibility(View.VISIBLE);
			holder.mUserAttentAdd.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// A logged-out tap opens the login screen and sends nothing.
					if (UserSession.isLogin(activity)) {
						// Each tap replaces the stored row, user and state, and only one set is
						// kept for the reply to use.
						pendingPosition = position;
						activity.showLoadingDialog();// 设置提示框信息
						pendingUserId = user.userId;
						// The current flag is sent as it is, and the reply handler flips it. A
						// user who is not followed sends "0", and success makes them followed.
						if (user.isConcern.equals("0")) {
							pendingConcernState = "0";
						} else {
							pendingConcernState = "1";
						}

						RequestSender
								.send(RequestFactory.followUser(handler, pendingConcernState,
										pendingUserId));
					} else {
						activity.startActivity(new Intent(activity,
								UserIsLoginActivity.class));
					}

				}
			});
		}

		// Tapping one's own avatar does nothing. Every other user opens their profile.
		holder.mUserHead.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!user.userId.equals(UserSession.getUserId(activity))) {
					OtherPeopleActivity.launchOtherPeople(activity,
							user.userId);
				}
			}
		});

		// At most three dynamics are bound. With zero, all three slots are hidden; with more than
		// three, only the first three are shown.
		holder.mSrl1.setVisibility(dynamicList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		// The slots of a hidden view keep whatever a previous user bound into them. That is
		// harmless only because they stay invisible until they are bound again.
		if (dynamicList.isEmpty()) {
			holder.mSrl2.setVisibility(View.INVISIBLE);
			holder.mSrl3.setVisibility(View.INVISIBLE);
		} else if (dynamicList.size() == 1) {
			holder.mSrl2.setVisibility(View.INVISIBLE);
			holder.mSrl3.setVisibility(View.INVISIBLE);
			bindDynamicItem(holder, holder.mBookReview, holder.mInterestinfo,
					holder.mItemSelection, holder.mItemText, holder.mIvBook,
					holder.mRlBookLayout, holder.mIvVideoBook,
					dynamicList.get(0));

		} else if (dynamicList.size() == 2) {
			holder.mSrl2.setVisibility(View.VISIBLE);
			holder.mSrl3.setVisibility(View.INVISIBLE);
			bindDynamicItem(holder, holder.mBookReview, holder.mInterestinfo,
					holder.mItemSelection, holder.mItemText, holder.mIvBook,
					holder.mRlBookLayout, holder.mIvVideoBook,
					dynamicList.get(0));// 1
			bindDynamicItem(holder, holder.mBookReview2, holder.mInterestinfo2,
					holder.mItemSelection2, holder.mItemText2,
					holder.mIvBook2, holder.mRlBookLayout2,
					holder.mIvVideoBook2, dynamicList.get(1));// 2
		} else if (dynamicList.size() >= 3) {
			holder.mSrl2.setVisibility(View.VISIBLE);
			holder.mSrl3.setVisibility(View.VISIBLE);
			bindDynamicItem(holder, holder.mBookReview, holder.mInterestinfo,
					holder.mItemSelection, holder.mItemText, holder.mIvBook,
					holder.mRlBookLayout, holder.mIvVideoBook,
					dynamicList.get(0));// 1
			bindDynamicItem(holder, holder.mBookReview2, holder.mInterestinfo2,
					holder.mItemSelection2, holder.mItemText2,
					holder.mIvBook2, holder.mRlBookLayout2,
					holder.mIvVideoBook2, dynamicList.get(1));// 2
			bindDynamicItem(holder, holder.mBookReview3, holder.mInterestinfo3,
					holder.mItemSelection3, holder.mItemText3,
					holder.mIvBook3, holder.mRlBookLayout3,
					holder.mIvVideoBook3, dynamicList.get(2));// 3
		}

		// These listeners index dynamicList directly. Slot 1 is hidden when the list is empty and
		// slots 2 and 3 are hidden when unused, so they cannot be tapped.
		holder.mSrl1.setOnClickListener(new OnClickListener() {
			// The listeners are replaced on every bind, so a reused row always opens the posts of
			// its current user.
			@Override
			public void onClick(View v) {
				FindMusicDetailActivity.launchFindMusicDetailActivity(activity,
						dynamicList.get(0).getId());
			}
		});

		holder.mSrl2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FindMusicDetailActivity.launchFindMusicDetailActivity(activity,dynamicList.get(1).getId());
			}
		});

		holder.mSrl3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				FindMusicDetailActivity.launchFindMusicDetailActivity(activity,dynamicList.get(2).getId());
			}
		});
		return convertView;
	}

	/**
	 * Shared between the follow listener and onHandleMessage. A reply is always applied to the
	 * values from the latest tap.
	 */
	private String pendingUserId;
	private String pendingConcernState;
	private int pendingPosition;

	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
		// Handled as the follow reply, with a PublicInfoBean in msg.obj. A null bean is treated as
		// a network error.
		case 125: {
			PublicInfoBean infoBean = (PublicInfoBean) msg.obj;
			activity.dismissLoadingDialog();
			if (infoBean == null) {
				ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication
						.getInstance().getString(R.string.tip_net_error));
			} else {
				// A state of 0 counts as success. Other screens receive event 3 with the user id,
				// and the stored row's flag flips: a sent state of "0" becomes "1", otherwise "0".
				// notifyDataSetChanged then redraws the button.
				if (infoBean.state == 0) {
					// 用户关注的信息至进行通知3
					EventBus.getDefault().post(new MessageEvent2(3, pendingUserId));
					InterstedUser user = dynamicUsers.get(pendingPosition);
					if (pendingConcernState.equals("0")) {
						user.isConcern = "1";
					} else {
						user.isConcern = "0";
					}
					notifyDataSetChanged();
				} else {
					// On failure the server's error text is shown and the flag is left unchanged.
					ToastUtils.show(ReaderApplication.getInstance(), infoBean.data.errMsg);
				}
			}

		}
			break;
		// This path shows the network error toast and dismisses the loading dialog.
		case 201:
			activity.dismissLoadingDialog();
			ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance()
					.getString(R.string.tip_net_error));
			break;
		}
	}

	/**
	 * Used for types "1" and "2". With no image URL, only the text view shows the post content.
	 * With a URL, only the image view shows, loaded from that URL. The cover layout and type icon
	 * are hidden either way.
	 */
	private void bindDynamicImage(DynamicList dynamicList, ImageView imageView,
			TextView textView, RelativeLayout relativeLayout, ImageView videoIcon) {
		if (TextUtils.isEmpty(dynamicList.getImgUrl())) {
			imageView.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			videoIcon.setVisibility(View.GONE);
			textView.setText(dynamicList.getContent());
		} else {
			imageView.setVisibility(View.VISIBLE);
			textView.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.GONE);
			videoIcon.setVisibility(View.GONE);
			ImageLoader2.displayImage(ReaderApplication.getInstance(), dynamicList.getImgUrl(),
					imageView);
		}
	}

	/**
	 * Per slot, textView is the review text, imageView the post image, textView2 the plain text,
	 * imageView2 the cover, relativeLayout2 the cover layout and videoIcon the type marker. Type
	 * "0" shows the cover with a book marker and emoji-parsed review text. Type "3" shows the
	 * image with a video marker. Any other type leaves the slot's views as an earlier bind left
	 * them.
	 */
	private void bindDynamicItem(ViewHolder vHolder, TextView textView, ImageView imageView, RelativeLayout relativeLayout,
			TextView textView2, ImageView imageView2, RelativeLayout relativeLayout2, ImageView videoIcon,
			DynamicList dynamicList) {
		String type = dynamicList.getType();
		if (type.equals("0")) {// 读书
			imageView.setVisibility(View.GONE);
			textView2.setVisibility(View.GONE);
			relativeLayout2.setVisibility(View.VISIBLE);
			videoIcon.setVisibility(View.VISIBLE);
			ImageLoader2.displayCover(ReaderApplication.getInstance(), dynamicList.getImgUrl(), imageView2);
			videoIcon.setImageResource(R.mipmap.readselection_book);
			textView.setText(EmojiParser.parse(dynamicList.getContent(), activity));

		} else if (type.equals("1")) {
			bindDynamicImage(dynamicList, imageView, textView2, relativeLayout2, videoIcon);

		} else if (type.equals("2")) {
			bindDynamicImage(dynamicList, imageView, textView2, relativeLayout2, videoIcon);

		} else if (type.equals("3")) {// 视频
			imageView.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.GONE);
			relativeLayout2.setVisibility(View.GONE);
			videoIcon.setVisibility(View.VISIBLE);
			ImageLoader2.displayImage(ReaderApplication.getInstance(), dynamicList.getImgUrl(), imageView);
			videoIcon.setImageResource(R.mipmap.readselection_video);

		}

	}

	/**
	 * Holds one row's views, found once at creation and kept on the row through its tag.
	 */
	static class ViewHolder {
		@InjectView(R.id.user_head)
		CircleImageView mUserHead;
		@InjectView(R.id.user_certify)
		ImageView mUserCertify;
		@InjectView(R.id.user_head_lay)
		RelativeLayout mUserHeadLay;
		@InjectView(R.id.user_name)
		TextView mUserName;
		@InjectView(R.id.user_sex)
		ImageView mUserSex;
		@InjectView(R.id.user_level)
		TextView mUserLevel;
		@InjectView(R.id.user_mood_time)
		TextView mUserMoodTime;
		@InjectView(R.id.user_attent_add)
		TextView mUserAttentAdd;
		@InjectView(R.id.user_info)
		RelativeLayout mUserInfo;
		@InjectView(R.id.user_vip)
		ImageView mUserVip;
		@InjectView(R.id.interestinfo)
		ImageView mInterestinfo;
		@InjectView(R.id.item_text)
		TextView mItemText;
		@InjectView(R.id.iv_book)
		ImageView mIvBook;
		@InjectView(R.id.tv_book)
		TextView mTvBook;
		@InjectView(R.id.book_review)
		TextView mBookReview;
		@InjectView(R.id.rl_book_layout)
		RelativeLayout mRlBookLayout;
		@InjectView(R.id.iv_video_book)
		ImageView mIvVideoBook;
		@InjectView(R.id.item_selection)
		RelativeLayout mItemSelection;
		@InjectView(R.id.srl_1)
		SquareRelativeLayout mSrl1;
		@InjectView(R.id.interestinfo2)
		ImageView mInterestinfo2;
		@InjectView(R.id.item_text2)
		TextView mItemText2;
		@InjectView(R.id.iv_book2)
		ImageView mIvBook2;
		@InjectView(R.id.tv_book2)
		TextView mTvBook2;
		@InjectView(R.id.book_review2)
		TextView mBookReview2;
		@InjectView(R.id.rl_book_layout2)
		RelativeLayout mRlBookLayout2;
		@InjectView(R.id.iv_video_book2)
		ImageView mIvVideoBook2;
		@InjectView(R.id.item_selection2)
		RelativeLayout mItemSelection2;
		@InjectView(R.id.srl_2)
		SquareRelativeLayout mSrl2;
		@InjectView(R.id.interestinfo3)
		ImageView mInterestinfo3;
		@InjectView(R.id.item_text3)
		TextView mItemText3;
		@InjectView(R.id.iv_book3)
		ImageView mIvBook3;
		@InjectView(R.id.tv_book3)
		TextView mTvBook3;
		@InjectView(R.id.book_review3)
		TextView mBookReview3;
		@InjectView(R.id.rl_book_layout3)
		RelativeLayout mRlBookLayout3;
		@InjectView(R.id.iv_video_book3)
		ImageView mIvVideoBook3;
		@InjectView(R.id.item_selection3)
		RelativeLayout mItemSelection3;
		@InjectView(R.id.srl_3)
		SquareRelativeLayout mSrl3;
		@InjectView(R.id.rl_layout)
		RelativeLayout mRlLayout;

		/**
		 * Fills every annotated field from the inflated row. It throws if the layout lacks any of
		 * the ids or has a view of a different type.
		 */
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
