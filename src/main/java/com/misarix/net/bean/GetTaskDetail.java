/*
 * Response wrapper carrying one TaskDetail in data.
 */
package com.misarix.net.bean;

import com.misarix.model.TaskDetail;

/**
 * 任务详情
 * 
 */

public class GetTaskDetail  extends BaseBean{

    public TaskDetail data;
}
