/*
 * Response wrapper carrying a book's chapter list in data.
 */
package com.misarix.net.bean;

import com.misarix.model.Chapter;

import java.util.ArrayList;

public class DownloadBookBean extends BaseBean {
    public ArrayList<Chapter> data;//章节表
}
