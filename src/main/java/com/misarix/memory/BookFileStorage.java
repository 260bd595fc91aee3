/*
 * Stores book chapters as files under a root folder, with one folder per book id and one file per
 * chapter id inside it. The path helpers build those locations, and saveBook loops over chapters
 * through saveChapter, which makes sure the folder exists before writing each chapter's content.
 * deleteBook removes a whole folder, while deleteChapter first asks ReaderManager whether the
 * chapter is recorded. parseFileSize formats byte counts for the storage figures that report free
 * SD space and the space used by the reader.
 */
package com.misarix.memory;

import android.content.Context;
import android.text.TextUtils;

import com.misarix.app.ReaderApplication;
import com.misarix.model.Chapter;
import com.misarix.ui.activity.manager.ReaderManager;
import com.misarix.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 书籍管理类
 */
public class BookFileStorage {

    /**
     * 文件大小的计算
     */
    public static String parseFileSize(long fileS) {
        String fileSizeString = "";
        // Values above 1 GiB are shown in G. For example, 3221225472 bytes gives "3.00G", while
        // exactly 1073741824 bytes is not greater and gives "1024.00M".
        if (fileS > 1024 * 1024 * 1024) {
            double dsize = (double) fileS / (1024 * 1024 * 1024);
            fileSizeString = String.format("%.2fG", dsize);
        } else {
            // Sizes under 1 GiB, even very small ones, are still shown in M: 524288 bytes gives
            // "0.50M".
            double dsize = (double) fileS / (1024 * 1024);
            fileSizeString = String.format("%.2fM", dsize);
        }
        return fileSizeString;
    }

    /**
     * 书籍文件夹路径
     */
    public static final String getBookFolderPath(String book_id) {
        // Layout is root/book_id, and each chapter file sits directly inside it.
        return FileUtils.getRootPath() + File.separator + book_id;
    }

    /**
     * 章节文件路径
     */
    public static final String getChapterFilePath(String book_id, String chapter_id) {
        return getBookFolderPath(book_id) + File.separator + chapter_id;
    }

    /**
     * 获取可用SD空间
     */
    public static String getAvailableStore() {
        long availStore = FileUtils.getAvailableStore(FileUtils.getSDCardPath());
        return parseFileSize(availStore);
    }

    public static String getReaderUsedStore() {
        // If measuring fails, the plain string "0" is returned rather than a formatted value such
        // as "0.00M".
        String docu_size = "0";
        try {
            long file_bytes = FileUtils.getUsedStore(FileUtils.getRootPath());
            docu_size = parseFileSize(file_bytes);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return docu_size;
    }


    /**
     * 保存书籍
     */
    public static boolean saveBook(String book_id, ArrayList<Chapter> chapters) throws IOException {
        // An empty or null book id returns false before any chapter is touched.
        if (TextUtils.isEmpty(book_id)) {
            return false;
        }
        // The method returns true once the loop ends, whatever each saveChapter call returned. An
        // IOException from any chapter stops the loop and skips the remaining chapters.
        int size = chapters.size();
        for (int i = 0; i < size; i++) {
            saveChapter(book_id, chapters.get(i));
        }
        return true;
    }

    /**
     * 保存章节
     */
    public static boolean saveChapter(String book_id, Chapter chapter) throws IOException {

        // chapter.zd serves as the chapter's file name, so a chapter without it is skipped and
        // reports false.
        if (TextUtils.isEmpty(chapter.zd)) {
            return false;
        }
        String path = getChapterFilePath(book_id, chapter.zd);
        // checkBookFolder creates the book folder when it is missing; the write only happens if
        // the folder exists afterwards.
        File book = checkBookFolder(book_id);
        if (book.exists()) {
            File file = new File(path);
            // An empty file is created when none exists at the path, and the write below then
            // fills it with chapter.content.
            if (!file.exists() || file.isDirectory()) {
                file.createNewFile();
            }
            // The method's result is whatever the write reports.
            return FileUtils.writeFileSdcardFile(book.getPath() + File.separator + chapter.zd, chapter.content);
        } else {
            return false;
        }
    }

    /**
     * 删除指定书籍
     */
    public static boolean deleteBook(String book_id) {
        if (TextUtils.isEmpty(book_id)) {
            return false;
        }
        // Returns true for any non-empty id, whether or not a folder existed to delete.
        File file = new File(getBookFolderPath(book_id));
        FileUtils.delete(file);
        return true;
    }

    /**
     * 检测书籍文件夹是否存在 不存会创建
     */
    public static File checkBookFolder(String book_id) {
        // Both saveChapter and outside callers use this to get the book folder as a File.
        return FileUtils.checkFolder(getBookFolderPath(book_id));
    }

    /**
     * 删除章节
     */
    public static boolean deleteChapter(String book_id, String chapter_id) {
        // Uses the application context, so this can be called without an Activity.
        Context context = ReaderApplication.getContext();
        // The file is deleted only when ReaderManager reports the chapter as existing; otherwise
        // it is left alone and false is returned.
        boolean isChapterExisted = ReaderManager.checkChapterExist(context, book_id, chapter_id);
        if (isChapterExisted) {
            File file = new File(getChapterFilePath(book_id, chapter_id));
            FileUtils.delete(file);
            return true;
        } else {
            return false;
        }
    }

}
