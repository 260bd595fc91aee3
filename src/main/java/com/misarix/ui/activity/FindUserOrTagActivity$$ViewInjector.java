/*
 * Connects each view field of the search activity to its view in the inflated layout, and later
 * disconnects them. inject looks up every layout ID in the given source through the ButterKnife
 * finder, casts the result to the field's declared type and assigns it to the target. reset sets
 * the same fields back to null. The target's layout must already be in place before inject runs,
 * because every lookup is required. The activity meets this by calling ButterKnife.inject right
 * after setContentView.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.view.GridViewForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so that the same binder also serves subclasses of the activity. It fills only the
 * fields declared on FindUserOrTagActivity, which must not be private for the assignments to
 * compile.
 */
public class FindUserOrTagActivity$$ViewInjector<T extends FindUserOrTagActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder hides where the lookup runs, such as an activity or a view, and source is the
   * object searched. Every view here uses findRequiredView, so a missing ID throws at this point,
   * and the quoted field description appears in the error message. Later bindings are then
   * skipped.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each binding follows the same two steps: findRequiredView finds the view or throws, then
    // castView checks that it has the field's type. A layout change to the widget class therefore
    // fails here with the field name, not later with a ClassCastException elsewhere.
    target.findUserTagEd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_ed, "field 'findUserTagEd'"), R.id.find_user_tag_ed, "field 'findUserTagEd'");
    target.findUserTagCancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_cancel, "field 'findUserTagCancel'"), R.id.find_user_tag_cancel, "field 'findUserTagCancel'");
    target.findUserTagTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_title, "field 'findUserTagTitle'"), R.id.find_user_tag_title, "field 'findUserTagTitle'");
    target.findUserTagUserTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_user_tv, "field 'findUserTagUserTv'"), R.id.find_user_tag_user_tv, "field 'findUserTagUserTv'");
    // Fields declared as a plain View skip castView, because the value from findRequiredView
    // already has that type.
    target.findUserTagUserView = (View) finder.findRequiredView(source, R.id.find_user_tag_user_view, "field 'findUserTagUserView'");
    target.findUserTagUser = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_user, "field 'findUserTagUser'"), R.id.find_user_tag_user, "field 'findUserTagUser'");
    target.findUserTagTagTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_tag_tv, "field 'findUserTagTagTv'"), R.id.find_user_tag_tag_tv, "field 'findUserTagTagTv'");
    target.findUserTagTagView = (View) finder.findRequiredView(source, R.id.find_user_tag_tag_view, "field 'findUserTagTagView'");
    target.findUserTagTag = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_tag, "field 'findUserTagTag'"), R.id.find_user_tag_tag, "field 'findUserTagTag'");
    target.findUserTagMenu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_menu, "field 'findUserTagMenu'"), R.id.find_user_tag_menu, "field 'findUserTagMenu'");
    // The pull-to-refresh list is the widget the activity gives its refresh and item-click
    // listeners. It must bind before the activity's initListener runs.
    target.findUserTagLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_lv, "field 'findUserTagLv'"), R.id.find_user_tag_lv, "field 'findUserTagLv'");
    target.findUserTagScro = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_scro, "field 'findUserTagScro'"), R.id.find_user_tag_scro, "field 'findUserTagScro'");
    target.findUserTagSend = (Button) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_send, "field 'findUserTagSend'"), R.id.find_user_tag_send, "field 'findUserTagSend'");
    target.findUserTagSendRel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_send_rel, "field 'findUserTagSendRel'"), R.id.find_user_tag_send_rel, "field 'findUserTagSendRel'");
    target.findUserTagNotag = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_notag, "field 'findUserTagNotag'"), R.id.find_user_tag_notag, "field 'findUserTagNotag'");
    target.interestedTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_title, "field 'interestedTitle'"), R.id.interested_title, "field 'interestedTitle'");
    target.findUserTagCha = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.find_user_tag_cha, "field 'findUserTagCha'"), R.id.find_user_tag_cha, "field 'findUserTagCha'");
    // From here through the first mood grid, the fields make up the first recommended-user card.
    // The activity fills them from the first entry of the recommendation reply.
    target.interestedHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.interested_head, "field 'interestedHead'"), R.id.interested_head, "field 'interestedHead'");
    target.userVip = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_vip, "field 'userVip'"), R.id.user_vip, "field 'userVip'");
    target.userCertify = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_certify, "field 'userCertify'"), R.id.user_certify, "field 'userCertify'");
    target.userHead = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.user_head, "field 'userHead'"), R.id.user_head, "field 'userHead'");
    target.interestedName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_name, "field 'interestedName'"), R.id.interested_name, "field 'interestedName'");
    target.interestedSex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.interested_sex, "field 'interestedSex'"), R.id.interested_sex, "field 'interestedSex'");
    target.interestedLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_level, "field 'interestedLevel'"), R.id.interested_level, "field 'interestedLevel'");
    target.nicknameLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout'"), R.id.nickname_layout, "field 'nicknameLayout'");
    target.interestedReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_reason, "field 'interestedReason'"), R.id.interested_reason, "field 'interestedReason'");
    target.interestedAttent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_attent, "field 'interestedAttent'"), R.id.interested_attent, "field 'interestedAttent'");
    // The grid type comes from the app's own view package. The activity gives it an item-click
    // listener that indexes the first user's dynamicList by position.
    target.interestedMoodOneGrid = (GridViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.interested_mood_one_grid, "field 'interestedMoodOneGrid'"), R.id.interested_mood_one_grid, "field 'interestedMoodOneGrid'");
    target.interestedView = (View) finder.findRequiredView(source, R.id.interested_view, "field 'interestedView'");
    // The fields from this one through the second mood grid repeat the first card's layout, using
    // IDs that end in _two, for the second recommended user.
    target.interestedHeadTwo = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.interested_head_two, "field 'interestedHeadTwo'"), R.id.interested_head_two, "field 'interestedHeadTwo'");
    target.userVipTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_vip_two, "field 'userVipTwo'"), R.id.user_vip_two, "field 'userVipTwo'");
    target.userCertifyTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_certify_two, "field 'userCertifyTwo'"), R.id.user_certify_two, "field 'userCertifyTwo'");
    target.userHeadTwo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.user_head_two, "field 'userHeadTwo'"), R.id.user_head_two, "field 'userHeadTwo'");
    target.interestedNameTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_name_two, "field 'interestedNameTwo'"), R.id.interested_name_two, "field 'interestedNameTwo'");
    target.interestedSexTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.interested_sex_two, "field 'interestedSexTwo'"), R.id.interested_sex_two, "field 'interestedSexTwo'");
    target.interestedLevelTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_level_two, "field 'interestedLevelTwo'"), R.id.interested_level_two, "field 'interestedLevelTwo'");
    target.nicknameLayoutTwo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nickname_layout_two, "field 'nicknameLayoutTwo'"), R.id.nickname_layout_two, "field 'nicknameLayoutTwo'");
    target.interestedReasonTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_reason_two, "field 'interestedReasonTwo'"), R.id.interested_reason_two, "field 'interestedReasonTwo'");
    target.interestedAttentTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interested_attent_two, "field 'interestedAttentTwo'"), R.id.interested_attent_two, "field 'interestedAttentTwo'");
    target.interestedMoodTwoGrid = (GridViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.interested_mood_two_grid, "field 'interestedMoodTwoGrid'"), R.id.interested_mood_two_grid, "field 'interestedMoodTwoGrid'");
    // The order of the lookups does not matter, because no binding reads another. New fields can
    // be added anywhere, as long as reset nulls them too.
    target.findNoUser = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.find_no_user, "field 'findNoUser'"), R.id.find_no_user, "field 'findNoUser'");
  }

  /**
   * Clears every reference that inject assigned, one for one, so the target no longer holds on to
   * the view tree. Each field added to inject needs a matching null here, or that view stays
   * referenced.
   */
  @Override public void reset(T target) {
    target.findUserTagEd = null;
    target.findUserTagCancel = null;
    target.findUserTagTitle = null;
    target.findUserTagUserTv = null;
    target.findUserTagUserView = null;
    target.findUserTagUser = null;
    target.findUserTagTagTv = null;
    target.findUserTagTagView = null;
    target.findUserTagTag = null;
    target.findUserTagMenu = null;
    target.findUserTagLv = null;
    target.findUserTagScro = null;
    target.findUserTagSend = null;
    target.findUserTagSendRel = null;
    target.findUserTagNotag = null;
    target.interestedTitle = null;
    target.findUserTagCha = null;
    target.interestedHead = null;
    target.userVip = null;
    target.userCertify = null;
    target.userHead = null;
    target.interestedName = null;
    target.interestedSex = null;
    target.interestedLevel = null;
    target.nicknameLayout = null;
    target.interestedReason = null;
    target.interestedAttent = null;
    target.interestedMoodOneGrid = null;
    target.interestedView = null;
    target.interestedHeadTwo = null;
    target.userVipTwo = null;
    target.userCertifyTwo = null;
    target.userHeadTwo = null;
    target.interestedNameTwo = null;
    target.interestedSexTwo = null;
    target.interestedLevelTwo = null;
    target.nicknameLayoutTwo = null;
    target.interestedReasonTwo = null;
    target.interestedAttentTwo = null;
    target.interestedMoodTwoGrid = null;
    target.findNoUser = null;
  }
}
