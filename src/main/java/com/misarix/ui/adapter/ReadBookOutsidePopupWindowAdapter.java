/*
 * Supplies the rows of a popup-window list, where each row is only an image whose drawable depends
 * on the row's position and its string. Row views are recycled through a ViewHolder kept as the
 * view's tag, so inflation and view lookup happen once per row view.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.ui.activity.R;

import java.util.List;

public class ReadBookOutsidePopupWindowAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  private List<String> items;
  private Context context;

  public ReadBookOutsidePopupWindowAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
    inflater = LayoutInflater.from(this.context);
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Object getItem(int i) {
    return items.get(i);
  }

  /**
   * The position doubles as the id, since rows are told apart only by index.
   */
  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int i, View convertView, ViewGroup viewGroup) {
    String itemStr = items.get(i);
    ViewHolder holder;

    // A recycled convertView already carries its holder as its tag, which the else branch reads
    // back.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_read_popupwindow, viewGroup, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Positions 0 and 1 are toggles: the string "0" picks the unadd image and any other string
    // picks the add image. For example, items ["0","1",…] show book_top_unadd_tag and then
    // book_top_add_shelf. Positions 2 and 3 ignore their string. Past position 3 no image is set,
    // so a recycled view keeps its previous one.
    switch (i) {
      case 0:
        if (itemStr.equals("0")) {
          holder.mItemContent.setImageResource(R.mipmap.book_top_unadd_tag);
        } else {
          holder.mItemContent.setImageResource(R.mipmap.book_top_add_tag);
        }
        break;
      case 1:
        if (itemStr.equals("0")) {
          holder.mItemContent.setImageResource(R.mipmap.book_top_unadd_shelf);
        } else {
          holder.mItemContent.setImageResource(R.mipmap.book_top_add_shelf);
        }
        break;
      case 2:
        holder.mItemContent.setImageResource(R.mipmap.book_top_bookdetail);
        break;
      case 3:
        holder.mItemContent.setImageResource(R.mipmap.lianjie);
        break;
    }

    return convertView;
  }

  static class ViewHolder {
    @InjectView(R.id.item_content) ImageView mItemContent;

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }
}
