/*
 * Shows tag entries as tappable labels and keeps a caller-supplied list of chosen tag names in
 * step with each entry's isSelect flag. The constructor keeps the entries and the name list by
 * reference, so the caller sees every add and remove made here. getView binds a row through a
 * ViewHolder and attaches a click handler. The handler flips the entry's flag, updates the name
 * list and calls notifyDataSetChanged, which redraws every visible row from its flag.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.LoveSelectBean;
import com.misarix.ui.activity.LoveSelectActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.ToastUtils;

import java.util.ArrayList;

public class LoveOneSelectAdapter extends BaseAdapter {
    private static final String TAG = LoveOneSelectAdapter.class.getSimpleName() + ":";

    private LoveSelectActivity activity;
    private ArrayList<LoveSelectBean.DataEntity.ListEntity> list;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();// 已选择的喜欢的tag


    public LoveOneSelectAdapter(LoveSelectActivity activity, ArrayList<LoveSelectBean.DataEntity.ListEntity> list,ArrayList<String> selectedTags) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(this.activity);
        this.selectedTags=selectedTags;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LoveSelectBean.DataEntity.ListEntity item= list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_love_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is set on every bind, not only on inflate, because a recycled row must
        // capture the entry now at its position.
        holder.mTvLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three names already chosen, a tap on an unselected entry only shows a
                // toast. A tap on a selected entry still falls through and drops the count to two.
                if (selectedTags.size()>=3&&!item.isSelect){//如果已经选满三个tag,并且当前item不是已经选择过的，只提示不做操作
                    ToastUtils.showToast(ReaderApplication.getContext(),"最多可选择三个喜欢的类型");
                    return;
                }
                if (item.isSelect){//已经选择过，再次点击取消选择
                    item.isSelect=false;
                    selectedTags.remove(item.tagName);
                }else{
                    item.isSelect=true;
                    selectedTags.add(item.tagName);
                }
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text colour, because a recycled row may still
        // carry the other state's look.
        if (item.isSelect){
            holder.mTvLove.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.try_red_bg_line));
            holder.mTvLove.setTextColor(activity.getResources().getColor(R.color.title_bg_color));
        }else {
            holder.mTvLove.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.try_gray_bg_line));
            holder.mTvLove.setTextColor(activity.getResources().getColor(R.color.signature_6));
        }
        holder.mTvLove.setText(item.tagName);

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_love)
        TextView mTvLove;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }
    }

}
