package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

/**
 * Sign-in result; data is private and reachable only through getData and setData.
 */
public class UserSignNew extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The reward fields appear twice: the top-level ones describe one award, and giftList holds a
     * list of entries with the same amount, award and icon fields.
     */
    public static class DataBean {
        /**
         * An int, so a missing value reads as 0 rather than null.
         */
        private int amount;
        private String award;
        private int awardAmount;
        private String awardIcon;
        private String awardName;
        private String giftId;
        private String icon;
        /**
         * Flag held as text; callers must compare strings to read it.
         */
        private String isDummy;

        /**
         * Null until set, so check it before iterating.
         */
        private List<GiftListBean> giftList;

        public int getAmount() {
            return amount;
        }

        public String getAward() {
            return award;
        }

        public int getAwardAmount() {
            return awardAmount;
        }

        public String getAwardIcon() {
            return awardIcon;
        }

        public String getAwardName() {
            return awardName;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsDummy() {
            return isDummy;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public void setAwardAmount(int awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setAwardIcon(String awardIcon) {
            this.awardIcon = awardIcon;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsDummy(String isDummy) {
            this.isDummy = isDummy;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * One gift entry with an amount, award text and icon.
         */
        public static class GiftListBean {
            private int amount;
            private String award;
            private String icon;

            public int getAmount() {
                return amount;
            }

            public String getAward() {
                return award;
            }

            public String getIcon() {
                return icon;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
