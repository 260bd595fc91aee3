package com.misarix.model;

/**
 * 用户账户
 */

public class UserAccount {
    /**
     * The type code is a string. -1 means withdrawal and 0 to 4 are the income types listed, so
     * compare with "-1", not with a number.
     */
    public String state;//收支类型：-1-提现 0-充值 1-签到 2-打赏 3-收益 4-阅读
    public String desc;//状态描述：提现 充值 签到 打赏 收益 阅读 ，，，
    public String time;//账户变动时间
    public String G;//账户变动金额
    public String gift; //礼券
}
