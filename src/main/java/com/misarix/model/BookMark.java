package com.misarix.model;

import java.io.Serializable;

/**
 * 书签，存在本地数据库
 */
public class BookMark implements Serializable {

    private static final long serialVersionUID = 1L;

    public String book_id;
    public String chapter_id;
    public String chapter_title;
    public int chapterIndex;
    public int chapterCount;
    public int start;// 在章节中的开始位置
    public String content;// 书签处的一段文字
    public String time;
}
