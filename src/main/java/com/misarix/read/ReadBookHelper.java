/*
 * Turns raw chapter bytes into paragraph blocks and lays the blocks out into pages line by line.
 * sliceBlock cuts at newlines. The page-level fillPage walks the blocks, asks each block's
 * fillPage to consume lines, and records where every page begins. The block-level fillPage
 * measures lines with Paint.breakText and advances the block's mCharPosition, which lets a
 * paragraph continue on the next page.
 */
package com.misarix.read;

import android.graphics.Paint;
import android.util.SparseArray;

import com.misarix.model.Chapter;

import java.util.Vector;

/**
 * 小说阅读辅助类
 */
public class ReadBookHelper {
	/** Log tag */
	static private final String TAG = "ReadBookHelper";

	/**
	 * 将章节内容分割成段落
	 * 
	 * @param panel
	 *            章节面板
	 * @param bytes
	 *            文件原始内容
	 * @return 小说段落集
	 */
	public static Vector<ChapterBlock> sliceBlock(ChapterPanel panel, byte[] bytes, Chapter chapter) {

		final Vector<ChapterBlock> blocks = new Vector<ChapterBlock>();

		ChapterBlock block = null;

		// Each block runs from its first byte through its newline, inclusive. The last block ends
		// at the final byte even without a newline: for a, b, newline, c, d the blocks cover 0–2
		// and 3–4. Empty input gives no blocks.
		for (int i = 0, newBlock = 1; i < bytes.length; i++) {
			// 开启新段落
			if (newBlock == 1) {
				block = new ChapterBlock();
				block.setBase(panel.mPaint, panel.mWidth, panel.mLineSpace);

				// 源文件起始断点位置
				block.mStart = i;
				newBlock = 0;
			}
			// 段尾
			if ('\n' == bytes[i] || i == bytes.length - 1) {
				// 源文件结束断点位置
				block.mEnd = i;

				int length = block.mEnd - block.mStart + 1;
				// 截取的段落内容
				byte[] data = new byte[length];
				// 从缓存中复制段落内容
				System.arraycopy(bytes, block.mStart, data, 0, length);

				// 设置段落内容
				block.setContent(data, chapter);
				blocks.add(block);

				newBlock = 1;
			}
		}
		return blocks;
	}

	/**
	 * 将段落按页排版
	 * @param paint
	 *            For Measure text width
	 * @param params
	 *            Page Param start from (0,0)
	 * @param blocks
	 *            所有的blocks
	 * @param width
	 *            每行的宽度
	 * @param maxLines
	 *            每页的最大行数
	 * @return 整个章节的页数
	 */
	public static int fillPage(Paint paint, SparseArray<ChapterPanel.PageParams> params, Vector<ChapterBlock> blocks, int width, int maxLines) {
		// 清空之前的缓存数据
		params.clear();

		// 该章节的页数，从0开始计数
		int pageNum = 0;

		// 段落数
		int blockNum = blocks.size();
		// 固定每页里满行数maxLines
		// 每页剩余行数
		int remainLines = maxLines;

		for (int i = 0, newPage = 1; i < blockNum; i++) {
			// 是否新的一页
			// 新的一页需要判断第一个block的offset
			if (newPage == 1) {
				ChapterPanel.PageParams param = new ChapterPanel.PageParams();

				// 当前页数对应的blockIndex
				param.mBlockIndex = i;
				// 当前block的起始位置,因为可能有一点offset
				param.mBlockOffset = blocks.get(i).mCharPosition;
				// 对应整个章节的startIndex
				param.mStart = param.mBlockOffset + blocks.get(i).mStart;
				// 设置页数对应索引对应得页数参数
				params.put(pageNum, param);

				newPage = 0;
			}
			remainLines = blocks.get(i).fillPage(remainLines);
			// A positive result leaves room for the next block. 0 closes the page exactly at the
			// block's end. -1 closes the page, and i-- revisits the same block. A final block with
			// lines left still counts as a page.
			if (remainLines > 0) {
				// 最后一块的情况
				if (i == blockNum - 1) {
					pageNum++;
					remainLines = maxLines;
					newPage = 1;
				}
			} else if (remainLines == 0) {
				pageNum++;
				remainLines = maxLines;
				newPage = 1;
			} else if (-1 == remainLines) {
				pageNum++;
				// 该block没排完，下一页从该block再开始
				i--;
				remainLines = maxLines;
				newPage = 1;
			}
		}
		return pageNum;
	}

	/**
	 * 将单个段落放进一个页面
	 * 
	 * @param block
	 *            段落
	 * @param remainLines
	 *            当前页剩余行数
	 * @return 页面没放完返回-1 放完后返回剩余行数
	 */
	public static int fillPage(ChapterBlock block, int remainLines) {
		int forwardLines = 0;
		int measureLines = 0;
		boolean blockEnd = false;
		boolean pageEnd = false;

		int contentLength = block.mContent.length();
		do {

			// breakText returns how many characters from mCharPosition fit within the width, so
			// each pass consumes one line.
			int measure = block.mPaint.breakText(block.mContent, block.mCharPosition, contentLength, true, block.mWidth,
					null);
			block.mCharPosition += measure;

			measureLines++;

			forwardLines = measureLines;

			if (block.mCharPosition >= contentLength) {
				// 段落已全部排完
				blockEnd = true;
			}
			if (measureLines >= remainLines) {
				pageEnd = true;
			}

			if (blockEnd && pageEnd) {
				return 0;
			} else if (pageEnd) {
				return -1;
			} else if (blockEnd) {
				forwardLines = remainLines - forwardLines;
				break;
			}

		} while (true);
		return forwardLines;
	}

}
