/*
 * Binds the row views of a MaybeINterestDyAdapter.ViewHolder and clears them again.
 * ButterKnife.inject looks up this class from the holder's class and calls inject with the
 * inflated row view as the source. The Finder resolves each id in that view and casts the result
 * to the holder field's declared type, so each lookup must match both the layout and the field
 * type. reset is the inverse and sets every field back to null so the holder stops pointing at the
 * row's views.
 */
package com.misarix.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.ui.activity.R;
import com.misarix.ui.view.SquareRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The generic bound lets one instance serve any ViewHolder subtype. It fills only the fields
 * listed here, and each must keep the name and id written in this class.
 */
public class MaybeINterestDyAdapter$ViewHolder$$ViewInjector<T extends com.misarix.ui.adapter.MaybeINterestDyAdapter.ViewHolder>
		implements ButterKnife.Injector<T> {

	/**
	 * Runs the lookups in declaration order, and each one is required. If an id is absent from the
	 * source view, or the view found is of another type than the field, the Finder throws and
	 * names the field through the description string. Fields assigned before that point stay set.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source) {
		// castView returns the view as the field's own type, here a CircleImageView. The row
		// layout must therefore declare user_head with that class, or the cast fails.
		target.mUserHead = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_head,
						"field 'mUserHead'"), R.id.user_head, "field 'mUserHead'");
		target.mUserCertify = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_certify,
						"field 'mUserCertify'"), R.id.user_certify,
				"field 'mUserCertify'");
		// The head container is bound but is not read by the adapter's binding code. Removing the
		// view from the layout would still make this required lookup throw.
		target.mUserHeadLay = finder.castView((View) finder.findRequiredView(
				source, R.id.user_head_lay, "field 'mUserHeadLay'"),
				R.id.user_head_lay, "field 'mUserHeadLay'");
		target.mUserName = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_name,
						"field 'mUserName'"), R.id.user_name,
				"field 'mUserName'");
		target.mUserSex = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_sex,
						"field 'mUserSex'"), R.id.user_sex, "field 'mUserSex'");
		target.mUserLevel = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_level,
						"field 'mUserLevel'"), R.id.user_level,
				"field 'mUserLevel'");
		target.mUserMoodTime = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_mood_time,
						"field 'mUserMoodTime'"), R.id.user_mood_time,
				"field 'mUserMoodTime'");
		target.mUserAttentAdd = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_attent_add,
						"field 'mUserAttentAdd'"), R.id.user_attent_add,
				"field 'mUserAttentAdd'");
		target.mUserInfo = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_info,
						"field 'mUserInfo'"), R.id.user_info, "field 'mUserInfo'");
		target.mUserVip = finder.castView(
				(View) finder.findRequiredView(source, R.id.user_vip,
						"field 'mUserVip'"), R.id.user_vip, "field 'mUserVip'");
		// This starts the first of three matching groups: image, text, cover, review text, cover
		// layout, type icon, selection layout and square container. The groups differ only by the
		// suffix on the ids and field names, and the adapter fills them from the first, second and
		// third dynamic.
		target.mInterestinfo = finder.castView(
				(View) finder.findRequiredView(source, R.id.interestinfo,
						"field 'mInterestinfo'"), R.id.interestinfo,
				"field 'mInterestinfo'");
		target.mItemText = finder.castView(
				(View) finder.findRequiredView(source, R.id.item_text,
						"field 'mItemText'"), R.id.item_text, "field 'mItemText'");
		target.mIvBook = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_book,
						"field 'mIvBook'"), R.id.iv_book, "field 'mIvBook'");
		target.mTvBook = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_book,
						"field 'mTvBook'"), R.id.tv_book, "field 'mTvBook'");
		target.mBookReview = finder.castView(
				(View) finder.findRequiredView(source, R.id.book_review,
						"field 'mBookReview'"), R.id.book_review,
				"field 'mBookReview'");
		target.mRlBookLayout = finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_book_layout,
						"field 'mRlBookLayout'"), R.id.rl_book_layout,
				"field 'mRlBookLayout'");
		target.mIvVideoBook = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_video_book,
						"field 'mIvVideoBook'"), R.id.iv_video_book,
				"field 'mIvVideoBook'");
		target.mItemSelection = finder.castView((View) finder.findRequiredView(
				source, R.id.item_selection, "field 'mItemSelection'"),
				R.id.item_selection, "field 'mItemSelection'");
		// The first square container is the whole first slot. The adapter toggles its visibility
		// and attaches the tap listener that opens the first dynamic.
		target.mSrl1 = finder.castView(
				(View) finder.findRequiredView(source, R.id.srl_1,
						"field 'mSrl1'"), R.id.srl_1, "field 'mSrl1'");
		// Second slot, bound with the same pattern and the same requirements as the first.
		target.mInterestinfo2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.interestinfo2,
						"field 'mInterestinfo2'"), R.id.interestinfo2,
				"field 'mInterestinfo2'");
		target.mItemText2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.item_text2,
						"field 'mItemText2'"), R.id.item_text2,
				"field 'mItemText2'");
		target.mIvBook2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_book2,
						"field 'mIvBook2'"), R.id.iv_book2, "field 'mIvBook2'");
		target.mTvBook2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_book2,
						"field 'mTvBook2'"), R.id.tv_book2, "field 'mTvBook2'");
		target.mBookReview2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.book_review2,
						"field 'mBookReview2'"), R.id.book_review2,
				"field 'mBookReview2'");
		target.mRlBookLayout2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_book_layout2,
						"field 'mRlBookLayout2'"), R.id.rl_book_layout2,
				"field 'mRlBookLayout2'");
		target.mIvVideoBook2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_video_book2,
						"field 'mIvVideoBook2'"), R.id.iv_video_book2,
				"field 'mIvVideoBook2'");
		target.mItemSelection2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.item_selection2,
						"field 'mItemSelection2'"), R.id.item_selection2,
				"field 'mItemSelection2'");
		target.mSrl2 = finder.castView(
				(View) finder.findRequiredView(source, R.id.srl_2,
						"field 'mSrl2'"), R.id.srl_2, "field 'mSrl2'");
		// Third slot, laid out the same way. A layout that shows fewer than three slots still has
		// to contain all these ids.
		target.mInterestinfo3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.interestinfo3,
						"field 'mInterestinfo3'"), R.id.interestinfo3,
				"field 'mInterestinfo3'");
		target.mItemText3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.item_text3,
						"field 'mItemText3'"), R.id.item_text3,
				"field 'mItemText3'");
		target.mIvBook3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_book3,
						"field 'mIvBook3'"), R.id.iv_book3, "field 'mIvBook3'");
		target.mTvBook3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_book3,
						"field 'mTvBook3'"), R.id.tv_book3, "field 'mTvBook3'");
		target.mBookReview3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.book_review3,
						"field 'mBookReview3'"), R.id.book_review3,
				"field 'mBookReview3'");
		target.mRlBookLayout3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_book_layout3,
						"field 'mRlBookLayout3'"), R.id.rl_book_layout3,
				"field 'mRlBookLayout3'");
		target.mIvVideoBook3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_video_book3,
						"field 'mIvVideoBook3'"), R.id.iv_video_book3,
				"field 'mIvVideoBook3'");
		target.mItemSelection3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.item_selection3,
						"field 'mItemSelection3'"), R.id.item_selection3,
				"field 'mItemSelection3'");
		target.mSrl3 = finder.castView(
				(View) finder.findRequiredView(source, R.id.srl_3,
						"field 'mSrl3'"), R.id.srl_3, "field 'mSrl3'");
		// The outer row layout is the last required view. Like the head container, it is bound but
		// not used by the adapter's binding code.
		target.mRlLayout = finder.castView(
				(View) finder.findRequiredView(source, R.id.rl_layout,
						"field 'mRlLayout'"), R.id.rl_layout,
				"field 'mRlLayout'");
	}

	/**
	 * Clears the field set that inject fills, in the same order. Any field added to inject needs a
	 * matching line here, or the holder keeps a reference to a view from the old row.
	 */
	@Override
	public void reset(T target) {
		// Only the holder's references are dropped. The views themselves are left unchanged.
		target.mUserHead = null;
		target.mUserCertify = null;
		target.mUserHeadLay = null;
		target.mUserName = null;
		target.mUserSex = null;
		target.mUserLevel = null;
		target.mUserMoodTime = null;
		target.mUserAttentAdd = null;
		target.mUserInfo = null;
		target.mUserVip = null;
		target.mInterestinfo = null;
		target.mItemText = null;
		target.mIvBook = null;
		target.mTvBook = null;
		target.mBookReview = null;
		target.mRlBookLayout = null;
		target.mIvVideoBook = null;
		target.mItemSelection = null;
		target.mSrl1 = null;
		target.mInterestinfo2 = null;
		target.mItemText2 = null;
		target.mIvBook2 = null;
		target.mTvBook2 = null;
		target.mBookReview2 = null;
		target.mRlBookLayout2 = null;
		target.mIvVideoBook2 = null;
		target.mItemSelection2 = null;
		target.mSrl2 = null;
		target.mInterestinfo3 = null;
		target.mItemText3 = null;
		target.mIvBook3 = null;
		target.mTvBook3 = null;
		target.mBookReview3 = null;
		target.mRlBookLayout3 = null;
		target.mIvVideoBook3 = null;
		target.mItemSelection3 = null;
		target.mSrl3 = null;
		target.mRlLayout = null;
	}
}
