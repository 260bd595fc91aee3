/*
 * Wraps a RecyclerView driven by a LinearLayoutManager in the pull-to-refresh base, vertical by
 * default and switchable with setRecycleviewOrientation. The base decides whether a pull may start
 * through isReadyForPullStart and isReadyForPullEnd, which check adapter positions and then child
 * edges against the RecyclerView's edges along the current direction.
 * getPullToRefreshScrollDirection reads the layout manager's orientation, so the edge checks
 * follow any orientation change. createRecyclerView sets the recyclerView and layoutManager fields
 * that setRecycleviewOrientation and scrollToPositionSafely use, so it must have run before them.
 */
package com.chen.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class PullToReshHorizontalRecycleView extends PullToRefreshBase {

    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private int orientation;

    public PullToReshHorizontalRecycleView(Context context) {
        super(context);
    }

    public PullToReshHorizontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToReshHorizontalRecycleView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToReshHorizontalRecycleView(Context context, Mode mode, OnRefreshListener mOnRefreshListenre) {
        super(context, mode, mOnRefreshListenre);

    }

    /**
     * Any value other than RecyclerView.VERTICAL, including unknown ones, maps to HORIZONTAL.
     */
    private Orientation getDirectionForOrientation(int orientation) {
        if (orientation == RecyclerView.VERTICAL) {
            return Orientation.VERTICAL;
        } else if (orientation == RecyclerView.HORIZONTAL) {
            return Orientation.HORIZONTAL;
        }
        return Orientation.HORIZONTAL;
    }

    /**
     * Stays 0 when the layout manager is not a LinearLayoutManager; LinearLayoutManager itself
     * returns RecyclerView.NO_POSITION (-1) when nothing is laid out.
     */
    private int getFirstVisiblePosition() {
        int position = 0;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) refreshableView).getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return position;
    }

    private int getLastVisiblePosition() {
        int position = 0;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) refreshableView).getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return position;
    }

    /**
     * 是否滑到最后一条
     */
    private boolean isLastItemVisible() {
        final RecyclerView.Adapter adapter = ((RecyclerView) refreshableView).getAdapter();

        // A missing or empty adapter counts as being at the end, so a pull from the end is allowed
        // on an empty list.
        if (null == adapter || adapter.getItemCount() == 0) {
            return true;
        } else {
            final int lastItemPosition = adapter.getItemCount() - 1;
            final int lastVisiblePosition = getLastVisiblePosition();

            // Pixel edges are checked only when the last or second-to-last item is visible; with
            // 10 items, lastItemPosition is 9 and visible positions 8 or 9 pass.
            if (lastVisiblePosition >= lastItemPosition - 1) {
                // Children are indexed from the first visible item, so with positions 5 to 9
                // visible, position 9 is child 4.
                final int childIndex = lastVisiblePosition - getFirstVisiblePosition();
                final View lastVisibleChild = ((RecyclerView) refreshableView).getChildAt(childIndex);
                if (lastVisibleChild != null) {
                    // True when the last child's bottom (vertical) or right (horizontal) edge does
                    // not pass the RecyclerView's matching edge.
                    if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
                        return lastVisibleChild.getBottom() <= ((RecyclerView) refreshableView).getBottom();
                    }
                    return lastVisibleChild.getRight() <= ((RecyclerView) refreshableView).getRight();
                }
            }
        }

        // Reached when the end items are not near the visible range or the computed child slot
        // holds no view.
        return false;
    }

    /**
     * 是否是滑到第一个
     */
    private boolean isFirstItemVisible() {
        final RecyclerView.Adapter adapter = ((RecyclerView) refreshableView).getAdapter();
        if (null == adapter || adapter.getItemCount() == 0) {
            return true;
        } else {
            final int firstVisiblePosition = getFirstVisiblePosition();

            // The pixel check runs only when the first visible position is 0 or 1; child 0 is the
            // first attached view.
            if (getFirstVisiblePosition() <= 1) {
                final View firstVisibleChild = ((RecyclerView) refreshableView).getChildAt(0);
                if (firstVisibleChild != null) {
                    // True when the first child's top or left edge is at or inside the
                    // RecyclerView's matching edge, depending on direction.
                    if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
                        return firstVisibleChild.getTop() >= ((RecyclerView) refreshableView).getTop();
                    }
                    return firstVisibleChild.getLeft() >= ((RecyclerView) refreshableView).getLeft();
                }
            }
        }

        return false;
    }


    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }

    /**
     * @param layoutManager 设置时用的recyclerView的LayoutManager
     * @param position      recyclerView要滚动到的指定位置
     */
    public void scrollToPositionSafely(LinearLayoutManager layoutManager, int position) {
        // Three cases by where the target lies relative to the visible range.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Targets at or before the first visible item are brought into view by scrollToPosition.
        if (position <= firstVisibleItem) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // Inside the visible range, the child slot is position minus first visible, so with
            // first 4 and position 6 it is child 2; scrolling by its left or top offset moves it
            // to the start edge.
            View child = recyclerView.getChildAt(position - firstVisibleItem);
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                recyclerView.scrollBy(child.getLeft(), 0);
            } else {
                recyclerView.scrollBy(0, child.getTop());
            }
        } else {
            // Targets past the last visible item fall back to scrollToPosition.
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Stores the view and layout manager in fields that the orientation setter, scroll helper and
     * direction lookup depend on.
     */
    protected RecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        this.context = context;
        recyclerView = new RecyclerView(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//默认竖向
        recyclerView.setLayoutManager(layoutManager);
        return recyclerView;
    }


    @Override
    protected boolean isReadyForPullStart() {
        return isFirstItemVisible();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isLastItemVisible();
    }

    /**
     * Falls back to VERTICAL while layoutManager is still null.
     */
    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return getDirectionForOrientation(layoutManager != null ? layoutManager.getOrientation() : LinearLayoutManager.VERTICAL);
    }

    /**
     * The edge checks read this adapter on every call.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        ((RecyclerView) refreshableView).setAdapter(adapter);
    }

    /**
     * @param orientation 横向或竖向
     */
    public void setRecycleviewOrientation(int orientation) {
        // Needs createRecyclerView to have run, since both fields are set there; afterwards
        // getPullToRefreshScrollDirection reports the new orientation.
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        this.orientation = orientation;
    }


}
