/*
 * Reads the Chapter and BuyBookInfo extras that BuyActivtyHaveMoney puts under intent_data and
 * intent_data_a, and keeps them in fields after setting its layout.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;

public class BuyMoreBookActivity extends Activity {
    private Chapter mChapter;
    private BuyBookInfo mBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_more_book);
        initData();
    }

    private void initData() {
        mChapter = (Chapter) getIntent().getSerializableExtra("intent_data");
        mBook = (BuyBookInfo) getIntent().getSerializableExtra("intent_data_a");
    }
}
