/*
 * Lists the signed-in user's saved small videos in a grid so one can be picked or deleted.
 * onCreate binds the views and registers listeners. ininData then reads the videos from the
 * database by user id into mList, and sets the adapter only when at least one exists. The edit
 * button toggles isEdit and the adapter's edit mode. onItemClick reads isEdit to either delete the
 * tapped video or return its paths and names to the caller with RESULT_OK.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.memory.UserSession;
import com.misarix.model.UserSmallVideo;
import com.misarix.ui.adapter.ChatLocalVideoAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.utils.BitmapUtils;

import java.util.ArrayList;

/**
 * 本地的小视频
 */

public class ChatLocalVideoActivit extends LoadingActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.chat_local_video_back)
    ImageView chatLocalVideoBack;
    @InjectView(R.id.chat_local_video_edit)
    TextView chatLocalVideoEdit;
    @InjectView(R.id.chat_local_video_gv)
    GridViewForScrollView chatLocalVideoGv;
    /**
     * True while the grid is in delete mode; only the edit button changes it.
     */
    private boolean isEdit;
    private ChatLocalVideoAdapter mAdapter;
    /**
     * A null or empty list leaves mAdapter null, which makes the edit button do nothing.
     */
    private ArrayList<UserSmallVideo> mList;


    private void ininData() {
        mList = com.misarix.memory.db.BookDao.queryUserSmallVideos(getContentResolver(),
                UserSession.UserInfo.getUserId(this));
        if (mList != null && mList.size() > 0) {
            mAdapter = new ChatLocalVideoAdapter(this, mList);
            chatLocalVideoGv.setAdapter(mAdapter);

        }
    }

    private void initListener() {
        chatLocalVideoBack.setOnClickListener(this);
        chatLocalVideoEdit.setOnClickListener(this);
        chatLocalVideoGv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-click check, so the base class sees every click,
        // including dropped ones.
        super.onClick(v);
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.chat_local_video_back:
                finish();
                break;
            case R.id.chat_local_video_edit:
                // 没有本地视频时不进入编辑状态
                if (mAdapter == null) {
                    break;
                }
                // The button text switches between 编辑 and 完成 to match the action its next press
                // will take.
                if (isEdit) {
                    isEdit = false;
                    chatLocalVideoEdit.setText("编辑");
                    mAdapter.exitEditMode();
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.enterEditMode();
                    mAdapter.notifyDataSetChanged();
                    isEdit = true;
                    chatLocalVideoEdit.setText("完成");
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_local_video);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initListener();
        ininData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isEdit) {
            //如果是编辑状态，这里面是删除方法
            if (position < mList.size()) {
                BitmapUtils.deleteVideoFile(this, mList.get(position).getVideoName(),
                        mList.get(position).getVideopath());
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The picked video's path, name, image and picture name go back with RESULT_OK. A
            // position outside mList closes the screen without setting a result, so the caller
            // gets RESULT_CANCELED.
            if (position < mList.size()) {
                Intent intent = new Intent();
                intent.putExtra("intent_data", mList.get(position).getVideopath());
                intent.putExtra("intent_data_a", mList.get(position).getVideoName());
                intent.putExtra("intent_link", mList.get(position).getVideoimg());
                intent.putExtra("intent_name", mList.get(position).getPicName());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards lifecycle changes to TCAgent after the superclass call.
        TCAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
