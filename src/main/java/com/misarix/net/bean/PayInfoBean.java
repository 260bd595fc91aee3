/*
 * Response wrapper carrying one PayInfo order in data.
 */
package com.misarix.net.bean;

import com.misarix.model.PayInfo;

public class PayInfoBean extends BaseBean {
    public PayInfo data;
}
