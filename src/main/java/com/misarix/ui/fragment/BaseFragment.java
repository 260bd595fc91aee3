/*
 * Supplies shared fragment behaviour. onCreate creates mRehttpHandler, a MessageHandler with this
 * fragment as its MessageCallback. Each startActivity call plays the same slide transition.
 * onHandleMessage and setStatusBarIconDark are empty here and take effect only where a subclass
 * overrides them.
 */
package com.misarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.ui.activity.R;

public class BaseFragment extends Fragment implements MessageCallback {

    public static final String LOADING = "loading";
    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * This field stays null until onCreate runs, so a subclass must not use it before then.
     */
    public MessageHandler mRehttpHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRehttpHandler = new MessageHandler<BaseFragment>(this);
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * 覆盖父类Fragment的startActivity方法，以实现统一的界面动画
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is set right after super.startActivity so that it applies to the activity
        // just launched. getActivity() returns a value only while the fragment is attached.
        getActivity().overridePendingTransition(R.anim.activity_slide_right_in, R.anim.activity_slide_left_out);
    }

    public void setStatusBarIconDark(FragmentActivity activity, boolean dark) {}
}
