/*
 * Response wrapper whose data is a list of priced account products.
 */
package com.misarix.net.bean;

import com.misarix.model.AccountProduct;

import java.util.ArrayList;

/**
 *  账户带价格的商品
 */

public class AccountProductList extends BaseBean{
    public ArrayList<AccountProduct> data;
}
