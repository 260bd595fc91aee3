package com.misarix.ui.view.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览：setCamera 后，表面就绪即在其上开始预览（竖屏方向）。
 */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean mSurfaceReady;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera, int cameraId) {
        mCamera = camera;
        if (camera == null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation % 360) % 360 : info.orientation % 360;
        camera.setDisplayOrientation(degrees);
        if (mSurfaceReady) startPreview();
    }

    public Camera getCamera() {
        return mCamera;
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
