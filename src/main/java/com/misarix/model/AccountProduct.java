package com.misarix.model;

import java.io.Serializable;

/**
 * 带价格的商品（充值、包月）
 */
public class AccountProduct implements Serializable {

    public String productId;
    public String productName;
    public String productType;// 1 充值 2 包月
    public String productAmount;
    public String productUnit;
    public String account;// 价格
    public String bgImgUrl;
    public String isHot;// 1 热门
    public String isRecommend;// 1 推荐
    /** 本地：是否选中 */
    public boolean isSelect;
}
