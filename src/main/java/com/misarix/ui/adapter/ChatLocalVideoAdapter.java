/*
 * Backs the list of the user's local short videos in chat, with one extra cell after the videos
 * that shows an add image. Each video cell loads its thumbnail from getVideoimg(), or shows a
 * default image when that is null. A video cell shows its delete icon only while editMode is on.
 * enterEditMode and exitEditMode only flip that flag, so cells change on the next redraw.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.UserSmallVideo;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 聊天-本地-视频
 */
public class ChatLocalVideoAdapter extends BaseAdapter{
	
	private Context context;
	
	private ArrayList<UserSmallVideo> videos;

	private LayoutInflater inflater;

	/** 编辑模式，显示删除按钮 */
	private boolean editMode;
	
	/**
	 * Does not call notifyDataSetChanged, so visible cells update only when the adapter view
	 * redraws.
	 */
	public void enterEditMode() {
		editMode = true;
	}

	public void exitEditMode() {
		editMode = false;
	}
	
	public ChatLocalVideoAdapter(Context context,ArrayList<UserSmallVideo> videos) {
		this.context = context;
		this.videos = videos;
		inflater = LayoutInflater.from(this.context);
	}

	/** 末尾多一项作为添加按钮 */
	@Override
	public int getCount() {
		// Example: two videos give three cells, with positions 0 and 1 for the videos and 2 for
		// the add cell. A null list gives just the add cell.
		return videos == null ? 1 : videos.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// A position below videos.size() returns that video, and a null list returns null.
		return videos == null ? null : videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_chat_local_video, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Any position at or past videos.size(), or any position when the list is null, is the add
		// cell, and its delete icon is always hidden.
		if (videos != null && position < videos.size()) {
			UserSmallVideo entity = videos.get(position);
			if (editMode) {
				viewHolder.chatLocalVideoDele.setVisibility(View.VISIBLE);
			}else {
				viewHolder.chatLocalVideoDele.setVisibility(View.GONE);
			}
			
			// A null thumbnail path falls back to the bundled example image, so a recycled cell
			// does not keep another video's picture.
			if (entity.getVideoimg() != null) {
				ImageLoader2.displayThumbnail(ReaderApplication.getInstance(), entity.getVideoimg(), viewHolder.chatLocalVideoImg);				
			}else {
				viewHolder.chatLocalVideoImg.setImageResource(R.mipmap.mood_example);
			}
		}else {
			viewHolder.chatLocalVideoImg.setImageResource(R.mipmap.chat_local_video_add);
			viewHolder.chatLocalVideoDele.setVisibility(View.GONE);
		}
		
		
		return convertView;
	}
	
	/**
	 * Holds one cell's two image views. ButterKnife binds them when the cell is inflated.
	 */
	class ViewHolder {
		@InjectView(R.id.chat_local_video_img)
		ImageView chatLocalVideoImg;
		@InjectView(R.id.chat_local_video_delete)
		ImageView chatLocalVideoDele;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
	
}
