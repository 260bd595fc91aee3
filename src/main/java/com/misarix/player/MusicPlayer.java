package com.misarix.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 听书用的唯一播放器：包着一个 MediaPlayer，播放服务和听书页共用它。
 * play 从本地文件或网络地址异步准备，准备好后由 OnPreparedListener 开始播放。
 */
public class MusicPlayer {

    private static MusicPlayer sInstance;

    public MediaPlayer mediaPlayer;

    private MusicPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public static synchronized MusicPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new MusicPlayer();
        }
        return sInstance;
    }

    /** 播放一个本地路径或网络地址 */
    public void play(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** 释放播放器，下次 getInstance 重新创建 */
    public void release() {
        synchronized (MusicPlayer.class) {
            mediaPlayer.release();
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
