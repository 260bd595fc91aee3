package com.misarix.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 应用在存储卡上的目录（根目录 yue_reader）与文件操作
 */
public class FileUtils {

    private static final String ROOT_NAME = "yue_reader";

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /** 应用根目录，如 /sdcard/yue_reader */
    public static String getRootPath() {
        return getSDCardPath() + File.separator + ROOT_NAME;
    }

    /** 根目录，以分隔符结尾，后面直接拼书籍 id */
    public static String getRootDir() {
        return getRootPath() + File.separator;
    }

    public static String getBookDir() {
        return getRootDir();
    }

    /** 听书音频目录，以分隔符结尾 */
    public static String getBookListenDir() {
        return getRootDir() + ROOT_NAME + File.separator;
    }

    public static String getMediaDir() {
        return checkFolder(getRootPath() + File.separator + "media").getPath();
    }

    public static String getPhotoCacheDir() {
        return checkFolder(getRootPath() + File.separator + "check_photo").getPath();
    }

    public static String getDownloadDir() {
        return getPhotoCacheDir();
    }

    public static String getVoiceCacheDir() {
        return getRootPath() + File.separator + "voice";
    }

    public static String getChatPicPath() {
        return getRootPath() + File.separator + "chat_pic";
    }

    /** 文件夹不存在时创建 */
    public static File checkFolder(String path) {
        File folder = new File(path);
        if (!folder.exists() || !folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static File createDir(String path) {
        return checkFolder(path);
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    /** 删除文件或整个文件夹 */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void deleteFile(File file) {
        delete(file);
    }

    public static void deleteFile(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    /** 以 UTF-8 写入文本 */
    public static boolean writeFileSdcardFile(String path, String content) throws IOException {
        if (content == null) {
            return false;
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
        return true;
    }

    /** 可用空间（字节） */
    public static long getAvailableStore(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** 目录占用的空间（字节） */
    public static long getUsedStore(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
