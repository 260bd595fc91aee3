package com.misarix.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.misarix.memory.ReaderPreferences;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SwitchActivity;
import com.misarix.ui.view.dialog.OffLineDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OffLineTest {

	@Test
	public void offlineBroadcastShowsDialogAndConfirmLogsOut() {
		LoadingActivity screen = Robolectric.buildActivity(SwitchActivity.class).setup().get();
		ReaderPreferences.UserInfo.setUserId(screen, "u1");
		ReaderPreferences.UserInfo.setLogin(screen, true);

		screen.sendBroadcast(new Intent(LoadingActivity.OFFLINE));
		shadowOf(Looper.getMainLooper()).idle();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof OffLineDialog);
		assertTrue(dialog.isShowing());
		assertFalse(ReaderPreferences.UserInfo.getLogin(screen));

		dialog.findViewById(R.id.confirm_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("", ReaderPreferences.UserInfo.getUserId(screen));
		assertTrue(ReaderPreferences.UserInfo.getLoginOut(screen));
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
