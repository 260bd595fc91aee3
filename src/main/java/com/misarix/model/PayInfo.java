/*
 * Payment order data for checkout. The public fields are set directly, while tradeId and payType
 * have getters but no setters.
 */
package com.misarix.model;

import java.io.Serializable;

public class PayInfo implements Serializable {

    public String orderId;//订单ID
    public String amount;//订单总金额 如：0.01
    public String notifyUrl;//支付成功后异步回调地址
    public String errMsg;
    public String payInfo;//支付宝订单信息
    private String tradeId;
    private String payType;

    public String getTradeId() {
        return tradeId;
    }

    public String getPayType() {
        return payType;
    }
}
