/*
 * Feeds a list of Book objects to a list view, each row showing the image at the book's getImgUrl
 * through ImageLoader2 and its resName text. The list starts as null and is set later through
 * setBooks. Until then getCount reports zero rows and getItem returns null. Rows are reused
 * through a ViewHolder stored as the view's tag.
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

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.Book;
import com.misarix.ui.activity.MagicSwitchBookActivity;
import com.misarix.ui.activity.R;

import java.util.List;

public class MagiceSwitchReadBookAdapter extends BaseAdapter {
    private MagicSwitchBookActivity activity;
    private List<Book> books;
    private LayoutInflater inflater;

    /**
     * Only swaps the reference, so the view shows the new books after notifyDataSetChanged is
     * called.
     */
    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public MagiceSwitchReadBookAdapter(MagicSwitchBookActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return books==null?0:books.size();
    }

    @Override
    public Object getItem(int position) {
        return books==null?null:books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, since the list view adds the row itself.
            view = inflater.inflate(R.layout.adapter_magice_switch_read_book, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This runs only for positions below getCount, so books is non-null here.
        Book book = books.get(i);
        ImageLoader2.displayImage(ReaderApplication.getContext(),book.getImgUrl(),holder.magiceSwitchReadBook);
        holder.magiceSwitchReadBookName.setText(book.resName);
        return view;
    }

    class ViewHolder {
        @InjectView(R.id.magice_switch_read_book)
        ImageView magiceSwitchReadBook;
        @InjectView(R.id.magice_switch_read_book_name)
        TextView magiceSwitchReadBookName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
