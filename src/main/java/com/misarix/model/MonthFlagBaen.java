/*
 * Response wrapper whose data holds one month_day and one month_flag text value, both null until
 * set.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;

public class MonthFlagBaen extends BaseBean {
    private static final String TAG = MonthFlagBaen.class.getSimpleName() + ":";
    public DataEntity data;


    public static class DataEntity {

        public String month_day;
        public String month_flag;

    }
}
