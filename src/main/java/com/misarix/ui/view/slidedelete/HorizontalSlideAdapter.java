/*
 * Backs the swipeable conversation list: each row shows a conversation's latest message summary,
 * its time and an unread badge, and single chats also show user details cached in a map keyed by
 * target id. A row whose details are not in the map triggers a chat-info request; its handler
 * fills the map and refreshes the list. In edit mode rows show a selection marker driven by a list
 * of positions, and the marked rows can be deleted together. Swiping a row open reveals a delete
 * button for that row alone.
 */
package com.misarix.ui.view.slidedelete;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.misarix.memory.GlideUtils;
import com.misarix.model.ChatInfo;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.tools.SortConvList;
import com.misarix.tools.TimeFormat;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.BadgeView;
import com.misarix.ui.view.T;
import com.misarix.ui.view.swipe.BaseSwipeAdapter;
import com.misarix.ui.view.swipe.SimpleSwipeListener;
import com.misarix.ui.view.swipe.SwipeLayout;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class HorizontalSlideAdapter extends BaseSwipeAdapter {
	private List<Conversation> mDatas;
	// 自定义用户数据的有用数据
	private Map<String, ChatInfo> mMaps;
	private ChatListActivity mContext;
	private boolean isEdit = false;
    /**
     * Positions of the rows marked in edit mode; they index mDatas, so they only match the same
     * rows until the list is reordered or shrinks.
     */
    private ArrayList<Integer> mChoice;
	
	public HorizontalSlideAdapter(ChatListActivity mContext, List<Conversation> mDatas, Map<String, ChatInfo> unusefulUser) {
		this.mDatas = mDatas;
		this.mContext = mContext;
		this.mMaps = unusefulUser;
		mChoice = new ArrayList<Integer>();
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipelayout;
	}
	
	/**
	 * 编辑返回
	 * @param b 
	 */
	public void edit(boolean b){
		// Switching mode redraws every row so that fillValues can show or hide the selection
		// marker.
		isEdit = b;
		notifyDataSetChanged();
	}
	
	public int getMChoiceSize(){
		return mChoice.size();
	}
	
	/**
	 * 选中项点删除时调用的删除方法
	 */
	public void deleteChoice(){
		// Marked rows are removed from the last to the first, so the earlier positions stay valid.
		if(mChoice.size()>0){
			Collections.sort(mChoice, Collections.<Integer>reverseOrder());
			// Example: marks at 1 and 3 sort to 3, 1, and removing row 3 first leaves row 1 in
			// place. In ascending order the old row 3 would shift to index 2, and the second
			// delete would hit the wrong row.
			for (int choicePosition : mChoice) {
				deleteCon(choicePosition);
			}
			notifyDataSetChanged();
		}
	}
	/**
	 * 清空mChoice
	 */
	public void clearChoice(){
		if(mChoice.size()>0){
			mChoice.clear();
		}
	}
	
	public void insertorDele(int position){
		// Toggles the mark; remove is given an Integer object so that it removes by value, since
		// remove(int) would treat the position as an index.
		if(mChoice.contains(position))
			mChoice.remove(Integer.valueOf(position));
		 else 
			mChoice.add(position);
		
		 notifyDataSetChanged();
		 if(mChoice.size()>0){
			
		 }
			
	}
	
	
	
	/**
	 * Moves an existing conversation with the same id to the front, or inserts it there if absent;
	 * change and refresh are posted to the UI thread so this can be called off it.
	 */
	public void setToTop(final Conversation conv) {
		mContext.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Returning right after the remove ends the loop, so the list is never iterated
				// again after it changes and no ConcurrentModificationException is raised.
				for (Conversation c : mDatas) {
					if (conv.getId().equals(c.getId())) {
						mDatas.remove(c);
						// The incoming object replaces the old one, so the row shows the newest
						// conversation state.
						mDatas.add(0, conv);
						notifyDataSetChanged();
						return;
					}
				}
				mDatas.add(0, conv);
				notifyDataSetChanged();
			}
		});
	}

	public void sortConvList() {
		SortConvList sort = new SortConvList();
		Collections.sort(mDatas, sort);
		notifyDataSetChanged();
	}

	public void addNewConversation(Conversation conv) {
		mDatas.add(0, conv);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, giving zero rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas == null ? null : (Conversation) this.mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void fillValues(final int position, final View convertView) {
		final Conversation convItem = this.mDatas.get(position);
		Log.e("ConversationListAdapter", "fillvalues");
		final CircleImageView head = (CircleImageView) convertView.findViewById(R.id.head);
		final ImageView certify = (ImageView) convertView.findViewById(R.id.certify);
		final TextView name = (TextView) convertView.findViewById(R.id.name);
		final ImageView sex = (ImageView) convertView.findViewById(R.id.sex);
		final TextView level = (TextView) convertView.findViewById(R.id.level);
		final ImageView vip = (ImageView) convertView.findViewById(R.id.vip);
		final ImageView choice = (ImageView) convertView.findViewById(R.id.choice);
		final TextView content = (TextView) convertView.findViewById(R.id.content);
		final BadgeView count = (BadgeView) convertView.findViewById(R.id.count);
		final TextView view = (TextView) convertView.findViewById(R.id.item_delete);
		final TextView time = (TextView) convertView.findViewById(R.id.time);
		// generateView's delete handler reads this tag, so the button acts on the position last
		// bound to this row rather than the one it was created for.
		view.setTag(position);
		

		cn.jpush.im.android.api.model.Message lastMsg = (cn.jpush.im.android.api.model.Message) convItem.getLatestMessage();
		final String id = convItem.getTargetId();
		if (lastMsg != null) {
			time.setText(new TimeFormat(mContext, lastMsg.getCreateTime()).getTime());
			// Message types other than text show a fixed label instead of their content.
			switch (lastMsg.getContentType()) {
			case image:
				content.setText(mContext.getString(R.string.type_picture));
				break;
			case voice:
				content.setText(mContext.getString(R.string.type_voice));
				break;
			case location:
				content.setText(mContext.getString(R.string.type_location));
				break;
			case eventNotification:
				content.setText(mContext.getString(R.string.group_notification));
				break;
			case custom:
				CustomContent contents = (CustomContent) lastMsg.getContent();
				// The flag may be absent, so it is null-checked before unboxing; only an explicit
				// true selects the blacklist label.
				Boolean isBlackListHint = contents.getBooleanValue("blackList");
				if (null != isBlackListHint && isBlackListHint) {
					content.setText(mContext.getString(R.string.server_803008));
				} else {
					content.setText(mContext.getString(R.string.type_custom));
				}
				break;
			default:
				// Content that is not text leaves the preview blank; text is shown as it is only
				// when getEmoj returns -1, and otherwise a fixed label replaces it.
				if (!(lastMsg.getContent() instanceof TextContent)) {
					content.setText("");
				} else if (-1 == StringUtils.getEmoj(((TextContent) lastMsg.getContent()).getText())) {
					content.setText(((TextContent) lastMsg.getContent()).getText());
				}else {
					content.setText(mContext.getString(R.string.type_img));
				}
			}
		} else {
			// Without a latest message, the time falls back to the conversation's last message
			// date.
			time.setText(new TimeFormat(mContext, convItem.getLastMsgDate()).getTime());
			content.setText("");
		}
		ChatInfo chatInfo = mMaps.get(id);
		// Only single chats fill the user fields; for other conversation types these views are not
		// set here.
		if(convItem.getType().equals(ConversationType.single)){
		if (chatInfo != null) {
			name.setText(chatInfo.getUserNickName());
			if (!StringUtils.isEmpty(chatInfo.getHead())) {
				LogUtils.e("头像"+chatInfo.getHead());
				GlideUtils.loadHeadImage(mContext.getApplication(), chatInfo.getHead(), head);
			} else {
				head.setImageResource(R.mipmap.head_example);
			}
			// A sex of "0" picks the boy icon; any other value, null included, picks the girl
			// icon.
			sex.setImageResource("0".equals(chatInfo.getSex()) ? R.mipmap.user_boy : R.mipmap.user_girl);
			if(chatInfo.getIsVip().equals("1")){
					vip.setVisibility(View.VISIBLE);
					updataVip(vip, chatInfo.getVipLv());
			}else {
				vip.setVisibility(View.GONE);
			}
			level.setText(String.format("%s级", chatInfo.getUserLv()));
			// Only "0" hides the certification mark; every other value, null included, shows it.
			certify.setVisibility("0".equals(chatInfo.getIsAuthentication()) ? View.GONE : View.VISIBLE);
		} else {
			// A request is sent on each bind that finds no cached info; once mReaderHandler caches
			// the reply and refreshes, the next bind finds the entry.
			mContext.showLoadingDialog("获取信息中");
			RequestManager.addRequest(ReaderHttpApi.requestChatInfo(mReaderHandler, StringUtils.encode(convItem.getTargetId())));
		}
		}else {
			Log.d("ConversationListAdapter", "Conversation title: " + convItem.getTitle());
		}
		if (convItem.getUnReadMsgCnt() > 0) {
			count.setVisibility(View.VISIBLE);
			// Counts from 1 to 99 are shown exactly; 100 or more, for example 150, shows "99+".
			if(convItem.getUnReadMsgCnt()<100){
				count.setText(String.valueOf(convItem.getUnReadMsgCnt()));
			}else{
				count.setText("99+");
			}
		} else {
			count.setVisibility(View.GONE);
		}
		
		if(isEdit){
			choice.setVisibility(View.VISIBLE);
			choice.setImageResource(mChoice.contains(position)?R.mipmap.chatlist_choice:R.mipmap.chatlist_normal);
		}else{
			choice.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps VIP levels "0" to "7" to their icons; any other string falls back to the level 0 icon.
	 */
	private void updataVip(ImageView toHandImage, String vipLv) {
		switch (vipLv) {
		case "0":
			toHandImage.setImageResource(R.mipmap.vip_zero);
			break;
		case "1":
			toHandImage.setImageResource(R.mipmap.vip_one);
			break;
		case "2":
			toHandImage.setImageResource(R.mipmap.vip_two);
			break;
		case "3":
			toHandImage.setImageResource(R.mipmap.vip_three);
			break;
		case "4":
			toHandImage.setImageResource(R.mipmap.vip_four);
			break;
		case "5":
			toHandImage.setImageResource(R.mipmap.vip_five);
			break;
		case "6":
			toHandImage.setImageResource(R.mipmap.vip_six);
			break;
		case "7":
			toHandImage.setImageResource(R.mipmap.vip_seven);
			break;

		default:
			toHandImage.setImageResource(R.mipmap.vip_zero);
			break;
		}
	}

	@Override
	public View generateView(final int position, ViewGroup parent) {
		Log.e("ConversationListAdapter", "generateView");
		View v = View.inflate(mContext, R.layout.item_horizontal_slide_listview, null);
		final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
		// Opening the swipe plays a 500 ms Tada animation on the delete button after a 100 ms
		// delay.
		swipeLayout.addSwipeListener(new SimpleSwipeListener() {
			@Override
			public void onOpen(SwipeLayout layout) {
				YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.item_delete));
			}
		});
		v.findViewById(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes the row named by the tag set in fillValues, refreshes the list, then
				// closes this row's swipe layout.
				deleteCon((Integer) v.getTag());
				notifyDataSetChanged();
				swipeLayout.close();
			}
		});
		// A long press opens the swipe only outside edit mode; returning false reports the press
		// as not consumed.
		v.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(!isEdit){
					swipeLayout.open();
				}
				return false;
			}
		});
		return v;
	}

	private void deleteCon(int position) {
		// The target info is cast by conversation type, using the group id for groups and the user
		// name otherwise. This deletes the conversation from the messaging client before the local
		// list entry and its cached info are dropped.
		Conversation conv = mDatas.get(position);
		if (conv.getType().equals(ConversationType.group)) {
			JMessageClient.deleteGroupConversation(((GroupInfo) conv.getTargetInfo()).getGroupID());
		} else {
			JMessageClient.deleteSingleConversation(((UserInfo) conv.getTargetInfo()).getUserName());
		}
		// remove(int) removes by index here, so position must still match the row in mDatas.
		mDatas.remove(position);
		mMaps.remove(conv.getTargetId());
	}

	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 176 carries the chat-info reply, and the loading dialog is closed whatever
			// the outcome.
			case 176:
				GetChatListBean infoBean = (GetChatListBean) msg.obj;
				mContext.dismissLoadingDialog();
				if (infoBean == null) {
					T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
				} else if (infoBean.state == 0) {
					// State 0 counts as success: only the first data item is cached, under its
					// user id, and the list is redrawn so the waiting rows bind again.
					ChatInfo cinfo = infoBean.data.get(0);
					mMaps.put(cinfo.getUserId(), cinfo);
					notifyDataSetChanged();
				} else {
					T.makeText(mContext.getApplicationContext(), "获取数据失败", false).show();
				}
				break;
			case 201:
				// Message 201 only shows the network-error toast.
				T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
				break;
			}
		}
	};

}
