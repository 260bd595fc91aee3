package com.misarix.chat;

import static com.misarix.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.NewMessageActivity;
import com.misarix.ui.activity.NewsExeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SystemMessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The message tab and the message screens it opens, fed by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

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

    private static Callable<Boolean> hasAdapter(final ListView list) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        };
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messageTabListsPostsAndOpensChatAndMessageScreens() throws Exception {
        server.reply("/browse/interactive/GetHotDynamicList_v2", "{\"state\":0,\"data\":[{\"dynamicId\":\"d1\","
                + "\"dynamicType\":\"1\",\"userId\":\"u9\",\"userNickName\":\"Ann\",\"sex\":\"1\",\"isConcern\":\"1\","
                + "\"userLv\":\"2\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"addTime\":\"2020-01-01 10:00:00\","
                + "\"comment\":\"hi all\",\"hadThumbsUp\":\"1\",\"thumbsCount\":\"0\",\"ThumbsUpList\":[],"
                + "\"backCommentCount\":\"0\",\"commentList\":[]},{\"dynamicId\":\"d2\",\"dynamicType\":\"0\",\"rd\":\"\","
                + "\"imgUrl\":\"\",\"title\":\"On rain\",\"userId\":\"u9\",\"userNickName\":\"Ann\",\"sex\":\"1\",\"isConcern\":\"1\","
                + "\"userLv\":\"2\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"addTime\":\"2020-01-01 10:00:00\","
                + "\"comment\":\"wet\",\"hadThumbsUp\":\"1\",\"thumbsCount\":\"0\",\"ThumbsUpList\":[],"
                + "\"backCommentCount\":\"0\",\"commentList\":[]}]}");
        ChatTestSupport.storeConversations();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.message_list);
        await(hasAdapter(list));
        assertEquals("3", ((TextView) main.findViewById(R.id.message_chat_count)).getText().toString());

        View post = list.getAdapter().getView(0, null, list);
        assertEquals("Ann", text(post, R.id.find_mood_name));
        assertNull(list.getAdapter().getView(1, null, list).findViewById(R.id.find_book_name));
        post.findViewById(R.id.find_mood_chat).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u9", chat.getStringExtra("targetID"));

        int[] entries = {R.id.message_chat, R.id.message_interact, R.id.message_news};
        Class<?>[] screens = {ChatListActivity.class, NewMessageActivity.class, NewsExeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String userMessage(String id, String msgType, String name) {
        return "{\"id\":\"" + id + "\",\"operationType\":\"1\",\"dynamicId\":\"dy" + id + "\",\"userId\":\"u" + id
                + "\",\"userNickName\":\"" + name + "\",\"comment\":\"nice\",\"createTime\":\"2020-01-01 10:00:00\","
                + "\"msgType\":\"" + msgType + "\",\"isAuthentication\":\"0\",\"isVip\":\"0\",\"status\":\"0\",\"msg\":\"m" + id + "\"}";
    }

    @Test
    public void interactionMessagesListOpenAndDelete() throws Exception {
        server.reply("/app/interactive/UserMessage", "{\"state\":0,\"data\":[" + userMessage("1", "1", "Bo") + ","
                + userMessage("2", "2", "Cy") + "]}");
        server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":1}");
        server.reply("/app/interactive/DeleteUserMessage", "{\"state\":0,\"data\":{}}");
        final NewMessageActivity screen = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        await(hasAdapter(list));
        assertEquals(3, list.getAdapter().getCount());
        View reply = list.getAdapter().getView(1, null, list);
        assertEquals("Bo", text(reply, R.id.newmessage_name));
        assertTrue(text(reply, R.id.newmessage_act).matches("回复了我的心情\\s+nice"));
        assertEquals("关注了我", text(list.getAdapter().getView(2, null, list), R.id.newmessage_act));

        list.performItemClick(reply, 1, 1);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "该动态不存在或者已被删除".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("dy1", server.last("/app/interactive/GetUserDynamic_v2").params.get("dynamicId"));

        list.getOnItemLongClickListener().onItemLongClick(list, reply, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.ok).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        assertEquals("1", server.last("/app/interactive/DeleteUserMessage").params.get("id"));
    }

    @Test
    public void exerciseNewsListsActivityPosts() throws Exception {
        server.reply("/app/interactive/getActivityDynamicList", "{\"state\":0,\"data\":[{\"dyId\":7,"
                + "\"userNickName\":\"Dee\",\"comment\":\"joined\",\"addTime\":\"2020-01-01 10:00:00\"}]}");
        NewsExeActivity screen = Robolectric.buildActivity(NewsExeActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        await(hasAdapter(list));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Dee", text(row, R.id.exe_name));
        assertEquals("joined", text(row, R.id.exe_content));
    }

    @Test
    public void systemMessageDetailsShowsItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageDetailsActivity.class)
                .putExtra("intent_data", "维护通知");
        SystemMessageDetailsActivity screen = Robolectric.buildActivity(SystemMessageDetailsActivity.class, intent).setup().get();
        assertEquals("维护通知", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
