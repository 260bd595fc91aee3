/*
 * Binds the eighteen views of one sent-dynamic row to a MySendDynamicAdapter.ViewHolder, and
 * clears them again. inject finds each view by resource id inside source and casts all but the
 * last to the field's declared type. reset nulls every field that inject set, so the holder no
 * longer refers to the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class MySendDynamicAdapter$ViewHolder$$ViewInjector<T extends MySendDynamicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so an id absent from the inflated layout fails the whole
   * injection; the quoted field name only labels that failure.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These six views form the date header: the single label, the day, month and year texts, the
    // layout holding those three, and the outer header container.
    view = finder.findRequiredView(source, R.id.my_send_date_tv, "field 'mySendDateTv'");
    // castView checks the found view against the field type, so an id bound to another widget
    // class fails here rather than at first use.
    target.mySendDateTv = finder.castView(view, R.id.my_send_date_tv, "field 'mySendDateTv'");
    view = finder.findRequiredView(source, R.id.my_send_date_date, "field 'mySendDateDate'");
    target.mySendDateDate = finder.castView(view, R.id.my_send_date_date, "field 'mySendDateDate'");
    view = finder.findRequiredView(source, R.id.my_send_date_month, "field 'mySendDateMonth'");
    target.mySendDateMonth = finder.castView(view, R.id.my_send_date_month, "field 'mySendDateMonth'");
    view = finder.findRequiredView(source, R.id.my_send_date_year, "field 'mySendDateYear'");
    target.mySendDateYear = finder.castView(view, R.id.my_send_date_year, "field 'mySendDateYear'");
    view = finder.findRequiredView(source, R.id.my_send_date_re, "field 'mySendDateRe'");
    target.mySendDateRe = finder.castView(view, R.id.my_send_date_re, "field 'mySendDateRe'");
    view = finder.findRequiredView(source, R.id.my_send_date, "field 'mySendDate'");
    target.mySendDate = finder.castView(view, R.id.my_send_date, "field 'mySendDate'");
    // Next come the picture block views: the thumbnail, its caption, the picture count and their
    // enclosing layout.
    view = finder.findRequiredView(source, R.id.item_my_send_pic, "field 'itemMySendPic'");
    target.itemMySendPic = finder.castView(view, R.id.item_my_send_pic, "field 'itemMySendPic'");
    view = finder.findRequiredView(source, R.id.item_my_send_pic_content, "field 'itemMySendPicContent'");
    target.itemMySendPicContent = finder.castView(view, R.id.item_my_send_pic_content, "field 'itemMySendPicContent'");
    view = finder.findRequiredView(source, R.id.item_my_send_pic_num, "field 'itemMySendPicNum'");
    target.itemMySendPicNum = finder.castView(view, R.id.item_my_send_pic_num, "field 'itemMySendPicNum'");
    view = finder.findRequiredView(source, R.id.item_my_send_pic_lay, "field 'itemMySendPicLay'");
    target.itemMySendPicLay = finder.castView(view, R.id.item_my_send_pic_lay, "field 'itemMySendPicLay'");
    // The plain text view stands alone; it is used when a row shows only text.
    view = finder.findRequiredView(source, R.id.item_my_send_content, "field 'itemMySendContent'");
    target.itemMySendContent = finder.castView(view, R.id.item_my_send_content, "field 'itemMySendContent'");
    // The book block views follow: the cover image, name, itemMySendBookIntrolon text, author,
    // content text and their enclosing layout.
    view = finder.findRequiredView(source, R.id.item_my_send_book, "field 'itemMySendBook'");
    target.itemMySendBook = finder.castView(view, R.id.item_my_send_book, "field 'itemMySendBook'");
    view = finder.findRequiredView(source, R.id.item_my_send_book_name, "field 'itemMySendBookName'");
    target.itemMySendBookName = finder.castView(view, R.id.item_my_send_book_name, "field 'itemMySendBookName'");
    view = finder.findRequiredView(source, R.id.item_my_send_book_introlon, "field 'itemMySendBookIntrolon'");
    target.itemMySendBookIntrolon = finder.castView(view, R.id.item_my_send_book_introlon, "field 'itemMySendBookIntrolon'");
    view = finder.findRequiredView(source, R.id.item_my_send_book_author, "field 'itemMySendBookAuthor'");
    target.itemMySendBookAuthor = finder.castView(view, R.id.item_my_send_book_author, "field 'itemMySendBookAuthor'");
    view = finder.findRequiredView(source, R.id.item_my_send_book_content, "field 'itemMySendBookContent'");
    target.itemMySendBookContent = finder.castView(view, R.id.item_my_send_book_content, "field 'itemMySendBookContent'");
    view = finder.findRequiredView(source, R.id.item_my_send_book_lay, "field 'itemMySendBookLay'");
    target.itemMySendBookLay = finder.castView(view, R.id.item_my_send_book_lay, "field 'itemMySendBookLay'");
    // mySendView is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.my_send_view, "field 'mySendView'");
    target.mySendView = view;
  }

  /**
   * The field order here mirrors inject, and any field added there needs a matching null here.
   */
  @Override public void reset(T target) {
    target.mySendDateTv = null;
    target.mySendDateDate = null;
    target.mySendDateMonth = null;
    target.mySendDateYear = null;
    target.mySendDateRe = null;
    target.mySendDate = null;
    target.itemMySendPic = null;
    target.itemMySendPicContent = null;
    target.itemMySendPicNum = null;
    target.itemMySendPicLay = null;
    target.itemMySendContent = null;
    target.itemMySendBook = null;
    target.itemMySendBookName = null;
    target.itemMySendBookIntrolon = null;
    target.itemMySendBookAuthor = null;
    target.itemMySendBookContent = null;
    target.itemMySendBookLay = null;
    target.mySendView = null;
  }
}
