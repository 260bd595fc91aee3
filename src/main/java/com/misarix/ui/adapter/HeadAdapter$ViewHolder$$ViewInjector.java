/*
 * Binds HeadAdapter's ViewHolder fields to the views of an inflated book-rack row for ButterKnife:
 * inject looks up each id in the source and casts it to the field's declared type, and reset
 * clears the same seven fields.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class HeadAdapter$ViewHolder$$ViewInjector<T extends HeadAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a row layout lacking any of these ids makes ButterKnife fail
     * here rather than leave a null field; the quoted field name goes into that failure message.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.book_img, "field 'mBookImg'");
        target.mBookImg = finder.castView(view, R.id.book_img, "field 'mBookImg'");
        view = finder.findRequiredView(source, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
        target.mBookListenImgBg = finder.castView(view, R.id.book_listen_img_bg, "field 'mBookListenImgBg'");
        view = finder.findRequiredView(source, R.id.add_book, "field 'mAddBook'");
        target.mAddBook = finder.castView(view, R.id.add_book, "field 'mAddBook'");
        view = finder.findRequiredView(source, R.id.book_updata_bg, "field 'mBookUpdataBg'");
        target.mBookUpdataBg = finder.castView(view, R.id.book_updata_bg, "field 'mBookUpdataBg'");
        view = finder.findRequiredView(source, R.id.iv_recomment, "field 'mIvRecomment'");
        target.mIvRecomment = finder.castView(view, R.id.iv_recomment, "field 'mIvRecomment'");
        view = finder.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
        target.mProgressView = finder.castView(view, R.id.progress_view, "field 'mProgressView'");
        // The my_progress id goes to mProgress, while the other fields take names that follow
        // their ids.
        view = finder.findRequiredView(source, R.id.my_progress, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.my_progress, "field 'mProgress'");
    }

    /**
     * Nulling every field drops the holder's references to the row's views once it is reset.
     */
    @Override
    public void reset(T target) {
        target.mBookImg = null;
        target.mBookListenImgBg = null;
        target.mAddBook = null;
        target.mBookUpdataBg = null;
        target.mIvRecomment = null;
        target.mProgressView = null;
        target.mProgress = null;
    }
}
