package com.misarix.model;

import java.io.Serializable;

/**
 * 书籍（文字书、漫画、听书），服务器返回并存在本地书架数据库。
 * rd 以 "1" 开头为文字书，"4" 漫画，"5" 听书；WIFI 传的书 rd 超过 8 位。
 */
public class Book implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 同步到本地时的默认 nd */
    public static final int DefaultNd = 0;

    public String rd;// 书籍 id
    public String resourceid;
    public String name;
    public String resName;// 书名
    public String author;
    public String imgUrl;// 封面
    public String resImgUrl;
    public String resInfo;
    public String introLon;// 内容简介
    public String fee;
    public String isFee;
    public String isBuy;
    public String isDown;
    public String isFinish;// 1 完本 2 连载 3 完结
    public String firstChapterId;
    public String maxChapterIndex;
    public String newChapterIndex;
    public String newChapterName;
    public String newChapterUpdateTime;
    public String chapterIndex;// 更新接口返回的最新章节
    public String updateTime;
    public String buyTime;
    public String select_time;// 最近阅读时间
    public String androidadverurl;// 广告地址
    public String chooseId;// 当前书源
    public String isupload;
    public String is_recomment = "";// 推荐(1 是)
    public String book_update;// 1 有更新
    public String book_folder_name = "0";// 所属文件夹，"0" 表示不在文件夹中
    public String book_folder_type = "";// 文件夹名
    public String show = "true";
    public String chapter_select = "";// 听书：当前章节
    public String chapter_play_time = "";// 听书：播放位置
    public int comic_read_chapter_index = 1;// 漫画：阅读的话
    public int comic_read_content_index = 1;// 漫画：阅读的页
    public int isOnline;
    public int isweb;
    public int playtimes;
    public int reviewCount;
    public int prop;
    public int prop_count;
    public int ranking;
    public int recommend;
    public int nd;
    public String pd;
    public String errMsg;
    /** 本地：书架管理中是否选中 */
    public boolean isSelected;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFinish() {
        return isFinish;
    }

    public String getNewChapterIndex() {
        return newChapterIndex;
    }

    public void setNewChapterIndex(String newChapterIndex) {
        this.newChapterIndex = newChapterIndex;
    }

    public void setNd(int nd) {
        this.nd = nd;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }
}
