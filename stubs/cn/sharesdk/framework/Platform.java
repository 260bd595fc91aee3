// Stand-in for ShareSDK's Platform: the apps it would talk to (WeChat, QQ, Weibo, SMS) are not on this device, so authorize, showUser and share answer onError on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount() {
    }

    public void removeAccount(boolean removeCookie) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, "sign-in");
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "sign-in");
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing");
    }

    private void fail(final int action, String what) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final Throwable t = new IllegalStateException(getName() + ": " + what + " is not available (the app is not on this device)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, t);
            }
        });
    }

    /** What to share; each platform's ShareParams extends it. */
    public static class ShareParams {
        private String title, titleUrl, text, url, imageUrl, imagePath, address;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
