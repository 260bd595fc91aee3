/*
 * Drives the main bookshelf grid: each entry is a map whose "order" key holds a Book, and only
 * books with show "true" get content bound, either as a single cover (folder name "0") or as a
 * folder tile previewing up to four covers read from the database. Outside edit and search mode an
 * extra trailing cell acts as the add-book button. Edit mode, entered through edit or startMove,
 * lets taps toggle books in mChoiceList, which delete then removes: ids longer than 8 characters
 * are purged from the database at once, and the rest are sent to the server and purged in
 * mReaderHandler on success. Dragging one book onto another, through reorderItems, setHideItem and
 * stopMove, files both books under a shared folder key.
 */
package com.misarix.ui.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookFolderActivity;
import com.misarix.ui.activity.BookShelfActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.view.DragGridBaseAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 展示图书的Adapter
 */
public class BookShelfAdapter extends BaseAdapter implements DragGridBaseAdapter{
    /**
     * Position whose cell getView makes invisible during a drag; -1 matches no cell.
     */
    private int mHidePosition = -1;
    /**
     * Edit mode flag. switchEditMode overwrites it with the mode it is given for each cell it
     * binds.
     */
    private boolean isEdit = false;
    private boolean isSearch = false;
    private BookShelfActivity mContext;
    private LayoutInflater mInflater;
    private List<HashMap<String,Book>> mBookList;
    private ImageLoader mImageLoader;

    private boolean mSelect;
    /**
     * Books ticked in edit mode. Toggling compares them with Book equality, and delete consumes
     * the list.
     */
    private ArrayList<Book> mChoiceList;
    /**
     * Server-side books waiting for the reply to the removal request. mReaderHandler deletes them
     * locally only on success, and clears the list on each of the 201 and 101 outcomes.
     */
    private ArrayList<Book> mPendingDelete = new ArrayList<>();


    public BookShelfAdapter(BookShelfActivity c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
        mChoiceList = new ArrayList<>();
    }


    public void setBooks(List<HashMap<String,Book>> books) {
        this.mBookList = books;
    }

    @Override
    public int getCount() {
        int count = mBookList == null ? 0 : mBookList.size();
        // Adds one cell for the add button outside edit and search. For example, 5 books give a
        // count of 6, with position 5 as the button; in edit or search mode the count is 5.
        return isEdit || isSearch ? count : count + 1;
    }

    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    @Override
    public Object getItem(int position) {
        return mBookList == null ? null : mBookList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so no state from an earlier row carries over.
        convertView = mInflater.inflate(R.layout.bookstore_adapter_item, parent, false);
        ImageView imageviewAddBook = (ImageView) convertView.findViewById(R.id.imageview_add_book);
        TextView bookstoreItemName = (TextView) convertView.findViewById(R.id.bookstore_item_name);
        final TextView bookFolderName = (TextView) convertView.findViewById(R.id.bookstore_folder_name);
        final ImageView bookstoreItemImage = (ImageView) convertView.findViewById(R.id.bookstore_item_image);
        ImageView bookstoreItemImageSelect = (ImageView) convertView.findViewById(R.id.bookstore_item_select);
        ImageView bookstoreItemImagebg = (ImageView) convertView.findViewById(R.id.bookstore_item_bg);
        final LinearLayout bookview = (LinearLayout) convertView.findViewById(R.id.book_view);
        LinearLayout folderview = (LinearLayout) convertView.findViewById(R.id.folder_view);
        ImageView first = (ImageView) convertView.findViewById(R.id.folder_img1);
        ImageView second = (ImageView) convertView.findViewById(R.id.folder_img2);
        ImageView third = (ImageView) convertView.findViewById(R.id.folder_img3);
        ImageView fourth = (ImageView) convertView.findViewById(R.id.folder_img4);
        // The position equal to the book count is the trailing add cell; with a null list that is
        // position 0.
        if (position == ((mBookList == null) ? 0 : mBookList.size())) {//添加本地书籍的按钮
            // Hides the tick and the overlay, since the add cell is never selectable.
            switchEditMode(bookstoreItemImageSelect, bookstoreItemImagebg, false);
            imageviewAddBook.setVisibility(View.VISIBLE);
            bookstoreItemImage.setVisibility(View.GONE);
            folderview.setVisibility(View.GONE);
            bookstoreItemName.setText("");
            if (isEdit) {
                convertView.setVisibility(View.GONE);//正在编辑状态下,不显示添加按钮
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
            imageviewAddBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.intentBookStore();
                }
            });
        } else {
            imageviewAddBook.setVisibility(View.GONE);
            bookstoreItemImage.setVisibility(View.VISIBLE);
            // Rows index straight into mBookList; the add cell is the only position past its end.
            final Book mBook = mBookList.get(position).get("order");
            bookFolderName.setText(mBook.book_folder_type);
            LogUtils.e("所有文件夹:"+mBook.book_folder_name);
            // Rows whose show is not "true" get no content here. stopMove sets show to "false" on
            // a book it folds into a folder.
            if(mBook.show.equals("true")) {
                // A folder name of "0" marks a loose book; any other value is the folder key that
                // the folder's books share.
                if (mBook.book_folder_name.equals("0")) {//图书
                    switchEditMode(bookstoreItemImageSelect, bookstoreItemImagebg, isEdit);
                    if (isEdit) {
                        // In edit mode the tick reflects mChoiceList, and while mSelect is set
                        // every bound book is also added to that list.
                        switchEditAll(bookstoreItemImageSelect, bookstoreItemImagebg, mSelect, mBook);
                    }
                    bookview.setVisibility(View.VISIBLE);
                    folderview.setVisibility(View.GONE);
                    GlideUtils.loadBookImage(mContext, mBook.imgUrl, bookstoreItemImage);

                    bookstoreItemName.setText(mBook.resName);
                    bookstoreItemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Outside edit mode a tap opens the reader for the book's rd and
                            // reports the position to the activity. Inside edit mode the tap
                            // toggles the book in mChoiceList and updates its tick.
                            if (!isEdit) {
                                if (mBook.getImgUrl() != null || mBook.getImgUrl() != "") {
                                    ReadbookActivity.launchBookReadActivity(mContext, mBook.rd, 0);
                                    mContext.changeList(position);
                                }
                            } else {
                                if (mChoiceList.contains(mBook)) {
                                    mChoiceList.remove(mBook);
                                    editCancel(bookstoreItemImageSelect, bookstoreItemImagebg);
                                } else {
                                    mChoiceList.add(mBook);
                                    if (mSelect) {
                                        editSelectAll(bookstoreItemImageSelect, bookstoreItemImagebg);
                                    }
                                    editSelect(bookstoreItemImageSelect, bookstoreItemImagebg);
                                }
                            }
                        }
                    });
                } else {  //文件夹
                    bookview.setVisibility(View.GONE);
                    folderview.setVisibility(View.VISIBLE);
                    // Loads the folder's books in the user's saved sort order and previews the
                    // first four covers. A folder of 2 books fills only the first two slots and
                    // leaves the other two image views unset.
                    ArrayList<Book> list = ReaderDBManager.getBookList(mContext.getContentResolver(), mBook.book_folder_name, ReaderPreferences.ReadMark.getOrder(mContext));
                    if (list.size() > 0)
                        GlideUtils.loadBookImage(mContext, list.get(0).imgUrl, first);
                    if (list.size() > 1)
                        GlideUtils.loadBookImage(mContext, list.get(1).imgUrl, second);
                    if (list.size() > 2)
                        GlideUtils.loadBookImage(mContext, list.get(2).imgUrl, third);
                    if (list.size() > 3)
                        GlideUtils.loadBookImage(mContext, list.get(3).imgUrl, fourth);
                    folderview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The folder key is passed as "intent_data" so the folder screen can
                            // load the books in it.
                            mContext.startActivity(new Intent(mContext,BookFolderActivity.class).putExtra("intent_data", mBook.book_folder_name));
                        }
                    });

                }
            }
        }
        // Applied after both branches so the origin of the dragged cell stays blank but keeps its
        // space in the grid.
        if (position == mHidePosition) {//重新排序时，隐藏掉原有的位置
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private Handler mHandler = new Handler();
    /**
     * 简单处理下
     */
    public String getBookId() {
        // Returns the rd of the first ticked book, or an empty string when nothing is ticked.
        return mChoiceList.size() > 0 ? mChoiceList.get(0).rd : "";
    }

    /**
     * Only clears the flag and does not call notifyDataSetChanged, so visible cells keep their
     * edit look until the next redraw.
     */
    public void cancelEdit() {
        isEdit = false;
    }

    /**
     * Receives the server reply to the removal request sent by delete: 201 is the error path and
     * 101 carries a GetBookInfoBean.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201://异常
                    mPendingDelete.clear();
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    break;
                case 101:
                    GetBookInfoBean bookInfoBean = (GetBookInfoBean) msg.obj;
                    if (bookInfoBean == null) {
                        mPendingDelete.clear();
                        mContext.dismissLoadingDialog();
                        Toast.makeText(mContext.getApplicationContext(), "数据操作失败！", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        // State 0 means success, and only then are the pending server books and
                        // their chapters removed from the local database.
                        if (bookInfoBean.state == 0) {
                            int length = mPendingDelete.size();
                            for (int i = 0; i < length; i++) {
                                Book book = mPendingDelete.get(i);
                                ReaderDBManager.deleteLocalBookById(mContext.getContentResolver(), book.rd);
                                ReaderDBManager.deleteChapterByBookId(mContext.getContentResolver(), book.rd);
                            }
                            mPendingDelete.clear();
                            mBookList.removeAll(mChoiceList);
                            mChoiceList.clear();
                            mContext.editMode(false);
                            mContext.onResume();
                            mContext.dismissLoadingDialog();
                        } else {
                            mPendingDelete.clear();
                            mContext.dismissLoadingDialog();
                            Toast.makeText(mContext.getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
            }
        }
    };

    /**
     * Returns at once when nothing is selected. Books whose rd is longer than 8 characters are
     * deleted from the database right away; shorter ids are joined into one request and deleted
     * locally in mReaderHandler once it succeeds.
     */
    public void delete() {
        if (mChoiceList.size() == 0) {
            return;
        }
        String book_id = "";
        int length = mChoiceList.size();
        for (int i = 0; i < length; i++) {
            if (mChoiceList.get(i).rd.length()>8){
                ReaderDBManager.deleteLocalBookById(mContext.getContentResolver(),mChoiceList.get(i).rd);
                ReaderDBManager.deleteChapterByBookId(mContext.getContentResolver(),mChoiceList.get(i).rd);
            }else {
                // Each id is followed by "$" and the last "$" is cut below. For example, rd "12"
                // and "34" build "12$34$", which is sent as "12$34".
                book_id += mChoiceList.get(i).rd + "$";
                mPendingDelete.add(mChoiceList.get(i));
            }
        }
        if (book_id.length()>0) {
            book_id = book_id.substring(0, book_id.length() - 1);
            RequestManager.addRequest(ReaderHttpApi.addBookToBookShelf(mReaderHandler, book_id, "1"));
        }
        // The shelf leaves edit mode straight away without waiting for the server reply.
        mBookList.removeAll(mChoiceList);
        mChoiceList.clear();
        mContext.editMode(false);
        mContext.onResume();
    }

    public void edit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    /**
     * Sets the tick of a bound cell. With selectAll, every book not yet in mChoiceList is added
     * and shown ticked; otherwise the tick just mirrors whether the book is in the list.
     */
    private void switchEditAll(ImageView choice, ImageView bgDown, boolean selectAll, Book mBook) {
        if (selectAll) {//选中为全部选中
            if (mChoiceList.contains(mBook)) {
                editSelect(choice, bgDown);
            } else {
                mChoiceList.add(mBook);
                if (mSelect) {
                    editSelectAll(choice, bgDown);
                }
                editSelect(choice, bgDown);
            }
        } else if (mChoiceList.contains(mBook)) {
            editSelect(choice, bgDown);
        } else {
            choice.setImageResource(R.mipmap.main_choice_normal);
        }
    }

    public void editSelect(ImageView choice, ImageView bgDown) {
        bgDown.setVisibility(View.GONE);
        choice.setImageResource(R.mipmap.main_choice_selected);
    }

    /**
     * Only hides the background overlay; setting the tick image is left to editSelect.
     */
    public void editSelectAll(ImageView choice, ImageView bgDown) {
        bgDown.setVisibility(View.GONE);
    }

    /**
     * Reverses editSelect: the overlay is shown again and the tick goes back to the unselected
     * image.
     */
    public void editCancel(ImageView choice, ImageView bgDown) {
        bgDown.setVisibility(View.VISIBLE);
        choice.setImageResource(R.mipmap.main_choice_normal);
    }

    /**
     * Shows or hides the tick and overlay of one cell and stores editMode into isEdit, which
     * getCount and the click handlers read.
     */
    private void switchEditMode(ImageView choice, ImageView bgDown, boolean editMode) {
        if (editMode) {
            choice.setVisibility(View.VISIBLE);
            bgDown.setVisibility(View.VISIBLE);
        } else {
            choice.setImageResource(R.mipmap.main_choice_normal);
            choice.setVisibility(View.GONE);
            bgDown.setVisibility(View.GONE);
        }
        isEdit = editMode;
    }

    /**
     * newPos -1 means no pending drop. reorderItems sets both fields, and stopMove resets newPos
     * after the merge.
     */
    private int newPos=-1,oldPos;

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        newPos = newPosition;
        oldPos = oldPosition;
        LogUtils.e("oldpos"+oldPos+"newPos"+newPos);
    }

    @Override
    public void setHideItem(int hidePosition) {
        // Redraws so that getView can blank the cell at this position.
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

    @Override
    public void startMove() {
        // Starting a drag switches the activity into edit mode.
        mContext.editMode(true);
    }

    @Override
    public void stopMove() {
        // Acts only when a drop target was reported and it differs from the starting cell.
        if(newPos!=-1 && newPos!=oldPos) {
            Book book = mBookList.get(newPos).get("order");
            String book_folder_name = book.book_folder_name;
            // A loose target book gets a fresh folder key from Tools.getCurrentTime(). A target
            // already in a folder keeps its key, so the dragged book joins that folder.
            if (book_folder_name.equals("0")){
                book_folder_name = Tools.getCurrentTime();
            }
            book.book_folder_name = book_folder_name;
            ReaderDBManager.insertOrUpdateBook(mContext.getContentResolver(), book);
            Book oldbook = mBookList.get(oldPos).get("order");

            oldbook.book_folder_name = book_folder_name;
            // The dragged book is hidden from the shelf with show "false", which leaves the target
            // as the folder's visible entry.
            oldbook.show = "false";
            ReaderDBManager.insertOrUpdateBook(mContext.getContentResolver(), oldbook);
            // Removal comes last, after both books have been read at their positions before the
            // removal.
            mBookList.remove(oldPos);
            newPos = -1;
            mContext.editMode(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeItem() {
        LogUtils.e("移除");
    }
}
