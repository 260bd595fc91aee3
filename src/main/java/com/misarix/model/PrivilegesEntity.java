package com.misarix.model;

/**
 * This is one VIP privilege. It is listed in UserPrivilege.privileges and holds two texts, one
 * shown when the user has the privilege and one when they do not.
 */
public class PrivilegesEntity {
    public String id;       //特权ID
    public String imgUrl;   //描述图片
    public String title;    //特权标题
    public String isRecommend;       //是否推荐
    public String introlonComment;       //拥有特权介绍
    public String cComment;             //未拥有特权介绍
}
