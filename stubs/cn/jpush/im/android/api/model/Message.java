// Stand-in for JMessage's Message: one chat message kept on this device (see LocalStore).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {

    final int id;
    final MessageContent content;
    final MessageDirect direct;
    final long createTime;
    BasicCallback onSendComplete;
    /** The conversation holding this message. */
    Conversation conv;

    Message(int id, MessageContent content, MessageDirect direct, long createTime) {
        this.id = id;
        this.content = content;
        this.direct = direct;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    /** The user name (or group id) the conversation is with. */
    public String getTargetID() {
        return conv.targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendComplete = callback;
    }
}
