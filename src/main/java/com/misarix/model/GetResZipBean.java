package com.misarix.model;

import com.misarix.net.bean.BaseBean;

/**
 * 书籍资源压缩包下载地址
 */
public class GetResZipBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String url;
        private String errMsg;

        public String getUrl() {
            return url;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
