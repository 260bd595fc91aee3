package com.misarix.chat;

import android.app.Application;

import cn.jpush.im.android.api.JMessageClient;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Chat test data (the partner's info, conversations kept on the device). */
final class ChatTestSupport {

    static final String CHAT_INFO = "/app/userInfo/UserInformationList";

    /** A chat partner as the server describes him: followed, not blocked, accepting messages. */
    static String chatInfo(String userId, String name, String beenBlack) {
        return "{\"state\":0,\"data\":[{\"userId\":\"" + userId + "\",\"userNickName\":\"" + name
                + "\",\"sex\":\"0\",\"userLv\":\"3\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"isConcern\":\"1\","
                + "\"inBlackList\":\"0\",\"beenBlack\":\"" + beenBlack + "\",\"isAvoidDisturbStatus\":\"1\"}]}";
    }

    /** Two conversations kept on the device: u2 (3 unread, last "see you") and the older u3. */
    static void storeConversations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String json = "{\"nextId\":3,\"conversations\":["
                + "{\"type\":\"single\",\"target\":\"u3\",\"unread\":0,\"lastDate\":1000,\"messages\":[{\"id\":1,"
                + "\"direct\":\"send\",\"time\":1000,\"content\":{\"type\":\"text\",\"data\":{\"text\":\"old\"},\"extras\":{}}}]},"
                + "{\"type\":\"single\",\"target\":\"u2\",\"unread\":3,\"lastDate\":2000,\"messages\":[{\"id\":2,"
                + "\"direct\":\"receive\",\"time\":2000,\"content\":{\"type\":\"text\",\"data\":{\"text\":\"see you\"},\"extras\":{}}}]}]}";
        FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "jmessage.json"));
        out.write(json.getBytes("UTF-8"));
        out.close();
        JMessageClient.init(app);
    }
}
