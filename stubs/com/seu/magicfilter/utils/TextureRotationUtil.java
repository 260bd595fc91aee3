// Stand-in for magicfilter's TextureRotationUtil: vertex and texture coordinates of a full-screen quad.
package com.seu.magicfilter.utils;

public class TextureRotationUtil {

    /** Corners of the quad: bottom-left, bottom-right, top-left, top-right. */
    public static final float[] CUBE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    /** Texture coordinates matching CUBE with the image upright. */
    public static final float[] TEXTURE_NO_ROTATION = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public static float[] getRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] c = TEXTURE_NO_ROTATION.clone();
        for (int i = 0; i < c.length; i += 2) {
            if (flipHorizontal) c[i] = 1f - c[i];
            if (flipVertical) c[i + 1] = 1f - c[i + 1];
        }
        return c;
    }
}
