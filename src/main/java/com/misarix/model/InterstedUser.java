package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * 可能感兴趣的用户
 */
public class InterstedUser implements Serializable {

    public String userId;
    public String userNickName;
    public String head;// "1" 表示可能感兴趣的提示项
    public String originalHead;
    public String sex;// 0 男
    public String userLv;
    public String isVip;
    public String vipLv;
    public String isAuthentication;
    public String authenticationContent;
    public String isConcern;// 0 未关注 1 已关注
    public String location;// 城市代码
    public String recommendedReason;
    public List<UserTag> labels;
    public List<DynamicList> dynamicList;
    /** 本地：关注状态 */
    public boolean b;
    public boolean concerned;
    public boolean flagged;
}
