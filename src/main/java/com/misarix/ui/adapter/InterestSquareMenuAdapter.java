/*
 * Backs a list of square interest menu titles and draws one row as selected. getView reuses a row
 * and the ViewHolder in its tag when it is given one, then sets the title from the item. The row
 * whose position equals selectedPosition gets red text with the indicator shown; every other row
 * gets grey text with the indicator gone.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.SquareInterestMenu;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class InterestSquareMenuAdapter extends BaseAdapter {

    private ArrayList<SquareInterestMenu> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the row drawn red with its indicator; getView compares each position with it.
     */
    private int selectedPosition;

    public InterestSquareMenuAdapter(Context context, ArrayList<SquareInterestMenu> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null here and zero in getCount, so the widget asks for no rows.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent without attaching, so the XML layout params apply while the
            // list still adds the row itself.
            convertView = this.inflater.inflate(R.layout.adapter_interest_square_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each call sets text, colour and visibility together, so reused rows keep nothing from
        // their previous item.
        SquareInterestMenu menu = items.get(position);
        holder.interestSquareMenuTv.setText(menu.getTitle());
        // For example, with selectedPosition 2, row 2 is red with its indicator visible, and rows
        // 0, 1 and 3 are grey with the indicator gone.
        if (position == selectedPosition) {
            holder.interestSquareMenuTv.setTextColor(context.getResources().getColor(R.color.red));
            holder.interestSquareMenuView.setVisibility(View.VISIBLE);
        } else {
            holder.interestSquareMenuTv.setTextColor(context.getResources().getColor(R.color.gray));
            holder.interestSquareMenuView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.interest_square_menu_tv)
        TextView interestSquareMenuTv;
        @InjectView(R.id.interest_square_menu_view)
        View interestSquareMenuView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
