/*
 * Binds the nine view fields of CardFragment to the views with matching ids in a given source, and
 * clears them again. inject looks up each id through the Butter Knife finder and casts the view to
 * the field's declared type; the quoted field description goes into the error raised when an id is
 * missing or has the wrong type. reset sets the same fields back to null so the fragment drops its
 * view references. Calling ButterKnife.inject on a CardFragment, as its onCreateView does, reaches
 * inject with the fragment as target and its inflated layout as source.
 */
package com.misarix.ui.view.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * T is bounded to CardFragment so inject and reset can write the fragment's package-private fields
 * directly, which needs this class to stay in the same package.
 */
public class CardFragment$$ViewInjector<T extends com.misarix.ui.view.card.CardFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view by id in source, then casts it to the field type; every id must
        // exist in the inflated layout or injection stops at that view.
        view = finder.findRequiredView(source, R.id.card_back, "field 'cardBack'");
        target.cardBack = finder.castView(view, R.id.card_back, "field 'cardBack'");
        view = finder.findRequiredView(source, R.id.card_next, "field 'cardNext'");
        target.cardNext = finder.castView(view, R.id.card_next, "field 'cardNext'");
        view = finder.findRequiredView(source, R.id.card_all, "field 'cardAll'");
        target.cardAll = finder.castView(view, R.id.card_all, "field 'cardAll'");
        view = finder.findRequiredView(source, R.id.card_boy, "field 'cardBoy'");
        target.cardBoy = finder.castView(view, R.id.card_boy, "field 'cardBoy'");
        view = finder.findRequiredView(source, R.id.card_girl, "field 'cardGirl'");
        target.cardGirl = finder.castView(view, R.id.card_girl, "field 'cardGirl'");
        view = finder.findRequiredView(source, R.id.card_cancel, "field 'cardCancel'");
        target.cardCancel = finder.castView(view, R.id.card_cancel, "field 'cardCancel'");
        view = finder.findRequiredView(source, R.id.card_re, "field 'cardRe'");
        target.cardRe = finder.castView(view, R.id.card_re, "field 'cardRe'");
        view = finder.findRequiredView(source, R.id.card_ok, "field 'cardOk'");
        target.cardOk = finder.castView(view, R.id.card_ok, "field 'cardOk'");
        view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv'");
        target.cardTv = finder.castView(view, R.id.card_tv, "field 'cardTv'");
    }

    /**
     * Clears exactly the fields inject fills, so a field added to one method has to be added to
     * the other.
     */
    @Override public void reset(T target) {
        target.cardBack = null;
        target.cardNext = null;
        target.cardAll = null;
        target.cardBoy = null;
        target.cardGirl = null;
        target.cardCancel = null;
        target.cardRe = null;
        target.cardOk = null;
        target.cardTv = null;
    }
}
