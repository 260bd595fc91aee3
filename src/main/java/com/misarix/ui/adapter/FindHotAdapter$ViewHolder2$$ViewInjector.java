/*
 * Binds the views of a FindHotAdapter.ViewHolder2 to its fields through ButterKnife's Injector
 * contract. inject looks up each view by its R.id in the given source and casts it to the type of
 * the field it is stored in. reset sets the same fields back to null, so after a reset the holder
 * keeps no view references from this injector. The two methods share no state of their own; all
 * state lives in the target holder. Call inject before any code reads the fields, and call reset
 * only after code that uses them is done.
 */
package com.misarix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;

/**
 * The type parameter lets the same injector serve ViewHolder2 or any subclass, since it only
 * touches fields declared on ViewHolder2 itself.
 */
public class FindHotAdapter$ViewHolder2$$ViewInjector<T extends FindHotAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails at once rather than leaving a silent
   * null. The lookups run in a fixed order and there is no rollback. If the layout lacks
   * R.id.find_mood_sex, for example, findArticleFirLay through findMoodName are already assigned
   * when the failure happens, and findMoodSex and every later field stay as they were.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is needed only until the cast on the
    // following line stores it in its field.
    View view;
    // The quoted string is used in the error message if the view is absent, so it should name the
    // field being bound. Keep it in step with the field name if the field is renamed.
    view = finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // castView infers the target type from the field's declared type, so changing a field's type
    // in ViewHolder2 changes the cast here with no edit to this file. A view whose class does not
    // match that type makes the cast fail instead of assigning.
    target.findArticleFirLay = finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    view = finder.findRequiredView(source, R.id.find_mood_head, "field 'findMoodHead'");
    target.findMoodHead = finder.castView(view, R.id.find_mood_head, "field 'findMoodHead'");
    view = finder.findRequiredView(source, R.id.find_mood_certify, "field 'findMoodCertify'");
    target.findMoodCertify = finder.castView(view, R.id.find_mood_certify, "field 'findMoodCertify'");
    // Both a view and its containing layout are bound as separate fields, so code can change the
    // whole group's visibility or listeners independently of the child view.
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
    // Every id here is required. To make a view optional in some layout variant, both the lookup
    // and the assignment in this pair would have to change together.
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
    // The three tag fields and their container are looked up one by one; the injector does not
    // check that they sit inside findMoodTag in the layout.
    view = finder.findRequiredView(source, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    target.findMoodTagFirst = finder.castView(view, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    target.findMoodTagSecond = finder.castView(view, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    view = finder.findRequiredView(source, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    target.findMoodTagThird = finder.castView(view, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    view = finder.findRequiredView(source, R.id.find_mood_tag, "field 'findMoodTag'");
    target.findMoodTag = finder.castView(view, R.id.find_mood_tag, "field 'findMoodTag'");
    view = finder.findRequiredView(source, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    target.findMoodZanIv = finder.castView(view, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    view = finder.findRequiredView(source, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    target.findMoodZanCount = finder.castView(view, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    // The icon, count and container views are bound as three separate fields. Code that updates
    // one of them has to update the others itself, because binding does not link them.
    view = finder.findRequiredView(source, R.id.find_mood_zan, "field 'findMoodZan'");
    target.findMoodZan = finder.castView(view, R.id.find_mood_zan, "field 'findMoodZan'");
    view = finder.findRequiredView(source, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    target.findMoodMessageIv = finder.castView(view, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    view = finder.findRequiredView(source, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    target.findMoodMessageCount = finder.castView(view, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    view = finder.findRequiredView(source, R.id.find_mood_message, "field 'findMoodMessage'");
    target.findMoodMessage = finder.castView(view, R.id.find_mood_message, "field 'findMoodMessage'");
    // These ids are distinct from the header ids bound earlier, so each of the three views gets
    // its own field, and a duplicate id in the layout would make two fields point at the same
    // view.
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
    // The first and second comment blocks are bound by parallel sets of ids, each with an image,
    // name, text, vip, certify and layout view. A field added to one block needs its own lookup
    // pair here and its own null line in reset.
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    target.findMoodCommentFirstIv = finder.castView(view, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    target.findMoodCommentFirstName = finder.castView(view, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    target.findMoodCommentFirstComment = finder.castView(view, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    // The field name and id are used exactly as spelled in ViewHolder2 and the R class, so they
    // must match those declarations character for character.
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
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstVip = finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstCertify = finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    target.findMoodCommentFirstLay = finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    target.findMoodCommentSecVip = finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    target.findMoodCommentSecCertify = finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    view = finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    target.findMoodCommentSecLay = finder.castView(view, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    // This is the last binding. A new field added to ViewHolder2 must be added both here and in
    // reset, or it stays unbound after inject and keeps its view after reset.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * reset only clears references and never touches the views themselves, so visibility, text and
   * listeners set on them are left as they were.
   */
  @Override public void reset(T target) {
    // Fields are cleared in the same order inject assigns them, which makes it easy to check that
    // the two lists match one to one; inject binds the same set of fields that this method clears.
    target.findArticleFirLay = null;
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
    target.findMoodCommentFirstVip = null;
    target.findMoodCommentFirstCertify = null;
    target.findMoodCommentFirstLay = null;
    target.findMoodCommentSecVip = null;
    target.findMoodCommentSecCertify = null;
    target.findMoodCommentSecLay = null;
    // After this line every field bound by inject is null again, so any holder code that reads
    // these fields after a reset must handle null or call inject first.
    target.findMoodChat = null;
  }
}
