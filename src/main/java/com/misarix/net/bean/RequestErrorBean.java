/*
 * Pairs an int action code with the VolleyError that the request produced.
 */
package com.misarix.net.bean;

import com.android.volley.VolleyError;

public class RequestErrorBean {

    public int action;
    public VolleyError error;

    public RequestErrorBean(int action, VolleyError error) {
        this.action = action;
        this.error = error;
    }

}
