/*
 * Shows a purchase confirmation built from a Chapter and a BuyBookInfo, and returns a success
 * result to the screen that opened it. launchBuyActivity packs both objects into the intent.
 * onCreate binds the views and wires the listeners, then initData fills in the name, price,
 * balance and payment split from those extras. Tapping the buy button shows a loading dialog and
 * queues a request whose reply reaches mReaderHandler, which finishes with RESULT_OK on state 0.
 * The activity registers itself with ReaderApplication on create and removes itself before each
 * finish it triggers.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;

public class BuyActivtyHaveMoney extends LoadingActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = BuyActivtyHaveMoney.class.getSimpleName();
    @InjectView(R.id.buy_title_x)
    ImageView buyTitleX;
    @InjectView(R.id.buy_activity_title)
    RelativeLayout buyActivityTitle;
    @InjectView(R.id.buy_book_name)
    TextView buyBookName;
    @InjectView(R.id.buy_book_price)
    TextView buyBookPrice;
    @InjectView(R.id.buy_book_money_left)
    TextView buyBookMoneyLeft;
    @InjectView(R.id.order_info)
    LinearLayout orderInfo;
    @InjectView(R.id.buy_book_btn)
    Button buyBookBtn;
    @InjectView(R.id.buy_activity_auto)
    CheckBox buyActivityAuto;
    @InjectView(R.id.auto_buy_view)
    LinearLayout autoBuyView;
    @InjectView(R.id.buy_more)
    TextView buyMore;
    @InjectView(R.id.activity_content)
    RelativeLayout activityContent;
    @InjectView(R.id.havemoney)
    RelativeLayout havemoney;

    private BuyBookInfo mBook;
    private Chapter mChapter;

    /**
     * initData here and BuyMoreBookActivity read both extras back with getSerializableExtra under
     * these same keys. request_code is the code the caller's onActivityResult sees when this
     * screen finishes.
     */
    public static void launchBuyActivity(Activity context, Chapter chapter, BuyBookInfo buyBookInfo, int request_code) {
        Intent intent = new Intent(context, BuyActivtyHaveMoney.class);
        intent.putExtra("intent_data", chapter);
        intent.putExtra("intent_data_a", buyBookInfo);

        context.startActivityForResult(intent, request_code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_havemoney);
        // Injection must come after setContentView and before initListener and initData, because
        // both dereference the injected fields.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }


    private void initData() {
        // Missing extras leave these fields null, and the next line then throws
        // NullPointerException.
        mChapter = (Chapter) getIntent().getSerializableExtra("intent_data");
        mBook = (BuyBookInfo) getIntent().getSerializableExtra("intent_data_a");
        buyBookName.setText(mChapter.chapterName);
        buyBookPrice.setText(String.format("%s G点", mBook.getFee()));
        buyBookMoneyLeft.setText(String.format("%s G点/ %s 书券", mBook.getBalance(), mBook.getGift()));
        // Fee and gift arrive as strings, so a non-numeric value makes parseInt throw
        // NumberFormatException. The gift amount is charged first and G points cover the rest. Fee
        // 30 with gift 10 labels 20 and 10; fee 5 with gift 10 labels 0 and 5. The two conditions
        // are complementary, so one label is always set, and the balance plays no part in the
        // split.
        if (Integer.parseInt(mBook.getFee()) <= Integer.parseInt(mBook.getGift())) {
            buyBookBtn.setText(String.format("确认购买(G点支付%s,书券支付%s)", "0", mBook.getFee()));
        } else if (Integer.parseInt(mBook.getFee()) > Integer.parseInt(mBook.getGift())) {
            buyBookBtn.setText(String.format("确认购买(G点支付%s,书券支付%s)", Integer.parseInt(mBook.getFee()) - Integer.parseInt(mBook.getGift()), mBook.getGift()));
        }

    }

    private void initListener() {
        buyActivityAuto.setOnCheckedChangeListener(this);
        buyTitleX.setOnClickListener(this);
        buyBookBtn.setOnClickListener(this);
        buyActivityTitle.setOnClickListener(this);
        buyMore.setOnClickListener(this);
    }

    private int canBuy = 0;
    /**
     * Dispatches on msg.what, with obj holding the parsed bean. A null bean takes the same
     * tip_net_error path as message 201.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //购买
                case 172:
                    dismissLoadingDialog();
                    GetBuyChapter infoBean = (GetBuyChapter) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {

                        // Only state 0 counts as success. The result intent carries "success"
                        // under intent_data for the caller, and the activity leaves the
                        // ReaderApplication set and finishes. Any other state passes the server's
                        // errMsg on instead.
                        if (infoBean.state == 0) {

                            Intent intent = new Intent(BuyActivtyHaveMoney.this, ReadbookActivity.class);
                            intent.putExtra("intent_data", "success");
                            setResult(RESULT_OK, intent);
                            ReaderApplication.removeFromSet(BuyActivtyHaveMoney.this);
                            finish();

                        } else {
                            T.makeText(getApplicationContext(), infoBean.data.errMsg, false).show();
                        }
                    }
                    break;
                case 164:
                    // Only a non-zero state is acted on here, by passing its errMsg on.
                    PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                    if (publicInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (publicInfoBean.state != 0) {
                            T.makeText(getApplicationContext(), publicInfoBean.data.errMsg, false).show();
                        }
                    }
                    break;


                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_activity_title:
                // The title bar and the close icon both leave without setting a result, so the
                // caller receives RESULT_CANCELED.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.buy_title_x:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.buy_book_btn:

                // The dialog stays up until mReaderHandler handles message 172 or 201, both of
                // which dismiss it.
                showLoadingDialog("购买章节中..");
                RequestManager.addRequest(ReaderHttpApi.requestBuyAllChapter(mReaderHandler, mChapter.bookId, mChapter.zd, mChapter.chapterIndex, "1"));
                break;
            case R.id.buy_more:
                // Passes on the same two extras, under the same keys that launchBuyActivity used.
                Intent intent = new Intent(this, BuyMoreBookActivity.class);
                intent.putExtra("intent_data", mChapter);
                intent.putExtra("intent_data_a", mBook);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TCAgent.onResume and TCAgent.onPause are called in pairs from the matching lifecycle
        // callbacks.
        TCAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle writes the new checked state to ReaderPreferences at once.
        ReaderPreferences.ReaderLoadInfo.setAutoBuy(this, isChecked);
    }

}
