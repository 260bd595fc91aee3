/*
 * Shows the list of videos saved under the preference key "CompressVideo" and lets the user swipe
 * a row to delete it. A deletion rewrites the stored list. When the list becomes empty, a
 * CompressVideo event with state "0" is posted. Removing the first entry stops and restarts
 * CompressVideoService. Progress events received through EventBus update the first entry, and
 * state "2" removes it. The activity registers with EventBus in initListener and unregisters in
 * onDestroy. mItemOpen holds back list redraws while a swipe menu is open.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.misarix.model.CompressVideo;
import com.misarix.net.server.CompressVideoService;
import com.misarix.ui.adapter.SendVideoBoxAdapter;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SendVideoBoxActivity extends LoadingActivity {
    @InjectView(R.id.send_video_box_back)
    ImageView sendVideoBoxBack;
    @InjectView(R.id.send_video_box_title_main)
    RelativeLayout sendVideoBoxTitleMain;
    @InjectView(R.id.send_video_box_lv)
    SwipeMenuListView sendVideoBoxLv;
    @InjectView(R.id.send_video_box_tv)
    TextView mSendVideoBoxTv;
    private SendVideoBoxAdapter mAdapter;//适配器
    /**
     * True while a row's swipe menu is open. During that time, progress events skip
     * notifyDataSetChanged, and onMenuClose performs the deferred refresh.
     */
    private boolean mItemOpen=false;
    /**
     * The same list object is handed to the adapter, so removals made here are what the adapter
     * shows after notifyDataSetChanged.
     */
    private ArrayList<CompressVideo> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this,R.color.red_e);
        setContentView(R.layout.activity_send_video_box);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        // Must run before initListener, which attaches listeners to the injected views.
        ButterKnife.inject(this);
        initListener();
        initDate();
    }

    private void initDate() {
        // Nothing saved yet yields null, which the next line turns into an empty list.
        mList= (ArrayList<CompressVideo>) PrefsUtils.getObject(getApplicationContext(), "CompressVideo");
        if (mList==null) mList=new ArrayList<>();
        // The adapter is created only for a non-empty list, so mAdapter stays null on an empty
        // screen; this is why the other callbacks check it for null.
        if (mList!=null&&mList.size()>0){
            mAdapter=new SendVideoBoxAdapter(SendVideoBoxActivity.this,mList);
            sendVideoBoxLv.setAdapter(mAdapter);
        }else{
            mSendVideoBoxTv.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        //监听
        EventBus.getDefault().register(this);
        sendVideoBoxBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //侧滑控件设置
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "删除" item
                SwipeMenuItem item = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                item.setBackground(R.color.red_e);
                // set item width
                item.setWidth(dp2px(90));
                //设置文字
                item.setTitle("删除");
                //设置字体大小
                item.setTitleSize(18);
                //设置字体颜色
                item.setTitleColor(0xFFFFFFFF);
                // add to menu
                menu.addMenuItem(item);
            }
        };

        // set creator
        sendVideoBoxLv.setMenuCreator(creator);
        // set menu item click listener

        sendVideoBoxLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                // The creator adds a single item, so index 0 is always the delete entry.
                switch (index) {
                    case 0:
                       mList.remove(position);
                       mAdapter.notifyDataSetChanged();
                       // The shortened list is saved at once, so reopening the screen shows the
                       // deletion.
                       PrefsUtils.putObject(SendVideoBoxActivity.this, "CompressVideo", mList);
                        if (mList.size()==0){
                            // This event also reaches this activity's own onEventMainThread, which
                            // returns early because the list is now empty.
                            EventBus.getDefault().post(new CompressVideo("0",0,0));
                        }
                        // The same intent is used to stop and then start the service, so it begins
                        // again from scratch.
                        if (position==0) {//证明是删除的是第一条
                            Intent intent=new Intent(SendVideoBoxActivity.this,CompressVideoService.class);
                        stopService(intent);
                        startService(intent);
                         }
                        break;
                }
                return false;
            }
        });

        // set menu state listener
        sendVideoBoxLv.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {

            @Override
            public void onMenuOpen(int position) {
                LogUtils2.d("开启");
                mItemOpen=true;
                  }

            @Override
            public void onMenuClose(int position) {
                LogUtils2.d("关闭");
                // Applies any progress updates that were skipped while the menu was open.
                mItemOpen=false;
                if (mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // set SwipeListener
        sendVideoBoxLv.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                LogUtils2.d( "swipe start");
            }

            @Override
            public void onSwipeEnd(int position) {
                LogUtils2.d("swipe end");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private int dp2px(int dp) {
        // Scales by the display density and truncates the result to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * EventBus delivers this on the main thread because of the method name. For example, state "1"
     * with pro 40 and max 100 writes those values into entry 0, while state "2" writes them and
     * then removes entry 0.
     */
    public void onEventMainThread(CompressVideo talk) {
        int p=talk.getPro();
        String state=talk.getState();
        int max=talk.getMax();
        // 列表为空时无可更新的条目
        if (state.equals("3")||mList==null||mList.isEmpty()){
            return;
        }
        mList.get(0).setState(state);
        mList.get(0).setPro(p);
        mList.get(0).setMax(max);
        if (state.equals("2")){
            mList.remove(0);
        }
        // Progress is stored in the list even when the redraw is skipped.
        if (!mItemOpen&&mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void finish() {
        super.finish();
        //添加过渡效果
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports page resume and pause to TCAgent analytics, paired with onPause below.
        TCAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
