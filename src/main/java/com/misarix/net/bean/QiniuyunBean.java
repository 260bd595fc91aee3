/*
 * A response bean whose data is one QiniuyunToken object.
 */
package com.misarix.net.bean;

import com.misarix.model.QiniuyunToken;

public class QiniuyunBean extends BaseBean{
    public QiniuyunToken data;
}
