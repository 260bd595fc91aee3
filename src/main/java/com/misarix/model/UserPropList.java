package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

/**
 * Prop list response with prop counts and prices held as ints.
 */
public class UserPropList extends BaseBean{
    /**
     * Log tag built from the class name with a trailing colon.
     */
    private static final String TAG=UserPropList.class.getSimpleName()+":";
    public DataEntity data;

    public static class DataEntity{
        public List<UserPropListEntity> userPropList;
        public static class UserPropListEntity{
            public int id;
            public int price;
            public int had_counts;
            /**
             * Title plus two image URLs, one for the normal state and one for the selected state.
             */
            public String title;
            public String url;
            public String select_url;
        }
    }
}
