/*
 * Response wrapper whose data is a list of books.
 */
package com.misarix.net.bean;

import com.misarix.model.Book;

import java.util.ArrayList;

public class GetBooksInfoList extends BaseBean{
    public ArrayList<Book> data;
}
