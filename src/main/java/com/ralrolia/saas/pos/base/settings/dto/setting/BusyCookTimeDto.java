/*
 * Plain data holder for one busy-period cooking rule: a range of order counts from startCount to
 * endCount, with a cooking duration for that range. No checks or defaults are applied here, so any
 * field may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class BusyCookTimeDto{
    /**
     * 起始上单量
     */
    private Integer startCount;
    /**
     * 结束上单量
     */
    private Integer endCount;
    /**
     * 出餐时长
     */
    private Integer makeDuration;

    public Integer getStartCount() {
        return startCount;
    }

    public Integer getEndCount() {
        return endCount;
    }

    public Integer getMakeDuration() {
        return makeDuration;
    }

    public void setStartCount(Integer startCount) {
        this.startCount = startCount;
    }

    public void setEndCount(Integer endCount) {
        this.endCount = endCount;
    }

    public void setMakeDuration(Integer makeDuration) {
        this.makeDuration = makeDuration;
    }

    @Override
    public String toString() {
        // super.toString() here is Object.toString, so the output includes the class name and
        // identity hash code before the three fields.
        return "BusyCookTimeDto(super=" + super.toString() + ", startCount=" + this.getStartCount() + ", endCount=" + this.getEndCount() + ", makeDuration=" + this.getMakeDuration() + ")";
    }
}
