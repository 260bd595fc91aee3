package com.misarix.tools;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话按最后一条消息的时间排序，新的在前
 */
public class SortConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        long t1 = o1.getLastMsgDate();
        long t2 = o2.getLastMsgDate();
        return t1 > t2 ? -1 : (t1 < t2 ? 1 : 0);
    }
}
