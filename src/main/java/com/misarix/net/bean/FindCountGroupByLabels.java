/*
 * Response wrapper whose data holds counts grouped by label.
 */
package com.misarix.net.bean;

import com.misarix.model.CountGroupByLabels;

/**
 * 按标签分组的数量
 * 
 */

public class FindCountGroupByLabels extends BaseBean {

    public CountGroupByLabels data;
}
