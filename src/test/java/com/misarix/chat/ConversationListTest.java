package com.misarix.chat;

import static com.misarix.chat.ChatTestSupport.CHAT_INFO;
import static com.misarix.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The conversation list (ChatListActivity, opened from the message tab and from OwnFragment). */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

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

    private static String people() {
        return "{\"state\":0,\"data\":[" + person("u2", "Lin") + "," + person("u3", "Mo") + "]}";
    }

    private static String person(String id, String name) {
        return "{\"userId\":\"" + id + "\",\"userNickName\":\"" + name + "\",\"sex\":\"1\",\"userLv\":\"2\",\"isVip\":\"1\","
                + "\"vipLv\":\"2\",\"isAuthentication\":\"0\",\"isConcern\":\"1\",\"inBlackList\":\"0\",\"beenBlack\":\"0\","
                + "\"isAvoidDisturbStatus\":\"1\"}";
    }

    private static ChatListActivity openList() throws Exception {
        final ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((ListView) list.findViewById(R.id.listview)).getAdapter() != null;
            }
        });
        return list;
    }

    private static View row(ChatListActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsConversationsOpensOneAndDeletesOne() throws Exception {
        ChatTestSupport.storeConversations();
        server.reply(CHAT_INFO, people());
        ChatListActivity list = openList();

        assertEquals("u2,u3", server.last("/app/userInfo/UserInformationList").params.get("userId"));
        View first = row(list, 0);
        assertEquals("Lin", text(first, R.id.name));
        assertEquals("see you", text(first, R.id.content));
        assertEquals("3", text(first, R.id.count));
        assertEquals("Mo", text(row(list, 1), R.id.name));

        ListView listView = (ListView) list.findViewById(R.id.listview);
        listView.performItemClick(first, 0, 0);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("targetID"));

        row(list, 1).findViewById(R.id.item_delete).performClick();
        assertEquals(1, listView.getAdapter().getCount());
        assertNull(JMessageClient.getSingleConversation("u3"));
    }

    @Test
    public void aMessageSentInAChatMovesItsConversationToTheTop() throws Exception {
        ChatTestSupport.storeConversations();
        server.reply(CHAT_INFO, people());
        ChatListActivity list = openList();
        Intent intent = new Intent(list, ChatActivity.class).putExtra("targetID", "u3");
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) chat.findViewById(R.id.title)).length() > 0;
            }
        });
        ((EditText) chat.findViewById(R.id.chat_input_et)).setText("new news");
        chat.findViewById(R.id.send_msg_btn).performClick();

        assertEquals("Mo", text(row(list, 0), R.id.name));
        assertEquals("new news", text(row(list, 0), R.id.content));
    }

    @Test
    public void editModeDeletesOnlyTheMarkedConversation() throws Exception {
        ChatTestSupport.storeConversations();
        server.reply(CHAT_INFO, people());
        ChatListActivity list = openList();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        TextView edit = (TextView) list.findViewById(R.id.chat_edit);
        edit.performClick();
        listView.performItemClick(row(list, 1), 1, 1);
        assertEquals("删除", edit.getText().toString());
        edit.performClick();

        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Lin", text(row(list, 0), R.id.name));
        assertNull(JMessageClient.getSingleConversation("u3"));
        assertEquals("编辑", edit.getText().toString());
    }

    @Test
    public void serverFailureLeavesTheListEmptyWithANetErrorToast() throws Exception {
        ChatTestSupport.storeConversations();
        Robolectric.buildActivity(ChatListActivity.class).setup();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void emptyListSaysSoWithoutAskingTheServer() {
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.chatnull).getVisibility());
        assertEquals(0, server.received().size());
    }
}
