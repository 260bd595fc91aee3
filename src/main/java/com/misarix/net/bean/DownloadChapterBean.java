/*
 * Response wrapper carrying a single chapter in data.
 */
package com.misarix.net.bean;

import com.misarix.model.Chapter;

public class DownloadChapterBean extends BaseBean {
    //章节表
    public Chapter data;
}
