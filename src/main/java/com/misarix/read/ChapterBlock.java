/*
 * Holds one block of chapter text, draws it line by line onto a page, and works out how many page
 * lines are left once the block ends. setContent decodes the bytes, fillPage hands paging to
 * ReadBookHelper, and draw uses the BlockParams given to setDrawParams, so both setters must run
 * before draw. During a long-press read, draw also reads selection points from the application's
 * ReadInfo, shades the chosen span, places the handle bitmaps and passes the chosen text to the
 * application's setContent.
 */
package com.misarix.read;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.misarix.app.ReaderApplication;
import com.misarix.model.Chapter;
import com.misarix.model.ReadInfo;
import com.misarix.ui.activity.R;
import com.misarix.utils.DimenUtil;
import com.misarix.utils.LogUtils;

import java.io.UnsupportedEncodingException;

class ChapterBlock extends TextPanel {
    private static final String TAG="ChapterBlock";

    int mStart;
    int mEnd;
    int mCharPosition;
    String mContent;
    private int mLength;

    private Chapter mChapter;
    private ChapterPanel.BlockParams mParams;
    /**
     * Result of the last draw: 0 when the page and the block end together, -1 when the page fills
     * before the block ends, and otherwise the number of page lines still free.
     */
    private int mRemainLinesTemp;
    /**
     * Selection corners in panel coordinates; they keep their values from the previous draw when
     * ReadInfo is null.
     */
    private float mStartX;
    private float mStartY;
    private float mEndX;
    private float mEndY;
    private Bitmap left;
    private Bitmap right;

    public void setContent(byte[] content,Chapter chapter) {
        mCharPosition=0;
        mChapter=chapter;
        // A bookId longer than 8 characters is decoded with the chapter's own encoding, others
        // with the platform default charset. If that encoding is unsupported, the exception is
        // caught and mContent keeps its earlier value.
        if (chapter.bookId.length()>8){
            try {
                mContent=new String(content,chapter.chapterEncoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else{
            mContent=new String(content);
        }

        // Length in characters after decoding; draw uses it as the end bound for breakText.
        mLength=mContent.length();
    }


    /**
     * 交由 ReadBookHelper 填充页面
     *
     * @param remainLines 剩余行数
     */
    public int fillPage(int remainLines) {
        return ReadBookHelper.fillPage(this, remainLines);
    }

    public void setDrawParams(ChapterPanel.BlockParams params) {
        mParams = params;
    }

    public int getRemainLinesTemp() {
        return mRemainLinesTemp;
    }

    @Override
    public void draw(Canvas canvas) {
        // The handle bitmaps are decoded from resources on every draw call.
        left = BitmapFactory.decodeResource(ReaderApplication.getContext().getResources(), R.mipmap.read_left);
        right = BitmapFactory.decodeResource(ReaderApplication.getContext().getResources(), R.mipmap.read_right);
        int linesDrawn = 0;
        mRemainLinesTemp = mParams.remainLines;
        boolean lineFull = false, blockFinished = false;

        float mMragin = ReaderApplication.getContext().getResources().getDimension(R.dimen.read_book_margin_left);
        float mMargin_top = ReaderApplication.getContext().getResources().getDimension(R.dimen.read_book_margin_top_height);

        ReadInfo mReadInfo = ReaderApplication.getContext().getReadInfo();
        if (mReadInfo != null){
            // Touch points are shifted by the left and top margins so they line up with the x and
            // y used when drawing text, which start at 0.
            mStartX = mReadInfo.startX - mMragin;
            mStartY = mReadInfo.startY - mMargin_top;
            mEndX = mReadInfo.stopX - mMragin;
            mEndY = mReadInfo.stopY - mMargin_top;
        }

        if (mStartX < 35)
            mStartX = 35;

        LogUtils.e("sX:"+mStartX+"/sY:"+mStartY+"/X:"+mEndX+"/Y"+mEndY);

        boolean longPress = ReaderApplication.getContext().getLongPressRead();
        // ascent is negative, so -fontHeight below is the distance from a line's top to its
        // baseline.
        float fontHeight = mPaint.ascent();
        float textHeight = mPaint.getTextSize();
        //一行内容可能不能放下整个段落，需要分多次绘制
        for (int i = mParams.offset; ; ) {//段落内循环（绘制一段落内容）
            // breakText确定从i开始的字符，在maxwidth宽度上最多能放下多少字符
            int needChars = mPaint.breakText(mContent, i, mLength, true, mWidth, null);
            // Example: ascent -30, text size 40, line space 10, line_start 2 and one line drawn
            // give y = 30 + 3 * 50 = 180, so linetop is 140 and lineButtom is 191.2.
            float y = -fontHeight + (mParams.line_start + linesDrawn) * (textHeight + mLineSpace);//行基线y值

            float mTextHeight = textHeight + mLineSpace;  //行高

            float linetop = y - textHeight; //行顶
            float lineButtom = y + 0.28f * textHeight;//行底

            // With a null canvas nothing is drawn but lines still advance, so the loop only
            // measures how many lines the block takes on this page.
            if (canvas != null) {
                canvas.drawText(mContent, i, i + needChars, 0, y, mPaint);
                DimenUtil.dip2px(ReaderApplication.getContext(),textHeight);
                float leftWidth = DimenUtil.dip2px(ReaderApplication.getContext(),7);
                float leftHeight = DimenUtil.dip2px(ReaderApplication.getContext(),5);
                String line = mContent.substring(i,i+needChars);
                if (longPress) {
                    LogUtils.e("linebottom"+lineButtom+"mstartY"+mStartY+"行高:"+mTextHeight);
                    RectF mRectF = new RectF();
                    LogUtils.e("lineTop:"+linetop+"/startY:"+mStartY+"/lineBottom:"+lineButtom);
                    // This line holds the selection start when the start y lies between its top
                    // and bottom.
                    if (linetop <= mStartY && mStartY <= lineButtom && lineButtom - mStartY <= mTextHeight){//第一行定点选择
                        // The selection maths treats every character as exactly one text size
                        // wide. Start x 95 with text size 40 gives left 80, which is column 2.
                        mRectF.left = (int) (mStartX/textHeight)*textHeight;
                        mRectF.top = linetop;
                        mRectF.bottom = lineButtom;
                        if ((mEndY - mStartY) <= mTextHeight) {//同行按钮
                            // When start and end lie within one line height, the selection stops
                            // at the end x and the right handle is drawn there; otherwise it runs
                            // to the line's end, needChars columns wide.
                            mRectF.right = mEndX ;
                            canvas.drawBitmap(right,mRectF.right,linetop,null);
                        } else {//多行按钮
                            mRectF.right = needChars * textHeight;
                        }

                        // Out-of-range columns throw inside substring, and the catch then keeps
                        // the whole line as the selected text.
                        try{
                            line = line.substring((int)(mRectF.left/textHeight),(int)(mRectF.right/textHeight));
                        }catch (Exception e){

                        }
                        // The left handle is drawn 7 dip left of and 5 dip above the selection's
                        // top-left corner.
                        canvas.drawBitmap(left,mRectF.left-leftWidth,linetop-leftHeight,null);

                        ReaderApplication.getContext().setContent(true, line);

                        LogUtils.e("第一行:" + mRectF.left + "/" + mRectF.right + "/" + mRectF.top + "/" + mRectF.bottom);
                    }

                    if ((mEndY - mStartY) > lineButtom - linetop) {//第二行多行绘制
                        LogUtils.e("多行绘制");
                        // A line whose bottom lies between the start and end y, and not within one
                        // line height below the start, is selected whole.
                        if (lineButtom < mEndY && lineButtom > mStartY){//中间行
                            if (!(((lineButtom - mStartY) > 0) && ((lineButtom - mStartY) < mTextHeight))) {
                                mRectF.left = 0;
                                mRectF.top = linetop;
                                mRectF.bottom = lineButtom;
                                mRectF.right = needChars * textHeight;
                                ReaderApplication.getContext().setContent(true, line);
                                LogUtils.e("中间:" + mRectF.left + "/" + mRectF.right + "/" + mRectF.top + "/" + mRectF.bottom);
                            }
                        }

                        if (linetop < mEndY || mEndY < lineButtom)//结尾行
                        {
                            // The end line is the one whose bottom lies within one line height
                            // below the end y. It is cut at the end column: end x 130 with text
                            // size 40 gives a right edge of 120 and keeps 3 characters.
                            if (((lineButtom - mEndY) > 0) && ((lineButtom - mEndY) < mTextHeight)) {
                                mRectF.left = 0;
                                mRectF.top = linetop;
                                mRectF.bottom = lineButtom;
                                mRectF.right = (int) (mEndX/textHeight)*textHeight;
                                try{
                                    line = line.substring(0,(int) (mEndX/textHeight));
                                }catch (Exception e){

                                }
                                canvas.drawBitmap(right,mRectF.right,linetop,null);
                                ReaderApplication.getContext().setContent(true, line);
                                LogUtils.e("结尾:" + mRectF.left + "/" + mRectF.right + "/" + mRectF.top + "/" + mRectF.bottom);
                            }
                        }
                    }

                    // The shade is a semi-transparent gray; afterwards the colour is set back to
                    // black because this is the same paint that draws the text.
                    mPaint.setColor(ReaderApplication.getContext().getResources().getColor(R.color.gray));
                    mPaint.setAlpha(110);
                    canvas.drawRect(mRectF,mPaint);
                    mPaint.setColor(Color.BLACK);
                }
            }
            // Moves past the characters just placed on this line.
            i += needChars;
            linesDrawn++;

            if (i >= mLength) {
                blockFinished = true;
            }
            if (linesDrawn >= mParams.remainLines) {
                lineFull = true;
            }
            // With 5 lines left, a block needing 3 lines leaves 2, one needing exactly 5 gives 0,
            // and one needing 7 stops after 5 and gives -1.
            if (lineFull && blockFinished) {
                mRemainLinesTemp = 0;
                break;
            } else if (lineFull) {
                mRemainLinesTemp = -1;
                break;
            } else if (blockFinished) {
                mRemainLinesTemp = mParams.remainLines - linesDrawn;
                break;
            }
        }
    }

}
