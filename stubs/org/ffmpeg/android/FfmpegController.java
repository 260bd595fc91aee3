// Stand-in for the ffmpeg wrapper's FfmpegController: there is no encoder here, so "compressing" copies the video unchanged to the output and reports exit code 0 (1 if the copy fails); it prints no encoder lines.
package org.ffmpeg.android;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FfmpegController {

    public FfmpegController(Context context, File workDir) {
    }

    /** Runs on the calling thread; proportion (the scale the encoder would use) is not applied. */
    public void compressVideo(String input, String output, int proportion, ShellCallback callback) {
        int exit = 0;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            exit = 1;
        }
        callback.onExit(exit);
    }
}
