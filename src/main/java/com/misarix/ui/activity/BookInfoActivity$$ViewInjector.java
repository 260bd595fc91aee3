/*
 * Connects a BookInfoActivity instance to the views of its layout by looking up each resource id
 * and storing the found view in a matching field of that activity, then detaches them again on
 * request. ButterKnife calls inject with a Finder and a source object, and each id is resolved
 * through findRequiredView and then narrowed to the field's declared type with castView before the
 * assignment. reset is the counterpart that clears the same fields, so the activity no longer
 * holds those views. The only shared state is the target's fields, and inject must run after the
 * layout with these ids is in place under source, since every lookup here is mandatory.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.ListViewForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same injector serve BookInfoActivity or any subclass of it, because
 * every field written below is reached through T. The class assigns the target's fields directly,
 * so each of them has to be visible from package com.misarix.ui.activity; a private field there
 * would stop this class from compiling.
 */
public class BookInfoActivity$$ViewInjector<T extends BookInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * finder decides how ids are looked up inside source, so the same method body works whether
   * source is the activity itself or a root view passed in by the caller. Each binding is two
   * steps in a fixed order: findRequiredView throws, with the quoted field description in its
   * message, when the id is absent, and castView then turns the found View into the field's type.
   * Nothing is caught here, so the first failure ends the method; fields assigned before it keep
   * their views and later ones keep whatever they held before.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a found view from findRequiredView to
    // the cast that follows, and it is overwritten at the start of the next pair.
    View view;
    // For example, if the layout under source lacks bookinfo_back, this first call throws and
    // nothing at all is assigned; if that id holds a view that is not an ImageView, the cast on
    // the next line fails instead.
    view = finder.findRequiredView(source, R.id.bookinfo_back, "field 'bookinfoBack'");
    target.bookinfoBack = (ImageView) finder.castView(view, R.id.bookinfo_back, "field 'bookinfoBack'");
    view = finder.findRequiredView(source, R.id.bookinfo_img, "field 'bookinfoImg'");
    target.bookinfoImg = (ImageView) finder.castView(view, R.id.bookinfo_img, "field 'bookinfoImg'");
    view = finder.findRequiredView(source, R.id.bookinfo_book_view, "field 'bookinfoBookView'");
    target.bookinfoBookView = (RelativeLayout) finder.castView(view, R.id.bookinfo_book_view, "field 'bookinfoBookView'");
    // The five recomment avatars use ids suffixed fir through fif and are bound as
    // CircleImageView, so the layout must declare that exact class, or a subclass of it, at each
    // of these ids.
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fir, "field 'bookinfoRecommentFir'");
    target.bookinfoRecommentFir = (CircleImageView) finder.castView(view, R.id.bookinfo_recomment_fir, "field 'bookinfoRecommentFir'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_sec, "field 'bookinfoRecommentSec'");
    target.bookinfoRecommentSec = (CircleImageView) finder.castView(view, R.id.bookinfo_recomment_sec, "field 'bookinfoRecommentSec'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_thi, "field 'bookinfoRecommentThi'");
    target.bookinfoRecommentThi = (CircleImageView) finder.castView(view, R.id.bookinfo_recomment_thi, "field 'bookinfoRecommentThi'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fou, "field 'bookinfoRecommentFou'");
    target.bookinfoRecommentFou = (CircleImageView) finder.castView(view, R.id.bookinfo_recomment_fou, "field 'bookinfoRecommentFou'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fif, "field 'bookinfoRecommentFif'");
    target.bookinfoRecommentFif = (CircleImageView) finder.castView(view, R.id.bookinfo_recomment_fif, "field 'bookinfoRecommentFif'");
    // The read avatars repeat the same five-slot pattern as the recomment ones, with their own
    // ids; their vip, certify and lay companions are bound much later, further down.
    view = finder.findRequiredView(source, R.id.bookinfo_read_fir, "field 'bookinfoReadFir'");
    target.bookinfoReadFir = (CircleImageView) finder.castView(view, R.id.bookinfo_read_fir, "field 'bookinfoReadFir'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_sec, "field 'bookinfoReadSec'");
    target.bookinfoReadSec = (CircleImageView) finder.castView(view, R.id.bookinfo_read_sec, "field 'bookinfoReadSec'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_thi, "field 'bookinfoReadThi'");
    target.bookinfoReadThi = (CircleImageView) finder.castView(view, R.id.bookinfo_read_thi, "field 'bookinfoReadThi'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fou, "field 'bookinfoReadFou'");
    target.bookinfoReadFou = (CircleImageView) finder.castView(view, R.id.bookinfo_read_fou, "field 'bookinfoReadFou'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fif, "field 'bookinfoReadFif'");
    target.bookinfoReadFif = (CircleImageView) finder.castView(view, R.id.bookinfo_read_fif, "field 'bookinfoReadFif'");
    // The comment block binds TextView, ListViewForScrollView and RelativeLayout targets; a layout
    // change that swaps the list widget for another class would break the cast for
    // bookinfoCommentListview at runtime, not at compile time.
    view = finder.findRequiredView(source, R.id.bookinfo_comment_write, "field 'bookinfoCommentWrite'");
    target.bookinfoCommentWrite = (TextView) finder.castView(view, R.id.bookinfo_comment_write, "field 'bookinfoCommentWrite'");
    view = finder.findRequiredView(source, R.id.bookinfo_comment_listview, "field 'bookinfoCommentListview'");
    target.bookinfoCommentListview = (ListViewForScrollView) finder.castView(view, R.id.bookinfo_comment_listview, "field 'bookinfoCommentListview'");
    view = finder.findRequiredView(source, R.id.bookinfo_comment_all, "field 'bookinfoCommentAll'");
    target.bookinfoCommentAll = (TextView) finder.castView(view, R.id.bookinfo_comment_all, "field 'bookinfoCommentAll'");
    view = finder.findRequiredView(source, R.id.bookinfo_comment_view, "field 'bookinfoCommentView'");
    target.bookinfoCommentView = (RelativeLayout) finder.castView(view, R.id.bookinfo_comment_view, "field 'bookinfoCommentView'");
    view = finder.findRequiredView(source, R.id.bookinfo_book_change, "field 'bookinfoBookChange'");
    target.bookinfoBookChange = (TextView) finder.castView(view, R.id.bookinfo_book_change, "field 'bookinfoBookChange'");
    // Three book entries follow, each with the same shape of image, name, auther text and
    // enclosing RelativeLayout, taken from ids prefixed book_fir, book_sec and book_thi; the
    // container ids use book_first, book_second and book_third rather than the short prefixes.
    view = finder.findRequiredView(source, R.id.book_fir_iv, "field 'bookFirIv'");
    target.bookFirIv = (ImageView) finder.castView(view, R.id.book_fir_iv, "field 'bookFirIv'");
    view = finder.findRequiredView(source, R.id.book_fir_name, "field 'bookFirName'");
    target.bookFirName = (TextView) finder.castView(view, R.id.book_fir_name, "field 'bookFirName'");
    view = finder.findRequiredView(source, R.id.book_fir_auther, "field 'bookFirAuther'");
    target.bookFirAuther = (TextView) finder.castView(view, R.id.book_fir_auther, "field 'bookFirAuther'");
    view = finder.findRequiredView(source, R.id.book_first, "field 'bookFirst'");
    target.bookFirst = (RelativeLayout) finder.castView(view, R.id.book_first, "field 'bookFirst'");
    view = finder.findRequiredView(source, R.id.book_sec_iv, "field 'bookSecIv'");
    target.bookSecIv = (ImageView) finder.castView(view, R.id.book_sec_iv, "field 'bookSecIv'");
    view = finder.findRequiredView(source, R.id.book_sec_name, "field 'bookSecName'");
    target.bookSecName = (TextView) finder.castView(view, R.id.book_sec_name, "field 'bookSecName'");
    view = finder.findRequiredView(source, R.id.book_sec_auther, "field 'bookSecAuther'");
    target.bookSecAuther = (TextView) finder.castView(view, R.id.book_sec_auther, "field 'bookSecAuther'");
    view = finder.findRequiredView(source, R.id.book_second, "field 'bookSecond'");
    target.bookSecond = (RelativeLayout) finder.castView(view, R.id.book_second, "field 'bookSecond'");
    view = finder.findRequiredView(source, R.id.book_thi_iv, "field 'bookThiIv'");
    target.bookThiIv = (ImageView) finder.castView(view, R.id.book_thi_iv, "field 'bookThiIv'");
    view = finder.findRequiredView(source, R.id.book_thi_name, "field 'bookThiName'");
    target.bookThiName = (TextView) finder.castView(view, R.id.book_thi_name, "field 'bookThiName'");
    view = finder.findRequiredView(source, R.id.book_thi_auther, "field 'bookThiAuther'");
    target.bookThiAuther = (TextView) finder.castView(view, R.id.book_thi_auther, "field 'bookThiAuther'");
    view = finder.findRequiredView(source, R.id.book_third, "field 'bookThird'");
    target.bookThird = (RelativeLayout) finder.castView(view, R.id.book_third, "field 'bookThird'");
    // From here the plain detail fields of the book are bound, every one of them cast to TextView,
    // so each of these ids must name a TextView or one of its subclasses such as Button.
    view = finder.findRequiredView(source, R.id.bookinfo_name, "field 'bookinfoName'");
    target.bookinfoName = (TextView) finder.castView(view, R.id.bookinfo_name, "field 'bookinfoName'");
    view = finder.findRequiredView(source, R.id.bookinfo_resinfo, "field 'bookinfoResinfo'");
    target.bookinfoResinfo = (TextView) finder.castView(view, R.id.bookinfo_resinfo, "field 'bookinfoResinfo'");
    view = finder.findRequiredView(source, R.id.bookinfo_money, "field 'bookinfoMoney'");
    target.bookinfoMoney = (TextView) finder.castView(view, R.id.bookinfo_money, "field 'bookinfoMoney'");
    view = finder.findRequiredView(source, R.id.bookinfo_instron, "field 'bookinfoInstron'");
    target.bookinfoInstron = (TextView) finder.castView(view, R.id.bookinfo_instron, "field 'bookinfoInstron'");
    view = finder.findRequiredView(source, R.id.bookinfo_more, "field 'bookinfoMore'");
    target.bookinfoMore = (TextView) finder.castView(view, R.id.bookinfo_more, "field 'bookinfoMore'");
    view = finder.findRequiredView(source, R.id.bookinfo_toread, "field 'bookinfoToread'");
    target.bookinfoToread = (TextView) finder.castView(view, R.id.bookinfo_toread, "field 'bookinfoToread'");
    view = finder.findRequiredView(source, R.id.bookinfo_down, "field 'bookinfoDown'");
    target.bookinfoDown = (TextView) finder.castView(view, R.id.bookinfo_down, "field 'bookinfoDown'");
    view = finder.findRequiredView(source, R.id.bookinfo_instron_fir, "field 'bookinfoInstronFir'");
    target.bookinfoInstronFir = (TextView) finder.castView(view, R.id.bookinfo_instron_fir, "field 'bookinfoInstronFir'");
    view = finder.findRequiredView(source, R.id.bookinfo_more_instron, "field 'bookinfoMoreInstron'");
    target.bookinfoMoreInstron = (TextView) finder.castView(view, R.id.bookinfo_more_instron, "field 'bookinfoMoreInstron'");
    // bookinfoTvfir and bookinfoLayfir, like bookinfoLaytwo and bookinfoTvtwo below, use different
    // container classes: the fir layout is cast to LinearLayout and the two layout to
    // RelativeLayout, and the layout file has to match each one.
    view = finder.findRequiredView(source, R.id.bookinfo_tvfir, "field 'bookinfoTvfir'");
    target.bookinfoTvfir = (TextView) finder.castView(view, R.id.bookinfo_tvfir, "field 'bookinfoTvfir'");
    view = finder.findRequiredView(source, R.id.bookinfo_layfir, "field 'bookinfoLayfir'");
    target.bookinfoLayfir = (LinearLayout) finder.castView(view, R.id.bookinfo_layfir, "field 'bookinfoLayfir'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_view, "field 'bookinfoRecommentView'");
    target.bookinfoRecommentView = (LinearLayout) finder.castView(view, R.id.bookinfo_recomment_view, "field 'bookinfoRecommentView'");
    view = finder.findRequiredView(source, R.id.bookinfo_laytwo, "field 'bookinfoLaytwo'");
    target.bookinfoLaytwo = (RelativeLayout) finder.castView(view, R.id.bookinfo_laytwo, "field 'bookinfoLaytwo'");
    view = finder.findRequiredView(source, R.id.bookinfo_tvtwo, "field 'bookinfoTvtwo'");
    target.bookinfoTvtwo = (TextView) finder.castView(view, R.id.bookinfo_tvtwo, "field 'bookinfoTvtwo'");
    // Unlike every other binding, this result is stored without castView, so any View subclass
    // found at bookinfo_viewfir is accepted and only its presence is checked.
    view = finder.findRequiredView(source, R.id.bookinfo_viewfir, "field 'bookinfoViewfir'");
    target.bookinfoViewfir = view;
    // main_attent_re does not carry the bookinfo prefix, yet it is still required; the layout used
    // for this activity must contain it, or injection stops here.
    view = finder.findRequiredView(source, R.id.main_attent_re, "field 'mainAttentRe'");
    target.mainAttentRe = (RelativeLayout) finder.castView(view, R.id.main_attent_re, "field 'mainAttentRe'");
    // The share row ids, together with mood_details_sinaweibo, are bound as RelativeLayout, while
    // the report, cancel and delete entries that follow are bound as Button, so these two groups
    // cannot exchange view classes without a change to the fields' types.
    view = finder.findRequiredView(source, R.id.find_share_wechat, "field 'findShareWechat'");
    target.findShareWechat = (RelativeLayout) finder.castView(view, R.id.find_share_wechat, "field 'findShareWechat'");
    view = finder.findRequiredView(source, R.id.find_share_friends, "field 'findShareFriends'");
    target.findShareFriends = (RelativeLayout) finder.castView(view, R.id.find_share_friends, "field 'findShareFriends'");
    view = finder.findRequiredView(source, R.id.find_share_qq, "field 'findShareQq'");
    target.findShareQq = (RelativeLayout) finder.castView(view, R.id.find_share_qq, "field 'findShareQq'");
    view = finder.findRequiredView(source, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    target.moodDetailsSinaweibo = (RelativeLayout) finder.castView(view, R.id.mood_details_sinaweibo, "field 'moodDetailsSinaweibo'");
    // All three buttons are required, so a layout that leaves out any of them, delete included,
    // fails here rather than leaving that field null.
    view = finder.findRequiredView(source, R.id.find_share_report, "field 'findShareReport'");
    target.findShareReport = (Button) finder.castView(view, R.id.find_share_report, "field 'findShareReport'");
    view = finder.findRequiredView(source, R.id.find_share_cancel, "field 'findShareCancel'");
    target.findShareCancel = (Button) finder.castView(view, R.id.find_share_cancel, "field 'findShareCancel'");
    view = finder.findRequiredView(source, R.id.find_share_delete, "field 'findShareDelete'");
    target.findShareDelete = (Button) finder.castView(view, R.id.find_share_delete, "field 'findShareDelete'");
    // Each recomment slot gets three more views in a fixed order, vip then certify as ImageView
    // and lay as RelativeLayout, repeated for fir, sec, thi, fou and fif; adding a slot means
    // adding all three ids and fields.
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fir_vip, "field 'bookinfoRecommentFirVip'");
    target.bookinfoRecommentFirVip = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fir_vip, "field 'bookinfoRecommentFirVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fir_certify, "field 'bookinfoRecommentFirCertify'");
    target.bookinfoRecommentFirCertify = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fir_certify, "field 'bookinfoRecommentFirCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fir_lay, "field 'bookinfoRecommentFirLay'");
    target.bookinfoRecommentFirLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_recomment_fir_lay, "field 'bookinfoRecommentFirLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_sec_vip, "field 'bookinfoRecommentSecVip'");
    target.bookinfoRecommentSecVip = (ImageView) finder.castView(view, R.id.bookinfo_recomment_sec_vip, "field 'bookinfoRecommentSecVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_sec_certify, "field 'bookinfoRecommentSecCertify'");
    target.bookinfoRecommentSecCertify = (ImageView) finder.castView(view, R.id.bookinfo_recomment_sec_certify, "field 'bookinfoRecommentSecCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_sec_lay, "field 'bookinfoRecommentSecLay'");
    target.bookinfoRecommentSecLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_recomment_sec_lay, "field 'bookinfoRecommentSecLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_thi_vip, "field 'bookinfoRecommentThiVip'");
    target.bookinfoRecommentThiVip = (ImageView) finder.castView(view, R.id.bookinfo_recomment_thi_vip, "field 'bookinfoRecommentThiVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_thi_certify, "field 'bookinfoRecommentThiCertify'");
    target.bookinfoRecommentThiCertify = (ImageView) finder.castView(view, R.id.bookinfo_recomment_thi_certify, "field 'bookinfoRecommentThiCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_thi_lay, "field 'bookinfoRecommentThiLay'");
    target.bookinfoRecommentThiLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_recomment_thi_lay, "field 'bookinfoRecommentThiLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fou_vip, "field 'bookinfoRecommentFouVip'");
    target.bookinfoRecommentFouVip = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fou_vip, "field 'bookinfoRecommentFouVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fou_certify, "field 'bookinfoRecommentFouCertify'");
    target.bookinfoRecommentFouCertify = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fou_certify, "field 'bookinfoRecommentFouCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fou_lay, "field 'bookinfoRecommentFouLay'");
    target.bookinfoRecommentFouLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_recomment_fou_lay, "field 'bookinfoRecommentFouLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fif_vip, "field 'bookinfoRecommentFifVip'");
    target.bookinfoRecommentFifVip = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fif_vip, "field 'bookinfoRecommentFifVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fif_certify, "field 'bookinfoRecommentFifCertify'");
    target.bookinfoRecommentFifCertify = (ImageView) finder.castView(view, R.id.bookinfo_recomment_fif_certify, "field 'bookinfoRecommentFifCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_recomment_fif_lay, "field 'bookinfoRecommentFifLay'");
    target.bookinfoRecommentFifLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_recomment_fif_lay, "field 'bookinfoRecommentFifLay'");
    // The read slots carry the same vip, certify and lay triple as the recomment slots, in the
    // same fir to fif order, so each of the fifteen ids from here to the end must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.bookinfo_read_fir_vip, "field 'bookinfoReadFirVip'");
    target.bookinfoReadFirVip = (ImageView) finder.castView(view, R.id.bookinfo_read_fir_vip, "field 'bookinfoReadFirVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fir_certify, "field 'bookinfoReadFirCertify'");
    target.bookinfoReadFirCertify = (ImageView) finder.castView(view, R.id.bookinfo_read_fir_certify, "field 'bookinfoReadFirCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fir_lay, "field 'bookinfoReadFirLay'");
    target.bookinfoReadFirLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_read_fir_lay, "field 'bookinfoReadFirLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_sec_vip, "field 'bookinfoReadSecVip'");
    target.bookinfoReadSecVip = (ImageView) finder.castView(view, R.id.bookinfo_read_sec_vip, "field 'bookinfoReadSecVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_sec_certify, "field 'bookinfoReadSecCertify'");
    target.bookinfoReadSecCertify = (ImageView) finder.castView(view, R.id.bookinfo_read_sec_certify, "field 'bookinfoReadSecCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_sec_lay, "field 'bookinfoReadSecLay'");
    target.bookinfoReadSecLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_read_sec_lay, "field 'bookinfoReadSecLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_thi_vip, "field 'bookinfoReadThiVip'");
    target.bookinfoReadThiVip = (ImageView) finder.castView(view, R.id.bookinfo_read_thi_vip, "field 'bookinfoReadThiVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_thi_certify, "field 'bookinfoReadThiCertify'");
    target.bookinfoReadThiCertify = (ImageView) finder.castView(view, R.id.bookinfo_read_thi_certify, "field 'bookinfoReadThiCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_thi_lay, "field 'bookinfoReadThiLay'");
    target.bookinfoReadThiLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_read_thi_lay, "field 'bookinfoReadThiLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fou_vip, "field 'bookinfoReadFouVip'");
    target.bookinfoReadFouVip = (ImageView) finder.castView(view, R.id.bookinfo_read_fou_vip, "field 'bookinfoReadFouVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fou_certify, "field 'bookinfoReadFouCertify'");
    target.bookinfoReadFouCertify = (ImageView) finder.castView(view, R.id.bookinfo_read_fou_certify, "field 'bookinfoReadFouCertify'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fou_lay, "field 'bookinfoReadFouLay'");
    target.bookinfoReadFouLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_read_fou_lay, "field 'bookinfoReadFouLay'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fif_vip, "field 'bookinfoReadFifVip'");
    target.bookinfoReadFifVip = (ImageView) finder.castView(view, R.id.bookinfo_read_fif_vip, "field 'bookinfoReadFifVip'");
    view = finder.findRequiredView(source, R.id.bookinfo_read_fif_certify, "field 'bookinfoReadFifCertify'");
    target.bookinfoReadFifCertify = (ImageView) finder.castView(view, R.id.bookinfo_read_fif_certify, "field 'bookinfoReadFifCertify'");
    // This is the last lookup; reaching the end of it means all 83 required ids were found and
    // cast, so every bound field of the target is non-null when inject returns normally.
    view = finder.findRequiredView(source, R.id.bookinfo_read_fif_lay, "field 'bookinfoReadFifLay'");
    target.bookinfoReadFifLay = (RelativeLayout) finder.castView(view, R.id.bookinfo_read_fif_lay, "field 'bookinfoReadFifLay'");
  }

  /**
   * Clears the same fields that inject set, in the same order, and does no lookup or cast, so it
   * cannot fail because of the layout and can be called even if inject stopped partway.
   * Afterwards, code in the activity that reads these fields will see null, so this belongs only
   * after the views are no longer used.
   */
  @Override public void reset(T target) {
    // Nulling these references lets the views, and the layout they belong to, be released once
    // nothing else holds them; otherwise the target would keep them for as long as it lives.
    target.bookinfoBack = null;
    target.bookinfoImg = null;
    target.bookinfoBookView = null;
    target.bookinfoRecommentFir = null;
    target.bookinfoRecommentSec = null;
    target.bookinfoRecommentThi = null;
    target.bookinfoRecommentFou = null;
    target.bookinfoRecommentFif = null;
    target.bookinfoReadFir = null;
    target.bookinfoReadSec = null;
    target.bookinfoReadThi = null;
    target.bookinfoReadFou = null;
    target.bookinfoReadFif = null;
    target.bookinfoCommentWrite = null;
    target.bookinfoCommentListview = null;
    target.bookinfoCommentAll = null;
    target.bookinfoCommentView = null;
    target.bookinfoBookChange = null;
    target.bookFirIv = null;
    target.bookFirName = null;
    target.bookFirAuther = null;
    target.bookFirst = null;
    target.bookSecIv = null;
    target.bookSecName = null;
    target.bookSecAuther = null;
    target.bookSecond = null;
    target.bookThiIv = null;
    target.bookThiName = null;
    target.bookThiAuther = null;
    target.bookThird = null;
    target.bookinfoName = null;
    target.bookinfoResinfo = null;
    target.bookinfoMoney = null;
    target.bookinfoInstron = null;
    target.bookinfoMore = null;
    target.bookinfoToread = null;
    target.bookinfoDown = null;
    target.bookinfoInstronFir = null;
    target.bookinfoMoreInstron = null;
    target.bookinfoTvfir = null;
    target.bookinfoLayfir = null;
    target.bookinfoRecommentView = null;
    target.bookinfoLaytwo = null;
    target.bookinfoTvtwo = null;
    // bookinfoViewfir is cleared like the rest, even though inject stored it as a plain View
    // without a cast.
    target.bookinfoViewfir = null;
    target.mainAttentRe = null;
    target.findShareWechat = null;
    target.findShareFriends = null;
    target.findShareQq = null;
    target.moodDetailsSinaweibo = null;
    target.findShareReport = null;
    target.findShareCancel = null;
    target.findShareDelete = null;
    // The recomment and read triples are cleared slot by slot in the same fir to fif order used
    // when they were bound, which keeps the two methods easy to compare line for line.
    target.bookinfoRecommentFirVip = null;
    target.bookinfoRecommentFirCertify = null;
    target.bookinfoRecommentFirLay = null;
    target.bookinfoRecommentSecVip = null;
    target.bookinfoRecommentSecCertify = null;
    target.bookinfoRecommentSecLay = null;
    target.bookinfoRecommentThiVip = null;
    target.bookinfoRecommentThiCertify = null;
    target.bookinfoRecommentThiLay = null;
    target.bookinfoRecommentFouVip = null;
    target.bookinfoRecommentFouCertify = null;
    target.bookinfoRecommentFouLay = null;
    target.bookinfoRecommentFifVip = null;
    target.bookinfoRecommentFifCertify = null;
    target.bookinfoRecommentFifLay = null;
    target.bookinfoReadFirVip = null;
    target.bookinfoReadFirCertify = null;
    target.bookinfoReadFirLay = null;
    target.bookinfoReadSecVip = null;
    target.bookinfoReadSecCertify = null;
    target.bookinfoReadSecLay = null;
    target.bookinfoReadThiVip = null;
    target.bookinfoReadThiCertify = null;
    target.bookinfoReadThiLay = null;
    target.bookinfoReadFouVip = null;
    target.bookinfoReadFouCertify = null;
    target.bookinfoReadFouLay = null;
    target.bookinfoReadFifVip = null;
    target.bookinfoReadFifCertify = null;
    // When a field is added to inject, the matching null assignment has to be added here as well,
    // or reset would leave that one view referenced by the target.
    target.bookinfoReadFifLay = null;
  }
}
