package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * System message list; toString includes every entry through each entry's own toString.
 */
public class SystemMessageBean extends BaseBean {
    public ArrayList<DataEntity> data;

    @Override
    public String toString() {
        return "SystemMessageBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Serializable, so entries can be passed between components in a Bundle or Intent.
     */
    public static class DataEntity implements Serializable {
        public String id;
        public String createTime;
        public String content;
        public String creator;
        public String iseffectivity;

        @Override
        public String toString() {
            // The output includes message content, so it grows with the message text.
            return "DataEntity{" +
                    "id='" + id + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", content='" + content + '\'' +
                    ", creator='" + creator + '\'' +
                    ", iseffectivity='" + iseffectivity + '\'' +
                    '}';
        }
    }


}
