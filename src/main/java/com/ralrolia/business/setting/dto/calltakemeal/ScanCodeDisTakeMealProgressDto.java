/*
 * Carries the scan-to-order meal progress display setting: whether it is on, a make-count
 * threshold, the pages to show it on and which figure to show. Every accessor just stores or
 * returns its field, so range and value checks, such as displayInfo being 1 or 2, are left to
 * callers.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

import java.util.List;

/**
 * @Description 扫码点餐-取餐进度
 */
public class ScanCodeDisTakeMealProgressDto {
    /**
     * 是否启用（扫码点餐配餐进度）
     */
    private Boolean enable;

    /**
     * 制作数量阈值
     */
    private Integer makeThresholdCount;

    /**
     * 展示页面: Payment(付款页), Evaluation(评价页), Main(主页)
     */
    private List<String> displayPage;

    /**
     * 展示信息: 1、数量(makeTotalCount) 2、百分比(makeTotalPercent)
     */
    private Integer displayInfo;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getMakeThresholdCount() {
        return makeThresholdCount;
    }

    public void setMakeThresholdCount(Integer makeThresholdCount) {
        this.makeThresholdCount = makeThresholdCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object. It
     * is null until set.
     */
    public List<String> getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(List<String> displayPage) {
        this.displayPage = displayPage;
    }

    public Integer getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(Integer displayInfo) {
        this.displayInfo = displayInfo;
    }

    @Override
    public String toString() {
        return "ScanCodeDisTakeMealProgressDto{" +
                "enable=" + enable +
                ", makeThresholdCount=" + makeThresholdCount +
                ", displayPage=" + displayPage +
                ", displayInfo=" + displayInfo +
                '}';
    }
}
