/*
 * Binds the six views of SwitchActivity. inject asks the finder for each required view by id in
 * source, casts it to the field's declared type and assigns it to target. The string passed with
 * each lookup names the target field, so a missing view or a failed cast can be reported against
 * that field. reset nulls the same six fields.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class SwitchActivity$$ViewInjector<T extends com.misarix.ui.activity.SwitchActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.login, "field 'mLogin'");
        target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
        view = finder.findRequiredView(source, R.id.regist, "field 'regist'");
        target.regist = finder.castView(view, R.id.regist, "field 'regist'");
        view = finder.findRequiredView(source, R.id.look, "field 'look'");
        target.look = finder.castView(view, R.id.look, "field 'look'");
        view = finder.findRequiredView(source, R.id.qq, "field 'qq'");
        target.qq = finder.castView(view, R.id.qq, "field 'qq'");
        view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
        target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
        view = finder.findRequiredView(source, R.id.sina, "field 'sina'");
        target.sina = finder.castView(view, R.id.sina, "field 'sina'");
    }

    /**
     * Clears every field that inject set, so the activity no longer holds references to its views.
     */
    @Override public void reset(T target) {
        target.mLogin = null;
        target.regist = null;
        target.look = null;
        target.qq = null;
        target.wechat = null;
        target.sina = null;
    }
}
