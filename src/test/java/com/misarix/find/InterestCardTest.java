package com.misarix.find;

import static com.misarix.find.FindFlow.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.InterestedCardActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterestCardTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** Interest cards: skipping a card sends nothing, following one sends a follow, the filter reloads by sex. */
	@Test
	public void cardsSkipFollowAndFilter() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		server.reply("/app/interactive/GetInterestedUser", list(LabelTest.user("u1", "Ann", "0"), LabelTest.user("u2", "Bob", "0")));
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestedCardActivity.class).putExtra("intent_data", "0");
		InterestedCardActivity screen = Robolectric.buildActivity(InterestedCardActivity.class, intent).setup().get();
		Waits.request(server, "/GetInterestedUser");
		TextView name = (TextView) screen.findViewById(R.id.card_item_name);
		Waits.await(() -> "Ann".equals(name.getText().toString()));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.card_next).getVisibility());

		screen.findViewById(R.id.card_item_close).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Bob", name.getText().toString());
		assertNull(server.last("/UserConcernServlet"));
		screen.findViewById(R.id.card_item_attent).performClick();
		StandInServer.Received follow = Waits.request(server, "/UserConcernServlet");
		assertEquals("u2", follow.params.get("toUserId"));

		screen.findViewById(R.id.card_next).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.card_re).getVisibility());
		screen.findViewById(R.id.card_girl).performClick();
		assertEquals("1", Waits.request(server, "/GetInterestedUser").params.get("sex"));
		Waits.await(() -> "Ann".equals(name.getText().toString()));
	}
}
