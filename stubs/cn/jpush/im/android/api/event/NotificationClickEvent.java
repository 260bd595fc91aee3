// Stand-in for JMessage's NotificationClickEvent: the user tapped the notification of a received message. No message arrives here, so nothing posts it.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
