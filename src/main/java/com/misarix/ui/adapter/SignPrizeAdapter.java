/*
 * Supplies a fixed grid of six prize cells and forwards every touch on a cell to a listener,
 * together with the cell's position. getView inflates gifts_goods_item, reuses the holder on
 * recycled cells and installs a touch listener. It leaves the cells' text and image as the layout
 * or the earlier bind left them. The caller registers an OnItemTouchListener with
 * setOnItemTouchedListener, and that listener then handles each touch.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class SignPrizeAdapter extends BaseAdapter {
	private Context context;
	private ArrayList prizes;
	private LayoutInflater inflater;
	private OnItemTouchListener touchListener;
	public SignPrizeAdapter (Context context,ArrayList news){
		this.context=context;
		this.prizes=news;
		inflater=LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// The grid always has six cells, whatever the size of prizes.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when no list was given; otherwise the position indexes prizes directly.
		return prizes == null ? null:prizes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Passing parent with attachToRoot false applies the layout's own layout parameters
			// without adding the view to the parent.
			convertView = inflater.inflate(R.layout.gifts_goods_item, parent, false);
			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// A new listener is set on every bind, so a recycled cell reports its current position.
		convertView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// The listener's return value decides whether the cell consumes the touch. It must
				// be registered before any touch arrives, because it is called without a null
				// check.
				return touchListener.onItemTouch(view, motionEvent, position);
			}
		});

		return convertView;
	}
	/**
	 * Implemented by the caller to react to touches on a cell; position is the cell's index, from
	 * 0 to 5.
	 */
	public interface OnItemTouchListener{
		boolean onItemTouch(View switchItem, MotionEvent event, int position);
	}
	public void setOnItemTouchedListener(OnItemTouchListener touchListener){
		this.touchListener = touchListener;
	}
	static class ViewHolder {
		@InjectView(R.id.point_tv)
		TextView mTextView;
		@InjectView(R.id.grid_image)
		ImageView mImageView;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
