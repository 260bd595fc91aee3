package com.misarix.model;

/**
 * 某一 VIP 等级的一项特权：与 PrivilegesEntity 同一种特权（图片、标题、介绍）
 */
public class UserVipPrivilegeList extends PrivilegesEntity {
}
