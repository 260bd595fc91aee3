/*
 * Turns a list of Mood posts into list rows, filling each recycled row with the author, labels,
 * image, text excerpt, like state and liker avatars, and wiring each clickable part to another
 * activity or a network call. getView keeps a ViewHolder in the row's tag so that inflation
 * happens once per row view. Clicks on the like area and on the more button store the row's
 * position in mSupportPos, and the success branches of mReaderHandler read that field to remove
 * that Mood or to post an UpDateCountEvent with its dynamicId. The constructor keeps the list it
 * is given rather than a copy, so removals made here also change the caller's list.
 */
package com.misarix.ui.adapter;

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
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoMoreAcitivity;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.UserInfoActivity;
import com.misarix.ui.activity.UserZanListActivity;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BookInfoMoreAdapter extends BaseAdapter{

	private static final String TAG = BookinfoAdapter.class.getSimpleName();
	
	/**
	 * Typed as the concrete activity rather than a plain Context, because the rows call its
	 * showAttent and dismissLoadingDialog methods.
	 */
	private BookInfoMoreAcitivity mContext;
	private LayoutInflater mInflater;
	private List<Mood> mList;
	/**
	 * Position of the row whose like area or more button was last clicked. It is shared between
	 * the click listeners and mReaderHandler, so a later click before a reply arrives changes
	 * which row that reply acts on.
	 */
	private int mSupportPos;
	
	public BookInfoMoreAdapter(BookInfoMoreAcitivity context,List<Mood> list){
		mContext = context;
		mList = list;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift when an item is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final	ViewHolder holder;
		// A null convertView means there is no recycled row to reuse. The new holder goes into the
		// tag so that later calls skip both inflation and the view lookups.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.adapter_bookinfo_item, parent,false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// Most checks below set their views in both branches, because a recycled row still carries
		// the previous Mood's state.
		final Mood mood = mList.get(position);
		GlideUtils.loadHeadImage(mContext, mood.head, holder.findHead);
		holder.findName.setText(mood.userNickName);
		// Sex "0" picks the boy icon; any other value, null included, picks the girl icon.
		holder.findSex.setImageResource("0".equals(mood.sex)?R.mipmap.user_boy:R.mipmap.user_girl);
		holder.findLevel.setText(String.format(mContext.getString(R.string.level_formate), mood.userLv));
		// Only an isVip of "1" shows the graded icon from vipLv; any other value shows the
		// level-zero icon.
		if(mood.isVip.equals("1")){
			updateVipLevel(holder.findVip,mood.vipLv);
		}else{
			holder.findVip.setImageResource(R.mipmap.vip_zero);
		}
		if(mood.isAuthentication.equals("1")){//1是认证
			holder.findCertify.setVisibility(View.VISIBLE);
		}else{
			holder.findCertify.setVisibility(View.GONE);
		}
		holder.findTime.setText( Tools.getResentUpdate(mood.addTime));
		// One, two or three labels show that many tag views in order and hide the rest; no labels
		// hides all three.
		if(mood.labels != null && mood.labels.size() > 0){
			if(mood.labels.size() == 1){
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.GONE);
				holder.findTagThird.setVisibility(View.GONE);
			}
			if(mood.labels.size() == 2){
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.VISIBLE);
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagSecond.setText(mood.labels.get(1).getLabelTitle());
				holder.findTagThird.setVisibility(View.GONE);
			}
			if(mood.labels.size() == 3){
				holder.findTagFirst.setVisibility(View.VISIBLE);
				holder.findTagSecond.setVisibility(View.VISIBLE);
				holder.findTagThird.setVisibility(View.VISIBLE);
				holder.findTagFirst.setText(mood.labels.get(0).getLabelTitle());
				holder.findTagSecond.setText(mood.labels.get(1).getLabelTitle());
				holder.findTagThird.setText(mood.labels.get(2).getLabelTitle());
			}
		}else{
			holder.findTagFirst.setVisibility(View.GONE);
			holder.findTagSecond.setVisibility(View.GONE);
			holder.findTagThird.setVisibility(View.GONE);
		}

		// An empty imgUrl hides the picture; otherwise GlideUtils loads it into the same view.
		if(mood.imgUrl.equals("")){
			holder.findTagIv.setVisibility(View.GONE);
		}else{
			holder.findTagIv.setVisibility(View.VISIBLE);
			GlideUtils.loadMoodImage(mContext, mood.imgUrl, holder.findTagIv);
		}
		holder.findArticleTitle.setText(mood.title);
		// Builds the excerpt from the parsed comment, keeping only entries whose type is "0" and
		// putting a space before each one. For entries typed "0", "1", "0" with contents "a", "x",
		// "b", the text becomes " a b".
		String content ="";
		ArrayList<Article> result = StringUtils.getContent(mood.comment);
		for(int i = 0; i < result.size(); i++){
			if(result.get(i).getType().equals("0")){
				content = content + " " + result.get(i).getContent();
			}
		}
		holder.findArticleContent.setText(content);
		// A hadThumbsUp of "1" shows the black 赞 style, and a click then sends the like request.
		// Any other value shows the red 已赞 style, and a click only shows a toast.
		if("1".equals(mood.hadThumbsUp)){
			holder.findZanIv.setImageResource(R.mipmap.zan);
			holder.findZanCount.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_area_layout));
			holder.findZanCount.setText("赞");
		}else{
			holder.findZanIv.setImageResource(R.mipmap.new_yeszan);
			holder.findZanCount.setTextColor(mContext.getResources().getColor(R.color.red));
			holder.findZan.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.new_zan_red_bg));
			holder.findZanCount.setText("已赞");
		}
		// Hides the chat button on the signed-in user's own posts. The listener is still attached,
		// but a GONE view takes no clicks.
		if(mood.userId.equals(ReaderPreferences.UserInfo.getUserId(mContext))){
			holder.findMoodChat.setVisibility(View.GONE);
		}else{
			holder.findMoodChat.setVisibility(View.VISIBLE);
		}
		holder.findMoodChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChatActivity.launchChatActivity(mContext, mood.userId);
			}
		});
		// Shows the count with 赞 appended, so 12 becomes "12赞". Tapping it opens the liker list
		// for this dynamicId.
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
				if("1".equals(mood.hadThumbsUp)){
					// Records the position before sending the request so that the reply handler
					// can find this Mood.
					mSupportPos = position;
					RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler,mood.dynamicId));
				}else{
					T.makeText(ReaderApplication.getContext(), "您已点过赞", false).show();
				}
			}
		});
		// Liker avatars fill starting from findCommentHeadThe: the first liker goes there, the
		// second in findCommentHeadTwo and the third in findCommentHeadFir. Zero likers, or more
		// than three, hides all three.
		if(mood.ThumbsUpList.size() == 1){
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findCommentHeadThe);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
			holder.findCommentHeadTwo.setVisibility(View.GONE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		}else if(mood.ThumbsUpList.size() == 2){
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findCommentHeadThe);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head, holder.findCommentHeadTwo);
			holder.findCommentHeadTwo.setVisibility(View.VISIBLE);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		}else if(mood.ThumbsUpList.size() == 3){
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(0).head, holder.findCommentHeadThe);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(1).head, holder.findCommentHeadTwo);
			GlideUtils.loadHeadImage(mContext, mood.ThumbsUpList.get(2).head, holder.findCommentHeadFir);
			holder.findCommentHeadFir.setVisibility(View.VISIBLE);
			holder.findCommentHeadTwo.setVisibility(View.VISIBLE);
			holder.findCommentHeadThe.setVisibility(View.VISIBLE);
		}else{
			holder.findCommentHeadTwo.setVisibility(View.GONE);
			holder.findCommentHeadThe.setVisibility(View.GONE);
			holder.findCommentHeadFir.setVisibility(View.GONE);
		}
		// Each avatar listener reads the ThumbsUpList index that matches the filling order above:
		// Fir reads index 2, Two reads 1 and The reads 0.
		holder.findCommentHeadFir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext,mood.ThumbsUpList.get(2).userId);
			}
		});
		holder.findCommentHeadTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext,mood.ThumbsUpList.get(1).userId);
			}
		});
		holder.findCommentHeadThe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext,mood.ThumbsUpList.get(0).userId);
			}
		});
		holder.findTagFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the tag's current text rather than a label object, so the label that
				// opens is the one the user sees.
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
				// The more button also records the position. The activity's showAttent takes over
				// from here with the author's id, nickname and the post's dynamicId.
				mSupportPos = position;
				mContext.showAttent(mood.userId,mood.userNickName,mood.dynamicId);
			}
		});
		holder.findHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivity.launchUserInfoActivity(mContext,mood.userId);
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


	/**
	 * Handles replies to requests made with this handler, chosen by msg.what. Only the success
	 * branches read mSupportPos to find the row a reply belongs to.
	 */
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

		@Override
		public void handleMessage(Message msg) {
			PublicInfoBean bean;
			switch (msg.what) {
				// A null bean shows only the network error tip. State 0 removes the Mood at
				// mSupportPos from the shared list and redraws; any other state shows the server's
				// errMsg.
				case 152:
					mContext.dismissLoadingDialog();
					bean = (PublicInfoBean) msg.obj;
					if(bean == null){
						T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
						return;
					}
					if(bean.state == 0){
						mList.remove(mSupportPos);
						notifyDataSetChanged();
					}else{
						T.makeText(mContext.getApplicationContext(), bean.data.errMsg, false).show();
					}
					break;

				// This code carries no bean: it closes the loading dialog and shows the network
				// error tip.
				case 201:
					mContext.dismissLoadingDialog();
					T.makeText(ReaderApplication.getContext(),R.string.tip_net_error,false).show();
					break;

				// Unlike 152, this branch leaves the loading dialog and the list as they are. On
				// state 0 it posts an UpDateCountEvent with 1 and the row's dynamicId to EventBus
				// subscribers.
				case 119:
					bean = (PublicInfoBean) msg.obj;
					if(bean == null){
						T.makeText(ReaderApplication.getContext(),R.string.tip_net_error,false).show();
						return;
					}
					if(bean.state == 0){
						Mood m = mList.get(mSupportPos);
						EventBus.getDefault().post(new UpDateCountEvent(1,m.dynamicId));
					}else{
						T.makeText(ReaderApplication.getContext(),bean.data.errMsg,false).show();
					}
					break;
				default:
					break;
			}
		}
	};
	
	/**
	 * Holds one row's views. The constructor lets ButterKnife fill every annotated field from root
	 * through the generated injector.
	 */
	class ViewHolder{
		@InjectView(R.id.find_head) CircleImageView findHead;//头像
		@InjectView(R.id.find_certify) ImageView findCertify;//认证标志
		@InjectView(R.id.find_head_lay) RelativeLayout findHeadLay;//头像布局
		@InjectView(R.id.find_name) TextView findName;//姓名
		@InjectView(R.id.find_sex) ImageView findSex;//性别
		@InjectView(R.id.find_level) TextView findLevel;//等级
		@InjectView(R.id.find_vip) ImageView findVip;//vip等级
		@InjectView(R.id.find_time) TextView findTime;//时间
		@InjectView(R.id.find_more) ImageView findMore;
		@InjectView(R.id.find_info) RelativeLayout findInfo;//头像 名字等布局
		@InjectView(R.id.find_tag_iv) ImageView findTagIv;
		@InjectView(R.id.find_tag_first) TextView findTagFirst;
		@InjectView(R.id.find_tag_second) TextView findTagSecond;
		@InjectView(R.id.find_tag_third) TextView findTagThird;
		@InjectView(R.id.find_tag) LinearLayout findTag;//标签布局
		@InjectView(R.id.find_article_title) TextView findArticleTitle;
		@InjectView(R.id.find_article_content) TextView findArticleContent;
		@InjectView(R.id.find_zan_iv) ImageView findZanIv;//赞的图片
		@InjectView(R.id.find_zan_count) TextView findZanCount;
		@InjectView(R.id.find_zan) RelativeLayout findZan;
		@InjectView(R.id.find_message_iv) ImageView findMessageIv;
		@InjectView(R.id.find_message_count) TextView findMessageCount;
		@InjectView(R.id.find_message) RelativeLayout findMessage;
		@InjectView(R.id.find_comment_head_fir) CircleImageView findCommentHeadFir;
		@InjectView(R.id.find_comment_head_two) CircleImageView findCommentHeadTwo;
		@InjectView(R.id.find_comment_head_the) CircleImageView findCommentHeadThe;
		@InjectView(R.id.find_comment_zan_num) TextView findCommentZanNum;
		@InjectView(R.id.find_zan_relay) RelativeLayout findZanRelay;
		@InjectView(R.id.find_article_fir_lay) RelativeLayout findArticleFirLay;
		@InjectView(R.id.find_mood_chat) RelativeLayout findMoodChat;
		ViewHolder(View root) {
			ButterKnife.inject(this, root);
		}

	}

	/**
	 * Maps a vipLv of 0 to 7 to its own icon and any other number, such as "9" or "-1", to the
	 * level-zero icon. A non-numeric vipLv makes Integer.parseInt throw NumberFormatException.
	 */
	private void updateVipLevel(ImageView imageView, String vipLv){
		switch ( Integer.parseInt(vipLv)){
			case 0: imageView.setImageResource(R.mipmap.vip_zero); break;
			case 1: imageView.setImageResource(R.mipmap.vip_one); break;
			case 2: imageView.setImageResource(R.mipmap.vip_two); break;
			case 3: imageView.setImageResource(R.mipmap.vip_three); break;
			case 4: imageView.setImageResource(R.mipmap.vip_four); break;
			case 5: imageView.setImageResource(R.mipmap.vip_five); break;
			case 6: imageView.setImageResource(R.mipmap.vip_six); break;
			case 7: imageView.setImageResource(R.mipmap.vip_seven); break;
			default: imageView.setImageResource(R.mipmap.vip_zero); break;
		}
	}

}
