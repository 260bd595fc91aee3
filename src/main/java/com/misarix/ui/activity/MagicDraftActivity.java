package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.ArticleDraftBean;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

/**
 * 草稿箱：列出本地保存的文章/书评草稿，点开回到对应的编辑页（带书籍 rd 的是书评）。
 */
public class MagicDraftActivity extends LoadingActivity implements AdapterView.OnItemClickListener {
    private ArrayList<ArticleDraftBean> mDrafts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_draft);
        findViewById(R.id.magic_draft_back).setOnClickListener(this);
        mDrafts = ReaderDBManager.getDraft(getContentResolver());
        ArrayList<String> titles = new ArrayList<>();
        for (ArticleDraftBean draft : mDrafts) {
            titles.add(draft.title + "  " + draft.time);
        }
        ListView list = (ListView) findViewById(R.id.magic_draft_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.magic_draft_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArticleDraftBean draft = mDrafts.get(position);
        if (StringUtils.isEmpty(draft.rd)) {
            MagicArticleActivity.launchArticleActivity(this, draft, "0");
        } else {
            MagicBookReviewActivity.launchBookReviewActivity(this, draft, "0");
        }
        finish();
    }
}
