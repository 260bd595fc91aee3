/*
 * Lists moods for one label, paged by pull-to-refresh, with a confirm bar for deleting a mood.
 * onCreate reads the label and an optional user id from the intent and sends the first list
 * request. Each reply on mReaderHttpHandler either builds the adapter from the first page or
 * appends a later page to the same list. The id of the last mood becomes the cursor for the next
 * request. Tapping a row opens MoodDetailsActivity, and an OK result removes that row.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Mood;
import com.misarix.model.UserTag;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.TagDetailsAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

public class TagDetailsActivity extends LoadingActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {
    @InjectView(R.id.tag_details_back)
    ImageView tagDetailsBack;
    @InjectView(R.id.tag_details_tag)
    TextView tagDetailsTag;
    @InjectView(R.id.tag_details_lv)
    PullToRefreshListView tagDetailsLv;
    @InjectView(R.id.tag_delete_ok)
    TextView tagDeleteOk;
    @InjectView(R.id.tag_delete_cancel)
    TextView tagDeleteCancel;
    @InjectView(R.id.tag_details_delete)
    LinearLayout tagDetailsDelete;
    /**
     * Holds the same list object passed to setMoodList for the first page. Later pages are
     * appended here before notifyDataSetChanged.
     */
    private ArrayList<Mood> mGetMoodLists;
    /**
     * Paging cursor: empty for the first request, then the dynamicId of the last loaded mood.
     */
    private String mHotLastId = "";
    /**
     * Page size, sent as a string, so each request asks for five moods.
     */
    private String pageSize = "5";
    private ImageLoader mImageLoader;
    private TagDetailsAdapter tagDetailsAdapter;
    private ArrayList<ArrayList<UserTag>> listTag;
    private String labelTitle;
    /**
     * Index in mGetMoodLists of the last tapped row, used when MoodDetailsActivity returns OK.
     */
    private int mPosition;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tag_details);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }

    private void initData() {
        mImageLoader = ImageLoader.getInstance();
        labelTitle = getIntent().getStringExtra("intent_data");
        String userId = getIntent().getStringExtra("intent_data_a");
        showLoadingDialog();
        String type;
        // A non-empty user id selects request type 4, otherwise type 3, and onRefresh makes the
        // same choice. The label is encoded before it is sent.
        if (!userId.equals("")) {
            type = "4";
        } else {
            type = "3";
        }
        RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHttpHandler, type, mHotLastId, pageSize, StringUtils.encode(labelTitle), userId, "1", "1"));
    }

    private void initListener() {
        tagDetailsBack.setOnClickListener(this);
        tagDetailsLv.setOnItemClickListener(this);
        tagDetailsLv.setOnRefreshListener(this);
        tagDeleteOk.setOnClickListener(this);
        tagDeleteCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag_details_back:
                ReaderApplication.removeFromSet(this);
                this.finish();
                break;
            case R.id.tag_delete_ok:
                deleteMood();
                break;
            case R.id.tag_delete_cancel:
                dismissDelete();
                break;
        }
    }

    public void deleteMood() {
        // Only forwards the confirm tap; the deletion itself is done by the adapter, which must
        // already exist.
        tagDetailsAdapter.deleteMood();
    }

    public void showDelete() {
        tagDetailsDelete.setVisibility(View.VISIBLE);
    }

    /**
     * GONE and INVISIBLE both count as hidden; only VISIBLE returns true.
     */
    public boolean isShowDelete() {
        return (tagDetailsDelete.getVisibility() == View.VISIBLE);
    }

    public void dismissDelete() {
        tagDetailsDelete.setVisibility(View.GONE);
    }

    /**
     * Collects each mood's labels into listTag in list order and hands the result to the adapter,
     * so tag list index i matches mood i. The adapter must exist before this is called.
     */
    private ArrayList updateTalkList(ArrayList<Mood> data) {
        listTag = new ArrayList<ArrayList<UserTag>>();
        for (int i = 0; i < data.size(); i++) {
            listTag.add(data.get(i).labels);
        }

        tagDetailsAdapter.setUserTags(listTag);
        return listTag;
    }

    ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 117:
                    //获取心情列表成功
                    dismissLoadingDialog();
                    // The refresh indicator is stopped and the title is set from labelTitle for
                    // every reply of this kind, whatever its content.
                    tagDetailsLv.onRefreshComplete();
                    tagDetailsTag.setText(labelTitle);
                    GetMoodList infoBean = (GetMoodList) msg.obj;
                    if (infoBean == null) {
                        tagDetailsLv.onRefreshComplete();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (infoBean.state == 0) {
                            // An empty page only shows the all-loaded toast; processing continues
                            // below.
                            if (infoBean.data.size() == 0) {
                                T.makeText(getApplicationContext(), "已全部加载", false).show();
                                tagDetailsLv.onRefreshComplete();
                            }

                            // On the first reply, a non-empty page creates the adapter. An empty
                            // one sets RESULT_OK and finishes, because there is nothing to show
                            // for this label.
                            if (tagDetailsAdapter == null) {
                                mGetMoodLists = infoBean.data;
                                if (mGetMoodLists.size() > 0) {
                                    tagDetailsAdapter = new TagDetailsAdapter(TagDetailsActivity.this, mImageLoader);
                                    tagDetailsAdapter.setMoodList(infoBean.data);
                                    tagDetailsLv.setAdapter(tagDetailsAdapter);
                                    updateTalkList(mGetMoodLists);
                                } else {
                                    Intent intent = new Intent(TagDetailsActivity.this, MainActivity.class);
                                    setResult(RESULT_OK, intent);
                                    ReaderApplication.removeFromSet(TagDetailsActivity.this);
                                    TagDetailsActivity.this.finish();
                                }
                            } else {
                                // On later replies, the page is appended to the existing list.
                                mGetMoodLists.addAll(infoBean.data);
                                tagDetailsAdapter.notifyDataSetChanged();
                                tagDetailsLv.onRefreshComplete();
                            }
                            if (mGetMoodLists.size() > 0) {
                                // For example, if the last loaded mood has dynamicId 42, the next
                                // page request is sent with 42 as the cursor.
                                mHotLastId = mGetMoodLists.get(mGetMoodLists.size() - 1).dynamicId;
                            }

                        } else {
                            //获取心情列表失败
                            tagDetailsLv.onRefreshComplete();
                            T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        }
                    }
                    break;
                case 201:
                    //获取心情列表失败，网络不好
                    dismissLoadingDialog();
                    tagDetailsLv.onRefreshComplete();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any request code is accepted here. An OK result removes the mood at mPosition, which
            // is the row last opened in onItemClick.
            mGetMoodLists.remove(mPosition);
            tagDetailsAdapter.notifyDataSetChanged();
            tagDetailsLv.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is one higher than the list index, so position 1 maps to index 0 of
        // mGetMoodLists.
        mPosition = position - 1;
        MoodDetailsActivity.launchMoodDetailsActivity(this, mGetMoodLists.get(mPosition), "", "", "2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to TCAgent, paired with the onPause call below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // More pages are requested only when more than three moods are loaded. For example, after
        // a first page of 5 moods a refresh asks for the next page from mHotLastId. After a first
        // page of 2 it does not: the indicator is stopped after 1000 ms and the all-loaded toast
        // is shown instead.
        if (mGetMoodLists != null && mGetMoodLists.size() > 3) {
            String userId = getIntent().getStringExtra("intent_data_a");
            // Uses the same type choice as initData: 3 for an empty user id, otherwise 4.
            RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHttpHandler, userId.equals("") ? "3" : "4", mHotLastId, pageSize, StringUtils.encode(labelTitle), userId, "1", "1"));
        } else {
            tagDetailsLv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tagDetailsLv.onRefreshComplete();
                }
            }, 1000L);
            T.makeText(getApplicationContext(), "已全部加载", false).show();
        }
    }
}
