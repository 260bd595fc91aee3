/*
 * Shows a list of Mood comments, each with avatar, VIP badge, certification mark, name, time,
 * text, reply count and thumb-up count, and lets a logged-in user toggle a thumb-up. A click on
 * the thumb-up area stores the row and its current state in two fields, then sends a request whose
 * reply comes back to onHandleMessage through the MessageHandler. On success, updateThumbUp
 * changes that Mood in memory and the list is redrawn. The list belongs to the caller, and clear
 * and addMoods change it in place.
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
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.Mood;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.BookCommentDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BookCommentsAdapter extends BaseAdapter implements MessageCallback{

    private Context context;
    private ArrayList<Mood> moods;
    private MessageHandler messageHandler;
    /**
     * Set by the thumb-up click just before the request is sent, and read when the reply arrives.
     * True means the row had hadThumbsUp equal to "1".
     */
    private boolean thumbUpState;
    /**
     * Index into moods of the row whose thumb-up request was sent. It holds only the most recent
     * click.
     */
    private int selectedPosition;

    public BookCommentsAdapter(Context context, ArrayList<Mood> moods) {
        this.context = context;
        // The handler holds this adapter as its callback, so request replies reach
        // onHandleMessage.
        this.messageHandler = new MessageHandler<BookCommentsAdapter>(this);
        this.moods = moods;
		this.inflater = LayoutInflater.from(this.context);
	}
    
    private void setVipLevel(ImageView iv,String vipLevel){
    	// vipLv is parsed as an integer, so a non-numeric value throws NumberFormatException.
    	// Values outside 1 to 7 leave the image as it was.
    	switch (Integer.parseInt(vipLevel)){
        	case 1: iv.setImageResource(R.mipmap.vip_1);
        		break;
        	case 2: iv.setImageResource(R.mipmap.vip_2);
    		   	break;
        	case 3: iv.setImageResource(R.mipmap.vip_3);	   	
        		break;
        	case 4: iv.setImageResource(R.mipmap.vip_4);	   	
        		break;
        	case 5: iv.setImageResource(R.mipmap.vip_5);	   	
        		break;
        	case 6: iv.setImageResource(R.mipmap.vip_6);	   	
        		break;
        	case 7: iv.setImageResource(R.mipmap.vip_7);	   	
        		break;
        }
    }
    
    /**
     * When thumbUpState is true (the row was "1" and shown gray), the count goes up by one: "5"
     * becomes "6" and hadThumbsUp becomes "0". When it is false, the count goes down by one,
     * hadThumbsUp becomes "1", and the current user's first entry is removed from ThumbsUpList.
     * Nothing is added to that list on the true branch.
     */
    private void updateThumbUp(boolean thumbUpState){
    	Mood mood = moods.get(selectedPosition);
    	if (!thumbUpState){
    		mood.thumbsCount = String.valueOf(Integer.parseInt(mood.thumbsCount) - 1);
    		mood.hadThumbsUp = "1";
    		for (int i = 0; i < mood.ThumbsUpList.size(); i++){
    			if (mood.ThumbsUpList.get(i).userId.equals(ReaderApplication.getUserId_2())){
    				mood.ThumbsUpList.remove(i);
    				break;
    			}
    		}
    	} else {
    		mood.thumbsCount = String.valueOf(Integer.parseInt(mood.thumbsCount) + 1);
    		mood.hadThumbsUp = "0";
    	}
    }
    
    /**
     * Empties the shared list in place, and leaves a null or empty list alone. Like setMoods and
     * addMoods, it does not call notifyDataSetChanged, so callers must do that themselves.
     */
    public void clear(){
    	if (moods != null && moods.size() > 0){
    		moods.clear();
    	}
    }
    
    public void setMoods(ArrayList<Mood> moods){
    	// Replaces the reference, not the contents, so later calls to clear and addMoods act on
    	// this new list.
    	this.moods = moods;
    }
    
    public void addMoods(ArrayList<Mood> moods){
    	// Appends to the current list, so moods must be non-null here.
    	this.moods.addAll(moods);
    }

    @Override
    public int getCount() {
        // There is no null check here, so moods must be set before the list asks for a count.
        return moods.size();
    }

    @Override
    public Object getItem(int position) {
        return moods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


	private LayoutInflater inflater;
	
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

			if (null == view) {
	
				view = inflater.inflate(R.layout.item_book_comments, parent, false);
	
				holder = new ViewHolder(view);
	
				view.setTag(holder);
			} else {
	
				holder = (ViewHolder) view.getTag();
			}
		final Mood mood = moods.get(position);
		if (mood.isVip.equals("1")){
			holder.mUserVip.setVisibility(View.VISIBLE);
			setVipLevel(holder.mUserVip, mood.vipLv);
		} else {
			holder.mUserVip.setVisibility(View.GONE);
		}
		ImageLoader2.display(ReaderApplication.getContext(), mood.head, holder.mUserHead, 60);
		if (mood.isAuthentication.equals("1")){
			holder.mUserCertify.setVisibility(View.VISIBLE);
		} else {
			holder.mUserCertify.setVisibility(View.GONE);
		}
		holder.mTvUserName.setText(mood.userNickName);
		holder.mUserUpTime.setText(TimeUtils.formatTime(mood.addTime));
		holder.mUserComment.setText(mood.comment);
		holder.mTvCommentCount.setText(String.valueOf(mood.backCommentCount));
		// A red icon appears only for a logged-in user whose row does not have hadThumbsUp equal
		// to "1". Logged-out users always see gray.
		if(UserSession.instance.isLogin(this.context)){
			if (mood.hadThumbsUp.equals("1")){
				holder.mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
			} else {
				holder.mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
			}
		} else {
			holder.mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
		}
		holder.mTvThumbCount.setText(String.valueOf(mood.thumbsCount));
		// The listeners are created again on each bind and capture this row's mood and position,
		// so a recycled view acts on the row it now shows.
		holder.mRlCommentInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BookCommentDetailsActivity.launchBookCommentDetailsActivity(context, mood.dynamicId);
			}
		});
		holder.mRlComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BookCommentDetailsActivity.launchBookCommentDetailsActivity(context, mood.dynamicId);
			}
		});
		holder.mUserHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OtherPeopleActivity.launchOtherPeople(context, mood.userId);
			}
		});
		holder.mRlThumbUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user is sent to UserIsLoginActivity instead of a request being
				// sent.
				if(UserSession.instance.isLogin(context)){
					// The state and position are stored before the send because onHandleMessage
					// reads these fields, not anything in the reply, to choose which row to
					// update.
					if ("1".equals(mood.hadThumbsUp)){
						thumbUpState = true;
					} else {
						thumbUpState = false;
					}
					selectedPosition = position;
					RequestSender.send(RequestFactory.thumbUp(messageHandler, mood.dynamicId));
				} else {
					context.startActivity(new Intent(context, UserIsLoginActivity.class));
				}
			}
		});

        return view;
    }
    
    /**
     * The viewholder design pattern
     * 
     */
	static class ViewHolder {

		@InjectView(R.id.user_head)
		CircleImageView mUserHead;
		
		@InjectView(R.id.user_certify)
		ImageView mUserCertify;

		@InjectView(R.id.user_vip)
		ImageView mUserVip;
		
		@InjectView(R.id.user_head_lay)
		RelativeLayout mUserHeadLay;
		@InjectView(R.id.tv_user_name)
		TextView mTvUserName;
		@InjectView(R.id.user_up_time)
		TextView mUserUpTime;
		@InjectView(R.id.user_comment)
		TextView mUserComment;

		@InjectView(R.id.rl_user_info_add_comment)
		RelativeLayout mRlUserInfoAddComment;

		@InjectView(R.id.iv_thumb_up)
		ImageView mIvThumbUp;

		@InjectView(R.id.tv_thumb_count)
		TextView mTvThumbCount;
		@InjectView(R.id.rl_thumb_up)
		RelativeLayout mRlThumbUp;


		@InjectView(R.id.iv_comment)
		ImageView mIvComment;
		@InjectView(R.id.tv_comment_count)
		TextView mTvCommentCount;
		@InjectView(R.id.rl_comment)
		RelativeLayout mRlComment;
		@InjectView(R.id.rl_comment_info)
		RelativeLayout mRlCommentInfo;
		

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

	/**
	 * For case 119, msg.obj is a PublicInfoBean. A null bean shows the network error, state 0
	 * applies the toggle locally and redraws, and any other state shows the errMsg the bean
	 * carries. Case 201 shows the network error toast, and any other what value is ignored.
	 */
	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what){
		case 119:
			PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
			if (publicInfoBean == null){
				ToastUtils.showToast(ReaderApplication.getContext(), ReaderApplication.getContext().getString(R.string.tip_net_error));
			} else if (publicInfoBean.state == 0){
				this.updateThumbUp(this.thumbUpState);
				this.notifyDataSetChanged();
			} else {
				ToastUtils.showToast(ReaderApplication.getContext(), publicInfoBean.data.errMsg);
			}
			break;
		case 201:
			ToastUtils.showToast(ReaderApplication.getContext(), ReaderApplication.getContext().getString(R.string.tip_net_error));
			break;
		}
	}

}
