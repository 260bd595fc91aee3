/*
 * Supplies the rows of a ListView of moods, choosing one of five row layouts per mood and filling
 * it with date, tags, images and text. The owner sets the parallel lists mList and mUserTags
 * (index i of each describes the same row) before the list draws. getItemViewType picks the layout
 * from dynamicType, rd and imgUrl. getView then inflates or recycles a view of that type and binds
 * the matching holder. The holders are filled by ButterKnife injectors. Clicking a tag label opens
 * LabelDetailsActivity with the label's text and the mood's dynamicType.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.model.UserTag;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.TagDetailsActivity;
import com.misarix.utils.DimenUtil;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TagDetailsAdapter extends BaseAdapter {
    /**
     * Typed as TagDetailsActivity rather than a plain Context because deleteMood calls
     * showLoadingDialog on it. It also serves as the Context for inflation, Glide loads and
     * launching LabelDetailsActivity.
     */
    private TagDetailsActivity mContext;

    /**
     * Rows to show, one per mood. It stays null until setMoodList, and getCount then reports 0.
     * Only the reference is stored, so changes to the caller's list appear after the next
     * notifyDataSetChanged.
     */
    private List<Mood> mList;

    private ImageLoader mImageLoader;

    /**
     * Created once from mContext in the constructor and reused for every row inflation in getView.
     */
    private LayoutInflater mInflater;
    /**
     * View-type ids returned by getItemViewType. They must stay distinct and within 0..4, because
     * ListView uses them to index its recycled-view pools below getViewTypeCount (5). Each suffix
     * names the holder class that type uses, so TYPE_2 rows are bound through ViewHolder2, TYPE_3
     * through ViewHolder3, and so on.
     */
    private final int TYPE_2 = 0;
    private final int TYPE_3 = 1;
    private final int TYPE_4 = 2;
    private final int TYPE_5 = 3;
    private final int TYPE_6 = 4;
    /**
     * Tag labels per row, parallel to mList: entry i holds the UserTag list of mList.get(i).
     * getView reads mUserTags.get(position) for every row type, so it must be set, with at least
     * getCount() entries, before any row is drawn.
     */
    private ArrayList<ArrayList<UserTag>> mUserTags;

    private int mSupportPos;

    /**
     * Keeps the activity and image loader and derives the inflater once, so getView does not look
     * it up per row.
     */
    public TagDetailsAdapter(TagDetailsActivity context, ImageLoader imageLoader) {
        this.mContext = context;
        this.mImageLoader = imageLoader;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the row data by reference only. Nothing here refreshes the list, so the caller must
     * call notifyDataSetChanged afterwards and keep mUserTags aligned by index.
     */
    public void setMoodList(List<Mood> moodList) {
        this.mList = moodList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list is set. An out-of-range position still throws from
        // List.get.
        return mList == null ? null : mList.get(position);
    }

    /**
     * Stored by reference, like setMoodList. It must be given a list whose index i matches mList's
     * row i.
     */
    public void setUserTags(ArrayList<ArrayList<UserTag>> userTags) {
        mUserTags = userTags;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to particular moods and change when
        // rows move.
        return position;
    }
    /**
     * Picks the row layout from the mood. dynamicType "1" gives TYPE_2. dynamicType "0" splits on
     * whether rd and imgUrl are non-empty: both gives TYPE_3, rd only gives TYPE_4, imgUrl only
     * gives TYPE_5, neither gives TYPE_6. Any other dynamicType falls back to TYPE_3. mList must
     * be set and dynamicType non-null, since both are dereferenced.
     */
    @Override
    public int getItemViewType(int position) {
        Mood mood = mList.get(position);
        if (mood.dynamicType.equals("1")) {
            return TYPE_2;
        }else if (mood.dynamicType.equals("0")){

            // The tests are written as "".equals(x), so a null rd or imgUrl counts as non-empty.
            // For example, rd null with imgUrl "" lands on TYPE_4.
            if(!"".equals(mood.rd)){

                if(!"".equals(mood.imgUrl)){
                    return TYPE_3;
                }else{
                    return TYPE_4;
                }

            }else {
                if(!"".equals(mood.imgUrl)){
                    return TYPE_5;
                }else {
                    return TYPE_6;
                }

            }

        }
        // Reached only when dynamicType is neither "1" nor "0"; such moods are drawn with the
        // TYPE_3 layout.
        return TYPE_3;
    }

    /**
     * Must cover every value getItemViewType can return (0 to 4). A smaller count would let TYPE_6
     * index past ListView's recycler pools.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Only opens the activity's loading dialog. Nothing in this method deletes a mood or dismisses
     * the dialog.
     */
    public  void deleteMood(){
        mContext.showLoadingDialog();
    }


    /**
     * Works in two passes. First it gets a holder for the row's type, either by inflating that
     * type's layout and storing a new holder as the view's tag, or by reading the tag back from a
     * recycled view. Then a second switch fills that holder from mList and mUserTags. Only the
     * holder variable matching the type is non-null, so each bind case must use its own holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;
        // Computed once and used by both passes, so the holder that is created or read and the
        // case that binds it always agree.
        int type = getItemViewType(position);
        // ListView passes back only views first inflated for the same type, given getItemViewType
        // and getViewTypeCount. That is why each getTag cast in the else branch matches the holder
        // class for that type.
        if (convertView == null) {
            switch (type) {
                case TYPE_2:
                    // attachToRoot is false: parent supplies the layout params, and ListView adds
                    // the row itself.
                    convertView = mInflater.inflate(R.layout.own_talk_mood_item, parent, false);
                    holder2 = new ViewHolder2(convertView);
                    // Stored in the tag so a recycled view can skip inflation and the ButterKnife
                    // lookups.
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
        // Bind pass. Every case resets all of its views on each call, because a recycled view
        // still shows whatever the previous row put there.
        switch (type) {
            case TYPE_2:
                final Mood mood = mList.get(position);
                GlideUtils.loadMoodImage(mContext, mood.imgUrl, holder2.findMoodTagIv);
                // updateTime returns the dash-separated parts of the text before the first space.
                // Index 2 goes into cardTime as is, and index 1 is passed through Tools.getMonth
                // with the month character 月 appended.
                String[] time = updateTime(mood.addTime);
                holder2.cardTime.setText(time[2]);
                holder2.cardTime1.setText(Tools.getMonth(time[1])+"月");
                // The background level cycles with position: row 7 gets level 2, row 10 gets level
                // 0, so any five consecutive rows get five different levels.
                holder2.mPoint.getBackground().setLevel(position % 5);
                // This holder has no card container, so the timeline line gets a fixed 295 dp,
                // converted to pixels for the current screen by DimenUtil.dip2px.
                holder2.mTextView.setHeight(DimenUtil.dip2px(mContext,295));


                // Shows as many tag labels as the row has tags, one to three. Unused labels are
                // hidden with GONE, and the second and third are made VISIBLE again when needed,
                // because a recycled view may have hidden them for an earlier row.
                if(mUserTags.get(position).size()==1){
                    holder2.findMoodTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder2.findMoodTagSecond.setVisibility(View.GONE);
                    holder2.findMoodTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==2){
                    holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                    holder2.findMoodTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder2.findMoodTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder2.findMoodTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==3){
                    holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                    holder2.findMoodTagThird.setVisibility(View.VISIBLE);
                    holder2.findMoodTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder2.findMoodTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder2.findMoodTagThird.setText(mUserTags.get(position).get(2).getLabelTitle());
                }

                holder2.findMoodMoodTv.setText(mood.comment);
                // Anonymous listeners need final references. Each listener reads the label's text
                // at click time, so a click passes whatever tag title that view shows at that
                // moment.
                final ViewHolder2 finalHolder2 = holder2;

                // Listeners are set again on every bind, so a recycled row never keeps the
                // previous mood. The mood's dynamicType travels with the label to
                // LabelDetailsActivity.
                holder2.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagFirst.getText().toString(),mood.dynamicType );
                    }
                });
                holder2.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagSecond.getText().toString(),mood.dynamicType );
                    }
                });
                holder2.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagThird.getText().toString(),mood.dynamicType );
                    }
                });

                // The more-button is hidden in every row type here.
                holder2.findMore.setVisibility(View.GONE);

                break;
            case TYPE_3:
                final Mood mood_book_pic = mList.get(position);
                // The line's height depends on the card's measured height, which exists only after
                // layout, so it is set from a global-layout listener.
                ViewTreeObserver vto = holder3.cardView.getViewTreeObserver();
                final ViewHolder3 finalHolder = holder3;
                final int[] gao = {0};
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener before anything else limits it to one run per
                        // bind; otherwise every later layout pass would set the height again.
                        finalHolder.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao[0] = finalHolder.cardView.getHeight();
                        finalHolder.cardView.getWidth();
                        // Copies the card's measured height onto the line view so the line spans
                        // the whole card.
                        finalHolder.mTextView.setHeight(finalHolder.cardView.getHeight());
                    }
                });
                String[] time_book_pic = updateTime(mood_book_pic.addTime);
                holder3.cardTime.setText(time_book_pic[2]);
                holder3.cardTime1.setText(Tools.getMonth(time_book_pic[1])+"月");
                holder3.mPoint.getBackground().setLevel(position % 5);
                // The name is wrapped in 《 》 and the author line gets a fixed label prefix with
                // three leading spaces.
                holder3.findBookName.setText("《"+mood_book_pic.resName+"》");
                holder3.findBookAuthor.setText(String.format("   作者：%s",mood_book_pic.author));
                // The book image comes from resImgUrl. The mood's own imgUrl is loaded into
                // findTagIv further down.
                GlideUtils.loadBookImage(mContext,mood_book_pic.resImgUrl, holder3.findBook);

                if(mUserTags.get(position).size()==1){
                    holder3.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder3.findTagSecond.setVisibility(View.GONE);
                    holder3.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==2){
                    holder3.findTagSecond.setVisibility(View.VISIBLE);
                    holder3.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder3.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder3.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==3){
                    holder3.findTagSecond.setVisibility(View.VISIBLE);
                    holder3.findTagThird.setVisibility(View.VISIBLE);
                    holder3.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder3.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder3.findTagThird.setText(mUserTags.get(position).get(2).getLabelTitle());
                }

                GlideUtils.loadMoodImage(mContext, mood_book_pic.imgUrl, holder3.findTagIv);
                holder3.findArticleTitle.setText(mood_book_pic.title);
                // Builds the preview text from the comment. StringUtils.getContent turns it into
                // Article pieces, and only pieces of type "0" are kept, each prefixed with a
                // space. Pieces ("0","a"), ("1",x), ("0","b") give " a b", with a leading space.
                String wen_book_pic="";
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);
                for(int i =0 ;i<result.size();i++){
                    if(result.get(i).getType().equals("0")){
                        wen_book_pic =wen_book_pic+" "+result.get(i).getContent();
                    }
                }

                holder3.findArticleContent.setText(wen_book_pic);

                final ViewHolder3 finalHolder3 = holder3;
                holder3.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagFirst.getText().toString(),mood_book_pic.dynamicType );
                    }
                });
                holder3.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagSecond.getText().toString(),mood_book_pic.dynamicType );
                    }
                });
                holder3.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagThird.getText().toString(),mood_book_pic.dynamicType );
                    }
                });

                holder3.findMore.setVisibility(View.GONE);

                break;
            case TYPE_4:
                final Mood mood_book = mList.get(position);
                // Same steps as TYPE_3, except that there is no findTagIv, so the mood's imgUrl is
                // never loaded for this type.
                ViewTreeObserver vto_book = holder4.cardView.getViewTreeObserver();
                final ViewHolder4 finalHolder4 = holder4;
                final int[] gao_book = {0};
                vto_book.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finalHolder4.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao_book[0] = finalHolder4.cardView.getHeight();
                        finalHolder4.cardView.getWidth();
                        finalHolder4.mTextView.setHeight(finalHolder4.cardView.getHeight());
                    }
                });
                String[] time_book = updateTime(mood_book.addTime);
                holder4.cardTime.setText(time_book[2]);
                holder4.cardTime1.setText(Tools.getMonth(time_book[1])+"月");
                holder4.mPoint.getBackground().setLevel(position % 5);
                holder4.findBookName.setText("《"+mood_book.resName+"》");
                holder4.findBookAuthor.setText(String.format("   作者：%s",mood_book.author));
                // The book image still comes from resImgUrl, even though TYPE_4 moods have an
                // empty imgUrl.
                GlideUtils.loadBookImage(mContext, mood_book.resImgUrl, holder4.findBook);

                if(mUserTags.get(position).size()==1){
                    holder4.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder4.findTagSecond.setVisibility(View.GONE);
                    holder4.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==2){
                    holder4.findTagSecond.setVisibility(View.VISIBLE);
                    holder4.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder4.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder4.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==3){
                    holder4.findTagSecond.setVisibility(View.VISIBLE);
                    holder4.findTagThird.setVisibility(View.VISIBLE);
                    holder4.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder4.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder4.findTagThird.setText(mUserTags.get(position).get(2).getLabelTitle());
                }

                holder4.findArticleTitle.setText(mood_book.title);
                // Same text building as TYPE_3: type "0" pieces joined, each preceded by a space.
                String wen_book="";
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);
                for(int i =0 ;i<result_book.size();i++){
                    if(result_book.get(i).getType().equals("0")){
                        wen_book =wen_book+" "+result_book.get(i).getContent();
                    }
                }
                holder4.findArticleContent.setText(wen_book);
                holder4.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagFirst.getText().toString(),mood_book.dynamicType );
                    }
                });
                holder4.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagSecond.getText().toString(),mood_book.dynamicType );
                    }
                });
                holder4.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder4.findTagThird.getText().toString(),mood_book.dynamicType );
                    }
                });
                holder4.findMore.setVisibility(View.GONE);
                break;
            case TYPE_5:
                // Like TYPE_3 but without book views: only the date, tags, mood picture, title and
                // text are bound.
                final Mood mood_pic = mList.get(position);
                ViewTreeObserver vto_pic = holder5.cardView.getViewTreeObserver();
                final ViewHolder5 finalHolder5 = holder5;
                final int[] gao_pic = {0};
                vto_pic.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finalHolder5.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao_pic[0] = finalHolder5.cardView.getHeight();
                        finalHolder5.cardView.getWidth();
                        finalHolder5.mTextView.setHeight(finalHolder5.cardView.getHeight());
                    }
                });
                String[] time_pic = updateTime(mood_pic.addTime);
                holder5.cardTime.setText(time_pic[2]);
                holder5.cardTime1.setText(Tools.getMonth(time_pic[1])+"月");
                holder5.mPoint.getBackground().setLevel(position % 5);


                if(mUserTags.get(position).size()==1){
                    holder5.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder5.findTagSecond.setVisibility(View.GONE);
                    holder5.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==2){
                    holder5.findTagSecond.setVisibility(View.VISIBLE);
                    holder5.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder5.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder5.findTagThird.setVisibility(View.GONE);
                }

                if(mUserTags.get(position).size()==3){
                    holder5.findTagSecond.setVisibility(View.VISIBLE);
                    holder5.findTagThird.setVisibility(View.VISIBLE);
                    holder5.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder5.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder5.findTagThird.setText(mUserTags.get(position).get(2).getLabelTitle());
                }

                // TYPE_5 is chosen only for a non-empty imgUrl, so this view always has a URL to
                // load.
                GlideUtils.loadMoodImage(mContext, mood_pic.imgUrl, holder5.findTagIv);
                holder5.findArticleTitle.setText(mood_pic.title);

                // Same text building as the other cases: type "0" pieces joined, each preceded by
                // a space.
                String wen_pic="";
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic.comment);
                for(int i =0 ;i<result_pic.size();i++){
                    if(result_pic.get(i).getType().equals("0")){
                        wen_pic =wen_pic+" "+result_pic.get(i).getContent();
                    }
                }
                holder5.findArticleContent.setText(wen_pic);
                holder5.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagFirst.getText().toString(),mood_pic.dynamicType );
                    }
                });
                holder5.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagSecond.getText().toString(),mood_pic.dynamicType );
                    }
                });
                holder5.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5.findTagThird.getText().toString(),mood_pic.dynamicType );
                    }
                });
                holder5.findMore.setVisibility(View.GONE);
                break;
            case TYPE_6:
                // Text-only case: no image is loaded, only the date, tags, title and comment text.
                final Mood mood_find = mList.get(position);
                ViewTreeObserver vto1 = holder6.cardView.getViewTreeObserver();
                final ViewHolder6 finalHolder6 = holder6;
                final int[] gao1 = {0};
                vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finalHolder6.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao1[0] = finalHolder6.cardView.getHeight();
                        finalHolder6.cardView.getWidth();
                        finalHolder6.mTextView.setHeight(finalHolder6.cardView.getHeight());
                    }
                });
                String[] time_find = updateTime(mood_find.addTime);
                holder6.cardTime.setText(time_find[2]);
                holder6.cardTime1.setText(Tools.getMonth(time_find[1]) + "月");
                holder6.mPoint.getBackground().setLevel(position % 5);


                if (mUserTags.get(position).size() == 1) {
                    holder6.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder6.findTagSecond.setVisibility(View.GONE);
                    holder6.findTagThird.setVisibility(View.GONE);
                }

                if (mUserTags.get(position).size() == 2) {
                    holder6.findTagSecond.setVisibility(View.VISIBLE);
                    holder6.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder6.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder6.findTagThird.setVisibility(View.GONE);
                }

                if (mUserTags.get(position).size() == 3) {
                    holder6.findTagSecond.setVisibility(View.VISIBLE);
                    holder6.findTagThird.setVisibility(View.VISIBLE);
                    holder6.findTagFirst.setText(mUserTags.get(position).get(0).getLabelTitle());
                    holder6.findTagSecond.setText(mUserTags.get(position).get(1).getLabelTitle());
                    holder6.findTagThird.setText(mUserTags.get(position).get(2).getLabelTitle());
                }




                holder6.findArticleTitle.setText(mood_find.title);
                // Same filtering as the other cases: only type "0" pieces contribute, each with a
                // leading space.
                String wen_find="";
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);
                for(int i =0 ;i<result_find.size();i++){
                    if(result_find.get(i).getType().equals("0")){
                        wen_find =wen_find+" "+result_find.get(i).getContent();
                    }
                }

                holder6.findArticleContent.setText(wen_find);
                holder6.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagFirst.getText().toString(), mood_find.dynamicType);
                    }
                });
                holder6.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagSecond.getText().toString(), mood_find.dynamicType);
                    }
                });
                holder6.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder6.findTagThird.getText().toString(), mood_find.dynamicType);
                    }
                });

                // Last case, so no break is needed. A type outside the five constants would skip
                // every case and return the view unbound.
                holder6.findMore.setVisibility(View.GONE);
        }

        // Returns the inflated or recycled row, now holding this position's data.
        return convertView;
    }




    /**
     * Takes the text before the first space and splits it on "-". For a value shaped like "Y-M-D
     * h:m:s" it returns {Y, M, D}. Callers read indexes 1 and 2, so a value with fewer than three
     * dash parts makes them throw ArrayIndexOutOfBoundsException, and a null time throws at split.
     */
    private String[] updateTime(String time) {
        String time_update = time.split(" ")[0];
        String[] times = time_update.split("-");

        return times;

    }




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
        @InjectView(R.id.find_more)
        ImageView findMore;

        /**
         * Binding happens here, once per inflated view. Recycled views reuse this holder through
         * the view's tag.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Holder for TYPE_3 rows from own_talk_book_picture_item. cardView is used only for its
     * height, which the adapter copies onto mTextView.
     */
    class ViewHolder3{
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
        @InjectView(R.id.find_more)
        ImageView findMore;
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for TYPE_4 rows from own_talk_book_item. It matches ViewHolder3 except for the
     * missing mood image view.
     */
    class ViewHolder4{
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
        @InjectView(R.id.find_more)
        ImageView findMore;

        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for TYPE_5 rows from own_talk_picture_item: the card, timeline views, mood image,
     * tags, title, text and more-button, with no book views.
     */
    class ViewHolder5{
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
        @InjectView(R.id.find_tag_iv)
        ImageView findTagIv;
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
        @InjectView(R.id.find_more)
        ImageView findMore;
        ViewHolder5(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Holder for TYPE_6 rows from own_talk_item. It has no image views, and the adapter binds only
     * dates, tags, title and text into it.
     */
    class ViewHolder6{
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
        @InjectView(R.id.find_more)
        ImageView findMore;
        ViewHolder6(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
