package com.misarix.model;

import java.io.Serializable;

/**
 * 章节（服务器返回的章节目录/内容，或 WIFI 传书按字节范围拆出的章节），存在本地数据库
 */
public class Chapter implements Serializable {

    private static final long serialVersionUID = 1L;

    public String zd;// 章节 id
    public String rd;
    public String bookId;// 所属书籍 rd
    public String bookName;// WIFI 传书的文件名
    public String chapterIndex;
    public String chapterName;
    public String content;
    public String isFree;// 0 免费
    public String price;
    public String chapter_isDown;// 1 已下载
    public String select;// 0 当前选中
    public String chapterEncoding;// WIFI 传书的编码
    public String start_byte;// WIFI 传书中的开始字节
    public String end_byte;
}
