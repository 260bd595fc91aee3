/*
 * Runs a bound Android service that downloads book zip archives one at a time, unpacks them and
 * copies their .txt files into a cache keyed by book id and user id. Clients get the service
 * through the binder and call enqueueTask; the head of taskQueue is the task in progress, and
 * running marks that one is under way. Each task passes from startNextTask to the HTTP download
 * callback, then to unzipAndImport on an io thread, then to importTextFiles, which removes the
 * head and either starts the next task or stops the service. The same DownloadTask object is
 * reposted on EventBus as its progress changes: 1 at start, 0 to 30 while downloading, 40 to 90
 * while importing, 100 when done and -1 on failure; the queue list is posted whenever it changes.
 */
package com.misarix.downloadzip;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.greenrobot.event.EventBus;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.misarix.memory.CacheDirUtils;
import com.misarix.memory.UserSession;
import com.misarix.net.http.api.HttpSingleton;
import com.misarix.utils.FileUtils;
import com.misarix.utils.FileUtils2;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ZipUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownZipService extends Service {

    private static int instanceCount = 0;
    private DownloadBinder binder;
    /**
     * 是否已经在运行
     */
    private boolean running;
    /**
     * 下载与入库队列
     */
    private List<DownloadTask> taskQueue;
    /**
     * 当前任务,用于通知更新进度
     */
    private DownloadTask currentTask;
    /**
     * 下载压缩包地址
     */
    private String zipPath;

    public DownZipService() {
    }

    /**
     * 返回通信Binder对象
     */
    public class DownloadBinder extends Binder {
        /**
         * Hands bound clients the service itself so they can call enqueueTask directly.
         */
        public DownZipService getService() {
            return DownZipService.this;
        }
    }

    /**
     * 启动下一个任务
     */
    private void startNextTask(boolean force) {
        // The finishing and failure paths pass true so they can hand over to the next task
        // straight away, while enqueueTask passes false so a running task is not restarted.
        // Callers must ensure the queue is not empty, because get(0) is not guarded.
        if (force || !running) {
            running = true;
            currentTask = taskQueue.get(0);
            LogUtils2.log("开始下载:" + currentTask.getName());
            //通知开始下载
            currentTask.setProgress(1);
            EventBus.getDefault().post(currentTask);
            LogUtils2.log("progress:下载:" + taskQueue.get(0).toString());
            //下载
            zipPath = CacheDirUtils.getCacheDir(currentTask.getBookId());
            final File dir = FileUtils.createDir(zipPath);
            zipPath = zipPath + File.separator + currentTask.getBookId() + ".zip";
            LogUtils2.log("下载地址:" + currentTask.getUrl());
            HttpSingleton.getInstance().download(currentTask.getUrl(), zipPath, true, false, new RequestCallBack<File>() {
                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    super.onLoading(total, current, isUploading);
                    //下载百分比
                    long percent = 100L * current / total;
                    //通知下载进度(占30%)
                    currentTask.setProgress((int) (0.3 * percent));
                    // The progress set above maps the download onto 0 to 30. With total 2000 and
                    // current 500, percent is 25 and progress is (int) 7.5, which is 7.
                    EventBus.getDefault().post(currentTask);
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    //通知下载进度(下载+解压+导入占90%)
                    currentTask.setProgress(30);
                    EventBus.getDefault().post(currentTask);
                    //解压-入库-清除原文件
                    unzipAndImport(new File(zipPath), dir);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    LogUtils2.log("progress:下载失败:" + s);
                    ToastUtils.show(getApplicationContext(), currentTask.getName() + "下载失败");
                    //移除
                    taskQueue.remove(0);
                    //通知更新队列
                    EventBus.getDefault().post(taskQueue);
                    // The head is removed before running is cleared, so startNextTask(true) picks
                    // up the following task. A failed book is dropped, not retried.
                    running = false;
                    //通知下载失败
                    currentTask.setProgress(-1);
                    EventBus.getDefault().post(currentTask);
                    //开始下个任务
                    if (taskQueue.size() > 0)
                        startNextTask(true);
                }
            });

        }
    }

    /**
     * 解压缩并导入到数据库
     */
    private void unzipAndImport(final File zipFile, final File destDirFile) {
        LogUtils2.log("progress:解压:" + zipFile.toString() + "     /:" + destDirFile);
        // Observable.just of an empty string only serves to run the map body once on
        // Schedulers.io(). The success consumer does nothing because importTextFiles already
        // advances the queue. Any exception from unzipping or importing reaches the error consumer
        // on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(@NonNull String s) throws IOException {
                        //解压
                        ZipUtils.unzip(zipFile.getAbsolutePath(), destDirFile.getAbsolutePath() + "/");
                        //通知下载进度(下载+解压+导入占90%)
                        currentTask.setProgress(30);
                        EventBus.getDefault().post(currentTask);

                        //导入
                        importTextFiles(destDirFile.getAbsoluteFile() + "/");
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        return;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // Handles errors the same way as a download failure: drop the head, post
                        // the queue, clear running, post -1 and move on to the next task if one
                        // exists.
                        LogUtils2.log("progress:解压<<" + currentTask.getName() + ">>出错");
                        LogUtils2.log("progress:解压出错:" + throwable);
                        ToastUtils.show(getApplicationContext(), currentTask.getName() + "解压失败");
                        //移除
                        taskQueue.remove(0);
                        //通知更新队列
                        EventBus.getDefault().post(taskQueue);
                        //通知下载失败
                        running = false;
                        currentTask.setProgress(-1);
                        EventBus.getDefault().post(currentTask);
                        //开始下个任务
                        if (taskQueue.size() > 0)
                            startNextTask(true);
                    }
                });
    }

    /**
     * 导入文本文件
     */
    private void importTextFiles(String dir) throws IOException {
        //存入缓存
        File dirFile = new File(dir);
        File[] fileLists = dirFile.listFiles();
        if (fileLists != null) {
            // size counts every entry in the directory, not only .txt files, and i grows for each
            // entry. Import progress is therefore 40 + 50*i/size: with 4 entries, the third (i =
            // 2) gives 65. The loop never reaches 90, and 100 is set after it.
            int size = fileLists.length;
            String saveName;
            String content;
            int i = 0;
            for (File file : fileLists) {
                if (file.getName().endsWith(".txt")) {
                    // saveName keeps the name up to the first dot, so ch1.part.txt is stored as
                    // ch1. Each text file is deleted after it is read, and its content is saved
                    // under the book id and the current user id.
                    saveName = file.getName().substring(0, file.getName().indexOf("."));
                    content = FileUtils2.readFile(file.getPath());
                    file.delete();
                    CacheDirUtils.saveTextToCache(currentTask.getBookId(), content, saveName, UserSession.getUserId(getApplicationContext()));
                    //通知导入进度(下载+解压+导入占90%)
                    currentTask.setProgress((int) (40 + 50 * (1.0f * i / (1.0f * size))));
                    EventBus.getDefault().post(currentTask);
                }
                i++;
            }

            //删zip包
            File zipFile = new File(zipPath);

            //通知导入完成
            currentTask.setProgress(100);
            EventBus.getDefault().post(currentTask);
            //队列与运行标记也被主线程的enqueueTask改动,加锁
            synchronized (this) {
                //移除
                taskQueue.remove(0);
                //通知更新队列
                EventBus.getDefault().post(taskQueue);

                // If the queue is now empty, running is cleared and stopSelf ends the service.
                // Otherwise startNextTask(true) begins the next download from this io thread while
                // the lock is still held.
                if (taskQueue.size() == 0) {
                    running = false;
                    //下载完毕,停止服务
                    stopSelf();
                } else if (taskQueue.size() > 0)
                    startNextTask(true);
            }


            // The File object was built before startNextTask overwrote zipPath, so it still points
            // at the finished archive and not at the next task's zip.
            zipFile.delete();
        }
    }

    /**
     * 添加任务至队列
     */
    public synchronized boolean enqueueTask(DownloadTask rd) {
        boolean added = false;

        // Returns true only when the queue exists and no queued task has the same book id. The
        // loop stops at the first match, which leaves added false. After onDestroy the queue is
        // null, so every call returns false.
        if (taskQueue != null) {
            //判断id是否已经在队列中
            if (taskQueue.size() > 0) {
                for (DownloadTask r : taskQueue) {
                    if (r.getBookId().equals(rd.getBookId())) {
                        added = false;
                        break;
                    } else
                        added = true;
                }
            } else
                added = true;

            if (added) {
                //添加
                taskQueue.add(rd);
                //通知更新队列
                EventBus.getDefault().post(taskQueue);
                // A download starts only if none is running. Otherwise the new task waits in the
                // queue and starts when the earlier tasks have finished.
                LogUtils2.log("progress:addTaskInQueue" + " rd = " + rd.toString());
                //开始任务
                if (!running && taskQueue.size() > 0)
                    startNextTask(false);
            }
        }

        return added;
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils2.log("onBind service");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils2.log("onCreate service");
        //初始化变量
        binder = new DownloadBinder();
        // The queue exists only between onCreate and onDestroy, and it is built before any client
        // can bind.
        taskQueue = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binder = null;
        taskQueue = null;
        LogUtils2.log("onDestroy service");
    }
}
