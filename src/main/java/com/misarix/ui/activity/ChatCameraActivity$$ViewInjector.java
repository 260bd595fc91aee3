/*
 * Binds the six views of the chat camera layout to the fields of a ChatCameraActivity, and clears
 * them again. inject looks up each view by id in source through the finder and casts it to the
 * field's declared type. reset sets the same six fields back to null.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.BadgeView;

public class ChatCameraActivity$$ViewInjector<T extends ChatCameraActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is done by findRequiredView, so every id must exist in the inflated layout. The
     * quoted text names the field in the error the finder raises when an id is absent.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.registcamera_gv, "field 'registcameraGv'");
        target.registcameraGv = finder.castView(view, R.id.registcamera_gv, "field 'registcameraGv'");
        view = finder.findRequiredView(source, R.id.registcamera_back, "field 'registcameraBack'");
        target.registcameraBack = finder.castView(view, R.id.registcamera_back, "field 'registcameraBack'");
        view = finder.findRequiredView(source, R.id.registcamera_title, "field 'registcameraTitle'");
        target.registcameraTitle = finder.castView(view, R.id.registcamera_title, "field 'registcameraTitle'");
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = finder.castView(view, R.id.next, "field 'next'");
        view = finder.findRequiredView(source, R.id.chat_num, "field 'chatNum'");
        target.chatNum = finder.castView(view, R.id.chat_num, "field 'chatNum'");
        view = finder.findRequiredView(source, R.id.chat_send, "field 'chatSend'");
        target.chatSend = finder.castView(view, R.id.chat_send, "field 'chatSend'");
    }

    /**
     * Nulls exactly the fields that inject assigned, so the activity stops holding those views
     * after reset.
     */
    @Override public void reset(T target) {
        target.registcameraGv = null;
        target.registcameraBack = null;
        target.registcameraTitle = null;
        target.next = null;
        target.chatNum = null;
        target.chatSend = null;
    }
}
