/*
 * Response wrapper carrying one chapter-purchase info record in data.
 */
package com.misarix.net.bean;

import com.misarix.model.BuyChapterInfo;

/**
 * 购买章节
 * 
 */

public class GetBuyChapter extends BaseBean {

    public BuyChapterInfo data;
}
