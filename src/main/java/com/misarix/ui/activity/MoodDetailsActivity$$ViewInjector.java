/*
 * Binds the views of MoodDetailsActivity's layout to the activity's fields, and clears them again.
 * inject looks up each of 44 ids in source through the ButterKnife Finder, which fails if a view
 * is absent. It then casts the view to the type of the field. reset sets the same 44 fields to
 * null. The activity calls ButterKnife.inject(this) right after setContentView, so the layout must
 * already be set when inject runs.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bound to MoodDetailsActivity, and this class writes target.x directly. The fields it fills
 * must therefore stay non-private members of that activity, with the types declared there.
 */
public class MoodDetailsActivity$$ViewInjector<T extends com.misarix.ui.activity.MoodDetailsActivity> implements ButterKnife.Injector<T> {

  /**
   * source is where views are looked up; target receives them. Each pair of lines fetches a view
   * by id and then casts it. The quoted description only feeds the error message, so renaming a
   * field in the activity means changing both the assignment and that text.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds every lookup in turn. Each value is stored in its field before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is not in the layout
    // set on the activity. Every id here must therefore exist in that layout.
    view = finder.findRequiredView(source, R.id.mood_details_back, "field 'moodDetailsBack'");
    // castView converts the view to the field's declared type, here ImageView. A view of another
    // class fails with the same field description instead of a bare ClassCastException.
    target.moodDetailsBack = finder.castView(view, R.id.mood_details_back, "field 'moodDetailsBack'");
    view = finder.findRequiredView(source, R.id.mood_details_more, "field 'moodDetailsMore'");
    target.moodDetailsMore = finder.castView(view, R.id.mood_details_more, "field 'moodDetailsMore'");
    view = finder.findRequiredView(source, R.id.mood_details_head, "field 'moodDetailsHead'");
    target.moodDetailsHead = finder.castView(view, R.id.mood_details_head, "field 'moodDetailsHead'");
    view = finder.findRequiredView(source, R.id.mood_details_certify, "field 'moodDetailsCertify'");
    target.moodDetailsCertify = finder.castView(view, R.id.mood_details_certify, "field 'moodDetailsCertify'");
    // The id pulltorefresh breaks the mood_details_ pattern, and the field is
    // mPullToRefreshScrollView. This line is the only thing that pairs them.
    view = finder.findRequiredView(source, R.id.pulltorefresh, "field 'mPullToRefreshScrollView'");
    target.mPullToRefreshScrollView = finder.castView(view, R.id.pulltorefresh, "field 'mPullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.mood_details_name, "field 'moodDetailsName'");
    target.moodDetailsName = finder.castView(view, R.id.mood_details_name, "field 'moodDetailsName'");
    view = finder.findRequiredView(source, R.id.mood_details_sex, "field 'moodDetailsSex'");
    target.moodDetailsSex = finder.castView(view, R.id.mood_details_sex, "field 'moodDetailsSex'");
    view = finder.findRequiredView(source, R.id.mood_details_level, "field 'moodDetailsLevel'");
    target.moodDetailsLevel = finder.castView(view, R.id.mood_details_level, "field 'moodDetailsLevel'");
    view = finder.findRequiredView(source, R.id.mood_details_time, "field 'moodDetailsTime'");
    target.moodDetailsTime = finder.castView(view, R.id.mood_details_time, "field 'moodDetailsTime'");
    view = finder.findRequiredView(source, R.id.mood_details_tag_iv, "field 'moodDetailsTagIv'");
    target.moodDetailsTagIv = finder.castView(view, R.id.mood_details_tag_iv, "field 'moodDetailsTagIv'");
    view = finder.findRequiredView(source, R.id.mood_details_mood_tv, "field 'moodDetailsMoodTv'");
    target.moodDetailsMoodTv = finder.castView(view, R.id.mood_details_mood_tv, "field 'moodDetailsMoodTv'");
    view = finder.findRequiredView(source, R.id.mood_details_tag_first, "field 'moodDetailsTagFirst'");
    target.moodDetailsTagFirst = finder.castView(view, R.id.mood_details_tag_first, "field 'moodDetailsTagFirst'");
    view = finder.findRequiredView(source, R.id.mood_details_tag_second, "field 'moodDetailsTagSecond'");
    target.moodDetailsTagSecond = finder.castView(view, R.id.mood_details_tag_second, "field 'moodDetailsTagSecond'");
    view = finder.findRequiredView(source, R.id.mood_details_tag_third, "field 'moodDetailsTagThird'");
    target.moodDetailsTagThird = finder.castView(view, R.id.mood_details_tag_third, "field 'moodDetailsTagThird'");
    view = finder.findRequiredView(source, R.id.mood_details_zan_iv, "field 'moodDetailsZanIv'");
    target.moodDetailsZanIv = finder.castView(view, R.id.mood_details_zan_iv, "field 'moodDetailsZanIv'");
    view = finder.findRequiredView(source, R.id.mood_details_zan_count, "field 'moodDetailsZanCount'");
    target.moodDetailsZanCount = finder.castView(view, R.id.mood_details_zan_count, "field 'moodDetailsZanCount'");
    view = finder.findRequiredView(source, R.id.mood_details_zan, "field 'moodDetailsZan'");
    target.moodDetailsZan = finder.castView(view, R.id.mood_details_zan, "field 'moodDetailsZan'");
    view = finder.findRequiredView(source, R.id.mood_details_message, "field 'moodDetailsMessage'");
    target.moodDetailsMessage = finder.castView(view, R.id.mood_details_message, "field 'moodDetailsMessage'");
    view = finder.findRequiredView(source, R.id.mood_details_comment_head_fir, "field 'moodDetailsCommentHeadFir'");
    target.moodDetailsCommentHeadFir = finder.castView(view, R.id.mood_details_comment_head_fir, "field 'moodDetailsCommentHeadFir'");
    view = finder.findRequiredView(source, R.id.mood_details_comment_head_two, "field 'moodDetailsCommentHeadTwo'");
    target.moodDetailsCommentHeadTwo = finder.castView(view, R.id.mood_details_comment_head_two, "field 'moodDetailsCommentHeadTwo'");
    // The third liker avatar uses an id with the find_mood_ prefix. The activity maps the fir, two
    // and this avatar to ThumbsUpList indexes 2, 1 and 0. Swapping ids here would swap which liker
    // each avatar opens.
    view = finder.findRequiredView(source, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    target.findMoodCommentHeadThe = finder.castView(view, R.id.find_mood_comment_head_the, "field 'findMoodCommentHeadThe'");
    view = finder.findRequiredView(source, R.id.mood_details_comment_zan_num, "field 'moodDetailsCommentZanNum'");
    target.moodDetailsCommentZanNum = finder.castView(view, R.id.mood_details_comment_zan_num, "field 'moodDetailsCommentZanNum'");
    // mood_details_lv is the comment list. The activity declares it as ListViewForScrollView, and
    // castView enforces that type.
    view = finder.findRequiredView(source, R.id.mood_details_lv, "field 'moodDetailsLv'");
    target.moodDetailsLv = finder.castView(view, R.id.mood_details_lv, "field 'moodDetailsLv'");
    view = finder.findRequiredView(source, R.id.mood_details_comment, "field 'moodDetailsComment'");
    target.moodDetailsComment = finder.castView(view, R.id.mood_details_comment, "field 'moodDetailsComment'");
    view = finder.findRequiredView(source, R.id.mood_details_send, "field 'moodDetailsSend'");
    target.moodDetailsSend = finder.castView(view, R.id.mood_details_send, "field 'moodDetailsSend'");
    view = finder.findRequiredView(source, R.id.mood_details_wechat, "field 'moodDetailsWechat'");
    target.moodDetailsWechat = finder.castView(view, R.id.mood_details_wechat, "field 'moodDetailsWechat'");
    view = finder.findRequiredView(source, R.id.mood_details_friends, "field 'moodDetailsFriends'");
    target.moodDetailsFriends = finder.castView(view, R.id.mood_details_friends, "field 'moodDetailsFriends'");
    view = finder.findRequiredView(source, R.id.mood_details_qq, "field 'moodDetailsQq'");
    target.moodDetailsQq = finder.castView(view, R.id.mood_details_qq, "field 'moodDetailsQq'");
    view = finder.findRequiredView(source, R.id.mood_details_report, "field 'moodDetailsReport'");
    target.moodDetailsReport = finder.castView(view, R.id.mood_details_report, "field 'moodDetailsReport'");
    view = finder.findRequiredView(source, R.id.mood_details_delete, "field 'moodDetailsDelete'");
    target.moodDetailsDelete = finder.castView(view, R.id.mood_details_delete, "field 'moodDetailsDelete'");
    view = finder.findRequiredView(source, R.id.mood_details_cancel, "field 'moodDetailsCancel'");
    target.moodDetailsCancel = finder.castView(view, R.id.mood_details_cancel, "field 'moodDetailsCancel'");
    view = finder.findRequiredView(source, R.id.mood_details_vip, "field 'moodDetailsVip'");
    target.moodDetailsVip = finder.castView(view, R.id.mood_details_vip, "field 'moodDetailsVip'");
    view = finder.findRequiredView(source, R.id.mood_details_dellay, "field 'moodDetailsDellay'");
    target.moodDetailsDellay = finder.castView(view, R.id.mood_details_dellay, "field 'moodDetailsDellay'");
    view = finder.findRequiredView(source, R.id.mood_details_pinglun, "field 'moodDetailsPinglun'");
    target.moodDetailsPinglun = finder.castView(view, R.id.mood_details_pinglun, "field 'moodDetailsPinglun'");
    view = finder.findRequiredView(source, R.id.mood_details_article_title, "field 'moodDetailsArticleTitle'");
    target.moodDetailsArticleTitle = finder.castView(view, R.id.mood_details_article_title, "field 'moodDetailsArticleTitle'");
    // The find_book ids belong to the linked-book block, which the activity shows only for
    // articles with a non-empty rd.
    view = finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
    target.findBookName = finder.castView(view, R.id.find_book_name, "field 'findBookName'");
    view = finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
    target.findBookAuthor = finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
    view = finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
    target.findBook = finder.castView(view, R.id.find_book, "field 'findBook'");
    view = finder.findRequiredView(source, R.id.mood_details_book_layout, "field 'moodDetailsBookLayout'");
    target.moodDetailsBookLayout = finder.castView(view, R.id.mood_details_book_layout, "field 'moodDetailsBookLayout'");
    // mood_details_content_lv holds the article paragraphs and is cast to SimpleListView.
    view = finder.findRequiredView(source, R.id.mood_details_content_lv, "field 'moodDetailsContentLv'");
    target.moodDetailsContentLv = finder.castView(view, R.id.mood_details_content_lv, "field 'moodDetailsContentLv'");
    view = finder.findRequiredView(source, R.id.mood_details_mood_lay, "field 'moodDetailsMoodLay'");
    target.moodDetailsMoodLay = finder.castView(view, R.id.mood_details_mood_lay, "field 'moodDetailsMoodLay'");
    view = finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
    target.findBookViewT = finder.castView(view, R.id.find_book_view_t, "field 'findBookViewT'");
    view = finder.findRequiredView(source, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    target.moodDetailsSinaweibo = finder.castView(view, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    // Last binding. Any field added to the activity with @InjectView needs both a lookup here and
    // a null in reset.
    view = finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
    target.findMoodChat = finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
  }

  /**
   * Nulls the same 44 fields so the activity stops holding its views. It looks nothing up and
   * cannot fail on a missing view.
   */
  @Override public void reset(T target) {
    // The order mirrors inject. Code that reads these fields after reset sees null.
    target.moodDetailsBack = null;
    target.moodDetailsMore = null;
    target.moodDetailsHead = null;
    target.moodDetailsCertify = null;
    target.mPullToRefreshScrollView = null;
    target.moodDetailsName = null;
    target.moodDetailsSex = null;
    target.moodDetailsLevel = null;
    target.moodDetailsTime = null;
    target.moodDetailsTagIv = null;
    target.moodDetailsMoodTv = null;
    target.moodDetailsTagFirst = null;
    target.moodDetailsTagSecond = null;
    target.moodDetailsTagThird = null;
    target.moodDetailsZanIv = null;
    target.moodDetailsZanCount = null;
    target.moodDetailsZan = null;
    target.moodDetailsMessage = null;
    target.moodDetailsCommentHeadFir = null;
    target.moodDetailsCommentHeadTwo = null;
    target.findMoodCommentHeadThe = null;
    target.moodDetailsCommentZanNum = null;
    target.moodDetailsLv = null;
    target.moodDetailsComment = null;
    target.moodDetailsSend = null;
    target.moodDetailsWechat = null;
    target.moodDetailsFriends = null;
    target.moodDetailsQq = null;
    target.moodDetailsReport = null;
    target.moodDetailsDelete = null;
    target.moodDetailsCancel = null;
    target.moodDetailsVip = null;
    target.moodDetailsDellay = null;
    target.moodDetailsPinglun = null;
    target.moodDetailsArticleTitle = null;
    target.findBookName = null;
    target.findBookAuthor = null;
    target.findBook = null;
    target.moodDetailsBookLayout = null;
    target.moodDetailsContentLv = null;
    target.moodDetailsMoodLay = null;
    target.findBookViewT = null;
    target.moodDetailsSinaweibo = null;
    target.findMoodChat = null;
  }
}
