/*
 * Shows a list of users, each a ListEntity, with avatar, name, VIP and certification badges, up to
 * three labels and a follow button whose text and style come from the user's isConcern code.
 * getView binds a recycled or new row and attaches click listeners that open a profile, a label
 * page or the login screen, or send a follow request. The follow click stores the row position and
 * prior code in fields; the reply arrives in onHandleMessage through requestHandler, which updates
 * that row's code, posts an EventBus event and redraws the list.
 */
package com.misarix.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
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
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.AttentFans.ListEntity;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AttentAdapter extends BaseAdapter implements MessageCallback {


	private Context context;
	private LayoutInflater inflater;
	private ArrayList<ListEntity> fansList ;
	/**
	 * Created with this adapter as its callback, so replies to follow requests come back to
	 * onHandleMessage.
	 */
	private MessageHandler requestHandler;
	/**
	 * Written by the follow button's click and read by onHandleMessage; only the latest click is
	 * kept, so a reply is applied to whichever row and prior code were stored last.
	 */
	private int clickedPosition;
	private String previousConcern;


	/**
	 * The list is held by reference, so addFans and the follow reply change the caller's list too.
	 */
	public AttentAdapter(Context context, ArrayList<ListEntity> fansList) {
		this.context = context;
		requestHandler = new MessageHandler<>(this);
		this.fansList = fansList;
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 添加更多数据
	 * @param list
	 */
	public void addFans(ArrayList<ListEntity> list) {
		// Appends in place without a refresh; callers must call notifyDataSetChanged for the new
		// rows to show.
		fansList.addAll(list);
	}

	@Override
	public int getCount() {
		return fansList.size();
	}

	@Override
	public Object getItem(int position) {
		return fansList.get(position);
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * TargetApi covers the setBackground calls below, which need API 16.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder ;
		// Captured as final so the listeners attached below act on this row's user; each bind
		// replaces the listeners, so a recycled view never keeps the previous user's.
		final ListEntity fans = fansList.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_attention_fans, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//设置显示内容
		ImageLoader2.loadHeadImage(ReaderApplication.getInstance(),
				ImageUrlUtils.getSizedUrl(fans.getHead(), 60),
				holder.mAttentFansHead);
		holder.mAttentFansName.setText(fans.getUserNickName());
		// isVip "0" hides the badge; any other value shows it with the icon chosen from vipLv.
		if(fans.getIsVip().equals("0")){
			holder.mAttentFansVip.setVisibility(View.GONE);
		}else{
			holder.mAttentFansVip.setVisibility(View.VISIBLE);
			setVipIcon(holder.mAttentFansVip,fans.getVipLv());
		}
		// The certification icon appears only when the authentication text is non-empty.
		if(TextUtils.isEmpty(fans.getAuthenticationContent())) {
			holder.mAttentFansCertify.setVisibility(View.GONE);
		} else {
			holder.mAttentFansCertify.setVisibility(View.VISIBLE);
		}
		//是否有标签
		if(fans.getLabels() != null && fans.getLabels().size() > 0){
			// With one to three labels each shown tag gets a "# " prefix; a count above three
			// matches none of the branches, so the three tags keep what the recycled row last had.
			holder.mTopicTag.setVisibility(View.VISIBLE);
			//设置标签显示
			if(fans.getLabels().size() == 1){
				holder.mTopicTagFirst.setText("# "+fans.getLabels().get(0).getLabelTitle());
				holder.mTopicTagFirst.setVisibility(View.VISIBLE);
				holder.mTopicTagSecond.setVisibility(View.GONE);
				holder.mTopicTagThird.setVisibility(View.GONE);
			}

			if(fans.getLabels().size() == 2){
				holder.mTopicTagFirst.setVisibility(View.VISIBLE);
				holder.mTopicTagSecond.setVisibility(View.VISIBLE);
				holder.mTopicTagFirst.setText("# "+fans.getLabels().get(0).getLabelTitle());
				holder.mTopicTagSecond.setText("# "+fans.getLabels().get(1).getLabelTitle());
				holder.mTopicTagThird.setVisibility(View.GONE);
			}

			if(fans.getLabels().size() == 3){
				holder.mTopicTagFirst.setVisibility(View.VISIBLE);
				holder.mTopicTagSecond.setVisibility(View.VISIBLE);
				holder.mTopicTagThird.setVisibility(View.VISIBLE);
				holder.mTopicTagFirst.setText("# "+fans.getLabels().get(0).getLabelTitle());
				holder.mTopicTagSecond.setText("# "+fans.getLabels().get(1).getLabelTitle());
				holder.mTopicTagThird.setText("# "+fans.getLabels().get(2).getLabelTitle());
			}
		}else{
			// Without labels the container and all three tags are hidden, so a recycled row shows
			// none.
			holder.mTopicTag.setVisibility(View.GONE);
			holder.mTopicTagFirst.setVisibility(View.GONE);
			holder.mTopicTagSecond.setVisibility(View.GONE);
			holder.mTopicTagThird.setVisibility(View.GONE);
		}
		//是否关注 0-已关注 1-已互相关注 2-关注
		if("0".equals(fans.getIsConcern())){
			// Codes 0 and 1 share the tag style background and text colour, code 2 uses the follow
			// image and title colour, and any other code leaves the button as last bound.
			holder.mUserAttentAdd.setText("已关注");
			holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.drawable.topic_tag_bg));
			holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.new_topic_tag_text));
		} else if ("1".equals(fans.getIsConcern())) {
			holder.mUserAttentAdd.setText("已互关注");
			holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.drawable.topic_tag_bg));
			holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.new_topic_tag_text));
		} else if ("2".equals(fans.getIsConcern())){
			holder.mUserAttentAdd.setText("+ 关 注");
			holder.mUserAttentAdd.setBackground(context.getResources().getDrawable(R.mipmap.user_head_atten));
			holder.mUserAttentAdd.setTextColor(context.getResources().getColor(R.color.title_bg_color));
		}


		//头像点击事件
		holder.mAttentFansHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the avatar opens that user's profile unless it is the logged-in user.
				if(!fans.getUserId().equals(UserSession.instance.getUserId(context))) {
					OtherPeopleActivity.launchOtherPeople(context,fans.getUserId());
				}
			}
		});

		//标签
		holder.mTopicTagFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag's own text, including its "# " prefix, is what openLabel passes on.
				openLabel(holder.mTopicTagFirst);
			}
		});
		holder.mTopicTagSecond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openLabel(holder.mTopicTagSecond);
			}
		});
		holder.mTopicTagThird.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openLabel(holder.mTopicTagThird);
			}
		});

		//关注
		holder.mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user is sent to the login screen and no request goes out.
				if (UserSession.instance.isLogin(context)) {
					// Position and prior code are recorded here because the reply in
					// onHandleMessage carries neither.
					clickedPosition = position;
					if("0".equals(fans.getIsConcern())) {
						// Codes 0 and 1 send "1" as followUser's action argument, code 2 sends
						// "0".
						RequestSender.send(RequestFactory.followUser(requestHandler,"1",fans.getUserId()));
						previousConcern = "0";
					} else if("1".equals(fans.getIsConcern())) {
						RequestSender.send(RequestFactory.followUser(requestHandler,"1",fans.getUserId()));
						previousConcern = "1";
					} else if("2".equals(fans.getIsConcern())) {
						RequestSender.send(RequestFactory.followUser(requestHandler,"0",fans.getUserId()));
						previousConcern = "2";
					}
				} else {
					Intent intent = new Intent(context, UserIsLoginActivity.class);
					context.startActivity(intent);
				}
			}
		});
		return convertView;
	}


	static class ViewHolder {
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
		@InjectView(R.id.user_attent_add)
		TextView mUserAttentAdd;
		@InjectView(R.id.rl_zan_user)
		RelativeLayout mRlZanUser;


		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * 显示VIP
	 * @param icon
	 * @param vipLv
	 */
	private void setVipIcon(ImageView icon,String vipLv){
		// vipLv must be a decimal integer string or parseInt throws; levels 1 to 7 pick an icon
		// and any other level leaves the previous image in place.
		switch (Integer.parseInt(vipLv)){
			case 1:
				icon.setImageResource(R.mipmap.vip_1);
				break;
			case 2:
				icon.setImageResource(R.mipmap.vip_2);
				break;
			case 3:
				icon.setImageResource(R.mipmap.vip_3);
				break;
			case 4:
				icon.setImageResource(R.mipmap.vip_4);
				break;
			case 5:
				icon.setImageResource(R.mipmap.vip_5);
				break;
			case 6:
				icon.setImageResource(R.mipmap.vip_6);
				break;
			case 7:
				icon.setImageResource(R.mipmap.vip_7);
				break;
		}
	}

	/**
	 * 打开标签
	 */
	private void openLabel(TextView textView) {
		Intent intent = new Intent(context, LabelDetailsActivity.class);
		// The trimmed tag text is passed unchanged, so a tag reading "# poetry" yields the extra
		// "# poetry", together with the action extra "2".
		intent.putExtra("intent_data", textView.getText().toString().trim());
		intent.putExtra("intent_action", "2");
		context.startActivity(intent);
	}

        @SuppressWarnings("unchecked")
	@Override
	public void onHandleMessage(Message msg) {
		// Code 125 carries the follow result and 201 a network failure; other codes are ignored.
		switch (msg.what){
			case 125:
				PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
				if(publicInfoBean == null){
					ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
				} else {
					if(publicInfoBean.state == 0){

						// On success the stored row's code flips: 0 or 1 becomes 2, and 2 becomes
						// 0. For example, tapping "+ 关 注" on a code-2 row sends "0", and a state-0
						// reply sets the code to 0, so the redraw shows 已关注.
						ListEntity listEntity = fansList.get(clickedPosition);
						if (previousConcern.equals("0")) {
							listEntity.setIsConcern("2");
							fansList.set(clickedPosition,listEntity);
						} else if (previousConcern.equals("1")) {
							listEntity.setIsConcern("2");
							fansList.set(clickedPosition,listEntity);
						} else if (previousConcern.equals("2")) {
							listEntity.setIsConcern("0");
							fansList.set(clickedPosition,listEntity);
						}
						// Posts a MessageEvent2 with type 3 and the user's id on the default
						// EventBus for any subscribers.
						EventBus.getDefault().post(new MessageEvent2(3,listEntity.getUserId()));
					}else{
						ToastUtils.show(ReaderApplication.getInstance(), publicInfoBean.data.errMsg);
					}
					// Redraws after both success and a server error; on error the row keeps its
					// old code and the button its old look.
					notifyDataSetChanged();

				}
				break;

			case 201:
				ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
				break;
		}
	}
}
