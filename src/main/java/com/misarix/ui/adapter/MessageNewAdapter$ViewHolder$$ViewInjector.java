/*
 * Binds the 11 views of a MessageNewAdapter.ViewHolder and clears them again. The holder's
 * constructor calls ButterKnife.inject(this, view) with the inflated row. inject then finds each
 * id under that row, casts it to the field's type and stores it; reset nulls the same fields.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * T is bounded by the holder class, and the holder's fields are package-private so this class, in
 * the same package, can assign them directly.
 */
public class MessageNewAdapter$ViewHolder$$ViewInjector<T extends MessageNewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in field order. The first missing id or failed cast throws with the quoted field
   * description, and the fields after it are left unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newmessage_head, "field 'newmessageHead'");
    target.newmessageHead = finder.castView(view, R.id.newmessage_head, "field 'newmessageHead'");
    view = finder.findRequiredView(source, R.id.newmessage_name, "field 'newmessageName'");
    target.newmessageName = finder.castView(view, R.id.newmessage_name, "field 'newmessageName'");
    view = finder.findRequiredView(source, R.id.newmessage_act, "field 'newmessageAct'");
    target.newmessageAct = finder.castView(view, R.id.newmessage_act, "field 'newmessageAct'");
    view = finder.findRequiredView(source, R.id.newmessage_content, "field 'newmessageContent'");
    target.newmessageContent = finder.castView(view, R.id.newmessage_content, "field 'newmessageContent'");
    view = finder.findRequiredView(source, R.id.newmessage_time, "field 'newmessageTime'");
    target.newmessageTime = finder.castView(view, R.id.newmessage_time, "field 'newmessageTime'");
    view = finder.findRequiredView(source, R.id.newmessage_image, "field 'newmessageImage'");
    target.newmessageImage = finder.castView(view, R.id.newmessage_image, "field 'newmessageImage'");
    view = finder.findRequiredView(source, R.id.newmessage_image_content, "field 'newmessageImageContent'");
    target.newmessageImageContent = finder.castView(view, R.id.newmessage_image_content, "field 'newmessageImageContent'");
    view = finder.findRequiredView(source, R.id.newmessage_view, "field 'newmessageView'");
    target.newmessageView = finder.castView(view, R.id.newmessage_view, "field 'newmessageView'");
    view = finder.findRequiredView(source, R.id.newmessage_delete, "field 'newmessageDelete'");
    target.newmessageDelete = finder.castView(view, R.id.newmessage_delete, "field 'newmessageDelete'");
    // These last two ids use the find_mood_comment_sec prefix, yet they are required here too. The
    // adapter_item_newmessage layout inflated by the adapter must define them, or binding fails on
    // the first row.
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    target.findMoodCommentSecVip = finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    target.findMoodCommentSecCertify = finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
  }

  /**
   * Nulls the same 11 fields that inject fills, so the holder drops its references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.newmessageHead = null;
    target.newmessageName = null;
    target.newmessageAct = null;
    target.newmessageContent = null;
    target.newmessageTime = null;
    target.newmessageImage = null;
    target.newmessageImageContent = null;
    target.newmessageView = null;
    target.newmessageDelete = null;
    target.findMoodCommentSecVip = null;
    target.findMoodCommentSecCertify = null;
  }
}
