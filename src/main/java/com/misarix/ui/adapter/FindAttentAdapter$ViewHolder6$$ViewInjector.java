/*
 * Binds the views of one list row layout to the fields of FindAttentAdapter.ViewHolder6 and later
 * clears those fields again. ButterKnife calls inject with a Finder and a source object once the
 * row exists; each field is looked up by its resource id, checked against the widget type its
 * field declares, and stored on the holder. reset is the counterpart: it sets every field that
 * inject filled back to null. The two methods share no state of their own; the holder fields are
 * the only data they touch.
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
 * The type bound lets this injector fill a ViewHolder6 or any subclass of it. Each field it writes
 * must be reachable from this package, because the fields are assigned directly rather than
 * through setters.
 */
public class FindAttentAdapter$ViewHolder6$$ViewInjector<T extends FindAttentAdapter.ViewHolder6> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView on the next line, so its value never outlives a pair of
        // statements.
        View view;
        // findRequiredView fails with an exception if the id is not present under the source. The
        // quoted text names the field, so the error points at the holder member whose layout entry
        // is missing. Because the steps run in order, a failure here leaves every earlier field
        // already set and every later field untouched.
        view = finder.findRequiredView(source, R.id.find_article_fir_lay,"field 'findArticleFirLay'");
        // castView checks that the found view really is the declared widget type and fails with
        // the field description if it is not. A layout change from RelativeLayout to another
        // container would stop injection here, so the layout and the holder field types must be
        // changed together.
        target.findArticleFirLay = (RelativeLayout) finder.castView(view, R.id.find_article_fir_lay,"field 'findArticleFirLay'");
        view = finder.findRequiredView(source, R.id.find_head,"field 'findHead'");
        // This field and several later ones are typed as CircleImageView from the de.hdodenhof
        // library. The matching layout entries must therefore use that class and not a plain
        // ImageView, or the cast fails.
        target.findHead = (CircleImageView) finder.castView(view, R.id.find_head,"field 'findHead'");
        view = finder.findRequiredView(source, R.id.find_certify,"field 'findCertify'");
        target.findCertify = (ImageView) finder.castView(view, R.id.find_certify,"field 'findCertify'");
        view = finder.findRequiredView(source, R.id.find_head_lay,"field 'findHeadLay'");
        target.findHeadLay = (RelativeLayout) finder.castView(view, R.id.find_head_lay,"field 'findHeadLay'");
        view = finder.findRequiredView(source, R.id.find_name,"field 'findName'");
        target.findName = (TextView) finder.castView(view, R.id.find_name,"field 'findName'");
        view = finder.findRequiredView(source, R.id.find_sex,"field 'findSex'");
        target.findSex = (ImageView) finder.castView(view, R.id.find_sex,"field 'findSex'");
        view = finder.findRequiredView(source, R.id.find_level,"field 'findLevel'");
        target.findLevel = (TextView) finder.castView(view, R.id.find_level,"field 'findLevel'");
        view = finder.findRequiredView(source, R.id.find_vip,"field 'findVip'");
        target.findVip = (ImageView) finder.castView(view, R.id.find_vip,"field 'findVip'");
        view = finder.findRequiredView(source, R.id.find_time,"field 'findTime'");
        target.findTime = (TextView) finder.castView(view, R.id.find_time,"field 'findTime'");
        view = finder.findRequiredView(source, R.id.find_attent_add,"field 'findAttentAdd'");
        target.findAttentAdd = (TextView) finder.castView(view, R.id.find_attent_add,"field 'findAttentAdd'");
        view = finder.findRequiredView(source, R.id.find_more,"field 'findMore'");
        target.findMore = (ImageView) finder.castView(view, R.id.find_more,"field 'findMore'");
        view = finder.findRequiredView(source, R.id.find_info,"field 'findInfo'");
        target.findInfo = (RelativeLayout) finder.castView(view, R.id.find_info,"field 'findInfo'");
        view = finder.findRequiredView(source, R.id.find_article_title,"field 'findArticleTitle'");
        target.findArticleTitle = (TextView) finder.castView(view, R.id.find_article_title,"field 'findArticleTitle'");
        view = finder.findRequiredView(source, R.id.find_article_content,"field 'findArticleContent'");
        target.findArticleContent = (TextView) finder.castView(view, R.id.find_article_content,"field 'findArticleContent'");
        // The next three lookups bind sibling TextViews, and the one after binds the LinearLayout
        // with id find_tag. The three text views are bound separately from that container, so the
        // adapter can change each one on its own.
        view = finder.findRequiredView(source, R.id.find_tag_first,"field 'findTagFirst'");
        target.findTagFirst = (TextView) finder.castView(view, R.id.find_tag_first,"field 'findTagFirst'");
        view = finder.findRequiredView(source, R.id.find_tag_second,"field 'findTagSecond'");
        target.findTagSecond = (TextView) finder.castView(view, R.id.find_tag_second,"field 'findTagSecond'");
        view = finder.findRequiredView(source, R.id.find_tag_third,"field 'findTagThird'");
        target.findTagThird = (TextView) finder.castView(view, R.id.find_tag_third,"field 'findTagThird'");
        view = finder.findRequiredView(source, R.id.find_tag,"field 'findTag'");
        target.findTag = (LinearLayout) finder.castView(view, R.id.find_tag,"field 'findTag'");
        view = finder.findRequiredView(source, R.id.find_zan_iv,"field 'findZanIv'");
        target.findZanIv = (ImageView) finder.castView(view, R.id.find_zan_iv,"field 'findZanIv'");
        view = finder.findRequiredView(source, R.id.find_zan_count,"field 'findZanCount'");
        target.findZanCount = (TextView) finder.castView(view, R.id.find_zan_count,"field 'findZanCount'");
        view = finder.findRequiredView(source, R.id.find_zan,"field 'findZan'");
        target.findZan = (RelativeLayout) finder.castView(view, R.id.find_zan,"field 'findZan'");
        view = finder.findRequiredView(source, R.id.find_message_iv,"field 'findMessageIv'");
        target.findMessageIv = (ImageView) finder.castView(view, R.id.find_message_iv,"field 'findMessageIv'");
        view = finder.findRequiredView(source, R.id.find_message_count,"field 'findMessageCount'");
        target.findMessageCount = (TextView) finder.castView(view, R.id.find_message_count,"field 'findMessageCount'");
        view = finder.findRequiredView(source, R.id.find_message,"field 'findMessage'");
        target.findMessage = (RelativeLayout) finder.castView(view, R.id.find_message,"field 'findMessage'");
        // Three CircleImageView lookups in a row, with ids ending fir, two and the. Each is
        // required, so a layout that shows fewer than three must still contain all three ids.
        view = finder.findRequiredView(source, R.id.find_comment_head_fir,"field 'findCommentHeadFir'");
        target.findCommentHeadFir = (CircleImageView) finder.castView(view, R.id.find_comment_head_fir,"field 'findCommentHeadFir'");
        view = finder.findRequiredView(source, R.id.find_comment_head_two,"field 'findCommentHeadTwo'");
        target.findCommentHeadTwo = (CircleImageView) finder.castView(view, R.id.find_comment_head_two,"field 'findCommentHeadTwo'");
        view = finder.findRequiredView(source, R.id.find_comment_head_the,"field 'findCommentHeadThe'");
        target.findCommentHeadThe = (CircleImageView) finder.castView(view, R.id.find_comment_head_the,"field 'findCommentHeadThe'");
        view = finder.findRequiredView(source, R.id.find_comment_zan_num,"field 'findCommentZanNum'");
        target.findCommentZanNum = (TextView) finder.castView(view, R.id.find_comment_zan_num,"field 'findCommentZanNum'");
        view = finder.findRequiredView(source, R.id.find_zan_relay,"field 'findZanRelay'");
        target.findZanRelay = (RelativeLayout) finder.castView(view, R.id.find_zan_relay,"field 'findZanRelay'");
        // The first and second comment groups follow the same shape: an image, a name TextView, a
        // comment TextView, then the enclosing RelativeLayout. A layout edit to one group should
        // keep the same four ids in the other.
        view = finder.findRequiredView(source, R.id.find_comment_first_iv,"field 'findCommentFirstIv'");
        target.findCommentFirstIv = (CircleImageView) finder.castView(view, R.id.find_comment_first_iv,"field 'findCommentFirstIv'");
        view = finder.findRequiredView(source, R.id.find_comment_first_name,"field 'findCommentFirstName'");
        target.findCommentFirstName = (TextView) finder.castView(view, R.id.find_comment_first_name,"field 'findCommentFirstName'");
        view = finder.findRequiredView(source, R.id.find_comment_first_comment,"field 'findCommentFirstComment'");
        target.findCommentFirstComment = (TextView) finder.castView(view, R.id.find_comment_first_comment,"field 'findCommentFirstComment'");
        view = finder.findRequiredView(source, R.id.find_comment_frist,"field 'findCommentFrist'");
        target.findCommentFrist = (RelativeLayout) finder.castView(view, R.id.find_comment_frist,"field 'findCommentFrist'");
        view = finder.findRequiredView(source, R.id.find_comment_sec_iv,"field 'findCommentSecIv'");
        target.findCommentSecIv = (CircleImageView) finder.castView(view, R.id.find_comment_sec_iv,"field 'findCommentSecIv'");
        view = finder.findRequiredView(source, R.id.find_comment_sec_name,"field 'findCommentSecName'");
        target.findCommentSecName = (TextView) finder.castView(view, R.id.find_comment_sec_name,"field 'findCommentSecName'");
        view = finder.findRequiredView(source, R.id.find_comment_sec_comment,"field 'findCommentSecComment'");
        target.findCommentSecComment = (TextView) finder.castView(view, R.id.find_comment_sec_comment,"field 'findCommentSecComment'");
        view = finder.findRequiredView(source, R.id.find_comment_sec,"field 'findCommentSec'");
        target.findCommentSec = (RelativeLayout) finder.castView(view, R.id.find_comment_sec,"field 'findCommentSec'");
        view = finder.findRequiredView(source, R.id.find_comment_view,"field 'findCommentView'");
        target.findCommentView = (RelativeLayout) finder.castView(view, R.id.find_comment_view,"field 'findCommentView'");
        view = finder.findRequiredView(source, R.id.find_comment_more,"field 'findCommentMore'");
        target.findCommentMore = (TextView) finder.castView(view, R.id.find_comment_more,"field 'findCommentMore'");
        // The find_mood_comment ids come in two parallel sets of vip image, certify image and
        // RelativeLayout, one for the first entry and one for the second. They are looked up after
        // the comment rows, but the lookup order has no effect other than deciding which missing
        // id is reported first.
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_vip,"field 'findMoodCommentFirstVip'");
        target.findMoodCommentFirstVip = (ImageView) finder.castView(view, R.id.find_mood_comment_first_vip,"field 'findMoodCommentFirstVip'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_certify,"field 'findMoodCommentFirstCertify'");
        target.findMoodCommentFirstCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_first_certify,"field 'findMoodCommentFirstCertify'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_first_lay,"field 'findMoodCommentFirstLay'");
        target.findMoodCommentFirstLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_first_lay,"field 'findMoodCommentFirstLay'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_vip,"field 'findMoodCommentSecVip'");
        target.findMoodCommentSecVip = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_vip,"field 'findMoodCommentSecVip'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_certify,"field 'findMoodCommentSecCertify'");
        target.findMoodCommentSecCertify = (ImageView) finder.castView(view, R.id.find_mood_comment_sec_certify,"field 'findMoodCommentSecCertify'");
        view = finder.findRequiredView(source, R.id.find_mood_comment_sec_lay,"field 'findMoodCommentSecLay'");
        target.findMoodCommentSecLay = (RelativeLayout) finder.castView(view, R.id.find_mood_comment_sec_lay,"field 'findMoodCommentSecLay'");
        // This is the last lookup. If it succeeds, all 46 fields of the target hold views from
        // this source.
        view = finder.findRequiredView(source, R.id.find_mood_chat,"field 'findMoodChat'");
        target.findMoodChat = (RelativeLayout) finder.castView(view, R.id.find_mood_chat,"field 'findMoodChat'");
    }

    /**
     * reset takes no Finder or source because it only writes the holder. Afterwards any code that
     * reads these fields without a fresh inject will get null.
     */
    @Override
    public void reset(T target) {
        // Each assignment below matches one assignment in inject, in the same order, for 46 fields
        // in all. Dropping the references means the holder no longer keeps the row's views
        // reachable. When a field is added to inject, it needs a matching line here, or that view
        // stays referenced after reset.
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
        target.findArticleTitle = null;
        target.findArticleContent = null;
        target.findTagFirst = null;
        target.findTagSecond = null;
        target.findTagThird = null;
        target.findTag = null;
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
        // The last field cleared matches the last one bound in inject. No view is detached or
        // changed here; only the holder's references are cleared.
        target.findMoodChat = null;
    }
}
