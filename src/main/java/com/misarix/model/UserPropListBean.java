package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * Prop response holding the catalogue, the user's gift counts and a price total.
 */
public class UserPropListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public ArrayList<PropListBean> propList;
        /**
         * This UserPropList is the nested class below, not com.misarix.model.UserPropList,
         * because the nested name shadows it.
         */
        public ArrayList<UserPropList> userPropList;
        /**
         * Held as a double, unlike the int unit prices in PropListBean.
         */
        public double price;

        public static  class UserPropList{
            public int give_counts;//    赠送数量
            public int purchase_counts;//  购买数量
            public String id;//   礼品ID
            public String title;
        }
        public static  class PropListBean{
            public int id;//  道具ID
            public String content;//  道具描述
            public int had_counts;//  拥有数量
            public int price;//   道具单价
            public String select_url ;//  选中图片Url
            public String title;//   道具名称
            public String url;//    图片Url
            /**
             * UI selection state, false by default.
             */
            public boolean isSelect;

        }
    }
}
