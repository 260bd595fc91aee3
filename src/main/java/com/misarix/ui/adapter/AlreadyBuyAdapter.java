/*
 * Shows purchased books and marks each one as already on the device or offers a sync button for
 * it. The constructor reads the rd values of locally stored books once. getView reuses rows
 * through their holders, fills in the cover, author, name and purchase time, then checks the
 * book's rd against that set. A sync tap sets default nd and pd values on the book, writes it
 * through ReaderDBManager, records its rd and switches the row to the synced look without
 * rebuilding the list.
 */
package com.misarix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.ui.activity.AleadyBuyActivity;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

public class AlreadyBuyAdapter extends BaseAdapter {

    private ArrayList<Book> mList;
    private AleadyBuyActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;


    /**
     * The rd values of books already stored locally are read once in the constructor; books
     * synced from this list are added to it when they are synced.
     */
    private ArrayList mLocalBook;


    /**
     * Keeps the caller's list by reference and loads the local rd list from the content resolver
     * at construction.
     */
    public AlreadyBuyAdapter(AleadyBuyActivity context, ArrayList<Book> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();


        mLocalBook = ReaderDBManager.getBookRdList(mContext.getContentResolver());
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null here, and getView would then fail on that book.
        return mList == null ? null : (Book) mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the tag, so views are looked up only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_alreadybuy_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Book book = (Book) getItem(position);
        GlideUtils.loadBookImage(mContext,book.imgUrl,holder.alreadybuyActivityIv);
        holder.alreadybuyActivityAuther.setText(book.author);
        holder.alreadybuyActivityBookname.setText(book.resName);
        // Appends a fixed "purchased" suffix after two spaces to the stored buyTime text.
        holder.alreadybuyActivityTime.setText(book.buyTime + "  购买");

        // 如果是本地书籍只显示文字
        if (mLocalBook.contains(book.rd))
        {
            holder.alreadybuyActivitySyncTv.setText(mContext.getString(R.string.already_buy_sys));
            holder.alreadyActivitySyncIv.setVisibility(View.GONE);
        }

        else
        {
            holder.alreadybuyActivitySyncTv.setText(mContext.getString(R.string.already_buy_sysn));
            holder.alreadyActivitySyncIv.setVisibility(View.VISIBLE);
            // The final copy lets the click listener reach this row's holder.
            final ViewHolder syncHolder = holder;
            // The listener is set only for books not yet local. A recycled row that later shows a
            // local book keeps its old listener on the now hidden icon.
            holder.alreadyActivitySyncIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    book.setNd(Book.DefaultNd);
                    book.setPd(mContext.getString(R.string.pd));
                    ReaderDBManager.insertOrUpdateBook(
                            mContext.getContentResolver(), book);
                    // Recording the rd lets contains in later getView calls treat this book as
                    // local.
                    mLocalBook.add(book.rd);

                    // The row is updated directly instead of rebuilding the list; mLocalBook is
                    // updated too, so a later redraw of this row keeps the synced state.
                    syncHolder.alreadybuyActivitySyncTv.setText(mContext.getString(R.string.already_buy_sys));
                    syncHolder.alreadyActivitySyncIv.setVisibility(View.GONE);
                }
            });
        }
        return convertView;
    }


    /**
     * ButterKnife fills these fields through the generated injector when a row is first inflated.
     */
    class ViewHolder {
        @InjectView(R.id.alreadybuy_activity_iv)
        ImageView alreadybuyActivityIv;
        @InjectView(R.id.alreadybuy_activity_bookname)
        TextView alreadybuyActivityBookname;
        @InjectView(R.id.alreadybuy_activity_auther)
        TextView alreadybuyActivityAuther;
        @InjectView(R.id.alreadybuy_activity_time)
        TextView alreadybuyActivityTime;
        @InjectView(R.id.alreadybuy_activity_sync_tv)
        TextView alreadybuyActivitySyncTv;
        @InjectView(R.id.already_activity_sync_iv)
        ImageView alreadyActivitySyncIv;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
