/*
 * Supplies list rows for a timeline of Mood records; each row carries a date header and one of
 * several content blocks. getView reuses a recycled view and its tagged ViewHolder when given one,
 * and stores the record in currentMood. It builds the header from the first ten characters of
 * addTime, and hides the header when the previous record has the same date. It then picks the
 * book, picture or text block from the record's type. Because rows are recycled, each branch sets
 * the visibility of the blocks it shows and hides, rather than relying on the inflated layout.
 */
package com.misarix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.model.Article;
import com.misarix.model.Mood;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class MySendDynamicAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Mood> moods;
    /**
     * This shared field is overwritten on every getView call; it only holds the record of the row
     * being bound at that moment.
     */
    private Mood currentMood;

    public MySendDynamicAdapter(Context context, ArrayList<Mood> moods){
        this.moods = moods;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return moods==null?0:moods.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getView, this returns null instead of indexing when no list was given.
        return moods==null?null:moods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // ViewHolder is stored as the tag. Otherwise the tag set here earlier is reused.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.adapter_my_send_dynamic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        currentMood = moods.get(position);

        // addTime must have at least ten characters and must begin with a year-month-day date
        // split by hyphens. Only that date part is compared and displayed, so the time of day is
        // ignored.
        String mDate = currentMood.addTime.substring(0,10);
        // A date matching TimeUtils.getDateByOffset(0) or getDateByOffset(-1) shows the single
        // label 今天 or 昨天 instead of the day, month and year layout.
        if (mDate.equals(TimeUtils.getDateByOffset(0))) {
            holder.mySendDateRe.setVisibility(View.GONE);
            holder.mySendDateTv.setVisibility(View.VISIBLE);
            holder.mySendDateTv.setText("今天");
        }else if (mDate.equals(TimeUtils.getDateByOffset(-1))) {
            holder.mySendDateRe.setVisibility(View.GONE);
            holder.mySendDateTv.setVisibility(View.VISIBLE);
            holder.mySendDateTv.setText("昨天");
        } else {
            holder.mySendDateRe.setVisibility(View.VISIBLE);
            holder.mySendDateTv.setVisibility(View.GONE);
            // Otherwise the date is split on hyphens: index 2 becomes the day text, index 1 goes
            // through monthName, and index 0 is the year.
            String time[] = mDate.split("-");
            holder.mySendDateDate.setText(time[2]);
            holder.mySendDateMonth.setText(monthName(time[1].trim()));
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The year is shown, with 年 appended, only when it differs from the device's current
            // calendar year; a matching year hides the year text.
            if (String.valueOf(year).equals(time[0].trim())) {
                holder.mySendDateYear.setVisibility(View.GONE);
            } else {
                holder.mySendDateYear.setVisibility(View.VISIBLE);
                holder.mySendDateYear.setText(time[0] + "年");
            }
        }

        // Consecutive records with the same date share one header. A later record keeps the
        // header's space with INVISIBLE but removes mySendView with GONE. The first row, and any
        // row where the date changes, shows both.
        if(position != 0) {
            String past = moods.get(position - 1).addTime.substring(0,10);
            if (mDate.equals(past)) {
                holder.mySendDate.setVisibility(View.INVISIBLE);
                holder.mySendView.setVisibility(View.GONE);
            } else {
                holder.mySendDate.setVisibility(View.VISIBLE);
                holder.mySendView.setVisibility(View.VISIBLE);
            }
        }else {
            holder.mySendDate.setVisibility(View.VISIBLE);
            holder.mySendView.setVisibility(View.VISIBLE);
        }

        // type selects the content block. "0" gives a book block; "1" and "5" give text or
        // pictures depending on imgUrl; "2" shows the title as text; "3" shows a single picture.
        // No branch runs for any other value.
        if(currentMood.type.equals("0")){
            holder.itemMySendBookLay.setVisibility(View.VISIBLE);
            holder.itemMySendPicLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.GONE);
            // The cover comes from resImgUrl, passed through ImageUrlUtils.getSizedUrl with 80.
            Glide.with(context)
                    .load(ImageUrlUtils.getSizedUrl(currentMood.resImgUrl, 80))
                    .into(holder.itemMySendBook);
            holder.itemMySendBookAuthor.setText(currentMood.author);
            holder.itemMySendBookIntrolon.setText(currentMood.introLon);
            holder.itemMySendBookName.setText(currentMood.resName);

            // Only articles parsed from comment with type "0" contribute, each prefixed by a
            // space. For example, contents a (type 0), b (type 1) and c (type 0) give " a c".
            ArrayList<Article> comment = StringUtils.parseArticles(currentMood.comment);
            String old = "";
            for(int i =0 ;i<comment.size();i++){
                if(comment.get(i).getType().equals("0")){
                    old = old+" "+ comment.get(i).getContent();
                }
            }
            holder.itemMySendBookContent.setText(old);
        }else if(currentMood.type.equals("1")){
            // An empty imgUrl shows comment as plain text. Otherwise the first entry of imgUrlList
            // is loaded at size 50, so that list must be non-empty whenever imgUrl is set. The
            // count then reads, for three URLs, 3张图片.
            if (StringUtils.isEmpty(currentMood.imgUrl)) {
                holder.itemMySendBookLay.setVisibility(View.GONE);
                holder.itemMySendPicLay.setVisibility(View.GONE);
                holder.itemMySendContent.setVisibility(View.VISIBLE);
                holder.itemMySendContent.setText(currentMood.comment);
            } else {
                holder.itemMySendPicLay.setVisibility(View.VISIBLE);
                holder.itemMySendBookLay.setVisibility(View.GONE);
                holder.itemMySendContent.setVisibility(View.GONE);
                Glide.with(context).load(ImageUrlUtils.getSizedUrl(currentMood.imgUrlList.get(0),50)).into(holder.itemMySendPic);
                holder.itemMySendPicContent.setText(currentMood.comment);
                holder.itemMySendPicNum.setVisibility(View.VISIBLE);
                holder.itemMySendPicNum.setText(currentMood.imgUrlList.size()+"张图片");

            }
        }else if(currentMood.type.equals("2")){
            holder.itemMySendBookLay.setVisibility(View.GONE);
            holder.itemMySendPicLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.VISIBLE);
            holder.itemMySendContent.setText(currentMood.title);
        }else if(currentMood.type.equals("3")){
            holder.itemMySendPicLay.setVisibility(View.VISIBLE);
            holder.itemMySendBookLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.GONE);
            // This type loads imgUrl unsized and hides the picture count.
            Glide.with(context).load(currentMood.imgUrl).into(holder.itemMySendPic);
            holder.itemMySendPicContent.setText(currentMood.comment);
            holder.itemMySendPicNum.setVisibility(View.GONE);
        }else if(currentMood.type.equals("5")){
            // The same layout rules apply as for type "1".
            if (StringUtils.isEmpty(currentMood.imgUrl)) {
                holder.itemMySendBookLay.setVisibility(View.GONE);
                holder.itemMySendPicLay.setVisibility(View.GONE);
                holder.itemMySendContent.setVisibility(View.VISIBLE);
                holder.itemMySendContent.setText(currentMood.comment);
            } else {
                holder.itemMySendPicLay.setVisibility(View.VISIBLE);
                holder.itemMySendBookLay.setVisibility(View.GONE);
                holder.itemMySendContent.setVisibility(View.GONE);
                Glide.with(context).load(ImageUrlUtils.getSizedUrl(currentMood.imgUrlList.get(0),50)).into(holder.itemMySendPic);
                holder.itemMySendPicContent.setText(currentMood.comment);
                holder.itemMySendPicNum.setVisibility(View.VISIBLE);
                holder.itemMySendPicNum.setText(currentMood.imgUrlList.size()+"张图片");

            }
        }

        return convertView;
    }

    /**
     * Maps a two-digit month, "01" to "12", to its written name. Any other text, such as "3"
     * without the leading zero, gives an empty string.
     */
    private String monthName(String time) {
        return time.equals("01") ? "一月"
                : time.equals("02") ? "二月"
                : time.equals("03") ? "三月"
                : time.equals("04") ? "四月"
                : time.equals("05") ? "五月"
                : time.equals("06") ? "六月"
                : time.equals("07") ? "七月"
                : time.equals("08") ? "八月"
                : time.equals("09") ? "九月"
                : time.equals("10") ? "十月"
                : time.equals("11") ? "十一月"
                : time.equals("12") ? "十二月" : "";
    }

    /**
     * This inner class is filled by ButterKnife.inject through the generated injector, with one
     * field per view in the row layout.
     */
    class ViewHolder{
        @InjectView(R.id.my_send_date_tv)
        TextView mySendDateTv;
        @InjectView(R.id.my_send_date_date)
        TextView mySendDateDate;
        @InjectView(R.id.my_send_date_month)
        TextView mySendDateMonth;
        @InjectView(R.id.my_send_date_year)
        TextView mySendDateYear;
        @InjectView(R.id.my_send_date_re)
        RelativeLayout mySendDateRe;
        @InjectView(R.id.my_send_date)
        RelativeLayout mySendDate;
        @InjectView(R.id.item_my_send_pic)
        ImageView itemMySendPic;
        @InjectView(R.id.item_my_send_pic_content)
        TextView itemMySendPicContent;
        @InjectView(R.id.item_my_send_pic_num)
        TextView itemMySendPicNum;
        @InjectView(R.id.item_my_send_pic_lay)
        RelativeLayout itemMySendPicLay;
        @InjectView(R.id.item_my_send_content)
        TextView itemMySendContent;
        @InjectView(R.id.item_my_send_book)
        ImageView itemMySendBook;
        @InjectView(R.id.item_my_send_book_name)
        TextView itemMySendBookName;
        @InjectView(R.id.item_my_send_book_introlon)
        TextView itemMySendBookIntrolon;
        @InjectView(R.id.item_my_send_book_author)
        TextView itemMySendBookAuthor;
        @InjectView(R.id.item_my_send_book_content)
        TextView itemMySendBookContent;
        @InjectView(R.id.item_my_send_book_lay)
        RelativeLayout itemMySendBookLay;
        @InjectView(R.id.my_send_view)
        View mySendView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
