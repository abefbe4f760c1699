/*
 * Serializable plain bean describing when a rule is in force: a date-type code, a date range,
 * weekday codes and time periods. It has hand-written accessors and a toString for logging, and
 * every field is null until its setter is called.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.io.Serializable;
import java.util.List;

/**
 * 生效时间规则
 */
public class EffectiveTimeRuleSyncDto implements Serializable {

    /**
     * 生效日期类型
     */
    private String effectiveDateType;

    /**
     * 生效日期
     */
    private EffectiveDateSyncDto effectiveDateDto;

    /**
     * 生效星期 0=周日 1=周一 2=周二 3=周三 4=周四 5=周五 6=周六
     */
    private List<String> effectiveWeeks;

    /**
     * 生效时间
     */
    private List<EffectiveTimeSyncDto> effectiveTimes;

    public String getEffectiveDateType() {
        return effectiveDateType;
    }

    public void setEffectiveDateType(String effectiveDateType) {
        this.effectiveDateType = effectiveDateType;
    }

    public EffectiveDateSyncDto getEffectiveDateDto() {
        return effectiveDateDto;
    }

    public void setEffectiveDateDto(EffectiveDateSyncDto effectiveDateDto) {
        this.effectiveDateDto = effectiveDateDto;
    }

    public List<String> getEffectiveWeeks() {
        return effectiveWeeks;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list also change this
     * object.
     */
    public void setEffectiveWeeks(List<String> effectiveWeeks) {
        this.effectiveWeeks = effectiveWeeks;
    }

    public List<EffectiveTimeSyncDto> getEffectiveTimes() {
        return effectiveTimes;
    }

    /**
     * Like the weeks setter, this keeps the given list itself, and the getter hands that same list
     * back.
     */
    public void setEffectiveTimes(List<EffectiveTimeSyncDto> effectiveTimes) {
        this.effectiveTimes = effectiveTimes;
    }

    @Override
    public String toString() {
        // The log text starts with the label EffectiveTimeRuleSyncModel, so log searches must use
        // that label rather than the class name.
        return "EffectiveTimeRuleSyncModel{" +
                "effectiveDateType='" + effectiveDateType + '\'' +
                ", effectiveDateDto=" + effectiveDateDto +
                ", effectiveWeeks=" + effectiveWeeks +
                ", effectiveTimes=" + effectiveTimes +
                '}';
    }
}
