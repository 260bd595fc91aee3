/*
 * Binds the four views of the send-video-box screen to the activity's fields and clears them
 * again. inject looks up each id in the source through the finder, which reports the named field
 * when a required view is absent, and then casts the view to the field's type. reset sets the same
 * four fields back to null so the activity no longer holds the views.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class SendVideoBoxActivity$$ViewInjector<T extends com.misarix.ui.activity.SendVideoBoxActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is followed by a cast, so a view whose class does not match the declared field
   * type fails at the cast and not later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_video_box_back, "field 'sendVideoBoxBack'");
    target.sendVideoBoxBack = (ImageView) finder.castView(view, R.id.send_video_box_back, "field 'sendVideoBoxBack'");
    view = finder.findRequiredView(source, R.id.send_video_box_title_main, "field 'sendVideoBoxTitleMain'");
    target.sendVideoBoxTitleMain = (RelativeLayout) finder.castView(view, R.id.send_video_box_title_main, "field 'sendVideoBoxTitleMain'");
    view = finder.findRequiredView(source, R.id.send_video_box_lv, "field 'sendVideoBoxLv'");
    target.sendVideoBoxLv = (SwipeMenuListView) finder.castView(view, R.id.send_video_box_lv, "field 'sendVideoBoxLv'");
    view = finder.findRequiredView(source, R.id.send_video_box_tv, "field 'mSendVideoBoxTv'");
    target.mSendVideoBoxTv = (TextView) finder.castView(view, R.id.send_video_box_tv, "field 'mSendVideoBoxTv'");
  }

  /**
   * Nulls exactly the fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.sendVideoBoxBack = null;
    target.sendVideoBoxTitleMain = null;
    target.sendVideoBoxLv = null;
    target.mSendVideoBoxTv = null;
  }
}
