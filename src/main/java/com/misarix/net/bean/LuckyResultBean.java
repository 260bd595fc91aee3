/*
 * Response wrapper carrying one LuckyResult record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.LuckyResult;

public class LuckyResultBean extends BaseBean {
    public LuckyResult data ;
}
