package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.ImageLoader2;
import com.misarix.model.UserVipPrivilegeList;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 某一 VIP 等级的特权列表：图片、标题、说明
 */
public class NewvipPrivilegeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<UserVipPrivilegeList> mList;

    public NewvipPrivilegeAdapter(Context context, ArrayList<UserVipPrivilegeList> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vip_privilege, parent, false);
        }
        UserVipPrivilegeList privilege = mList.get(position);
        ImageLoader2.displayImage(mContext, privilege.imgUrl, (ImageView) convertView.findViewById(R.id.vip_privilege_item_iv));
        ((TextView) convertView.findViewById(R.id.vip_privilege_item_title)).setText(privilege.title);
        ((TextView) convertView.findViewById(R.id.vip_privilege_item_content)).setText(privilege.introlonComment);
        return convertView;
    }
}
