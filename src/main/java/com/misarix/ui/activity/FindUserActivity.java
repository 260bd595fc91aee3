/*
 * Searches users by nickname and shows the results in a pull-to-refresh list, one page at a time.
 * A tap on the search icon resets paging and sends the first request, and pulling the list asks
 * for the next page with the same nickname. Both replies land in mReaderHttpHandler, which builds
 * the adapter from the first page and appends later pages to the same list. The fields pn,
 * userList, findUserAdapter and nickName carry the paging state between these calls, and a null
 * adapter marks the next reply as a first page.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.InterstedUser;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.FindUserAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

/**
 * @description 出现查找用户的界面自己填入字符查找用户
 */
public class FindUserActivity extends SwipeBackActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener{
    @InjectView(R.id.find_user_back)
    ImageView findUserBack;
    @InjectView(R.id.find_user_tv)
    TextView findUserTv;
    @InjectView(R.id.mFrg_serach_tv)
    EditText mFrgSerachTv;
    @InjectView(R.id.mFrg_serach_iv)
    ImageView mFrgSerachIv;
    @InjectView(R.id.find_user_lv)
    PullToRefreshListView findUserLv;
    @InjectView(R.id.find_user_data)
    TextView findUserData;
    private FindUserAdapter findUserAdapter;
    /**
     * Holds the rows on screen. The adapter is built on this list, so later pages are appended
     * here and announced with notifyDataSetChanged.
     */
    private ArrayList<InterstedUser> userList;
    private String nickName;
    //每页多少条数据
    private String ps="8";
    /**
     * Number of the next page to ask for, starting at 1. It rises after any first page, even an
     * empty one, and after each later page that has rows. An empty later page leaves it unchanged,
     * so the same page number is asked for on the next pull.
     */
    private int pn=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_user);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
    }

    private void initListener(){
        findUserBack.setOnClickListener(this);
        mFrgSerachIv.setOnClickListener(this);
        findUserLv.setOnRefreshListener(this);
    }

    /**
     * Receives each reply. msg.what picks the kind of result and msg.obj carries the parsed bean,
     * and a null bean is treated as a network error.
     */
    ReaderHttpHandler mReaderHttpHandler=new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 167://按昵称查询用户的结果
                    dismissLoadingDialog();
                    GetInterestedUserList userInfo= (GetInterestedUserList) msg.obj;
                    if (userInfo==null){
                        T.makeText(getApplicationContext(),R.string.tip_net_error,false).show();
                        findUserLv.onRefreshComplete();
                        return;
                    }
                    if (userInfo.state==0){
                        // An empty first page shows the no-data text in place of the list. An
                        // empty later page leaves the rows already loaded on screen.
                        if (userInfo.data.size()==0 && findUserAdapter==null){
                            findUserData.setVisibility(View.VISIBLE);
                            findUserLv.setVisibility(View.GONE);
                        }else {
                            findUserData.setVisibility(View.GONE);
                            findUserLv.setVisibility(View.VISIBLE);
                        }
                        // A null adapter means this is the first page of a new search. The
                        // returned list becomes userList, a new adapter is set on the list view,
                        // and the handler returns here without the later-page steps.
                        if (findUserAdapter==null){
                            pn+=1;
                            userList=userInfo.data;
                            findUserAdapter=new FindUserAdapter(FindUserActivity.this,userList);
                            findUserLv.setAdapter(findUserAdapter);
                            return;
                        }
                        if (userInfo.data.size()==0){
                            T.makeText(getApplicationContext(),"\u5168\u90e8\u52a0\u8f7d\u5b8c\u6bd5",false).show();;
                        }else {
                            userList.addAll(userInfo.data);
                            findUserAdapter.notifyDataSetChanged();
                            findUserLv.onRefreshComplete();
                            pn+=1;
                        }
                        findUserLv.onRefreshComplete();
                    }else {
                        findUserLv.onRefreshComplete();
                        T.makeText(getApplicationContext(),"\u6570\u636e\u83b7\u53d6\u5931\u8d25",false).show();;
                    }
                    break;
                case 201://只关闭加载框
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.find_user_back://点击退出本界面，返回上一界面
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.mFrg_serach_iv://点击搜索，开始查找符合的用户

                // Clearing the adapter and resetting pn makes the handler treat the next reply as
                // a new first page. The old rows are then replaced rather than appended to.
                pn=1;
                findUserAdapter=null;
                nickName=mFrgSerachTv.getText().toString().trim();

                if (nickName.length()!=0){
                    showLoadingDialog();
                    // The trimmed nickname is passed through StringUtils.encode and sent with ps
                    // as the page size and pn as the page number.
                    RequestManager.addRequest(ReaderHttpApi.requestUserInfoByNickName(mReaderHttpHandler, StringUtils.encode(nickName),ps, String.valueOf(pn)));
                }else
                {
                    T.makeText(getApplicationContext(), "\u8bf7\u586b\u5199\u7528\u6237\u6635\u79f0", false).show();
                }
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // With ps at 8, more than 7 rows means at least one full page is shown. A first page of 8
        // rows sends a request for page pn, while a first page of 5 rows shows a toast instead.
        // Because userList keeps growing, a pull after 11 rows still sends a request, and an empty
        // reply then ends in the toast branch of the handler.
        if (userList!=null && userList.size()>7){
            RequestManager.addRequest(ReaderHttpApi.requestUserInfoByNickName(mReaderHttpHandler, StringUtils.encode(nickName),ps, String.valueOf(pn)));
        }else {
            T.makeText(getApplicationContext(),"\u5df2\u5168\u90e8\u52a0\u8f7d",false).show();
            findUserLv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findUserLv.onRefreshComplete();
                }
            },1000);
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
}
