package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Response whose data is a list of Book; null when absent.
 */
public class RecommentBookBean extends BaseBean {
    public ArrayList<Book> data;

}
