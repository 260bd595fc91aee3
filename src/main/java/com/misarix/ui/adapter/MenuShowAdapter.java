/*
 * Supplies RecyclerView rows for interest menu entries, each a title whose colour and background
 * show whether it is the selected position. createMenuViewHolder inflates item_menu and finds the
 * views by id. bind fills those views and stores the position as a tag. A click on a row hands
 * that tag to the OnItemClickListener.
 */
package com.misarix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misarix.model.InterestClassification;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 菜单选项适配器
 */
public class MenuShowAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    private MainActivity activity;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, so the first entry is drawn as selected; bind compares every position with
     * it.
     */
    private int selectedPosition;
    private ArrayList<InterestClassification.DataEntity> items = new ArrayList<InterestClassification.DataEntity>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * viewType is passed on, but item_menu is inflated for every type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    /**
     * The cast holds because createMenuViewHolder only builds MenuShowAdapter.ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((MenuShowAdapter.ViewHolder) holder, position);
    }


    /**
     * The selected row gets white text and a visible background, and every other row gets black
     * text and a hidden background. Both branches set both properties, so a recycled holder is
     * redrawn in full.
     */
    public void bind(final ViewHolder holder, int position) {
        InterestClassification.DataEntity item = items.get(position);
        holder.titleView.setText(item.title);
        if (position == selectedPosition) {
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.white));
            holder.menuBg.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.black));
            holder.menuBg.setVisibility(View.GONE);
        }

        // The tag is rewritten on every bind, so after recycling it holds the current position.
        holder.menuContainer.setTag(position);
    }

    /**
     * 创建ViewHolder
     */
    public ViewHolder createMenuViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.item_menu, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.menuContainer = (RelativeLayout) itemView.findViewById(R.id.rl_menu);
        viewHolder.menuBg = (RelativeLayout) itemView.findViewById(R.id.rl_menu_bg);
        viewHolder.titleView = (TextView) itemView.findViewById(R.id.interest_menu_tv);
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RelativeLayout menuBg;
        RelativeLayout menuContainer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads the position from the clicked view's tag and does nothing when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    // 菜单项点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener listener;
}
