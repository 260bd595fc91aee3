// Stand-in plumbing for the JMessage stand-ins: the conversations, messages and own IM account of this device, saved as JSON in one file in the app's files dir (read again at the next start). There is no IM server.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LocalStore {

    private static final List<Conversation> conversations = new ArrayList<Conversation>();
    private static int nextMessageId = 1;
    private static UserInfo me;
    private static File file;

    private LocalStore() {
    }

    /** Loads what was saved in this file, and saves there from now on. */
    public static synchronized void open(File storeFile) {
        file = storeFile;
        conversations.clear();
        nextMessageId = 1;
        me = null;
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            JSONObject root = new JSONObject(bytes.toString("UTF-8"));
            nextMessageId = root.getInt("nextId");
            JSONObject my = root.optJSONObject("me");
            if (my != null) {
                me = new UserInfo(my.getString("userName"));
                me.setNickname(my.getString("nickname"));
            }
            JSONArray convs = root.getJSONArray("conversations");
            for (int i = 0; i < convs.length(); i++) {
                JSONObject c = convs.getJSONObject(i);
                Conversation conv = new Conversation(ConversationType.valueOf(c.getString("type")), c.getString("target"));
                conv.unreadCount = c.getInt("unread");
                conv.lastMsgDate = c.getLong("lastDate");
                JSONArray msgs = c.getJSONArray("messages");
                for (int j = 0; j < msgs.length(); j++) {
                    JSONObject m = msgs.getJSONObject(j);
                    Message msg = new Message(m.getInt("id"), MessageContent.fromJson(m.getJSONObject("content")),
                            MessageDirect.valueOf(m.getString("direct")), m.getLong("time"));
                    msg.conv = conv;
                    conv.messages.add(msg);
                }
                conversations.add(conv);
            }
        } catch (IOException | JSONException e) {
            conversations.clear();
        }
    }

    /** Writes everything to the file given to open (nothing before open). */
    public static synchronized void save() {
        if (file == null) {
            return;
        }
        try {
            JSONArray convs = new JSONArray();
            for (Conversation c : conversations) {
                JSONArray msgs = new JSONArray();
                synchronized (c) {
                    for (Message m : c.messages) {
                        msgs.put(new JSONObject().put("id", m.id).put("direct", m.direct.name())
                                .put("time", m.createTime).put("content", m.content.toJson()));
                    }
                }
                convs.put(new JSONObject().put("type", c.type.name()).put("target", c.targetId)
                        .put("unread", c.unreadCount).put("lastDate", c.lastMsgDate).put("messages", msgs));
            }
            JSONObject root = new JSONObject().put("nextId", nextMessageId).put("conversations", convs);
            if (me != null) {
                root.put("me", new JSONObject().put("userName", me.getUserName()).put("nickname", me.getNickname()));
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(root.toString().getBytes("UTF-8"));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot save the chat store " + file, e);
        }
    }

    static synchronized int nextMessageId() {
        return nextMessageId++;
    }

    static synchronized Conversation findOrCreate(ConversationType type, String targetId) {
        Conversation c = find(type, targetId);
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.add(c);
            save();
        }
        return c;
    }

    public static synchronized Conversation find(ConversationType type, String targetId) {
        for (Conversation c : conversations) {
            if (c.type == type && c.targetId.equals(targetId)) {
                return c;
            }
        }
        return null;
    }

    public static synchronized boolean remove(ConversationType type, String targetId) {
        Conversation c = find(type, targetId);
        if (c == null) {
            return false;
        }
        conversations.remove(c);
        save();
        return true;
    }

    /** All conversations, the one with the latest message first. */
    public static synchronized List<Conversation> list() {
        List<Conversation> l = new ArrayList<Conversation>(conversations);
        Collections.sort(l, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.lastMsgDate, a.lastMsgDate);
            }
        });
        return l;
    }

    public static synchronized UserInfo getMe() {
        return me;
    }

    /** Signs this user in (keeping the saved nickname if it is the same user); null signs out. */
    public static synchronized void setMe(String userName) {
        if (userName == null) {
            me = null;
        } else if (me == null || !me.getUserName().equals(userName)) {
            me = new UserInfo(userName);
        }
        save();
    }

    /** Tells the message's send callback, on the main thread, that it was sent. */
    public static void sent(Message message) {
        final cn.jpush.im.api.BasicCallback cb = message.onSendComplete;
        if (cb != null) {
            post(cb, 0, "Success");
        }
    }

    /** Answers an IM call on the main thread, as the IM service would. */
    public static void post(final cn.jpush.im.api.BasicCallback callback, final int code, final String desc) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, desc);
            }
        });
    }
}
