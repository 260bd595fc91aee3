/*
 * Shows a user's props as a RecyclerView list in which one item is selected and drives three views
 * owned by the caller: a content text, an action label and an extra action view. bindItem draws
 * each item. For the selected item it also copies the id, price and content into fields that the
 * getters expose. A click moves the flag to the tapped item, updates the same state, then redraws
 * every item.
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
import com.misarix.model.UserPropListBean;
import com.misarix.ui.activity.R;

import java.util.List;

public class PropListRecyAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<UserPropListBean.DataBean.PropListBean> propList;
    private UserPropListBean.DataBean dataBean;
    private TextView actionView;
    private TextView actionText;
    private TextView contentView;
    private LayoutInflater inflater;
    private String selectedId;
    private int selectedPrice;
    private String selectedContent;

    public PropListRecyAdapter(Context context, UserPropListBean.DataBean dataBean, TextView contentView, TextView actionText, TextView actionView) {
        this.context = context;
        this.dataBean = dataBean;
        // propList is read from the bean once here; a null list counts as empty in getItemCount.
        this.propList = this.dataBean.propList;
        this.contentView = contentView;
        this.actionText = actionText;
        this.actionView = actionView;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return propList == null ? 0 : propList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type, not a position; createItemHolder ignores it
        // because all items share one layout.
        return createItemHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        bindItem((ViewHolder) itemHolder, position);
    }

    public void bindItem(ViewHolder viewHolder, final int position) {
        final UserPropListBean.DataBean.PropListBean propListBean = propList.get(position);
        if (propListBean.isSelect) {
            ImageLoader2.loadImage(ReaderApplication.getInstance(), propListBean.select_url, viewHolder.mIvDaoju);
            contentView.setText(propListBean.content);
            // selectedPrice is set here as well as on click, so it matches the pre-selected
            // row.
            selectedId = String.valueOf(propListBean.id);
            selectedPrice = propListBean.price;
            selectedContent = propListBean.content;
            // The bean price is cast to int before the comparison. With an item price of 10, a
            // bean price of 10 or more hides the action view and sets 打赏; anything lower shows the
            // view and sets 去充值.
            if ((int) dataBean.price >= propListBean.price) {
                actionView.setVisibility(View.GONE);
                actionText.setText("打赏");
            } else {
                actionView.setVisibility(View.VISIBLE);
                actionText.setText("去充值");
            }
        } else {
            // Unselected items use the url image and the selected one uses select_url, so
            // redrawing after a click swaps the images of the old and new selections.
            ImageLoader2.loadImage(ReaderApplication.getInstance(), propListBean.url, viewHolder.mIvDaoju);
        }
        viewHolder.mTvDaojuName.setText(propListBean.title);
        viewHolder.mTvDaojuPrice.setText(propListBean.price + "金币");
        viewHolder.mTvDaojuCount.setText("（" + propListBean.had_counts + "）");
        viewHolder.mRlRecyler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pass clears item i and sets the tapped item again, so after the loop only
                // the tapped item is selected. The selection fields and views are rewritten on
                // every pass with the same values.
                for (int i = 0; i < propList.size(); i++) {
                    propList.get(i).isSelect = false;
                    propList.get(position).isSelect = true;
                    selectedId = String.valueOf(propListBean.id);
                    selectedPrice = propListBean.price;
                    selectedContent = propListBean.content;
                    contentView.setText(propListBean.content);
                    if ((int) dataBean.price >= propListBean.price) {
                        actionView.setVisibility(View.GONE);
                        actionText.setText("打赏");
                    } else {
                        actionView.setVisibility(View.VISIBLE);
                        actionText.setText("去充值");
                    }
                }
                // notifyDataSetChanged rebinds every item, and binding the selected one writes the
                // same selection state once more.
                notifyDataSetChanged();
            }
        });
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_recyler_daoju, parent, false);
        return new ViewHolder(convertView);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_daoju)
        ImageView mIvDaoju;
        @InjectView(R.id.tv_daoju_name)
        TextView mTvDaojuName;
        @InjectView(R.id.tv_daoju_price)
        TextView mTvDaojuPrice;
        @InjectView(R.id.tv_daoju_count)
        TextView mTvDaojuCount;
        @InjectView(R.id.rl_recyler)
        RelativeLayout mRlRecyler;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Returns null, just as the price getter returns 0 and the content getter returns null, until
     * a selected item has been bound or clicked. After that, it returns the last selected item's
     * id as text.
     */
    public String getSelectedId() {
        return selectedId;
    }

    public int getSelectedPrice() {
        return selectedPrice;
    }

    public String getSelectedContent() {
        return selectedContent;
    }
}
