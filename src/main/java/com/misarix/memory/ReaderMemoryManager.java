/*
 * Persists a downloaded book: its chapters are written to storage, then the book's database row is
 * marked as downloaded.
 */
package com.misarix.memory;

import android.content.Context;

import com.misarix.memory.db.ReaderDBManager;
import com.misarix.net.bean.DownloadBookBean;

import java.io.IOException;

/**
 * 本地数据和SD卡管理类
 */
public class ReaderMemoryManager {

    /**
     * 保存已下载的章节
     */
    public static void saveDownloadBook(Context context, String book_id, DownloadBookBean dbean) throws IOException {
        // A null bean skips both steps. An IOException from saving propagates and skips the
        // database update.
        if (dbean != null) {
            // The boolean returned by saveBook is not checked, so the status "1" is written after
            // any call that does not throw.
            BookFileStorage.saveBook(book_id, dbean.data);
            //更新数据库的状态 为已下载
            ReaderDBManager.updateDownloadBook(context.getContentResolver(), book_id.toString(), "1");
        }
    }

}
