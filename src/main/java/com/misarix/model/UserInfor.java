/*
 * Profile data for one user: identity, balances, levels, VIP and verification state, social
 * counts, tags and do-not-disturb settings. Everything is held as a string except the tag list and
 * the status list.
 */
package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 * 
 */
public class UserInfor implements Serializable {

    public void setAvoidDisturbStatus(List<String> avoidDisturbStatus) {
        this.avoidDisturbStatus = avoidDisturbStatus;
    }

    public String userId; //用户ID
    public String userNickName;//用户昵称
    public String G;
    public String gift;
    public String email;
    public String mobilePhone;
    public String head;
    public String sex;
    public String isPush;//推送通知 1开启 0关闭
    public String userLv;
    public String userEx;
    public String labelId;//问题标签id
    public String errMsg;
    /**
     * VipLv and vipLv are separate fields, so a value filled into one is not seen through the
     * other.
     */
    public String VipLv;//VIP等级
    public String vipLv;//VIP等级
    public String VipEx;//vip经验值
    public String nextVipLvEx;//vip阀值经验
    public String isVip;//是否是VIP
    public String headPicUrl;//相册头像

    public String dynamicCount;//发布动态的数量
    public String addressId;
    public String inBlackList;//是否在黑名单中


    public String isAuthentication;//是否认证
    public String authenticationContent;//认证内容

    public List<UserTag> labels;


    public String nextLvEx;
    public String isConcern;//是否关注
    public String userMyConcernCount;//关注数量
    public String userConcernMeCount;//粉丝数量
    public String userLabelsCount;//我的TAG数
    public String bingEmail;//是否绑定了邮箱
    public String bingMobilePhone;//是否绑定手机号
    public String userSign;//个性签名
    public String birthday;
    public String constellation;//星座


    public List<String> getAvoidDisturbStatus() {
        return avoidDisturbStatus;

    }

    /**
     * The only private field, reached through its getter and the setter declared at the top of the
     * class.
     */
    private List<String> avoidDisturbStatus;//用户免打扰状态
}
