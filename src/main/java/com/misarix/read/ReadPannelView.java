/*
 * Shows one rendered page and, while selection editing is on, turns touches into moves of the two
 * selection handles. bind must be called first, because drawing and setEditState use the renderer
 * both to draw and for the text size that sets every hit and tap threshold. A handle move updates
 * leftX/leftY or rightX/rightY, then a ReadInfoSaver posted on the handler passes the four
 * coordinates to ReaderApplication and redraws. Each draw has the renderer draw the page at index
 * and, if the application reports a pending touch, posts its coordinates on EventBus.
 */
package com.misarix.read;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.LogUtils2;
import com.misarix.model.ReadInfo;
import com.misarix.net.bean.ReadBookTouchBean;
import com.misarix.ui.activity.ReadbookActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class ReadPannelView extends View {
    private Context context;
    private PageRenderer renderer;
    private ReadbookActivity activity;
    /**
     * When false, onTouchEvent ignores every event and declines it.
     */
    private boolean touchEnabled = false;
    /**
     * Handle positions in raw screen coordinates; setEditState snaps the x values to multiples of
     * the text size.
     */
    private float leftX, leftY, rightX, rightY;
    private float downX, downY, currentX, currentY;
    private long downTime;
    /**
     * Incremented on each down and reset to 0 by moves, saves and long presses.
     */
    private int tapCount = 0;
    /**
     * Used only to post and remove the saver and long-press runnables.
     */
    private final WeakHandler handler = new WeakHandler(this);
    private ReadInfoSaver saveTask;
    int index;
    //返回封装
    private ReadBookTouchBean touchBean;
    public ReadPannelView(Context context) {
        super(context);
        init(context);
    }

    public ReadPannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        touchBean = new ReadBookTouchBean();
    }

    /**
     * The touch counts as moved once it leaves a square one text size wide around the down point
     * on either axis; e.g. size 40, down (100,200), current (130,250): dy 50 exceeds 40, so it has
     * moved.
     */
    private boolean isMoved() {
        if (!(Math.abs(downX - currentX) <=
                renderer.getTextSize()) || !(Math.abs(downY - currentY) <=
                renderer.getTextSize())) {
            return true;
        }
        return false;
    }

    /**
     * 显示气泡
     */
    private void showAlert() {
        int[] location = new int[2];
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        location[0] = (int) (leftX + rightX) / 2 - display.getWidth() / 2;
        location[1] = (int) leftY;
        // The bubble is anchored at the midpoint of the handles, one text size above leftY; e.g.
        // leftX 120, rightX 360, leftY 500 and size 40 give (240, 460).
        activity.showAlert((int) (leftX + rightX) / 2, (int) (leftY - renderer.getTextSize()));
    }

    public void bind(PageRenderer renderer, ReadbookActivity activity) {
        this.renderer = renderer;
        this.activity = activity;
    }

    public void setEditState(boolean open, float startX, float startY,
                             float endX, float endY) {
        touchEnabled = open;
        // The int cast truncates the quotient, snapping x down to a multiple of the text size,
        // e.g. startX 130 with size 40 gives 120; y values are kept as given.
        leftX = (int) (startX / renderer.getTextSize()) * renderer.getTextSize();
        leftY = startY;
        rightX = (int) (endX / renderer.getTextSize()) * renderer.getTextSize();
        rightY = endY;
        if (open) {
            showAlert();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any exception from drawing or posting is logged and swallowed, so it does not propagate
        // out of onDraw.
        try {
            renderer.drawPage(canvas, index);
            if (ReaderApplication.getInstance().isTouchPending()) {
                float w = ReaderApplication.getInstance().getTouchX();
                float h = ReaderApplication.getInstance().getTouchY();
                touchBean.setX(w);
                touchBean.setY(h);
                // The same touchBean instance is reused for every post, with its x and y
                // overwritten.
                EventBus.getDefault().post(touchBean);
                LogUtils2.log("刷新完毕");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.log("e:" + e);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            // Raw coordinates are used because the handle positions are stored in screen space.
            currentX = event.getRawX();
            currentY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    LogUtils2.log("down:" + downX + "/" + downY);
                    downTime = Calendar.getInstance().getTimeInMillis();
                    tapCount++;
                    // A new down cancels any pending save and dismisses the bubble; the long-press
                    // task fires after 800 ms unless a move removes it first.
                    if (saveTask != null) {
                        handler.removeCallbacks(saveTask);
                    }
                    activity.dismssAlert();
                    longPressTask = new LongPressTask();
                    handler.postDelayed(longPressTask, 800);
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils2.log("up:" + currentX + "/" + currentY);
                    leftDragging = false;
                    rightDragging = false;
                    // For a tap without movement, leave edit mode if it lands more than one text
                    // size below rightY or more than one text size above leftY, otherwise show the
                    // bubble again; e.g. size 40, rightY 600: an up at y 650 exits, an up at y 630
                    // shows the bubble.
                    if (!isMoved()) {
                        LogUtils2.log("点击事件");
                        // 点击位置离选区过远时退出编辑，否则重新显示气泡
                        if (currentY > rightY) {
                            if (currentY - rightY > renderer.getTextSize()) {
                                activity.exitReadEdit();
                                break;
                            }
                            showAlert();
                            break;
                        }
                        if (leftY - currentY > renderer.getTextSize()) {
                            activity.exitReadEdit();
                            break;
                        }
                        showAlert();
                        break;
                    }
                    // After a drag the bubble is shown again at the new handle positions.
                    LogUtils2.log("点击事件");
                    leftDragging = false;
                    rightDragging = false;
                    showAlert();
                    break;
                case MotionEvent.ACTION_MOVE:
                    tapCount = 0;
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // The left handle is grabbed when the finger is within one text size of it on
                    // both axes and the right handle is not being dragged; once leftDragging is
                    // set, the drag continues at any distance until up or cancel.
                    if ((!rightDragging && Math.abs(x
                            - leftX) < renderer.getTextSize() && Math.abs(y
                            - leftY) < renderer.getTextSize())
                            || leftDragging) {
                        LogUtils2.log("左侧move");
                        // If the left handle is dragged below and to the right of the right
                        // handle, rightY is pushed to one text size below the finger.
                        if (y-rightY>0&&x>rightX){
                            rightY=y+renderer.getTextSize();
                        }
                        ReaderApplication.getInstance().onSelectionDragged();
                        leftDragging = true;
                        leftX = x;
                        leftY = y;
                        if (saveTask == null) {
                            saveTask = new ReadInfoSaver();
                        }
                        // Even with zero delay the save runs later from the handler's queue, after
                        // this event returns.
                        handler.postDelayed(saveTask, 0);
                    } else if ((!leftDragging && Math.abs(x
                            - rightX) < renderer.getTextSize() && Math.abs(y
                            - rightY) < renderer.getTextSize())
                            || rightDragging) {
                        LogUtils2.log("右侧move");
                        // Dragging the right handle above leftY and left of rightX lifts leftY to
                        // one text size above the finger.
                        if (y-leftY<0&&x<rightX){
                            leftY=y-renderer.getTextSize();
                        }
                        ReaderApplication.getInstance().onSelectionDragged();
                        rightDragging = true;
                        rightX = x;
                        rightY = y;
                        // Unlike the left branch, this one creates a new saver on every
                        // right-handle move.
                        saveTask = new ReadInfoSaver();
                        handler.postDelayed(saveTask, 0);
                    } else {
                        LogUtils2.log("move失败:x:" + x
                                + "mStartX:" + leftX
                                + "textsize:" + renderer.getTextSize());
                        LogUtils2.log("move失败:Y:" + y + "mstartY:"
                                + leftY + "textsize:"
                                + renderer.getTextSize());
                    }
                    // Any move, whether or not it grabbed a handle, cancels the pending long
                    // press.
                    handler.removeCallbacks(longPressTask);
                    break;
                // Cancel and any other action clear the drag flags and show the bubble, like an up
                // after a drag.
                case MotionEvent.ACTION_CANCEL:
                    LogUtils2.log("ACTION_CANCEL");
                    leftDragging = false;
                    rightDragging = false;
                    showAlert();
                    break;
                default:
                    LogUtils2.log("default");
                    leftDragging = false;
                    rightDragging = false;
                    showAlert();
                    break;
            }
        }
        // The gesture is consumed only in edit mode; with editing off the down is declined, so
        // Android does not deliver the rest of that gesture here.
        return touchEnabled;
    }


    private boolean leftDragging = false;

    private boolean rightDragging = false;

    /**
     * Holds the view only through a weak reference and ignores messages; it serves just to post
     * and remove runnables.
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<ReadPannelView> view;

        public WeakHandler(ReadPannelView view) {
            this.view = new WeakReference<ReadPannelView>(view);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * Stores the current handles in the application as a ReadInfo, then invalidates so onDraw
     * redraws the new selection.
     */
    public class ReadInfoSaver implements Runnable {
        @Override
        public void run() {
            tapCount = 0;
            ReadInfo readInfo = new ReadInfo(leftX, leftY, rightX, rightY);
            ReaderApplication.getInstance().setReadInfo(readInfo);
            invalidate();
            LogUtils2.log("内容:" + ReaderApplication.getInstance().getSelectedText());
        }
    }

    private LongPressTask longPressTask;

    /**
     * Only resets tapCount and logs; it takes no other long-press action.
     */
    public class LongPressTask implements Runnable {

        @Override
        public void run() {
            tapCount = 0;
            LogUtils2.log("长按触发");
        }
    }
    /**
     * Setting the same index does nothing; -1 keeps the old index but still triggers a redraw,
     * e.g. index 3 then setIndex(-1) redraws page 3.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            if (-1 != index) {
                this.index = index;
            }
            invalidate();
        }
    }
}
