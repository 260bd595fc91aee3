/*
 * Binds the four row views of IPropRecyAdapter.ViewHolder from a row layout. inject looks each one
 * up by resource id, casts it to its field's type and stores it, and reset clears the same fields.
 * The holder's constructor calls ButterKnife.inject, which is what runs inject here.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class IPropRecyAdapter$ViewHolder$$ViewInjector<T extends IPropRecyAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so a layout missing any of these ids stops binding at that field.
        target.mIvDaoju = finder.castView((View) finder.findRequiredView(source, R.id.iv_daoju,
                "field 'mIvDaoju'"), R.id.iv_daoju, "field 'mIvDaoju'");
        target.mTvDaojuName = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_daoju_name, "field 'mTvDaojuName'"), R.id.tv_daoju_name,
                "field 'mTvDaojuName'");
        target.mTvDaojuPrice = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_daoju_price, "field 'mTvDaojuPrice'"), R.id.tv_daoju_price,
                "field 'mTvDaojuPrice'");
        target.mRlRecyler = finder.castView((View) finder.findRequiredView(source,
                R.id.rl_recyler, "field 'mRlRecyler'"), R.id.rl_recyler, "field 'mRlRecyler'");
    }

    /**
     * Drops all four view references, so the holder cannot be bound again until it is injected
     * again.
     */
    @Override
    public void reset(T target) {
        target.mIvDaoju = null;
        target.mTvDaojuName = null;
        target.mTvDaojuPrice = null;
        target.mRlRecyler = null;
    }
}
