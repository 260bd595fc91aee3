/*
 * Shows one row per MoodFilter with its name and preview bitmap. It marks the row whose position
 * equals the activity's getFilterIndex with a different background. The adapter keeps no selection
 * itself, so after the activity changes its index, notifyDataSetChanged must be called for the
 * highlight to move.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.misarix.model.MoodFilter;
import com.misarix.ui.activity.MoodPicEditActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class MoodPhotoFilterAdapter extends BaseAdapter {
    private ArrayList<MoodFilter> filters;
    private MoodPicEditActivity activity;
    private LayoutInflater inflater;

    public MoodPhotoFilterAdapter(MoodPicEditActivity activity, ArrayList<MoodFilter> filters) {
        this.filters = filters;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Reuses a recycled row and the holder cached in its tag, and inflates a new row only when
        // none is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_mood_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MoodFilter filter = filters.get(position);
        holder.itemMoodFilterTv.setText(filter.getFilterName());
        holder.itemMoodFilterIv.setImageBitmap(filter.getFilterBit());
        // Both branches set the background so that a recycled row drops a highlight left from its
        // earlier position. Example: with filter index 2, only row 2 gets the red background and
        // rows 0, 1 and 3 get the white circle.
        if (activity.getFilterIndex() == position) {
            holder.itemMoodFilterRe.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_red_test));
        } else {
            holder.itemMoodFilterRe.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_white_circle3));
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.item_mood_filter_iv)
        RoundedImageView itemMoodFilterIv;
        @InjectView(R.id.item_mood_filter_re)
        RelativeLayout itemMoodFilterRe;
        @InjectView(R.id.item_mood_filter_tv)
        TextView itemMoodFilterTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
