/*
 * A response bean whose data is one BookListen object.
 */
package com.misarix.net.bean;

import com.misarix.model.BookListen;

public class GetBookInfoListen extends BaseBean {
    public BookListen data;
}
