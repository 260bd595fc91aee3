package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.Article;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 文章正文（StringUtils.getContent 的结果）：type "0" 的段落显示文字，其余显示图片（content 为图片地址）。
 */
public class MoodDetailsContentAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<Article> mList;

    public MoodDetailsContentAdapter(Context context, ArrayList<Article> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_mood_details_content, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.mood_content_text);
        ImageView image = (ImageView) convertView.findViewById(R.id.mood_content_image);
        Article article = mList.get(position);
        if ("0".equals(article.getType())) {
            text.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            text.setText(article.getContent());
        } else {
            text.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            GlideUtils.loadMoodImage(mContext, article.getContent(), image);
        }
        return convertView;
    }
}
