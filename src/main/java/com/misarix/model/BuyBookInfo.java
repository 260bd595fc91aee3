package com.misarix.model;

import java.io.Serializable;

/**
 * 书籍购买信息（余额、书券、价格、可购买的章节范围）
 */
public class BuyBookInfo implements Serializable {

    private String balance;// G点余额
    private String gift;// 书券
    private String fee;// 价格
    private String isfee;// 0 免费 1 收费
    private String canBuy;// 可购买章节数
    private String firstIndex;
    private String lastIndex;

    public String getBalance() {
        return balance;
    }

    public String getGift() {
        return gift;
    }

    public String getFee() {
        return fee;
    }

    public String getIsfee() {
        return isfee;
    }

    public String getCanBuy() {
        return canBuy;
    }

    public String getFirstIndex() {
        return firstIndex;
    }

    public String getLastIndex() {
        return lastIndex;
    }
}
