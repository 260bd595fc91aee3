/*
 * Runs a full-screen guide pager that shows one ImageView for each entry in pics. The activity
 * leaves the guide when the user drags forward while on page index 3. It then opens MainActivity
 * if the user is logged in and SwitchActivity otherwise, sets the first-run preference to false,
 * and finishes. onPageScrolled compares each pixel offset with the previous one to detect that
 * forward drag.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misarix.memory.ReaderPreferences;
import com.misarix.ui.adapter.ViewPagerAdapter;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerOpen extends LoadingActivity implements ViewPager.OnPageChangeListener {
    //Define the resource array pictures to switch
    private static final int pics[] = {R.mipmap.open1,R.mipmap.open2,R.mipmap.open3,R.mipmap.open4,R.mipmap.open4};
    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private boolean isScrolling = false;
    /**
     * Previous positionOffsetPixels. Starting at -1 means any first offset of zero or more counts
     * as an increase.
     */
    private int lastValue = -1;
    /**
     * onPageScrolled fires many times during one drag, so this flag keeps the next activity from
     * being started more than once.
     */
    private boolean isStart = false;
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before setContentView, so the window is set up
        // before super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setFlags(flag, flag);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_open);
        views = new ArrayList<View>();
        //init view
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //Initialize the picture resources
        for(int i = 0 ; i < pics.length ; i++){
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(pics[i]);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(iv);
        }
        vp = (ViewPager) findViewById(R.id.viewpager);
        //Each page of the event handling listener
        vp.addOnPageChangeListener(this);
        //Initialize adapters
        vpAdapter = new ViewPagerAdapter(this,views);
        vp.setAdapter(vpAdapter);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        LogUtils.e("onPageScrolled"+position+"/"+positionOffsetPixels);

        //Slide right to left past the fourth page: leave the guide
        if(lastValue < positionOffsetPixels && position == 3 && !isStart){
            // A rising offset on position 3 means a drag from index 3 toward index 4; for example,
            // 120 followed by 180 leaves the guide. Dragging back from index 4 lowers the offset,
            // so it does not trigger.
            isStart = true;
            if(ReaderPreferences.UserInfo.getLogin(this)){
                startActivity(new Intent(this, MainActivity.class));
            }else{
                startActivity(new Intent(this, SwitchActivity.class));
            }
            // The first-run flag is cleared before finishing.
            ReaderPreferences.UserInfo.setFirst(this,false);
            finish();
        }
        lastValue = positionOffsetPixels;
    }


    @Override
    public void onPageSelected(int position) {
        LogUtils.e("onPageSelected"+position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so isScrolling is true only while the user
        // is dragging.
        if(state==1){
            isScrolling = true;
        }else{
            isScrolling = false;
        }
    }
}
