package com.misarix.model;

import com.misarix.net.bean.BaseBean;

/**
 * Sign-in state response; hadSign defaults to false when data omits it.
 */
public class SignFlagBean extends BaseBean {
    public DataEntity data;

    public static class DataEntity {
        public String adImg;
        public String adLink;

        public String author;
        public String content;

        public boolean hadSign;
    }
}
