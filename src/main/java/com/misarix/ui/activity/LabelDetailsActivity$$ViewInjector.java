/*
 * Copies the views of LabelDetailsActivity's layout into the activity's fields and later clears
 * them again. inject looks up each view by its R.id inside source through the ButterKnife finder,
 * casts it to the declared type of the matching field and stores it on target; reset sets the same
 * 27 fields back to null. The activity calls ButterKnife.inject(this) right after setContentView,
 * so every id below must already be in the inflated layout.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.R;

/**
 * T is bounded by LabelDetailsActivity so these assignments compile against its fields; the fields
 * are package-private and this class is in the same package, which is why they cannot be made
 * private.
 */
public class LabelDetailsActivity$$ViewInjector<T extends LabelDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object searched for views, here the activity itself. Each field takes two steps.
   * findRequiredView fails with an error that quotes the "field '…'" text if the id is absent.
   * castView checks the found view against the field's type and reports the same text on a
   * mismatch. Because the steps run in order, a failing id leaves the fields before it already
   * assigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.book_re_number, "field 'bookReNumber'");
    target.bookReNumber = finder.castView(view, R.id.book_re_number, "field 'bookReNumber'");
    view = finder.findRequiredView(source, R.id.book_re_text, "field 'bookReText'");
    target.bookReText = finder.castView(view, R.id.book_re_text, "field 'bookReText'");
    view = finder.findRequiredView(source, R.id.book_line, "field 'bookLine'");
    // bookLine, moodLine and userLine are declared as plain View, so the found view is stored
    // without castView.
    target.bookLine = view;
    view = finder.findRequiredView(source, R.id.book_re_layout, "field 'bookReLayout'");
    target.bookReLayout = finder.castView(view, R.id.book_re_layout, "field 'bookReLayout'");
    view = finder.findRequiredView(source, R.id.mood_number, "field 'moodNumber'");
    target.moodNumber = finder.castView(view, R.id.mood_number, "field 'moodNumber'");
    view = finder.findRequiredView(source, R.id.mood_text, "field 'moodText'");
    target.moodText = finder.castView(view, R.id.mood_text, "field 'moodText'");
    view = finder.findRequiredView(source, R.id.mood_line, "field 'moodLine'");
    target.moodLine = view;
    view = finder.findRequiredView(source, R.id.mood_layout, "field 'moodLayout'");
    target.moodLayout = finder.castView(view, R.id.mood_layout, "field 'moodLayout'");
    view = finder.findRequiredView(source, R.id.user_number, "field 'userNumber'");
    target.userNumber = finder.castView(view, R.id.user_number, "field 'userNumber'");
    view = finder.findRequiredView(source, R.id.user_text, "field 'userText'");
    target.userText = finder.castView(view, R.id.user_text, "field 'userText'");
    view = finder.findRequiredView(source, R.id.user_line, "field 'userLine'");
    target.userLine = view;
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.user_layout, "field 'userLayout'");
    view = finder.findRequiredView(source, R.id.tag_name_list, "field 'tagNameList'");
    // castView's result type is inferred from the field being assigned. The layout must therefore
    // hold ListViews for tagNameList, tagNameMoodGv and tagNameBookgv and a
    // PullToRefreshScrollView for tagNameScroll, or this step fails.
    target.tagNameList = finder.castView(view, R.id.tag_name_list, "field 'tagNameList'");
    view = finder.findRequiredView(source, R.id.tag_name_moodgv, "field 'tagNameMoodGv'");
    target.tagNameMoodGv = finder.castView(view, R.id.tag_name_moodgv, "field 'tagNameMoodGv'");
    view = finder.findRequiredView(source, R.id.tag_name_scroll, "field 'tagNameScroll'");
    target.tagNameScroll = finder.castView(view, R.id.tag_name_scroll, "field 'tagNameScroll'");
    view = finder.findRequiredView(source, R.id.tag_name_bookgv, "field 'tagNameBookgv'");
    target.tagNameBookgv = finder.castView(view, R.id.tag_name_bookgv, "field 'tagNameBookgv'");
    view = finder.findRequiredView(source, R.id.tag_back, "field 'tagBack'");
    target.tagBack = finder.castView(view, R.id.tag_back, "field 'tagBack'");
    view = finder.findRequiredView(source, R.id.tag_name_title, "field 'tagNameTitle'");
    target.tagNameTitle = finder.castView(view, R.id.tag_name_title, "field 'tagNameTitle'");
    view = finder.findRequiredView(source, R.id.tag_txt, "field 'tagTxt'");
    target.tagTxt = finder.castView(view, R.id.tag_txt, "field 'tagTxt'");
    view = finder.findRequiredView(source, R.id.main_attent_re, "field 'mainAttentRe'");
    target.mainAttentRe = finder.castView(view, R.id.main_attent_re, "field 'mainAttentRe'");
    // The share panel's controls are looked up in the same source as the tabs, so they must be
    // part of the activity's own layout.
    view = finder.findRequiredView(source, R.id.find_share_wechat, "field 'findShareWechat'");
    target.findShareWechat = finder.castView(view, R.id.find_share_wechat, "field 'findShareWechat'");
    view = finder.findRequiredView(source, R.id.find_share_friends, "field 'findShareFriends'");
    target.findShareFriends = finder.castView(view, R.id.find_share_friends, "field 'findShareFriends'");
    view = finder.findRequiredView(source, R.id.find_share_qq, "field 'findShareQq'");
    target.findShareQq = finder.castView(view, R.id.find_share_qq, "field 'findShareQq'");
    view = finder.findRequiredView(source, R.id.find_share_report, "field 'findShareReport'");
    target.findShareReport = finder.castView(view, R.id.find_share_report, "field 'findShareReport'");
    view = finder.findRequiredView(source, R.id.find_share_cancel, "field 'findShareCancel'");
    target.findShareCancel = finder.castView(view, R.id.find_share_cancel, "field 'findShareCancel'");
    view = finder.findRequiredView(source, R.id.find_share_delete, "field 'findShareDelete'");
    target.findShareDelete = finder.castView(view, R.id.find_share_delete, "field 'findShareDelete'");
    view = finder.findRequiredView(source, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    target.moodDetailsSinaweibo = finder.castView(view, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
  }

  /**
   * Sets the same 27 fields that inject assigned back to null, so the activity no longer refers to
   * the views; any activity code that touches these fields after reset meets null.
   */
  @Override public void reset(T target) {
    target.bookReNumber = null;
    target.bookReText = null;
    target.bookLine = null;
    target.bookReLayout = null;
    target.moodNumber = null;
    target.moodText = null;
    target.moodLine = null;
    target.moodLayout = null;
    target.userNumber = null;
    target.userText = null;
    target.userLine = null;
    target.userLayout = null;
    target.tagNameList = null;
    target.tagNameMoodGv = null;
    target.tagNameScroll = null;
    target.tagNameBookgv = null;
    target.tagBack = null;
    target.tagNameTitle = null;
    target.tagTxt = null;
    target.mainAttentRe = null;
    target.findShareWechat = null;
    target.findShareFriends = null;
    target.findShareQq = null;
    target.findShareReport = null;
    target.findShareCancel = null;
    target.findShareDelete = null;
    target.moodDetailsSinaweibo = null;
  }
}
