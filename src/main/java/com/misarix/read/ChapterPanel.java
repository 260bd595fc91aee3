/*
 * Holds one chapter's raw bytes, cuts them into ChapterBlock paragraphs and pages them so that one
 * page can be drawn at a time. setBase must run before sliceBlock, because
 * ReadBookHelper.sliceBlock copies the paint, width and line spacing into every block. The calls
 * go loadContent, sliceBlock, slicePages, then setCurrentIndex and draw. slicePages stores where
 * each page begins, and draw replays the block layout from that point.
 */
package com.misarix.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;

import com.misarix.model.Chapter;
import com.misarix.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 每页的排版类，它把章节的所有内容一次性排版成多页
 * <ul>
 * <li>slicePages 分页
 * <li>draw 绘制第index页
 * <li>getPageCount 分成了多少页
 * </ul>
 */
public class ChapterPanel extends TextPanel {
	/** 每页中每个Block的起始位置和容纳的行数 */
	public static class BlockParams {
		/** 该行的偏移量，一行当中可能有几个Block，当Block的起始位置在该行中间时，就有偏移量 */
		public int offset;
		/** 每个Block在某一页中的起始行 */
		public int line_start;
		/** 当前页剩余的行数 */
		public int remainLines;

		public BlockParams(int off, int start, int lines) {
			this.offset = off;
			this.line_start = start;
			this.remainLines = lines;
		}

	}

	/** 每页的参数，起始的BlockIndex和在该Block的偏移量 */
	public static class PageParams {
		/** 起始的BlockIndex */
		public int mBlockIndex;
		/** 在该Block的偏移量 */
		public int mBlockOffset;
		/** 字符串在整个章节内容中的起始位置 */
		public int mStart;
	}

	/** 每页的参数（blockIndex, blockOffset）数组，每页中的第一个字的位置 */
	private SparseArray<PageParams> mPageParams = new SparseArray<PageParams>();
	/** 总页数 */
	private int mPageCount = 1;
	/** 当前章节数据源 */
	private byte[] mChapterContent;
	/** 当前Index */
	private int mCurrentIndex;
	/** 每页最多行数（每页可以容纳的字符行数） */
	private int mMaxLines;
	/** 章节的所有Block */
	private Vector<ChapterBlock> mBlocks;
	private Context mContext;
	private Chapter mChapter;
	private static final String TAG = "ChapterPanel";

	/** 设置当前绘制的Index */
	public void setCurrentIndex(int index) {
		this.mCurrentIndex = index;
	}

	/** Index页的起始位置在该章中的位置 */
	public int getStart(int index) {
		// Keys run from 0 to pageCount-1, as written by ReadBookHelper.fillPage. mStart is the
		// block's raw start plus the page's offset into that block.
		PageParams params = mPageParams.get(index);
		return params.mStart;
	}

	public Chapter getChapter() {
		return mChapter;
	}

	/** 对Chapter的内容进行Block分割 */
	public void sliceBlock() {
		// With empty content nothing is rebuilt, and any earlier blocks stay in place.
		if (!contentEmpty()) {
			if (mBlocks != null) {
				mBlocks.clear();
				mBlocks = null;
			}
			mBlocks = ReadBookHelper.sliceBlock(this, mChapterContent, mChapter);
		}
	}

	/** 判断是否empty */
	public boolean contentEmpty() {
		return mChapterContent == null || mChapterContent.length == 0;
	}

	/** 回收内容数据源 */
	public void recycle() {
		mChapterContent = null;
		mPageParams.clear();
	}

	/** 分页 */
	public void slicePages(Paint paint, int width, int maxLines) {
		if (!contentEmpty()) {
			this.mMaxLines = maxLines;
			// Rebuilds all page parameters. With empty content the previous count is kept, and
			// that count starts at 1.
			mPageCount = ReadBookHelper.fillPage(paint, mPageParams, mBlocks, width, maxLines);
			LogUtils.e("maxLines:" + mMaxLines + "/pageCount:" + mPageCount + "/宽度:" + width);
		}
	}

	/** 一本小说分成了多少页 */
	public int getPageCount() {
		return mPageCount;
	}

	public ChapterPanel(Context contex) {
		mContext = contex;
	}

	public ChapterPanel(Context context, Chapter chapter) {
		this.mContext = context;
		this.mChapter = chapter;
	}

	/** 加载本地文件内容 */
	public void loadContent() {
		// A bookId longer than 8 characters is read through getWiFiLocalContent with the whole
		// chapter. A shorter id is read through getLocalContent with bookId and zd.
		if (mChapter.bookId.length() > 8) {
			mChapterContent = ChapterLoader.getWiFiLocalContent(mChapter);
		} else {
			mChapterContent = ChapterLoader.getLocalContent(mChapter.bookId, mChapter.zd);
		}
		LogUtils.i("BOOK" + mChapter.bookId + "chapter" + mChapter.zd + "  读取本地内容:" + mChapterContent);
	}

	/** 判断章节内容是否为空 */
	public boolean contentExist() {
		return TextUtils.isEmpty(mChapter.content);
	}

	@Override
	public void draw(Canvas canvas) {
		if (mBlocks == null || mBlocks.size() == 0) {
			return;
		}
		PageParams params = mPageParams.get(mCurrentIndex);
		int blockCount = mBlocks.size();
		int maxLines = this.mMaxLines;
		int remainLines = maxLines;
		// This starts at 0 because remainLines equals maxLines, so the page's first block begins
		// on the top line.
		int line_start = maxLines - remainLines;
		new ArrayList<BlockParams>();
		int count = blockCount;
		
		for (int i = params.mBlockIndex; i < count; i++) {
			
			int offset = 0;
			// Only the page's first block resumes part-way, at the character offset where the
			// previous page stopped. Later blocks start from their beginning.
			if (params.mBlockIndex == i) {
				offset = params.mBlockOffset;
			}
			ChapterBlock block = mBlocks.get(i);
			block.setDrawParams(new BlockParams(offset, line_start, remainLines));
			block.draw(canvas);

			remainLines = block.getRemainLinesTemp();
			if (remainLines > 0) {
				// 最后一块的情况
				if (i == count - 1) {
					break;
				}
				line_start = maxLines - remainLines;
			} else if (remainLines == 0 || -1 == remainLines) {
				break;
			}

		}
	}

	/** 获得章节内容 */
	public String getContent() {
		String content = "";

		final int length = mChapterContent.length;

		byte[] bt = new byte[length];

		System.arraycopy(mChapterContent, 0, bt, 0, length);

		try {
			content = new String(bt, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}

	/** 获取子章节内容 */
	public String getSubContent(int start, int count) {
		String subContent = "";

		// The count is clamped to the bytes left after start. With 100 bytes, start 90 and count
		// 20, only 10 bytes are decoded.
		final int length = start + count < mChapterContent.length ? count : mChapterContent.length - start;

		byte[] bt = new byte[length];

		System.arraycopy(mChapterContent, start, bt, 0, length);

		try {
			subContent = new String(bt, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return subContent;
	}

	/** 获取对应页数 */
	public int getPageIndex(int start) {
		// Finds the page whose start is at or before the given position and before the next page's
		// start. A position matching no earlier range falls through to the last page, and with no
		// pages the result is 0.
		int offset = 0;
		int pageCount = mPageParams.size();

		for (int i = 0; i < pageCount; i++) {

			if (i == pageCount - 1) {

				offset = i;
				break;
			}

			PageParams currentPageParams = mPageParams.get(i);
			PageParams nextPageParams = mPageParams.get(i + 1);

			if (start >= currentPageParams.mStart && start < nextPageParams.mStart) {
				offset = i;
				break;
			}
		}
		return offset;
	}

}
