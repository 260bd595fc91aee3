/*
 * Binds the eleven views of a label-search user row to the fields of
 * FindUserByLableAdapter.ViewHolder for ButterKnife. inject looks up each view by id and casts it
 * into its holder field. reset clears the same fields, so a field added to one method must be
 * added to the other.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class FindUserByLableAdapter$ViewHolder$$ViewInjector<T extends FindUserByLableAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails if an id is absent, so every id here must exist in the inflated row
   * layout. castView then converts the view to the field's declared type and uses the quoted name
   * in its failure message.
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
    // The row container is bound in the same way as the other views. The adapter attaches its
    // profile click handler to this container.
    view = finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
  }

  /**
   * Clears every view reference so the holder no longer points into the row it was injected from.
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
    target.mRlZanUser = null;
  }
}
