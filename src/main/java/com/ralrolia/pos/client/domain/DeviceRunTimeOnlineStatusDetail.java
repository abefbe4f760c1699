/*
 * Pairs an online flag with a delay time. The flag is a primitive boolean that defaults to false,
 * while delayTime is a boxed Long that stays null until set.
 */
package com.ralrolia.pos.client.domain;

public class DeviceRunTimeOnlineStatusDetail {

    private boolean onlinStatus;
    private Long delayTime;
    public boolean isOnlinStatus() {
        return onlinStatus;
    }
    public void setOnlinStatus(boolean onlinStatus) {
        this.onlinStatus = onlinStatus;
    }
    public Long getDelayTime() {
        return delayTime;
    }
    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }
}
