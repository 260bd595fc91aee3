/*
 * Response wrapper whose data holds a price type, a price and chapters, all inside an inner class.
 */
package com.misarix.net.bean;

import com.misarix.model.Chapter;

import java.util.ArrayList;

public class ChapterInfoBean extends BaseBean {

    public BookInfoBea data;

    public class BookInfoBea {
        public String priceType;
        public String price;
        public ArrayList<Chapter> chapters;
    }
}
