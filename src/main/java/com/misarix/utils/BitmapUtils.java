package com.misarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.misarix.memory.db.BookDao;
import com.misarix.memory.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 图片工具：存取应用目录下的图片、缩放/旋转/模糊、视频截图与相机
 */
public class BitmapUtils {

    /** 应用目录下 dir 文件夹中 name 的路径 */
    public static String getResultPath(String dir, String name) {
        return FileUtils.getRootPath() + File.separator + dir + File.separator + name;
    }

    public static String getCachePath(String dir, String name) {
        return getResultPath(dir, name);
    }

    /** 以 PNG 保存到 getResultPath(dir, name)，成功为 true */
    public static boolean saveBitmap(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return false;
        }
        FileUtils.checkFolder(FileUtils.getRootPath() + File.separator + dir);
        OutputStream out = null;
        try {
            out = new FileOutputStream(getResultPath(dir, name));
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /** 以当前时间命名保存，返回文件路径（失败为 null） */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        String name = System.currentTimeMillis() + ".png";
        return saveBitmap(bitmap, dir, name) ? getResultPath(dir, name) : null;
    }

    /** 把图片文件（按屏幕大小缩小、按拍摄方向转正）存为 getResultPath(dir, name) */
    public static boolean saveBitmap2Path(String srcPath, String dir, String name) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int max = Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        int sample = 1;
        while (max > 0 && Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= max) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null) {
            return false;
        }
        return saveBitmap(rotaingImageView(readPictureDegree(srcPath), bitmap), dir, name);
    }

    public static boolean saveToCache(String srcPath, String dir, String name) {
        return saveBitmap2Path(srcPath, dir, name);
    }

    /** 图片宽高比（宽/高） */
    public static String getBitmapPer(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outHeight <= 0) {
            return "1";
        }
        return String.valueOf((float) opts.outWidth / opts.outHeight);
    }

    /** 读取网络图片（需在子线程调用），失败为 null */
    public static Bitmap getNetImage(String url) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** 读取本地图片文件 */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** 在后台把网络图片下载为 getResultPath(dir, name) */
    public static void downloadImage(final String name, final String url, final String dir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!saveBitmap(getNetImage(url), dir, name)) {
                    LogUtils.e("图片下载失败:" + url);
                }
            }
        }).start();
    }

    /** 照片的旋转角度（EXIF） */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap zoom(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true);
    }

    public static Bitmap zoomImage(Bitmap bitmap, double width, double height) {
        return zoom(bitmap, (int) width, (int) height);
    }

    /** 压缩：JPEG 质量逐步降低，直到不超过 100KB */
    public static Bitmap compress(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** 在 base 左上角叠上 overlay */
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay) {
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, 0, 0, null);
        return result;
    }

    /** 把 frame 拉伸到与 base 一样大后叠上（相框类滤镜） */
    public static Bitmap combineBitmap(Bitmap base, Bitmap frame) {
        return overlayBitmap(base, zoom(frame, base.getWidth(), base.getHeight()));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** 模糊后的图片作背景 */
    public static Drawable createBackground(Bitmap bitmap) {
        Bitmap small = zoom(bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
        return new BitmapDrawable(doBlur(small, 8, false));
    }

    /**
     * 盒式模糊（横竖各一遍），radius 为半径；canReuseInBitmap 为 true 时直接改原图
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxBlur(pix, tmp, w, h, radius, true);
        boxBlur(tmp, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = src[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                dst[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    /** 相册目录 */
    public static File getAlbumDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    /** 视频第一帧 */
    public static Bitmap getVideoFrame(String videoPath, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** 把 front 居中画在 background 上 */
    public static Bitmap drawOnCanvas(Bitmap background, Bitmap front, Context context) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float scale = Math.min((float) result.getWidth() / front.getWidth(), (float) result.getHeight() / front.getHeight());
        Bitmap scaled = zoom(front, (int) (front.getWidth() * scale), (int) (front.getHeight() * scale));
        canvas.drawBitmap(scaled, (result.getWidth() - scaled.getWidth()) / 2f, (result.getHeight() - scaled.getHeight()) / 2f, null);
        return result;
    }

    /**
     * 保存录制视频的截图，并把视频记入当前用户的小视频列表
     */
    public static void saveVideoThumbnail(String videoPath, Context context, String picFile, String videoName, String picName) {
        Bitmap frame = getVideoFrame(videoPath, context);
        if (frame != null) {
            OutputStream out = null;
            try {
                File parent = new File(picFile).getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                out = new FileOutputStream(picFile);
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                LogUtils.e("视频截图保存失败:" + e);
            } finally {
                close(out);
            }
        }
        BookDao.saveUserVideo(context.getContentResolver(), UserSession.getUserId(context),
                videoName, videoPath, picName, picFile, String.valueOf(new File(videoPath).length()));
    }

    /** 删除小视频文件及其记录 */
    public static void deleteVideoFile(Context context, String videoName, String videoPath) {
        FileUtils.deleteFile(videoPath);
        BookDao.deleteUserVideo(context.getContentResolver(), videoName);
    }

    public static int getBackCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static int getFrontCameraId() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** 打开相机，失败为 null */
    public static Camera openCamera(int cameraId) {
        if (cameraId < 0) {
            return null;
        }
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void close(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
