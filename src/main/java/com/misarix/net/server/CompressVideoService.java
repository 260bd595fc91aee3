/*
 * Runs a stored queue of video posts one at a time, each through a fixed chain of stages. First
 * the head item is compressed with ffmpeg on a worker thread. Then its cover image is sent to the
 * server for an image id. Next the cover and the compressed video each go to Qiniu with a newly
 * requested token, and finally a share request publishes the post. The queue sits in the videos
 * list and is saved to preferences under "CompressVideo" when items are added, fail or finish;
 * each stage reads the item at index 0. The worker and the network callbacks report through
 * handler with codes that onHandleMessage switches on, and each case there starts the next stage.
 */
package com.misarix.net.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.ListUtils;
import com.misarix.utils.PrefsUtils;
import com.misarix.memory.CacheDirUtils;
import com.misarix.model.CompressVideo;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.QiniuyunBean;
import com.misarix.ui.activity.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CompressVideoService extends Service implements MessageCallback{
    private int startId;
    private MessageHandler handler;
    /**
     * Codes for the worker thread's results; they share the what space with the response codes 182
     * and 195 handled in onHandleMessage.
     */
    private final int MSG_COMPRESS_DONE = 10110;
    private final int MSG_PROGRESS = 10210;
    private final int MSG_ERROR = 10310;
    /**
     * Image id returned by the cover upload and passed to the share request; set to null when that
     * response cannot be parsed.
     */
    private String coverId = "";
    /**
     * Pending posts, oldest first; reloaded from preferences in onCreate and on every start, and
     * the item at index 0 is the one being processed.
     */
    private ArrayList<CompressVideo> videos;
    /**
     * True while the head item is between compression and sharing; onStart uses it to decide
     * whether a newly queued item starts at once.
     */
    private boolean compressing;
    /**
     * Compressed file of the current item, written by the worker thread and uploaded later in case
     * 182.
     */
    private File outputFile;
    private Thread compressThread;
    private UploadManager uploadManager;
    /**
     * Video upload progress as a whole percent from 0 to 100, added to currentTime whenever
     * progress is posted.
     */
    private int uploadProgress = 0;
    /**
     * totalDuration and currentTime are in hundredths of a second parsed from ffmpeg output;
     * totalDuration carries an extra 1000 on top of the clip length.
     */
    private int totalDuration;
    private int currentTime;
    /**
     * Selects whether the next Qiniu upload in case 182 sends the cover or the video; set once the
     * cover reaches the server, cleared when the cover upload to Qiniu completes.
     */
    private boolean uploadingCover;

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is built with this service as its MessageCallback, and onHandleMessage
        // switches on the codes the worker and callbacks send to it.
        handler = new MessageHandler<>(this);
        videos = (ArrayList<CompressVideo>)PrefsUtils.readObject(getApplicationContext(), "CompressVideo");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        videos = (ArrayList<CompressVideo>)PrefsUtils.readObject(getApplicationContext(), "CompressVideo");
        // With no intent, or no item in the intent, the call only tries to start the head of the
        // stored queue.
        if (intent != null){
            CompressVideo video = (CompressVideo)intent.getSerializableExtra("intent_data");
            if (video != null){
                // An empty queue starts work here; a non-empty queue starts its head only when no
                // item is in progress, otherwise the new one waits its turn.
                if (videos == null || videos.size() <= 0){//队列为空时再次加入服务
                    videos = new ArrayList<>();
                    videos.add(video);
                    startNextCompress();
                }else {
                    videos.add(video);
                    if (!compressing) startNextCompress();
                }

                // Saving after the add keeps the new item in preferences, so the onCreate and
                // onStart reloads find it.
                PrefsUtils.saveObject(getApplicationContext(), "CompressVideo",videos);
            }else {
                startNextCompress();
            }
        }else {
            startNextCompress();
        }
    }

    /**
     * 取第一个开始压缩
     */
    private void startNextCompress(){
        // Without a network nothing starts and compressing keeps its value; an empty queue clears
        // the flag so the next added item starts at once.
        if (ListUtils.isNetworkAvailable(this)){
            if (videos != null && videos.size() > 0){
                compressing = true;
                compressVideo(videos.get(0).getVideoName(),videos.get(0).getVideoFile(),videos.get(0).getProportion());
            }else compressing = false;
        }
    }
    /**
     * 压缩视频
     * videoName：压缩后视频文件输出名称
     * videoFile：原始视频文件路径
     * proportion：视频压缩比例
     */
    private void compressVideo(String videoName, String videoFile, int proportion) {
        // Each call makes a new worker thread, so compression and output parsing run off the main
        // thread and report back only through handler messages.
        compressThread = new Thread(){
            @Override
            public void run() {
                compress();
            }
            /**
             * 使用ffmpeg压缩视频，并根据输出更新进度
             */
            private void compress() {
                handler.sendEmptyMessage(R.string.state_compress);
                File file = new File(videoFile);
                // The output goes to the video_compress cache directory under the item's video
                // name.
                outputFile = new File(CacheDirUtils.getDirPath("video_compress")+ File.separator+videoName);
                try {
                    File fileNew = new File(getApplicationInfo().dataDir);
                    org.ffmpeg.android.FfmpegController ffmpeg = new org.ffmpeg.android.FfmpegController(getApplicationContext(),fileNew);
                    ffmpeg.compressVideo(file.getCanonicalPath(), outputFile.getCanonicalPath(), proportion, new org.ffmpeg.android.ShellCallback() {
                        private int lineCount = 0;
                        @Override
                        public void onExit(int exitCode) {
                            // A zero exit code with no output file sends no message, so the item
                            // stays at the head with compressing still true.
                            if (exitCode != 0){
                                handler.sendEmptyMessage(MSG_ERROR);
                            }else {
                                if (outputFile.exists()) {
                                    handler.sendEmptyMessage(MSG_COMPRESS_DONE);
                                }
                            }
                        }

                        @Override
                        public void onLine(String line) {
                            int type = lineCount % 4;
                            // For a line such as "  Duration: 00:01:23.45, start: 0.0", the text
                            // from index 11 up to the first comma trims to "00:01:23.45"; this
                            // gives h 0, m 1, s 23 and ms 45, so duration is 83.45 and
                            // totalDuration is 8345 + 1000 = 9345.
                            if (line.contains("Duration")){
                                String time = line.substring(11,line.indexOf(",")).trim();
                                int firstIndex = time.indexOf(":");
                                int h = Integer.parseInt(time.substring(0,firstIndex));
                                // The minute slice ends at firstIndex * 2 + 1, which is the second
                                // colon only when the hour field has two digits, as in the example
                                // above.
                                int m = Integer.parseInt(time.substring(firstIndex + 1,firstIndex * 2 + 1));
                                int s = Integer.parseInt(time.substring(firstIndex * 2 + 2,time.indexOf(".")));
                                int ms = Integer.parseInt(time.substring(time.indexOf(".") + 1,time.length()));
                                // The digits after the dot are read as hundredths, so "45" adds
                                // 0.45 seconds.
                                double duration = (double)(h * 60 * 60 + m * 60 + s) + (double)ms * 0.01;
                                totalDuration = ((int)(duration * 100)) + 1000;
                            }
                            // Progress lines carry "time=" before "bitrate"; the value is parsed
                            // the same way, and currentTime holds it in hundredths without the
                            // extra 1000.
                            if (line.contains("frame=")){
                                String time = line.substring(line.indexOf("time") + 5,line.indexOf("bitrate")).trim();
                                int firstIndex = time.indexOf(":");
                                int h = Integer.parseInt(time.substring(0,firstIndex));
                                int m = Integer.parseInt(time.substring(firstIndex + 1,firstIndex * 2 + 1));
                                int s = Integer.parseInt(time.substring(firstIndex * 2 + 2,time.indexOf(".")));
                                int ms = Integer.parseInt(time.substring(time.indexOf(".") + 1,time.length()));
                                double duration = (double)(h * 60 * 60 + m * 60 + s) + (double)ms * 0.01;
                                currentTime = (int)(duration * 100);
                                handler.sendEmptyMessage(MSG_PROGRESS);
                            }
                            lineCount++;
                        }
                    });

                } catch (Exception e) {
                    // Any exception from building the controller or running the compress call
                    // becomes MSG_ERROR.
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_ERROR);
                }
            }
        };

        compressThread.start();
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what){
            // Compression finished: the head item's cover picture is uploaded to the server first,
            // and coverCallback continues the chain.
            case MSG_COMPRESS_DONE://压缩完成,上传封面图片
                RequestFactory.uploadImage(coverCallback,videos.get(0).getPicFile(),"1");
                break;

            case MSG_PROGRESS://进度更新
                // The posted progress is currentTime plus the upload percent, measured against
                // totalDuration.
                EventBus.getDefault().post(new CompressVideo("1",currentTime + uploadProgress, totalDuration));
                break;

            case MSG_ERROR:
                // An error at any stage leaves the item at the head marked with state "0" and
                // saves the queue; compressing is cleared so a later start can pick it up again.
                stopSelf(startId);
                compressing = false;
                videos.get(0).setState("0");
                EventBus.getDefault().post(new CompressVideo("0",currentTime + uploadProgress,totalDuration));
                PrefsUtils.saveObject(getApplicationContext(), "CompressVideo",videos);
                break;

            // Expects a QiniuyunBean in msg.obj; a null bean or a non-zero state becomes
            // MSG_ERROR.
            case 182://获取七牛云token
                QiniuyunBean qiniuyunBean = (QiniuyunBean)msg.obj;
                if (qiniuyunBean == null)handler.sendEmptyMessage(MSG_ERROR);
                else {
                    if (qiniuyunBean.state == 0){//上传视频或封面到七牛云
                        String token = qiniuyunBean.data.getToken();
                        uploadManager = new UploadManager();
                        // Key and file follow uploadingCover: the picture name and picture file
                        // while it is set, otherwise the video name and outputFile.
                        String key = !uploadingCover? videos.get(0).getVideoName():videos.get(0).getPicName();
                        File file = !uploadingCover? outputFile: new File(videos.get(0).getPicFile());
                        uploadManager.put(file, key, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                                if (uploadingCover){
                                    // Clearing the flag before asking for the second token makes
                                    // the next case 182 upload the video.
                                    uploadingCover = false;
                                    if (info.isOK()){//上传视频到七牛云
                                        RequestSender.send(RequestFactory.buildQiniuTokenRequest(handler,videos.get(0).getVideoName()));
                                    }else handler.sendEmptyMessage(MSG_ERROR);
                                }else {
                                    if (info.isOK()){//上传成功后请求分享接口
                                        // The share request gets a fixed base address plus the
                                        // video name, the same key the video was uploaded under.
                                        String videoUrl = "http://video-cdn.example/" + videos.get(0).getVideoName();
                                        RequestSender.send(RequestFactory.buildShareRequest(handler,"1",videos.get(0).getContent(),
                                                coverId,videos.get(0).getLabelsId(),"",videoUrl));
                                    }else handler.sendEmptyMessage(MSG_ERROR);
                                }
                            }

                        }, new UploadOptions(null,
                                null,
                                false,
                                new UpProgressHandler(){
                                    @Override
                                    public void progress(String key, double percent) {
                                        double pro = 100 * percent;
                                        // Only the video upload moves the progress; cover progress
                                        // is ignored. A percent of 0.5 gives uploadProgress 50.
                                        if (!uploadingCover) {
                                            uploadProgress = (int) pro;
                                            handler.sendEmptyMessage(MSG_PROGRESS);
                                        }
                                    }
                                },
                                null));
                    }else handler.sendEmptyMessage(MSG_ERROR);
                }
                break;

            case 195://分享视频
                PublicInfoBean bean = (PublicInfoBean)msg.obj;
                if (bean == null)handler.sendEmptyMessage(MSG_ERROR);
                else {
                    if (bean.state == 0){//分享成功,发送更新消息
                        // The finished item is removed and the queue saved before the next one
                        // starts, so startNextCompress picks up the following item at index 0.
                        videos.remove(0);
                        PrefsUtils.saveObject(getApplicationContext(), "CompressVideo",videos);
                        startNextCompress();//开启下条压缩上传
                        EventBus.getDefault().post(new CompressVideo("2",totalDuration,totalDuration));
                        EventBus.getDefault().post(new MessageEvent2(5, ""));
                    }else handler.sendEmptyMessage(MSG_ERROR);
                }
                break;
        }
    }

    /**
     * Handles the server's answer to the cover upload; the id in data.imgId is kept for the share
     * request.
     */
    private RequestCallBack coverCallback = new RequestCallBack() {
        @Override
        public void onFailure(HttpException e, String s) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            try {
                JSONObject obj = new JSONObject(responseInfo.result.toString());
                JSONObject dataObj = obj.getJSONObject("data");
                // A parse failure sets coverId to null, so the null check below sends an error.
                coverId = dataObj.getString("imgId");
            } catch (JSONException e) {
                e.printStackTrace();
                coverId = null;
            }
            if (coverId == null) {
                handler.sendEmptyMessage(MSG_ERROR);
            }else {
                // Setting the flag before the token request makes case 182 upload the picture file
                // under its picture name.
                uploadingCover = true;
                RequestSender.send(RequestFactory.buildQiniuTokenRequest(handler,videos.get(0).getPicName()));
            }
        }
    };
}
