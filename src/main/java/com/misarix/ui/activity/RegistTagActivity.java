/*
 * Lets a user pick interest tags during registration. onCreate binds views, wires clicks and
 * requests the tag list; the handler turns the reply into UserTag entries that feedKeywordsFlow
 * puts into the CloudTag and into a title-to-id map, and a tag click looks its id up in that map
 * to grow the selection. The change button re-requests the list and flips inOrOut, which the
 * handler reads to pick the show mode. OK posts the chosen titles on EventBus, returns the chosen
 * ids and tags as the activity result, and finishes.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.internal.LinkedTreeMap;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.CloudTagEvent;
import com.misarix.model.UserTag;
import com.misarix.net.bean.JsonObject;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.CloudTag;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class desc   : 注册选择你标签界面
 */
public class RegistTagActivity extends LoadingActivity {

    private static final String TAG = RegistTagActivity.class.getSimpleName();

    @InjectView(R.id.registtag_tag)
    CloudTag mCloudTag;
    @InjectView(R.id.registtag_change)
    TextView registtagChange;
    @InjectView(R.id.registtag_ok)
    Button   registtagOk;

    /**
     * Picks the CloudTag show mode for the next reply: true gives go2Show(1), false gives
     * go2Show(2). It starts true, so the first load uses mode 1.
     */
    private boolean inOrOut = true;

    private ArrayList<UserTag> mUserTags = new ArrayList<>();

    /**
     * Maps each displayed tag title to its id; if a title is fed twice, it keeps the id fed last.
     */
    private Map<String, String>  mHashMap = new HashMap<>();
    /**
     * Selected ids, capped by onClick at the three most recent; also used to refuse a tag that is
     * already chosen.
     */
    private ArrayList<String>    mSelectkey;
    /**
     * Every selected title in click order; getTags reads only its last three.
     */
    private ArrayList<String>    mSelectValue;
    private ArrayList<UserTag>   mUserTag;
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /**
                 * 获取用户的标签
                 */
                case 113:
                    // 获取到的JsonObject
                    JsonObject jsonObject = (JsonObject) msg.obj;
                    // A null reply is treated as a network failure and nothing is shown.
                    if (jsonObject == null) {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (jsonObject.state == 0) {
                        // Gson decodes each tag object as a LinkedTreeMap, so id and labelTitle
                        // are read as map keys. An empty list leaves mUserTags and the cloud as
                        // they were.
                        ArrayList<LinkedTreeMap<String, String>> mlist = (ArrayList<LinkedTreeMap<String, String>>) ((JsonObject) msg.obj).data;
                        if (mlist.size() > 0) {
                            mUserTags.clear();
                            for (int i = 0; i < mlist.size(); i++) {
                                String id = mlist.get(i).get("id");
                                String value = mlist.get(i).get("labelTitle");
                                LogUtils.i("得到:"+id+"/"+value);
                                UserTag userTag = new UserTag(id, value);
                                mUserTags.add(userTag);
                            }
                            /**
                             * 拿到数据后再显示
                             */
                            feedKeywordsFlow(mCloudTag, mUserTags);

                            // The change click flips inOrOut right after it sends the request,
                            // before this reply is handled, so the reloaded tags use the mode for
                            // the new value.
                            if (inOrOut) {
                                mCloudTag.go2Show(1);
                            } else {
                                mCloudTag.go2Show(2);
                            }
                        }
                    } else {
                        // On a non-zero state, data is a single map whose errMsg is shown.
                        LinkedTreeMap<String, String> tag = (LinkedTreeMap<String, String>) ((JsonObject) msg.obj).data;
                        Toast.makeText(getApplicationContext(), tag.get("errMsg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 201:
                    Toast.makeText(getApplicationContext(), "请检查您的网络", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_tag);

        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);

        mSelectkey = new ArrayList<>();
        mSelectValue = new ArrayList<>();
        mUserTag = new ArrayList<>();

        initListener();
        initData();
    }
    private void initListener() {
        // 切换样式
        registtagChange.setOnClickListener(this);
        // 确认
        registtagOk.setOnClickListener(this);
        mCloudTag.setDuration(800);
        // Clicks on tags in the cloud reach the same onClick as the two buttons, which is why
        // onClick ends with a TextView check.
        mCloudTag.setOnItemClickListener(this);
    }

    private void initData() {
        RequestManager.addRequest(ReaderHttpApi.requestUserTag(mReaderHandler, "10"));
    }


    /**
     * 将标签填充到CloudTag中,并记录标签名与id的对应关系
     *
     * @param mCloudTag
     */
    private void feedKeywordsFlow(CloudTag mCloudTag, ArrayList<UserTag> lists) {
        // Titles are fed in list order and each is recorded with its id, so a later click on a
        // tag's text can be turned back into its id.
        for (int i = 0; i < lists.size(); i++) {
            String tmp = lists.get(i).getLabelTitle();
            String index = lists.get(i).getId();
            mHashMap.put(tmp, index);
            mCloudTag.feedKeyword(tmp);
        }
    }

    /**
     * 解析Json格式的标签数组
     */
    public static ArrayList<UserTag> changeJsonToArray(String Json) {

        // Parsing stops at the first malformed entry or missing key, and the entries parsed before
        // it are kept. Invalid JSON gives an empty list instead of an exception.
        ArrayList<UserTag> chapters = new ArrayList<>();
        try {
            JSONArray aJsonArray = new JSONArray(Json);
            int length = aJsonArray.length();
            // 解析数组内的json数据
            for (int i = 0; i < length; i++) {
                JSONObject stoneJson = aJsonArray.getJSONObject(i);
                String zid = stoneJson.getString("id");
                String name = stoneJson.getString("labelTitle");
                UserTag chapter = new UserTag(zid, name);
                chapters.add(chapter);
            }
            //解析完毕!!!
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chapters;
    }

    /**
     * 确认、切换样式以及标签选择
     */

    @Override
    public void onClick(View v) {
        // Both buttons are compared by identity before the instanceof test, because a Button is
        // also a TextView and would otherwise be handled as a tag.
        if (v == registtagOk) {
            // 选取完毕回到注册界面
            //EventBus将数据传出去
            EventBus.getDefault().post(new CloudTagEvent(getTags()));

            Intent intent = new Intent(this, RegistInfoActivity.class);
            intent.putExtra("intent_data_a", mSelectkey);
            intent.putExtra("intent_data", mUserTag);
            setResult(Activity.RESULT_OK, intent);

            ReaderApplication.removeFromSet(this);
            finish();
        } else if (v == registtagChange) {
            // Both branches send the same request and differ only in the flag they leave, so each
            // reload alternates between show modes 1 and 2.
            if (inOrOut) {
                initData();
                inOrOut = false;
            } else {
                initData();
                inOrOut = true;
            }
        } else if (v instanceof TextView) {
            String keyword = ((TextView) v).getText().toString();
            String id = mHashMap.get(keyword);
       //加入点击效果
            if (!mSelectkey.contains(id)) {
                //文本
                mSelectValue.add(keyword);
                //id
                mSelectkey.add(id);
                //自定义对象
                UserTag userTag = new UserTag(id, keyword);
                mUserTag.add(userTag);
                //View设置背景
                v.setBackgroundResource(R.color.black);
                // Keeps the three most recent picks: selecting A, B, C, D leaves ids B, C, D.
                // mSelectValue is not trimmed here; getTags takes its last three itself.
                if (mSelectkey.size() >3) {
                    mSelectkey.remove(0);
                    mUserTag.remove(0);
                }
            } else {
                // A tag whose id is still among the selected ids is not added twice.
                T.makeText(getApplicationContext(), "此标签已选中", false).show();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
    /**
     * 返回最后选中的最多3个标签,以逗号分隔
     *
     * @return
     */
    private String getTags() {
        // Builds "a,b," and then drops the last comma. Titles [A, B] give "A,B"; for [A, B, C, D]
        // the loop starts at 4 - 3 = 1 and gives "B,C,D"; with no titles the result stays empty.
        String strResult = "";
        if (mSelectValue.size() < 3) {
            if (mSelectValue.size() != 0) {
                for (int i = 0; i < mSelectValue.size(); i++) {
                    strResult += mSelectValue.get(i) + ",";
                }
                strResult = strResult.substring(0, strResult.length() - 1);
            }
        } else {
            for (int i = mSelectValue.size() - 3; i < mSelectValue.size(); i++) {

                strResult += mSelectValue.get(i) + ",";
            }
            strResult = strResult.substring(0, strResult.length() - 1);
        }

        return strResult;

    }
}
