/*
 * A Parcelable holder for four int fields and four string fields. writeToParcel writes them in a
 * fixed order and the Parcel constructor, called through CREATOR, reads them back in the same
 * order. The class has getters but no setters, so values come from the Parcel constructor or from
 * direct field assignment.
 */
package com.misarix.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdInfoBean implements Parcelable {

    /**
     * PHONE, WEIXIN, QQ and WEIBO are ints, paired with the string fields phone, WEIXIN_NAME,
     * QQ_NAME and WEIBO_NAME.
     */
    private int PHONE;
    private int WEIXIN;
    private int QQ;
    private int WEIBO;
    private String phone;
    private String WEIXIN_NAME;
    private String QQ_NAME;
    private String WEIBO_NAME;

    /**
     * Leaves the four ints at 0 and the four strings null.
     */
    public ThirdInfoBean() {
    }


    /**
     * Must read in exactly the order writeToParcel writes: four ints, then four strings. If one
     * side is reordered or a field is added to only one side, later values land in the wrong
     * fields.
     */
    protected ThirdInfoBean(Parcel in) {
        PHONE = in.readInt();
        WEIXIN = in.readInt();
        QQ = in.readInt();
        WEIBO = in.readInt();
        phone = in.readString();
        WEIXIN_NAME = in.readString();
        QQ_NAME = in.readString();
        WEIBO_NAME = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ThirdInfoBean> CREATOR = new Creator<ThirdInfoBean>() {
        @Override
        public ThirdInfoBean createFromParcel(Parcel in) {
            return new ThirdInfoBean(in);
        }

        @Override
        public ThirdInfoBean[] newArray(int size) {
            return new ThirdInfoBean[size];
        }
    };

    public int getPHONE() {
        return PHONE;
    }

    public String getPhone() {
        return phone;
    }

    public int getQQ() {
        return QQ;
    }

    public String getQQ_NAME() {
        return QQ_NAME;
    }

    public int getWEIBO() {
        return WEIBO;
    }

    public String getWEIBO_NAME() {
        return WEIBO_NAME;
    }

    public int getWEIXIN() {
        return WEIXIN;
    }

    public String getWEIXIN_NAME() {
        return WEIXIN_NAME;
    }

    @Override
    public String toString() {
        return "ThirdInfoBean{" +
                "PHONE=" + PHONE +
                ", WEIXIN=" + WEIXIN +
                ", QQ=" + QQ +
                ", WEIBO=" + WEIBO +
                ", phone='" + phone + '\'' +
                ", WEIXIN_NAME='" + WEIXIN_NAME + '\'' +
                ", QQ_NAME='" + QQ_NAME + '\'' +
                ", WEIBO_NAME='" + WEIBO_NAME + '\'' +
                '}';
    }

    /**
     * Returns 0 because the object holds only ints and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, PHONE, WEIXIN, QQ, WEIBO, phone, WEIXIN_NAME, QQ_NAME, WEIBO_NAME, defines
     * the format the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PHONE);
        dest.writeInt(WEIXIN);
        dest.writeInt(QQ);
        dest.writeInt(WEIBO);
        dest.writeString(phone);
        dest.writeString(WEIXIN_NAME);
        dest.writeString(QQ_NAME);
        dest.writeString(WEIBO_NAME);
    }
}
