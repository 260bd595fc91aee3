// Stand-in for JMessage's MessageContent: the content of a message; its fields and string extras are kept as JSON so that the local message store can save them.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent {

    JSONObject data = new JSONObject();
    private JSONObject extras = new JSONObject();

    public abstract ContentType getContentType();

    public String getStringExtra(String key) {
        return extras.has(key) ? extras.optString(key) : null;
    }

    /** Used by the local message store: the content as JSON. */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("type", getContentType().name()).put("data", data).put("extras", extras);
    }

    /** Used by the local message store: the content saved by toJson. */
    public static MessageContent fromJson(JSONObject json) throws JSONException {
        MessageContent c;
        switch (ContentType.valueOf(json.getString("type"))) {
            case image:
                c = new ImageContent();
                break;
            case custom:
                c = new CustomContent();
                break;
            default:
                c = new TextContent("");
        }
        c.data = json.getJSONObject("data");
        c.extras = json.getJSONObject("extras");
        return c;
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
