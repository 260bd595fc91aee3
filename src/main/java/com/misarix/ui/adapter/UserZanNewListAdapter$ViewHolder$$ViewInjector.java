/*
 * Binds the eleven views of one list row to the matching fields of
 * UserZanNewListAdapter.ViewHolder, and clears those fields again. inject looks each view up by
 * its id in source through the ButterKnife finder, then casts it to the field's declared type.
 * reset sets every one of the same fields back to null, so the holder no longer refers to that
 * row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

public class UserZanNewListAdapter$ViewHolder$$ViewInjector<T extends UserZanNewListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for each lookup. findRequiredView fails when the id is absent from
		// source and uses the quoted field description in its message, so every id listed here
		// must exist in the inflated row layout.
		View view;
		view = (View) finder.findRequiredView(source, R.id.attent_fans_head, "field 'mAttentFansHead'");
		// castView infers its target type from the assignment, so the same call yields a
		// CircleImageView for mAttentFansHead, an ImageView for the badges and a TextView for the
		// name and tag fields.
		target.mAttentFansHead = finder.castView(view, R.id.attent_fans_head, "field 'mAttentFansHead'");
		view = (View) finder.findRequiredView(source, R.id.attent_fans_vip, "field 'mAttentFansVip'");
		target.mAttentFansVip = finder.castView(view, R.id.attent_fans_vip, "field 'mAttentFansVip'");
		view = (View) finder.findRequiredView(source, R.id.attent_fans_certify, "field 'mAttentFansCertify'");
		target.mAttentFansCertify = finder.castView(view, R.id.attent_fans_certify, "field 'mAttentFansCertify'");
		view = (View) finder.findRequiredView(source, R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'");
		target.mAttentFansHeadLay = finder.castView(view, R.id.attent_fans_head_lay, "field 'mAttentFansHeadLay'");
		view = (View) finder.findRequiredView(source, R.id.attent_fans_name, "field 'mAttentFansName'");
		target.mAttentFansName = finder.castView(view, R.id.attent_fans_name, "field 'mAttentFansName'");
		view = (View) finder.findRequiredView(source, R.id.topic_tag_first, "field 'mTopicTagFirst'");
		target.mTopicTagFirst = finder.castView(view, R.id.topic_tag_first, "field 'mTopicTagFirst'");
		view = (View) finder.findRequiredView(source, R.id.topic_tag_second, "field 'mTopicTagSecond'");
		target.mTopicTagSecond = finder.castView(view, R.id.topic_tag_second, "field 'mTopicTagSecond'");
		view = (View) finder.findRequiredView(source, R.id.topic_tag_third, "field 'mTopicTagThird'");
		target.mTopicTagThird = finder.castView(view, R.id.topic_tag_third, "field 'mTopicTagThird'");
		view = (View) finder.findRequiredView(source, R.id.topic_tag, "field 'mTopicTag'");
		target.mTopicTag = finder.castView(view, R.id.topic_tag, "field 'mTopicTag'");
		view = (View) finder.findRequiredView(source, R.id.attent_fans_lay, "field 'mAttentFansLay'");
		target.mAttentFansLay = finder.castView(view, R.id.attent_fans_lay, "field 'mAttentFansLay'");
		view = (View) finder.findRequiredView(source, R.id.rl_zan_user, "field 'mRlZanUser'");
		target.mRlZanUser = finder.castView(view, R.id.rl_zan_user, "field 'mRlZanUser'");
	}

	@Override
	public void reset(T target) {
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
