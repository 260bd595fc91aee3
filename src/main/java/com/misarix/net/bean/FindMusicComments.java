package com.misarix.net.bean;

import java.util.List;

/**
 * 动态的评论列表
 */
public class FindMusicComments extends BaseBean {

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
            private String fromUserId;
            private String nickName;
            private String headImg;
            private Integer identifyStatus;
            private String voiceUrl;
            private Integer second;
            private int listenCount;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public Integer getIdentifyStatus() {
                return identifyStatus;
            }

            public void setIdentifyStatus(Integer identifyStatus) {
                this.identifyStatus = identifyStatus;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public Integer getSecond() {
                return second;
            }

            public void setSecond(Integer second) {
                this.second = second;
            }

            public int getListenCount() {
                return listenCount;
            }

            public void setListenCount(int listenCount) {
                this.listenCount = listenCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
