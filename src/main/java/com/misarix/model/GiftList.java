/*
 * Plain record of one received gift, with public text fields and an int state.
 */
package com.misarix.model;

public class GiftList {

    public String id;
    public String receiveTime;
    public String sendFrom;

    public String giftId;
    public String giftName;
    public String sendStatus;

    /**
     * A primitive int, so it defaults to 0 when unset, while the String fields default to null.
     */
    public int state;
}
