package com.misarix.model;

import java.io.Serializable;

/**
 * 购买章节的结果
 */
public class BuyChapterInfo implements Serializable {

    public String rd;
    public String errMsg;
}
