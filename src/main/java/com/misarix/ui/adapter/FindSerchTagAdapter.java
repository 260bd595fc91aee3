/*
 * Shows a list of liked tags in a ListView, one row per LikeLable with its title and a count line.
 * Rows are recycled through a holder kept in the view's tag.
 */
package com.misarix.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.LikeLable;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class FindSerchTagAdapter extends BaseAdapter {

    private ArrayList<LikeLable> likeLables;
    private LayoutInflater inflater;
    private Activity activity;

    public FindSerchTagAdapter(Activity activity, ArrayList<LikeLable> likeLables) {
        this.likeLables = likeLables;
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getView for a position and the
        // direct list read there is not reached.
        return likeLables == null ? 0 : likeLables.size();
    }

    @Override
    public Object getItem(int position) {
        return likeLables == null ? null : likeLables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_serch_tag, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LikeLable likeLable = likeLables.get(position);
        viewHolder.tagContent.setText(likeLable.getTitle());
        // The count line wraps getDynamicCount between two fixed phrases. For example, a count of
        // 5 gives "已有5个话题".
        viewHolder.tagCount.setText("已有" + likeLable.getDynamicCount() + "个话题");
        return convertView;
    }


    /**
     * Its two text views are looked up once when the row is inflated, so reused rows only set
     * text.
     */
    static class ViewHolder {
        @InjectView(R.id.tag_content)
        TextView tagContent;
        @InjectView(R.id.tag_count)
        TextView tagCount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
