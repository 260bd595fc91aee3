/*
 * Binds the title TextView and the indicator view of InterestSquareMenuAdapter.ViewHolder by id.
 * reset clears both fields so the holder no longer holds the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class InterestSquareMenuAdapter$ViewHolder$$ViewInjector<T extends InterestSquareMenuAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.interestSquareMenuTv = finder.castView(
                (View) finder.findRequiredView(source, R.id.interest_square_menu_tv,
                        "field 'interestSquareMenuTv'"), R.id.interest_square_menu_tv,
                "field 'interestSquareMenuTv'");
        // The indicator field is a plain View, so it is stored without castView, but a missing id
        // still fails the lookup.
        target.interestSquareMenuView = (View) finder.findRequiredView(source,
                R.id.interest_square_menu_view, "field 'interestSquareMenuView'");
    }

    @Override
    public void reset(T target) {
        target.interestSquareMenuTv = null;
        target.interestSquareMenuView = null;
    }
}
