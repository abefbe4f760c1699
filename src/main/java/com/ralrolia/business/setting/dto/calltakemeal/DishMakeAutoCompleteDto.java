/*
 * Holds the setting for calling automatically once a dish is made: an on/off flag and a wait time
 * in seconds. Both are boxed, so either can be null when unset, and the accessors only store and
 * return them with no checks.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

/**
 * @Description 出品后自动完成
 */
public class DishMakeAutoCompleteDto {
    /**
     * 出品完成后，是否自动叫号
     */
    private Boolean enable;

    /**
     * 自动叫号等待时长（秒）
     */
    private Integer waitDuration;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(Integer waitDuration) {
        this.waitDuration = waitDuration;
    }

    @Override
    public String toString() {
        return "DishMakeAutoCompleteDto{" +
                "enable=" + enable +
                ", waitDuration=" + waitDuration +
                '}';
    }
}
