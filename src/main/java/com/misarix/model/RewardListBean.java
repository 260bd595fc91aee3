package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

/**
 * Reward list response; entries add time and content to the fields of RewardBean.
 */
public class RewardListBean extends BaseBean{

    /**
     * Log tag built from the class name with a trailing colon.
     */
    private static final String TAG = RewardListBean.class.getSimpleName() + ":";

    public DataEntity data;

    public  static  class  DataEntity{
        public List<ListEntity> list;
        public  static class  ListEntity{
            public String head;
            public String nickName;
            public int price;
            public String userId;
            public String time;
            public String content;

        }
    }
}
