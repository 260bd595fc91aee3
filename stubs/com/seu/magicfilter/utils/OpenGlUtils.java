// Stand-in for magicfilter's OpenGlUtils: loads a bitmap into a GL texture.
package com.seu.magicfilter.utils;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public class OpenGlUtils {

    /** Loads the bitmap into texture usedTexId, or into a new texture when it is -1; returns the texture id. */
    public static int loadTexture(Bitmap img, int usedTexId, boolean recycle) {
        int[] tex = {usedTexId};
        if (usedTexId == -1) {
            GLES20.glGenTextures(1, tex, 0);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0);
        if (recycle) {
            img.recycle();
        }
        return tex[0];
    }
}
