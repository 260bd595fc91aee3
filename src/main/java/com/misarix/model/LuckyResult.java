package com.misarix.model;

import java.io.Serializable;

/**
 * 抽奖结果（awardId 从 1 开始）
 */
public class LuckyResult implements Serializable {

    public int awardId;
    public String msg;
    public String errCode;// 5001 次数已用完
    public String errMsg;
}
