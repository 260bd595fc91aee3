package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.UserTags;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 添加心情标签：搜索到的标签列表
 */
public class MagicSwitchTagAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<UserTags> tags;

    public MagicSwitchTagAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setTagList(ArrayList<UserTags> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.magic_switchtag_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.magic_switch_item_tag)).setText(tags.get(position).getTitle());
        return convertView;
    }
}
