/*
 * Shows the page images of a comic chapter as RecyclerView items, loading each URL with Glide
 * behind a placeholder. Binding an item records its position and, the first time it runs while the
 * activity's read chapter index is 15, pops up a centred full-width banner dialog. Attaching an
 * item to the window sets the page indicator to a one-based "page/total" text. Tapping an image
 * asks the activity to hide its read-light mode.
 */
package com.misarix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misarix.model.Book;
import com.misarix.ui.activity.ComicsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.dialog.BannerDialog;
import com.misarix.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 漫画章节的图片的适配器
 *
 */
public class ComicsAdapter extends RecyclerView.Adapter {
    /**
     * Its size sets both the item count and the total shown in the page indicator; the constructor
     * and setImageUrls replace it by reference.
     */
    private List<String> imageUrls = new ArrayList<String>();
    private ComicsActivity activity;

    private int selectedIndex = 0;
    private String chapterTitle = "";
    private int pageIndex = 1;
    /**
     * Holds the index last passed to bindImage, which is not necessarily the page currently on
     * screen.
     */
    private int position = 1;

    private int pageCount = 1;
    private TextView pageIndicator;

    private Book book;
    private String chapterId;
    private boolean enabled = true;

    /**
     * Stays null until the banner first shows; once set, it is never cleared, so the banner
     * appears at most once per adapter.
     */
    private BannerDialog dialog;

    /**
     * The list argument replaces the field's empty default, so a null list would make getItemCount
     * throw.
     */
    public ComicsAdapter(ComicsActivity activity, ArrayList<String> imageUrls, String chapterTitle,
                         int pageIndex, Book book, String chapterId, int pageCount, TextView pageIndicator) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.chapterTitle = chapterTitle;
        this.pageIndex = pageIndex;
        this.book = book;
        this.chapterId = chapterId;
        this.pageIndicator = pageIndicator;
        this.pageCount = pageCount;
    }

    @Override
    public int getItemCount() {

        return imageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComicsViewHolder comicsViewHolder = createComicViewHolder(parent, viewType);
        return comicsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComicsViewHolder mHolder = (ComicsViewHolder) holder;
        bindImage(mHolder, position);
    }

    /**
     * Also called from onBindViewHolder; pos must be a valid index into imageUrls or get throws.
     */
    public void bindImage(ComicsViewHolder holder, final int pos) {
        String imageUrl = imageUrls.get(pos);
        position = pos;

        // The page indicator is updated in onViewAttachedToWindow, when the row is laid out on
        // screen.
        LogUtils2.debug("ComicsAdapter://position:" + pos+ "chapterIndex:"+activity.getmReadChapterIndex());
        // 弹出Banner
        if(dialog == null && activity.getmReadChapterIndex() == 15){
            // requestWindowFeature is called before show because Android rejects window feature
            // requests once content is added.
            dialog = new BannerDialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent background lets the dialog's own layout define its visible shape.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
//设置宽度
            Window window = dialog.getWindow();
            // Size and gravity are applied after show, overriding the default window size so the
            // banner spans the full width and wraps its height.
            WindowManager.LayoutParams p = window.getAttributes();
            p.gravity= Gravity.CENTER;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height= WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
            window.setWindowAnimations(R.style.dialog_animation); // 添加动画
        }

        // Glide shows comic_bg until the page loads, then cross-fades to it, so a recycled view
        // never briefly shows the previous page.
        Glide.with(activity)
                .load(imageUrl)
                .placeholder(R.mipmap.comic_bg)
                .crossFade()
                .into(holder.imageView);
        // Set on every bind so each image, including recycled ones, forwards taps to the activity.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideReadLightMode();

                }
        });
    }

    /**
     * Only replaces the list reference and logs it; RecyclerView is not notified here, so rows
     * refresh only after a notify call.
     */
    public void setImageUrls(List<String> imageUrls, int index) {
        this.imageUrls = imageUrls;
        LogUtils2.debug("重新设置数据" + this.imageUrls.toString());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition is NO_POSITION while the adapter has pending updates, in which case
        // the indicator keeps its old text.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            // The text uses a one-based page number, so the first page of a 10-image chapter
            // shows "1/10".
            pageIndicator.setText((pos + 1) + "/" + imageUrls.size());
        }
    }

    public ComicsViewHolder createComicViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters on the item layout's root are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_comic_view, null);
        ComicsViewHolder viewHolder = new ComicsViewHolder(view);
        return viewHolder;
    }

    static class ComicsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ComicsViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, and bindImage reuses it on each bind.
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
