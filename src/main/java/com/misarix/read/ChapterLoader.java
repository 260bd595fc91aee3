/*
 * Reads a chapter's raw bytes from local storage, either as a byte range of a WiFi-transferred
 * book file or as a whole per-chapter file. Both readers return null when the file is absent or
 * reading throws an IOException.
 */
package com.misarix.read;

import com.misarix.memory.BookFileStorage;
import com.misarix.model.Chapter;
import com.misarix.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ChapterLoader {

    public static void getNetContent(String book_id, String chapter_id){
    }

    /**
     * Reads the range [start_byte, end_byte) of the file named by bookName in the wifi_book
     * folder; start 100 and end 612 read 512 bytes from offset 100.
     */
    public static byte[] getWiFiLocalContent(Chapter chapter){
        byte[] buffer = null;
        File file = new File(BookFileStorage.checkBookFolder("wifi_book").toString()+"/"+chapter.bookName);
        LogUtils.e("file://"+file.toString());
        if (file.exists() && !file.isDirectory()) {//本地获取
            RandomAccessFile fis = null;
            try {
                fis = new RandomAccessFile(file,"r");
                //文件开始读取起始位置
                if (chapter.start_byte == null){
                    chapter.start_byte="0";
                }
                // Both offsets must parse as ints; a NumberFormatException is not caught by the
                // IOException handler.
                int begin = Integer.parseInt(chapter.start_byte);
                //文件末尾位置
                int end = Integer.parseInt(chapter.end_byte);
                //读取长度
                int len=end- begin;
                fis.seek(begin);
                buffer = new byte[len];
                fis.read(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        // Runs in finally, so the file is closed whether or not the read
                        // succeeded.
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;

    }

    /**
     * Reads the whole chapter file, sizing the buffer from available(); book_id and chapter_id
     * pick the path through BookFileStorage.
     */
    public static byte[] getLocalContent(String book_id, String chapter_id){
        byte[] buffer = null;
        File file = new File(BookFileStorage.getChapterFilePath(book_id,chapter_id));
        if (file.exists() && !file.isDirectory()) {//本地获取
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                int length = fis.available();
                buffer = new byte[length];
                fis.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;

    }

}
