package com.misarix.memory;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 应用根目录下 cache 里的子目录（不存在时创建）
 */
public class CacheDirUtils {

    public static File getDir(String name) {
        return FileUtils.checkFolder(FileUtils.getRootPath() + File.separator + "cache" + File.separator + name);
    }

    public static String getCacheDir(String name) {
        return getDir(name).getPath();
    }

    public static String getDirPath(String name) {
        return getCacheDir(name);
    }

    /**
     * 导入下载包里的一章：存为章节文件，并在当前用户（userId）的目录中记为已下载
     */
    public static void saveTextToCache(String bookId, String content, String chapterId, String userId) throws IOException {
        BookFileStorage.checkBookFolder(bookId);
        FileUtils.writeFileSdcardFile(BookFileStorage.getChapterFilePath(bookId, chapterId), content);
        ReaderDBManager.updateChapterDown(ReaderApplication.getContext().getContentResolver(), chapterId);
    }
}
