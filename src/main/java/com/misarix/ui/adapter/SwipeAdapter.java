/*
 * Shows the reading-history books as swipeable rows; opening a row's swipe layer reveals a trash
 * button that deletes the book. generateView builds a row and wires its listeners. fillValues
 * binds a book to a row and stores the row's position in the trash button's tag. Deletion reads
 * that position at click time, removes the book from the local database and from the shared list,
 * closes the row and refreshes the list.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.RecordActicity;
import com.misarix.ui.view.swipe.BaseSwipeAdapter;
import com.misarix.ui.view.swipe.SimpleSwipeListener;
import com.misarix.ui.view.swipe.SwipeLayout;

import java.util.ArrayList;

/**
 * 阅读记录列表的滑动删除适配器
 */
public class SwipeAdapter extends BaseSwipeAdapter {
    private ImageLoader mImageLoader;

    private RecordActicity mContext;
    private ArrayList<Book> mBookArrayList;

    public SwipeAdapter(RecordActicity mContext, ArrayList<Book> bookArrayList) {
        this.mContext = mContext;
        this.mBookArrayList = bookArrayList;
        mImageLoader = ImageLoader.getInstance();
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // Inflated without a parent, so layout parameters on the root of adapter_record_item are
        // not applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_record_item, null);
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                // Each time the swipe layer opens, the trash icon plays a 500 ms Tada animation
                // after a 100 ms delay.
                YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.record_activity_trash));
            }
        });

        v.findViewById(R.id.record_activity_trash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the tag set in fillValues, not from the generateView
                // argument, because this row may since have been bound to a different book.
                int pos = (Integer) view.getTag();
                Book book = mBookArrayList.get(pos);
                // The database row and the list entry are both removed. notifyDataSetChanged then
                // shifts later rows up, and fillValues rewrites their tags, so each tag matches
                // its row again.
                ReaderDBManager.deleteLocalBookById(mContext.getContentResolver(), book.rd);
                mBookArrayList.remove(pos);
                swipeLayout.close();
                notifyDataSetChanged();
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                swipeLayout.open();
                // Returning false leaves the long click unconsumed, so other handling of the event
                // still runs.
                return false;
            }
        });
        return v;


    }

    @Override
    public void fillValues(int position, View convertView) {
        TextView recordActivityAuther = (TextView) convertView.findViewById(R.id.record_activity_auther);
        TextView recordActivityName = (TextView) convertView.findViewById(R.id.record_activity_name);
        TextView recordActivityTime = (TextView) convertView.findViewById(R.id.record_activity_time);
        TextView recordActivityProgress = (TextView) convertView.findViewById(R.id.record_activity_progress);
        ImageView recordActivityIv = (ImageView) convertView.findViewById(R.id.record_activity_iv);
        final Book book = mBookArrayList.get(position);
        // The tag is rewritten on every bind, so a trash click deletes the book now shown in this
        // row.
        convertView.findViewById(R.id.record_activity_trash).setTag(position);
        GlideUtils.loadBookImage(mContext, book.imgUrl, recordActivityIv);
        recordActivityAuther.setText(book.author);
        recordActivityName.setText(book.resName);
        recordActivityTime.setText(book.select_time);
        recordActivityProgress.setText(ReaderPreferences.ReadMark.getReadProgerss(mContext,book.rd));
        // The listener captures this book rather than the position, so it opens the book bound at
        // this time even if the list shifts later.
        recordActivityIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadbookActivity.launchBookReadActivity(mContext, book.rd, 0);

            }
        });
    }

    @Override
    public int getCount() {
        return mBookArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so books cannot be obtained through the adapter and
        // have to be read from the list.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
