// Stand-in for JMessage's TextContent: a text message.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {

    public TextContent(String text) {
        put(data, "text", text);
    }

    public String getText() {
        return data.optString("text");
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }
}
