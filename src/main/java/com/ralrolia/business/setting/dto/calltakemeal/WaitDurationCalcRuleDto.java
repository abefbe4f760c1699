/*
 * Describes how a wait time is worked out from a mode string, an average cook time in seconds, and
 * a list of busy bands. Each band maps a count range from startCount to endCount to a make
 * duration in seconds. The class only stores these values. Nothing here checks that bands are
 * ordered or do not overlap, or that startCount is at most endCount, and nothing picks a band for
 * a given count.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

import java.util.List;

/**
 * @Description 等待时长计算规则
 */
public class WaitDurationCalcRuleDto {
    /**
     * 统计模式：
     * 1、动态计算模式: dynamic
     * 2、固定模式: static
     */
    private String calcMode;

    /**
     * 平均制餐时间（秒）
     */
    private Integer avgCookTime;

    /**
     * 繁忙制餐时间
     */
    private List<BusyCookTimeDto> busyCookTime;

    /**
     * Held as a plain string that nothing in this class compares, so a value other than dynamic or
     * static is kept as given.
     */
    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public Integer getAvgCookTime() {
        return avgCookTime;
    }

    public void setAvgCookTime(Integer avgCookTime) {
        this.avgCookTime = avgCookTime;
    }

    public List<BusyCookTimeDto> getBusyCookTime() {
        return busyCookTime;
    }

    public void setBusyCookTime(List<BusyCookTimeDto> busyCookTime) {
        this.busyCookTime = busyCookTime;
    }

    @Override
    public String toString() {
        return "WaitDurationCalcRuleDto{" +
                "calcMode='" + calcMode + '\'' +
                ", avgCookTime=" + avgCookTime +
                ", busyCookTime=" + busyCookTime +
                '}';
    }

    /**
     * One busy band. Its fields are declared after the accessors, which Java allows, and all three
     * may be null.
     */
    public static class BusyCookTimeDto {
        public Integer getStartCount() {
            return startCount;
        }

        public void setStartCount(Integer startCount) {
            this.startCount = startCount;
        }

        public Integer getEndCount() {
            return endCount;
        }

        public void setEndCount(Integer endCount) {
            this.endCount = endCount;
        }

        public Integer getMakeDuration() {
            return makeDuration;
        }

        public void setMakeDuration(Integer makeDuration) {
            this.makeDuration = makeDuration;
        }

        @Override
        public String toString() {
            return "BusyCookTimeDto{" +
                    "startCount=" + startCount +
                    ", endCount=" + endCount +
                    ", makeDuration=" + makeDuration +
                    '}';
        }

        /**
         * 开始数量
         */
        private Integer startCount;

        /**
         * 结束数量
         */
        private Integer endCount;

        /**
         * 制作时长（秒）
         */
        private Integer makeDuration;
    }
}
