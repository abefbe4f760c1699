/*
 * Carries device statistics: total, offline and online counters plus two String-to-Integer tally
 * maps, with getDef supplying a zeroed starting instance.
 */
package com.ralrolia.pos.client.device.response;

import java.util.HashMap;
import java.util.Map;

public class DeviceCountDTO {

    /**
     * 总数量
     */
    private Integer totalCount;

    /**
     * 离线数量
     */
    private Integer offlineCount;

    /**
     * 在线数量
     */
    private Integer onlineCount;

    /**
     * 分屏数据统计
     */
    private Map<String, Integer> screenTypeCount;

    /**
     * 应用版本数据统计
     */
    private Map<String, Integer> appVersionCount;

    /**
     * Each call returns a new object with all three counters at 0 and both maps empty, so callers
     * can increment or put entries without null checks; the plain constructor leaves all five
     * fields null.
     */
    public static DeviceCountDTO getDef() {
        DeviceCountDTO deviceCount = new DeviceCountDTO();
        deviceCount.setTotalCount(0);
        deviceCount.setOfflineCount(0);
        deviceCount.setOnlineCount(0);
        // Each map gets its own HashMap, so entries put in one never appear in the other or in
        // another getDef result.
        deviceCount.setScreenTypeCount(new HashMap<>());
        deviceCount.setAppVersionCount(new HashMap<>());
        return deviceCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getOfflineCount() {
        return offlineCount;
    }

    public Integer getOnlineCount() {
        return onlineCount;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this object.
     */
    public Map<String, Integer> getScreenTypeCount() {
        return screenTypeCount;
    }

    public Map<String, Integer> getAppVersionCount() {
        return appVersionCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setOfflineCount(Integer offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setOnlineCount(Integer onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setScreenTypeCount(Map<String, Integer> screenTypeCount) {
        this.screenTypeCount = screenTypeCount;
    }

    public void setAppVersionCount(Map<String, Integer> appVersionCount) {
        this.appVersionCount = appVersionCount;
    }

    @Override
    public String toString() {
        // super.toString() is Object's, so the text also carries the class name and identity hash.
        return "DeviceCountDTO(super=" + super.toString() + ", totalCount=" + this.getTotalCount() + ", offlineCount=" + this.getOfflineCount() + ", onlineCount=" + this.getOnlineCount() + ", screenTypeCount=" + this.getScreenTypeCount() + ", appVersionCount=" + this.getAppVersionCount() + ")";
    }
}
