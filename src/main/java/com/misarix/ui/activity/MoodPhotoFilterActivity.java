/*
 * Shows the pictures passed in as MoodEditModel items in a horizontal strip and previews the
 * chosen one in a large image view. initDate reads the list from the intent, sets up the strip
 * adapter and loads the first picture, using its cropped file when one is set and its original
 * file otherwise. Tapping a strip item stores its position in selectIndex, which getIndex exposes,
 * redraws the strip and loads that picture by the same cropped-first rule.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.MoodEditModel;
import com.misarix.model.MoodFilter;
import com.misarix.ui.adapter.MoodPicFilterAdapter;
import com.misarix.ui.view.HorizontalListView;

import java.util.ArrayList;

public class MoodPhotoFilterActivity extends LoadingActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.mood_filter_back)
    ImageView moodFilterBack;
    @InjectView(R.id.mood_filter_next)
    TextView moodFilterNext;
    @InjectView(R.id.mood_filter_lv)
    HorizontalListView moodFilterLv;
    @InjectView(R.id.mood_filter_title_main)
    RelativeLayout moodFilterTitleMain;
    @InjectView(R.id.mood_filter_pic)
    ImageView moodFilterPic;

    private MoodPicFilterAdapter mAdapter;
    private HorizontalListView mPupoWindow;

    private ArrayList<MoodFilter> filter;
    private ArrayList<MoodEditModel> editList;
    /**
     * Position of the previewed picture; it starts at 0 to match the picture initDate loads.
     */
    private int selectIndex =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_photo_filter);
        ViewUtils.fitSystemWindows(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initListener();
        initDate();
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

    private void initDate() {
        if(getIntent()!=null){
            // Unchecked cast of the serialized extra; when the extra is missing or empty, no
            // adapter or preview is set.
            editList = (ArrayList<MoodEditModel>) getIntent().getSerializableExtra("intent_data");
            if(editList!=null&&editList.size()>0){
                mAdapter = new MoodPicFilterAdapter(this);
                mAdapter.setEditModels(editList);
                moodFilterLv.setAdapter(mAdapter);
                // The cropped file wins over the original, the same rule onItemClick applies.
                if(!StringUtils.isEmpty(editList.get(0).getPiccutfile())){
                    Glide.with(this).load(editList.get(0).getPiccutfile()).into(moodFilterPic);
                }else{
                    Glide.with(this).load(editList.get(0).getPicfile()).into(moodFilterPic);
                }
            }
        }
        filter = new ArrayList<MoodFilter>();
    }

    private void initListener() {
        // this serves as the click listener through the inherited onClick; this class itself
        // handles only item clicks on the strip.
        moodFilterBack.setOnClickListener(this);
        moodFilterNext.setOnClickListener(this);
        moodFilterLv.setOnItemClickListener(this);
    }

    /**
     * Inflates the filter layout into a focusable, full-width popup with a coloured background and
     * shows it at the bottom of the window that holds the preview image.
     */
    private void showPopwindow() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_mood_filter, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPupoWindow = (HorizontalListView) findViewById(R.id.popwindow_lv);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mPopupWindow.setAnimationStyle(R.style.popwin_filter_anim_style);
        mPopupWindow.showAtLocation((View) findViewById(R.id.mood_filter_pic), Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 共享数据的对外暴露方法
     */
    public int getIndex() {
        return selectIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at position editList.size() is ignored; any other position, such as 2 in a list of
        // five, becomes selectIndex and previews the third picture.
        if(position!=editList.size()){
            selectIndex = position;
            mAdapter.notifyDataSetChanged();
            if(!StringUtils.isEmpty(editList.get(position).getPiccutfile())){
                Glide.with(this).load(editList.get(position).getPiccutfile()).into(moodFilterPic);
            }else{
                Glide.with(this).load(editList.get(position).getPicfile()).into(moodFilterPic);
            }
        }
    }
}
