/*
 * Response wrapper whose data is a list of ReportUserModel entries.
 */
package com.misarix.net.bean;

import com.misarix.model.ReportUserModel;

import java.util.ArrayList;

public class ReportUserBean extends BaseBean {

    public ArrayList<ReportUserModel> data ;
}
