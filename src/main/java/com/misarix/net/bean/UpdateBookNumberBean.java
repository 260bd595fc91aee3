/*
 * Response wrapper carrying one UpdateBookNumber count in data.
 */
package com.misarix.net.bean;

import com.misarix.model.UpdateBookNumber;

/**
 * 更新看板上的数量
 */

public class UpdateBookNumberBean extends BaseBean {

    public UpdateBookNumber data;

}
