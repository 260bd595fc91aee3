/*
 * A response bean whose data wraps a list of ChapterListen objects together with price and
 * priceType strings. BookListenInfo is an inner class, so each instance keeps a reference to its
 * enclosing bean.
 */
package com.misarix.net.bean;

import com.misarix.model.ChapterListen;

import java.util.ArrayList;

public class ListenChapterBean extends BaseBean {
    public BookListenInfo data;

    public class BookListenInfo{
        public ArrayList<ChapterListen> chapters;
        public String price;
        public String priceType;
    }

}
