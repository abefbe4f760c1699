/*
 * Mutable holder for the command values of an ops message, with plain getters and setters and no
 * checks. The two millisecond fields are boxed Long, so an unset value reads as null, and unboxing
 * it into a primitive long throws NullPointerException.
 */
package com.ralrolia.saas.pos.component.common.dto;

public class OpsValueDTO {
    private Long serverStartMs;
    private Long holdMs;
    private String loadMode;
    private String recordOssPath;
    private String replayId;
    private String apkVersion;

    public Long getServerStartMs() {
        return serverStartMs;
    }

    public Long getHoldMs() {
        return holdMs;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public String getRecordOssPath() {
        return recordOssPath;
    }

    public String getReplayId() {
        return replayId;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setServerStartMs(Long serverStartMs) {
        this.serverStartMs = serverStartMs;
    }

    public void setHoldMs(Long holdMs) {
        this.holdMs = holdMs;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public void setRecordOssPath(String recordOssPath) {
        this.recordOssPath = recordOssPath;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    @Override
    public String toString() {
        // Since super here is Object, the text starts with the class name and identity hash, so
        // two instances with equal fields still print differently.
        return "OpsValueDTO(super=" + super.toString() + ", serverStartMs=" + this.getServerStartMs() + ", holdMs=" + this.getHoldMs() + ", loadMode=" + this.getLoadMode() + ", recordOssPath=" + this.getRecordOssPath() + ", replayId=" + this.getReplayId() + ", apkVersion=" + this.getApkVersion() + ")";
    }
}
