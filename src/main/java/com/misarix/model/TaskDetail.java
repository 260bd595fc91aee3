/*
 * Details for one task: an int completion flag, intro text, a manual string and the list of
 * awards. Each award has an id, a title and an int isHave flag. The setters and getters do no
 * copying or checks.
 */
package com.misarix.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情
 * 
 */
public class TaskDetail implements Serializable {

    public void setManual(String manual) {
        this.manual = manual;
    }

    public void setAwards(List<AwardsEntity> awards) {
        this.awards = awards;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * A primitive int, so a detail that is never filled in reads as 0 rather than null.
     */
    private int isFinish;
    private String intro;
    private String manual;
    private List<AwardsEntity> awards;

    public String getManual() {
        return manual;
    }

    public List<AwardsEntity> getAwards() {
        return awards;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public String getIntro() {
        return intro;
    }


    /**
     * As a non-static inner class, an award keeps its enclosing TaskDetail, so serializing an
     * award writes that detail too.
     */
    public class AwardsEntity implements Serializable {

        private String awardId;
        private String awardTitle;
        private int isHave;

        public void setAwardId(String awardId) {
            this.awardId = awardId;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }

        public void setAwardTitle(String awardTitle) {
            this.awardTitle = awardTitle;
        }

        public String getAwardId() {
            return awardId;
        }

        public int getIsHave() {
            return isHave;
        }

        public String getAwardTitle() {
            return awardTitle;
        }
    }
}
