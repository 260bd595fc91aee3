/*
 * Response wrapper whose data describes the result of the app version check.
 */
package com.misarix.net.bean;

import com.misarix.model.NewVersion;

/**
 *  当前软件检测结果
 */

public class CheckVersionBean extends BaseBean{
    public NewVersion data;
}
