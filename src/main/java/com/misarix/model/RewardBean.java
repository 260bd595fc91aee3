package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Reward response: data wraps a list, so both data and data.list need null checks.
 */
public class RewardBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {
        public ArrayList<ListEntity> list;

        public static class ListEntity {
            public String head;
            public String nickName;
            /**
             * Price is an int, so a missing value reads as 0 rather than null.
             */
            public int price;
            public String userId;
        }
    }
}
