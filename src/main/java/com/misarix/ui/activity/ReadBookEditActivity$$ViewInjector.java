/*
 * Binds the views of ReadBookEditActivity's layout to its annotated fields, and clears them again.
 * inject looks up each view by resource id in the given source, casts it to the field's type and
 * writes it straight into the target's package-private field. reset nulls the same sixteen fields.
 * The ids and field names here must stay in step with the @InjectView declarations in the
 * activity, because each assignment names its field directly.
 */
package com.misarix.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * T is bounded by ReadBookEditActivity so every field assigned below exists on the target. The
 * class sits in the activity's package because those fields have no access modifier.
 */
public class ReadBookEditActivity$$ViewInjector<T extends ReadBookEditActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first finds the view with findRequiredView, which throws rather than
   * returning null when the id is absent. castView then casts the view to the field's declared
   * type. The quoted string only labels the field in the error message. A missing id or a wrong
   * widget type therefore fails here, before the activity reads any field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_book_edit_content, "field 'mReadBookEditContent'");
    target.mReadBookEditContent = finder.castView(view, R.id.read_book_edit_content, "field 'mReadBookEditContent'");
    view = finder.findRequiredView(source, R.id.read_book_content, "field 'mReadBookContent'");
    target.mReadBookContent = finder.castView(view, R.id.read_book_content, "field 'mReadBookContent'");
    view = finder.findRequiredView(source, R.id.read_book_tag1, "field 'mReadBookTag1'");
    target.mReadBookTag1 = finder.castView(view, R.id.read_book_tag1, "field 'mReadBookTag1'");
    view = finder.findRequiredView(source, R.id.read_book_tag2, "field 'mReadBookTag2'");
    target.mReadBookTag2 = finder.castView(view, R.id.read_book_tag2, "field 'mReadBookTag2'");
    view = finder.findRequiredView(source, R.id.read_book_tag3, "field 'mReadBookTag3'");
    target.mReadBookTag3 = finder.castView(view, R.id.read_book_tag3, "field 'mReadBookTag3'");
    view = finder.findRequiredView(source, R.id.read_book_tag_view, "field 'mReadBookTagView'");
    target.mReadBookTagView = finder.castView(view, R.id.read_book_tag_view, "field 'mReadBookTagView'");
    view = finder.findRequiredView(source, R.id.read_book_close, "field 'mReadBookClose'");
    target.mReadBookClose = finder.castView(view, R.id.read_book_close, "field 'mReadBookClose'");
    view = finder.findRequiredView(source, R.id.read_book_emoj, "field 'mReadBookEmoj'");
    target.mReadBookEmoj = finder.castView(view, R.id.read_book_emoj, "field 'mReadBookEmoj'");
    view = finder.findRequiredView(source, R.id.read_book_edit_setting, "field 'mReadBookEditSetting'");
    target.mReadBookEditSetting = finder.castView(view, R.id.read_book_edit_setting, "field 'mReadBookEditSetting'");
    view = finder.findRequiredView(source, R.id.activity_read_book_edit, "field 'mActivityReadBookEdit'");
    target.mActivityReadBookEdit = finder.castView(view, R.id.activity_read_book_edit, "field 'mActivityReadBookEdit'");
    // The pager and the dot container get their emoji pages and indicator dots later, in the
    // activity's initEmoji, so they must be bound before that runs.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'mViewGroup'");
    target.mViewGroup = finder.castView(view, R.id.viewGroup, "field 'mViewGroup'");
    view = finder.findRequiredView(source, R.id.rl_emoji, "");
    target.mRlEmoji = finder.castView(view, R.id.rl_emoji, "");
    view = finder.findRequiredView(source, R.id.rl_read_about_emoji, "field 'mRlReadAboutEmoji'");
    target.mRlReadAboutEmoji = finder.castView(view, R.id.rl_read_about_emoji, "field 'mRlReadAboutEmoji'");
    view = finder.findRequiredView(source, R.id.read_book_send, "field 'mReadBookSend'");
    target.mReadBookSend = finder.castView(view, R.id.read_book_send, "field 'mReadBookSend'");
    view = finder.findRequiredView(source, R.id.read_book_add_tag, "field 'mReadBookAddTag'");
    target.mReadBookAddTag = finder.castView(view, R.id.read_book_add_tag, "field 'mReadBookAddTag'");
  }

  /**
   * Nulls every field that inject assigned, so the target stops holding the views; after this,
   * those fields read as null in the activity.
   */
  @Override public void reset(T target) {
    target.mReadBookEditContent = null;
    target.mReadBookContent = null;
    target.mReadBookTag1 = null;
    target.mReadBookTag2 = null;
    target.mReadBookTag3 = null;
    target.mReadBookTagView = null;
    target.mReadBookClose = null;
    target.mReadBookEmoj = null;
    target.mReadBookEditSetting = null;
    target.mActivityReadBookEdit = null;
    target.mViewPager = null;
    target.mViewGroup = null;
    target.mRlEmoji = null;
    target.mRlReadAboutEmoji = null;
    target.mReadBookSend = null;
    target.mReadBookAddTag = null;
  }
}
