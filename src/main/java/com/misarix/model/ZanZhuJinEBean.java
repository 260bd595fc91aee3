package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Amount options list; the money value is text and must be parsed before any arithmetic.
 */
public class ZanZhuJinEBean extends BaseBean {
    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String moneycount;
        public String productid;
    }
}
