package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.misarix.app.ReaderApplication;
import com.misarix.model.Article;
import com.misarix.model.NewsDetailsBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.richtextview.RichTextView;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;

/**
 * 资讯详情：按 "intent_data" 的资讯 id 取资讯（349），显示标题、作者、时间和图文正文。
 */
public class FindNewsDetailsActivity extends LoadingActivity {

    private TextView mTitle;
    private TextView mName;
    private TextView mTime;
    private RichTextView mContent;

    public static void launchFindNewsDetailsActivity(Context context, String newsId) {
        Intent intent = new Intent(context, FindNewsDetailsActivity.class);
        intent.putExtra("intent_data", newsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_news_details);
        mTitle = (TextView) findViewById(R.id.news_details_title);
        mName = (TextView) findViewById(R.id.news_details_name);
        mTime = (TextView) findViewById(R.id.news_details_time);
        mContent = (RichTextView) findViewById(R.id.news_details_content);
        findViewById(R.id.rl_back).setOnClickListener(this);
        showLoadingDialog();
        RequestSender.send(RequestFactory.getNewsDetails(mReHttpHandler, getIntent().getStringExtra("intent_data")));
    }

    @Override
    public void onHandleMessage(Message msg) {
        dismissLoadingDialog();
        if (msg.what != 349) {
            ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
            return;
        }
        NewsDetailsBean bean = (NewsDetailsBean) msg.obj;
        if (bean == null || bean.state != 0 || bean.getData() == null) {
            ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
            return;
        }
        NewsDetailsBean.DataEntity data = bean.getData();
        mTitle.setText(data.getTitle());
        mName.setText(data.getNickName());
        mTime.setText(data.getCreateTime());
        for (Article article : StringUtils.getContent(data.getContent())) {
            if ("0".equals(article.getType())) {
                mContent.addText(mContent.getLastIndex(), article.getContent());
            } else {
                mContent.addImageArticle(mContent.getLastIndex(), article);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
