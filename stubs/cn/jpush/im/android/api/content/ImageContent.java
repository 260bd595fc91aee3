// Stand-in for JMessage's ImageContent: an image message; the picture stays in its file on this device.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.io.File;

public class ImageContent extends MessageContent {

    ImageContent() {
    }

    public ImageContent(File image) {
        put(data, "localPath", image.getAbsolutePath());
    }

    public String getLocalPath() {
        return data.has("localPath") ? data.optString("localPath") : null;
    }

    /** No thumbnail is made here: the picture itself serves as one. */
    public String getLocalThumbnailPath() {
        return getLocalPath();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
