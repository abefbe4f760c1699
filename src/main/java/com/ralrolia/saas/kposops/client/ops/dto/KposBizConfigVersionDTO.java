/*
 * Pairs a business config code with its version number; version is a primitive long, so an unset
 * version reads as 0 rather than null.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

public class KposBizConfigVersionDTO {
    /**
     * 业务参数CODE.
     */
    private String configCode;

    /**
     * 参数版本.
     */
    private long version;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
