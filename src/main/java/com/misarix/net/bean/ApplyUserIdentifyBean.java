/*
 * Response wrapper carrying one identity application record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.ApplyUserIdentify;

public class ApplyUserIdentifyBean extends BaseBean{
    public ApplyUserIdentify data;
}
