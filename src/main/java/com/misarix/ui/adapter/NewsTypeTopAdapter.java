/*
 * Drives a RecyclerView of news-category labels in the same way as NewsTypeAdapter: one text row
 * per DataEntity, with the selected entry drawn in the title colour, at 18 sp and bold. Binding
 * puts each entity in its item view's tag. The adapter itself listens to clicks on every title
 * view and passes the clicked view's tag, cast to DataEntity, to the optional OnItemClickListener.
 * The entity list belongs to the caller and is not copied, so changes to it appear after the
 * caller triggers a rebind.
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

public class NewsTypeTopAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private OnItemClickListener listener = null;
    private List<NewsTypeBean.DataEntity> dataList;
    private LayoutInflater inflater;
    private Context context;

    /**
     * A null list fails right here, because the log line calls size() on it. getItemCount depends
     * on it too.
     */
    public NewsTypeTopAdapter(Context context, List<NewsTypeBean.DataEntity> dataList) {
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
     * Text is title unless title is null, and only then name. The selected and unselected branches
     * each reset colour, size and fake bold. Without that, a reused holder would keep the styling
     * of the row it showed before.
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
     * One layout for all rows, whatever the viewType. The shared click listener is attached when
     * the holder is created, so rebinding does not add more listeners.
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
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onItemClick(v, (NewsTypeBean.DataEntity) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, NewsTypeBean.DataEntity typeBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
