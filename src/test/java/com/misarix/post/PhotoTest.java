package com.misarix.post;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.post.PostFlow.answer;
import static com.misarix.post.PostFlow.next;
import static com.misarix.post.PostFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;

import com.misarix.Waits;
import com.misarix.event.MessageEvent2;
import com.misarix.ui.activity.CheckPhotoActivity;
import com.misarix.ui.activity.HeadCameraActivity;
import com.misarix.ui.activity.MoodPhotographActivity;
import de.greenrobot.event.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ClipPictureActivity;
import com.misarix.ui.activity.MoodCameraActivity;
import com.misarix.ui.activity.MoodPicEditActivity;
import com.misarix.model.ImageVideoBean;
import com.misarix.utils.FileUtils;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SendMoodPicActivity;
import com.misarix.ui.view.HorizontalListView;
import com.misarix.ui.view.popupwindow.AlbumPopupWindow;
import com.misarix.ui.view.camera.CameraPreviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = PostFlow.server();
	}

	@After
	public void tearDown() {
		server.stop();
		ShadowCamera.clearCameraInfo();
	}

	private static Map<String, Object> image(File f) {
		Map<String, Object> row = new HashMap<>();
		row.put("_data", f.getPath());
		row.put("mime_type", "image/png");
		return row;
	}

	@Test
	public void albumPhotosAreCroppedFilteredAndPublished() throws Exception {
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"5\",\"imgUrl\":\"http://pic.example/5.png\"}}");
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":0,\"data\":{}}");
		File a = PostFlow.picture("a.png");
		File b = PostFlow.picture("b.png");
		PostFlow.media(image(a), image(b));

		MoodCameraActivity album = Robolectric.buildActivity(MoodCameraActivity.class).setup().get();
		GridView grid = (GridView) album.findViewById(R.id.mood_camera_gv);
		Waits.await(() -> grid.getAdapter() != null);
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 1; i <= 2; i++) {
			grid.getAdapter().getView(i, null, grid).findViewById(R.id.adapter_camera_item).performClick();
		}
		click(album, R.id.mood_camera_next);
		Intent toEdit = next(album);
		assertEquals(2, toEdit.getStringArrayListExtra("intent_data").size());

		MoodPicEditActivity edit = Robolectric.buildActivity(MoodPicEditActivity.class, toEdit).setup().get();
		click(edit, R.id.mood_pic_edit_cut_re);
		Intent toClip = next(edit);
		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, toClip).setup().visible().get();
		click(clip, R.id.mood_cut_pic_cut);
		String cut = shadowOf(clip).getResultIntent().getStringExtra("intent_way");
		assertTrue(new File(cut).exists());
		answer(edit, toClip, clip);

		click(edit, R.id.mood_pic_edit_filter_re);
		Waits.await(() -> latestPopup() != null);
		AdapterView<?> filters = (AdapterView<?>) latestPopup().getContentView().findViewById(R.id.popwindow_lv);
		assertEquals(7, filters.getAdapter().getCount());
		filters.performItemClick(null, 6, 6);
		Thread.sleep(500);
		click(edit, R.id.mood_pic_edit_next);
		Waits.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
		Intent toSend = next(edit);
		ArrayList<String> sent = toSend.getStringArrayListExtra("intent_data");
		assertNotEquals(a.getPath(), sent.get(0));
		assertEquals(b.getPath(), sent.get(1));

		SendMoodPicActivity send = Robolectric.buildActivity(SendMoodPicActivity.class, toSend).setup().get();
		type(send, R.id.send_mood_pic_content, "两张");
		click(send, R.id.send_mood_pic_add_tag);
		shadowOf(send).receiveResult(next(send), Activity.RESULT_OK, new Intent().putExtra("intent_data", "风景").putExtra("intent_data_a", "3"));
		shadowOf(Looper.getMainLooper()).idle();
		click(send, R.id.send_mood_pic_send);
		StandInServer.Received published = request(server, "/app/interactive/AddUserDynamic");
		assertEquals("5,5", published.params.get("imgId"));
		assertEquals("3", published.params.get("labelsId"));
		assertEquals(2, server.received().stream().filter(r -> r.path.endsWith("AddUserDynamicPic")).count());
		Waits.await(send::isFinishing);
	}

	@Test
	public void albumListOffersTheFoldersOfALargeGallery() throws Exception {
		File a = PostFlow.picture("a.png");
		CountDownLatch answer = new CountDownLatch(1);
		PostFlow.media(answer, image(a), image(PostFlow.picture("b.png")));
		MoodCameraActivity album = Robolectric.buildActivity(MoodCameraActivity.class).setup().get();
		answer.countDown();
		GridView grid = (GridView) album.findViewById(R.id.mood_camera_gv);
		Waits.await(() -> grid.getAdapter() != null);
		click(album, R.id.mood_camera_title);
		ListView albums = ((AlbumPopupWindow) latestPopup()).listView;
		assertEquals(2, albums.getAdapter().getCount());
		View all = albums.getAdapter().getView(0, null, albums);
		assertEquals("2张", ((TextView) ((ViewGroup) all).getChildAt(2)).getText().toString());
		albums.performItemClick(null, 1, 1);
		assertEquals(a.getParentFile().getName(), ((TextView) album.findViewById(R.id.mood_camera_title)).getText().toString());
	}

	@Test
	public void headPhotoIsTakenCroppedAndUploaded() throws Exception {
		server.reply("/pic/user/UserAddPic", "{\"state\":0,\"data\":{\"id\":\"8\"}}");
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
		PostFlow.media(image(PostFlow.picture("old.png")));
		HeadListener subscriber = new HeadListener();
		EventBus.getDefault().register(subscriber);

		HeadCameraActivity head = Robolectric.buildActivity(HeadCameraActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), HeadCameraActivity.class).putExtra("intent_data", "1")).setup().get();
		GridView grid = (GridView) head.findViewById(R.id.mood_camera_gv);
		Waits.await(() -> grid.getAdapter() != null);
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.adapter_camera_first).performClick();
		MoodPhotographActivity camera = Robolectric.buildActivity(MoodPhotographActivity.class, next(head)).setup().get();
		click(camera, R.id.mood_photo_pic_btn);
		// the device hands over the shot it took
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		Field callback = MoodPhotographActivity.class.getDeclaredField("jpeg");
		callback.setAccessible(true);
		((Camera.PictureCallback) callback.get(camera)).onPictureTaken(jpeg.toByteArray(), null);
		Intent toClip = next(camera);
		assertTrue(new File(toClip.getStringExtra("intent_data")).exists());

		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, toClip).setup().visible().get();
		click(clip, R.id.mood_cut_pic_cut);
		request(server, "/pic/user/UserAddPic");
		Waits.await(() -> subscriber.event != null);
		assertEquals(7, subscriber.event.getType());
		assertTrue(new File(subscriber.event.getMessage()).exists());
		assertTrue(clip.isFinishing());
		EventBus.getDefault().unregister(subscriber);
	}

	@Test
	public void shotIsTakenInAPictureSizeTheCameraHas() throws Exception {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
		MoodPhotographActivity shoot = Robolectric.buildActivity(MoodPhotographActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MoodPhotographActivity.class).putExtra("intent_action", "1")).setup().get();
		Camera camera = ((CameraPreviewView) shoot.findViewById(R.id.mood_photo_preview)).getCamera();
		// the device previews at 1280x720 but takes no pictures in that size
		shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
		click(shoot, R.id.mood_photo_pic_btn);
		Camera.Parameters used = camera.getParameters();
		assertTrue(used.getSupportedPictureSizes().contains(used.getPictureSize()));
	}

	@Test
	public void photosAreViewedAndSaved() throws Exception {
		byte[] png = Files.readAllBytes(PostFlow.picture("net.png").toPath());
		server.reply("img.example/p/one.png", 200, "image/png", png);
		ArrayList<String> urls = new ArrayList<>();
		urls.add("http://img.example/p/zero.png");
		urls.add("http://img.example/p/one.png");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPhotoActivity.class).putExtra("intent_data", urls).putExtra("INTENT_POS", 1);
		CheckPhotoActivity check = Robolectric.buildActivity(CheckPhotoActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) check.findViewById(R.id.viewPager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		check.findViewById(R.id.down_image).performClick();
		request(server, "/p/one.png");
		Waits.await(() -> "图片已保存".equals(PostFlow.toast()));
	}

	@Test
	public void albumPicksNoneOrAtMostNine() throws Exception {
		@SuppressWarnings("unchecked")
		Map<String, Object>[] rows = new Map[10];
		for (int i = 0; i < 10; i++) {
			rows[i] = image(PostFlow.picture("p" + i + ".png"));
		}
		PostFlow.media(rows);
		MoodCameraActivity album = Robolectric.buildActivity(MoodCameraActivity.class).setup().get();
		GridView grid = (GridView) album.findViewById(R.id.mood_camera_gv);
		Waits.await(() -> grid.getAdapter() != null);
		click(album, R.id.mood_camera_next);
		assertEquals(null, next(album));
		for (int i = 1; i <= 10; i++) {
			grid.getAdapter().getView(i, null, grid).findViewById(R.id.adapter_camera_item).performClick();
		}
		assertEquals("最多只能选择9张图片", PostFlow.toast());
		click(album, R.id.mood_camera_next);
		assertEquals(9, next(album).getStringArrayListExtra("intent_data").size());
	}

	/** The camera screen opened from the album, its preview running on a camera that shoots as a device does. */
	private static MoodPhotographActivity cameraForTheStrip() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
		MoodPhotographActivity shoot = Robolectric.buildActivity(MoodPhotographActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MoodPhotographActivity.class).putExtra("intent_data", new ArrayList<ImageVideoBean>()).putExtra("intent_data_a", new ArrayList<String>())).setup().get();
		CameraPreviewView preview = (CameraPreviewView) shoot.findViewById(R.id.mood_photo_preview);
		preview.surfaceCreated(preview.getHolder());
		return shoot;
	}

	@Test
	@Config(shadows = DeviceCamera.class)
	public void shutterTappedAgainWhileTheShotFliesInIsIgnored() throws Exception {
		MoodPhotographActivity shoot = cameraForTheStrip();
		click(shoot, R.id.mood_photo_pic_btn);
		// the shot flies into the strip, the preview stopped until it lands
		click(shoot, R.id.mood_photo_pic_btn);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, ((HorizontalListView) shoot.findViewById(R.id.mood_photo_lv)).getAdapter().getCount());
		Camera camera = ((CameraPreviewView) shoot.findViewById(R.id.mood_photo_preview)).getCamera();
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	@Config(shadows = DeviceCamera.class)
	public void shotThatCanNotBeSavedIsToldAndThePreviewRunsAgain() throws Exception {
		MoodPhotographActivity shoot = cameraForTheStrip();
		// the photo folder is gone, a file in its place
		File media = new File(FileUtils.getMediaDir());
		media.delete();
		media.createNewFile();
		click(shoot, R.id.mood_photo_pic_btn);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("照片保存失败", PostFlow.toast());
		Camera camera = ((CameraPreviewView) shoot.findViewById(R.id.mood_photo_preview)).getCamera();
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	@Config(shadows = VideoTest.BusyFrontCamera.class)
	public void switchToAFrontCameraThatWillNotOpenKeepsTheBackOne() throws Exception {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(1, front);
		MoodPhotographActivity shoot = cameraForTheStrip();
		click(shoot, R.id.mood_photo_swich);
		Camera camera = ((CameraPreviewView) shoot.findViewById(R.id.mood_photo_preview)).getCamera();
		assertTrue(shadowOf(camera).isPreviewing());
	}

	@Test
	@Config(shadows = DeviceCamera.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photoFromTheFrontCameraIsSavedUpright() throws Exception {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		front.orientation = 270;
		ShadowCamera.addCameraInfo(1, front);
		MoodPhotographActivity shoot = cameraForTheStrip();
		click(shoot, R.id.mood_photo_swich);
		click(shoot, R.id.mood_photo_pic_btn);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		String path = ((ImageVideoBean) ((HorizontalListView) shoot.findViewById(R.id.mood_photo_lv)).getAdapter().getItem(1)).imagePath;
		byte[] photo = Files.readAllBytes(new File(path).toPath());
		Bitmap saved = BitmapFactory.decodeByteArray(photo, 0, photo.length);
		// turned a quarter counterclockwise, the sensor's top edge is on the left
		assertTrue(Color.red(saved.getPixel(5, 20)) > 200);
		assertTrue(Color.red(saved.getPixel(25, 20)) < 50);
	}

	/** A device's camera: each shot hands over a small JPEG, and none is taken while the preview is stopped. */
	@Implements(Camera.class)
	public static class DeviceCamera extends ShadowCamera {
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			if (!isPreviewing()) {
				throw new RuntimeException("takePicture failed");
			}
			Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			Paint light = new Paint();
			light.setColor(Color.WHITE);
			new Canvas(picture).drawRect(0, 0, 40, 15, light);// the sensor's top half is light
			ByteArrayOutputStream shot = new ByteArrayOutputStream();
			picture.compress(Bitmap.CompressFormat.JPEG, 90, shot);
			jpeg.onPictureTaken(shot.toByteArray(), null);
		}

		/** Turns the preview only: the camera's own orientation stays as the device has it. */
		@Implementation
		protected void setDisplayOrientation(int degrees) {
		}
	}

	/** Stands for the profile screen, which shows the new head picture on this event. */
	public static class HeadListener {
		MessageEvent2 event;

		public void onEventMainThread(MessageEvent2 e) {
			event = e;
		}
	}

	private static PopupWindow latestPopup() {
		return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}
}
