package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

/**
 * 漫画一话的内容（图片地址列表）
 */
public class CartoonContent extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        public String errCode;// 2007 需要付费
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
