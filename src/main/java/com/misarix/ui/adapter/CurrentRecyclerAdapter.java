package com.misarix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.memory.ImageLoader2;
import com.misarix.model.PrivilegesEntity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 推荐特权的横向列表：图片和标题
 */
public class CurrentRecyclerAdapter extends RecyclerView.Adapter<CurrentRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PrivilegesEntity> mList;

    public CurrentRecyclerAdapter(Context context, ArrayList<PrivilegesEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_current_privilege, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrivilegesEntity privilege = mList.get(position);
        ImageLoader2.displayImage(mContext, privilege.imgUrl, holder.image);
        holder.title.setText(privilege.title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.current_privilege_iv);
            title = (TextView) view.findViewById(R.id.current_privilege_title);
        }
    }
}
