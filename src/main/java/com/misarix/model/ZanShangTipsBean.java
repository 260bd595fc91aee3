package com.misarix.model;

import com.misarix.net.bean.BaseBean;

/**
 * 打赏提示语和阅币充值打折
 */
public class ZanShangTipsBean extends BaseBean {
    public DataEntity data;

    /**
     * Both fields are text; istip is a flag that callers compare as a string.
     */
    public static class DataEntity{
        public String adurl;
        public String istip;
    }
}
