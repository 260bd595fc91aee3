/*
 * Binds each view field of CollectionAdapter.ViewHolder to the view with the matching id inside
 * one inflated row, and later clears those fields. ButterKnife.inject on the holder reaches inject
 * here, which runs one lookup-then-cast pair per field in declaration order. reset reverses this
 * by nulling the same fields. Any field added to, renamed in or removed from ViewHolder must be
 * changed in both methods here, and the row layout must have a matching id.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * Typed on the holder class so each assignment writes straight into its fields, which therefore
 * cannot be private in ViewHolder.
 */
public class CollectionAdapter$ViewHolder$$ViewInjector<T extends com.misarix.ui.adapter.CollectionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView first finds the view by id in source and fails when the id is
   * absent, then castView casts it to the field's declared type. The quoted field name only
   * supplies the text of the error either call raises. A layout missing one of these 36 ids, or
   * giving one the wrong widget type, therefore fails the whole bind when the row is created
   * rather than later. The single local view is reused by every pair.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The circular avatar: the adapter loads the head image into it and opens the poster's profile
    // when it is clicked.
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.user_certify, "field 'mUserCertify'");
    target.mUserCertify = finder.castView(view, R.id.user_certify, "field 'mUserCertify'");
    view = finder.findRequiredView(source, R.id.user_head_lay, "field 'mUserHeadLay'");
    target.mUserHeadLay = finder.castView(view, R.id.user_head_lay, "field 'mUserHeadLay'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.user_level, "field 'mUserLevel'");
    target.mUserLevel = finder.castView(view, R.id.user_level, "field 'mUserLevel'");
    view = finder.findRequiredView(source, R.id.user_mood_time, "field 'mUserMoodTime'");
    target.mUserMoodTime = finder.castView(view, R.id.user_mood_time, "field 'mUserMoodTime'");
    view = finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserAttentAdd = finder.castView(view, R.id.user_attent_add, "field 'mUserAttentAdd'");
    view = finder.findRequiredView(source, R.id.user_info, "field 'mUserInfo'");
    target.mUserInfo = finder.castView(view, R.id.user_info, "field 'mUserInfo'");
    view = finder.findRequiredView(source, R.id.user_vip, "field 'mUserVip'");
    target.mUserVip = finder.castView(view, R.id.user_vip, "field 'mUserVip'");
    // The photo-with-text grid uses the iv_tv_ ids, which are separate from the photo-only grid's
    // iv_ ids bound further down, so each layout has its own four image slots.
    view = finder.findRequiredView(source, R.id.iv_tv_1, "field 'mIvTv1'");
    target.mIvTv1 = finder.castView(view, R.id.iv_tv_1, "field 'mIvTv1'");
    view = finder.findRequiredView(source, R.id.iv_tv_2, "field 'mIvTv2'");
    target.mIvTv2 = finder.castView(view, R.id.iv_tv_2, "field 'mIvTv2'");
    view = finder.findRequiredView(source, R.id.iv_tv_3, "field 'mIvTv3'");
    target.mIvTv3 = finder.castView(view, R.id.iv_tv_3, "field 'mIvTv3'");
    view = finder.findRequiredView(source, R.id.iv_tv_4, "field 'mIvTv4'");
    target.mIvTv4 = finder.castView(view, R.id.iv_tv_4, "field 'mIvTv4'");
    view = finder.findRequiredView(source, R.id.ll_photo_content, "field 'mLlPhotoContent'");
    target.mLlPhotoContent = finder.castView(view, R.id.ll_photo_content, "field 'mLlPhotoContent'");
    view = finder.findRequiredView(source, R.id.tv_photo_content, "field 'mTvPhotoContent'");
    target.mTvPhotoContent = finder.castView(view, R.id.tv_photo_content, "field 'mTvPhotoContent'");
    view = finder.findRequiredView(source, R.id.rl_photo_content, "field 'mRlPhotoContent'");
    target.mRlPhotoContent = finder.castView(view, R.id.rl_photo_content, "field 'mRlPhotoContent'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
    target.mIv3 = finder.castView(view, R.id.iv_3, "field 'mIv3'");
    view = finder.findRequiredView(source, R.id.iv_4, "field 'mIv4'");
    target.mIv4 = finder.castView(view, R.id.iv_4, "field 'mIv4'");
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    target.mLlPhoto = finder.castView(view, R.id.ll_photo, "field 'mLlPhoto'");
    view = finder.findRequiredView(source, R.id.rl_photo, "field 'mRlPhoto'");
    target.mRlPhoto = finder.castView(view, R.id.rl_photo, "field 'mRlPhoto'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
    target.mRlContent = finder.castView(view, R.id.rl_content, "field 'mRlContent'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    // The fields from here on belong to the book section, which the adapter shows only for book
    // entries.
    view = finder.findRequiredView(source, R.id.book_img, "field 'mBookImg'");
    target.mBookImg = finder.castView(view, R.id.book_img, "field 'mBookImg'");
    view = finder.findRequiredView(source, R.id.book_img_bg, "field 'mBookImgBg'");
    target.mBookImgBg = finder.castView(view, R.id.book_img_bg, "field 'mBookImgBg'");
    view = finder.findRequiredView(source, R.id.book_name, "field 'mBookName'");
    target.mBookName = finder.castView(view, R.id.book_name, "field 'mBookName'");
    view = finder.findRequiredView(source, R.id.book_info, "field 'mBookInfo'");
    target.mBookInfo = finder.castView(view, R.id.book_info, "field 'mBookInfo'");
    view = finder.findRequiredView(source, R.id.book_author, "field 'mBookAuthor'");
    target.mBookAuthor = finder.castView(view, R.id.book_author, "field 'mBookAuthor'");
    view = finder.findRequiredView(source, R.id.read_listen, "field 'mReadListen'");
    target.mReadListen = finder.castView(view, R.id.read_listen, "field 'mReadListen'");
    view = finder.findRequiredView(source, R.id.rl_book_bg, "field 'mRlBookBg'");
    target.mRlBookBg = finder.castView(view, R.id.rl_book_bg, "field 'mRlBookBg'");
    view = finder.findRequiredView(source, R.id.tv_book_content, "field 'mTvBookContent'");
    target.mTvBookContent = finder.castView(view, R.id.tv_book_content, "field 'mTvBookContent'");
    view = finder.findRequiredView(source, R.id.rl_book_content, "field 'mRlBookContent'");
    target.mRlBookContent = finder.castView(view, R.id.rl_book_content, "field 'mRlBookContent'");
  }

  /**
   * Sets all 36 fields bound by inject back to null, in the same order, so the holder drops its
   * references to the row's views. Every field reads null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mUserHead = null;
    target.mUserCertify = null;
    target.mUserHeadLay = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLevel = null;
    target.mUserMoodTime = null;
    target.mUserAttentAdd = null;
    target.mUserInfo = null;
    target.mUserVip = null;
    target.mIvTv1 = null;
    target.mIvTv2 = null;
    target.mIvTv3 = null;
    target.mIvTv4 = null;
    target.mLlPhotoContent = null;
    target.mTvPhotoContent = null;
    target.mRlPhotoContent = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mLlPhoto = null;
    target.mRlPhoto = null;
    target.mTv1 = null;
    target.mTvContent = null;
    target.mRlContent = null;
    target.mTv2 = null;
    target.mBookImg = null;
    target.mBookImgBg = null;
    target.mBookName = null;
    target.mBookInfo = null;
    target.mBookAuthor = null;
    target.mReadListen = null;
    target.mRlBookBg = null;
    target.mTvBookContent = null;
    target.mRlBookContent = null;
  }
}
