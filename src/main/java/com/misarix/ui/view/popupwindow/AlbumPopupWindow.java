package com.misarix.ui.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misarix.model.PhotoAlbumLVItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选相册的弹出窗：内容视图里的 ListView（公开为 listView）列出各相册的首图、名称和张数，
 * 点选由调用方给 listView 设监听处理。
 */
public class AlbumPopupWindow extends PopupWindow {

	public ListView listView;
	private final List<PhotoAlbumLVItem> mAlbums = new ArrayList<PhotoAlbumLVItem>();
	private final AlbumAdapter mAdapter = new AlbumAdapter();

	public AlbumPopupWindow(int width, int height, List<PhotoAlbumLVItem> albums, View contentView) {
		super(contentView, width, height, true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setOutsideTouchable(true);
		listView = findListView(contentView);
		if (listView == null) {
			listView = new ListView(contentView.getContext());
			setContentView(listView);
		}
		listView.setAdapter(mAdapter);
		setAlbums(albums);
	}

	private static ListView findListView(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				ListView found = findListView(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public void setAlbums(List<PhotoAlbumLVItem> albums) {
		mAlbums.clear();
		if (albums != null) {
			mAlbums.addAll(albums);
		}
		mAdapter.notifyDataSetChanged();
	}

	private class AlbumAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mAlbums.size();
		}

		@Override
		public Object getItem(int position) {
			return mAlbums.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = parent.getContext();
			float density = context.getResources().getDisplayMetrics().density;
			LinearLayout row = (LinearLayout) convertView;
			if (row == null) {
				row = new LinearLayout(context);
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setGravity(Gravity.CENTER_VERTICAL);
				int pad = (int) (10 * density);
				row.setPadding(pad, pad, pad, pad);
				ImageView cover = new ImageView(context);
				cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
				row.addView(cover, new LinearLayout.LayoutParams((int) (56 * density), (int) (56 * density)));
				TextView name = new TextView(context);
				name.setTextColor(0xFF333333);
				name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				name.setPadding(pad, 0, pad, 0);
				row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				TextView count = new TextView(context);
				count.setTextColor(0xFF999999);
				row.addView(count);
			}
			PhotoAlbumLVItem album = mAlbums.get(position);
			ImageView cover = (ImageView) row.getChildAt(0);
			if (album.getFirstImagePath() != null) {
				Glide.with(context).load(new File(album.getFirstImagePath())).into(cover);
			} else {
				cover.setImageBitmap(album.getBitmap());
			}
			((TextView) row.getChildAt(1)).setText(new File(String.valueOf(album.getPathName())).getName());
			((TextView) row.getChildAt(2)).setText(album.getFileCount() + "张");
			return row;
		}
	}
}
