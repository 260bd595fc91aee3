/*
 * Runs audiobook playback in the background, driven by play-command broadcasts and timer events,
 * and reports its state back through broadcasts. A received command sets the shared book, chapter
 * index, action and seek fields. When the chapter list isn't already cached for that book, it
 * loads the list from the local database before handlePlayerAction acts on the command. Playing a
 * chapter uses a downloaded mp3 when one exists; otherwise it sends a network request, and the
 * reply, handled in onHandleMessage, starts streaming. The player's prepared, completion and error
 * listeners then start playback, advance chapters or retry, while the play state is mirrored into
 * preferences and reset to idle values when playback stops.
 */
package com.misarix.net.server;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.model.TimerBean;
import com.misarix.net.bean.DownloadChapterListenBean;
import com.misarix.net.bean.ListenChapterBean;
import com.misarix.player.MusicPlayer;
import com.misarix.player.PlayerConstants;
import com.misarix.ui.activity.R;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements MessageCallback so that request replies and the internal 339 message, all routed
 * through requestHandler, arrive in onHandleMessage.
 */
public class ListenBookService extends Service implements MessageCallback {

    private static String logTag = "ListenBookService：";
    private BookListen bookListen;
    /**
     * Position in chapters of the chapter being handled; commands overwrite it, and the completion
     * listener advances it. A command without an index sets it to -1.
     */
    private int chapterIndex;
    private boolean isPlaying;
    private PlayCommandReceiver playReceiver;
    private String playAction;
    /**
     * Seek target in milliseconds from the last command; -1 means no seek, and any value above
     * zero makes handlePlayerAction seek instead of running the action.
     */
    private int seekPosition;
    private boolean isPrepared;
    private MusicPlayer musicPlayer;
    /**
     * Length of the prepared track, read in onPrepared; it stays 0 until the first track has been
     * prepared.
     */
    private int duration;
    private int currentPosition;
    /**
     * Counts error retries for the current chapter; it is capped at 3 in the error listener and
     * reset when a chapter completes.
     */
    private int errorRetryCount;
    /**
     * Remembers the autoPlay flag that playChapter passed with its request, so the 340 reply can
     * hand it to startStream.
     */
    private boolean autoPlay;
    /**
     * Book id whose chapters are cached in chapters; a command for another book forces the list to
     * be reloaded.
     */
    private String bookId;
    private ArrayList<ChapterListen> chapters = null;
    private MessageHandler requestHandler;
    private String defaultSetting = "5";
    private Book currentBook = null;

    /**
     * Returns null, so the service can only be started, not bound; all control goes through
     * broadcasts and EventBus.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        android.util.Log.e(logTag, "听书的服务启动了");
        super.onCreate();
        // Created before any request can be sent, because playChapter and startStream post replies
        // and messages to this handler.
        requestHandler = new MessageHandler<>(this);
        playReceiver = new PlayCommandReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(PlayerConstants.ACTION_PLAY_COMMAND);
        // Registration must be undone in onDestroy; commands arrive only through this receiver.
        registerReceiver(playReceiver, filter);
        // Registration lets EventBus deliver TimerBean events to onEventMainThread.
        EventBus.getDefault().register(this);
        musicPlayer=MusicPlayer.getInstance();
        if (musicPlayer.mediaPlayer!=null){
            musicPlayer.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils2.debug(logTag+"音乐播放完毕了");
                    /****
                     * 音乐播放完毕重置数据
                     */
                    PrefsUtils.put(ListenBookService.this, PlayerConstants.KEY_IS_PLAYING, false);
                    // Writing these four values (not playing, empty book, empty list, index -1)
                    // marks the stored state as idle; pause and onDestroy write the same set.
                    PrefsUtils.put(ListenBookService.this, PlayerConstants.KEY_BOOK_LISTEN,(Object) "");
                    PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_LIST, (Object) "");
                    PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_INDEX, -1);

                    /***
                     * 播放下一章
                     */
                    isPrepared = false;
                    errorRetryCount = 0;
                    chapterIndex++;
                    // Past the last chapter, the index is clamped back to maxChapterIndex and
                    // nothing more plays. For example, with maxChapterIndex 9 and chapter 9
                    // finishing, the index becomes 10, is set back to 9, and playback stops.
                    if (chapterIndex > bookListen.maxChapterIndex){
                        chapterIndex = bookListen.maxChapterIndex;
                    }else if (chapters.get(chapterIndex).isFree.equals("0")) {
                        playChapter(bookListen, chapters.get(chapterIndex), true);
                    }else {
                        RequestSender.send(RequestFactory.downloadChapterListen(requestHandler, chapters.get(chapterIndex).zd));
                    }
                }
            });
        }

        musicPlayer.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                android.util.Log.e(logTag, "音乐播放出现错误");
                // A failing chapter is restarted at most three times. After that the method
                // returns false, and MediaPlayer treats an unhandled error by calling the
                // completion listener, which moves on to the next chapter.
                if (errorRetryCount < 3) {
                    errorRetryCount++;
                    playChapter(bookListen, chapters.get(chapterIndex), true);
                    return true;
                }
                return false;
            }
        });
        musicPlayer.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as the track is prepared, with no further command, and
                // the once-per-second progress loop begins.
                musicPlayer.start();
                progressHandler.sendEmptyMessage(1);
                isPrepared = true;
                duration = musicPlayer.mediaPlayer.getDuration();
                // While a track plays, preferences hold the book, the chapter list and the index,
                // so the current position can be read outside the service.
                PrefsUtils.put(ListenBookService.this, PlayerConstants.KEY_IS_PLAYING, true);
                PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_BOOK_LISTEN,bookListen);
                PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_LIST,chapters);
                PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_INDEX,chapterIndex);
                broadcastPlayState(isPlaying, bookListen, chapters.get(chapterIndex), chapterIndex, isPrepared, duration);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the stored play state the same way as completion and pause, so no chapter appears
        // to be playing after the service stops.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        android.util.Log.e(logTag, "服务被结束了");
        if (musicPlayer!=null){
            // Setting the field to null also stops the progress loop, which checks musicPlayer
            // before each tick.
            musicPlayer.release();
            musicPlayer=null;
        }
        unregisterReceiver(playReceiver);
        PrefsUtils.put(ListenBookService.this, PlayerConstants.KEY_IS_PLAYING, false);
        PrefsUtils.put(ListenBookService.this, PlayerConstants.KEY_BOOK_LISTEN,(Object) "");
        PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_LIST, (Object) "");
        PrefsUtils.put(ListenBookService.this,PlayerConstants.KEY_CHAPTER_INDEX, -1);
    }

    /**
     * A TimerBean event acts like a pause command with no seek, run on the main thread through the
     * shared handlePlayerAction path.
     */
    public void onEventMainThread(TimerBean message) {
        playAction=PlayerConstants.ACTION_PAUSE;
        seekPosition = -1;
        handlePlayerAction();
    }

    @Override
    public void onHandleMessage(Message message) {
        switch (message.what) {
            // Reply to the chapter download request. State 0 plays the current chapter, and
            // errCode "2007" only logs. A null payload shows the network error toast.
            case 301:
                if (message.obj != null) {
                    DownloadChapterListenBean bean=(DownloadChapterListenBean) message.obj;
                    if (bean.state==0){
                        playChapter(bookListen, chapters.get(chapterIndex), true);
                        Log.e("收费章节已支付成功","收费章节已支付成功");
                    }else {
                        if (bean.data.errCode.equals("2007")){
                            // TODO: 需要弹窗购买
                            Log.e("需要弹窗购买","需要弹窗购买____播放界面");
                        }
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), getResources().getString(R.string.tip_net_error));
                }
                break;
            // Reply carrying a chapter list. On state 0 it replaces the cached chapters and
            // re-runs the pending command against the new list.
            case 302:
                ListenChapterBean listenChapterBean = (ListenChapterBean) message.obj;
                if (listenChapterBean == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                } else {
                    if (listenChapterBean.state == 0) {
                        chapters = listenChapterBean.data.chapters;
                        handlePlayerAction();
                    }
                }
                break;
            // Streams the first returned chapter with the autoPlay flag saved by playChapter,
            // after resetting the book's chapter_play_time to "0" and saving it in the database.
            // An empty list shows a toast instead.
            case 340:
                ListenChapterBean bean = (ListenChapterBean) message.obj;
                if (null == bean) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                } else {
                    if (0 == bean.state) {
                        if (null != bean.data.chapters && bean.data.chapters.size() > 0) {
                            bookListen.chapter_play_time = "0";
                            BookDao.saveBookListen(ReaderApplication.getInstance().getContentResolver(), bookListen, UserSession.getUserId(ReaderApplication.getInstance()));
                            startStream(bean.data.chapters.get(0), autoPlay);
                        } else {
                            ToastUtils.show(ReaderApplication.getInstance(), "网络异常");
                        }
                    }
                }
                break;
            // Posted by startStream after the book has been read from the database.
            // chapter_play_time must be a whole number of seconds, which is converted to
            // milliseconds, so "90" seeks to 90000. A non-numeric value throws
            // NumberFormatException.
            case 339:
                String chapter_play_time = currentBook.chapter_play_time;
                LogUtils2.debug(logTag+"设置进度："+chapter_play_time);
                int intValue = Integer.valueOf(chapter_play_time);
                musicPlayer.mediaPlayer.seekTo(intValue * 1000);
                break;
        }
    }

    /**
     * Sends the playback position once a second by re-posting message 1 to itself. While the last
     * action is pause, it keeps ticking but sends nothing.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (musicPlayer == null) {
                    return;
                }
                currentPosition = musicPlayer.mediaPlayer.getCurrentPosition();
                Intent intent = new Intent();
                if (!playAction.equals(PlayerConstants.ACTION_PAUSE)){
                    intent.setAction(PlayerConstants.ACTION_PROGRESS);
                    intent.putExtra(PlayerConstants.EXTRA_PROGRESS, currentPosition);
                    sendBroadcast(intent);
                }
                progressHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    private class PlayCommandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            android.util.Log.e(logTag, "接收到从听书页面发送过来的数据了");
            if (intent != null) {
                bookListen = (BookListen) intent.getSerializableExtra(PlayerConstants.KEY_BOOK_LISTEN);
                chapterIndex = intent.getIntExtra(PlayerConstants.EXTRA_CHAPTER_INDEX, -1);
                playAction = intent.getStringExtra(PlayerConstants.EXTRA_ACTION);
                seekPosition = intent.getIntExtra(PlayerConstants.EXTRA_SEEK_POSITION, -1);
                // The null and size checks come first, so bookId.equals is never reached before
                // bookId has been set by an earlier load.
                if (chapters != null && chapters.size() > 0 && bookId.equals(bookListen.rd)) {
                    handlePlayerAction();
                } else {
                    // Set before the background query so the lambda reads this book's id, and so
                    // later commands for the same book can use the cached list.
                    bookId = bookListen.rd;
                    // The chapter query runs on an io thread, and the result is handled on the
                    // main thread, because handlePlayerAction touches the player and the shared
                    // fields.
                    Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<ChapterListen>>() {
                        @Override
                        public ArrayList<ChapterListen> apply(@io.reactivex.annotations.NonNull String s) {
                            return BookDao.queryListenChapters(getContentResolver(), bookId);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<ChapterListen>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull ArrayList<ChapterListen> chapters) {
                            ListenBookService.this.chapters = chapters;
                            handlePlayerAction();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                            // On a database error the command is dropped after logging, and
                            // chapters keeps its previous value.
                            LogUtils2.debug(logTag+throwable.toString());
                        }
                    });
                }
            }
        }
    }

    private void playChapterAt(BookListen book, ArrayList<ChapterListen> chapters, int chapterIndex) {
        ChapterListen chapter = chapters.get(chapterIndex);
        // Marks the chapter as not prepared before playChapter starts loading it, so state checks
        // don't treat the old track as ready.
        isPrepared = false;
        playChapter(book, chapter, true);
    }

    private void handlePlayerAction() {
        // A positive seek wins over the action: the command only moves the playback position, in
        // milliseconds. A seek of 0 or -1 falls through to the action.
        if (seekPosition > 0) {
            musicPlayer.mediaPlayer.seekTo(seekPosition);
        } else {
            // An empty action does nothing. This is how a seek-only command avoids restarting the
            // chapter.
            if (playAction.isEmpty()) {
                return;
            }
            if (playAction.equals(PlayerConstants.ACTION_PLAY)) {
                isPlaying = true;
                LogUtils2.debug(logTag + chapters.get(chapterIndex).getChapterName()+"开始播放章节");
                playChapterAt(bookListen, chapters, chapterIndex);
            } else if (playAction.equals(PlayerConstants.ACTION_PAUSE)) {
                LogUtils2.debug(logTag+"暂停播放");
                isPlaying = false;
                // Pausing resets the stored state to idle values, unlike the in-memory fields,
                // which keep the book and index so a later resume can continue.
                PrefsUtils.put(this, PlayerConstants.KEY_IS_PLAYING, false);
                PrefsUtils.put(this, PlayerConstants.KEY_BOOK_LISTEN,(Object) "");
                PrefsUtils.put(this,PlayerConstants.KEY_CHAPTER_LIST, (Object) "");
                PrefsUtils.put(this,PlayerConstants.KEY_CHAPTER_INDEX, -1);
                pausePlayback(bookListen, chapters, chapterIndex);
            } else if (playAction.equals(PlayerConstants.ACTION_PREVIOUS)) {
                LogUtils2.debug(logTag+"播放上一章");
                isPlaying = true;
                playPreviousChapter(bookListen, chapters, chapterIndex);
            } else if (playAction.equals(PlayerConstants.ACTION_NEXT)) {
                LogUtils2.debug(logTag+"播放下一章节");
                isPlaying = true;
                playNextChapter(bookListen, chapters, chapterIndex);
            }else if (playAction.equals(PlayerConstants.ACTION_RESUME)) {
                LogUtils2.debug(logTag+"继续播放");
                isPlaying = true;
                // Resume calls start on the already-prepared player instead of reloading the
                // chapter, so playback continues from where it paused.
                playChapterFromList(bookListen, chapters, chapterIndex);
                PrefsUtils.put(this, PlayerConstants.KEY_IS_PLAYING, true);
                PrefsUtils.put(this,PlayerConstants.KEY_BOOK_LISTEN,bookListen);
                PrefsUtils.put(this,PlayerConstants.KEY_CHAPTER_LIST,chapters);
                PrefsUtils.put(this,PlayerConstants.KEY_CHAPTER_INDEX,chapterIndex);
            }
        }
    }

    /**
     * Reads the service's own chapters and chapterIndex fields for the broadcast, not the
     * parameters, and reports the current prepared flag and duration.
     */
    private void pausePlayback(BookListen book, ArrayList<ChapterListen> chapters, int chapterIndex) {
        musicPlayer.pause();
        broadcastPlayState(isPlaying, bookListen, ListenBookService.this.chapters.get(ListenBookService.this.chapterIndex), ListenBookService.this.chapterIndex, isPrepared, duration);
    }

    /**
     * Plays whatever chapter the command's index points to. Choosing the previous chapter is left
     * to the sender of the command.
     */
    private void playPreviousChapter(BookListen book, ArrayList<ChapterListen> chapters, int chapterIndex) {
        playChapter(book, chapters.get(chapterIndex), true);
    }

    /**
     * Like the previous-chapter path, this plays the chapter at the index the command supplied.
     */
    private void playNextChapter(BookListen book, ArrayList<ChapterListen> chapters, int chapterIndex) {
        playChapter(book, chapters.get(chapterIndex), true);
    }

    private void playChapterFromList(BookListen book, ArrayList<ChapterListen> chapters, int chapterIndex) {
        musicPlayer.start();
        // Reports prepared as true, because resume assumes the player still holds a loaded track.
        broadcastPlayState(isPlaying, bookListen, chapters.get(chapterIndex), this.chapterIndex, true, duration);
    }

    private void playChapter(BookListen book, ChapterListen chapter, boolean autoPlay) {
        isPrepared = false;
        // Downloaded chapters live under root/yue_reader/ in a folder named by the first 8
        // characters of zd; for zd "abcdefgh123" the path ends in abcdefgh/abcdefgh123.mp3. A zd
        // shorter than 8 characters throws StringIndexOutOfBoundsException.
        File file = new File(FileUtils.getRootPath() + File.separator + "yue_reader" + File.separator + chapter.zd.substring(0, 8) + File.separator + chapter.getZd() + ".mp3");
        LogUtils2.debug(logTag+":"+file.exists());
        LogUtils2.debug(logTag+":"+FileUtils.getRootPath() + File.separator + "yue_reader" + File.separator + chapter.zd.substring(0, 8) + File.separator + chapter.getZd() + ".mp3");
        LogUtils2.debug(logTag+":"+chapter.isdown.equals("1"));
        // The local file is used only when it exists and the chapter is flagged isdown "1";
        // otherwise the chapter is fetched over the network, even if a file is present.
        if (file.exists() && chapter.isdown.equals("1")) {
            musicPlayer.play(FileUtils.getRootPath() + File.separator + "yue_reader" + File.separator + chapter
                    .zd.substring(0, 8) + File.separator + chapter.getZd() + ".mp3");
            LogUtils2.debug(logTag+"使用本地文件播放");
        } else {

            // 当前章节是免费章节
            if (chapter.isFree.equals("0")) {
                LogUtils2.debug(logTag+"使用网络地址播放");
                this.autoPlay = autoPlay;
                RequestSender.send(RequestFactory.listenChapter(requestHandler, bookListen.rd, "1", chapter.chapterIndex));
                // 当前章节是收费章节
            } else {
                // For a paid chapter, autoPlay true requests the stream just like a free chapter.
                // When autoPlay is false, it sends the download request for the chapter at the
                // service's chapterIndex.
                if (autoPlay) {
                    this.autoPlay = autoPlay;
                    RequestSender.send(RequestFactory.listenChapter(requestHandler, bookListen.rd, "1", chapter.chapterIndex));
                } else {
                    RequestSender.send(RequestFactory.downloadChapterListen(requestHandler, chapters.get(chapterIndex).zd));
                }

            }
        }
        // Always reports prepared as false, because the track is only loading here; onPrepared
        // sends the prepared state later.
        broadcastPlayState(isPlaying, bookListen, chapter, chapterIndex, false, duration);
    }

    private void startStream(final ChapterListen chapter, boolean autoPlay) {
        LogUtils2.debug("播放地址"+logTag+chapter.playurl);
            // Streams only free chapters or those requested with autoPlay; otherwise nothing
            // happens here.
            if (chapter.isFree.equals("0") || autoPlay) {
                // musicPlayer.play runs off the main thread, and the completion and prepared
                // listeners still carry on once the track is ready.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        musicPlayer.play(chapter.playurl);
                        isPlaying = true;
                        // Only a play command restores the saved position: the book row is read on
                        // an io thread, then message 339 is posted so the seek runs through
                        // onHandleMessage.
                        if(playAction.equals(PlayerConstants.ACTION_PLAY)){
                            Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
                                @Override
                                public ArrayList<Book> apply(@io.reactivex.annotations.NonNull String s) {
                                    ArrayList<Book> books = BookDao.queryBooks(ReaderApplication.getInstance().getContentResolver(), bookListen.rd, UserSession.getUserId(ReaderApplication.getInstance()));
                                    return books;
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull ArrayList<Book> books) {
                                    // With no stored book row, no seek is posted, and the chapter
                                    // plays from the start.
                                    if (books != null && books.size() > 0) {
                                        currentBook=books.get(0);
                                        LogUtils2.debug(logTag+"books"+currentBook.toString());
                                        Message message = requestHandler.obtainMessage();
                                        message.what = 339;
                                        message.obj = currentBook;
                                        requestHandler.sendMessage(message);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                                }
                            });
                        }
                    }
                }).start();
            }
    }

    /**
     * Sends everything a listener needs to redraw the player in one ACTION_PLAY_STATE broadcast;
     * the book and chapter are put in as extras and must be serializable or parcelable.
     */
    private void broadcastPlayState(boolean isPlaying, BookListen book, ChapterListen chapter, int chapterIndex, boolean prepared, int duration) {
        Intent intent = new Intent();
        intent.setAction(PlayerConstants.ACTION_PLAY_STATE);
        intent.putExtra(PlayerConstants.KEY_IS_PLAYING, isPlaying);
        intent.putExtra(PlayerConstants.KEY_BOOK_LISTEN, book);
        intent.putExtra(PlayerConstants.EXTRA_CHAPTER, chapter);
        intent.putExtra(PlayerConstants.EXTRA_CHAPTER_INDEX, chapterIndex);
        intent.putExtra(PlayerConstants.EXTRA_PREPARED, prepared);
        intent.putExtra(PlayerConstants.EXTRA_DURATION, duration);
        sendBroadcast(intent);
    }
}
