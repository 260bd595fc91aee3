/*
 * Feeds a list view with system messages held in a list that the caller passes in and keeps
 * sharing. clearEntries and addEntries change that list in place and neither calls
 * notifyDataSetChanged, so the caller refreshes the view after using them. getView reuses a
 * recycled row's holder through the view tag. It shows the date and content only for messages
 * whose iseffectivity is "1" and blanks both texts for the rest.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.SystemMessageBean;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 系统消息适配器
 */
public class SystemMessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Same list object the caller passed in, not a copy, so changes made by either side show up in
     * getCount and getView.
     */
    private ArrayList<SystemMessageBean.DataEntity> entries;

    public SystemMessageAdapter(Context context, ArrayList<SystemMessageBean.DataEntity> entries) {
        this.context = context;
        this.entries = entries;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void clearEntries() {
        entries.clear();
    }

    public void addEntries(ArrayList<SystemMessageBean.DataEntity> entries) {
        this.entries.addAll(entries);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SystemMessageBean.DataEntity entity = entries.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false leaves attaching the row to the list. The holder
            // stored as the tag lets a recycled row skip the id lookups.
            convertView = inflater.inflate(R.layout.item_system_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // equals is called on the flag, so the flag must not be null; only the exact string "1"
        // shows text.
        if (entity.iseffectivity.equals("1")) {
            // substring(0, 10) keeps the first ten characters, e.g. a 19-character timestamp is
            // cut to its leading 10. A createTime shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            holder.mCreatTime.setText(entity.createTime.substring(0, 10));
            holder.mTvContent.setText(entity.content);

        } else {
            // Other entries keep the row but clear its text, so nothing from a recycled row is
            // drawn for them.
            holder.mCreatTime.setText("");
            holder.mTvContent.setText("");
        }
        return convertView;
    }

    /**
     * Fields are package-private so the injector class in this package can assign them directly.
     */
    static class ViewHolder {
        @InjectView(R.id.user_name)
        TextView mUserName;
        @InjectView(R.id.creat_time)
        TextView mCreatTime;
        @InjectView(R.id.tv_content)
        TextView mTvContent;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
