/*
 * Binds the activity's fifteen view fields to the views with matching ids found in a given source,
 * and clears them again. `inject` handles each field with the same two steps: find the required
 * view by id, then cast it to the field's declared type. `reset` nulls every field that `inject`
 * sets. `ButterKnife.inject(this)` in the activity's `onCreate` is what triggers this binding, so
 * it needs that activity's layout to already be in place.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.R;

/**
 * The type bound restricts this injector to the list activity or its subclasses, because it writes
 * that class's package-private fields directly.
 */
public class ThumbUpOrCommentsOrAttentionActivity$$ViewInjector<T extends ThumbUpOrCommentsOrAttentionActivity> implements ButterKnife.Injector<T> {
    /**
     * `findRequiredView` looks each id up in `source` and fails, quoting the field description, if
     * the id is absent. `castView` then casts to the field's type. Because every view is required,
     * a layout lacking any of these ids stops injection at that point, and only the fields above
     * it get set.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup below.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit'");
        target.mRlEdit = finder.castView(view, R.id.rl_edit, "field 'mRlEdit'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.iv_no_data, "field 'mIvNoData'");
        target.mIvNoData = finder.castView(view, R.id.iv_no_data, "field 'mIvNoData'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
        target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'");
        target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
        target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
        view = finder.findRequiredView(source, R.id.rl_select_cancle, "field 'mRlSelectCancle'");
        target.mRlSelectCancle = finder.castView(view, R.id.rl_select_cancle, "field 'mRlSelectCancle'");
        view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete'");
        target.mBtDelete = finder.castView(view, R.id.bt_delete, "field 'mBtDelete'");
        view = finder.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel'");
        target.mBtCancel = finder.castView(view, R.id.bt_cancel, "field 'mBtCancel'");
        view = finder.findRequiredView(source, R.id.rl_delete_cancle, "field 'mRlDeleteCancle'");
        target.mRlDeleteCancle = finder.castView(view, R.id.rl_delete_cancle, "field 'mRlDeleteCancle'");
        view = finder.findRequiredView(source, R.id.rl_data_listview, "field 'mRlDataListview'");
        target.mRlDataListview = finder.castView(view, R.id.rl_data_listview, "field 'mRlDataListview'");
    }

    /**
     * Nulls every field `inject` assigns, so the target no longer holds views. The fields stay
     * null until `inject` runs again.
     */
    @Override public void reset(T target) {
        target.mBack = null;
        target.mTvTitle = null;
        target.mRlEdit = null;
        target.mRlTitle = null;
        target.mListview = null;
        target.mIvNoData = null;
        target.mRlNoData = null;
        target.mTvEdit = null;
        target.mTvSelect = null;
        target.mTvDelete = null;
        target.mRlSelectCancle = null;
        target.mBtDelete = null;
        target.mBtCancel = null;
        target.mRlDeleteCancle = null;
        target.mRlDataListview = null;
    }
}
