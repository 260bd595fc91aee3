/*
 * Binds the eleven row views that ItemMySendAdapter.Holder uses: the picture block (image,
 * caption, count and container), the standalone text view, and the book block (cover, name, intro,
 * author, comment and container). inject looks up each id in the source view and casts the view to
 * its field type, and reset nulls the same fields. The Holder constructor triggers inject through
 * ButterKnife.inject, so every field is set before getView reads it.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class ItemMySendAdapter$Holder$$ViewInjector<T extends ItemMySendAdapter.Holder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so the row layout must define all eleven ids. The first id
        // that is missing fails with its quoted field description.
        target.itemMySendPic = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_pic, "field 'itemMySendPic'"), R.id.item_my_send_pic,
                "field 'itemMySendPic'");
        target.itemMySendPicContent = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_pic_content, "field 'itemMySendPicContent'"),
                R.id.item_my_send_pic_content, "field 'itemMySendPicContent'");
        target.itemMySendPicNum = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_pic_num, "field 'itemMySendPicNum'"), R.id.item_my_send_pic_num,
                "field 'itemMySendPicNum'");
        // getView switches a row between types by toggling the picture and book containers. The
        // views inside each container are filled only for the type that is shown.
        target.itemMySendPicLay = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_pic_lay, "field 'itemMySendPicLay'"), R.id.item_my_send_pic_lay,
                "field 'itemMySendPicLay'");
        // The standalone text view sits outside both containers, so it is shown or hidden on its
        // own.
        target.itemMySendContent = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_content, "field 'itemMySendContent'"), R.id.item_my_send_content,
                "field 'itemMySendContent'");
        target.itemMySendBook = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book, "field 'itemMySendBook'"), R.id.item_my_send_book,
                "field 'itemMySendBook'");
        target.itemMySendBookName = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book_name, "field 'itemMySendBookName'"), R.id.item_my_send_book_name,
                "field 'itemMySendBookName'");
        target.itemMySendBookIntrolon = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book_introlon, "field 'itemMySendBookIntrolon'"),
                R.id.item_my_send_book_introlon, "field 'itemMySendBookIntrolon'");
        target.itemMySendBookAuthor = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book_author, "field 'itemMySendBookAuthor'"),
                R.id.item_my_send_book_author, "field 'itemMySendBookAuthor'");
        target.itemMySendBookContent = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book_content, "field 'itemMySendBookContent'"),
                R.id.item_my_send_book_content, "field 'itemMySendBookContent'");
        target.itemMySendBookLay = finder.castView((View) finder.findRequiredView(source,
                R.id.item_my_send_book_lay, "field 'itemMySendBookLay'"), R.id.item_my_send_book_lay,
                "field 'itemMySendBookLay'");
    }

    /**
     * Drops all eleven references, so the holder cannot be used until it is injected again.
     */
    @Override
    public void reset(T target) {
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
    }
}
