/*
 * Supplies icon rows for a popup list. Each item is a string flag, and its position decides which
 * pair of icons the flag picks from. getView inflates item_read_popupwindow only when no recycled
 * row is given, keeps the bound ImageView in a ViewHolder stored as the row's tag, and sets the
 * image from the position and the flag.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.ui.activity.R;

import java.util.List;

public class ReadPopupWindowAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; getCount and getView read it directly, so changes to the caller's list
     * appear the next time the list view asks for rows.
     */
    private List<String> items;
    private LayoutInflater inflater;

    public ReadPopupWindowAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids follow the slot, not the string in it.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Read before the row is bound. A null entry at position 0, 1 or 3 would throw on equals.
        final String tagOrShelf = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_read_popupwindow, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only "0" picks the unadd or close icon; any other string picks the add or open one.
        // Position 2 ignores the flag. Positions above 3 set no image, so a recycled row would
        // keep whatever icon it showed last.
        switch (position) {
            case 0:
                if (tagOrShelf.equals("0")) {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_unadd_tag);
                } else {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_add_tag);
                }
                break;
            case 1:
                if (tagOrShelf.equals("0")) {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_unadd_shelf);
                } else {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_add_shelf);
                }
                break;
            case 2:
                holder.mItemContent.setImageResource(R.mipmap.book_top_bookdetail);
                break;
            case 3:
                if (tagOrShelf.equals("0")) {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_close_think);
                } else {
                    holder.mItemContent.setImageResource(R.mipmap.book_top_open_think);
                }
                break;
        }


        return convertView;
    }

    /**
     * Holds the single ImageView found by ButterKnife.inject, so the lookup happens once per
     * inflated row.
     */
    static class ViewHolder {
        @InjectView(R.id.item_content)
        ImageView mItemContent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
