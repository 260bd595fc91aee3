/*
 * Lists a book's saved bookmarks, showing each mark's time, formatted by
 * Tools.getCurrentTime2Time, above its content.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.BookMark;
import com.misarix.ui.activity.R;
import com.misarix.utils.LogUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;

public class BookMarkAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<BookMark> mMarkList;
    private LayoutInflater mInflater;

    /**
     * Keeps the given list itself, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public BookMarkAdapter(Context c, ArrayList<BookMark> markList) {
        mContext = c;
        mMarkList = markList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mMarkList == null ? 0 : mMarkList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMarkList == null ? null : mMarkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Recycled rows keep their Holder in the view tag, so findViewById runs only once for each
        // inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_book_mark, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else
            holder = (Holder) convertView.getTag();
            // getView is only asked for positions below getCount, which is 0 for a null list, so
            // the mark read here comes from a non-null list.
            BookMark book_mark = (BookMark) getItem(position);
            LogUtils.e(book_mark.toString());
            holder.name.setText(Tools.getCurrentTime2Time(book_mark.time));
            holder.content.setText(book_mark.content);
        return convertView;
    }

    /**
     * Caches the two text views of one row. It is created once for each inflated view and stored
     * as that view's tag.
     */
    public class Holder {
        TextView name;
        TextView content;

        public Holder(View parent) {
            this.name = (TextView) parent.findViewById(R.id.textview_title);
            this.content = (TextView) parent.findViewById(R.id.textview_content);
        }
    }
}
