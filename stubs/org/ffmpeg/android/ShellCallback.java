// Stand-in for the ffmpeg wrapper's shell callback: each output line of the encoder, then its exit code.
package org.ffmpeg.android;

public interface ShellCallback {
    void onLine(String line);

    void onExit(int exitCode);
}
