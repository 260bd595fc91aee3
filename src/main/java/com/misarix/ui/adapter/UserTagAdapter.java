/*
 * Feeds a list view with Mood entries, choosing one of five row layouts per entry and filling each
 * row with a date badge, a coloured dot, up to three labels, text and images. getItemViewType
 * classifies a mood from dynamicType, rd and imgUrl. getView then either inflates the matching
 * layout with a new holder bound through ButterKnife, or reuses the holder tagged on a recycled
 * row, and fills that holder's views. Rows that have a card container get their line view resized
 * to the card's height once layout has run. Each visible label opens LabelDetailsActivity, when
 * tapped, with its text and the mood's dynamicType.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.DisplayUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户心得和标签Adapter
 */
public class UserTagAdapter extends BaseAdapter {
	/**
	 * Built once from the activity in the constructor and used for every row inflation.
	 */
	private LayoutInflater inflater;
	/**
	 * Used as the Context for dip2px and as the starting activity for LabelDetailsActivity
	 * launches from label taps.
	 */
	private LoadingActivity activity;

	/**
	 * Stored by reference exactly as passed in. A null list is allowed and makes the adapter
	 * report no rows.
	 */
	private List<Mood> moods;

	/**
	 * Nothing is validated here, but activity must be non-null, since the inflater is created from
	 * it immediately.
	 */
	public UserTagAdapter(LoadingActivity activity, List<Mood> moods) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.moods = moods;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no row positions are requested, and the methods that
		// index moods without a null check are not reached.
		return moods == null ? 0 : moods.size();
	}

	@Override
	public Object getItem(int position) {
		// Only a null list is guarded; a position outside the list raises the List's
		// IndexOutOfBoundsException.
		return moods == null ? null : moods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever items are inserted or removed
		// ahead of a row.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns, which is 0 through 4; the list view
		// keeps a separate recycle pool for each type.
		return 5;
	}

	@Override
	public int getItemViewType(int position) {
		// Types are tried in order: dynamicType "1" wins regardless of the other fields, then a
		// non-empty rd splits on imgUrl, then imgUrl alone. For example, a dynamicType other than
		// "1" with rd set and imgUrl empty gives 2, while the same with rd empty and imgUrl set
		// gives 3. dynamicType must be non-null, because equals is called on it.
		Mood mood = moods.get(position);
		if (mood.dynamicType.equals("1")) {
			return 0;
		} else if (!StringUtils.isEmpty(mood.rd)) {
			return !StringUtils.isEmpty(mood.imgUrl) ? 1 : 2;
		} else if (!StringUtils.isEmpty(mood.imgUrl)) {
			return 3;
		} else {
			return 4;
		}
	}

	 /**
	  * Builds or reuses a row and fills it from moods.get(position). The first two switches only
	  * obtain the holder; the third does all the binding. Because of this, every bind must rewrite
	  * the text, visibility and listeners that a recycled row may still carry from another mood.
	  */
	 @Override
	 public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Exactly one of these five holders becomes non-null, the one matching type, and each
		// branch of the binding switch reads only its own.
		ViewHolder3 holder = null;
		ViewHolder2 holder2 = null;
		ViewHolder5 holder5 = null;
		ViewHolder6 holder6 = null;

		ViewHolder4 holder4 = null;
		int type = getItemViewType(position);
		// A fresh row gets its layout and a new holder, and the holder is stored as the view tag
		// so that a later recycle can retrieve it.
		if (convertView == null) {
			switch (type) {
			case 0:
				view = inflater.inflate(R.layout.own_talk_mood_item,
						parent, false);
				holder2 = new ViewHolder2(view);
				view.setTag(holder2);
				break;
			case 1:
				view = inflater.inflate(
						R.layout.own_talk_book_picture_item, parent, false);
				holder = new ViewHolder3(view);
				view.setTag(holder);
				break;
			case 2:
				view = inflater.inflate(R.layout.own_talk_book_item,
						parent, false);
				holder4 = new ViewHolder4(view);
				view.setTag(holder4);
				break;
			case 3:
				view = inflater.inflate(R.layout.own_talk_picture_item,
						parent, false);
				holder5 = new ViewHolder5(view);
				view.setTag(holder5);
				break;
			case 4:
				view = inflater.inflate(R.layout.own_talk_item, parent,
						false);
				holder6 = new ViewHolder6(view);
				view.setTag(holder6);
				break;

			default:
				break;
			}
		} else {
			// The list view hands back a convertView only from the same type's pool, so the tag is
			// the holder created for this type and the cast holds.
			switch (type) {
			case 0:
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			case 1:
				holder = (ViewHolder3) convertView.getTag();
				break;
			case 2:
				holder4 = (ViewHolder4) convertView.getTag();
				break;
			case 3:
				holder5 = (ViewHolder5) convertView.getTag();
				break;
			case 4:
				holder6 = (ViewHolder6) convertView.getTag();
				break;

			default:
				break;
			}
		}
		switch (type) {
		case 0:
			final Mood mood = moods.get(position);
			//纯心情的处理
			ImageLoader2.displayImage(ReaderApplication.getInstance(),mood.imgUrl, holder2.findMoodTagIv);
			// splitDate returns [year, month, day] from addTime. Index 2 (the day) fills cardTime
			// and index 1 (the month) fills cardTime1, so addTime needs at least three
			// dash-separated parts before its first space.
			String[] time = splitDate(mood.addTime);
			holder2.cardTime.setText(time[2]);
			holder2.cardTime1.setText(TimeUtils.formatMonth(time[1]) + "月");
			// The dot's background level cycles through 0 to 4 by position. For example, position
			// 7 gives level 2, and adjacent rows always get different levels.
			holder2.mPoint.getBackground().setLevel(position % 5);
			// The mood layout has no card container to measure, so the line gets a fixed height of
			// 295 dp, as computed by DisplayUtils.dip2px.
			holder2.mTextView.setHeight(DisplayUtils.dip2px(activity, 295f));
			// Label counts of one, two and three each set the text and visibility of the slots
			// they use and hide the rest, because a recycled row may still show labels from an
			// earlier mood. With no labels, all three slots are hidden. Hidden slots keep their
			// old text.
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
				holder2.findMoodTagFirst.setVisibility(View.GONE);
				holder2.findMoodTagSecond.setVisibility(View.GONE);
				holder2.findMoodTagThird.setVisibility(View.GONE);
			}
			// The comment is shown as is here, whereas the other row types pass it through
			// parseArticles first.
			holder2.findMoodMoodTv.setText(mood.comment);
			// The anonymous listeners below can only capture a final reference to the holder,
			// hence this final copy.
			final ViewHolder2 viewHolder = holder2;
			// Each tap reads the label text from the TextView at click time and passes it with
			// this mood's dynamicType. All three listeners are replaced on every bind, so a
			// recycled row never launches with a previous mood's type.
			holder2.findMoodTagFirst.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder.findMoodTagFirst.getText().toString(),mood.dynamicType);
				}
			});
			holder2.findMoodTagSecond.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder.findMoodTagSecond.getText().toString(),mood.dynamicType);
				}
			});
			holder2.findMoodTagThird.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder.findMoodTagThird.getText().toString(),mood.dynamicType);
				}
			});
			break;
		case 1:
			// 读书笔记Item，带图片
			final Mood mood1 = moods.get(position);
			// The card's height is not known until layout, so a one-shot global layout listener
			// waits for it and then stretches the card_line_v view to match. For example, a card
			// laid out 400 px tall gives a 400 px line.
			ViewTreeObserver vto = holder.cardView.getViewTreeObserver();
			final int[] h = { 0 };
			final ViewHolder3 viewHolder4 = holder;
			vto.addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							// Removing the listener first makes it run once per bind; without
							// this, it would fire and resize on every later layout pass of the
							// view tree.
							viewHolder4.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							h[0] = viewHolder4.cardView.getHeight();
							int w = viewHolder4.cardView.getWidth();
							viewHolder4.mTextView.setHeight(viewHolder4.cardView.getHeight());
						}
					});
			String[] time1 = splitDate(mood1.addTime);
			holder.cardTime.setText(time1[2]);
			holder.cardTime1.setText(TimeUtils.formatMonth(time1[1]) + "月");
			
			holder.mPoint.getBackground().setLevel(position % 5);
			// The book title is wrapped in 《 and 》, and the author line starts with three spaces.
			// A null resName or author is printed as the word null.
			holder.findBookName.setText("《" + mood1.resName + "》");
			holder.findBookAuthor.setText(String.format("   作者：%s", mood1.author));
			ImageLoader2.displayCover(ReaderApplication.getInstance(), mood1.resImgUrl, holder.findBook);
			if (mood1.labels != null && mood1.labels.size() > 0) {
				if (mood1.labels.size() == 1) {
					holder.findTagFirst.setText(mood1.labels.get(0).getLabelTitle());
					holder.findTagFirst.setVisibility(View.VISIBLE);
					holder.findTagSecond.setVisibility(View.GONE);
					holder.findTagThird.setVisibility(View.GONE);
				}
				if (mood1.labels.size() == 2) {
					holder.findTagFirst.setVisibility(View.VISIBLE);
					holder.findTagSecond.setVisibility(View.VISIBLE);
					holder.findTagFirst.setText(mood1.labels.get(0).getLabelTitle());
					holder.findTagSecond.setText(mood1.labels.get(1).getLabelTitle());
					holder.findTagThird.setVisibility(View.GONE);
				}
				if (mood1.labels.size() == 3) {
					holder.findTagFirst.setVisibility(View.VISIBLE);
					holder.findTagSecond.setVisibility(View.VISIBLE);
					holder.findTagThird.setVisibility(View.VISIBLE);
					holder.findTagFirst.setText(mood1.labels.get(0).getLabelTitle());
					holder.findTagSecond.setText(mood1.labels.get(1).getLabelTitle());
					holder.findTagThird.setText(mood1.labels.get(2).getLabelTitle());
				}
			} else {
				holder.findTagFirst.setVisibility(View.GONE);
				holder.findTagSecond.setVisibility(View.GONE);
				holder.findTagThird.setVisibility(View.GONE);
			}
			// imgUrl is non-empty for every type 1 row, since getItemViewType only returns 1 when
			// both rd and imgUrl are set.
			ImageLoader2.displayImage(ReaderApplication.getInstance(),mood1.imgUrl, holder.findTagIv);
			holder.findArticleTitle.setText(mood1.title);
			// 去掉图片标签，只显示文字
			String content = "";
			// parseArticles splits the comment into typed pieces, and this cast requires it to
			// return an ArrayList at run time.
			ArrayList<Article> articles = (ArrayList<Article>) StringUtils
					.parseArticles(mood1.comment);
			// Only pieces of type "0" are kept, each prefixed by one space, so the result starts
			// with a space unless nothing matched. Example: pieces ("0","a"), (another
			// type,"img"), ("0","b") give " a b".
			for (int i = 0; i < articles.size(); i++) {
				if (articles.get(i).getType().equals("0")) {
					content = content + " " + articles.get(i).getContent();
				}

			}
			holder.findArticleContent.setText(content);
			// Same tap handling as the mood row, using this holder's tag views and mood1's
			// dynamicType.
			holder.findTagFirst.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder4.findTagFirst.getText().toString(),mood1.dynamicType);
				}
			});
			holder.findTagSecond.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder4.findTagSecond.getText().toString(),mood1.dynamicType);
				}
			});
			holder.findTagThird.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder4.findTagThird.getText().toString(),mood1.dynamicType);
				}
			});
			break;

		case 2:
			// 纯读书笔记Item
			final Mood mood2 = moods.get(position);
			// Same one-shot measurement as the book-with-picture row, applied to this holder's
			// card and line.
			ViewTreeObserver vto2 = holder4.cardView.getViewTreeObserver();
			final int[] h1 = { 0 };
			final ViewHolder4 viewHolder1 = holder4;
			vto2.addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							viewHolder1.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							h1[0] = viewHolder1.cardView.getHeight();
							int w1 = viewHolder1.cardView.getWidth();
							viewHolder1.mTextView.setHeight(viewHolder1.cardView.getHeight());
						}
					});
			// The date badge, dot level and book fields are filled exactly as in type 1; this row
			// has no mood picture to load.
			String[] time2 = splitDate(mood2.addTime);
			holder4.cardTime.setText(time2[2]);
			holder4.cardTime1.setText(TimeUtils.formatMonth(time2[1]) + "月");
			holder4.mPoint.getBackground().setLevel(position % 5);
			holder4.findBookName.setText("《" + mood2.resName + "》");
			holder4.findBookAuthor.setText(String.format("   作者：%s", mood2.author));
			ImageLoader2.displayCover(ReaderApplication.getInstance(),mood2.resImgUrl, holder4.findBook);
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
			// 去掉图片标签，只显示文字
			String content1 = "";
			// Text pieces are gathered as in type 1: the content of type "0" pieces, each joined
			// with a leading space.
			ArrayList<Article> articles21 = (ArrayList<Article>) StringUtils
					.parseArticles(mood2.comment);
			for (int i = 0; i < articles21.size(); i++) {
				if (articles21.get(i).getType().equals("0")) {
					content1 = content1 + " "
							+ articles21.get(i).getContent();
				}
			}
			holder4.findArticleContent.setText(content1);
			// Tap handling as in the other rows, using mood2's dynamicType.
			holder4.findTagFirst.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder1.findTagFirst.getText().toString(),mood2.dynamicType);
				}
			});
			holder4.findTagSecond.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder1.findTagSecond.getText().toString(),mood2.dynamicType);
				}
			});
			holder4.findTagThird.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder1.findTagThird.getText().toString(),mood2.dynamicType);
				}
			});
			break;
			
		case 3:
			// 无书籍、带图片的Item
			final Mood mood3 = moods.get(position);
			// Rows without a book still measure their card after layout to size the line.
			ViewTreeObserver vto3 = holder5.cardView.getViewTreeObserver();
			final int[] h3 = { 0 };
			final ViewHolder5 viewHolder2 = holder5;
			vto3.addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							viewHolder2.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							h3[0] = viewHolder2.cardView.getHeight();
							int w3 = viewHolder2.cardView.getWidth();
							viewHolder2.mTextView.setHeight(viewHolder2.cardView.getHeight());
						}
					});
			// This holder has no book fields, so the row shows only the date, labels, picture,
			// title and text.
			String[] time3 = splitDate(mood3.addTime);
			holder5.cardTime.setText(time3[2]);
			holder5.cardTime1.setText(TimeUtils.formatMonth(time3[1]) + "月");
			holder5.mPoint.getBackground().setLevel(position % 5);
			if (mood3.labels != null && mood3.labels.size() > 0) {
				if (mood3.labels.size() == 1) {
					holder5.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.GONE);
					holder5.findTagThird.setVisibility(View.GONE);
				}
				if (mood3.labels.size() == 2) {
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.VISIBLE);
					holder5.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder5.findTagSecond.setText(mood3.labels.get(1).getLabelTitle());
					holder5.findTagThird.setVisibility(View.GONE);
				}
				if (mood3.labels.size() == 3) {
					holder5.findTagFirst.setVisibility(View.VISIBLE);
					holder5.findTagSecond.setVisibility(View.VISIBLE);
					holder5.findTagThird.setVisibility(View.VISIBLE);
					holder5.findTagFirst.setText(mood3.labels.get(0).getLabelTitle());
					holder5.findTagSecond.setText(mood3.labels.get(1).getLabelTitle());
					holder5.findTagThird.setText(mood3.labels.get(2).getLabelTitle());
				}
			} else {
				holder5.findTagFirst.setVisibility(View.GONE);
				holder5.findTagSecond.setVisibility(View.GONE);
				holder5.findTagThird.setVisibility(View.GONE);
			}
			// type 3 is only chosen when imgUrl is non-empty, so there is always a picture address
			// to load.
			ImageLoader2.displayImage(ReaderApplication.getInstance(), mood3.imgUrl,holder5.findTagIv);
			holder5.findArticleTitle.setText(mood3.title);
			// 去掉图片标签，只显示文字
			String content2 = "";
			// Same extraction of type "0" text pieces as the book rows.
			ArrayList<Article> articles2 = (ArrayList<Article>) StringUtils
					.parseArticles(mood3.comment);
			for (int i = 0; i < articles2.size(); i++) {
				if (articles2.get(i).getType().equals("0")) {
					content2 = content2 + " "
							+ articles2.get(i).getContent();
				}
			}
			holder5.findArticleContent.setText(content2);
			holder5.findTagFirst.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder2.findTagFirst.getText().toString(),mood3.dynamicType);
				}
			});
			holder5.findTagSecond.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder2.findTagSecond.getText().toString(),mood3.dynamicType);
				}
			});
			holder5.findTagThird.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder2.findTagThird.getText().toString(),mood3.dynamicType);
				}
			});
			break;

		case 4:
			// 无书籍、无图片的Item
			final Mood mood4 = moods.get(position);
			// The text-only row also sizes its line from the measured card.
			ViewTreeObserver vto4 = holder6.cardView.getViewTreeObserver();
			final int[] h5 = { 0 };
			final ViewHolder6 viewHolder3 = holder6;
			vto4.addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							viewHolder3.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							h5[0] = viewHolder3.cardView.getHeight();
							int w5 = viewHolder3.cardView.getWidth();
							viewHolder3.mTextView.setHeight(viewHolder3.cardView.getHeight());
						}
					});
			// Only the date, dot, labels, title and text are filled, because this layout has
			// neither a book nor a picture.
			String[] time6 = splitDate(mood4.addTime);
			holder6.cardTime.setText(time6[2]);
			holder6.cardTime1.setText(TimeUtils.formatMonth(time6[1]) + "月");
			holder6.mPoint.getBackground().setLevel(position % 5);
			if (mood4.labels != null && mood4.labels.size() > 0) {
				if (mood4.labels.size() == 1) {
					holder6.findTagFirst.setText(mood4.labels.get(0).getLabelTitle());
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.GONE);
					holder6.findTagThird.setVisibility(View.GONE);
				}
				if (mood4.labels.size() == 2) {
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.VISIBLE);
					holder6.findTagFirst.setText(mood4.labels.get(0).getLabelTitle());
					holder6.findTagSecond.setText(mood4.labels.get(1).getLabelTitle());
					holder6.findTagThird.setVisibility(View.GONE);
				}
				if (mood4.labels.size() == 3) {
					holder6.findTagFirst.setVisibility(View.VISIBLE);
					holder6.findTagSecond.setVisibility(View.VISIBLE);
					holder6.findTagThird.setVisibility(View.VISIBLE);
					holder6.findTagFirst.setText(mood4.labels.get(0).getLabelTitle());
					holder6.findTagSecond.setText(mood4.labels.get(1).getLabelTitle());
					holder6.findTagThird.setText(mood4.labels.get(2).getLabelTitle());
				}
			} else {
				holder6.findTagFirst.setVisibility(View.GONE);
				holder6.findTagSecond.setVisibility(View.GONE);
				holder6.findTagThird.setVisibility(View.GONE);
			}
			holder6.findArticleTitle.setText(mood4.title);
			// 去掉图片标签，只显示文字
			String content3 = "";
			// Same extraction of type "0" text pieces as the other rows.
			ArrayList<Article> articles22 = (ArrayList<Article>) StringUtils
					.parseArticles(mood4.comment);
			for (int i = 0; i < articles22.size(); i++) {
				if (articles22.get(i).getType().equals("0")) {
					content3 = content3 + " "
							+ articles22.get(i).getContent();
				}
			}
			holder6.findArticleContent.setText(content3);
			holder6.findTagFirst.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder3.findTagFirst.getText().toString(),mood4.dynamicType);
				}
			});
			holder6.findTagSecond.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder3.findTagSecond.getText().toString(),mood4.dynamicType);
				}
			});
			holder6.findTagThird.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					LabelDetailsActivity.launchLabelDetailsActivity(activity, viewHolder3.findTagThird.getText().toString(),mood4.dynamicType);
				}
			});
			break;

		default:
			break;
		}
		// For a recycled row, this is the convertView itself, now refilled.
		return view;
	}

	/**
	 * Holder for type 1 rows (book plus picture). ButterKnife fills these fields from the matching
	 * ids in own_talk_book_picture_item, and every id must exist there.
	 */
	class ViewHolder3 {
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime;
		@InjectView(R.id.card_time1)
		TextView cardTime1;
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

		 ViewHolder3(View view) {
			 ButterKnife.inject(this,view);
		}
	}

	/**
	 * Holder for type 0 mood rows. It has no card container, so getView sets its line height to a
	 * fixed value.
	 */
	class ViewHolder2 {
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime;
		@InjectView(R.id.card_time1)
		TextView cardTime1;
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

		 ViewHolder2(View view) {
			ButterKnife.inject(this,view);
		}
	}

	/**
	 * Holder for type 2 rows: a book but no mood picture, so there is no findTagIv.
	 */
	class ViewHolder4 {
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime;
		@InjectView(R.id.card_time1)
		TextView cardTime1;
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

		 ViewHolder4(View view) {
			 ButterKnife.inject(this,view);
		}
	}

	/**
	 * Holder for type 3 rows: a picture without any book fields.
	 */
	class ViewHolder5 {
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime;
		@InjectView(R.id.card_time1)
		TextView cardTime1;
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

		 ViewHolder5(View view) {
			 ButterKnife.inject(this,view);
		}
	}

	/**
	 * Holder for type 4 rows: only labels, title and text beside the date badge.
	 */
	class ViewHolder6 {
		@InjectView(R.id.owntalkview)
		RelativeLayout cardView;
		@InjectView(R.id.card_line_v)
		TextView mTextView;
		@InjectView(R.id.card_point)
		TextView mPoint;
		@InjectView(R.id.card_time)
		TextView cardTime;
		@InjectView(R.id.card_time1)
		TextView cardTime1;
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

		 ViewHolder6(View view) {
			 ButterKnife.inject(this,view);
		}
	}

	/**
	 * Takes addTime shaped like "yyyy-MM-dd HH:mm:ss": the part before the first space is split on
	 * dashes, giving ["yyyy", "MM", "dd"]. A null time throws NullPointerException, and fewer than
	 * three dash parts make the callers' read of index 2 fail.
	 */
	private String[] splitDate(String time) {
		String[] dateAndTime = time.split(" ");
		return dateAndTime[0].split("-");
	}
}
