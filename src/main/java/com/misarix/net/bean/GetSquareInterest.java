/*
 * A response bean whose data is one SquareInterest object.
 */
package com.misarix.net.bean;

import com.misarix.model.SquareInterest;

public class GetSquareInterest extends BaseBean {
    public SquareInterest data;
}
