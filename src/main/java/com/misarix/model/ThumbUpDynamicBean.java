package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Like-notification list; entries hold server fields and UI state together.
 */
public class ThumbUpDynamicBean extends BaseBean{
    public ArrayList<DataEntity> data;

    public static class DataEntity {

        public  String content;
        public  String createTime;
        public  String delete;
        public  String dynamicId;
        public  String head;
        public  String id;
        public  String imgUrl;
        public  String isAuthentication;
        public  String isVip;
        public  String userId;
        public  String userNickName;
        public  String vipLv;
        /**
         * Local UI flags rather than server values; both default to false in a new entry.
         */
        public boolean isSelected;
        public boolean isShow;
    }
}
