package com.misarix.controller.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.misarix.net.bean.UserPicList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.GalleryActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

/**
 * 查看用户的照片：取用户相册（116），打开相册界面，从第一张开始。
 */
public class HeadPhotoViewer {

    private static final HeadPhotoViewer INSTANCE = new HeadPhotoViewer();

    public static HeadPhotoViewer getInstance() {
        return INSTANCE;
    }

    public void show(final Activity activity, String userId) {
        RequestManager.addRequest(ReaderHttpApi.requestUserPic(new ReaderHttpHandler() {
            @Override
            public void handleMessage(Message msg) {
                UserPicList picList = msg.what == IReaderHttpRequestIdent.USER_PIC ? (UserPicList) msg.obj : null;
                if (picList == null) {
                    T.makeText(activity.getApplicationContext(), R.string.tip_net_error, false).show();
                } else if (picList.state == 0 && picList.data != null && picList.data.size() > 0) {
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra("intent_data", picList.data);
                    intent.putExtra("intent_data_a", 0);
                    activity.startActivity(intent);
                } else {
                    T.makeText(activity.getApplicationContext(), "获取图片失败", false).show();
                }
            }
        }, userId));
    }
}
