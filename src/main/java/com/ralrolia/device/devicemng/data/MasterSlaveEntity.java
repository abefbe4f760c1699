/*
 * Data carrier for a task that involves a new and an old device, holding their ids, IP and MAC
 * addresses, the old device's OS type, a timeout and a list of application records. The two lookup
 * methods scan appList from the start and return the first entry whose package name or app name
 * equals the key exactly, or null. toString prints every field, with appList rendered through
 * AppInfo.toString.
 */
package com.ralrolia.device.devicemng.data;

import com.ralrolia.device.devicemng.utils.StringUtils;

import java.util.List;

public class MasterSlaveEntity {
    /**
     * A primitive long, so an unset shop id reads as 0 rather than null.
     */
    public long shopId;
    public String taskId;
    public String newDeviceId;
    public String oldDeviceId;
    public String newDeviceIp;
    public String oldDeviceIp;
    public String newDeviceMac;
    public String oldDeviceMac;
    public List<AppInfo> appList;
    /**
     * A primitive int that defaults to 0 when not set; its unit is not fixed by this class.
     */
    public int timeout;
    public String oldOsType;

    /**
     * One application entry; every field is a public string except installDate, which is a
     * nullable Long.
     */
    public static class AppInfo {
        /**
         * 应用名称
         */
        public String appName;
        /**
         * 应用版本名称
         */
        public String appVersion;

        /**
         * 应用包大小
         */
        public String appSize;
        /**
         * 安装时间(时间戳)
         */
        public Long installDate;
        /**
         * 升级时间
         */
        public String updateDate;
        /**
         * 安装路径
         */
        public String appPath;

        /**
         * 设置信息
         */
        public String appSetting;
        /**
         * 权限信息
         */
        public String appPermission;
        /**
         * 包名
         */
        public String packageName;
        /**
         * 应用版本号
         */
        public String versionCode;

        /**
         * installDate is printed without quotes, so an unset value shows as null rather than
         * 'null'.
         */
        @Override
        public String toString() {
            return "AppInfo{" +
                    "appName='" + appName + '\'' +
                    ", appVersion='" + appVersion + '\'' +
                    ", appSize='" + appSize + '\'' +
                    ", installDate=" + installDate +
                    ", updateDate='" + updateDate + '\'' +
                    ", appPath='" + appPath + '\'' +
                    ", appSetting='" + appSetting + '\'' +
                    ", appPermission='" + appPermission + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", versionCode='" + versionCode + '\'' +
                    '}';
        }
    }

    /**
     * Returns null when StringUtils.isEmpty rejects the key or when appList is null or empty.
     * Matching is exact and case sensitive, and the first match wins if two entries share a
     * package name. Entries whose packageName is null never match, because equals is called on the
     * key.
     */
    public AppInfo getAppInfoByPackageName(String packageName) {
        if (StringUtils.isEmpty(packageName)) {
            return null;
        }
        if (appList != null && !appList.isEmpty()) {
            for (AppInfo appInfo : appList) {
                if (packageName.equals(appInfo.packageName)) {
                    return appInfo;
                }
            }
        }
        return null;
    }

    /**
     * Same linear search as getAppInfoByPackageName but keyed on appName, so duplicate names
     * resolve to the earliest entry in the list.
     */
    public AppInfo getAppInfoByAppName(String appName) {
        if (StringUtils.isEmpty(appName)) {
            return null;
        }
        if (appList != null && !appList.isEmpty()) {
            for (AppInfo appInfo : appList) {
                if (appName.equals(appInfo.appName)) {
                    return appInfo;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "MasterSlaveEntity{" +
                "taskId='" + taskId + '\'' +
                ", shopId=" + shopId +
                ", newDeviceId='" + newDeviceId + '\'' +
                ", oldDeviceId='" + oldDeviceId + '\'' +
                ", newDeviceIp='" + newDeviceIp + '\'' +
                ", oldDeviceIp='" + oldDeviceIp + '\'' +
                ", newDeviceMac='" + newDeviceMac + '\'' +
                ", oldDeviceMac='" + oldDeviceMac + '\'' +
                ", appList=" + appList +
                ", timeout=" + timeout +
                ", oldOsType='" + oldOsType + '\'' +
                '}';
    }
}
