/*
 * Response wrapper whose data is a public list of interest entries, each holding a text id and a
 * title.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

public class InterestClassification extends BaseBean {

    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String interestId;
        public String title;
    }
}
