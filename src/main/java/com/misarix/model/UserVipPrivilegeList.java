package com.misarix.model;

import java.io.Serializable;

/**
 * 某一 VIP 等级的一项特权
 */
public class UserVipPrivilegeList implements Serializable {
    public String id;       //特权ID
    public String imgUrl;   //描述图片
    public String title;    //特权标题
    public String introlonComment;       //特权介绍
}
