package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.Book;
import com.misarix.model.ChaptersBean;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 漫画目录的列表：章节名，免费章节标“免费”，正在看的一话标橙色。
 */
public class CarcootChapterAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ChaptersBean> mChapters;
    private Book mBook;

    public CarcootChapterAdapter(Context context, ArrayList<ChaptersBean> chapters, Book book) {
        mContext = context;
        mChapters = chapters;
        mBook = book;
    }

    @Override
    public int getCount() {
        return mChapters == null ? 0 : mChapters.size();
    }

    @Override
    public Object getItem(int position) {
        return mChapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chapterlist, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.txt_name);
        TextView priceType = (TextView) convertView.findViewById(R.id.txt_priceType);
        ChaptersBean chapter = mChapters.get(position);
        name.setText(chapter.getChapterName());
        priceType.setText("0".equals(chapter.getIsFree()) ? "免费" : "");
        // 漫画的阅读进度从第 1 话记起
        int color = mBook.comic_read_chapter_index == position + 1 ? R.color.orange : R.color.black;
        name.setTextColor(mContext.getResources().getColor(color));
        priceType.setTextColor(mContext.getResources().getColor(color));
        return convertView;
    }
}
