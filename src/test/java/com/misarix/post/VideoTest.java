package com.misarix.post;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.post.PostFlow.next;
import static com.misarix.post.PostFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.BusyRecorder;
import com.misarix.Waits;
import com.misarix.model.CompressVideo;
import com.misarix.net.server.CompressVideoService;
import com.misarix.utils.PrefsUtils;
import com.misarix.ui.activity.MoodVideoListActivity;
import com.misarix.ui.activity.SendVideoBoxActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodRecordVideoActivity;
import com.misarix.ui.activity.PlayVideoActiviy;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SendMoodVideoActivty;
import com.misarix.ui.view.camera.VideoRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = PostFlow.server();
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		server.stop();
		ShadowCamera.clearCameraInfo();
	}

	private static void touch(View v, int action, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Holds the record button for ticks hundredths of a second; the device writes the take meanwhile. */
	private static void record(MoodRecordVideoActivity a, int ticks) throws Exception {
		View button = a.findViewById(R.id.mood_record_video_button_start);
		touch(button, MotionEvent.ACTION_DOWN, 100);
		Field f = MoodRecordVideoActivity.class.getDeclaredField("mRecorder");
		f.setAccessible(true);
		String path = ((VideoRecorder) f.get(a)).getOutputPath();
		Files.write(new File(path).toPath(), new byte[4096]);
		ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
		ProgressBar bar = (ProgressBar) a.findViewById(R.id.mood_record_video_progressBar);
		Waits.await(() -> bar.getProgress() >= ticks);
		touch(button, MotionEvent.ACTION_UP, 100);
	}

	@Test
	public void recordedVideoIsPlayedThenUploadedAndPublished() throws Exception {
		PostFlow.qiniuZone(server);
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"21\",\"imgUrl\":\"http://pic.example/21.png\"}}");
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":0,\"data\":{}}");
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		record(rec, 210);
		Intent toSend = next(rec);
		assertEquals("0", toSend.getStringExtra("intent_link"));
		assertTrue(new File(toSend.getStringExtra("intent_data_a")).exists());
		String video = toSend.getStringExtra("intent_name");

		SendMoodVideoActivty send = Robolectric.buildActivity(SendMoodVideoActivty.class, toSend).setup().get();
		click(send, R.id.send_mood_video_iv);
		PlayVideoActiviy play = Robolectric.buildActivity(PlayVideoActiviy.class, next(send)).setup().get();
		assertEquals(toSend.getStringExtra("intent_action"), shadowOf((VideoView) play.findViewById(R.id.video_view)).getVideoURIString());

		type(send, R.id.send_mood_video_content, "录了一段");
		click(send, R.id.send_mood_video_add_tag);
		shadowOf(send).receiveResult(next(send), Activity.RESULT_OK, new Intent().putExtra("intent_data", "日常").putExtra("intent_data_a", "6"));
		click(send, R.id.send_mood_video_send);
		StandInServer.Received published = request(server, "/app/interactive/AddUserDynamic");
		assertEquals("21", published.params.get("imgId"));
		assertEquals("6", published.params.get("labelsId"));
		assertEquals("http://video-cdn.example/" + video, published.params.get("videoUrl"));
		assertEquals(2, server.received().stream().filter(r -> "up.qiniu.example".equals(r.host)).count());
		Waits.await(send::isFinishing);
		assertEquals(MainActivity.class.getName(), next(send).getComponent().getClassName());
	}

	@Test
	public void takeStoppedAt15SecondsOpensTheSendScreenOnceWhenTheFingerLifts() throws Exception {
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		record(rec, 1480);
		assertEquals(SendMoodVideoActivty.class.getName(), next(rec).getComponent().getClassName());
		assertEquals(null, next(rec));
	}

	@Test
	@Config(shadows = BusyRecorder.class)
	public void recorderThatWontStartLeavesTheScreenForAnotherTry() throws Exception {
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		View button = rec.findViewById(R.id.mood_record_video_button_start);
		touch(button, MotionEvent.ACTION_DOWN, 100);
		assertEquals("内存不可用，请尝试重启手机…", PostFlow.toast());
		touch(button, MotionEvent.ACTION_UP, 100);
		assertFalse(rec.isFinishing());
		assertEquals(null, next(rec));
	}

	@Test
	@Config(shadows = BusyFrontCamera.class)
	public void frontCameraThatWontOpenClosesTheScreenWhenSwitchedTo() throws Exception {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(1, front);
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		click(rec, R.id.mood_record_video_swich);
		assertEquals("打开相机失败！", PostFlow.toast());
		assertTrue(rec.isFinishing());
	}

	/** A device whose front camera another app holds. */
	@Implements(Camera.class)
	public static class BusyFrontCamera extends ShadowCamera {
		@Implementation
		protected static Camera open(int cameraId) {
			if (cameraId == 1) {
				throw new RuntimeException("Fail to connect to camera service");
			}
			return ShadowCamera.open(cameraId);
		}
	}

	@Test
	public void deniedCameraAndMicrophoneCloseTheScreen() throws Exception {
		String[] asked = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		// the user answers no to the system's question
		rec.getFragmentManager().findFragmentByTag("RxPermissionsFragment").onRequestPermissionsResult(42, asked,
				new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("没有录像、录音权限", PostFlow.toast());
		assertTrue(rec.isFinishing());
	}

	private static void network(boolean wifi) {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		NetworkInfo info = wifi ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
		cm.setActiveNetworkInfo(info);
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
	}

	@Test
	public void pickedVideoWaitsInTheSendBoxAndGoesOutWhenTheNetworkComes() throws Exception {
		PostFlow.qiniuZone(server);
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"22\"}}");
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":0,\"data\":{}}");
		File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.mp4");
		Files.write(clip.toPath(), new byte[8192]);
		ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
		Map<String, Object> row = new HashMap<>();
		row.put("_data", clip.getPath());
		row.put("_id", 3);
		row.put("duration", 12000);
		row.put("resolution", "640x480");
		PostFlow.media(row);
		network(false);

		MoodVideoListActivity list = Robolectric.buildActivity(MoodVideoListActivity.class).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.mood_video_list_gv);
		Waits.await(() -> grid.getAdapter() != null);
		grid.performItemClick(null, 0, 0);
		Intent toSend = next(list);
		assertEquals("1", toSend.getStringExtra("intent_link"));
		assertEquals(640, toSend.getIntExtra("intent_way", 0));
		SendMoodVideoActivty send = Robolectric.buildActivity(SendMoodVideoActivty.class, toSend).setup().get();
		type(send, R.id.send_mood_video_content, "旅行");
		click(send, R.id.send_mood_video_send);
		AlertDialog queue = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("去排队", ((Button) queue.findViewById(R.id.ok)).getText().toString());
		queue.findViewById(R.id.ok).performClick();
		Intent toService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(CompressVideoService.class, toService).create().startCommand(0, 1);

		SendVideoBoxActivity box = Robolectric.buildActivity(SendVideoBoxActivity.class).setup().get();
		ListView rows = (ListView) box.findViewById(R.id.send_video_box_lv);
		assertEquals(1, rows.getAdapter().getCount());
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals("排队中", ((TextView) first.findViewById(R.id.item_send_box_state)).getText().toString());
		assertTrue(server.received().isEmpty());

		network(true);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		Intent retry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(CompressVideoService.class.getName(), retry.getComponent().getClassName());
		Robolectric.buildService(CompressVideoService.class, retry).create().startCommand(0, 2);
		StandInServer.Received shared = request(server, "/app/interactive/AddUserDynamic");
		assertEquals("22", shared.params.get("imgId"));
		assertEquals("http://video-cdn.example/" + toSend.getStringExtra("intent_name"), shared.params.get("videoUrl"));
		Waits.await(() -> rows.getAdapter().getCount() == 0);
	}

	@Test
	public void shortTakeIsDroppedAndFailedUploadWaitsForARetry() throws Exception {
		MoodRecordVideoActivity rec = Robolectric.buildActivity(MoodRecordVideoActivity.class).setup().get();
		Field f = MoodRecordVideoActivity.class.getDeclaredField("mRecorder");
		f.setAccessible(true);
		record(rec, 20);
		assertEquals("录制时间过短，请重新录制", PostFlow.toast());
		assertFalse(new File(((VideoRecorder) f.get(rec)).getOutputPath()).exists());
		assertEquals(null, next(rec));

		File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.mp4");
		Files.write(clip.toPath(), new byte[100]);
		CompressVideo video = new CompressVideo();
		video.setVideoFile(clip.getPath());
		video.setVideoName("u1_bad.mp4");
		video.setPicFile(PostFlow.picture("bad.png").getPath());
		video.setPicName("bad.png");
		video.setState("1");
		network(true);
		Intent start = new Intent(RuntimeEnvironment.getApplication(), CompressVideoService.class).putExtra("intent_data", video);
		Robolectric.buildService(CompressVideoService.class, start).create().startCommand(0, 1);
		request(server, "/app/interactive/AddUserDynamicPic");
		Waits.await(() -> "0".equals(((ArrayList<CompressVideo>) PrefsUtils.readObject(RuntimeEnvironment.getApplication(), "CompressVideo")).get(0).getState()));

		SendVideoBoxActivity box = Robolectric.buildActivity(SendVideoBoxActivity.class).setup().get();
		ListView rows = (ListView) box.findViewById(R.id.send_video_box_lv);
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals("文件出现错误", ((TextView) first.findViewById(R.id.item_send_box_state)).getText().toString());
		first.findViewById(R.id.item_send_box_agin).performClick();
		assertEquals(CompressVideoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

		network(false);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CompressVideoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}
}
