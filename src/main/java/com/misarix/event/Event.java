package com.misarix.event;

import cn.jpush.im.android.api.model.Message;

/**
 * 聊天相关事件
 */
public class Event {

    /**
     * 发出一条聊天消息
     */
    public static class MessageEvent {

        public final Message message;

        public MessageEvent(Message message) {
            this.message = message;
        }
    }
}
