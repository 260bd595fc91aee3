/*
 * Supplies list rows for a user's comments, showing avatar, name, text, time, up to two reply
 * previews and a thumbs-up count, and sends thumbs-up and delete requests from a row. getView
 * binds a DataEntity into a recycled ViewHolder and installs click listeners. Those listeners save
 * the target row in pendingPosition, in and pendingDeleteId before sending through RequestSender
 * with responseCallback. onHandleMessage later reads those saved fields to remove a comment or
 * flip its like state, updates the outside count view and calls notifyDataSetChanged. Only the
 * latest tap's position and id are kept.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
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
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserCommentBean;
import com.misarix.ui.activity.DynamicCommentDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * ================================================
 * 个人评论
 * ================================================
 */

public class UserCommentAdapter extends BaseAdapter implements MessageCallback {

	private final static String LOG_TAG = UserCommentAdapter.class.getSimpleName() + ":";

	/**
	 * The caller's list is stored by reference, so a successful delete removes the entry from that
	 * same list as well.
	 */
	private ArrayList<UserCommentBean.DataEntity> comments;
	private Context context;
	//布局加载器
	private LayoutInflater inflater;
	/**
	 * Passed into every thumbs-up and delete request built here, wrapping this adapter as its
	 * MessageCallback.
	 */
	private MessageHandler responseCallback;
	/**
	 * Outside view that shows the total comment count; it is rewritten after each successful
	 * delete.
	 */
	private TextView commentCountView;
	private int commentCount;

	/**
	 * The tapped row's like state, captured at tap time; toggleThumbsUp flips it to decide whether
	 * the count goes up or down.
	 */
	private boolean in = false;        // 是否点过赞
	/**
	 * Row index for the pending thumbs-up reply; it stays -1 until the first tap.
	 */
	private int pendingPosition = -1; // 要赞的帖子在列表的po位置
	/**
	 * Id removed from comments when a delete reply succeeds.
	 */
	private String pendingDeleteId = ""; // 要删除的信息的ID

	/**
	 * Integer.valueOf throws NumberFormatException when commentCount is null or not a number; for
	 * example, "12" becomes 12.
	 */
	public UserCommentAdapter(Context context, ArrayList<UserCommentBean.DataEntity> comments, TextView commentCountView, String commentCount) {
		this.context = context;
		this.commentCountView = commentCountView;
		this.commentCount = Integer.valueOf(commentCount);
		responseCallback = new MessageHandler(this);
		this.comments = comments;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list reference without calling notifyDataSetChanged, so the caller must refresh
	 * the list itself.
	 */
	public void setComments(ArrayList<UserCommentBean.DataEntity> comments) {
		this.comments = comments;
	}

	@Override
	public int getCount() {
		// comments must be non-null; unlike the tag adapter, there is no null guard here.
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the row id.
		return position;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup g) {
		final ViewHolder holder;
		if (convertView == null) {
			//根据自定义的Item布局加载布局
			convertView = inflater.inflate(R.layout.item_user_comment, g, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final UserCommentBean.DataEntity data = comments.get(i);

		ImageLoader2.loadImage(ReaderApplication.getAppContext(), data.user.head, holder.mCommentItemHead);

		// Listeners are re-created on every bind so they capture this row's data rather than the
		// data of the row the recycled view last showed.
		holder.mCommentItemHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OtherPeopleActivity.launchOtherPeople(context, data.user.id);
			}
		});
		holder.mCommentItemName.setText(data.user.nickName);
		holder.mCommentItemContent.setText(EmojiParser.parse(data.comment, context));
		holder.mTvCreatTime.setText(TimeUtils.formatTime(data.createTime));
		holder.mTvCommentCount.setText(String.valueOf(data.replyCount));

		// 有回复就显示
		if (data.replyCount != 0) {
			holder.mRlToUser.setVisibility(View.VISIBLE);
			if (data.replyCount == 1) {
				holder.mTvCommentOne.setVisibility(View.VISIBLE);
				holder.mTvCommentTwo.setVisibility(View.GONE);
				holder.mTvCheckAllComment.setVisibility(View.GONE);
				holder.mTvCommentOne.setText(EmojiParser.parse(data.replyList.get(0).user.nickName + "" + data.replyList.get(0).comment, context));
			} else if (data.replyCount == 2) {
				holder.mTvCommentOne.setVisibility(View.VISIBLE);
				holder.mTvCommentTwo.setVisibility(View.VISIBLE);
				holder.mTvCheckAllComment.setVisibility(View.GONE);
				holder.mTvCommentOne.setText(EmojiParser.parse(data.replyList.get(0).user.nickName + "" + data.replyList.get(0).comment, context));
				holder.mTvCommentTwo.setText(EmojiParser.parse(data.replyList.get(1).user.nickName + "" + data.replyList.get(1).comment, context));
			} else {
				holder.mTvCommentOne.setVisibility(View.VISIBLE);
				holder.mTvCommentTwo.setVisibility(View.VISIBLE);
				holder.mTvCheckAllComment.setVisibility(View.VISIBLE);
				// For example, a replyCount of 5 shows two previews here with the text "5".
				holder.mTvCheckAllComment.setText("" + data.replyCount + "");
				holder.mTvCommentOne.setText(EmojiParser.parse(data.replyList.get(0).user.nickName + "" + data.replyList.get(0).comment, context));
				holder.mTvCommentTwo.setText(EmojiParser.parse(data.replyList.get(1).user.nickName + "" + data.replyList.get(1).comment, context));
			}
		} else {
			holder.mRlToUser.setVisibility(View.GONE);
		}

		// 点赞显示
		if (data.isThumbsUp) {
			holder.mIvZan.setImageResource(R.mipmap.sjxq_zan_red);
			holder.mTvZanCount.setTextColor(context.getResources().getColor(R.color.title_bg_color));
		} else {
			holder.mIvZan.setImageResource(R.mipmap.sjxq_zan_gray);
			holder.mTvZanCount.setTextColor(context.getResources().getColor(R.color.signature_author_9));
		}

		holder.mTvZanCount.setText(String.valueOf(data.thumbsUpCount));

		// 点赞
		holder.mRlThumbsUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 如果是登录状态，不再登录
				if (UserSession.isLoggedIn(context)) {
					pendingPosition = i;
					in = data.isThumbsUp;
					RequestSender.send(RequestFactory.createThumbsUpRequest(responseCallback, data.id));
				} else {
					context.startActivity(
							new Intent(context,
									UserIsLoginActivity.class));
				}
			}
		});

		// 删除
		holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 如果是登录状态，不再登录
				if (UserSession.isLoggedIn(context)) {
					// Saved so the delete reply can find this comment by id, because the row
					// position may change before the reply arrives.
					pendingDeleteId = data.id;
					RequestSender.send(RequestFactory.createDeleteRequest(responseCallback, data.id));
				} else {
					context.startActivity(
							new Intent(context, UserIsLoginActivity.class));
				}
			}
		});

		// Opens the detail screen for this comment's id.
		holder.mRlCommentInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DynamicCommentDetailsActivity.launchDynamicCommentDetailsActivity(context, data.id);
			}
		});

		return convertView;
	}

	/**
	 * Dispatches on msg.what using the codes labelled in the case comments. A null bean shows the
	 * network-error toast and returns early, and state 0 counts as success.
	 */
	@Override
	public void onHandleMessage(Message msg) {
		// 请求响应的处理
		switch (msg.what) {
			case 306: // 删除评论
				PublicInfoBean bean = (PublicInfoBean) msg.obj;
				if (bean == null) {
					ToastUtils.showToast(ReaderApplication.getAppContext(), ReaderApplication.getAppContext().getString(R.string.tip_net_error));
					return;
				}

				// 成功或失败提示
				if (bean.state == 0) {
					// 根据id删除
					for (int i = 0; i < comments.size(); i++) {
						if (pendingDeleteId.equals(comments.get(i).id)) {
							comments.remove(i);
							break;
						}
					}
					// 重新设置评论数
					commentCount--;
					commentCountView.setText("" + commentCount + "");
					notifyDataSetChanged();
				} else {
					// On a failed delete, the server's errMsg is shown instead of the generic
					// network message.
					ToastUtils.showToast(ReaderApplication.getAppContext(), bean.data.errMsg);
				}

				break;
			case 361: // 点赞
				PublicInfoBean isThumbsUpBean = (PublicInfoBean) msg.obj;

				if (isThumbsUpBean == null) {
					ToastUtils.showToast(ReaderApplication.getAppContext(), ReaderApplication.getAppContext().getString(R.string.tip_net_error));
					return;
				}

				// 成功或失败提示
				if (isThumbsUpBean.state == 0) {
					// pendingPosition is the index saved at tap time and must still point into
					// comments, or get throws.
					toggleThumbsUp(pendingPosition);
				} else {
					ToastUtils.showToast(ReaderApplication.getAppContext(), ReaderApplication.getAppContext().getString(R.string.tip_net_error));
				}

				break;
		}
	}

	/**
	 * Flips in from the state saved at tap time. A row that was not liked becomes liked and gains
	 * one, e.g. 3 becomes 4; a liked row loses the like and its count drops by one.
	 * notifyDataSetChanged then redraws it with the matching icon and color.
	 */
	private void toggleThumbsUp(int position) {
		in = !in;
		if (in) {
			ToastUtils.showToast(ReaderApplication.getAppContext(), "");

			comments.get(position).isThumbsUp = true;

			comments.get(position).thumbsUpCount++;
		} else {
			ToastUtils.showToast(ReaderApplication.getAppContext(), "");

			comments.get(position).isThumbsUp = false;

			comments.get(position).thumbsUpCount--;
		}
		notifyDataSetChanged();
	}

	static class ViewHolder {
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
		@InjectView(R.id.tv_creat_time)
		TextView mTvCreatTime;
		@InjectView(R.id.iv_comment)
		ImageView mIvComment;
		@InjectView(R.id.tv_comment_count)
		TextView mTvCommentCount;
		@InjectView(R.id.tv_delete)
		TextView mTvDelete;
		@InjectView(R.id.rl_comment)
		RelativeLayout mRlComment;
		@InjectView(R.id.comment_item_reply)
		TextView mCommentItemReply;
		@InjectView(R.id.comment_item_touser)
		TextView mCommentItemTouser;
		@InjectView(R.id.comment_item_content)
		TextView mCommentItemContent;
		@InjectView(R.id.tv_comment_one)
		TextView mTvCommentOne;
		@InjectView(R.id.tv_comment_two)
		TextView mTvCommentTwo;
		@InjectView(R.id.tv_check_all_comment)
		TextView mTvCheckAllComment;
		@InjectView(R.id.rl_to_user)
		RelativeLayout mRlToUser;
		@InjectView(R.id.rl_comment_info)
		RelativeLayout mRlCommentInfo;
		@InjectView(R.id.rl_thumbs_up)
		RelativeLayout mRlThumbsUp;
		@InjectView(R.id.iv_zan)
		ImageView mIvZan;
		@InjectView(R.id.tv_zan_count)
		TextView mTvZanCount;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}
}
