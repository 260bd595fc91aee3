/*
 * A response bean whose data lists groups. Each group has an id, a parentName and a list of
 * entries, and each entry has an id, a tagName and an isSelect flag that defaults to false.
 */
package com.misarix.net.bean;

import java.util.ArrayList;

public class LoveSelectBean extends BaseBean {
public ArrayList<DataEntity>data;

    public static class DataEntity {

        public String id;
        public String parentName;
        public ArrayList<ListEntity> list;

        public static class ListEntity {
            public boolean isSelect;
            public String tagName;
            public String id;

        }
    }
}
