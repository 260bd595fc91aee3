/*
 * One reply to a submitted opinion, holding when it was made and its text.
 */
package com.misarix.model;

import java.io.Serializable;

public class OpinionReplyList implements Serializable {

    public String replyTime;
    public String content;
}
