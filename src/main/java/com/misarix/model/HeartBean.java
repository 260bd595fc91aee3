/*
 * Response wrapper that adds one public field, objects, to the base response.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.Objects;

public class HeartBean extends BaseBean{
    public Objects objects;
}
