/*
 * Binds the forty view fields of MessageAdapter.ViewHolder2 to views in a layout by resource id,
 * and clears them again. ButterKnife's inject and reset entry points call into this class for a
 * ViewHolder2 target. inject receives a Finder that knows how to search the given source object
 * for an id. reset later nulls the same forty fields so the holder stops holding references to
 * those views. Both methods cover the same fields in the same order, so a field added to one must
 * be added to the other.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The type bound lets one injector serve ViewHolder2 and any subclass, because every assignment
 * goes through fields that T inherits. Those fields are written directly from this class, so they
 * must be visible from this package and cannot be private.
 */
public class MessageAdapter$ViewHolder2$$ViewInjector<T extends MessageAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two calls. findRequiredView locates the view by id in source and throws,
   * rather than returning null, when the id is absent. castView then converts that view to the
   * field's declared type and throws if the view is of another class. The quoted text is only used
   * in those error messages. Nothing is rolled back: if the twentieth lookup fails, the first
   * nineteen fields are already set and the rest keep whatever they held before.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch for every lookup; it holds only the most recent view and is not read after
    // the final cast.
    View view;
    // For example, if source has no view with id find_mood_head, this call throws before any field
    // is assigned, and the message names field 'findMoodHead'.
    view = finder.findRequiredView(source, R.id.find_mood_head, "field 'findMoodHead'");
    // castView's return type is inferred from the target field. Changing a field's declared type
    // therefore needs no edit here, but the view in the layout must match the new type at runtime
    // or this cast throws.
    target.findMoodHead = finder.castView(view, R.id.find_mood_head, "field 'findMoodHead'");
    view = finder.findRequiredView(source, R.id.find_mood_certify, "field 'findMoodCertify'");
    target.findMoodCertify = finder.castView(view, R.id.find_mood_certify, "field 'findMoodCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_head_lay, "field 'findMoodHeadLay'");
    target.findMoodHeadLay = finder.castView(view, R.id.find_mood_head_lay, "field 'findMoodHeadLay'");
    view = finder.findRequiredView(source, R.id.find_mood_name, "field 'findMoodName'");
    target.findMoodName = finder.castView(view, R.id.find_mood_name, "field 'findMoodName'");
    view = finder.findRequiredView(source, R.id.find_mood_sex, "field 'findMoodSex'");
    target.findMoodSex = finder.castView(view, R.id.find_mood_sex, "field 'findMoodSex'");
    view = finder.findRequiredView(source, R.id.find_mood_level, "field 'findMoodLevel'");
    target.findMoodLevel = finder.castView(view, R.id.find_mood_level, "field 'findMoodLevel'");
    view = finder.findRequiredView(source, R.id.find_mood_vip, "field 'findMoodVip'");
    target.findMoodVip = finder.castView(view, R.id.find_mood_vip, "field 'findMoodVip'");
    view = finder.findRequiredView(source, R.id.find_mood_time, "field 'findMoodTime'");
    target.findMoodTime = finder.castView(view, R.id.find_mood_time, "field 'findMoodTime'");
    view = finder.findRequiredView(source, R.id.find_mood_attent_add, "field 'findMoodAttentAdd'");
    target.findMoodAttentAdd = finder.castView(view, R.id.find_mood_attent_add, "field 'findMoodAttentAdd'");
    view = finder.findRequiredView(source, R.id.find_mood_more, "field 'findMoodMore'");
    target.findMoodMore = finder.castView(view, R.id.find_mood_more, "field 'findMoodMore'");
    view = finder.findRequiredView(source, R.id.find_mood_info, "field 'findMoodInfo'");
    target.findMoodInfo = finder.castView(view, R.id.find_mood_info, "field 'findMoodInfo'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    target.findMoodTagIv = finder.castView(view, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    view = finder.findRequiredView(source, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    target.findMoodMoodTv = finder.castView(view, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    view = finder.findRequiredView(source, R.id.find_mood_mood_lay, "field 'findMoodMoodLay'");
    target.findMoodMoodLay = finder.castView(view, R.id.find_mood_mood_lay, "field 'findMoodMoodLay'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    target.findMoodTagFirst = finder.castView(view, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    target.findMoodTagSecond = finder.castView(view, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    target.findMoodTagThird = finder.castView(view, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    // find_mood_tag is looked up after find_mood_tag_first, _second and _third. Each id is
    // searched independently in source, so this order only decides which missing view is reported
    // first, not which views get bound.
    view = finder.findRequiredView(source, R.id.find_mood_tag, "field 'findMoodTag'");
    target.findMoodTag = finder.castView(view, R.id.find_mood_tag, "field 'findMoodTag'");
    view = finder.findRequiredView(source, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    target.findMoodZanIv = finder.castView(view, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    view = finder.findRequiredView(source, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    target.findMoodZanCount = finder.castView(view, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    view = finder.findRequiredView(source, R.id.find_mood_zan, "field 'findMoodZan'");
    target.findMoodZan = finder.castView(view, R.id.find_mood_zan, "field 'findMoodZan'");
    view = finder.findRequiredView(source, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    target.findMoodMessageIv = finder.castView(view, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    view = finder.findRequiredView(source, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    target.findMoodMessageCount = finder.castView(view, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    view = finder.findRequiredView(source, R.id.find_mood_message, "field 'findMoodMessage'");
    target.findMoodMessage = finder.castView(view, R.id.find_mood_message, "field 'findMoodMessage'");
    // The three comment-head fields use three distinct ids. Each resolves on its own, so moving
    // one of these ids in the layout affects only its own field.
    view = finder.findRequiredView(source, R.id.find_mood_comment_head_fir, "field 'findMoodCommentHeadFir'");
    target.findMoodCommentHeadFir = finder.castView(view, R.id.find_mood_comment_head_fir, "field 'findMoodCommentHeadFir'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_head_two, "field 'findMoodCommentHeadTwo'");
    target.findMoodCommentHeadTwo = finder.castView(view, R.id.find_mood_comment_head_two, "field 'findMoodCommentHeadTwo'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    target.findMoodCommentHeadThe = finder.castView(view, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_zan_num, "field 'findMoodCommentZanNum'");
    target.findMoodCommentZanNum = finder.castView(view, R.id.find_mood_comment_zan_num, "field 'findMoodCommentZanNum'");
    view = finder.findRequiredView(source, R.id.find_mood_zan_relay, "field 'findMoodZanRelay'");
    target.findMoodZanRelay = finder.castView(view, R.id.find_mood_zan_relay, "field 'findMoodZanRelay'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    target.findMoodCommentFirstIv = finder.castView(view, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    target.findMoodCommentFirstName = finder.castView(view, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    target.findMoodCommentFirstComment = finder.castView(view, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    // Ids and field names are paired exactly as written here. The description string repeats the
    // field name so that a failure points at the right field; keep the two in step when renaming.
    view = finder.findRequiredView(source, R.id.find_mood_comment_frist, "field 'findMoodCommentFrist'");
    target.findMoodCommentFrist = finder.castView(view, R.id.find_mood_comment_frist, "field 'findMoodCommentFrist'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_iv, "field 'findMoodCommentSecIv'");
    target.findMoodCommentSecIv = finder.castView(view, R.id.find_mood_comment_sec_iv, "field 'findMoodCommentSecIv'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_name, "field 'findMoodCommentSecName'");
    target.findMoodCommentSecName = finder.castView(view, R.id.find_mood_comment_sec_name, "field 'findMoodCommentSecName'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_comment, "field 'findMoodCommentSecComment'");
    target.findMoodCommentSecComment = finder.castView(view, R.id.find_mood_comment_sec_comment, "field 'findMoodCommentSecComment'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec, "field 'findMoodCommentSec'");
    target.findMoodCommentSec = finder.castView(view, R.id.find_mood_comment_sec, "field 'findMoodCommentSec'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_view, "field 'findMoodCommentView'");
    target.findMoodCommentView = finder.castView(view, R.id.find_mood_comment_view, "field 'findMoodCommentView'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_more, "field 'findMoodCommentMore'");
    target.findMoodCommentMore = finder.castView(view, R.id.find_mood_comment_more, "field 'findMoodCommentMore'");
    // This is the last binding. A new bound field on ViewHolder2 needs a matching lookup-and-cast
    // pair here and a matching null assignment in reset.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Sets all forty fields assigned in inject back to null, in the same order, so the holder drops
   * its references to the views. It looks nothing up, so it cannot fail on missing ids. Using any
   * of these fields after reset gives a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.findMoodHead = null;
    target.findMoodCertify = null;
    target.findMoodHeadLay = null;
    target.findMoodName = null;
    target.findMoodSex = null;
    target.findMoodLevel = null;
    target.findMoodVip = null;
    target.findMoodTime = null;
    target.findMoodAttentAdd = null;
    target.findMoodMore = null;
    target.findMoodInfo = null;
    target.findMoodTagIv = null;
    target.findMoodMoodTv = null;
    target.findMoodMoodLay = null;
    target.findMoodTagFirst = null;
    target.findMoodTagSecond = null;
    target.findMoodTagThird = null;
    target.findMoodTag = null;
    target.findMoodZanIv = null;
    target.findMoodZanCount = null;
    target.findMoodZan = null;
    target.findMoodMessageIv = null;
    target.findMoodMessageCount = null;
    target.findMoodMessage = null;
    target.findMoodCommentHeadFir = null;
    target.findMoodCommentHeadTwo = null;
    target.findMoodCommentHeadThe = null;
    target.findMoodCommentZanNum = null;
    target.findMoodZanRelay = null;
    target.findMoodCommentFirstIv = null;
    target.findMoodCommentFirstName = null;
    target.findMoodCommentFirstComment = null;
    target.findMoodCommentFrist = null;
    target.findMoodCommentSecIv = null;
    target.findMoodCommentSecName = null;
    target.findMoodCommentSecComment = null;
    target.findMoodCommentSec = null;
    target.findMoodCommentView = null;
    target.findMoodCommentMore = null;
    // Final field cleared. reset and inject must name the same set of fields, or a field left out
    // here would keep a stale view after reset.
    target.findMoodChat = null;
  }
}
