/*
 * Wires the eleven view fields of the three-photo row holder. inject resolves each id against the
 * row, casts the view to the field type and assigns it, and reset nulls every field again. The
 * holder's constructor triggers inject through ButterKnife, which picks this class by name, so the
 * fields are usable only after construction.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindNewsAdapter$ViewHolder1$$ViewInjector<T extends FindNewsAdapter.ViewHolder1>    implements ButterKnife.Injector<T>{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item, "field 'mRlItem'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // The three photo slots and their gif-badge images are looked up in pairs numbered 1 to 3. The
    // adapter fills slot n from element n-1 of the item's image list, so the layout must carry all
    // six ids for injection to succeed.
    view = finder.findRequiredView(source, R.id.iv_photo_1, "field 'mIvPhoto1'");
    target.mIvPhoto1 = finder.castView(view, R.id.iv_photo_1, "field 'mIvPhoto1'");
    view = finder.findRequiredView(source, R.id.iv_gif_bg1, "field 'mIvGifBg1'");
    target.mIvGifBg1 = finder.castView(view, R.id.iv_gif_bg1, "field 'mIvGifBg1'");
    view = finder.findRequiredView(source, R.id.iv_photo_2, "field 'mIvPhoto2'");
    target.mIvPhoto2 = finder.castView(view, R.id.iv_photo_2, "field 'mIvPhoto2'");
    view = finder.findRequiredView(source, R.id.iv_gif_bg2, "field 'mIvGifBg2'");
    target.mIvGifBg2 = finder.castView(view, R.id.iv_gif_bg2, "field 'mIvGifBg2'");
    view = finder.findRequiredView(source, R.id.iv_photo_3, "field 'mIvPhoto3'");
    target.mIvPhoto3 = finder.castView(view, R.id.iv_photo_3, "field 'mIvPhoto3'");
    view = finder.findRequiredView(source, R.id.iv_gif_bg3, "field 'mIvGifBg3'");
    target.mIvGifBg3 = finder.castView(view, R.id.iv_gif_bg3, "field 'mIvGifBg3'");
    // The container of the three photos is also a required lookup. A layout without ll_three_photo
    // fails here with an exception naming mLlThreePhoto.
    view = finder.findRequiredView(source, R.id.ll_three_photo, "field 'mLlThreePhoto'");
    target.mLlThreePhoto = finder.castView(view, R.id.ll_three_photo, "field 'mLlThreePhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'mTvCreatTime'");
    target.mTvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'mTvCreatTime'");
  }

  /**
   * reset mirrors inject field for field. A field added to one must be added to the other, or the
   * holder keeps a view reference after reset.
   */
  @Override public void reset(T target) {
    target.mRlItem = null;
    target.mTvContent = null;
    target.mIvPhoto1 = null;
    target.mIvGifBg1 = null;
    target.mIvPhoto2 = null;
    target.mIvGifBg2 = null;
    target.mIvPhoto3 = null;
    target.mIvGifBg3 = null;
    target.mLlThreePhoto = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
  }
}
