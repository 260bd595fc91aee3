/*
 * Draws the current reading page through a BookReadPanelManager and, in edit (selection) mode,
 * lets the user drag the start or end handle of a text selection. Each drag step updates the start
 * or stop point, then a Runnable posted to the handler sends the four coordinates to the
 * application object as a ReadInfo and redraws. Lifting the finger after a move shows a copy/share
 * dialog placed above the selection. setManager must be called before drawing or touching in edit
 * mode, since both read mManager.
 */
package com.misarix.ui.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.misarix.app.ReaderApplication;
import com.misarix.model.ReadInfo;
import com.misarix.read.BookReadPanelManager;
import com.misarix.tools.DialogCreator;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.utils.LogUtils;

import java.util.Calendar;

/**
 * 阅读中间区域的view
 *
 */
public class ReadPannelView extends View {
	// 长按触发时间，800毫秒
	private static final long LONG_PRESS_TIME = 800;
	// 单击之间的最长时间间隔，300毫秒
	private static final long CLICK_SPACING_TIME = 300;

	int item;
	// 是否处于长按选择状态
	private boolean isEdit = false;

	private float left;
	private float top;
	// 单击的次数
	private int mClickCount = 0;
	// 当前点击的时间
	private long mCurrentClickTime;
	// 上一次单击的线程
	private ClickPressedThread mPrevClickThread;
	// 长按的线程
	private LongPressedThread mLongPressedThread;
	// 按下时的坐标
	private int mDownInScreenX;
	private int mDownInScreenY;
	// 事件传递中的坐标
	private int mCurrentInScreenX;
	private int mCurrentInScreenY;

	private Handler mBaseHandler = new Handler();

	private float mStartX;
	private float mStartY;
	private float mStopX;
	private float mStopY;

	private boolean moveStart = false;
	private boolean moveEnd = false;

	private Context mContext;
	private BookReadPanelManager mManager;

	private Dialog mDialog;

	private ReadbookActivity mActivity;

	public ReadPannelView(Context context) {
		super(context);
		init(context);
	}

	public ReadPannelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
	}

	public interface readClick {
		public void onClick(int item);

		public void onLongClick();
	}

	/**
	 * 长按
	 * 
	 * @param b
	 */
	public void setEdit(boolean b, float startX, float startY, float stopX, float stopY) {
		isEdit = b;
		mStartX = startX;
		mStartY = startY;
		mStopX = stopX;
		mStopY = stopY;
		// Entering edit mode opens the copy/share dialog at once; leaving it only redraws.
		if (b) {
			showDialog();
		}
		invalidate();
	}

	public void setManager(BookReadPanelManager factory, ReadbookActivity activity) {
		mManager = factory;
		mActivity = activity;
	}

	public void setIndex(int index) {
		// Example: item is 3; setIndex(-1) keeps 3 but still redraws, setIndex(3) does nothing,
		// setIndex(5) stores 5 and redraws.
		if (item != index) {
			if (-1 != index) {
				item = index;
			}
			invalidate();
		}
	}

	/**
	 * 判断是否已移动
	 * 
	 * @return 当已经移动时，返回true;当未移动时，返回false
	 */
	private boolean isMoved() {
		// Counts as moved when either axis is more than one text size from the down point; with
		// text size 40, down at x 100 and now at x 150 differ by 50, so this returns true.
		boolean isXMoved = Math.abs(mDownInScreenX - mCurrentInScreenX) <= mManager.getTextSize() ? true : false;
		boolean isYMoved = Math.abs(mDownInScreenY - mCurrentInScreenY) <= mManager.getTextSize() ? true : false;
		return !isXMoved || !isYMoved;
	}

	/**
	 * 长按后复制/分享文本
	 */
	private void showDialog() {
		// Any dialog still open is closed first so only one copy/share dialog is on screen.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.copy_msg_btn:
					String str = ReaderApplication.getContext().getContent();
					// Text is copied only when non-empty; in both cases the dialog closes, the
					// long-press state ends and the activity leaves edit mode.
					if (str.length() > 0) {
						if (Build.VERSION.SDK_INT > 11) {
							ClipboardManager clip = (ClipboardManager) mContext.getApplicationContext()
									.getSystemService(mContext.getApplicationContext().CLIPBOARD_SERVICE);
							ClipData clipData = ClipData.newPlainText("Simple text", str);
							clip.setPrimaryClip(clipData);

						} else {
							ClipboardManager clip = (ClipboardManager) mContext.getApplicationContext()
									.getSystemService(mContext.getApplicationContext().CLIPBOARD_SERVICE);
							clip.setText(str);
							if (clip.hasText()) {
								clip.getText();
							}
						}
						LogUtils.e("复制内容:" + str);
						T.makeText(mContext.getApplicationContext(), mContext.getString(R.string.copy_toast), false).show();
					}
					mDialog.dismiss();
					ReaderApplication.getContext().setLongPressRead(false);
					ReaderApplication.getContext().setContent();
					ReadbookActivity.mActivity.setReadEdit(false);
					invalidate();
					break;

				case R.id.delete_msg_btn:
					mActivity.showShareInfo();
					mDialog.dismiss();
					invalidate();
					break;

				default:
					break;
				}
			}
		};

		mDialog = DialogCreator.createLongPressReadDialog(mContext, listener);
		int[] location = new int[2];
		DisplayMetrics dm = new DisplayMetrics();
		Display mDisplay = ReadbookActivity.mActivity.getWindowManager().getDefaultDisplay();
		mDisplay.getMetrics(dm);
		// With BOTTOM gravity x is an offset from the horizontal centre, so the selection midpoint
		// minus half the screen width centres the dialog over it; start 100, stop 300 and width
		// 1080 give 200 - 540 = -340.
		location[0] = (int) ((mStartX + mStopX)) / 2 - mDisplay.getWidth() / 2;
		location[1] = (int) mStartY;
		WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.x = location[0];
		// y counts up from the bottom edge, so the dialog's bottom sits one text size above the
		// start point; height 1920, start Y 800 and text size 40 give y 1160, putting the bottom
		// at 760.
		params.y = mDisplay.getHeight() - location[1] + (int) mManager.getTextSize();
		mDialog.setCancelable(true);
		mDialog.getWindow().setAttributes(params);
		mDialog.show();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Outside edit mode nothing is tracked and false is returned, so the touch is left to
		// other handlers.
		if (isEdit) {
			mCurrentInScreenX = (int) event.getRawX();
			mCurrentInScreenY = (int) event.getRawY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mDownInScreenX = (int) event.getRawX();
				mDownInScreenY = (int) event.getRawY();
				// 记录当前点击的时间
				mCurrentClickTime = Calendar.getInstance().getTimeInMillis();
				mClickCount++;
				// 如果上一次点击的任务还未执行则移除
				if (mPrevClickThread != null) {
					mBaseHandler.removeCallbacks(mPrevClickThread);
				}
				mLongPressedThread = new LongPressedThread();
				mBaseHandler.postDelayed(mLongPressedThread, LONG_PRESS_TIME);

				break;
			}
			case MotionEvent.ACTION_UP: {
				moveStart = false;
				moveEnd = false;
				// Lifting without movement does not reopen the dialog.
				if (isMoved()) {
					showDialog();
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				mClickCount = 0;
				int X = (int) event.getRawX();
				int Y = (int) event.getRawY();
				// A drag takes the start handle when it begins within one text size of the start
				// point and the end handle is not already being dragged; moveStart or moveEnd then
				// holds that choice until the finger lifts, so the handles cannot swap mid-drag.
				if ((!moveEnd && Math.abs(X - mStartX) < mManager.getTextSize() && Math.abs(Y - mStartY) < mManager.getTextSize())
						|| moveStart) {
					if (Y - mStopY > 0 && X > mStopX) {// 起点越过终点时下移终点
						// Example: stop at (500, 600) and touch at (520, 620) give Y - stopY of 20
						// with X past stopX, so stopY becomes 620 plus the text size.
						mStopY = Y + mManager.getTextSize();
					}
					ReaderApplication.getContext().setContent();
					moveStart = true;
					mStartX = X;
					mStartY = Y;
					mPrevClickThread = new ClickPressedThread();
					// With no delay the update still runs after this event returns; the next
					// ACTION_DOWN removes one that is still pending.
					mBaseHandler.postDelayed(mPrevClickThread, 0);
				} else if ((!moveStart && Math.abs(X - mStopX) < mManager.getTextSize() && Math.abs(Y - mStopY) < mManager.getTextSize())
						|| moveEnd) {
					if (Y - mStartY < 0 && X < mStopX) {// 终点越过起点时上移起点
						mStartY = Y - mManager.getTextSize();
					}
					ReaderApplication.getContext().setContent();
					moveEnd = true;
					mStopX = (X);
					mStopY = (Y);
					mPrevClickThread = new ClickPressedThread();
					mBaseHandler.postDelayed(mPrevClickThread, 0);
				}
				mBaseHandler.removeCallbacks(mLongPressedThread);
				break;
			}
			default:
				break;
			}

		}
		return isEdit;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isEdit == false) {
			mManager.drawPage(canvas, item);
		} else {
			mManager.drawPage(canvas, item);
			int textTopLine = (int) mManager.getTextPaint().ascent();
		}
	}

	public class ClickPressedThread implements Runnable { // 点击线程

		@Override
		public void run() {

			mClickCount = 0;
			// Runs on the handler's thread, not a new thread, handing the current handle
			// coordinates to the application object before redrawing.
			ReadInfo readInfo = new ReadInfo(mStartX, mStartY, mStopX, mStopY);
			ReaderApplication.getContext().setXY(readInfo);
			invalidate();
			LogUtils.e("内容:" + ReaderApplication.getContext().getContent());
		}
	}

	public class LongPressedThread implements Runnable { // 长按线程

		@Override
		public void run() {
			mClickCount = 0;
			LogUtils.e("长按触发");
		}
	}

}
