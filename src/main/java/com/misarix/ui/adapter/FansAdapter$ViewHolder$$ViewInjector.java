/*
 * Binds each view field of a FansAdapter row holder to the view with the matching id in that row,
 * and clears those fields again. For each field, inject asks the ButterKnife Finder for a required
 * view inside source and casts it to the field's declared type. The quoted string names the field
 * in the error raised when a view is missing. reset sets the same twelve fields back to null, so
 * the holder stops referencing the row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T extends FansAdapter.ViewHolder lets inject assign the holder's package-private
 * fields directly, which works only because this class is in the same package as FansAdapter.
 */
public class FansAdapter$ViewHolder$$ViewInjector<T extends FansAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the root view handed to ButterKnife.inject by the ViewHolder constructor.
   * findRequiredView fails with the given description if an id is absent, so the
   * item_attention_fans layout must contain all twelve ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mAttentFansHead = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_head, "field 'mAttentFansHead'"), R.id.attent_fans_head, "field 'mAttentFansHead'");
    target.mAttentFansVip = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_vip, "field 'mAttentFansVip'"), R.id.attent_fans_vip, "field 'mAttentFansVip'");
    target.mAttentFansCertify = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_certify, "field 'mAttentFansCertify'"), R.id.attent_fans_certify, "field 'mAttentFansCertify'");
    target.mAttentFansHeadLay = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'"), R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'");
    target.mAttentFansName = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_name, "field 'mAttentFansName'"), R.id.attent_fans_name, "field 'mAttentFansName'");
    target.mTopicTagFirst = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'"), R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagSecond = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'"), R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagThird = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'"), R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTag = finder.castView((View) finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'"), R.id.topic_tag, "field 'mTopicTag'");
    target.mAttentFansLay = finder.castView((View) finder.findRequiredView(source, R.id.attent_fans_lay, "field 'mAttentFansLay'"), R.id.attent_fans_lay, "field 'mAttentFansLay'");
    target.mUserAttentAdd = finder.castView((View) finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'"), R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mRlZanUser = finder.castView((View) finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'"), R.id.rl_zan_user, "field 'mRlZanUser'");
  }

  /**
   * Mirrors inject field for field; any field bound in inject but not cleared here keeps its view
   * after reset.
   */
  @Override public void reset(T target) {
    target.mAttentFansHead = null;
    target.mAttentFansVip = null;
    target.mAttentFansCertify = null;
    target.mAttentFansHeadLay = null;
    target.mAttentFansName = null;
    target.mTopicTagFirst = null;
    target.mTopicTagSecond = null;
    target.mTopicTagThird = null;
    target.mTopicTag = null;
    target.mAttentFansLay = null;
    target.mUserAttentAdd = null;
    target.mRlZanUser = null;
  }
}
