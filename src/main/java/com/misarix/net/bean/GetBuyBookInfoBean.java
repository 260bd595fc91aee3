/*
 * Response wrapper carrying one book-purchase info record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.BuyBookInfo;

public class GetBuyBookInfoBean extends BaseBean {
    public BuyBookInfo data;
}
