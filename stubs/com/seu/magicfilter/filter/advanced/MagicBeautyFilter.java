// Stand-in for magicfilter's MagicBeautyFilter: the beauty filter renderer; a plain stand-in that draws nothing.
package com.seu.magicfilter.filter.advanced;

import java.nio.FloatBuffer;

public class MagicBeautyFilter {

    public void init() {
    }

    public void onDisplaySizeChanged(int width, int height) {
    }

    public void onInputSizeChanged(int width, int height) {
    }

    public int onDrawFrame(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        return 0;
    }

    public void destroy() {
    }
}
