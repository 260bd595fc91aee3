/*
 * Downloads audio files for listen-book chapters one at a time from a queue whose index 0 holds
 * the active chapter. onStart appends the chapter from each start intent and saves the queue under
 * "BOOK_LISTEN_CHAPTERS". When nothing is downloading, it starts the head as an OkHttp file
 * download. That download's callbacks mark the chapter done in the database, post it on EventBus,
 * remove it and start the next, or stop the service once the queue is empty. A second route
 * enqueues chapters with the system DownloadManager; a broadcast receiver checks the last enqueued
 * id and hands success or failure to the handler, which advances the queue the same way.
 */
package com.misarix.net.server;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.PrefsUtils;
import com.misarix.memory.db.BookDao;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class DownListenBookService extends Service{
    private static String TAG = "DownListenBookService";

    /**
     * Chapters waiting to download, oldest first; each add and removal is written to preferences.
     */
    private ArrayList<ChapterListen> chapterQueue = new ArrayList<>();
    private ArrayList<ChapterListen> chapterList = new ArrayList<>();
    private ChapterListen currentChapter = null;
    private BookListen currentBook = null;
    /**
     * Id from the latest onStart, passed to every stopSelf call.
     */
    private int startId;
    private LocalBinder binder = new LocalBinder();
    private Handler handler;
    /**
     * Looked up through the application instance when the service object is constructed, before
     * onCreate runs.
     */
    private DownloadManager downloadManager
            = (DownloadManager) ReaderApplication.getInstance().getSystemService(DOWNLOAD_SERVICE);

    /**
     * True while a chapter download is active; onStart starts the head only when this is false.
     */
    private boolean downloading;
    /**
     * Id of the last DownloadManager enqueue, -1 until downloadChapter runs; queryDownloadStatus
     * inspects only this id.
     */
    private long downloadId = -1;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Carries no methods, so binding gives clients only the connection; chapters arrive through
     * start intents.
     */
    public class LocalBinder extends Binder {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver stays registered for the whole service life and is unregistered in
        // onDestroy.
        registerReceiver(downloadCompleteReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Code 2 follows a successful DownloadManager download: the head is dropped,
                    // the queue saved, and the new head is enqueued through downloadChapter, or
                    // the service stops when none remain.
                    case 2:
                        if (chapterQueue != null && chapterQueue.size() > 0){
                            Log.e(TAG,chapterQueue.get(0).chapterName + "有文件下载成功。。。。。");
                            chapterQueue.remove(0);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",chapterQueue);
                            if (chapterQueue != null && chapterQueue.size() > 0){
                                if (chapterQueue.size() == 0) {
                                    stopSelf(startId);
                                }else {
                                    ToastUtils.show(getApplicationContext(),chapterQueue.get(0).chapterName + "开始下载");
                                    downloading = true;
                                    downloadChapter(chapterQueue.get(0));
                                }
                            }else {
                                downloading = false;
                                stopSelf(startId);
                            }
                        }
                        break;
                    // Code 4 follows a failed DownloadManager download and advances the queue the
                    // same way, without marking the chapter as downloaded.
                    case 4:
                        if (chapterQueue != null && chapterQueue.size() > 0){
                            chapterQueue.remove(0);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",chapterQueue);
                            if (chapterQueue != null && chapterQueue.size() > 0) {
                                downloading = true;
                                ToastUtils.show(getApplicationContext(),chapterQueue.get(0).chapterName + "开始下载");
                                Log.e(TAG,chapterQueue.get(0).chapterName + "开始下载");
                                downloadChapter(chapterQueue.get(0));
                            }else stopSelf(startId);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.e("接收到了新的数据","接收到了新的数据");
        if (intent != null){
            currentChapter = (ChapterListen) intent.getSerializableExtra("ChapterListen");
            this.startId = startId;
            boolean contain = false;
            for (int i = 0;i < chapterQueue.size();i++){
                if (chapterQueue.get(i).getZd().equals(currentChapter.getZd())){
                    contain = true;
                    break;
                }
            }

            // The chapter is appended whatever the scan above found, so a chapter with a zd
            // already in the queue is queued again.
            chapterQueue.add(currentChapter);
            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",chapterQueue);
            if (chapterQueue.size() > 0){
                LogUtils2.debug(TAG + "需要下载的集合：" + chapterQueue.size());
            }

            // If a download is already running, the new chapter waits; the active download's
            // callbacks start it later.
            if(!downloading && chapterQueue != null && chapterQueue.size() > 0){
                downloading = true;
                startChapterDownload(chapterQueue.get(0));
            }

        }
        super.onStart(intent, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils2.debug(TAG+"Service is invoke onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG,"服务被结束了");
        // Destroying the service empties both the stored queue and the in-memory one, so no queued
        // chapter is kept.
        downloading = false;
        PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
        chapterQueue.clear();
        stopSelf(startId);
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }


    /**
     * The default Service.onStartCommand calls onStart, which is where the intent is handled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载章节的音频文件
     * @param chapter 章节
     */
    private void downloadChapter(ChapterListen chapter) {
        String downloadUrl = chapter.playurl;
        // Without mounted external storage the chapter is not enqueued and stays at the head; only
        // a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // The first eight characters of zd name the folder, so zd must have at least eight;
            // for zd "abcdefgh01" the file is yue_reader/abcdefgh/abcdefgh01.mp3 in public
            // external storage.
            String chapterDir = FileUtils.getBookListenDir()
                    + chapter.zd.substring(0, 8) + File.separator;
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(downloadUrl));
            // The request runs only over Wi-Fi.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            request.setDestinationInExternalPublicDir("yue_reader",
                    File.separator+chapter.zd.substring(0, 8) + File.separator+chapter.zd + ".mp3");
            LogUtils2.debug(TAG + "文件存储路径：" + chapterDir);
            // Keeping the returned id lets the completion receiver query this download's status.
            downloadId = downloadManager.enqueue(request);
        } else {
            ToastUtils.show(ReaderApplication.getInstance(),"存储卡不存在");
        }
    }

    /**
     * Each call site passes the queue head; the chapter gets downstate "2" and the head is posted
     * so listeners can show it as downloading.
     */
    private void startChapterDownload(final ChapterListen chapter) {
        chapter.downstate = "2";
        EventBus.getDefault().post(chapterQueue.get(0));
        // The file is saved under the storage root at yue_reader/<first eight characters of
        // zd>/<zd>.mp3, the same layout downloadChapter uses.
        OkHttpUtils.get()//
                .url(chapter.playurl)//
                .build()//
                .execute(new FileCallBack(FileUtils.getRootPath()+ File.separator + "yue_reader" + File.separator
                        + chapter.zd.substring(0, 8), chapter.zd +".mp3")//
                {
                    private boolean finished;

                    public void onDownloaded(File file, int id) {
                        LogUtils2.debug( "onResponse :" + file.getAbsolutePath());
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Completion is detected from progress reaching exactly 1.0, or from
                        // onResponse when the size is unknown, so marking the chapter downloaded
                        // and moving the queue on happen in this callback, once.
                        if (progress == 1.0f && !finished){
                            // On completion the head gets isdown "1", is saved through BookDao and
                            // posted, then removed; the next head starts through this same method,
                            // or the flag is cleared and the service stops.
                            finished = true;
                            if (chapterQueue != null && chapterQueue.size() > 0) {
                                chapterQueue.get(0).isdown = "1";
                                BookDao.updateChapter(ReaderApplication.getInstance().getContentResolver(), chapterQueue.get(0).getZd(), chapterQueue.get(0));
                                EventBus.getDefault().post(chapterQueue.get(0));
                            }
                            if (chapterQueue != null && chapterQueue.size() > 0){
                                Log.e(TAG,chapterQueue.get(0).chapterName + "有文件下载成功。。。。。");
                                chapterQueue.remove(0);
                                PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
                                PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",chapterQueue);
                                if (chapterQueue != null && chapterQueue.size() > 0){
                                    if (chapterQueue.size() == 0) {
                                        stopSelf(startId);
                                    }else {
                                        ToastUtils.show(getApplicationContext(),chapterQueue.get(0).chapterName + "开始下载");
                                        downloading = true;
                                        startChapterDownload(chapterQueue.get(0));
                                    }
                                }else {
                                    downloading = false;
                                    stopSelf(startId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils2.debug("章节下载出现错误");
                        if (chapterQueue != null && chapterQueue.size() > 0) {
                            EventBus.getDefault().post(chapterQueue.get(0));
                        }
                        if (chapterQueue != null && chapterQueue.size() > 0){
                            chapterQueue.remove(0);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",null);
                            PrefsUtils.saveObject(ReaderApplication.getInstance(), "BOOK_LISTEN_CHAPTERS",chapterQueue);
                            if (chapterQueue != null && chapterQueue.size() > 0) {
                                downloading = true;
                                ToastUtils.show(getApplicationContext(),chapterQueue.get(0).chapterName + "开始下载");
                                Log.e(TAG,chapterQueue.get(0).chapterName + "开始下载");
                                startChapterDownload(chapterQueue.get(0));
                            }else stopSelf(startId);
                        }
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        onDownloaded(file, id);
                        inProgress(1.0f, file.length(), id);
                    }

                });
    }

    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each completion broadcast triggers a status check of downloadId; the download id
            // carried by the intent is not read.
            queryDownloadStatus();
        }
    };

    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // The query is filtered to the download this service enqueued last.
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An empty cursor changes nothing.
        if (c.moveToFirst()) {
            int status = c.getInt(c
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Paused and pending have no break, so they fall through to the running case and
                // only log.
                case DownloadManager.STATUS_PAUSED:
                    LogUtils2.debug(">>>下载暂停");
                case DownloadManager.STATUS_PENDING:
                    LogUtils2.debug(">>>下载延迟");
                case DownloadManager.STATUS_RUNNING:
                    LogUtils2.debug(">>>正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Success marks and saves the head before message 2 removes it, so listeners
                    // receive it with isdown "1".
                    LogUtils2.debug(">>>下载完成");
                    if (chapterQueue != null && chapterQueue.size() > 0) {
                        chapterQueue.get(0).isdown = "1";
                        BookDao.updateChapter(ReaderApplication.getInstance().getContentResolver(), chapterQueue.get(0).getZd(), chapterQueue.get(0));
                        EventBus.getDefault().post(chapterQueue.get(0));
                    }
                    handler.sendEmptyMessage(2);
                    break;
                case DownloadManager.STATUS_FAILED:
                    // Failure posts the head unchanged, and message 4 then drops it from the
                    // queue.
                    LogUtils2.debug(">>>下载失败");
                    if (chapterQueue != null && chapterQueue.size() > 0) {
                        EventBus.getDefault().post(chapterQueue.get(0));
                    }
                    handler.sendEmptyMessage(4);
                    break;
            }
        }
    }
}
