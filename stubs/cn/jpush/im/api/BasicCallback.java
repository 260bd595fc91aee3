// Stand-in for JMessage's BasicCallback: the answer (code 0 = success, and a description) of an IM call.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseDesc);
}
