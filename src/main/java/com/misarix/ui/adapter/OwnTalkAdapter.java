/*
 * Feeds a list of Mood records into an AdapterView. Each item gets one of five card layouts,
 * chosen from its dynamicType and whether rd and imgUrl are empty, and is filled with its date,
 * label chips, images and text. getItemViewType picks the layout, and getView inflates or reuses a
 * row and binds it through the matching ViewHolder, whose fields ButterKnife injects. A tap on a
 * card's findMore button stores the row position in mSupportPos and calls the activity's
 * showOwnDelete. deleteMood then queues a delete request for the Mood at that position, and
 * mReaderHandler answers by posting an UpDateCountEvent or showing an error toast. mList is the
 * caller's own list, so every position refers to whatever that list holds at the time it is used.
 */
package com.misarix.ui.adapter;

import android.os.Message;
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
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.PicassoUtils;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.fragment.OwnFragment;
import com.misarix.ui.view.T;
import com.misarix.utils.DimenUtil;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OwnTalkAdapter extends BaseAdapter {

    /**
     * Activity used to inflate rows, load images, launch label details, call showOwnDelete and
     * show or dismiss the loading dialog; every row callback reaches back through it.
     */
    private MainActivity mContext;
    /**
     * Position of the row whose findMore button was tapped last. It starts at 0, so deleteMood
     * before any tap targets the first mood. The 152 reply reads it again to name the deleted
     * dynamicId, which assumes mList and mSupportPos did not change while the request was in
     * flight.
     */
    private int mSupportPos;

    private OwnFragment ownContext;

    /**
     * The caller's list, kept by reference. A null list is handled only by getCount and getItem;
     * getItemViewType, getView and deleteMood index it directly.
     */
    private List<Mood> mList;
    private LayoutInflater mInflater;

    /**
     * View type ids, which are also the values getItemViewType returns. They must stay in 0..4
     * because getViewTypeCount reports 5 and the AdapterView keeps its recycled rows per type
     * index.
     */
    final private int TYPE_2 = 0;
    final private int TYPE_3 = 1;
    final private int TYPE_4 = 2;
    final private int TYPE_5 = 3;
    final private int TYPE_6 = 4;

    /**
     * The list arrives later through setMoodList, so getCount returns 0 until then. The inflater
     * is taken from the activity, so rows inflate with its context.
     */
    public OwnTalkAdapter(MainActivity context,
                          ImageLoader imageLoader,OwnFragment ownFragment) {

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        ownContext=ownFragment;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must trigger a refresh after setting or
     * changing the list.
     */
    public void setMoodList(List<Mood> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list yields null; a position outside a non-null list throws
        // IndexOutOfBoundsException.
        return (mList == null) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a mood and changes
        // when the list shifts.
        return position;
    }
    /**
     * Assumes mList is non-null and dynamicType is non-null; either being null throws here. rd and
     * imgUrl count as empty only when their content equals ""; a null value counts as not empty.
     */
    @Override
    public int getItemViewType(int position) {
        Mood moodstory = mList.get(position);
        // any other dynamicType falls back to type 1
        int t = 1;

        //0：随笔  1：绑定电子书 2：没有配图有书籍评论 3：配图没有书籍评论 4：无任何评论
        if(moodstory.dynamicType.equals("1")){
            t =0;//随笔
        }else if(moodstory.dynamicType.equals("0")){
            // Example: dynamicType "0" with rd "r1" and imgUrl "" gives 2; with rd "" and imgUrl
            // "a.jpg" it gives 3; with both "" it gives 4. dynamicType "1" gives 0 whatever rd and
            // imgUrl hold.
            if(!"".equals(moodstory.rd)){
                if(!"".equals(moodstory.imgUrl)){
                    t =1;//有图
                }else {
                    t =2;//无图
                }
            }else {
                if(!"".equals(moodstory.imgUrl)){
                    t =3;//有图
                }else {
                    t =4;//无任何评论
                }
            }

        }

        return t;
    }

    /**
     * Must cover every value getItemViewType returns (0 through 4). The AdapterView only hands a
     * convertView back to a row of the same type, which is what lets getView cast getTag to that
     * type's holder.
     */
    @Override
    public int getViewTypeCount() {
        //0：随笔  1：绑定电子书 2：没有配图有书籍评论 3：配图没有书籍评论 4：无任何评论
        return 5;
    }

    /***
     * 删除心情
     */
    public void deleteMood() {
        // mReaderHandler dismisses this dialog on both the 201 and 152 messages. The id comes from
        // mList at mSupportPos, set by the last findMore tap, and the reply arrives through
        // mReaderHandler.
        mContext.showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(
                mReaderHandler, mList.get(mSupportPos).dynamicId));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The type is computed once and drives both holder lookup and binding, so a row's layout
        // and its binding code agree.
        int type = getItemViewType(position);
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;
        ViewHolder6 holder6 = null;

        // Only the holder for this type is assigned in either branch; the others stay null and are
        // not touched below. getItemViewType returns only 0 to 4, so the default branches are not
        // reached.
        if (convertView == null) {
            switch (type) {
                case TYPE_2://0：随笔
                    // Passing parent with attachToRoot false takes the row's layout params from
                    // the parent and leaves adding the row to the AdapterView.
                    convertView = mInflater.inflate(R.layout.own_talk_mood_item, parent, false);
                    holder2 = new ViewHolder2(convertView);
                    // The reuse branch reads this tag back, so a recycled row needs no new view
                    // lookups.
                    convertView.setTag(holder2);
                    break;
                case TYPE_3://1：绑定电子书
                    convertView = mInflater.inflate(R.layout.own_talk_book_picture_item, parent, false);
                    holder3 = new ViewHolder3(convertView);
                    convertView.setTag(holder3);
                    break;
                case TYPE_4://2：没有配图有书籍评论
                    convertView = mInflater.inflate(R.layout.own_talk_book_item, parent, false);
                    holder4 = new ViewHolder4(convertView);
                    convertView.setTag(holder4);
                    break;
                case TYPE_5://3：配图没有书籍评论
                    convertView = mInflater.inflate(R.layout.own_talk_picture_item, parent, false);
                    holder5 = new ViewHolder5(convertView);
                    convertView.setTag(holder5);
                    break;
                case TYPE_6://4：无任何评论
                    convertView = mInflater.inflate(R.layout.own_talk_item, parent, false);
                    holder6 = new ViewHolder6(convertView);
                    convertView.setTag(holder6);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case TYPE_2:
                    // The cast holds because a recycled convertView comes from a row of the same
                    // type, and its tag was set when it was inflated.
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
                default:
                    break;
            }

        }
        switch (type) {
            case TYPE_2:
                // Type 0 row: mood image, date, label chips and the raw comment text, with a
                // fixed-height line.
                final Mood mood = mList.get(position);
                PicassoUtils.loadMoodImage(mContext, mood.imgUrl, holder2.findMoodTagIv);

                // updateTime returns {year, month, day} from the date part of addTime. Index 2
                // goes to cardTime, and index 1 goes through Tools.getMonth to cardTime1 followed
                // by 月. For a date part "yyyy-03-08" that is "08" and getMonth("03").
                String[] time = updateTime(mood.addTime);
                holder2.cardTime.setText(time[2]);
                holder2.cardTime1.setText(Tools.getMonth(time[1]) + "月");

                // The level cycles 0..4 with position, so row 7 gets level 2 and rows 0, 5 and 10
                // share level 0. This only changes the dot if its background drawable responds to
                // levels.
                holder2.mPoint.getBackground().setLevel(position % 5);
                // ViewHolder2 has no cardView to measure, so this type gets a fixed 295dp line
                // converted to pixels for the screen density. The other types use a global layout
                // listener instead.
                holder2.mTextView.setHeight(DimenUtil.dip2px(mContext, 295));

                // Every branch sets all three visibilities because rows are recycled: a chip
                // hidden for one mood must be shown again for the next. Example: two labels show
                // first and second and hide third. Four or more labels match none of the inner
                // size checks, so the chips keep the text and visibility of the row's previous
                // use.
                if (mood.labels != null && mood.labels.size() >0){
                    if(mood.labels.size() ==1){
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.GONE);
                        holder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if(mood.labels.size() ==2){
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder2.findMoodTagThird.setVisibility(View.GONE);
                    }
                    if(mood.labels.size() ==3){
                        holder2.findMoodTagFirst.setVisibility(View.VISIBLE);
                        holder2.findMoodTagSecond.setVisibility(View.VISIBLE);
                        holder2.findMoodTagThird.setVisibility(View.VISIBLE);
                        holder2.findMoodTagFirst.setText(mood.labels.get(0).getLabelTitle());
                        holder2.findMoodTagSecond.setText(mood.labels.get(1).getLabelTitle());
                        holder2.findMoodTagThird.setText(mood.labels.get(2).getLabelTitle());
                    }

                }else {
                    holder2.findMoodTagFirst.setVisibility(View.GONE);
                    holder2.findMoodTagSecond.setVisibility(View.GONE);
                    holder2.findMoodTagThird.setVisibility(View.GONE);
                }
                holder2.findMoodMoodTv.setText(mood.comment);

                // holder2 is assigned in several places, so the anonymous listeners cannot capture
                // it; this final copy can be captured.
                final ViewHolder2 finalHolder2 = holder2;
                // Each chip opens label details with the text it currently shows, not a label
                // object, together with this mood's dynamicType. The listeners are set again on
                // every bind, so they always capture the current mood.
                holder2.findMoodTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder2.findMoodTagFirst.getText().toString(),mood.dynamicType);
                    }
                });
                holder2.findMoodTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder2.findMoodTagSecond.getText().toString(),mood.dynamicType);
                    }
                });
                holder2.findMoodTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder2.findMoodTagThird.getText().toString(),mood.dynamicType);
                    }
                });
                    // Records this row's position for deleteMood, then calls the activity's
                    // showOwnDelete. The position is captured per bind, so a recycled row reports
                    // its new position.
                    holder2.findMore.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mSupportPos = position;
                                mContext.showOwnDelete();
                            }
                        });

                break;
            case TYPE_3:
                // Type 1 row: a book block from resName, author and resImgUrl, plus the mood
                // image, chips, title and extracted article text.
                final Mood mood_book_pic = mList.get(position);

                // The card's height is only known after layout, so a one-shot global layout
                // listener copies it onto mTextView once the row has been measured and the line
                // spans the whole card.
                ViewTreeObserver vto = holder3.cardView.getViewTreeObserver();
                final ViewHolder3 finalHolder = holder3;
                final int[] gao = {0};

                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first keeps it one-shot: the setHeight call below
                        // requests another layout, which would otherwise call it again on every
                        // pass.
                        finalHolder.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao[0] = finalHolder.cardView.getHeight();
                        finalHolder.cardView.getWidth();
                        finalHolder.mTextView.setHeight(finalHolder.cardView.getHeight());
                        //height is ready
                    }
                });
                String[] time_book_pic = updateTime(mood_book_pic.addTime);
                holder3.cardTime.setText(time_book_pic[2]);
                holder3.cardTime1.setText(Tools.getMonth(time_book_pic[1]) + "月");

                holder3.mPoint.getBackground().setLevel(position % 5);

                // resName and author go through string concatenation and String.format, so a null
                // value shows as the text "null".
                holder3.findBookName.setText("《" + mood_book_pic.resName + "》");
                holder3.findBookAuthor.setText(String.format("   作者：%s", mood_book_pic.author));
                PicassoUtils.loadBookImage(mContext, mood_book_pic.resImgUrl, holder3.findBook);

                if (mood_book_pic.labels != null && mood_book_pic.labels.size() >0){
                    if(mood_book_pic.labels.size() ==1){
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.GONE);
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_book_pic.labels.size() ==2){
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.VISIBLE);

                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        holder3.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_book_pic.labels.size() ==3){
                        holder3.findTagFirst.setVisibility(View.VISIBLE);
                        holder3.findTagSecond.setVisibility(View.VISIBLE);
                        holder3.findTagThird.setVisibility(View.VISIBLE);
                        holder3.findTagFirst.setText(mood_book_pic.labels.get(0).getLabelTitle());
                        holder3.findTagSecond.setText(mood_book_pic.labels.get(1).getLabelTitle());
                        holder3.findTagThird.setText(mood_book_pic.labels.get(2).getLabelTitle());
                    }
                }else {
                    holder3.findTagFirst.setVisibility(View.GONE);
                    holder3.findTagSecond.setVisibility(View.GONE);
                    holder3.findTagThird.setVisibility(View.GONE);
                }

                PicassoUtils.loadMoodImage(mContext, mood_book_pic.imgUrl, holder3.findTagIv);

                holder3.findArticleTitle.setText(mood_book_pic.title);
                String wen_book_pic = "";
                // StringUtils.getContent splits comment into Article parts, and only parts of type
                // "0" are kept, each preceded by a space. Example: parts typed "0" "a", "1" "x",
                // "0" "b" give " a b". With no type "0" parts the view shows an empty string.
                ArrayList<Article> result = StringUtils.getContent(mood_book_pic.comment);
                for (int i =0; i< result.size(); i++){
                    if (result.get(i).getType().equals("0")){
                        wen_book_pic = wen_book_pic+ " " + result.get(i).getContent();
                    }
                }
                holder3.findArticleContent.setText(wen_book_pic);
                final ViewHolder3 finalHolder3 = holder3;
                holder3.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder3.findTagFirst.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder3.findTagSecond.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                holder3.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder3.findTagThird.getText().toString(),mood_book_pic.dynamicType);
                    }
                });
                holder3.findMore.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mSupportPos = position;
                                mContext.showOwnDelete();
                            }
                        });
                break;
            case TYPE_4:
                // Type 2 row: the same binding as type 1 minus the mood image. getItemViewType
                // picks it when rd is set and imgUrl is empty, and ViewHolder4 has no findTagIv.
                final Mood mood_book =  mList.get(position);

                // The same one-shot height measurement as type 1, on this row's own cardView.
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
                        //height is ready
                    }
                });

                String[] time_book = updateTime(mood_book.addTime);
                holder4.cardTime.setText(time_book[2]);
                holder4.cardTime1.setText(Tools.getMonth(time_book[1]) + "月");

                holder4.mPoint.getBackground().setLevel(position % 5);

                holder4.findBookName.setText("《" + mood_book.resName + "》");
                holder4.findBookAuthor.setText(String.format("   作者：%s", mood_book.author));
                PicassoUtils.loadBookImage(mContext, mood_book.resImgUrl, holder4.findBook);

                if (mood_book.labels != null && mood_book.labels.size() >0){
                    if(mood_book.labels.size() ==1){
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.GONE);
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_book.labels.size() ==2){
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.VISIBLE);

                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        holder4.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_book.labels.size() ==3){
                        holder4.findTagFirst.setVisibility(View.VISIBLE);
                        holder4.findTagSecond.setVisibility(View.VISIBLE);
                        holder4.findTagThird.setVisibility(View.VISIBLE);
                        holder4.findTagFirst.setText(mood_book.labels.get(0).getLabelTitle());
                        holder4.findTagSecond.setText(mood_book.labels.get(1).getLabelTitle());
                        holder4.findTagThird.setText(mood_book.labels.get(2).getLabelTitle());
                    }
                }else {
                    holder4.findTagFirst.setVisibility(View.GONE);
                    holder4.findTagSecond.setVisibility(View.GONE);
                    holder4.findTagThird.setVisibility(View.GONE);
                }

                holder4.findArticleTitle.setText(mood_book.title);
                String wen_book = "";
                ArrayList<Article> result_book = StringUtils.getContent(mood_book.comment);
                for (int i =0; i< result_book.size(); i++){
                    if (result_book.get(i).getType().equals("0")){
                        wen_book = wen_book+ " " + result_book.get(i).getContent();
                    }
                }
                holder4.findArticleContent.setText(wen_book);
                final ViewHolder4 finalHolder44 = holder4;
                holder4.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder44.findTagFirst.getText().toString(),mood_book.dynamicType);
                    }
                });
                holder4.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder44.findTagSecond.getText().toString(),mood_book.dynamicType);
                    }
                });
                holder4.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder44.findTagThird.getText().toString(),mood_book.dynamicType);
                    }
                });
                holder4.findMore.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mSupportPos = position;
                                mContext.showOwnDelete();
                            }
                        });
                break;
            case TYPE_5:
                // Type 3 row: rd was empty, so there is no book block; it shows the mood image,
                // chips, title and extracted text.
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
                        //height is ready
                    }
                });

                String[] time_pic = updateTime(mood_pic.addTime);
                holder5.cardTime.setText(time_pic[2]);
                holder5.cardTime1.setText(Tools.getMonth(time_pic[1]) + "月");

                holder5.mPoint.getBackground().setLevel(position % 5);

                if (mood_pic.labels != null && mood_pic.labels.size() >0){
                    if(mood_pic.labels.size() ==1){
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.GONE);
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_pic.labels.size() ==2){
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.VISIBLE);

                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        holder5.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_pic.labels.size() ==3){
                        holder5.findTagFirst.setVisibility(View.VISIBLE);
                        holder5.findTagSecond.setVisibility(View.VISIBLE);
                        holder5.findTagThird.setVisibility(View.VISIBLE);
                        holder5.findTagFirst.setText(mood_pic.labels.get(0).getLabelTitle());
                        holder5.findTagSecond.setText(mood_pic.labels.get(1).getLabelTitle());
                        holder5.findTagThird.setText(mood_pic.labels.get(2).getLabelTitle());
                    }
                }else {
                    holder5.findTagFirst.setVisibility(View.GONE);
                    holder5.findTagSecond.setVisibility(View.GONE);
                    holder5.findTagThird.setVisibility(View.GONE);
                }

                PicassoUtils.loadMoodImage(mContext, mood_pic.imgUrl, holder5.findTagIv);

                holder5.findArticleTitle.setText(mood_pic.title);
                String wen_pic = "";
                ArrayList<Article> result_pic = StringUtils.getContent(mood_pic.comment);
                for (int i =0; i< result_pic.size(); i++){
                    if (result_pic.get(i).getType().equals("0")){
                        wen_pic = wen_pic+ " " + result_pic.get(i).getContent();
                    }
                }
                holder5.findArticleContent.setText(wen_pic);
                final ViewHolder5 finalHolder5Mood = holder5;
                holder5.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder5Mood.findTagFirst.getText().toString(),mood_pic.dynamicType);
                    }
                });
                holder5.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder5Mood.findTagSecond.getText().toString(),mood_pic.dynamicType);
                    }
                });
                holder5.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder5Mood.findTagThird.getText().toString(),mood_pic.dynamicType);
                    }
                });
                holder5.findMore.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mSupportPos = position;
                                mContext.showOwnDelete();
                            }
                        });
                break;
            case TYPE_6:
                // Type 4 row: neither rd nor imgUrl is set, so it shows only the date, chips,
                // title and extracted text.
                final Mood mood_find = mList.get(position);

                ViewTreeObserver vto_find = holder6.cardView.getViewTreeObserver();
                final ViewHolder6 finalHolder6 = holder6;
                // The listener captures this array without final, which Java allows only while it
                // is never reassigned.
                int[] gao_find = {0};

                vto_find.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finalHolder6.cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        gao_find[0] = finalHolder6.cardView.getHeight();
                        finalHolder6.cardView.getWidth();
                        finalHolder6.mTextView.setHeight(finalHolder6.cardView.getHeight());
                        //height is ready
                    }
                });

                String[] time_find = updateTime(mood_find.addTime);
                holder6.cardTime.setText(time_find[2]);
                holder6.cardTime1.setText(Tools.getMonth(time_find[1]) + "月");

                holder6.mPoint.getBackground().setLevel(position % 5);

                if (mood_find.labels != null && mood_find.labels.size() >0){
                    if(mood_find.labels.size() ==1){
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.GONE);
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_find.labels.size() ==2){
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.VISIBLE);

                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        holder6.findTagThird.setVisibility(View.GONE);
                    }
                    if(mood_find.labels.size() ==3){
                        holder6.findTagFirst.setVisibility(View.VISIBLE);
                        holder6.findTagSecond.setVisibility(View.VISIBLE);
                        holder6.findTagThird.setVisibility(View.VISIBLE);
                        holder6.findTagFirst.setText(mood_find.labels.get(0).getLabelTitle());
                        holder6.findTagSecond.setText(mood_find.labels.get(1).getLabelTitle());
                        holder6.findTagThird.setText(mood_find.labels.get(2).getLabelTitle());
                    }
                }else {
                    holder6.findTagFirst.setVisibility(View.GONE);
                    holder6.findTagSecond.setVisibility(View.GONE);
                    holder6.findTagThird.setVisibility(View.GONE);
                }


                holder6.findArticleTitle.setText(mood_find.title);
                String wen_find = "";
                ArrayList<Article> result_find = StringUtils.getContent(mood_find.comment);
                for (int i =0; i< result_find.size(); i++){
                    if (result_find.get(i).getType().equals("0")){
                        wen_find = wen_find+ " " + result_find.get(i).getContent();
                    }
                }
                holder6.findArticleContent.setText(wen_find);
                final ViewHolder6 finalHolder66 = holder6;
                holder6.findTagFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext, finalHolder66.findTagFirst.getText().toString(),mood_find.dynamicType);
                    }
                });
                holder6.findTagSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder66.findTagSecond.getText().toString(),mood_find.dynamicType);
                    }
                });
                holder6.findTagThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelDetailsActivity.launchLabelDetailsActivity(mContext,finalHolder66.findTagThird.getText().toString(),mood_find.dynamicType);
                    }
                });
                holder6.findMore.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mSupportPos = position;
                                mContext.showOwnDelete();
                            }
                        });
                break;
            default:
                break;
        }
        // For a recycled row this is the same view that was passed in, now rebound; for a new row
        // it is the inflated one.
        return convertView;
    }
    /**
     * Callback for requests queued with it, which here means only deleteMood's request. Both
     * handled codes dismiss the loading dialog that deleteMood showed; any other code leaves it
     * showing.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 201:// request failed
                    mContext.dismissLoadingDialog();
                    T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    break;
                case 152:// delete mood response
                    mContext.dismissLoadingDialog();
                    // A null body is treated like a network error and ends the case without
                    // posting any event.
                    PublicInfoBean deleteInfo = (PublicInfoBean) msg.obj;
                    if(deleteInfo==null){
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    // On state 0 it posts an UpDateCountEvent carrying 4 and the mood's dynamicId
                    // on the default EventBus. The adapter itself leaves mList unchanged, so
                    // removing the row is up to subscribers.
                    if(deleteInfo.state==0){
                        EventBus.getDefault().post(new UpDateCountEvent(4,mList.get(mSupportPos).dynamicId));
                    }else {
                        // Any other state shows the errMsg read from deleteInfo.data.
                        T.makeText(mContext.getApplicationContext(), deleteInfo.data.errMsg, false).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Holder for type 0 rows. It has no cardView, which is why getView gives this type a fixed
     * line height. Its fields are package-visible because ButterKnife's injector assigns them
     * directly and cannot bind a private field.
     */
    class ViewHolder2 {

        /**
         * Line view whose height getView sets: fixed for this type, measured from the card for the
         * others.
         */
        @InjectView(R.id.card_line_v)
        TextView mTextView;
        /**
         * Dot whose background level getView sets from the row position.
         */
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
         * Binds every annotated field from the row view at once; each id must exist in the
         * inflated layout, or inject throws.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Holder for type 1 rows: the shared card views, the book block, the chips with the mood
     * image, and the article text.
     */
    class ViewHolder3 {
        /**
         * Container whose measured height getView copies onto mTextView.
         */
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
     * Holder for type 2 rows; like ViewHolder3 but without a view for the mood image.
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
        @InjectView(R.id.find_more)
        ImageView findMore;


        ViewHolder4(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Holder for type 3 rows; it has no book views, since this type is chosen when rd is empty.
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
        @InjectView(R.id.find_more)
        ImageView findMore;


        ViewHolder5(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Holder for type 4 rows; only the shared card views, the chips and the article text.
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
    /**
     * Keeps the part before the first space and splits it on "-", so "yyyy-MM-dd HH:mm:ss" yields
     * {yyyy, MM, dd}. Callers read indices 1 and 2, so a first word with fewer than two dashes
     * makes them throw ArrayIndexOutOfBoundsException, and a null time throws here.
     */
    private String[] updateTime(String time) {
        String[] split = time.split(" ")[0].split("-");
        return split;
    }
}
