/*
 * Backs an image-picker grid in which each cell shows a local image file. Tapping a cell toggles
 * that file's path in a selection list capped at nine entries. getView loads the thumbnail through
 * Glide, paints the checked or unchecked state and reports the selection count to the owning
 * ChatCameraActivity through showCount. Callers read the chosen paths through getSelectList, which
 * returns the adapter's own list, so anything they change in it shows up in later binds.
 */
package com.misarix.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.ui.activity.ChatCameraActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;

import java.util.ArrayList;
import java.util.List;

public class ChatCameraAdapter extends BaseAdapter {

    private List<String> list;
    protected LayoutInflater mInflater;

    private ArrayList<String> mSelectedImage = new ArrayList<String>();
    private ChatCameraActivity mContext;

    public ChatCameraAdapter(ChatCameraActivity c, List<String> list) {
        this.list = list;
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return list.size();
    }

    public ArrayList<String> getSelectList() {
        return mSelectedImage;
    }

    public int getSelect() {
        return mSelectedImage.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final String path = "file://" + list.get(position);
        final String imgPath = list.get(position);
        // Recycled rows reuse the holder kept in the view tag, so every bind has to set the
        // selected or unselected state explicitly rather than relying on the row's previous state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mSelectedImage.contains(imgPath)) {
            holder.idItemSelect.setImageResource(R.mipmap.pictures_selected);
            holder.idItemImage.setColorFilter(Color.parseColor("#77000000"));
        } else {
            holder.idItemSelect.setImageResource(R.mipmap.picture_unselected);
            holder.idItemImage.setColorFilter(null);
        }

        Glide.with(mContext)
                .load(path) // path 须以"file://"开头
                .into(holder.idItemImage);
        holder.idItemImage.setColorFilter(null);

        final ViewHolder finalHolder = holder;
        holder.idItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap only blocks adding. With nine paths already chosen, tapping a new image
                // shows the limit toast and changes nothing, while tapping a chosen one still
                // removes it, leaving eight.
                if (mSelectedImage.size() >= 9 && !mSelectedImage.contains(imgPath)) {
                    T.makeText(mContext.getApplicationContext(), "最多只能选择9张图片", false).show();
                } else {
                    if (mSelectedImage.contains(imgPath)) {
                        mSelectedImage.remove(imgPath);
                        finalHolder.idItemSelect.setImageResource(R.mipmap.picture_unselected);
                        finalHolder.idItemImage.setColorFilter(null);
                    } else {
                        // 未选择该图片
                        mSelectedImage.add(imgPath);
                        finalHolder.idItemSelect.setImageResource(R.mipmap.pictures_selected);
                        finalHolder.idItemImage.setColorFilter(Color.parseColor("#77000000"));
                    }
                    mContext.showCount(mSelectedImage.size());
                }
            }
        });
        // This runs on every getView, so the activity's count refreshes whenever rows bind; the
        // click handler also calls it after each selection change.
        mContext.showCount(mSelectedImage.size());

        return convertView;
    }

    /**
     * The constructor fills these fields from the row layout through ButterKnife.
     */
    class ViewHolder {
        @InjectView(R.id.id_item_image)
        ImageView idItemImage;
        @InjectView(R.id.id_item_select)
        ImageButton idItemSelect;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
