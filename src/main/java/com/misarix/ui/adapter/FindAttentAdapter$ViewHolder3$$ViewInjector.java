/*
 * Fills the view fields of a FindAttentAdapter.ViewHolder3 by looking up fifty-two views by
 * resource ID and casting each one to its field's type, and can clear those same fields again. The
 * inject method works through a ButterKnife Finder and a source object, and every field write
 * follows a required lookup and then a checked cast for the same ID. The reset method sets each of
 * the fifty-two fields back to null. Callers must run inject before reading the holder's fields,
 * and run reset only once the views should no longer be reached through the holder.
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
 * The type bound lets one injector serve ViewHolder3 or any subclass of it. Because the code
 * writes the holder's fields directly, each bound field must be visible from
 * com.misarix.ui.adapter, so none of them can be private.
 */
public class FindAttentAdapter$ViewHolder3$$ViewInjector<T extends FindAttentAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
    /**
     * Binds views in a fixed order, two calls per field. findRequiredView makes ButterKnife throw
     * instead of returning null when the ID is absent from source. castView turns a wrong view
     * type into an exception that names the field. The quoted third argument is used only as that
     * description text. Fields are written one at a time, so if any pair fails, the fields before
     * it stay assigned and the fields after it keep their previous values.
     */
    @Override // butterknife.ButterKnife.Injector
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The Finder decides how source is searched, so this code does not depend on what kind of
        // container source is. Each ID is looked up on its own inside source, so the order of
        // these pairs does not have to follow the view hierarchy.
        View view = (View) finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        View view2 = (View) finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
        // The view at R.id.find_head must be a CircleImageView or a subclass of it. For example,
        // if the layout put a plain ImageView there, castView would throw here with a message
        // naming field 'findHead', and only findArticleFirLay would already be set.
        target.findHead = (CircleImageView) finder.castView(view2, R.id.find_head, "field 'findHead'");
        View view3 = (View) finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'");
        target.findCertify = (ImageView) finder.castView(view3, R.id.find_certify, "field 'findCertify'");
        View view4 = (View) finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'");
        target.findHeadLay = (RelativeLayout) finder.castView(view4, R.id.find_head_lay, "field 'findHeadLay'");
        View view5 = (View) finder.findRequiredView(source, R.id.find_name, "field 'findName'");
        target.findName = (TextView) finder.castView(view5, R.id.find_name, "field 'findName'");
        View view6 = (View) finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
        target.findSex = (ImageView) finder.castView(view6, R.id.find_sex, "field 'findSex'");
        View view7 = (View) finder.findRequiredView(source, R.id.find_level, "field 'findLevel'");
        target.findLevel = (TextView) finder.castView(view7, R.id.find_level, "field 'findLevel'");
        View view8 = (View) finder.findRequiredView(source, R.id.find_vip, "field 'findVip'");
        target.findVip = (ImageView) finder.castView(view8, R.id.find_vip, "field 'findVip'");
        View view9 = (View) finder.findRequiredView(source, R.id.find_time, "field 'findTime'");
        target.findTime = (TextView) finder.castView(view9, R.id.find_time, "field 'findTime'");
        View view10 = (View) finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
        // findAttentAdd is declared as a TextView, so any TextView subclass at that ID passes the
        // cast, including a Button.
        target.findAttentAdd = (TextView) finder.castView(view10, R.id.find_attent_add, "field 'findAttentAdd'");
        View view11 = (View) finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
        target.findMore = (ImageView) finder.castView(view11, R.id.find_more, "field 'findMore'");
        View view12 = (View) finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
        target.findInfo = (RelativeLayout) finder.castView(view12, R.id.find_info, "field 'findInfo'");
        // The find_book views and the three find_tag_ text views are required like every other
        // view here. The layout must contain all of these IDs even if a given row does not show
        // them, or inject throws instead of leaving the field null.
        View view13 = (View) finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
        target.findBookName = (TextView) finder.castView(view13, R.id.find_book_name, "field 'findBookName'");
        View view14 = (View) finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
        target.findBookAuthor = (TextView) finder.castView(view14, R.id.find_book_author, "field 'findBookAuthor'");
        View view15 = (View) finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
        target.findBook = (ImageView) finder.castView(view15, R.id.find_book, "field 'findBook'");
        View view16 = (View) finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
        target.findBookViewT = (TextView) finder.castView(view16, R.id.find_book_view_t, "field 'findBookViewT'");
        View view17 = (View) finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view17, R.id.find_tag_first, "field 'findTagFirst'");
        View view18 = (View) finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view18, R.id.find_tag_second, "field 'findTagSecond'");
        View view19 = (View) finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view19, R.id.find_tag_third, "field 'findTagThird'");
        View view20 = (View) finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        // The find_tag container is bound after its three TextView fields. This works because each
        // ID is found from source on its own, not through the parent. The container must be a
        // LinearLayout, not just any ViewGroup, or the cast fails.
        target.findTag = (LinearLayout) finder.castView(view20, R.id.find_tag, "field 'findTag'");
        View view21 = (View) finder.findRequiredView(source, R.id.find_book_view, "field 'findBookView'");
        target.findBookView = (RelativeLayout) finder.castView(view21, R.id.find_book_view, "field 'findBookView'");
        View view22 = (View) finder.findRequiredView(source, R.id.find_tag_iv, "field 'findTagIv'");
        target.findTagIv = (ImageView) finder.castView(view22, R.id.find_tag_iv, "field 'findTagIv'");
        View view23 = (View) finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view23, R.id.find_article_title, "field 'findArticleTitle'");
        View view24 = (View) finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view24, R.id.find_article_content, "field 'findArticleContent'");
        // The find_zan and find_message groups each bind an ImageView, a TextView count and an
        // outer RelativeLayout. Changing any of these view types in the layout means changing the
        // matching cast and the field declaration together.
        View view25 = (View) finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'");
        target.findZanIv = (ImageView) finder.castView(view25, R.id.find_zan_iv, "field 'findZanIv'");
        View view26 = (View) finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'");
        target.findZanCount = (TextView) finder.castView(view26, R.id.find_zan_count, "field 'findZanCount'");
        View view27 = (View) finder.findRequiredView(source, R.id.find_zan, "field 'findZan'");
        target.findZan = (RelativeLayout) finder.castView(view27, R.id.find_zan, "field 'findZan'");
        View view28 = (View) finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'");
        target.findMessageIv = (ImageView) finder.castView(view28, R.id.find_message_iv, "field 'findMessageIv'");
        View view29 = (View) finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'");
        target.findMessageCount = (TextView) finder.castView(view29, R.id.find_message_count, "field 'findMessageCount'");
        View view30 = (View) finder.findRequiredView(source, R.id.find_message, "field 'findMessage'");
        target.findMessage = (RelativeLayout) finder.castView(view30, R.id.find_message, "field 'findMessage'");
        // The three find_comment_head_ avatars need CircleImageView at their IDs, the same as
        // findHead. The field suffixes Fir, Two and The are kept exactly as spelled, because the
        // field names, the IDs and the description strings must all agree.
        View view31 = (View) finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        target.findCommentHeadFir = (CircleImageView) finder.castView(view31, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        View view32 = (View) finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        target.findCommentHeadTwo = (CircleImageView) finder.castView(view32, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        View view33 = (View) finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        target.findCommentHeadThe = (CircleImageView) finder.castView(view33, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        View view34 = (View) finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        target.findCommentZanNum = (TextView) finder.castView(view34, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        View view35 = (View) finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'");
        target.findZanRelay = (RelativeLayout) finder.castView(view35, R.id.find_zan_relay, "field 'findZanRelay'");
        View view36 = (View) finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view36, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        View view37 = (View) finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view37, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        View view38 = (View) finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view38, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        // The ID find_comment_frist, the field findCommentFrist and its description string all
        // share one spelling. Renaming any one of them means changing the R.id constant, the
        // cast's description, the field declaration and the matching null line in reset together,
        // or the code will not compile or will report the wrong name.
        View view39 = (View) finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view39, R.id.find_comment_frist, "field 'findCommentFrist'");
        View view40 = (View) finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view40, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        View view41 = (View) finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view41, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        View view42 = (View) finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view42, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        View view43 = (View) finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view43, R.id.find_comment_sec, "field 'findCommentSec'");
        // findCommentView and findCommentMore come after both comment rows. Like every other
        // binding, they throw if missing rather than allowing a layout variant that leaves out the
        // comment area.
        View view44 = (View) finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view44, R.id.find_comment_view, "field 'findCommentView'");
        View view45 = (View) finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view45, R.id.find_comment_more, "field 'findCommentMore'");
        // The find_mood_comment_ views make two sets of vip ImageView, certify ImageView and
        // RelativeLayout, one for the first suffix and one for the sec suffix. Each cast is
        // checked against the exact class named here.
        View view46 = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        target.findMoodCommentFirstVip = (ImageView) finder.castView(view46, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        View view47 = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        target.findMoodCommentFirstCertify = (ImageView) finder.castView(view47, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        View view48 = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        target.findMoodCommentFirstLay = (RelativeLayout) finder.castView(view48, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        View view49 = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        target.findMoodCommentSecVip = (ImageView) finder.castView(view49, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        View view50 = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        target.findMoodCommentSecCertify = (ImageView) finder.castView(view50, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        View view51 = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        target.findMoodCommentSecLay = (RelativeLayout) finder.castView(view51, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        // This is the last binding. Adding a view to the holder means adding a find and cast pair
        // in this method and a matching null line at the end of reset, so that the two lists stay
        // in step.
        View view52 = (View) finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view52, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Clears every field that inject assigned, in the same order, so the holder no longer keeps
     * references to those views. After this call, code that reads a field and calls a method on it
     * throws NullPointerException until inject runs again. The method reads no views, so it cannot
     * fail for a non-null target. A null target throws at the first assignment.
     */
    @Override // butterknife.ButterKnife.Injector
    public void reset(T target) {
        // Each line here must match a field written in inject. A field bound there but left out
        // here would keep its view after reset.
        target.findArticleFirLay = null;
        target.findHead = null;
        target.findCertify = null;
        target.findHeadLay = null;
        target.findName = null;
        target.findSex = null;
        target.findLevel = null;
        target.findVip = null;
        target.findTime = null;
        target.findAttentAdd = null;
        target.findMore = null;
        target.findInfo = null;
        target.findBookName = null;
        target.findBookAuthor = null;
        target.findBook = null;
        target.findBookViewT = null;
        target.findTagFirst = null;
        target.findTagSecond = null;
        target.findTagThird = null;
        target.findTag = null;
        target.findBookView = null;
        target.findTagIv = null;
        target.findArticleTitle = null;
        target.findArticleContent = null;
        target.findZanIv = null;
        target.findZanCount = null;
        target.findZan = null;
        target.findMessageIv = null;
        target.findMessageCount = null;
        target.findMessage = null;
        target.findCommentHeadFir = null;
        target.findCommentHeadTwo = null;
        target.findCommentHeadThe = null;
        target.findCommentZanNum = null;
        target.findZanRelay = null;
        target.findCommentFirstIv = null;
        target.findCommentFirstName = null;
        target.findCommentFirstComment = null;
        target.findCommentFrist = null;
        target.findCommentSecIv = null;
        target.findCommentSecName = null;
        target.findCommentSecComment = null;
        target.findCommentSec = null;
        target.findCommentView = null;
        target.findCommentMore = null;
        target.findMoodCommentFirstVip = null;
        target.findMoodCommentFirstCertify = null;
        target.findMoodCommentFirstLay = null;
        target.findMoodCommentSecVip = null;
        target.findMoodCommentSecCertify = null;
        target.findMoodCommentSecLay = null;
        // Ends the list with findMoodChat, the same field that ends inject, so the fifty-two null
        // lines cover the fifty-two bindings one for one.
        target.findMoodChat = null;
    }
}
