/*
 * Response bean extending BaseBean whose data field holds UserPic entries.
 */
package com.misarix.net.bean;

import com.misarix.model.UserPic;

import java.util.ArrayList;

/**
 * 获取用户上传的相册照片列表
 */
public class UserPicList extends BaseBean {


	public ArrayList<UserPic> data;
 
}
