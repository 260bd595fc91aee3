/*
 * A response bean whose data is a list of DataEntity entries, each holding a sourceId, a website,
 * the latest chapter name and index, and an isSelect flag.
 */
package com.misarix.net.bean;

import java.util.List;

public class ChangSourceBean  extends BaseBean{


    public List<DataEntity> data;


    public static class DataEntity {

        public String lastchaptername;

        public String sourceId;

        public String website;

        /**
         * Defaults to false unless something sets it.
         */
        public boolean isSelect;

        public String lastchapterindex;

        /**
         * Prints lastchaptername, sourceId, website and isSelect; lastchapterindex is not part of
         * the output.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "lastchaptername='" + lastchaptername + '\'' +
                    ", sourceId='" + sourceId + '\'' +
                    ", website='" + website + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
