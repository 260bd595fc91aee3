/*
 * Response wrapper whose data is untyped, so callers must cast it.
 */
package com.misarix.net.bean;

public class JsonObject extends BaseBean{
    public Object data;

}
