package com.misarix.chat;

import static com.misarix.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ChatDisturbActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Do-not-disturb settings (ChatDisturbActivity, opened from SettingActivity). */
@RunWith(RobolectricTestRunner.class)
public class DisturbTest {

    private static final String AVOID = "/app/user/UserAvoidDisturb";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static int icon(ChatDisturbActivity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Until the reply has closed the loading dialog. */
    private static final Callable<Boolean> ANSWERED = new Callable<Boolean>() {
        public Boolean call() {
            return !ShadowDialog.getLatestDialog().isShowing();
        }
    };

    private static void choose(ChatDisturbActivity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        await(ANSWERED);
    }

    @Test
    public void turnsOnPicksALevelAndKeepsItWhenTheServerRefuses() throws Exception {
        server.reply("/app/userInfo/UserInformation", "{\"state\":0,\"data\":{\"userId\":\"me\",\"avoidDisturbStatus\":[\"0\"]}}");
        server.reply(AVOID, "{\"state\":0,\"data\":{}}");
        ChatDisturbActivity screen = Robolectric.buildActivity(ChatDisturbActivity.class).setup().get();
        await(ANSWERED);
        assertEquals(View.GONE, screen.findViewById(R.id.chat_disturb_info_layout).getVisibility());

        choose(screen, R.id.chat_disturb_gift);
        assertEquals("1", server.last(AVOID).params.get("avoidDisturbStatus"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chat_disturb_info_layout).getVisibility());
        assertEquals(R.mipmap.chat_disturb_yes, icon(screen, R.id.chat_disturb_info_atten));

        choose(screen, R.id.chat_disturb_info_vip);
        assertEquals(R.mipmap.chat_disturb_no, icon(screen, R.id.chat_disturb_info_atten));
        assertEquals(R.mipmap.chat_disturb_yes, icon(screen, R.id.chat_disturb_info_vip));

        server.reply(AVOID, "{\"state\":1,\"data\":{\"msg\":\"请先开通VIP\"}}");
        choose(screen, R.id.chat_disturb_info_all);
        assertEquals("请先开通VIP", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.chat_disturb_no, icon(screen, R.id.chat_disturb_info_all));
        assertEquals(R.mipmap.chat_disturb_yes, icon(screen, R.id.chat_disturb_info_vip));

        server.reply(AVOID, "{\"state\":0,\"data\":{}}");
        choose(screen, R.id.chat_disturb_checked);
        assertEquals(View.GONE, screen.findViewById(R.id.chat_disturb_info_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chat_disturb_gift).getVisibility());
    }
}
