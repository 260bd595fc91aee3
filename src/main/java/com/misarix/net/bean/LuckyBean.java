/*
 * Response wrapper carrying one Lucky record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.Lucky;

public class LuckyBean extends BaseBean {

    public Lucky data ;
}
