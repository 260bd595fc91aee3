/*
 * Lists video compression jobs as rows that show a thumbnail, a state label, progress and a retry
 * button. getView maps each CompressVideo's state string to a label and to the retry button's
 * visibility, and copies max and progress into the bar. Pressing retry re-queues the job: it sets
 * the job's state to "1", starts CompressVideoService, updates the row at once and refreshes the
 * list.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.model.CompressVideo;
import com.misarix.net.server.CompressVideoService;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class SendVideoBoxAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<CompressVideo> videos;
	private Context context;
	
	public SendVideoBoxAdapter(Context context,ArrayList<CompressVideo> videos){
		this.context=context;
		this.videos=videos;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_send_video_box,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CompressVideo video = videos.get(position);
		
		// holder is assigned in two branches, so a final copy is needed for the click listener to
		// capture it.
		final ViewHolder itemHolder=holder;
		
		Glide.with(context).load(video.getPicFile()).into(holder.itemSendBoxIv);
		// State "0" means an error and offers retry, "1" means queued, and "2" means done. Any
		// other value keeps the label and button the recycled row last showed, and a null state
		// throws on equals.
		if (video.getState().equals("0")) {
			holder.itemSendBoxState.setText("文件出现错误");
			holder.itemSendBoxAgin.setVisibility(View.VISIBLE);
		}else if (video.getState().equals("1")) {
			holder.itemSendBoxState.setText("排队中");
			holder.itemSendBoxAgin.setVisibility(View.GONE);
		}else if (video.getState().equals("2")) {
			holder.itemSendBoxState.setText("已完成");
			holder.itemSendBoxAgin.setVisibility(View.GONE);
		}
		// max is set before progress so the new progress is measured against this video's range
		// rather than being clamped to the previous row's max.
		holder.itemSendBoxBar.setMax(video.getMax());
		holder.itemSendBoxBar.setProgress(video.getPro());
		
		holder.itemSendBoxAgin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The job object itself is marked queued, so later getView calls keep showing the
				// queued label after the refresh.
				video.setState("1");
				context.startService(new Intent(context,CompressVideoService.class));
				itemHolder.itemSendBoxAgin.setVisibility(View.GONE);
				itemHolder.itemSendBoxState.setText("排队中");
				notifyDataSetChanged();
			}
		});
		
		return convertView;
	}

	static class ViewHolder {
		
		@InjectView(R.id.item_send_box_iv)
		ImageView itemSendBoxIv;
		@InjectView(R.id.item_send_box_state)
		TextView itemSendBoxState;
		@InjectView(R.id.item_send_box_bar)
		ProgressBar itemSendBoxBar;
		@InjectView(R.id.item_send_box_agin)
		Button itemSendBoxAgin;
		
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
