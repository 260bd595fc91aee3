package com.misarix.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.misarix.memory.ReaderPreferences;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistActivity;
import com.misarix.ui.activity.SwitchActivity;
import com.misarix.ui.activity.ViewPagerOpen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideAndChooserTest {

	@Test
	public void guidePagedThroughWhileLoggedOutLeadsToChooser() {
		ViewPagerOpen guide = Robolectric.buildActivity(ViewPagerOpen.class).setup().get();
		ReaderPreferences.UserInfo.setLogin(guide, false);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		assertEquals(5, pager.getAdapter().getCount());
		for (int page = 1; page <= 3; page++) {
			pager.setCurrentItem(page, false);
			assertFalse(guide.isFinishing());
		}
		// 在最后一页继续向左滑
		pager.beginFakeDrag();
		pager.fakeDragBy(-100);
		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(SwitchActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void chooserOpensLoginRegisterOrLookAround() {
		SwitchActivity chooser = Robolectric.buildActivity(SwitchActivity.class).setup().get();
		int[] choices = {R.id.login, R.id.regist, R.id.look};
		Class<?>[] screens = {LoginActivity.class, RegistActivity.class, MainActivity.class};
		for (int i = 0; i < choices.length; i++) {
			chooser.findViewById(choices[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
