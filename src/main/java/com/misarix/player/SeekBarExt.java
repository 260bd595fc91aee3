/*
 * Draws a custom seek bar inside a strip trackHeight pixels tall, centred vertically: the track, a
 * buffered ("secondary") band, the played part and a bitmap thumb. onDraw works out the strip and
 * the usable width (view width minus half the thumb bitmap), then paints track, buffered band,
 * progress and thumb in that order, so each later layer covers the earlier ones. The buffered band
 * is an accumulated Region kept across draws rather than rebuilt from getSecondaryProgress each
 * time, and it is rescaled horizontally when the view width changes between draws.
 */
package com.misarix.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.misarix.ui.activity.R;

public class SeekBarExt extends SeekBar{

    //画笔
    Paint progressPaint;
    Paint trackPaint;
    Paint secondaryPaint  ;
    private Bitmap thumbBitmap;
    /**
     * Thickness of the drawn strip in pixels; onDraw centres it, e.g. height 48 gives top 18 and
     * bottom 30.
     */
    int trackHeight = 12;
     /**
      * Width seen on the previous draw; 0 means no draw has happened yet, so the first pass
      * computes no rescale.
      */
     int lastWidth = 0;
     int lastHeight = 0;
    private Context context;
    /**
     * Union of all buffered spans drawn so far, in pixels; it grows across draws and is rebuilt
     * only when scaleRatio is set.
     */
    private Region secondaryRegion;
    /**
     * Span extended as buffering advances; on a jump it collapses to a one-pixel strip at the new
     * position.
     */
    private Rect secondaryRect;
    /**
     * New width divided by old width, set in onDraw and used once, then reset to 0, by
     * drawSecondaryProgress.
     */
    private float scaleRatio;
    /**
     * Secondary progress at the previous draw, used to detect a backward move or a large jump.
     */
    private int lastSecondaryProgress = 0;
    // 不赋初值，父类构造时通过setThumb写入
    private Drawable thumbDrawable;

    public SeekBarExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
        this.context = context;

    }

    public SeekBarExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
        this.context = context;
    }

    public SeekBarExt(Context context) {
        super(context);
        initPaints(context);
        this.context = context;
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        thumbDrawable = thumb;
    }

    /**
     * Creates a one-pixel-wide seed region at x 0 only when none exists; later calls return the
     * current region and ignore top and bottom.
     */
    private Region getRegion(int top, int bottom) {
        if (secondaryRegion == null) {
            secondaryRegion = new Region( 0, top,  1, bottom);
        }
        return secondaryRegion;
    }

    /**
     * 画笔初始化
     * @param context
     */
    private void initPaints(Context context) {
        thumbBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.seekbar2);

        //已经播放的进度画笔
        progressPaint=new Paint();
        progressPaint.setColor(getResources().getColor(R.color.title_bg_color));

        //未播放的进度画笔
        trackPaint=new Paint();
        trackPaint.setColor(getResources().getColor(R.color.white_DD));

        //已经缓存好的进度画笔
        secondaryPaint=new Paint();
        secondaryPaint.setColor(getResources().getColor(R.color.signature_author_9));

    }



    /**
     * scaleProgress is the width in pixels that full secondary progress maps to.
     */
    private void drawSecondaryProgress(Canvas canvas, int scaleProgress, int top, int bottom) {
        if (scaleRatio != 0) {
            // The old region is read before it is replaced; each of its rectangles has its x edges
            // multiplied by the ratio and is unioned into the fresh seed, e.g. width 400 to 800
            // gives ratio 2, so a span 0..150 becomes 0..300.
            Region scaledRegion = getRegion(top, bottom);
            secondaryRegion = new Region(0, top, 1, bottom);
            //按宽度变化比例缩放已有的区域
            RegionIterator iter = new RegionIterator(scaledRegion);
            Rect r = new Rect();
            while (iter.next(r)) {
                r.set((int) (r.left * scaleRatio), r.top, (int) (r.right * scaleRatio), r.bottom);
                secondaryRegion.op(r, Region.Op.UNION);
            }
            scaleRatio = 0;
        }

        final int secondaryProgress = getSecondaryProgress();
        final float percent = ((float) secondaryProgress / (float) getMax());
        // A drop in secondary progress, or a rise of more than 2000 units, counts as a jump: the
        // span moves to a one-pixel strip at the new position, so the gap is not filled and the
        // spans already in the region stay painted.
        if (secondaryProgress - lastSecondaryProgress < 0 || secondaryProgress - lastSecondaryProgress > 2000) {
            if (secondaryRect != null) {
                secondaryRect.left = (int) (scaleProgress * percent);
                secondaryRect.right = (int) (scaleProgress * percent) + 1;
            }
        } else {
            // Otherwise the span starts at x 0 on first use and its right edge follows progress,
            // e.g. max 10000, secondary 5000 and scaleProgress 1000 give a right edge of 500.
            if (secondaryRect == null) {
                secondaryRect = new Rect(0, top, (int) (scaleProgress * percent), bottom);
            }
            secondaryRect.right = (int) (scaleProgress * percent);
        }
        lastSecondaryProgress = secondaryProgress;
        if (secondaryRect != null) {
            getRegion(top, bottom).op(secondaryRect, Region.Op.UNION);
        }
        fillRegion(canvas, getRegion(top, bottom), secondaryPaint);
    }

    /**
     * After jumps the region can hold several disjoint rectangles, so each one is drawn
     * separately.
     */
    private void fillRegion(Canvas c, Region rgn, Paint paint) {
        RegionIterator it = new RegionIterator(rgn);
        final Rect r = new Rect();
        while (it.next(r)) {
            c.drawRect(r, paint);
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected synchronized void onDraw(Canvas canvas) {

        // A rescale ratio is set only when a non-zero previous width differs from the current one.
        if (lastWidth != 0 && lastWidth != getWidth()) {
            scaleRatio = (float) getWidth() / (float) lastWidth;
        }
        lastWidth = getWidth();
        lastHeight = getHeight();
        //进度条上下的偏移量
        int top = (lastHeight - trackHeight) / 2;
        int bottom = (lastHeight - trackHeight) / 2 + trackHeight;
        // From SDK 16 the parent's getThumb is used; below that, the drawable cached by setThumb.
        Drawable thumb = thumbDrawable;
        //进度滑块
        if (Build.VERSION.SDK_INT >=16) {
            thumb = this.getThumb();
        }

        // The track ends half a thumb bitmap short of the right edge, the same width given as the
        // buffered band's full scale; progress runs to the thumb's left bound plus half the
        // bitmap, and the bitmap is drawn at that left bound, offset vertically by half its width.
        canvas.drawRect(new Rect(0, top,lastWidth- thumbBitmap.getWidth()/2, bottom), trackPaint);
        // 用于绘制第二进度也就是缓存的进度
        drawSecondaryProgress(canvas, lastWidth-thumbBitmap.getWidth()/2, top, bottom);
        //用于绘制进度
        canvas.drawRect(new Rect(0, top, thumb.getBounds().left+ thumbBitmap.getWidth()/2, bottom), progressPaint);
        //绘制进度滑块
        canvas.drawBitmap(thumbBitmap,thumb.getBounds().left, lastHeight / 2 - thumbBitmap.getWidth() / 2, null);
    }


}
