/*
 * Shows a prize wheel: on creation it requests the award list and fills a rules list and the wheel
 * from the reply. A tap on the start button requests a draw result and spins the wheel to the
 * returned award. Both requests report back through the single mReaderHandler, which switches on
 * msg.what: the LuckyBean branch builds the wheel, the LuckyResultBean branch runs the spin or
 * shows the error, and 201 shows a network error. Each of these branches first dismisses the
 * loading dialog shown before its request. luckyView.isStart() is checked before a draw is
 * requested and again before spinning.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Lucky;
import com.misarix.net.bean.LuckyBean;
import com.misarix.net.bean.LuckyResultBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.LuckyAdapter;
import com.misarix.ui.view.LuckyPanView;
import com.misarix.ui.view.T;
import com.misarix.utils.NetUtils;

import java.util.ArrayList;
import java.util.Map;

public class LuckyActivity extends LoadingActivity {

    /**
     * The view fields are filled by LuckyActivity$$ViewInjector during ButterKnife.inject in
     * onCreate and are null before that.
     */
    @InjectView(R.id.lucky_view)
    LuckyPanView luckyView;
    @InjectView(R.id.lucky_back)
    ImageView luckyBack;
    @InjectView(R.id.lucky_start)
    ImageView luckyStart;
    @InjectView(R.id.lucky_rule)
    ListView luckyRule;
    @InjectView(R.id.lucky_title)
    RelativeLayout luckyTitle;
    @InjectView(R.id.lucky_pan_view)
    RelativeLayout luckyPanView;
    private LuckyAdapter luckyAdapter;
    /**
     * Handed to the wheel through setBitmap and refilled from the icons array each time one icon
     * finishes loading, so its order follows the awards.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky);
        // Must follow setContentView, because the views are looked up in the inflated layout; the
        // listeners set below rely on the fields this fills.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);

        // The dialog stays up until mReaderHandler gets a reply; each of its three branches
        // dismisses it.
        showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestLuckyList(mReaderHandler));
        luckyStart.setOnClickListener(this);
        luckyBack.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeFromSet(this);
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 150:
                    dismissLoadingDialog();
                    LuckyBean infoBean = (LuckyBean) msg.obj;
                    // A null body is handled like a failed request: the toast is shown and
                    // handleMessage returns without filling the wheel or the rules list.
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    } else {
                        if (infoBean.state == 0) {
                            Lucky lucky = infoBean.data;
                            // Only the values of the intro map feed the rules list, in the map's
                            // iteration order; the keys are dropped.
                            Map<String, String> map = lucky.getIntro();
                            // The label array and the icon array are both sized to the award
                            // count, so slot i of each belongs to award i.
                            String[] mStrs = new String[lucky.getAwards().size()];
                            ArrayList<String> arrayList = new ArrayList<String>();

                            for (String intro : map.values()) {
                                arrayList.add(intro);
                            }

                            final Bitmap[] icons = new Bitmap[lucky.getAwards().size()];
                            for (int i = 0; i < lucky.getAwards().size(); i++) {
                                mStrs[i] = lucky.getAwards().get(i).getIntro();
                                final int index = i;
                                // Icon loads complete asynchronously; each is kept at its award's
                                // index, and bitmaps is refilled in award order on every load, so
                                // an icon not loaded yet (or failed) leaves its slot null.
                                Glide.with(LuckyActivity.this)
                                        .load(lucky.getIconPath() + lucky.getAwards().get(i).getIcon())
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                icons[index] = resource;
                                                bitmaps.clear();
                                                for (Bitmap icon : icons) {
                                                    bitmaps.add(icon);
                                                }
                                            }
                                        });
                            }

                            luckyAdapter = new LuckyAdapter(LuckyActivity.this);
                            luckyAdapter.setLuckyList(arrayList);
                            luckyRule.setAdapter(luckyAdapter);

                            // The wheel gets the label array and the award count and is drawn at
                            // once, possibly before any icon has arrived.
                            luckyView.setVisibility(View.VISIBLE);
                            luckyView.setBitmap(bitmaps);
                            luckyView.setStrs(mStrs,lucky.getAwards().size());
                            luckyView.draw();
                        } else {
                            T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        }
                    }
                    break;
                case 151:
                    dismissLoadingDialog();
                    final LuckyResultBean luckyResultBean = (LuckyResultBean) msg.obj;
                    if (luckyResultBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    } else {
                        if (luckyResultBean.state == 0) {
                            // Checked again because the reply can arrive while the wheel is still
                            // turning; in that case the result is dropped with no spin and no
                            // message.
                            if (!luckyView.isStart()) {
                                // awardId is passed minus one, so awardId 3 gives 2.
                                luckyView.luckyStart(luckyResultBean.data.awardId-1);
                                // luckyEnd runs 2000 ms after the spin starts and the award
                                // message is toasted 5000 ms after it starts, which is 3000 ms
                                // after luckyEnd.
                                luckyView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        luckyView.luckyEnd();
                                    }
                                }, 2000);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    T.makeText(getApplicationContext(),luckyResultBean.data.msg,false).show();
                                    }
                                }, 5000);
                            }
                        } else {
                            // With a non-zero state, errCode "5001" opens a custom dialog that
                            // shows errMsg and has two buttons; any other errCode only toasts
                            // errMsg.
                            if (luckyResultBean.data.errCode.equals("5001")) {
                                // The window's content is replaced after show(), and the content,
                                // ok and cancel views are then looked up in the alert_dialog
                                // layout.
                                final android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(LuckyActivity.this).create();
                                dlg.show();
                                Window window = dlg.getWindow();
                                window.setContentView(R.layout.alert_dialog);
                                TextView contentText = (TextView) window.findViewById(R.id.content);
                                contentText.setText(luckyResultBean.data.errMsg);
                                Button ok = (Button) window.findViewById(R.id.ok);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // Without a network the ok button only toasts and leaves
                                        // the dialog open; with a network it closes the dialog and
                                        // opens PayRechargeActivity on top of this activity.
                                        if (NetUtils.isNetworkConnected(LuckyActivity.this)) {
                                            dlg.cancel();
                                            startActivity(new Intent(LuckyActivity.this,PayRechargeActivity.class));
                                        } else {
                                            T.makeText(getApplicationContext(),"请检查网络",false).show();
                                        }
                                    }
                                });
                                Button cancel = (Button) window.findViewById(R.id.cancel);
                                cancel.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dlg.cancel();
                                    }
                                });
                            } else {
                                T.makeText(getApplicationContext(), luckyResultBean.data.errMsg, false).show();
                            }
                        }
                    }
                    break;
                // Shows the same network error toast as a failed reply, without reading msg.obj.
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
            case R.id.lucky_back:
                // The activity leaves the application's set before finish(), and onDestroy removes
                // it again.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.lucky_start:
                // A tap while the wheel is turning is ignored, so no second loading dialog and no
                // second draw request start.
                if (!luckyView.isStart()) {
                    showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestLuckyResult(mReaderHandler));
                }
                break;
        }
    }

    public void showPan(Lucky lucky) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume and pause is reported to TCAgent, in step with the lifecycle calls.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
