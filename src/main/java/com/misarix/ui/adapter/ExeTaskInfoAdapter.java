/*
 * Lists the awards of a task, one row per award, each showing its title and a claim-state label.
 * The label depends on the finished flag fixed at construction and on each award's isHave value.
 * Rows reuse a ButterKnife-bound holder kept in the view tag.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.TaskDetail;
import com.misarix.ui.activity.R;

import java.util.List;

public class ExeTaskInfoAdapter extends BaseAdapter {
    private static final String TAG = ExeTaskInfoAdapter.class.getSimpleName();
    private Context mContext;
    private List<TaskDetail.AwardsEntity> mList;
    private LayoutInflater mInflater;
    private int mReadIndex;
    private boolean canReceive;
    private boolean misFinish;

    /**
     * isFinish is fixed for the adapter's whole life, because no method changes it after
     * construction.
     */
    public ExeTaskInfoAdapter(Context context, List<TaskDetail.AwardsEntity> list, boolean isFinish) {
        mList = list;
        mContext = context;
        misFinish = isFinish;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    @Override
    public Object getItem(int position) {
        // A null list yields no rows and a null item.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.exe_taskinfo_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TaskDetail.AwardsEntity awardsEntity = mList.get(position);

        // For a finished task, an award with isHave 0 reads "可领取" (claimable) in orange; any other
        // value reads "已领取" (claimed) in gray.
        if (misFinish) {
            if (awardsEntity.getIsHave() == 0) {
                holder.taskinfoState.setText("可领取");
                holder.taskinfoState.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {
                holder.taskinfoState.setText("已领取");
                holder.taskinfoState.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        } else {
            // Before the task is finished, every award shows the claimable text but in gray. This
            // matches the color of claimed awards rather than the orange used for claimable awards
            // in a finished task.
            holder.taskinfoState.setText("可领取");
            holder.taskinfoState.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        holder.taskinfoTitle.setText(awardsEntity.getAwardTitle());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.taskinfo_iv)
        ImageView taskinfoIv;
        @InjectView(R.id.taskinfo_title)
        TextView taskinfoTitle;
        @InjectView(R.id.taskinfo_state)
        TextView taskinfoState;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
