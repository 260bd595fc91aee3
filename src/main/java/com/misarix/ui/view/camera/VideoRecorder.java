package com.misarix.ui.view.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用预览中的相机把视频（带声音）录成 dir 下的 mp4 文件。
 */
public class VideoRecorder {
    private final String mDir;
    private int mWidth = 480, mHeight = 480;
    private CameraPreviewView mPreview;
    private MediaRecorder mMediaRecorder;
    private Camera mCamera;
    private boolean mRecording;
    private String mFileName;
    private String mOutputPath;

    public VideoRecorder(Context context, String dir) {
        mDir = dir;
    }

    public void setVideoSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setPreview(CameraPreviewView preview) {
        mPreview = preview;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** 开始录制，失败（无相机、无存储等）返回 false */
    public boolean startRecording() {
        mOutputPath = null;
        mCamera = mPreview == null ? null : mPreview.getCamera();
        if (mCamera == null) return false;
        new File(mDir).mkdirs();
        mFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";
        String path = mDir + File.separator + mFileName;
        mMediaRecorder = new MediaRecorder();
        try {
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoSize(mWidth, mHeight);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(path);
            mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return false;
        }
        mOutputPath = path;
        mRecording = true;
        return true;
    }

    /** 停止录制；录制失败时 getOutputPath() 为 null */
    public void stopRecording() {
        if (!mRecording) return;
        mRecording = false;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            new File(mOutputPath).delete();
            mOutputPath = null;
        }
        release();
    }

    private void release() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        try {
            mCamera.lock();
        } catch (RuntimeException ignored) {
        }
    }

    public String getOutputPath() {
        return mOutputPath;
    }

    public String getFileName() {
        return mFileName;
    }
}
