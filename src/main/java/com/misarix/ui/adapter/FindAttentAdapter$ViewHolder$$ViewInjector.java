/*
 * Binds the 47 child views of one item layout to the matching fields of a
 * FindAttentAdapter.ViewHolder, and clears them again. inject resolves each resource id through
 * the ButterKnife Finder against the given source and casts the view to the field's declared type.
 * It then stores the view straight into the holder. reset sets the same fields back to null in the
 * same order. A holder must be injected before its fields are read, and after reset each of these
 * fields reads as null until the next inject.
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
 * Implements ButterKnife.Injector for FindAttentAdapter.ViewHolder and any subtype of it. It keeps
 * no state of its own: it touches only the target passed into each call and writes the holder's
 * fields directly. Those fields must therefore stay visible to this package and keep the types
 * they are cast to here.
 */
public class FindAttentAdapter$ViewHolder$$ViewInjector<T extends FindAttentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Does one required lookup and one cast per field, reusing the local view variable each time.
   * Each lookup is independent, so their order changes no result. The order only decides which
   * missing or mistyped view fails first. Fields are assigned as it goes, so an exception part way
   * leaves the earlier fields set and the later ones untouched.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops injection with an exception when the id cannot be found in source,
    // rather than handing back null. The quoted field text only labels that error.
    view = (View)finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    // The explicit cast requires the layout's view to be a RelativeLayout or a subclass of it. A
    // view of any other class fails here with a ClassCastException.
    target.findArticleFirLay = (RelativeLayout)finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_head, "field 'findMoodHead'");
    // Bound as CircleImageView, so the layout must use that class or a subclass for this id; a
    // plain ImageView would fail the cast.
    target.findMoodHead = (CircleImageView)finder.castView(view, R.id.find_mood_head, "field 'findMoodHead'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_certify, "field 'findMoodCertify'");
    target.findMoodCertify = (ImageView)finder.castView(view, R.id.find_mood_certify, "field 'findMoodCertify'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_head_lay, "field 'findMoodHeadLay'");
    target.findMoodHeadLay = (RelativeLayout)finder.castView(view, R.id.find_mood_head_lay, "field 'findMoodHeadLay'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_name, "field 'findMoodName'");
    target.findMoodName = (TextView)finder.castView(view, R.id.find_mood_name, "field 'findMoodName'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_sex, "field 'findMoodSex'");
    target.findMoodSex = (ImageView)finder.castView(view, R.id.find_mood_sex, "field 'findMoodSex'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_level, "field 'findMoodLevel'");
    target.findMoodLevel = (TextView)finder.castView(view, R.id.find_mood_level, "field 'findMoodLevel'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_vip, "field 'findMoodVip'");
    target.findMoodVip = (ImageView)finder.castView(view, R.id.find_mood_vip, "field 'findMoodVip'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_time, "field 'findMoodTime'");
    target.findMoodTime = (TextView)finder.castView(view, R.id.find_mood_time, "field 'findMoodTime'");
    // TextView fields such as this one accept any TextView subclass from the layout; a Button,
    // which extends TextView, would also pass the cast.
    view = (View)finder.findRequiredView(source, R.id.find_mood_attent_add, "field 'findMoodAttentAdd'");
    target.findMoodAttentAdd = (TextView)finder.castView(view, R.id.find_mood_attent_add, "field 'findMoodAttentAdd'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_more, "field 'findMoodMore'");
    target.findMoodMore = (ImageView)finder.castView(view, R.id.find_mood_more, "field 'findMoodMore'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_info, "field 'findMoodInfo'");
    target.findMoodInfo = (RelativeLayout)finder.castView(view, R.id.find_mood_info, "field 'findMoodInfo'");
    // The tag icon and text, the three tag TextViews and their LinearLayout are each bound by
    // their own id. Every id is resolved independently against source, so binding a container
    // first does not narrow where later ids are searched.
    view = (View)finder.findRequiredView(source, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    target.findMoodTagIv = (ImageView)finder.castView(view, R.id.find_mood_tag_iv, "field 'findMoodTagIv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    target.findMoodMoodTv = (TextView)finder.castView(view, R.id.find_mood_mood_tv, "field 'findMoodMoodTv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_mood_lay, "field 'findMoodMoodLay'");
    target.findMoodMoodLay = (RelativeLayout)finder.castView(view, R.id.find_mood_mood_lay, "field 'findMoodMoodLay'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    target.findMoodTagFirst = (TextView)finder.castView(view, R.id.find_mood_tag_first, "field 'findMoodTagFirst'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    target.findMoodTagSecond = (TextView)finder.castView(view, R.id.find_mood_tag_second, "field 'findMoodTagSecond'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    target.findMoodTagThird = (TextView)finder.castView(view, R.id.find_mood_tag_third, "field 'findMoodTagThird'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_tag, "field 'findMoodTag'");
    target.findMoodTag = (LinearLayout)finder.castView(view, R.id.find_mood_tag, "field 'findMoodTag'");
    // The Zan and Message groups each bind an icon, a count text and a RelativeLayout as separate
    // fields. Nothing here ties them together, so code that updates or hides a group must act on
    // every field it needs.
    view = (View)finder.findRequiredView(source, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    target.findMoodZanIv = (ImageView)finder.castView(view, R.id.find_mood_zan_iv, "field 'findMoodZanIv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    target.findMoodZanCount = (TextView)finder.castView(view, R.id.find_mood_zan_count, "field 'findMoodZanCount'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_zan, "field 'findMoodZan'");
    target.findMoodZan = (RelativeLayout)finder.castView(view, R.id.find_mood_zan, "field 'findMoodZan'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    target.findMoodMessageIv = (ImageView)finder.castView(view, R.id.find_mood_message_iv, "field 'findMoodMessageIv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    target.findMoodMessageCount = (TextView)finder.castView(view, R.id.find_mood_message_count, "field 'findMoodMessageCount'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_message, "field 'findMoodMessage'");
    target.findMoodMessage = (RelativeLayout)finder.castView(view, R.id.find_mood_message, "field 'findMoodMessage'");
    // Three CircleImageView head fields are bound by fixed ids ending fir, two and the. The number
    // of such slots is fixed by these lines together with the layout. Adding a fourth needs a new
    // id, a field, a lookup here and a matching null in reset.
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_head_fir, "field 'findMoodCommentHeadFir'");
    target.findMoodCommentHeadFir = (CircleImageView)finder.castView(view, R.id.find_mood_comment_head_fir, "field 'findMoodCommentHeadFir'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_head_two, "field 'findMoodCommentHeadTwo'");
    target.findMoodCommentHeadTwo = (CircleImageView)finder.castView(view, R.id.find_mood_comment_head_two, "field 'findMoodCommentHeadTwo'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    target.findMoodCommentHeadThe = (CircleImageView)finder.castView(view, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_zan_num, "field 'findMoodCommentZanNum'");
    target.findMoodCommentZanNum = (TextView)finder.castView(view, R.id.find_mood_comment_zan_num, "field 'findMoodCommentZanNum'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_zan_relay, "field 'findMoodZanRelay'");
    target.findMoodZanRelay = (RelativeLayout)finder.castView(view, R.id.find_mood_zan_relay, "field 'findMoodZanRelay'");
    // The first and second comment slots mirror each other field for field, each with its own ids.
    // The container ids are spelled comment_frist and comment_sec, and the field names follow
    // those spellings exactly.
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    target.findMoodCommentFirstIv = (CircleImageView)finder.castView(view, R.id.find_mood_comment_first_iv, "field 'findMoodCommentFirstIv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    target.findMoodCommentFirstName = (TextView)finder.castView(view, R.id.find_mood_comment_first_name, "field 'findMoodCommentFirstName'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    target.findMoodCommentFirstComment = (TextView)finder.castView(view, R.id.find_mood_comment_first_comment, "field 'findMoodCommentFirstComment'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_frist, "field 'findMoodCommentFrist'");
    target.findMoodCommentFrist = (RelativeLayout)finder.castView(view, R.id.find_mood_comment_frist, "field 'findMoodCommentFrist'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_iv, "field 'findMoodCommentSecIv'");
    target.findMoodCommentSecIv = (CircleImageView)finder.castView(view, R.id.find_mood_comment_sec_iv, "field 'findMoodCommentSecIv'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_name, "field 'findMoodCommentSecName'");
    target.findMoodCommentSecName = (TextView)finder.castView(view, R.id.find_mood_comment_sec_name, "field 'findMoodCommentSecName'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_comment, "field 'findMoodCommentSecComment'");
    target.findMoodCommentSecComment = (TextView)finder.castView(view, R.id.find_mood_comment_sec_comment, "field 'findMoodCommentSecComment'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec, "field 'findMoodCommentSec'");
    target.findMoodCommentSec = (RelativeLayout)finder.castView(view, R.id.find_mood_comment_sec, "field 'findMoodCommentSec'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_view, "field 'findMoodCommentView'");
    target.findMoodCommentView = (RelativeLayout)finder.castView(view, R.id.find_mood_comment_view, "field 'findMoodCommentView'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_more, "field 'findMoodCommentMore'");
    target.findMoodCommentMore = (TextView)finder.castView(view, R.id.find_mood_comment_more, "field 'findMoodCommentMore'");
    // The vip, certify and lay fields of both comment slots are bound after the comment view and
    // the more text, not beside their slots. This ordering only affects which failure surfaces
    // first and which fields are already set if a lookup throws.
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    target.findMoodCommentFirstVip = (ImageView)finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    target.findMoodCommentFirstCertify = (ImageView)finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    target.findMoodCommentFirstLay = (RelativeLayout)finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    target.findMoodCommentSecVip = (ImageView)finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    target.findMoodCommentSecCertify = (ImageView)finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
    view = (View)finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    target.findMoodCommentSecLay = (RelativeLayout)finder.castView(view, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
    // Last binding. Once inject returns, all 47 fields are non-null, since each required lookup
    // either yields a view or throws.
    view = (View)finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = (RelativeLayout)finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Nulls every field that inject assigns, so the holder drops its references to the bound views.
   * It takes no finder or source and does not check whether inject ran. Calling it twice, or on a
   * holder that was never injected, just writes nulls again.
   */
  public void reset(T target) {
    // Cleared in the same order inject sets them, which keeps a one-to-one check easy. A field
    // added to inject without a matching line here would keep its view after reset.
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
    // Code that reads any of these fields after reset, such as a late callback, gets a
    // NullPointerException on first use.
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
    target.findMoodChat = null;
  }
}
