// Stand-in for JMessage's Conversation: a chat with one user or group, with its messages, kept on this device (see LocalStore). No message arrives from anyone else, so the unread count only changes when reset.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    final ConversationType type;
    final String targetId;
    int unreadCount;
    long lastMsgDate;
    final List<Message> messages = new ArrayList<Message>();

    Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public static Conversation createSingleConversation(String userName) {
        return LocalStore.findOrCreate(ConversationType.single, userName);
    }

    public static Conversation createGroupConversation(long groupId) {
        return LocalStore.findOrCreate(ConversationType.group, String.valueOf(groupId));
    }

    public String getId() {
        return type + "_" + targetId;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** A UserInfo for a single chat, a GroupInfo for a group chat. */
    public Object getTargetInfo() {
        return type == ConversationType.group ? new GroupInfo(Long.parseLong(targetId)) : new UserInfo(targetId);
    }

    public String getTitle() {
        return targetId;
    }

    public int getUnReadMsgCnt() {
        return unreadCount;
    }

    public void resetUnreadCount() {
        unreadCount = 0;
        LocalStore.save();
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized Message getMessage(int id) {
        for (Message m : messages) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** Up to limit messages, skipping the offset newest ones, oldest first. */
    public synchronized List<Message> getMessagesFromNewest(int offset, int limit) {
        int end = Math.max(messages.size() - offset, 0);
        return new ArrayList<Message>(messages.subList(Math.max(end - limit, 0), end));
    }

    public boolean deleteMessage(int id) {
        boolean removed;
        synchronized (this) {
            removed = messages.remove(getMessage(id));
        }
        LocalStore.save();
        return removed;
    }

    /** Adds a message from this device's user to the conversation (and saves it); JMessageClient.sendMessage sends it. */
    public Message createSendMessage(MessageContent content) {
        Message m = new Message(LocalStore.nextMessageId(), content, MessageDirect.send, System.currentTimeMillis());
        m.conv = this;
        synchronized (this) {
            messages.add(m);
            lastMsgDate = m.createTime;
        }
        LocalStore.save();
        return m;
    }
}
