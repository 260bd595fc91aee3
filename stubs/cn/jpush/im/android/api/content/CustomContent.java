// Stand-in for JMessage's CustomContent: a message of app-defined values.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {

    public void setBooleanValue(String key, boolean value) {
        put(data, key, value);
    }

    public Boolean getBooleanValue(String key) {
        Object v = data.opt(key);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public void setStringValue(String key, String value) {
        put(data, key, value);
    }

    public String getStringValue(String key) {
        return data.has(key) ? data.optString(key) : null;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
