package com.misarix.ui.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.misarix.model.InterstedUser;

import java.util.List;

/**
 * 感兴趣的人卡片：一次显示一张 CardItemView，向右滑或点关注按钮为关注(type 1)，向左滑或点关闭按钮为跳过(type 0)，
 * 点卡片为查看。
 */
public class CardSlidePanel extends FrameLayout {

    public interface CardSwitchListener {
        /** 正在显示第 index 张 */
        void onShow(int index);

        /** 第 index 张离开，type 0 向左，1 向右 */
        void onCardVanish(int index, int type);

        void onItemClick(View cardView, int index);
    }

    private static final int VANISH_TYPE_LEFT = 0;
    private static final int VANISH_TYPE_RIGHT = 1;

    private CardItemView mCard;
    private List<InterstedUser> mDataList;
    private int mShowing = 0;
    private CardSwitchListener mListener;
    private float mDownX;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCard = new CardItemView(context);
        addView(mCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCard.setVisibility(View.INVISIBLE);
        mCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mDataList != null && mShowing < mDataList.size()) {
                    mListener.onItemClick(mCard, mShowing);
                }
            }
        });
        mCard.closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vanish(VANISH_TYPE_LEFT);
            }
        });
        mCard.attentBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vanish(VANISH_TYPE_RIGHT);
            }
        });
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        mListener = listener;
    }

    /** 从第一张重新开始 */
    public void setShowing() {
        mShowing = 0;
    }

    public void fillData(List<InterstedUser> dataList) {
        mDataList = dataList;
        show();
    }

    /** 追加数据后继续当前位置 */
    public void appendData(List<InterstedUser> dataList) {
        mDataList = dataList;
        if (mCard.getVisibility() != View.VISIBLE) {
            show();
        }
    }

    private void show() {
        mCard.setTranslationX(0);
        mCard.disMiss();
        if (mDataList == null || mShowing >= mDataList.size()) {
            mCard.setVisibility(View.INVISIBLE);
            return;
        }
        mCard.setVisibility(View.VISIBLE);
        mCard.fillData(mDataList.get(mShowing));
        if (mListener != null) {
            mListener.onShow(mShowing);
        }
    }

    /** 当前卡片离开 */
    private void vanish(int type) {
        if (mDataList == null || mShowing >= mDataList.size()) {
            return;
        }
        int index = mShowing;
        mShowing++;
        if (mListener != null) {
            mListener.onCardVanish(index, type);
        }
        show();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > getWidth() / 20f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mCard.setTranslationX(dx);
                if (dx > 0) {
                    mCard.showRight();
                } else {
                    mCard.showLeft();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dx) > getWidth() / 3f) {
                    vanish(dx > 0 ? VANISH_TYPE_RIGHT : VANISH_TYPE_LEFT);
                } else {
                    mCard.setTranslationX(0);
                    mCard.disMiss();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
