package com.misarix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 书架文件夹里的书格：长按拖动一本书，松手时适配器从 reorderItems(原位置, 手指下的格子) 得知落点，
 * 拖出格子外时落点为 -1（INVALID_POSITION），表示把书移出文件夹。书格本身不在拖动中交换位置。
 */
public class BookFolderView extends DragGridView {

	public BookFolderView(Context context) {
		super(context);
	}

	public BookFolderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDragOver(int position) {
		getDragAdapter().reorderItems(mStartPosition, position);
		mDragPosition = position;
	}
}
