/*
 * Binds the views of one item layout to the fields of FindHotAdapter.ViewHolder4 by resource id,
 * and unbinds them again. ButterKnife calls inject with a Finder and a source object: each field's
 * view is looked up by id, cast to the field's declared type and stored on the holder, one field
 * after another. reset later sets those same fields back to null. inject must run before the
 * holder touches any of these fields, and after reset every field it assigns reads as null again.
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
 * The bound type T must be ViewHolder4 or a subclass, because inject writes ViewHolder4's fields
 * directly, so those fields must not be private.
 */
public class FindHotAdapter$ViewHolder4$$ViewInjector<T extends FindHotAdapter.ViewHolder4> implements ButterKnife.Injector<T> {

    /**
     * Runs 51 lookup-and-cast pairs in a fixed order; the Finder decides how the source object is
     * searched for each id. If a lookup or cast throws, the fields assigned before it keep their
     * views and the rest keep their old values. For example, a layout with no R.id.find_tag_third
     * fails at that line, after findTagFirst and findTagSecond are already set.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup; it only carries a found view from the
        // lookup into the cast that follows it.
        View view;
        // findRequiredView does not accept a missing id. It throws, and the quoted description
        // names the field in the error, so each id must exist in every layout this holder is used
        // with.
        view = (View) finder.findRequiredView(source, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // castView turns the View into the field's concrete type and fails with the same
        // description if the view has a different class, so changing a widget type in the layout
        // XML means changing the field type as well.
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay, "field 'findArticleFirLay'");
        // The avatar is bound as a CircleImageView from the circleimageview library, so the view
        // with this id must be that class, not a plain ImageView.
        view = (View) finder.findRequiredView(source, R.id.find_head, "field 'findHead'");
        target.findHead = (CircleImageView) finder.castView(view, R.id.find_head, "field 'findHead'");
        view = (View) finder.findRequiredView(source, R.id.find_certify, "field 'findCertify'");
        target.findCertify = (ImageView) finder.castView(view, R.id.find_certify, "field 'findCertify'");
        view = (View) finder.findRequiredView(source, R.id.find_head_lay, "field 'findHeadLay'");
        target.findHeadLay = (RelativeLayout) finder.castView(view, R.id.find_head_lay, "field 'findHeadLay'");
        // The name, level and time texts are TextViews, and the sex and VIP markers are
        // ImageViews. Each pair uses its own id, and the same id never appears twice in this
        // method.
        view = (View) finder.findRequiredView(source, R.id.find_name, "field 'findName'");
        target.findName = (TextView) finder.castView(view, R.id.find_name, "field 'findName'");
        view = (View) finder.findRequiredView(source, R.id.find_sex, "field 'findSex'");
        target.findSex = (ImageView) finder.castView(view, R.id.find_sex, "field 'findSex'");
        view = (View) finder.findRequiredView(source, R.id.find_level, "field 'findLevel'");
        target.findLevel = (TextView) finder.castView(view, R.id.find_level, "field 'findLevel'");
        view = (View) finder.findRequiredView(source, R.id.find_vip, "field 'findVip'");
        target.findVip = (ImageView) finder.castView(view, R.id.find_vip, "field 'findVip'");
        view = (View) finder.findRequiredView(source, R.id.find_time, "field 'findTime'");
        target.findTime = (TextView) finder.castView(view, R.id.find_time, "field 'findTime'");
        // findAttentAdd is a TextView and findMore an ImageView, which fixes how the adapter may
        // update them: setText on the first, image calls on the second.
        view = (View) finder.findRequiredView(source, R.id.find_attent_add, "field 'findAttentAdd'");
        target.findAttentAdd = (TextView) finder.castView(view, R.id.find_attent_add, "field 'findAttentAdd'");
        view = (View) finder.findRequiredView(source, R.id.find_more, "field 'findMore'");
        target.findMore = (ImageView) finder.castView(view, R.id.find_more, "field 'findMore'");
        view = (View) finder.findRequiredView(source, R.id.find_info, "field 'findInfo'");
        target.findInfo = (RelativeLayout) finder.castView(view, R.id.find_info, "field 'findInfo'");
        // The block from here down to R.id.find_book_view binds the book texts, the book image and
        // the tag views. Containers such as findBookView are bound as well as their children, so
        // the adapter can show or hide a whole block through one field.
        view = (View) finder.findRequiredView(source, R.id.find_book_name, "field 'findBookName'");
        target.findBookName = (TextView) finder.castView(view, R.id.find_book_name, "field 'findBookName'");
        view = (View) finder.findRequiredView(source, R.id.find_book_author, "field 'findBookAuthor'");
        target.findBookAuthor = (TextView) finder.castView(view, R.id.find_book_author, "field 'findBookAuthor'");
        view = (View) finder.findRequiredView(source, R.id.find_book, "field 'findBook'");
        target.findBook = (ImageView) finder.castView(view, R.id.find_book, "field 'findBook'");
        view = (View) finder.findRequiredView(source, R.id.find_book_view_t, "field 'findBookViewT'");
        target.findBookViewT = (TextView) finder.castView(view, R.id.find_book_view_t, "field 'findBookViewT'");
        // The three tag TextViews and their LinearLayout container findTag are separate fields.
        // Hiding findTag hides all three tags, whatever their own visibility is.
        view = (View) finder.findRequiredView(source, R.id.find_tag_first, "field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first, "field 'findTagFirst'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_second, "field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second, "field 'findTagSecond'");
        view = (View) finder.findRequiredView(source, R.id.find_tag_third, "field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third, "field 'findTagThird'");
        view = (View) finder.findRequiredView(source, R.id.find_tag, "field 'findTag'");
        target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag, "field 'findTag'");
        view = (View) finder.findRequiredView(source, R.id.find_book_view, "field 'findBookView'");
        target.findBookView = (RelativeLayout) finder.castView(view, R.id.find_book_view, "field 'findBookView'");
        // The title and content are plain TextViews; whatever text the adapter sets on them is not
        // handled here.
        view = (View) finder.findRequiredView(source, R.id.find_article_title, "field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title, "field 'findArticleTitle'");
        view = (View) finder.findRequiredView(source, R.id.find_article_content, "field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content, "field 'findArticleContent'");
        // Each counter group binds an icon, a count text and a RelativeLayout wrapper, so the icon
        // and the tappable area are separate views.
        view = (View) finder.findRequiredView(source, R.id.find_zan_iv, "field 'findZanIv'");
        target.findZanIv = (ImageView) finder.castView(view, R.id.find_zan_iv, "field 'findZanIv'");
        view = (View) finder.findRequiredView(source, R.id.find_zan_count, "field 'findZanCount'");
        target.findZanCount = (TextView) finder.castView(view, R.id.find_zan_count, "field 'findZanCount'");
        view = (View) finder.findRequiredView(source, R.id.find_zan, "field 'findZan'");
        target.findZan = (RelativeLayout) finder.castView(view, R.id.find_zan, "field 'findZan'");
        view = (View) finder.findRequiredView(source, R.id.find_message_iv, "field 'findMessageIv'");
        target.findMessageIv = (ImageView) finder.castView(view, R.id.find_message_iv, "field 'findMessageIv'");
        view = (View) finder.findRequiredView(source, R.id.find_message_count, "field 'findMessageCount'");
        target.findMessageCount = (TextView) finder.castView(view, R.id.find_message_count, "field 'findMessageCount'");
        // The id R.id.find_message goes into the field find1Message, not into a field named after
        // the id. A rename has to keep the id, the field name and the description string in step,
        // or the error text will name the wrong field.
        view = (View) finder.findRequiredView(source, R.id.find_message, "field 'find1Message'");
        target.find1Message = (RelativeLayout) finder.castView(view, R.id.find_message, "field 'find1Message'");
        // Three CircleImageView heads with ids ending fir, two and the are bound one by one; they
        // are not treated as a list.
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        target.findCommentHeadFir = (CircleImageView) finder.castView(view, R.id.find_comment_head_fir, "field 'findCommentHeadFir'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        target.findCommentHeadTwo = (CircleImageView) finder.castView(view, R.id.find_comment_head_two, "field 'findCommentHeadTwo'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        target.findCommentHeadThe = (CircleImageView) finder.castView(view, R.id.find_comment_head_the, "field 'findCommentHeadThe'");
        // findCommentZanNum is a TextView and its wrapper findZanRelay a RelativeLayout, again
        // bound as separate fields.
        view = (View) finder.findRequiredView(source, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        target.findCommentZanNum = (TextView) finder.castView(view, R.id.find_comment_zan_num, "field 'findCommentZanNum'");
        view = (View) finder.findRequiredView(source, R.id.find_zan_relay, "field 'findZanRelay'");
        target.findZanRelay = (RelativeLayout) finder.castView(view, R.id.find_zan_relay, "field 'findZanRelay'");
        // Each comment row binds its avatar, name and comment text, then its RelativeLayout row.
        // The first row's id is spelled R.id.find_comment_frist, and the field findCommentFrist
        // uses the same spelling.
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view, R.id.find_comment_first_iv, "field 'findCommentFirstIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view, R.id.find_comment_first_name, "field 'findCommentFirstName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view, R.id.find_comment_first_comment, "field 'findCommentFirstComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_frist, "field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view, R.id.find_comment_frist, "field 'findCommentFrist'");
        // The second comment row follows the same four-view pattern as the first, with ids ending
        // in sec.
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view, R.id.find_comment_sec_iv, "field 'findCommentSecIv'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view, R.id.find_comment_sec_name, "field 'findCommentSecName'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view, R.id.find_comment_sec_comment, "field 'findCommentSecComment'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_sec, "field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view, R.id.find_comment_sec, "field 'findCommentSec'");
        // findCommentView is the outer RelativeLayout around both comment rows, and
        // findCommentMore is a separate TextView next to them.
        view = (View) finder.findRequiredView(source, R.id.find_comment_view, "field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view, R.id.find_comment_view, "field 'findCommentView'");
        view = (View) finder.findRequiredView(source, R.id.find_comment_more, "field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view, R.id.find_comment_more, "field 'findCommentMore'");
        // The mood comment blocks bind a VIP ImageView, a certify ImageView and a RelativeLayout
        // for each of the first and second positions.
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        target.findMoodCommentFirstVip = (ImageView) finder.castView(view, R.id.find_mood_comment_first_vip, "field 'findMoodCommentFirstVip'");
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        target.findMoodCommentFirstCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_first_certify, "field 'findMoodCommentFirstCertify'");
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        target.findMoodCommentFirstLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_first_lay, "field 'findMoodCommentFirstLay'");
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        target.findMoodCommentSecVip = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_vip, "field 'findMoodCommentSecVip'");
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        target.findMoodCommentSecCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_certify, "field 'findMoodCommentSecCertify'");
        view = (View) finder.findRequiredView(source, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        target.findMoodCommentSecLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_sec_lay, "field 'findMoodCommentSecLay'");
        // This is the last lookup. Only when it succeeds does inject return with every one of the
        // 51 fields pointing at a view from the current source.
        view = (View) finder.findRequiredView(source, R.id.find_mood_chat, "field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat, "field 'findMoodChat'");
    }

    /**
     * Sets to null the same 51 fields that inject assigns, in the same order, and touches nothing
     * else on the holder. A field added to inject must also be added here, or the holder keeps a
     * reference to the old view.
     */
    @Override
    public void reset(T target) {
        // Nothing here checks whether inject ran or finished, so calling reset on a holder that
        // was never bound, or only partly bound, still just writes null to every field.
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
        target.findArticleTitle = null;
        target.findArticleContent = null;
        target.findZanIv = null;
        target.findZanCount = null;
        target.findZan = null;
        target.findMessageIv = null;
        target.findMessageCount = null;
        target.find1Message = null;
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
        // After this line any use of a field without a new inject call gets null, so code that
        // runs after reset must check the fields or bind them again.
        target.findMoodChat = null;
    }
}
