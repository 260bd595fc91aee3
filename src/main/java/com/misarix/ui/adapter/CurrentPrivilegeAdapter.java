package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.ImageLoader2;
import com.misarix.model.PrivilegesEntity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 全部特权的网格：图片和标题；布局带说明（vip_privilege_item_content）时也显示说明
 */
public class CurrentPrivilegeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<? extends PrivilegesEntity> mList;
    private int mLayout = R.layout.item_current_privilege;

    public CurrentPrivilegeAdapter(Context context, ArrayList<? extends PrivilegesEntity> list) {
        mContext = context;
        mList = list;
    }

    protected CurrentPrivilegeAdapter(Context context, ArrayList<? extends PrivilegesEntity> list, int layout) {
        this(context, list);
        mLayout = layout;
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
            convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
        }
        PrivilegesEntity privilege = mList.get(position);
        ImageLoader2.displayImage(mContext, privilege.imgUrl, (ImageView) convertView.findViewById(R.id.current_privilege_iv));
        ((TextView) convertView.findViewById(R.id.current_privilege_title)).setText(privilege.title);
        TextView content = (TextView) convertView.findViewById(R.id.vip_privilege_item_content);
        if (content != null) {
            content.setText(privilege.introlonComment);
        }
        return convertView;
    }
}
