/*
 * Checks the server for a newer app version and, when one is offered, downloads and installs the
 * package while showing a progress notification. checkUpdate sends the current versionCode and
 * channelID in a check request and, on a usable reply, opens FindNewVersion with the returned
 * data. download is static: it saves the file into an apkCache directory, creates the notification
 * in onStart and refreshes it in onLoading. On success it hands the file to the system installer
 * and removes the notification. The notification and its manager are static fields shared by these
 * callbacks, so onStart must run before the progress and success callbacks touch them.
 */
package com.misarix.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.OtherUtils;
import com.misarix.net.bean.CheckVersionBean;
import com.misarix.net.http.api.HttpSingleton;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.FindNewVersion;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;

import java.io.File;

/**
 * app更新管理类
 */
public class UpdateManager {
    /**
     * Sent to the server as a string, via String.valueOf, so the server can compare it with the
     * latest version.
     */
    private int versionCode = 22;
    /**
     * Passed unchanged as the second query value of the version-check request.
     */
    private String channelID = "20012002";
    /**
     * Static so the static download callbacks can reach it. It is assigned only inside
     * sendNotification, so it stays null until the first onStart.
     */
    private static NotificationManager mNotificationManager;
    /**
     * Rebuilt on every sendNotification call and then mutated in place by reloadNotify; the same
     * object is reposted under id 0.
     */
    private static Notification mNotification;
    private Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * 检查更新：有新版本时打开FindNewVersion（下载由它调用download）
     */
    public void checkUpdate() {
        // The request is queued through RequestManager, and the reply arrives on the handler below
        // as a Message.
        RequestManager.addRequest(ReaderHttpApi.requestCheckVersion(new ReaderHttpHandler() {
            @Override
            public void handleMessage(Message msg) {
                // Only a message whose what equals 175 is read as carrying a CheckVersionBean; any
                // other what value leaves bean null and shows the network-error toast.
                CheckVersionBean bean = msg.what == 175 ? (CheckVersionBean) msg.obj : null;
                if (bean == null) {
                    Toast.makeText(mContext, R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                } else if (bean.state == 0 && bean.data != null) {
                    mContext.startActivity(new Intent(mContext, FindNewVersion.class).putExtra("intent_data", bean.data));
                } else {
                    Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        }, String.valueOf(versionCode), channelID));
    }

    /**
     * app更新
     */
    public static void download(String url, final Context context) {
        // The file name is the text after the last File.separator in the URL, so a URL ending in
        // /files/app.apk is cached as apkCache/app.apk. Repeating the same URL therefore reuses
        // the same path.
        final String cachePath = OtherUtils.getDiskCacheDir(context, "apkCache")
                + File.separator + url.substring(url.lastIndexOf(File.separator) + 1);

        // The callbacks below run in the order onStart, then repeated onLoading calls, then one of
        // onSuccess, onFailure or onCancelled.
        HttpSingleton.getInstance().download(url,
                cachePath,
                true, // true:断点续传; false:不支持断点续传(默认)
                false, // true:如果从请求返回信息中获取到文件名，下载完成后自动重命名; false:不自动重命名(默认)
                new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Toast.makeText(context, "开始下载", Toast.LENGTH_LONG).show();
                        // This creates the static notification and manager that reloadNotify and
                        // onSuccess depend on.
                        sendNotification(context);//通知

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        // Multiplying before dividing keeps integer precision, and doing it in
                        // long avoids int overflow for large files. For example, current 512 of
                        // total 2048 gives 51200 / 2048 = 25.
                        int progress = (int) ((current * 100) / total);
                        reloadNotify(progress);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        installFile(responseInfo.result, context);

                        // Id 0 matches the id used by sendNotification and reloadNotify, so this
                        // removes the progress notification.
                        mNotificationManager.cancel(0);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        Toast.makeText(context, "网络错误", Toast.LENGTH_LONG).show();
                        // Removes whatever partial file sits at cachePath, so a later call to
                        // download starts from an empty file instead of resuming from it.
                        File f = new File(cachePath);
                        if (f.exists()) {
                            f.delete();
                        }
                    }

                    @Override
                    public void onCancelled() {
                        super.onCancelled();

                    }
                });
    }

    /**
     * 安装
     */
    private static void installFile(File file, final Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context passed in need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The package-archive MIME type makes the system package installer handle the file URI.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 更新notification
     */
    private static void reloadNotify(int progress) {
        // The bar maximum is 100, so progress is read as a percentage; the text view shows it as,
        // for example, "25%".
        mNotification.contentView.setProgressBar(R.id.notification_progressbar, 100, progress, false);
        mNotification.contentView.setTextViewText(R.id.notification_progresstext, progress + "%");
        // Reposting with the same id 0 replaces the existing notification instead of adding a new
        // one.
        mNotificationManager.notify(0, mNotification);
    }


    /**
     * 发送notification
     */
    private static void sendNotification(Context mContext) {
        // Uses a custom RemoteViews layout instead of the standard template, so the progress bar
        // and the text view are addressed by their resource ids.
        mNotification = new Notification(R.mipmap.new_yuedu_icon, "约读更新", System.currentTimeMillis());
        mNotification.contentView = new RemoteViews(mContext.getPackageName(),
                R.layout.notification_layout);
        mNotification.contentView.setProgressBar(R.id.notification_progressbar, 100, 0, false);
        Intent intent = new Intent(mContext,
                MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top rather than stacking a new
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mNotification.contentIntent = PendingIntent.getActivity(mContext,
                0, intent, 0);
        // The manager is fetched here, which is why every later use of it depends on this method
        // having run first.
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(0, mNotification);


    }
}
