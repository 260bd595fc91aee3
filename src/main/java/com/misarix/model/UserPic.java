/*
 * One album photo. The only constructor needs a URL and an id, and leaves errMsg and picType null.
 */
package com.misarix.model;

import java.io.Serializable;

/**
 * 用户个人相册
 */

public class UserPic implements Serializable{
    public String errMsg;
    public String picUrl;//图片地址
    public String picId;//图片主键
    public String picType;  //预留 图片类型

    public UserPic(String picUrl,String picId){
        this.picUrl=picUrl;
        this.picId=picId;
    }

}
