/*
 * Binds ChatLocalVideoActivit's three view fields (the back image, the edit text and the grid) to
 * their layout ids. reset sets all three back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.misarix.ui.view.GridViewForScrollView;

public class ChatLocalVideoActivit$$ViewInjector<T extends com.misarix.ui.activity.ChatLocalVideoActivit> implements Injector<T> {
    /**
     * A missing id fails at its findRequiredView call with the quoted field description, and
     * castView casts each view to its field's declared type.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        target.chatLocalVideoBack = finder.castView((View) finder.findRequiredView(source, R.id.chat_local_video_back, "field 'chatLocalVideoBack'"), R.id.chat_local_video_back, "field 'chatLocalVideoBack'");
        target.chatLocalVideoEdit = finder.castView((View) finder.findRequiredView(source, R.id.chat_local_video_edit, "field 'chatLocalVideoEdit'"), R.id.chat_local_video_edit, "field 'chatLocalVideoEdit'");
        target.chatLocalVideoGv = finder.castView((View) finder.findRequiredView(source, R.id.chat_local_video_gv, "field 'chatLocalVideoGv'"), R.id.chat_local_video_gv, "field 'chatLocalVideoGv'");
    }

    @Override public void reset(T target) {
        target.chatLocalVideoBack = null;
        target.chatLocalVideoEdit = null;
        target.chatLocalVideoGv = null;
    }
}
