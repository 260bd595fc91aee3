/*
 * Shows news categories in a RecyclerView, one text row each, and styles the selected entry
 * larger, bold and in the title colour. Each bind stores the row's DataEntity as the item view's
 * tag. A click on a title view is passed to the single optional OnItemClickListener along with
 * that clicked view's tag cast to DataEntity. One adapter instance serves as the click listener
 * for every row, and the caller's list is kept by reference, so flipping an entity's select flag
 * shows only after the caller rebinds.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.utils.LogUtils2;
import com.misarix.model.NewsTypeBean;
import com.misarix.ui.activity.R;

import java.util.List;

public class NewsTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private OnItemClickListener listener = null;
    private List<NewsTypeBean.DataEntity> dataList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * dataList must be non-null: both the log call here and getItemCount call size() on it.
     */
    public NewsTypeAdapter(Context context, List<NewsTypeBean.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
        LogUtils2.log("mlist" + this.dataList.size() + dataList.toString());
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTypeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * The label prefers title and falls back to name only when title is null, so an empty title
     * still wins. Both style branches set colour, size and bold together, so a recycled holder
     * never keeps the selected look of an earlier row. The sizes 18 and 16 are in sp, the unit
     * setTextSize(float) uses.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(dataList.get(position));
        if (dataList.get(position).title == null) {
            holder.titleView.setText(dataList.get(position).name);
        } else {
            holder.titleView.setText(dataList.get(position).title);
        }
        if (dataList.get(position).select) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.title_bg_color));
            holder.titleView.setTextSize(18);
            holder.titleView.getPaint().setFakeBoldText(true);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.signature_6));
            holder.titleView.setTextSize(16);
            holder.titleView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * viewType is ignored because every row uses the same layout. The click listener is attached
     * once per holder, here, and not on each bind.
     */
    public ViewHolder createTypeViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_news_type,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.tv_news_type);
        holder.titleView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until setOnItemClickListener has been given a listener.
        if (listener != null) {
            listener.onItemClick(v,(NewsTypeBean.DataEntity) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view,NewsTypeBean.DataEntity typeBean);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
