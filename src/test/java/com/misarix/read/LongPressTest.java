package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.misarix.app.ReaderApplication;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.ShareBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LongPressTest {
	private StandInServer server;
	private ReadbookActivity screen;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
		screen = Reading.open(Reading.storedBook("10000004", 2).rd);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Long press at (x, y) on the page, then the frame is drawn, which works out the selected text. */
	private Dialog longPress(float x, float y) {
		screen.onLongPress(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		View page = pager.findViewById(100 + pager.getCurrentItem() % 3).findViewById(R.id.view_mybook);
		page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void longPressSelectsTextThenCopyOrShareIt() throws Exception {
		Dialog menu = longPress(60, 40);
		assertTrue(menu.isShowing());
		String selected = ReaderApplication.getContext().getContent();
		assertTrue(selected, selected.length() > 0 && Reading.text("c1").startsWith("这是" + selected.substring(selected.indexOf("c1"))));

		menu.findViewById(R.id.copy_msg_btn).performClick();
		ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(selected, clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertFalse(ReaderApplication.getContext().getLongPressRead());

		// share: the share panel opens, and a platform there shares the selected passage
		longPress(60, 40).findViewById(R.id.delete_msg_btn).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.share).getVisibility());
		screen.findViewById(R.id.share_wechat).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(ShareBookActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("2", share.getStringExtra("intent_data"));
	}
}
