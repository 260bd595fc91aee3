/*
 * Backs an article editor in which each Article row is either editable text or an image with a
 * delete button. Rows whose type is "content" show an EditText. Any other type shows its content
 * as an image address, and a delete tap asks MagicArticleActivity to remove that position. Each
 * bind attaches a TextWatcher that writes typed text straight back into that row's Article, so
 * getList returns the edited data. The list must be supplied through setList before rows are
 * drawn.
 */
package com.misarix.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.memory.ImageMemoryManager;
import com.misarix.model.Article;
import com.misarix.ui.activity.MagicArticleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class ArticleAdapter extends BaseAdapter {
    private ArrayList<Article> mList;
    private MagicArticleActivity mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private static final String TAG = ChapterAdapter.class.getSimpleName();
    private String articleContent = "";

    public ArticleAdapter(MagicArticleActivity context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the same list the adapter edits, so it carries any text typed into the rows.
     */
    public ArrayList<Article> getList() {
        return mList;
    }

    /**
     * Only swaps the reference and does not refresh the view.
     */
    public void setList(ArrayList<Article> list) {
        this.mList = list;
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_aritcle, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Only the first row gets the "tap to edit" hint, and later rows get a "continue typing"
        // hint.
        if (position == 0) {
            holder.content.setHint("点击编辑内容");
        } else {
            holder.content.setHint("继续输入");
        }

        // The watcher of the row's earlier Article must go before setText runs. Otherwise setting
        // this row's text would fire it and overwrite the earlier Article's content with this
        // row's text.
        if (holder.watcher != null) {
            holder.content.removeTextChangedListener(holder.watcher);
        }

        final Article mArticle = mList.get(position);
        // The type string decides the row kind, and content holds text for "content" rows and an
        // image address for all others.
        if (mArticle.getType().equals("content")) {
            holder.mRelativeLayout.setVisibility(View.GONE);
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(mArticle.getContent());
        } else {
            holder.content.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.makeText(mContext.getApplicationContext(), "移除图片", false).show();
                    // Passes the position captured at bind time, so the activity removes the
                    // Article shown in this row.
                    mContext.removeImage(position);
                }
            });

            // Loads the image with the display options from ImageMemoryManager.getMoodPic.
            mImageLoader.displayImage(mArticle.getContent(), holder.mImageView, ImageMemoryManager.getMoodPic());
        }

        // Each bind replaces the row's watcher; it stores typed text in this row's Article.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mArticle.setContent(s.toString());
            }
        };
        // The watcher is added only after setText, so filling in the text does not write back into
        // the Article. Image rows also receive one, but their EditText is hidden.
        holder.content.addTextChangedListener(holder.watcher);




        return convertView;
    }

    /**
     * Views are found by id once per inflated row. watcher keeps the listener currently attached
     * to content so the next bind can remove it.
     */
    class Holder {
        RelativeLayout mRelativeLayout;
        EditText content;
        ImageView mImageView;
        ImageView mDelete;
        TextWatcher watcher;

        public Holder(View parent) {
            mRelativeLayout = (RelativeLayout) parent.findViewById(R.id.image_view);
            content = (EditText) parent.findViewById(R.id.content);
            mImageView = (ImageView) parent.findViewById(R.id.image);
            mDelete = (ImageView) parent.findViewById(R.id.delete_img);
        }
    }

    public String getContent() {
        return articleContent;
    }
}
