package com.ralrolia.saas.pos.goods.model.associate;

/**
 * Values are parsed with the pattern HH:mm when DateTimePeriodModel looks up the current time
 * slot.
 */
public interface ITimePeriod {

    /**
     * 格式化 HH：mm
     */
    String getStartTime();

    /**
     * 格式化 HH：mm
     */
    String getEndTime();
}
