// Stand-in for JMessage's UserInfo: an IM account (user name and nickname).
package cn.jpush.im.android.api.model;

public class UserInfo {

    public enum Field {
        nickname
    }

    private final String userName;
    private String nickname = "";

    UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    @Override
    public String toString() {
        return "UserInfo{userName=" + userName + ", nickname=" + nickname + "}";
    }
}
