/*
 * Shows a list of image paths as full swipeable pages with a "page of total" label. The paths come
 * from the "intent_data_a" extra and the start page from "intent_data", which defaults to 0; a
 * saved page number replaces it when the screen is recreated. Each page is an ImageDetailFragment
 * built from one path, and the label is updated whenever a page is selected.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.utils.ViewUtils;
import com.misarix.ui.view.pic.HackyViewPager;
import com.misarix.ui.view.pic.ImageDetailFragment;

import java.util.ArrayList;

public class MoodPicActivity extends LoadingActivity {

    private static final String STATE_POSITION = "STATE_POSITION";
    private int pagerPosition;
    private HackyViewPager mPager;
    private TextView indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_pic);
        ViewUtils.initContentView(findViewById(android.R.id.content));
        pagerPosition = getIntent().getIntExtra("intent_data", 0);
        ArrayList<String> list = getIntent().getStringArrayListExtra("intent_data_a");
        mPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), list);
        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);
        // 更新下标
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The label is built from the string resource with the 1-based page and the count;
                // for example, the third of five images passes 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

        });
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        mPager.setCurrentItem(pagerPosition);
        // The label is set once here for the starting page; with no paths it keeps its layout
        // text.
        if (mAdapter.getCount() > 0) {
            indicator.setText(getString(R.string.viewpager_indicator, mPager.getCurrentItem() + 1, mAdapter.getCount()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current page so onCreate can return to it after recreation.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }


    /**
     * FragmentStatePagerAdapter keeps only the saved state of pages out of view, so a long list
     * does not hold every fragment in memory.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A missing extra counts as zero pages, which also skips setting the initial label.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }

    }
}
