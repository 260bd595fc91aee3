package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.MessageExe;
import com.misarix.ui.activity.NewsExeActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.Tools;

import java.util.ArrayList;

/**
 * 活动消息：活动里的动态（头像、昵称、内容、图片、时间）
 */
public class MessageExeAdapter extends BaseAdapter {

    private final NewsExeActivity mContext;
    private final ArrayList<MessageExe> mList;
    private final LayoutInflater mInflater;

    public MessageExeAdapter(NewsExeActivity context, ArrayList<MessageExe> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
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
            convertView = mInflater.inflate(R.layout.item_message_exe, parent, false);
        }
        MessageExe exe = mList.get(position);
        GlideUtils.loadHeadImage(mContext, exe.getHead(), (ImageView) convertView.findViewById(R.id.exe_head));
        ((TextView) convertView.findViewById(R.id.exe_name)).setText(exe.getUserNickName());
        ((TextView) convertView.findViewById(R.id.exe_content)).setText(exe.getComment());
        ((TextView) convertView.findViewById(R.id.exe_time)).setText(Tools.getResentUpdate(exe.getAddTime()));
        ImageView picture = (ImageView) convertView.findViewById(R.id.exe_picture);
        picture.setVisibility(exe.getImgUrl() == null || exe.getImgUrl().isEmpty() ? View.GONE : View.VISIBLE);
        GlideUtils.loadMoodImage(mContext, exe.getImgUrl(), picture);
        return convertView;
    }
}
