/*
 * A response bean whose data holds one content string with the fields zd, errCode and errMsg
 * beside it.
 */
package com.misarix.net.bean;

public class DownloadChapterListenBean extends BaseBean {

    public DataEntity data;



    public static class DataEntity {

        public String content;
        public String zd;
        public String errCode;
        public String errMsg;


    }
}
