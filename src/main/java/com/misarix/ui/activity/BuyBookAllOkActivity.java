/*
 * Shows the name of the Book passed in the intent. When the sure button is tapped, it opens
 * OpenVipActivity and hides the layout. onCreate binds the views, wires the listener and then
 * fills in the text.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.model.Book;

public class BuyBookAllOkActivity extends SwipeBackActivity implements View.OnClickListener {
    @InjectView(R.id.buy_book_ok_back)
    ImageView buyBookOkBack;
    @InjectView(R.id.buy_book_ok_view)
    View buyBookOkView;
    @InjectView(R.id.buy_book_ok_info)
    TextView buyBookOkInfo;
    @InjectView(R.id.buy_book_ok_info_tv)
    TextView buyBookOkInfoTv;
    @InjectView(R.id.buy_book_ok_balance)
    TextView buyBookOkBalance;
    @InjectView(R.id.buy_book_ok_balance_tv)
    TextView buyBookOkBalanceTv;
    @InjectView(R.id.buy_book_ok_money)
    TextView buyBookOkMoney;
    @InjectView(R.id.buy_book_ok_money_tv)
    TextView buyBookOkMoneyTv;
    @InjectView(R.id.buy_book_ok_prompt)
    TextView buyBookOkPrompt;
    @InjectView(R.id.buy_book_ok_sure)
    Button buyBookOkSure;
    @InjectView(R.id.buy_book_recharge)
    Button buyBookRecharge;
    @InjectView(R.id.buy_book_ok_vip)
    Button buyBookOkVip;
    @InjectView(R.id.buy_book_ok_layout)
    RelativeLayout buyBookOkLayout;
    private Book mBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_book_all_ok);
        ButterKnife.inject(this);
        // A missing extra leaves mBook null, which then fails in initDate when resName is read. An
        // extra that is not a Book throws ClassCastException here.
        mBook = (Book) getIntent().getSerializableExtra("intent_data");
        initListener();
        initDate();
    }

    private void initDate() {
        buyBookOkInfoTv.setText(mBook.resName);
    }

    private void initListener() {
        buyBookOkSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, so the base class sees each view before the
        // switch here handles the sure button.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.buy_book_ok_sure:
                startActivity(new Intent(this, OpenVipActivity.class));
                // The layout is hidden right after the start call, so it is already gone when the
                // user comes back from OpenVipActivity.
                buyBookOkLayout.setVisibility(View.GONE);
                break;
        }
    }
}
