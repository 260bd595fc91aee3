/*
 * Binds the views in a FindFragment's layout to the fragment's annotated fields, and clears them
 * again. inject looks up each required view by id in the source. Where the field has a narrower
 * type, it casts the view and assigns it. reset nulls the same thirteen fields, so after teardown
 * the fragment holds no references to the old views.
 */
package com.misarix.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.activity.R;

/**
 * Butter Knife view injector for FindFragment.
 */
public class FindFragment$$ViewInjector<T extends com.misarix.ui.fragment.FindFragment>
        implements ButterKnife.Injector<T> {
    /**
     * Butter Knife's findRequiredView throws when an id is missing from the source, and the quoted
     * field description names the field in the error. A layout that drops any of these ids
     * therefore fails here on inject, not later when the field is used.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each found view is cast and stored before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.find_fragment_title_hot, "field 'findFragmentTitleHot'");
        // castView converts to the type of the field being assigned, here TextView. If the view
        // with this id has another type in the layout, it throws with the same field description.
        target.findFragmentTitleHot = finder.castView(view, R.id.find_fragment_title_hot, "field 'findFragmentTitleHot'");
        view = finder.findRequiredView(source, R.id.find_fragment_title_attent, "field 'findFragmentTitleAttent'");
        target.findFragmentTitleAttent = finder.castView(view, R.id.find_fragment_title_attent, "field 'findFragmentTitleAttent'");
        view = finder.findRequiredView(source, R.id.find_fragment_list, "field 'findFragmentList'");
        target.findFragmentList = finder.castView(view, R.id.find_fragment_list, "field 'findFragmentList'");
        view = finder.findRequiredView(source, R.id.find_fragment_list_attent, "field 'findFragmentList_attent'");
        target.findFragmentList_attent = finder.castView(view, R.id.find_fragment_list_attent, "field 'findFragmentList_attent'");
        view = finder.findRequiredView(source, R.id.find_fragment_title, "field 'findFragmentTitle'");
        target.findFragmentTitle = finder.castView(view, R.id.find_fragment_title, "field 'findFragmentTitle'");
        view = finder.findRequiredView(source, R.id.find_fragment_hot_view, "field 'findFragmentHotView'");
        // findFragmentHotView is declared as a plain View, so the found view is assigned without a
        // cast. The same holds for findFragmentAttentView below.
        target.findFragmentHotView = view;
        view = finder.findRequiredView(source, R.id.find_fragment_hot_lay, "field 'findFragmentHotLay'");
        target.findFragmentHotLay = finder.castView(view, R.id.find_fragment_hot_lay, "field 'findFragmentHotLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_attent_view, "field 'findFragmentAttentView'");
        target.findFragmentAttentView = view;
        view = finder.findRequiredView(source, R.id.find_fragment_attent_lay, "field 'findFragmentAttentLay'");
        target.findFragmentAttentLay = finder.castView(view, R.id.find_fragment_attent_lay, "field 'findFragmentAttentLay'");
        view = finder.findRequiredView(source, R.id.find_fragment_add, "field 'findFragmentAdd'");
        target.findFragmentAdd = finder.castView(view, R.id.find_fragment_add, "field 'findFragmentAdd'");
        view = finder.findRequiredView(source, R.id.v_islogin_login, "field 'vIsloginLogin'");
        target.vIsloginLogin = finder.castView(view, R.id.v_islogin_login, "field 'vIsloginLogin'");
        view = finder.findRequiredView(source, R.id.user_islogin_regist, "field 'userIsloginRegist'");
        target.userIsloginRegist = finder.castView(view, R.id.user_islogin_regist, "field 'userIsloginRegist'");
        view = finder.findRequiredView(source, R.id.user_islogin_lay, "field 'userIsloginLay'");
        target.userIsloginLay = finder.castView(view, R.id.user_islogin_lay, "field 'userIsloginLay'");
    }

    /**
     * Reached through ButterKnife.reset in FindFragment.onDestroyView. From then on, every
     * injected field is null until inject runs again for a new view.
     */
    @Override
    public void reset(T target) {
        target.findFragmentTitleHot = null;
        target.findFragmentTitleAttent = null;
        target.findFragmentList = null;
        target.findFragmentList_attent = null;
        target.findFragmentTitle = null;
        target.findFragmentHotView = null;
        target.findFragmentHotLay = null;
        target.findFragmentAttentView = null;
        target.findFragmentAttentLay = null;
        target.findFragmentAdd = null;
        target.vIsloginLogin = null;
        target.userIsloginRegist = null;
        target.userIsloginLay = null;
    }
}
