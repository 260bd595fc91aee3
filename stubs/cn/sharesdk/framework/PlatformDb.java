// Stand-in for ShareSDK's PlatformDb: the signed-in account of a platform; nobody signs in here, so all fields are empty.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String getUserGender() {
        return "";
    }
}
