/*
 * Binds the views of UserPersonalDataActivity's layout into the activity's fields, and clears
 * those fields again. It is the injector that ButterKnife.inject(this) in the activity's onCreate
 * resolves to. inject walks a fixed list of resource ids. For each id it asks the Finder for the
 * view inside source, casts the view to the field's declared type and stores it on the target.
 * reset sets the same 29 fields back to null, so adding a bound view means adding a
 * lookup-and-cast pair to inject and a matching line to reset.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound T lets one injector serve UserPersonalDataActivity and any subclass, because it only
 * writes fields declared on that activity.
 */
public class UserPersonalDataActivity$$ViewInjector<T extends UserPersonalDataActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so an id missing from the inflated layout throws an error naming the
   * field, and the layout must be set before this runs. A failure part way through leaves the
   * earlier fields assigned and the later ones untouched.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused: each lookup overwrites it just before the cast that
    // consumes it.
    View view;
    // The last argument is only a description that goes into the error message when the view is
    // absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.user_personal_back, "field 'mUserPersonalBack'");
    // castView returns the view typed as the field. If the layout holds a different widget class
    // than the field declares, it fails with the same description.
    target.mUserPersonalBack = finder.castView(view, R.id.user_personal_back, "field 'mUserPersonalBack'");
    view = finder.findRequiredView(source, R.id.user_personal_head, "field 'mUserPersonalHead'");
    // The avatar field is a CircleImageView, so the layout must declare that widget under this id.
    target.mUserPersonalHead = finder.castView(view, R.id.user_personal_head, "field 'mUserPersonalHead'");
    view = finder.findRequiredView(source, R.id.user_personal_head_lay, "field 'mUserPersonalHeadLay'");
    target.mUserPersonalHeadLay = finder.castView(view, R.id.user_personal_head_lay, "field 'mUserPersonalHeadLay'");
    view = finder.findRequiredView(source, R.id.user_personal_name, "field 'mUserPersonalName'");
    target.mUserPersonalName = finder.castView(view, R.id.user_personal_name, "field 'mUserPersonalName'");
    view = finder.findRequiredView(source, R.id.user_personal_name_lay, "field 'mUserPersonalNameLay'");
    // From here on the views come mostly in pairs: a value view and its *_lay container, which the
    // activity uses as the click target.
    target.mUserPersonalNameLay = finder.castView(view, R.id.user_personal_name_lay, "field 'mUserPersonalNameLay'");
    view = finder.findRequiredView(source, R.id.user_personal_sex, "field 'mUserPersonalSex'");
    target.mUserPersonalSex = finder.castView(view, R.id.user_personal_sex, "field 'mUserPersonalSex'");
    view = finder.findRequiredView(source, R.id.user_personal_sex_lay, "field 'mUserPersonalSexLay'");
    target.mUserPersonalSexLay = finder.castView(view, R.id.user_personal_sex_lay, "field 'mUserPersonalSexLay'");
    view = finder.findRequiredView(source, R.id.user_personal_addres, "field 'mUserPersonalAddres'");
    target.mUserPersonalAddres = finder.castView(view, R.id.user_personal_addres, "field 'mUserPersonalAddres'");
    view = finder.findRequiredView(source, R.id.user_personal_addres_lay, "field 'mUserPersonalAddresLay'");
    target.mUserPersonalAddresLay = finder.castView(view, R.id.user_personal_addres_lay, "field 'mUserPersonalAddresLay'");
    view = finder.findRequiredView(source, R.id.user_personal_signature, "field 'mUserPersonalSignature'");
    target.mUserPersonalSignature = finder.castView(view, R.id.user_personal_signature, "field 'mUserPersonalSignature'");
    view = finder.findRequiredView(source, R.id.user_personal_signature_lay, "field 'mUserPersonalSignatureLay'");
    target.mUserPersonalSignatureLay = finder.castView(view, R.id.user_personal_signature_lay, "field 'mUserPersonalSignatureLay'");
    view = finder.findRequiredView(source, R.id.user_personal_tag_one, "field 'mUserPersonalTagOne'");
    // The three tag text views are bound separately; the activity fills them in order from a list
    // of at most three labels.
    target.mUserPersonalTagOne = finder.castView(view, R.id.user_personal_tag_one, "field 'mUserPersonalTagOne'");
    view = finder.findRequiredView(source, R.id.user_personal_tag_two, "field 'mUserPersonalTagTwo'");
    target.mUserPersonalTagTwo = finder.castView(view, R.id.user_personal_tag_two, "field 'mUserPersonalTagTwo'");
    view = finder.findRequiredView(source, R.id.user_personal_tag_the, "field 'mUserPersonalTagThe'");
    target.mUserPersonalTagThe = finder.castView(view, R.id.user_personal_tag_the, "field 'mUserPersonalTagThe'");
    view = finder.findRequiredView(source, R.id.user_personal_tag_lay, "field 'mUserPersonalTagLay'");
    target.mUserPersonalTagLay = finder.castView(view, R.id.user_personal_tag_lay, "field 'mUserPersonalTagLay'");
    view = finder.findRequiredView(source, R.id.user_personal_birthday, "field 'mUserPersonalBirthday'");
    target.mUserPersonalBirthday = finder.castView(view, R.id.user_personal_birthday, "field 'mUserPersonalBirthday'");
    view = finder.findRequiredView(source, R.id.user_personal_birthday_lay, "field 'mUserPersonalBirthdayLay'");
    target.mUserPersonalBirthdayLay = finder.castView(view, R.id.user_personal_birthday_lay, "field 'mUserPersonalBirthdayLay'");
    view = finder.findRequiredView(source, R.id.user_personal_constellation, "field 'mUserPersonalConstellation'");
    target.mUserPersonalConstellation = finder.castView(view, R.id.user_personal_constellation, "field 'mUserPersonalConstellation'");
    view = finder.findRequiredView(source, R.id.user_personal_constellation_lay, "field 'mUserPersonalConstellationLay'");
    target.mUserPersonalConstellationLay = finder.castView(view, R.id.user_personal_constellation_lay, "field 'mUserPersonalConstellationLay'");
    view = finder.findRequiredView(source, R.id.user_personal_vip, "field 'mUserPersonalVip'");
    // The VIP badge is an ImageView and vip_tv a separate TextView, so they are cast to different
    // types.
    target.mUserPersonalVip = finder.castView(view, R.id.user_personal_vip, "field 'mUserPersonalVip'");
    view = finder.findRequiredView(source, R.id.user_personal_vip_tv, "field 'mUserPersonalVipTv'");
    target.mUserPersonalVipTv = finder.castView(view, R.id.user_personal_vip_tv, "field 'mUserPersonalVipTv'");
    view = finder.findRequiredView(source, R.id.user_personal_vip_lay, "field 'mUserPersonalVipLay'");
    target.mUserPersonalVipLay = finder.castView(view, R.id.user_personal_vip_lay, "field 'mUserPersonalVipLay'");
    view = finder.findRequiredView(source, R.id.user_personal_levle, "field 'mUserPersonalLevle'");
    target.mUserPersonalLevle = finder.castView(view, R.id.user_personal_levle, "field 'mUserPersonalLevle'");
    view = finder.findRequiredView(source, R.id.user_personal_levle_lay, "field 'mUserPersonalLevleLay'");
    target.mUserPersonalLevleLay = finder.castView(view, R.id.user_personal_levle_lay, "field 'mUserPersonalLevleLay'");
    view = finder.findRequiredView(source, R.id.user_personal_title, "field 'mUserPersonalTitle'");
    target.mUserPersonalTitle = finder.castView(view, R.id.user_personal_title, "field 'mUserPersonalTitle'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'mIvNo'");
    // The remaining four belong to the loading overlay shown while the profile request is in
    // flight.
    target.mIvNo = finder.castView(view, R.id.iv_no, "field 'mIvNo'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.dots, "field 'mDots'");
    // mDots is cast to DotsTextView, which the activity starts and stops as a loading animation.
    target.mDots = finder.castView(view, R.id.dots, "field 'mDots'");
    view = finder.findRequiredView(source, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
    target.mRlLoadingLayout = finder.castView(view, R.id.rl_loading_layout, "field 'mRlLoadingLayout'");
  }

  /**
   * Drops every reference that inject set, so the activity stops holding its views. It neither
   * detaches listeners nor touches the views themselves, and any code that reads these fields
   * afterwards would see null.
   */
  @Override public void reset(T target) {
    target.mUserPersonalBack = null;
    target.mUserPersonalHead = null;
    target.mUserPersonalHeadLay = null;
    target.mUserPersonalName = null;
    target.mUserPersonalNameLay = null;
    target.mUserPersonalSex = null;
    target.mUserPersonalSexLay = null;
    target.mUserPersonalAddres = null;
    target.mUserPersonalAddresLay = null;
    target.mUserPersonalSignature = null;
    target.mUserPersonalSignatureLay = null;
    target.mUserPersonalTagOne = null;
    target.mUserPersonalTagTwo = null;
    target.mUserPersonalTagThe = null;
    target.mUserPersonalTagLay = null;
    target.mUserPersonalBirthday = null;
    target.mUserPersonalBirthdayLay = null;
    target.mUserPersonalConstellation = null;
    target.mUserPersonalConstellationLay = null;
    target.mUserPersonalVip = null;
    target.mUserPersonalVipTv = null;
    target.mUserPersonalVipLay = null;
    target.mUserPersonalLevle = null;
    target.mUserPersonalLevleLay = null;
    target.mUserPersonalTitle = null;
    target.mIvNo = null;
    target.mTvNoData = null;
    target.mDots = null;
    target.mRlLoadingLayout = null;
  }
}
