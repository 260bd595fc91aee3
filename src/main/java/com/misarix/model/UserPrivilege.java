package com.misarix.model;

import java.util.ArrayList;

public class UserPrivilege {

    public String isVip;        //是否VIP 0：否 1：是
    public String vipLv;        //用户VIP等级
    public String userId;       //用户ID
    public String isAuthentication;//是否认证 0：否 1：是
    public String head;         //用户头像
    public String userNickName; //用户昵称
    public String vipEx;        //用户VIP经验值
    public String vipExpiresDate;      //VIP有限期
    public String dayUpExpPercent;     //用户连续签到提升VIP百分比
    /**
     * The string state code means 0 for cannot upgrade, 1 for can upgrade and 2 for already at the
     * top level.
     */
    public String state;          //用户全局签到状态 0：未升级 1：可升级 2：已满V级
    public ArrayList<PrivilegesEntity> privileges;
    public String presentVipEx; //当前要升级的VIP等级经验值
    public String presentVipExMax; //当前要升级的VIP等级经验上限
    public String upLvDays;     //还可以升级下月VIP天数
    public String userVipLvPercent;//用户的VIP等级升级百分比

}
