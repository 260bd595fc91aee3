package com.misarix.model;

import java.io.Serializable;

/**
 * 认证申请信息
 */
public class ApplyUserIdentify implements Serializable {

    private int mobilebind;// 1 已绑定手机
    private String mobilebindmess;// 绑定的手机号
    private String identifystatus;// -1 未提交 0 审核中 1 失败 其他 成功
    private String identyfyname;
    private String createdate;
    private String modifydate;

    public int getMobilebind() {
        return mobilebind;
    }

    public String getMobilebindmess() {
        return mobilebindmess;
    }

    public String getIdentifystatus() {
        return identifystatus;
    }

    public String getIdentyfyname() {
        return identyfyname;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getModifydate() {
        return modifydate;
    }
}
