package com.misarix.ui.adapter;

import android.content.Context;

import com.misarix.model.UserVipPrivilegeList;
import com.misarix.ui.activity.R;

import java.util.ArrayList;

/**
 * 某一 VIP 等级的特权列表：图片、标题、说明
 */
public class NewvipPrivilegeAdapter extends CurrentPrivilegeAdapter {

    public NewvipPrivilegeAdapter(Context context, ArrayList<UserVipPrivilegeList> list) {
        super(context, list, R.layout.item_vip_privilege);
    }
}
