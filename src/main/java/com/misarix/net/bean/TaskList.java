/*
 * Response wrapper whose data is a list of TaskBean groups.
 */
package com.misarix.net.bean;

import com.misarix.model.TaskBean;

import java.util.ArrayList;

/**
 * 任务
 * 
 */

public class TaskList extends BaseBean {


    public ArrayList<TaskBean> data;

}
