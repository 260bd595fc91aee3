// Stand-in for JMessage's JMessageClient: there is no IM server, so register/login succeed locally and messages are kept on this device (LocalStore, a file in the app's files dir): a sent message shows in its conversation and in the conversation list, and no message arrives from anyone else.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.util.List;

public class JMessageClient {

    public static void init(Context context) {
        LocalStore.open(new File(context.getFilesDir(), "jmessage.json"));
    }

    public static void register(String userName, String password, BasicCallback callback) {
        LocalStore.post(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        LocalStore.setMe(userName);
        LocalStore.post(callback, 0, "Success");
    }

    public static void logout() {
        LocalStore.setMe(null);
    }

    public static UserInfo getMyInfo() {
        return LocalStore.getMe();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        UserInfo me = LocalStore.getMe();
        if (me == null) {
            LocalStore.post(callback, 1, "not logged in");
            return;
        }
        me.setNickname(info.getNickname());
        LocalStore.save();
        LocalStore.post(callback, 0, "Success");
    }

    /** Subscribes to IM events (onEvent methods), delivered on JMessage's own EventBus. */
    public static void registerEventReceiver(Object receiver) {
        cn.jpush.im.android.eventbus.EventBus.getDefault().register(receiver);
    }

    public static void setNotificationMode(int mode) {
    }

    public static List<Conversation> getConversationList() {
        return LocalStore.list();
    }

    public static Conversation getSingleConversation(String userName) {
        return LocalStore.find(ConversationType.single, userName);
    }

    public static boolean deleteSingleConversation(String userName) {
        return LocalStore.remove(ConversationType.single, userName);
    }

    public static boolean deleteGroupConversation(long groupId) {
        return LocalStore.remove(ConversationType.group, String.valueOf(groupId));
    }

    public static void exitConversaion() {
    }

    /** The message is already in its conversation (createSendMessage); with no one to deliver it to, it counts as sent. */
    public static void sendMessage(Message message) {
        LocalStore.sent(message);
    }
}
