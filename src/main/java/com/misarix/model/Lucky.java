package com.misarix.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 抽奖转盘：奖品列表、图标地址前缀和规则说明
 */
public class Lucky implements Serializable {

    private String iconPath;
    private Map<String, String> intro;
    private List<AwardsEntity> awards;

    public String getIconPath() {
        return iconPath;
    }

    public Map<String, String> getIntro() {
        return intro;
    }

    public List<AwardsEntity> getAwards() {
        return awards;
    }

    public static class AwardsEntity implements Serializable {

        private String intro;
        private String icon;

        public String getIntro() {
            return intro;
        }

        public String getIcon() {
            return icon;
        }
    }
}
