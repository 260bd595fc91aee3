/*
 * Response wrapper holding a book list plus a separate ErrorBean field.
 */
package com.misarix.net.bean;

import com.misarix.model.Book;

import java.util.ArrayList;

public class GetUpdataBooksBean extends BaseBean {
    public ArrayList<Book> data;
    public ErrorBean mErrorBean;
}
