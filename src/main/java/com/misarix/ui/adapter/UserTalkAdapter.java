/*
 * Feeds a ListView with Mood items, each drawn as one of five card layouts. getItemViewType picks
 * the layout from dynamicType and from whether rd and imgUrl are empty. getView inflates that
 * layout once per recycled row, caches a holder in the view's tag and then fills it. Filling sets
 * the day and month from addTime, cycles the point colour level by position, sets up to three
 * label tags and the text, and starts image loads through PicassoUtils. Clicking a tag opens
 * LabelDetailsActivity. The holders get their fields from the ViewInjector classes through
 * ButterKnife.inject.
 */
package com.misarix.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.PicassoUtils;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.DimenUtil;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Call setMoodList before the adapter is attached to a list. Until then mList is null and getCount
 * reports 0.
 */
public class UserTalkAdapter extends BaseAdapter {
	/**
	 * This activity is used three ways: as the inflater's context, as the context for image loads
	 * and dip2px, and as the starting point when a tag opens LabelDetailsActivity.
	 */
	private LoadingActivity mContext;
	private LayoutInflater mInflater;
	/**
	 * May be null. getCount and getItem check for that, while getItemViewType and getView index it
	 * directly and rely on the list view asking only for positions below getCount.
	 */
	private List<Mood> mList;
	private ImageLoader mImageLoader;
	private int mSupportPos;

	/**
	 * These five values are the view-type ids returned to the list view. They must stay contiguous
	 * from 0 and below the 5 returned by getViewTypeCount; a sixth type would need both changes.
	 */
	private final int TYPE_2 = 0;
	private final int TYPE_3 = 1;
	private final int TYPE_4 = 2;
	private final int TYPE_5 = 3;
	private final int TYPE_6 = 4;

	/**
	 * Holds the mood row views (TYPE_2, own_talk_mood_item). It is kept in the row's tag so a
	 * recycled row skips the id lookups.
	 */
	class ViewHolder2 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime; // 日
		@InjectView(R.id.card_time1)
		TextView cardTime1;// 月份
		@InjectView(R.id.find_mood_tag_iv)
		ImageView findMoodTagIv;
		@InjectView(R.id.find_mood_mood_tv)
		TextView findMoodMoodTv;
		@InjectView(R.id.find_mood_tag_first)
		TextView findMoodTagFirst;
		@InjectView(R.id.find_mood_tag_second)
		TextView findMoodTagSecond;
		@InjectView(R.id.find_mood_tag_third)
		TextView findMoodTagThird;

		/**
		 * Fills every annotated field at once. The constructor throws if the inflated layout lacks
		 * any of the ids, so it must run before getView reads the holder.
		 */
		ViewHolder2(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
	/**
	 * Holds the views for TYPE_3, own_talk_book_picture_item, which shows both the book fields and
	 * a mood image.
	 */
	class ViewHolder3 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime; // 日
		@InjectView(R.id.card_time1)
		TextView cardTime1;// 月份
		@InjectView(R.id.find_book_name)
		TextView findBookName;
		@InjectView(R.id.find_book_author)
		TextView findBookAuthor;
		@InjectView(R.id.find_book)
		ImageView findBook;
		@InjectView(R.id.find_tag_first)
		TextView findTagFirst;
		@InjectView(R.id.find_tag_second)
		TextView findTagSecond;
		@InjectView(R.id.find_tag_third)
		TextView findTagThird;
		@InjectView(R.id.find_tag_iv)
		ImageView findTagIv;
		@InjectView(R.id.find_article_title)
		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)
		TextView findArticleContent;
		/**
		 * The card container whose measured height the adapter copies onto mTextView after layout.
		 */
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;

		ViewHolder3(View view) {
			ButterKnife.inject(this, view);
		}
	}
	/**
	 * Holds the views for TYPE_4, own_talk_book_item: the book fields without the mood image view.
	 */
	class ViewHolder4 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime; // 日
		@InjectView(R.id.card_time1)
		TextView cardTime1;// 月份
		@InjectView(R.id.find_book_name)
		TextView findBookName;
		@InjectView(R.id.find_book_author)
		TextView findBookAuthor;
		@InjectView(R.id.find_book)
		ImageView findBook;
		@InjectView(R.id.find_tag_first)
		TextView findTagFirst;
		@InjectView(R.id.find_tag_second)
		TextView findTagSecond;
		@InjectView(R.id.find_tag_third)
		TextView findTagThird;
		@InjectView(R.id.find_article_title)
		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)
		TextView findArticleContent;
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;

		ViewHolder4(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
	/**
	 * Holds the views for TYPE_5, own_talk_picture_item: the mood image without book fields.
	 */
	class ViewHolder5 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime; // 日
		@InjectView(R.id.card_time1)
		TextView cardTime1;// 月份
		@InjectView(R.id.find_tag_first)
		TextView findTagFirst;
		@InjectView(R.id.find_tag_second)
		TextView findTagSecond;
		@InjectView(R.id.find_tag_third)
		TextView findTagThird;
		@InjectView(R.id.find_tag_iv)
		ImageView findTagIv;
		@InjectView(R.id.find_article_title)
		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)
		TextView findArticleContent;
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;

		ViewHolder5(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
	/**
	 * Holds the views for TYPE_6, own_talk_item, which has neither image view.
	 */
	class ViewHolder6 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime; // 日
		@InjectView(R.id.card_time1)
		TextView cardTime1;// 月份
		@InjectView(R.id.find_article_title)
		TextView findArticleTitle;
		@InjectView(R.id.find_article_content)
		TextView findArticleContent;
		@InjectView(R.id.find_tag_first)
		TextView findTagFirst;
		@InjectView(R.id.find_tag_second)
		TextView findTagSecond;
		@InjectView(R.id.find_tag_third)
		TextView findTagThird;
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;

		ViewHolder6(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show up at the next
	 * getCount or getView.
	 */
	public void setMoodList(List<Mood> list) {
		mList = list;
	}

	/**
	 * Creates the inflater once from the activity so every getView call reuses it.
	 */
	public UserTalkAdapter(LoadingActivity context, ImageLoader imageLoader) {
		mContext = context;
		mImageLoader = imageLoader;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// position must be in range whenever mList is set, because List.get throws otherwise.
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids move whenever items are inserted or removed before
		// it.
		return position;
	}

	/**
	 * Returns one of the five TYPE values for the item. Examples: dynamicType "1" gives TYPE_2.
	 * dynamicType "0" with rd "x" and imgUrl "u" gives TYPE_3; rd "x" with imgUrl "" gives TYPE_4;
	 * rd "" with imgUrl "u" gives TYPE_5; rd "" with imgUrl "" gives TYPE_6. Any other dynamicType
	 * keeps the starting TYPE_3.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = TYPE_3;
		Mood mood = mList.get(position);

		// dynamicType must be non-null, since equals is called on it.
		if (mood.dynamicType.equals("1")) {
			type = TYPE_2;
		} else if (mood.dynamicType.equals("0")) {
			// These compare by content with equals, so any empty string counts as empty, while a
			// null value counts as non-empty.
			if (!"".equals(mood.rd)) {
				if ("".equals(mood.imgUrl)) {
					type = TYPE_4;
				} else {
					type = TYPE_3;
				}
			} else {
				if (!"".equals(mood.imgUrl)) {
					type = TYPE_5;
				} else {
					type = TYPE_6;
				}
			}
		}

		return type;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of TYPE constants, so the list view keeps one recycle pool per
		// layout.
		return 5;
	}

	/**
	 * Works in two phases. First it obtains a holder, either by inflating a fresh layout or by
	 * taking the tag of the recycled view. Then it binds the item's data to whichever holder is
	 * non-null. Of the five holder locals, exactly the one matching type is set.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder2 holder2 = null;
		ViewHolder3 holder3 = null;
		ViewHolder4 holder4 = null;
		ViewHolder5 holder5 = null;
		ViewHolder6 holder6 = null;

		// A fresh row is inflated against parent with attachToRoot false, so the parent's layout
		// params apply while the list view attaches the row itself.
		if (convertView == null) {
			switch (type) {
			case TYPE_2:
				convertView = mInflater.inflate(R.layout.own_talk_mood_item, parent, false);
				holder2 = new ViewHolder2(convertView);
				convertView.setTag(holder2);
				break;
			case TYPE_3:
				convertView = mInflater.inflate(R.layout.own_talk_book_picture_item, parent, false);
				holder3 = new ViewHolder3(convertView);
				convertView.setTag(holder3);
				break;
			case TYPE_4:
				convertView = mInflater.inflate(R.layout.own_talk_book_item, parent, false);
				holder4 = new ViewHolder4(convertView);
				convertView.setTag(holder4);
				break;
				
			case TYPE_5:
				convertView = mInflater.inflate(R.layout.own_talk_picture_item, parent, false);
				holder5 = new ViewHolder5(convertView);
				convertView.setTag(holder5);
				break;
			case TYPE_6:
				convertView = mInflater.inflate(R.layout.own_talk_item, parent, false);
				holder6 = new ViewHolder6(convertView);
				convertView.setTag(holder6);
				break;
				
			}
		} else {
			// The list view passes back only a convertView built for the same view type, so the
			// tag cast matches the type computed for this position.
			switch (type) {
			case TYPE_2:
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			case TYPE_3:
				holder3 = (ViewHolder3) convertView.getTag();
				break;
			case TYPE_4:
				holder4 = (ViewHolder4) convertView.getTag();
				break;
			case TYPE_5:
				holder5 = (ViewHolder5) convertView.getTag();
				break;
			case TYPE_6:
				holder6 = (ViewHolder6) convertView.getTag();
				break;
			}
		}

		switch (type) {
		case TYPE_2:
			final Mood mood = mList.get(position);
			// The mood row loads imgUrl into findMoodTagIv without checking it for emptiness
			// first.
			PicassoUtils.loadMoodImage(mContext, mood.imgUrl, holder2.findMoodTagIv);

			// For an addTime shaped like "Y-M-D h:m", updateTime returns {"Y", "M", "D"}. Index 2
			// goes into cardTime, and index 1 goes through Tools.getMonth with 月 appended.
			String[] moodtime = updateTime(mood.addTime);
			holder2.cardTime.setText(moodtime[2]);
			holder2.cardTime1.setText(Tools.getMonth(moodtime[1]) + "月");
			Drawable pointbg = holder2.mPoint.getBackground();
			// Position 7, for example, gives level 2, and position 10 gives level 0. All five row
			// types share the same cycle.
			pointbg.setLevel(position % 5);// 按位置循环5种颜色级别
			// In the mood row the line height is fixed at 295 passed through DimenUtil.dip2px; the
			// other four types measure the card after layout.
			holder2.mTextView.setHeight(DimenUtil.dip2px(mContext, 295));
			// Exactly one of the size checks matches for one to three labels. Sizes above three
			// match none of them, so the tags keep the text and visibility that the recycled row
			// last had.
			if (mood.labels != null && mood.labels.size() > 0) {
				
				if (mood.labels.size() == 1) {
					holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
					holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
					holder2.findMoodTagSecond.setVisibility(View.GONE);
					holder2.findMoodTagThird.setVisibility(View.GONE);
				}
				if (mood.labels.size() == 2) {
					holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
					holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
					holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
					holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
					holder2.findMoodTagThird.setVisibility(View.GONE);
				}
				if (mood.labels.size() == 3) {
					holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
					holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
					holder2.findMoodTagThird.setVisibility(View.VISIBLE);
					holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
					holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
					holder2.findMoodTagThird.setText(mood.labels.get(2).getLabelTitle());
				}
			} else {
				// A null or empty label list hides all three tags. Their old text and listeners
				// stay in place but cannot be seen.
				holder2.findMoodTagFirst.setVisibility(View.GONE);
				holder2.findMoodTagSecond.setVisibility(View.GONE);
				holder2.findMoodTagThird.setVisibility(View.GONE);

			}
			// comment is shown as it is here. The other four types filter it through
			// StringUtils.getContent.
			holder2.findMoodMoodTv.setText(mood.comment);
			// The anonymous listeners below need a final copy of the holder. The locals above are
			// reassigned across the switch and cannot be captured.
			final ViewHolder2 finalHolder = holder2;
			// setOnClickListener replaces the listener from the row's previous binding. The click
			// reads the tag's current text instead of the label list, and passes it with the
			// mood's dynamicType.
			holder2.findMoodTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder.findMoodTagFirst.getText().toString(),
							mood.dynamicType);
				}
			});
			holder2.findMoodTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder.findMoodTagSecond.getText().toString(), mood.dynamicType);
				}
			});
			holder2.findMoodTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder.findMoodTagThird.getText().toString(), mood.dynamicType);
				}
			});
			
			break;

		case TYPE_3:
			// Each branch copies its item into its own final local so the click listeners can
			// capture it.
			final Mood mood3 = mList.get(position);
			/**
			 * 先通过getViewTreeObserver的onGLobalLayout来获得这个TextView竖线的长与宽，
			 * 以此来控制它的高度，使它与卡片同高。
			 * 
			 * */
			ViewTreeObserver vto3 = holder3.cardView.getViewTreeObserver();
			final ViewHolder3 finalHolder3 = holder3;
			final int[] gao3 = { 0 };
			// A new listener is registered on every bind. It runs at the next global layout, once
			// the card has real dimensions; before that getHeight would return 0.
			vto3.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					// The listener removes itself on its first call, so it fires once per bind. It
					// asks the card for its observer again, because the observer saved in vto3 may
					// no longer be alive by then.
					finalHolder3.cardView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
					gao3[0] = finalHolder3.cardView.getHeight();
					int width = finalHolder3.cardView.getWidth();
					finalHolder3.mTextView.setHeight(finalHolder3.cardView.getHeight());

				}
			});

			String[] moodtime3 = updateTime(mood3.addTime);
			holder3.cardTime.setText(moodtime3[2]);
			holder3.cardTime1.setText(Tools.getMonth(moodtime3[1]) + "月");
			Drawable pointbg3 = holder3.mPoint.getBackground();
			pointbg3.setLevel(position % 5);// 按位置循环5种颜色级别

			// The resource name is wrapped in 《 and 》. A null resName appears as the text null
			// between the brackets.
			holder3.findBookName.setText("《" + mood3.resName + "》");
			// The author gets three leading spaces and the 作者 label. String.format turns a null
			// author into null.
			holder3.findBookAuthor.setText(String.format("   作者：%s", mood3.author));
			PicassoUtils.loadBookImage(mContext, mood3.resImgUrl, holder3.findBook);

			if (mood3.labels != null && mood3.labels.size() > 0) {

				if (mood3.labels.size() == 1) {
					holder3.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder3.findTagFirst.setVisibility(View.VISIBLE);
					holder3.findTagSecond.setVisibility(View.GONE);
					holder3.findTagThird.setVisibility(View.GONE);
				}
				if (mood3.labels.size() == 2) {
					holder3.findTagFirst.setVisibility(View.VISIBLE);
					holder3.findTagSecond.setVisibility(View.VISIBLE);
					holder3.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder3.findTagSecond.setText(mood3.labels.get(1).getLabelTitle());
					holder3.findTagThird.setVisibility(View.GONE);
				}
				if (mood3.labels.size() == 3) {
					holder3.findTagFirst.setVisibility(View.VISIBLE);
					holder3.findTagSecond.setVisibility(View.VISIBLE);
					holder3.findTagThird.setVisibility(View.VISIBLE);
					holder3.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder3.findTagSecond.setText(mood3.labels.get(1).getLabelTitle());
					holder3.findTagThird.setText(mood3.labels.get(2).getLabelTitle());
				}
			} else {
				holder3.findTagFirst.setVisibility(View.GONE);
				holder3.findTagSecond.setVisibility(View.GONE);
				holder3.findTagThird.setVisibility(View.GONE);

			}
			// This type also shows the mood image in findTagIv, next to the book cover loaded just
			// above.
			PicassoUtils.loadMoodImage(mContext, mood3.imgUrl, holder3.findTagIv);
			holder3.findArticleTitle.setText(mood3.title);

			// Only Article parts whose type is "0" are kept, each with a space in front. For parts
			// typed "0" "A", "1" "B" and "0" "C", wen becomes " A C", with a leading space. No
			// matching parts leave it empty.
			String wen = "";
			ArrayList<Article> result = StringUtils.getContent(mood3.comment);

			for (int i = 0; i < result.size(); i++) {
				// getType() must not return null here, since equals is called on it.
				if (result.get(i).getType().equals("0")) {
					wen = wen + " " + result.get(i).getContent();
				}
			}

			holder3.findArticleContent.setText(wen);
			holder3.findTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagFirst.getText().toString(),
							mood3.dynamicType);
				}
			});
			holder3.findTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder3.findTagSecond.getText().toString(), mood3.dynamicType);
				}
			});
			holder3.findTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder3.findTagThird.getText().toString(), mood3.dynamicType);
				}
			});
			break;
		case TYPE_4:
			// Same binding as TYPE_3, minus the mood image, because this layout has no findTagIv.
			final Mood mood2 = mList.get(position);
			/**
			 * 先通过getViewTreeObserver的onGLobalLayout来获得这个TextView竖线的长与宽，
			 * 以此来控制它的高度，使它与卡片同高。
			 * 
			 * */
			ViewTreeObserver vto = holder4.cardView.getViewTreeObserver();
			final ViewHolder4 finalHolder4 = holder4;
			final int[] gao = { 0 };
			// A one-shot layout listener, like in TYPE_3, that sizes mTextView from the card's
			// measured height after layout.
			vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					finalHolder4.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					gao[0] = finalHolder4.cardView.getHeight();
					int width = finalHolder4.cardView.getWidth();
					finalHolder4.mTextView.setHeight(finalHolder4.cardView.getHeight());
				}
			});

			String[] moodtime4 = updateTime(mood2.addTime);
			holder4.cardTime.setText(moodtime4[2]);
			holder4.cardTime1.setText(Tools.getMonth(moodtime4[1]) + "月");
			Drawable pointbg4 = holder4.mPoint.getBackground();
			pointbg4.setLevel(position % 5);// 按位置循环5种颜色级别

			// The book name and author are formatted exactly as in TYPE_3, including the brackets
			// and the leading spaces.
			holder4.findBookName.setText("《" + mood2.resName + "》");
			holder4.findBookAuthor.setText(String.format("   作者：%s", mood2.author));
			PicassoUtils.loadBookImage(mContext, mood2.resImgUrl, holder4.findBook);

			if (mood2.labels != null && mood2.labels.size() > 0) {

				if (mood2.labels.size() == 1) {
					holder4.findTagFirst.setText(mood2.labels.get(0).getLabelTitle());
					holder4.findTagFirst.setVisibility(View.VISIBLE);
					holder4.findTagSecond.setVisibility(View.GONE);
					holder4.findTagThird.setVisibility(View.GONE);
				}
				if (mood2.labels.size() == 2) {
					holder4.findTagFirst.setVisibility(View.VISIBLE);
					holder4.findTagSecond.setVisibility(View.VISIBLE);
					holder4.findTagFirst.setText(mood2.labels.get(0).getLabelTitle());
					holder4.findTagSecond.setText(mood2.labels.get(1).getLabelTitle());
					holder4.findTagThird.setVisibility(View.GONE);
				}
				if (mood2.labels.size() == 3) {
					holder4.findTagFirst.setVisibility(View.VISIBLE);
					holder4.findTagSecond.setVisibility(View.VISIBLE);
					holder4.findTagThird.setVisibility(View.VISIBLE);
					holder4.findTagFirst.setText(mood2.labels.get(0).getLabelTitle());
					holder4.findTagSecond.setText(mood2.labels.get(1).getLabelTitle());
					holder4.findTagThird.setText(mood2.labels.get(2).getLabelTitle());
				}
			} else {
				holder4.findTagFirst.setVisibility(View.GONE);
				holder4.findTagSecond.setVisibility(View.GONE);
				holder4.findTagThird.setVisibility(View.GONE);

			}
			holder4.findArticleTitle.setText(mood2.title);

			// The article text is built from the "0"-typed parts of comment, each preceded by a
			// space, the same way as in TYPE_3.
			String wen2 = "";
			ArrayList<Article> result2 = StringUtils.getContent(mood2.comment);

			for (int i = 0; i < result2.size(); i++) {
				if (result2.get(i).getType().equals("0")) {
					wen2 = wen2 + " " + result2.get(i).getContent();
				}
			}

			holder4.findArticleContent.setText(wen2);
			holder4.findTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder4.findTagFirst.getText().toString(), mood2.dynamicType);
				}
			});
			holder4.findTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder4.findTagSecond.getText().toString(), mood2.dynamicType);
				}
			});
			holder4.findTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder4.findTagThird.getText().toString(), mood2.dynamicType);
				}
			});
			break;
			
		case TYPE_5:
			// The picture row binds the date, point, tags, mood image and article text, but no
			// book fields.
			final Mood mood5 = mList.get(position);
			/**
			 * 先通过getViewTreeObserver的onGLobalLayout来获得这个TextView竖线的长与宽，
			 * 以此来控制它的高度，使它与卡片同高。
			 * 
			 * */
			ViewTreeObserver vto5 = holder5.cardView.getViewTreeObserver();
			final ViewHolder5 finalHolder5 = holder5;
			final int[] gao5 = { 0 };
			// Sizes mTextView from the card's height after the next layout, then unregisters
			// itself.
			vto5.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					finalHolder5.cardView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
					gao5[0] = finalHolder5.cardView.getHeight();
					int width = finalHolder5.cardView.getWidth();
					finalHolder5.mTextView.setHeight(finalHolder5.cardView.getHeight());

				}
			});

			String[] moodtime5 = updateTime(mood5.addTime);
			holder5.cardTime.setText(moodtime5[2]);
			holder5.cardTime1.setText(Tools.getMonth(moodtime5[1]) + "月");
			Drawable pointbg5 = holder5.mPoint.getBackground();
			pointbg5.setLevel(position % 5);// 按位置循环5种颜色级别

			if (mood5.labels != null && mood5.labels.size() > 0) {

				if (mood5.labels.size() == 1) {
					holder5.findTagFirst.setText(mood5.labels.get(0).getLabelTitle());
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.GONE);
					holder5.findTagThird.setVisibility(View.GONE);
				}
				if (mood5.labels.size() == 2) {
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.VISIBLE);
					holder5.findTagFirst.setText(mood5.labels.get(0).getLabelTitle());
					holder5.findTagSecond.setText(mood5.labels.get(1).getLabelTitle());
					holder5.findTagThird.setVisibility(View.GONE);
				}
				if (mood5.labels.size() == 3) {
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.VISIBLE);
					holder5.findTagThird.setVisibility(View.VISIBLE);
					holder5.findTagFirst.setText(mood5.labels.get(0).getLabelTitle());
					holder5.findTagSecond.setText(mood5.labels.get(1).getLabelTitle());
					holder5.findTagThird.setText(mood5.labels.get(2).getLabelTitle());
				}
			} else {
				holder5.findTagFirst.setVisibility(View.GONE);
				holder5.findTagSecond.setVisibility(View.GONE);
				holder5.findTagThird.setVisibility(View.GONE);

			}
			// imgUrl is non-empty for this type, as getItemViewType guarantees, so a real image
			// source is always passed here.
			PicassoUtils.loadMoodImage(mContext, mood5.imgUrl, holder5.findTagIv);
			holder5.findArticleTitle.setText(mood5.title);

			String wen5 = "";
			ArrayList<Article> result5 = StringUtils.getContent(mood5.comment);

			for (int i = 0; i < result5.size(); i++) {
				if (result5.get(i).getType().equals("0")) {
					wen5 = wen5 + " " + result5.get(i).getContent();
				}
			}

			holder5.findArticleContent.setText(wen5);
			holder5.findTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder5.findTagFirst.getText().toString(), mood5.dynamicType);
				}
			});
			holder5.findTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder5.findTagSecond.getText().toString(), mood5.dynamicType);
				}
			});
			holder5.findTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder5.findTagThird.getText().toString(), mood5.dynamicType);
				}
			});
			break;
		
		case TYPE_6:
			// The plain row: date, point, tags and article text, with no image loads at all.
			final Mood mood6 = mList.get(position);
			/**
			 * 先通过getViewTreeObserver的onGLobalLayout来获得这个TextView竖线的长与宽，
			 * 以此来控制它的高度，使它与卡片同高。
			 * 
			 * */
			ViewTreeObserver vto6 = holder6.cardView.getViewTreeObserver();
			final ViewHolder6 finalHolder6 = holder6;
			final int[] gao6 = { 0 };
			// The same one-shot listener that copies the card height onto mTextView after layout.
			vto6.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					finalHolder6.cardView.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
					gao6[0] = finalHolder6.cardView.getHeight();
					int width = finalHolder6.cardView.getWidth();
					finalHolder6.mTextView.setHeight(finalHolder6.cardView.getHeight());

				}
			});

			String[] moodtime6 = updateTime(mood6.addTime);
			holder6.cardTime.setText(moodtime6[2]);
			holder6.cardTime1.setText(Tools.getMonth(moodtime6[1]) + "月");
			Drawable pointbg6 = holder6.mPoint.getBackground();
			pointbg6.setLevel(position % 5);// 按位置循环5种颜色级别

			if (mood6.labels != null && mood6.labels.size() > 0) {

				if (mood6.labels.size() == 1) {
					holder6.findTagFirst.setText(mood6.labels.get(0).getLabelTitle());
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.GONE);
					holder6.findTagThird.setVisibility(View.GONE);
				}
				if (mood6.labels.size() == 2) {
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.VISIBLE);
					holder6.findTagFirst.setText(mood6.labels.get(0).getLabelTitle());
					holder6.findTagSecond.setText(mood6.labels.get(1).getLabelTitle());
					holder6.findTagThird.setVisibility(View.GONE);
				}
				if (mood6.labels.size() == 3) {
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.VISIBLE);
					holder6.findTagThird.setVisibility(View.VISIBLE);
					holder6.findTagFirst.setText(mood6.labels.get(0).getLabelTitle());
					holder6.findTagSecond.setText(mood6.labels.get(1).getLabelTitle());
					holder6.findTagThird.setText(mood6.labels.get(2).getLabelTitle());
				}
			} else {
				holder6.findTagFirst.setVisibility(View.GONE);
				holder6.findTagSecond.setVisibility(View.GONE);
				holder6.findTagThird.setVisibility(View.GONE);

			}
			// The title is set as it is. The body text below keeps only the "0"-typed parts of
			// comment.
			holder6.findArticleTitle.setText(mood6.title);

			String wen6 = "";
			ArrayList<Article> result6 = StringUtils.getContent(mood6.comment);

			for (int i = 0; i < result6.size(); i++) {
				if (result6.get(i).getType().equals("0")) {
					wen6 = wen6 + " " + result6.get(i).getContent();
				}
			}

			holder6.findArticleContent.setText(wen6);
			holder6.findTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder6.findTagFirst.getText().toString(), mood6.dynamicType);
				}
			});
			holder6.findTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder6.findTagSecond.getText().toString(), mood6.dynamicType);
				}
			});
			holder6.findTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(mContext,
							finalHolder6.findTagThird.getText().toString(), mood6.dynamicType);
				}
			});
			break;
			
		}

		// Returns the bound row. This is the fresh view when convertView was null, otherwise the
		// recycled one.
		return convertView;
	}

	/**
	 * Splits a timestamp into its date fields. "Y-M-D h:m" becomes {"Y", "M", "D"}, and the time
	 * after the first space is dropped.
	 */
	private String[] updateTime(String time) {
		// time must be non-null. A string without a space keeps its whole value as the date part.
		String[] time1 = time.split(" ");
		String time2 = time1[0];
		// Callers read index 2, so the date part needs at least two hyphens; fewer makes the
		// caller's index 2 lookup throw.
		return time2.split("-");
	}

}
