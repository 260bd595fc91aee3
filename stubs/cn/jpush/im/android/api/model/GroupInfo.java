// Stand-in for JMessage's GroupInfo: a chat group, known here only by its id.
package cn.jpush.im.android.api.model;

public class GroupInfo {

    private final long groupId;

    GroupInfo(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupID() {
        return groupId;
    }
}
