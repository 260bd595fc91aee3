/*
 * Response wrapper carrying a single book in data.
 */
package com.misarix.net.bean;

import com.misarix.model.Book;

public class GetBookInfoBean extends BaseBean {
    public Book data;
}
