package com.misarix.downloadzip;

/**
 * 整本下载任务:书籍id、书名、压缩包地址与进度(-1 失败,100 完成)。
 */
public class DownloadTask {
    private String bookId;
    private String name;
    private String url;
    private int progress;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "DownloadTask{bookId=" + bookId + ", name=" + name + ", url=" + url + ", progress=" + progress + "}";
    }
}
