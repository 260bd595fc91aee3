package com.misarix.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.net.server.DownListenBookService;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 听书目录的列表：章节名、时长、免费标记，正在听的一章标橙色；
 * 免费章节可点“下载”交给 DownListenBookService 离线，下载状态随 refreshChapter 更新。
 * downstate：0 未下载，1 排队中，2 下载中，3 已下载。
 */
public class ChapterListenAdapter extends BaseAdapter {

    private Activity mActivity;
    private ArrayList<ChapterListen> mChapters;
    private int mReadIndex;
    private BookListen mBookListen;

    public ChapterListenAdapter(Activity activity, ArrayList<ChapterListen> chapters, int readIndex, BookListen bookListen) {
        mActivity = activity;
        mChapters = chapters;
        mReadIndex = readIndex;
        mBookListen = bookListen;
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

    /** 下载服务报来的章节状态，换到同一章上并刷新 */
    public void refreshChapter(ChapterListen event) {
        for (ChapterListen chapter : mChapters) {
            if (chapter.getZd().equals(event.getZd())) {
                chapter.downstate = "1".equals(event.isdown) ? "3" : event.downstate;
                chapter.isdown = event.isdown;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_chapter, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.txt_name);
        TextView time = (TextView) convertView.findViewById(R.id.txt_time);
        TextView priceType = (TextView) convertView.findViewById(R.id.txt_priceType);
        TextView down = (TextView) convertView.findViewById(R.id.btn_down);
        final ChapterListen chapter = mChapters.get(position);
        name.setText(chapter.chapterName);
        time.setText(chapter.timelength);
        boolean free = "0".equals(chapter.isFree);
        priceType.setText(free ? "免费" : "");
        name.setTextColor(mActivity.getResources().getColor(mReadIndex == position ? R.color.orange : R.color.black));

        if ("1".equals(chapter.isdown) || "3".equals(chapter.downstate)) {
            down.setText("已下载");
        } else if ("2".equals(chapter.downstate)) {
            down.setText("下载中");
        } else if ("1".equals(chapter.downstate)) {
            down.setText("等待下载");
        } else {
            down.setText("下载");
        }
        // 收费章节在这里不能下载，要先在听书页购买
        down.setVisibility(free ? View.VISIBLE : View.GONE);
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(chapter.downstate) && !"1".equals(chapter.isdown)) {
                    chapter.downstate = "1";
                    Intent intent = new Intent(mActivity, DownListenBookService.class);
                    intent.putExtra("ChapterListen", chapter);
                    mActivity.startService(intent);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }
}
