/*
 * Menu screen with four options and a back button, where onClick routes each tap by view id. Each
 * option checks the stored login flag. When the user is logged in, it opens its target activity,
 * passing a string extra for three of them, and finishes this one; otherwise it opens
 * UserIsLoginActivity and this screen stays open. The activity adds itself to ReaderApplication's
 * set on creation and removes itself on back and in onDestroy.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;

public class MagicActivity extends LoadingActivity {

    @InjectView(R.id.mood)
    ImageView mood;
    @InjectView(R.id.mood_layout)
    RelativeLayout moodLayout;
    @InjectView(R.id.book)
    ImageView book;
    @InjectView(R.id.book_layout)
    RelativeLayout bookLayout;
    @InjectView(R.id.magic_back)
    RelativeLayout magicBack;

    @InjectView(R.id.draft)
    ImageView draft;
    @InjectView(R.id.draft_layout)
    RelativeLayout draftLayout;
    @InjectView(R.id.book_review_layout)
    RelativeLayout bookReviewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic);
        ButterKnife.inject(this);
        // initListener must run after ButterKnife.inject because it uses the injected layouts; the
        // icon views mood, book and draft get no listener, so only their surrounding layouts
        // respond to taps.
        initListener();
        ReaderApplication.addToSet(this);
    }

    private void initListener() {
        moodLayout.setOnClickListener(this);
        bookLayout.setOnClickListener(this);
        magicBack.setOnClickListener(this);
        draftLayout.setOnClickListener(this);
        bookReviewLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.magic_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.mood_layout:
                // The login flag is read again on every tap, so after logging in through
                // UserIsLoginActivity and returning here, the next tap goes through.
                if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
                    startActivity(new Intent(this, RegistCameraActivity.class)
                            .putExtra("intent_data", "1"));
                    ReaderApplication.removeFromSet(this);
                    finish();
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            // Unlike the other options, this one finishes without calling removeFromSet itself;
            // onDestroy still removes the activity from the set.
            case R.id.book_review_layout:
                if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
                    Intent intent1 = new Intent(this, MagicSwitchBookActivity.class);
                    intent1.putExtra("intent_data", "0");
                    startActivity(intent1);
                    finish();
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            case R.id.book_layout:
                if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
                    startActivity(new Intent(this, MagicArticleActivity.class)
                            .putExtra("intent_data_a", "3"));
                    ReaderApplication.removeFromSet(this);
                    finish();
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            case R.id.draft_layout:
                if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
                    startActivity(new Intent(this, MagicDraftActivity.class));
                    ReaderApplication.removeFromSet(this);
                    finish();
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume and pause is reported to TCAgent.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including those that follow finish() in onClick, so each exit
        // path leaves the set.
        ReaderApplication.removeFromSet(this);
    }
}
