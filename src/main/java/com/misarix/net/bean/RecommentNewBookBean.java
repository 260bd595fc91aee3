/*
 * A response bean whose book list sits one level down, in data.books.
 */
package com.misarix.net.bean;

import com.misarix.model.Book;

import java.util.ArrayList;

public class RecommentNewBookBean extends BaseBean {

    public DataEntity data;

    public static class DataEntity {
        public ArrayList<Book> books;


    }
}
