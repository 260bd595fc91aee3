/*
 * Shows a user's props in a RecyclerView, each row with an icon, a title and a held count in
 * parentheses. onCreateViewHolder inflates a row and lets ButterKnife fill its ViewHolder.
 * onBindViewHolder casts the holder back and copies one list entry into it. Only a reference to
 * the list is stored, so its size and order at bind time decide what shows.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.UserPropList;
import com.misarix.ui.activity.R;

import java.util.List;

public class IPropRecyAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<UserPropList.DataEntity.UserPropListEntity> items;
    private LayoutInflater inflater;

    public IPropRecyAdapter(Context context, List<UserPropList.DataEntity.UserPropListEntity> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only source of holders that
        // onCreateViewHolder returns.
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        UserPropList.DataEntity.UserPropListEntity prop = items.get(position);
        ImageLoader2.displayPropIcon(ReaderApplication.getAppContext(), prop.select_url, holder.mIvDaoju);
        // Both text colours are set on every bind, so a recycled row gets the same colours as a
        // new one.
        holder.mTvDaojuName.setTextColor(context.getResources().getColor(R.color.signature_author_9));
        holder.mTvDaojuPrice.setTextColor(context.getResources().getColor(R.color.signature_author_9));
        holder.mTvDaojuName.setText(prop.title);
        // The held count is wrapped in parentheses, so a count of 3 shows as (3).
        holder.mTvDaojuPrice.setText("(" + String.valueOf(prop.had_counts) + ")");
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.item_recyler_daoju, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    static class ViewHolder
            extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_daoju)
        ImageView mIvDaoju;
        @InjectView(R.id.tv_daoju_name)
        TextView mTvDaojuName;
        @InjectView(R.id.tv_daoju_price)
        TextView mTvDaojuPrice;
        @InjectView(R.id.rl_recyler)
        RelativeLayout mRlRecyler;


        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the generated injector, so the row layout
            // must contain every one of their ids.
            ButterKnife.inject(this, view);
        }
    }
}
