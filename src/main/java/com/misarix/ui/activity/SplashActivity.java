/*
 * Splash screen that shows a full-screen loading image, then opens MainActivity after 700 ms and
 * finishes itself. It also initialises ShareSDK, and reports resume and pause to JPush and
 * TalkingData.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;

public class SplashActivity extends Activity {

    private View mMainView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderApplication.addToSet(this);
        // Window features must be requested before setContentView, or Android throws an error, so
        // this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        findViewAndShowContent();

        // Runs in onCreate, before the 700 ms runnable starts MainActivity.
        ShareSDK.initSDK(this);
    }

    private void findViewAndShowContent() {
        mMainView = findViewById(R.id.splash);

        mMainView.setBackgroundResource(R.mipmap.loading);

        // Posted on the view, so the runnable runs on the main thread after the delay.
        mMainView.postDelayed(new Runnable() {

            @Override
            public void run() {


                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Deregisters before finish, matching addToSet in onCreate.
                ReaderApplication.removeFromSet(SplashActivity.this);
                finish();

            }
        }, 700);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each SDK hook here is paired with its onPause counterpart below.
        JPushInterface.onResume(this);
        TCAgent.onResume(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        TCAgent.onPause(this);
    }
}
