/*
 * Response model whose data is a list of FindMusicBean items.
 */
package com.misarix.model;

import com.misarix.net.bean.BaseBean;
import com.misarix.net.bean.FindMusicBean;

import java.util.ArrayList;

public class FindMusicList extends BaseBean
{
	public ArrayList<FindMusicBean> data;
}
