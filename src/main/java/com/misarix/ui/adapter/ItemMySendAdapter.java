/*
 * Lists a user's own posts (Mood items) and gives each row one of four looks based on its type
 * string. getView reuses a row and the Holder in its tag when it can, then shows the book block,
 * the picture block or the plain text view and fills it, loading images with Glide. Types "1" and
 * "3" share the picture block: "1" shows the first of several images plus a count, and "3" shows a
 * single imgUrl with the count hidden.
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
import com.misarix.model.Mood;
import com.misarix.ui.activity.R;
import com.misarix.utils.ImageUrlUtils;

import java.util.ArrayList;

class ItemMySendAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Mood> items;
    private LayoutInflater inflater;

    public ItemMySendAdapter(Context context, ArrayList<Mood> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A Holder is built only for a new row and kept in its tag, so reused rows skip the id
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_send_adapter, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Mood mood = items.get(position);
        // type is read with equals, so it must not be null. Each branch sets the visibility of all
        // three blocks, so a reused row shows only the block for the current type.
        if (mood.type.equals("0")) {  // 图书
            holder.itemMySendBookLay.setVisibility(View.VISIBLE);
            holder.itemMySendPicLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.GONE);
            // Book rows load resImgUrl without sizing into the cover and fill in the name, author,
            // intro and comment.
            Glide.with(context).load(mood.resImgUrl).into(holder.itemMySendBook);
            holder.itemMySendBookAuthor.setText(mood.author);
            holder.itemMySendBookIntrolon.setText(mood.introLon);
            holder.itemMySendBookName.setText(mood.resName);
            holder.itemMySendBookContent.setText(mood.comment);
        } else if (mood.type.equals("1")) { //  图文
            holder.itemMySendPicLay.setVisibility(View.VISIBLE);
            holder.itemMySendBookLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.GONE);
            // imgUrlList must hold at least one entry. Only its first image is shown, requested at
            // size 30 through ImageUrlUtils.sizedUrl.
            Glide.with(context).load(ImageUrlUtils.sizedUrl(mood.imgUrlList.get(0), 30)).into(holder.itemMySendPic);
            holder.itemMySendPicContent.setText(mood.comment);
            holder.itemMySendPicNum.setVisibility(View.VISIBLE);
            // The count is made visible here because type "3" hides it. A list of 4 URLs shows 4
            // followed by the suffix text.
            holder.itemMySendPicNum.setText(mood.imgUrlList.size() + "张图片");
        } else if (mood.type.equals("2")) {
            holder.itemMySendBookLay.setVisibility(View.GONE);
            holder.itemMySendPicLay.setVisibility(View.GONE);
            // Text-only rows show just the comment in the standalone view and leave the inner
            // views of the other blocks untouched.
            holder.itemMySendContent.setVisibility(View.VISIBLE);
            holder.itemMySendContent.setText(mood.comment);
        } else if (mood.type.equals("3")) {
            holder.itemMySendPicLay.setVisibility(View.VISIBLE);
            holder.itemMySendBookLay.setVisibility(View.GONE);
            holder.itemMySendContent.setVisibility(View.GONE);
            // Single-image rows load imgUrl without sizing and hide the count that a type "1" row
            // may have shown.
            Glide.with(context).load(mood.imgUrl).into(holder.itemMySendPic);
            holder.itemMySendPicContent.setText(mood.comment);
            holder.itemMySendPicNum.setVisibility(View.GONE);
        }
        return convertView;
    }

    class Holder {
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

        Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
