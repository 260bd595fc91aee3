/*
 * Opens the database through a new DatabaseHelper using the given Context, then passes it to
 * BookDao.deleteBook together with an empty string.
 */
package com.misarix.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.misarix.memory.db.BookDao;
import com.misarix.memory.db.DatabaseHelper;

import java.util.ArrayList;

public class ChooseModel
{
	public static void initData(ArrayList<Areas> area, ArrayList<String> ecities, Context mContext)
	{
		DatabaseHelper DbHelper = new DatabaseHelper();
		SQLiteDatabase db = DbHelper.getDatabase(mContext);
		BookDao.deleteBook(db, "");
	}
}
