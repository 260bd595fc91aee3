/*
 * Binds the twelve view fields of AttentAdapter's ViewHolder from an inflated row and clears them
 * again. inject resolves each id through the finder against source, which raises an error naming
 * the field if the id is absent, then casts the view to the field's declared type, so a mismatch
 * between a layout id and the declared type fails at bind time rather than later. reset nulls
 * every field that inject set.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class AttentAdapter$ViewHolder$$ViewInjector<T extends AttentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each of the twelve ids is required, including the layout containers, so removing any of them
   * from the row layout makes binding fail.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attent_fans_head, "field 'mAttentFansHead'");
    target.mAttentFansHead = finder.castView(view, R.id.attent_fans_head, "field 'mAttentFansHead'");
    view = finder.findRequiredView(source, R.id.attent_fans_vip, "field 'mAttentFansVip'");
    target.mAttentFansVip = finder.castView(view, R.id.attent_fans_vip, "field 'mAttentFansVip'");
    view = finder.findRequiredView(source, R.id.attent_fans_certify, "field 'mAttentFansCertify'");
    target.mAttentFansCertify = finder.castView(view, R.id.attent_fans_certify, "field 'mAttentFansCertify'");
    view = finder.findRequiredView(source, R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'");
    target.mAttentFansHeadLay = finder.castView(view, R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'");
    view = finder.findRequiredView(source, R.id.attent_fans_name, "field 'mAttentFansName'");
    target.mAttentFansName = finder.castView(view, R.id.attent_fans_name, "field 'mAttentFansName'");
    view = finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    target.mTopicTagFirst = finder.castView(view, R.id.topic_tag_first, "field 'mTopicTagFirst'");
    view = finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    target.mTopicTagSecond = finder.castView(view, R.id.topic_tag_second, "field 'mTopicTagSecond'");
    view = finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'");
    target.mTopicTagThird = finder.castView(view, R.id.topic_tag_third, "field 'mTopicTagThird'");
    view = finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'");
    target.mTopicTag = finder.castView(view, R.id.topic_tag, "field 'mTopicTag'");
    view = finder.findRequiredView(source, R.id.attent_fans_lay, "field 'mAttentFansLay'");
    target.mAttentFansLay = finder.castView(view, R.id.attent_fans_lay, "field 'mAttentFansLay'");
    view = finder.findRequiredView(source, R.id.user_attent_add, "field 'mUserAttentAdd'");
    target.mUserAttentAdd = finder.castView(view, R.id.user_attent_add, "field 'mUserAttentAdd'");
    view = finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
  }

  /**
   * Clears every field inject filled, so the holder no longer refers to the row's views after
   * reset.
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
