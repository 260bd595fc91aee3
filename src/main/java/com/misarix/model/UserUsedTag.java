package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Tag list response; each entry holds a label id and name as text.
 */
public class UserUsedTag extends BaseBean {
    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String labelId;
        public String labelName;
    }
}
