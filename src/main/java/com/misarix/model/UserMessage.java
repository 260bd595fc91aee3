package com.misarix.model;

import com.misarix.net.bean.BaseBean;

/**
 * 用户消息
 */

public class UserMessage extends BaseBean{

    public String id;    //消息ID
    /**
     * This is a string code from 0 to 6 that picks how the message is shown. Compare it as text.
     */
    public String operationType;  //消息操作类型：0动态点赞 1动态回复 2动态与回复点赞 3关注 4系统消息 5系统点赞  6打赏
    public String operationId;    //消息操作动作主键
    public String dynamicId;         //动态主键
    public String userId;            //用户ID
    public String userNickName;     //用户昵称
    public String head;             //头像
    public String comment;          //回复内容
    public String createTime;       //消息创建时间
    public String msgType;          //消息状态类型，
    public String isAuthentication; //是否认证 0：否 1：是
    public String isVip;            //是否VIP 0：否 1：是
    public String vipLv;            //VIP等级
    public String status;           //关注状态：0 未关注 1 已关注
    public String imgUrl;           //动态附属图片
    public String msg;              //消息内容，
}
