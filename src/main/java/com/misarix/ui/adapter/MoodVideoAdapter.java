package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.misarix.model.PhotoAlbumLVItem;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 本地视频列表：每格一个视频缩略图
 */
public class MoodVideoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<PhotoAlbumLVItem> videos;

    public MoodVideoAdapter(Context context, ArrayList<PhotoAlbumLVItem> videos) {
        inflater = LayoutInflater.from(context);
        this.videos = videos;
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_mood_video, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.adapter_mood_video_iv)).setImageBitmap(videos.get(position).getBitmap());
        return convertView;
    }
}
