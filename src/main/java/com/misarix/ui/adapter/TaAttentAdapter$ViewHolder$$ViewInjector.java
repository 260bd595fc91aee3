/*
 * Wires the eleven views of a followed-user row into the holder. For each field it looks up the
 * required view by id in the source and casts it to the field's declared type, such as
 * CircleImageView for the avatar and LinearLayout for the tag strip. reset sets the same eleven
 * fields back to null so the holder drops every reference to the row it was bound to. The lookups
 * are independent, so their order only decides which field is named when an id is missing.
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

public class TaAttentAdapter$ViewHolder$$ViewInjector<T extends TaAttentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a field description so that a missing id is reported by field name. The
   * throw stops injection there, leaving later fields unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
    target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
  }

  /**
   * Covers every field that inject assigns, so after reset none of the holder's view fields point
   * into the old row.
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
