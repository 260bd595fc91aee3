/*
 * Lets the user pick or create a mood tag and returns it to the calling activity. The caller
 * passes the titles it already has. As the user types, text within range is sent as a search, and
 * the reply fills the list and decides whether an add button for the typed text appears. Picking a
 * list entry, or adding the typed text on the server, ends the screen with RESULT_OK and the tag's
 * title and id, unless that title is among the titles passed in. label and mUserTagses carry the
 * typed text and the last search result between the text listener, the handler and the item click.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.UserTags;
import com.misarix.net.bean.GetUserTags;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.MagicSwitchTagAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加心情标签
 */
public class AddMoodTagActivity extends SwipeBackActivity implements TextWatcher, AdapterView.OnItemClickListener {

    @InjectView(R.id.add_mood_edit)
    EditText addMoodEdit;
    @InjectView(R.id.add_mood_cancel)
    TextView addMoodCancel;
    @InjectView(R.id.add_mood_list)
    ListView addMoodList;
    @InjectView(R.id.add_mood_title)
    RelativeLayout addMoodTitle;
    @InjectView(R.id.add_mood_add)
    TextView addMoodAdd;

    /**
     * Created on the first non-empty search result and reused after that.
     */
    private MagicSwitchTagAdapter mTagAdapter;
    /**
     * Last typed text whose StringUtils.getNum count was from 1 to 12. The add request, the list
     * update and the add reply all read it.
     */
    private String label;
    /**
     * Titles the caller already has, read from the intent; used only to reject duplicates.
     */
    private ArrayList<String> mTag;
    /**
     * Last successful search result. Positions in addMoodList index into it, because the adapter
     * is given the same list.
     */
    private ArrayList<UserTags> mUserTagses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mood_tag);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initData();
        initListener();
    }

    private void initData() {
        // Reads the list that launchAddMoodTagActivity puts under "intent_data".
        mTag = getIntent().getStringArrayListExtra("intent_data");
    }

    /**
     * Starts the screen for a result with request code 2. When a tag is chosen, the caller gets
     * "intent_data" with the title and "intent_data_a" with the id.
     */
    public static void launchAddMoodTagActivity(Activity context, ArrayList<String> arrTag) {
        Intent intent = new Intent(context, AddMoodTagActivity.class);
        intent.putStringArrayListExtra("intent_data", arrTag);
        context.startActivityForResult(intent, 2);
    }

    private void initListener() {
        addMoodCancel.setOnClickListener(this);
        addMoodAdd.setOnClickListener(this);
        addMoodEdit.addTextChangedListener(this);
        addMoodList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_mood_cancel:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.add_mood_add:
                // Sends label through StringUtils.encode; the reply is handled by the
                // PublicInfoBean branch.
                RequestManager.addRequest(ReaderHttpApi.requestAddTag(mReaderHandler, StringUtils.encode(label)));
                break;
        }
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Search reply. On state 0 the list is stored for onItemClick before updateTagList
                // redraws.
                case 140:
                    GetUserTags infoBean = (GetUserTags) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoBean.state == 0) {
                        mUserTagses = infoBean.data;
                        updateTagList(infoBean.data);
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                case 139:
                    PublicInfoBean publicBean = (PublicInfoBean) msg.obj;
                    if (publicBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (publicBean.state == 0) {
                        // This duplicate check runs only after the server has accepted the add. A
                        // title already in mTag keeps the screen open and shows a warning.
                        if (mTag.contains(label)) {
                            T.makeText(getApplicationContext(), "此标签已经添加,请重新选择！", false).show();
                        } else {
                            // The intent is only handed back through setResult; MagicMoodActivity
                            // is not started from here. The new id comes from publicBean.data.id.
                            Intent intent = new Intent(AddMoodTagActivity.this,MagicMoodActivity.class);
                            intent.putExtra("intent_data",label);
                            intent.putExtra("intent_data_a",publicBean.data.id);
                            setResult(RESULT_OK, intent);
                            ReaderApplication.removeFromSet(AddMoodTagActivity.this);
                            finish();
                        }
                    } else {
                        // On failure the server's errMsg is shown instead of the generic tip.
                        T.makeText(getApplicationContext(), publicBean.data.errMsg, false).show();
                    }
                    break;
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }
    };


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s.toString();
        int counts = StringUtils.getNum(content);
        LogUtils.e("=======" + counts);
        // Example: a count of 5 stores the text in label and sends a search, on every change. A
        // count of 0 or 13 leaves label at its previous value and hides the add button, so that
        // older label cannot be submitted.
        if (counts > 0 && counts <= 12) {
            label = s.toString();
            LogUtils.e("===========" + label);
            RequestManager.addRequest(ReaderHttpApi.requestSearchTaglike(mReaderHandler, StringUtils.encode(label)));
        } else {
            addMoodAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list when data has titles; the add button appears only if label is not exactly one
     * of them. Example: label "ab" with titles "ab" and "abc" hides the button, while the title
     * "abc" alone shows "添加标签: ab". With no titles the list is hidden and the button is shown.
     */
    private void updateTagList(ArrayList<UserTags> data) {

        List<String> mList = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            mList.add(data.get(i).getTitle());
        }
        if (mList.size() > 0) {
            if (mTagAdapter == null) {
                mTagAdapter = new MagicSwitchTagAdapter(getApplicationContext());
                addMoodList.setAdapter(mTagAdapter);
            }
            if (mList.contains(label)) {
                addMoodList.setVisibility(View.VISIBLE);
                addMoodAdd.setVisibility(View.GONE);
            } else {
                addMoodList.setVisibility(View.VISIBLE);
                addMoodAdd.setVisibility(View.VISIBLE);
                addMoodAdd.setText(String.format("添加标签: %s", label));
            }
            // The adapter gets the full UserTags list, the same one held in mUserTagses, so
            // positions line up in onItemClick.
            mTagAdapter.setTagList(data);
            mTagAdapter.notifyDataSetChanged();
        } else {
            addMoodList.setVisibility(View.GONE);
            addMoodAdd.setVisibility(View.VISIBLE);
            addMoodAdd.setText(String.format("添加标签: %s", label));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * position indexes mUserTagses, which holds the last stored search reply shown by the adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mTag.contains(mUserTagses.get(position).getTitle())) {
            T.makeText(getApplicationContext(), "此标签已经添加,请重新选择！", false).show();
        } else {
            Intent intent = new Intent(AddMoodTagActivity.this,MagicMoodActivity.class);
            intent.putExtra("intent_data",mUserTagses.get(position).getTitle());
            intent.putExtra("intent_data_a",mUserTagses.get(position).getId());
            setResult(RESULT_OK, intent);
            ReaderApplication.removeFromSet(this);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
