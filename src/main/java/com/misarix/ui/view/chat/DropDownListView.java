package com.misarix.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 聊天记录列表：滑到顶部时通知加载更早的一页，加载完调用onDropDownComplete
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnDropDownListener {
        void onDropDown();
    }

    private OnDropDownListener mListener;
    private boolean mLoading;
    private boolean mScrolledByUser;

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        mListener = listener;
    }

    public void onDropDownComplete() {
        mLoading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            mScrolledByUser = true;
        } else if (mScrolledByUser) {
            mScrolledByUser = false;
            if (getFirstVisiblePosition() == 0 && !mLoading && mListener != null) {
                mLoading = true;
                mListener.onDropDown();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
