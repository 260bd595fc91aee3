/*
 * Feeds a RecyclerView of dynamic-list entries for ReadBookEditListActivity. Each row shows the
 * avatar, nick name, formatted add time and content of one ListBean, and tapping a row opens
 * ReadBookEditDetailActivity for that entry's id. The list comes in through setData and grows
 * through appendData. The click handler reads that same list and asks the activity for its
 * RecyclerView so it can turn the holder into a position.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.net.bean.DynamicListBean;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookEditDetailActivity;
import com.misarix.ui.activity.ReadBookEditListActivity;
import com.misarix.ui.view.recycleView.RecyclerPositionUtils;
import com.misarix.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReadBookEditListAdapter extends RecyclerView.Adapter {

  private LayoutInflater inflater;
  private List<DynamicListBean.DataBean.ListBean> dataList;
  private ReadBookEditListActivity activity;

  public ReadBookEditListAdapter(ReadBookEditListActivity activity) {
    this.inflater = LayoutInflater.from(activity);
    this.activity = activity;
  }

  /**
   * Reads dataList directly, so setData must be called before the RecyclerView asks for a count.
   */
  @Override public int getItemCount() {
    return dataList.size();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        inflater.inflate(R.layout.adapter_read_book_edit_item, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;

    DynamicListBean.DataBean.ListBean bean = dataList.get(position);

    ImageLoader2.displayImage(ReaderApplication.getContext(), bean.getHead(),
        viewHolder.mReadBookEditHead);
    viewHolder.mReadBookEditName.setText(bean.getNickName());
    viewHolder.mReadBookEditTime.setText(
        TimeUtils.formatTime(bean.getAddTime()));
    viewHolder.mReadBookEditContent.setText(bean.getContent());
  }

  /**
   * Stores the caller's list reference and makes no notify call, so rows already on screen change
   * only after a later notify.
   */
  public void setData(List<DynamicListBean.DataBean.ListBean> datas) {
    this.dataList = datas;
  }

  /**
   * Appends only when a non-empty list is already set; if the current list is null or empty, the
   * new items are dropped. The items go into the list given to setData, so the caller's list grows
   * too.
   */
  public void appendData(List<DynamicListBean.DataBean.ListBean> list) {
    if (this.dataList != null && dataList.size() > 0) {
      dataList.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * Non-static so the click listener can reach the enclosing adapter's dataList and activity.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.read_book_edit_head) CircleImageView mReadBookEditHead;
    @InjectView(R.id.read_book_edit_name) TextView mReadBookEditName;
    @InjectView(R.id.read_book_edit_time) TextView mReadBookEditTime;
    @InjectView(R.id.read_book_edit_content) TextView mReadBookEditContent;
    @InjectView(R.id.read_book_item_view) LinearLayout mReadBookItemView;

    ViewHolder(View view) {
      super(view);
      ButterKnife.inject(this, view);
      mReadBookItemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The position is looked up when the click happens rather than at bind time, so it stays
          // right after appends shift the rows.
          int position = RecyclerPositionUtils.getPosition(activity.getRecyclerView(), ViewHolder.this);
          DynamicListBean.DataBean.ListBean bean = dataList.get(position);
          Intent intent = new Intent(activity, ReadBookEditDetailActivity.class);
          // The detail screen receives the entry id and the fixed string "0" under these two keys.
          intent.putExtra("intent_data", bean.getId());
          intent.putExtra("intent_data_a", "0");
          // request code for the detail screen result
          activity.startActivityForResult(intent, 17);
        }
      });
    }
  }
}
