/*
 * Asks to begin a recording with its timing, upload settings and client version on top of the
 * recording identifiers.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.dto.OssUploadInfoDTO;

public class StartRecordRequest extends BaseRecordRequest {

    /** 录制开始暨持续时间请求时间 */
    private Long serverStartMs;

    /**
     * Duration in milliseconds that the recording lasts from serverStartMs; null if the sender
     * leaves it unset.
     */
    private Long holdMs;

    /** oss配置信息 **/
    private OssUploadInfoDTO ossInfo;

    /** pos版本 **/
    private String apkVersion;

    public Long getServerStartMs() {
        return serverStartMs;
    }

    public Long getHoldMs() {
        return holdMs;
    }

    public OssUploadInfoDTO getOssInfo() {
        return ossInfo;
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

    public void setOssInfo(OssUploadInfoDTO ossInfo) {
        this.ossInfo = ossInfo;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    /**
     * Includes the parent's text, so the environment, recording id and shared identifiers appear
     * too.
     */
    public String toString() {
        return "StartRecordRequest(super=" + super.toString() + ", serverStartMs=" + this.getServerStartMs() + ", holdMs=" + this.getHoldMs() + ", ossInfo=" + this.getOssInfo() + ", apkVersion=" + this.getApkVersion() + ")";
    }
}
