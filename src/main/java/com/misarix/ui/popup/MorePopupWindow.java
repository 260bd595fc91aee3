package com.misarix.ui.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.misarix.ui.activity.MagicArticleActivity;
import com.misarix.ui.activity.RegistCameraActivity;
import com.misarix.ui.activity.MagicSwitchBookActivity;
import com.misarix.ui.activity.R;

/**
 * 发布弹框：心情、文章、书评，点外面关闭。
 */
public class MorePopupWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mActivity;

    public MorePopupWindow(Activity activity) {
        mActivity = activity;
    }

    public void init() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_more_window, null);
        view.findViewById(R.id.more_mood).setOnClickListener(this);
        view.findViewById(R.id.more_article).setOnClickListener(this);
        view.findViewById(R.id.more_book_review).setOnClickListener(this);
        view.findViewById(R.id.more_close).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View anchor, int bottomMargin) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, bottomMargin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_mood:
                // 同MagicActivity：先选图片，选好后交给MagicMoodActivity
                mActivity.startActivity(new Intent(mActivity, RegistCameraActivity.class).putExtra("intent_data", "1"));
                break;
            case R.id.more_article:
                mActivity.startActivity(new Intent(mActivity, MagicArticleActivity.class).putExtra("intent_data_a", "3"));
                break;
            case R.id.more_book_review:
                mActivity.startActivity(new Intent(mActivity, MagicSwitchBookActivity.class).putExtra("intent_data", "0"));
                break;
        }
        dismiss();
    }
}
