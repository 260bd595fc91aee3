package com.misarix.net.bean;

import java.util.List;

/**
 * 书评动态列表
 */
public class DynamicListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String nickName;
            private String head;
            private String content;
            private String addTime;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHead() {
                return head;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
