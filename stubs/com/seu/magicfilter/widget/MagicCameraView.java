// Stand-in for magicfilter's MagicCameraView: the filtered camera preview; a plain GLSurfaceView that renders nothing.
package com.seu.magicfilter.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class MagicCameraView extends GLSurfaceView {

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
