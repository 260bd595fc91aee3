/*
 * Lists the pictures being edited, one row per MoodEditModel, followed by an add tile while fewer
 * than nine are present. The row at the activity's getIndex gets a red frame, and the other
 * picture rows get a dark overlay. Each picture row loads the cropped file when its path is
 * non-empty and the original file otherwise. setEditModels must be called before the adapter is
 * queried, because getCount reads the list.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.model.MoodEditModel;
import com.misarix.ui.activity.MoodPicEditActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

public class MoodPicEditAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<MoodEditModel> editModels;
    private MoodPicEditActivity activity;

    public MoodPicEditAdapter(MoodPicEditActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Only stores the list; the caller must call notifyDataSetChanged to redraw.
     */
    public void setEditModels(ArrayList<MoodEditModel> editModels) {
        this.editModels = editModels;
    }

    @Override
    public int getCount() {
        // Adds one extra row for the add tile below nine items. Example: 3 models give 4 rows, the
        // last being the add tile, while 9 models give exactly 9 rows and no add tile.
        return editModels.size() < 9 ? editModels.size() + 1 : editModels.size();
    }

    @Override
    public Object getItem(int position) {
        return editModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_mood_pic_edit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current row gets a red frame and a clear overlay; this can also be the add tile
        // position.
        if (position == activity.getIndex()) {
            holder.itemMoodPicEditRe.setBackgroundColor(activity.getResources().getColor(R.color.red_e));
            holder.itemMoodPicEditBgView.setBackgroundColor(activity.getResources().getColor(R.color.bg_null));
        } else {
            // Rows that are not current get a white frame, and the overlay is clear for the add
            // tile and dark for pictures. Every branch sets both backgrounds so that recycled rows
            // lose old colours.
            if (position == editModels.size()) {
                holder.itemMoodPicEditBgView.setBackgroundColor(activity.getResources().getColor(R.color.bg_null));
            } else {
                holder.itemMoodPicEditBgView.setBackgroundColor(activity.getResources().getColor(R.color.black_66));
            }
            holder.itemMoodPicEditRe.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        // The add tile exists only below nine items, which matches getCount; its edit marker is
        // hidden.
        if (editModels.size() < 9 && position == editModels.size()) {
            holder.itemMoodPicEditIv.setImageResource(R.mipmap.pic_edit_add);
            holder.itemMoodPicEditView.setVisibility(View.GONE);
        } else {
            // Prefers the cropped file and falls back to the original picture when the crop path
            // is empty.
            if (!StringUtils.isEmpty(editModels.get(position).getPiccutfile())) {
                Glide.with(activity).load(editModels.get(position).getPiccutfile()).into(holder.itemMoodPicEditIv);
            } else {
                Glide.with(activity).load(editModels.get(position).getPicfile()).into(holder.itemMoodPicEditIv);
            }
            holder.itemMoodPicEditView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.item_mood_pic_edit_iv)
        ImageView itemMoodPicEditIv;
        @InjectView(R.id.item_mood_pic_edit_re)
        RelativeLayout itemMoodPicEditRe;
        @InjectView(R.id.item_mood_pic_edit_view)
        View itemMoodPicEditView;
        @InjectView(R.id.item_mood_pic_edit_bgview)
        ImageView itemMoodPicEditBgView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
