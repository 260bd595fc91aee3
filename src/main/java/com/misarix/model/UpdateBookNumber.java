/*
 * Updated-book count, held as a string, plus an error message.
 */
package com.misarix.model;

import java.io.Serializable;

/**
 * 看板更新的书籍的数量
 */

public class UpdateBookNumber implements Serializable {
    public String errMsg;
    public String count;
}
