package com.misarix;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** A device whose recorder won't start (its camera is busy). */
@Implements(MediaRecorder.class)
public class BusyRecorder extends ShadowMediaRecorder {
	@Implementation
	protected void start() {
		throw new IllegalStateException("start failed");
	}
}
