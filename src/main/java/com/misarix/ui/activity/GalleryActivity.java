package com.misarix.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.misarix.model.UserPic;
import com.misarix.ui.adapter.GallerAdapter;

import java.util.ArrayList;

/**
 * 相册：全屏翻看 "intent_data" 中的照片，从第 "intent_data_a" 张开始，点图片关闭；"intent_name" 为主人昵称（可无）。
 */
public class GalleryActivity extends LoadingActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ArrayList<UserPic> list = (ArrayList<UserPic>) getIntent().getSerializableExtra("intent_data");
        ViewPager pager = (ViewPager) findViewById(R.id.gallery_pager);
        pager.setAdapter(new GallerAdapter(this, list == null ? new ArrayList<UserPic>() : list));
        pager.setCurrentItem(getIntent().getIntExtra("intent_data_a", 0));
        String name = getIntent().getStringExtra("intent_name");
        if (name != null) {
            ((TextView) findViewById(R.id.gallery_name)).setText(name);
        }
    }
}
