/*
 * Lists interest categories as a menu in a RecyclerView and reports taps back to the caller.
 * inflateViewHolder builds each row, finds its views by id and makes this adapter the row's click
 * listener. bindHolder sets the title, highlights the row at selectedPosition and stores the row's
 * position as the view tag. onClick reads that tag back and hands the view and position to the
 * OnItemClickListener given to the constructor.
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

public class InterestMenuAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener clickListener;
    private ArrayList<InterestClassification.DataEntity> items;
    private MainActivity activity;
    /**
     * Index of the row drawn as selected; bindHolder compares each row's position with it.
     */
    private int selectedPosition;
    private LayoutInflater inflater;

    public InterestMenuAdapter(MainActivity activity, ArrayList<InterestClassification.DataEntity> items, OnItemClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getItemCount() {
        // Has no null check, so the list given to the constructor must not be null.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The constructor leaves these fields null; inflateViewHolder sets them right after it
         * creates the holder.
         */
        RelativeLayout menuLayout;
        RelativeLayout menuBg;
        TextView menuText;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindHolder(ViewHolder holder, int position) {
        InterestClassification.DataEntity area = this.items.get(position);
        holder.menuText.setText(area.title);
        // Both branches set colour and visibility, so a recycled row drops the highlight it had at
        // its old position. With selectedPosition 0, row 0 gets white text and the background, and
        // row 1 gets black text and no background.
        if (position == selectedPosition) {
            holder.menuText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.menuBg.setVisibility(View.VISIBLE);
        } else {
            holder.menuText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.menuBg.setVisibility(View.GONE);
        }
        // The position is stored on the row root, which carries the listener, so onClick reads it
        // from the clicked view.
        holder.itemView.setTag(position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_menu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.menuLayout = (RelativeLayout) view.findViewById(R.id.rl_menu);
        holder.menuBg = (RelativeLayout) view.findViewById(R.id.rl_menu_bg);
        holder.menuText = (TextView) view.findViewById(R.id.interest_menu_tv);
        // This adapter is the one listener for every row, and the tag stored by bindHolder tells
        // the rows apart.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onClick(View v) {
        // If no listener was supplied, taps are ignored.
        if (clickListener != null) {
            // The tag holds the Integer boxed by setTag(position) and is unboxed here, so it gives
            // the position from the row's last bind.
            clickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its adapter position.
         */
        public void onItemClick(View view, int postion);
    }
}
