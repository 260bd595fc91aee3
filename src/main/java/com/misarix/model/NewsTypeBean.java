/*
 * Response wrapper holding a public list of news types, each with an id, a name, a title and a
 * boolean select flag that starts false. Both levels override toString for logging.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

import java.util.List;

public class NewsTypeBean extends BaseBean{

    public List<DataEntity> data;

    @Override
    public String toString() {
        return "NewsTypeBean{" +
                "data=" + data +
                '}';
    }

    public static class DataEntity {
        public boolean select;
        public String id;
        public String name;
        public String title;
        @Override
        public String toString() {
            // Prints only id, title and select; name does not appear in the output.
            return "DataEntity{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", select=" + select +
                    '}';
        }

    }
}
