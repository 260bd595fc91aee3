/*
 * Groups tasks under one task type: a type id, a title and the list of tasks. Each task has an id,
 * icon, title, intro and an int completion flag. Setters appear before the fields they assign,
 * which Java allows. setTaskList stores the given list reference as it is, so later changes made
 * by the caller show through getTaskList.
 */
package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务
 * 
 */
public class TaskBean implements Serializable {

    public void setTaskTypeTitle(String taskTypeTitle) {
        this.taskTypeTitle = taskTypeTitle;
    }

    public void setTaskList(List<TaskListEntity> taskList) {
        this.taskList = taskList;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    private String taskTypeId;
    private String taskTypeTitle;
    private List<TaskListEntity> taskList;

    public String getTaskTypeTitle() {
        return taskTypeTitle;
    }

    public List<TaskListEntity> getTaskList() {
        return taskList;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }


    /**
     * As a non-static inner class, each entity holds a reference to its TaskBean. TaskBean must
     * therefore remain Serializable for entities to serialize.
     */
    public class TaskListEntity implements Serializable {

        private String taskId;
        private String icon;
        private String taskTitle;
        private String intro;
        /**
         * Defaults to 0 until setIsFinish is called.
         */
        private int isFinish;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public String getIntro() {
            return intro;
        }

        public String getTaskTitle() {
            return taskTitle;
        }
    }
}
