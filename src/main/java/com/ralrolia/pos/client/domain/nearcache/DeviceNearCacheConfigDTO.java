/*
 * Mutable holder for five connection settings: version and group for the hsf calls, plus host,
 * port and password for the rdb, each set and read through plain accessors. No field has a
 * default, so any value never set stays null. The toString override prints each field but shows
 * only whether the password is set.
 */
package com.ralrolia.pos.client.domain.nearcache;

public class DeviceNearCacheConfigDTO {

    /**
     * hsf调用版本号
     */
    private String hsfVersion;

    /**
     * hsf调用服务组
     */
    private String hsfGroup;

    /**
     * rdb主机
     */
    private String rdbHost;
    /**
     * rdb端口
     */
    private Integer rdbPort;

    /**
     * rdb密码
     */
    private String rdbPwd;

    public String getHsfVersion() {
        return hsfVersion;
    }

    public String getHsfGroup() {
        return hsfGroup;
    }

    public String getRdbHost() {
        return rdbHost;
    }

    /**
     * The port is a boxed Integer, so unboxing it to int throws a NullPointerException when it was
     * never set.
     */
    public Integer getRdbPort() {
        return rdbPort;
    }

    public String getRdbPwd() {
        return rdbPwd;
    }

    public void setHsfVersion(String hsfVersion) {
        this.hsfVersion = hsfVersion;
    }

    public void setHsfGroup(String hsfGroup) {
        this.hsfGroup = hsfGroup;
    }

    public void setRdbHost(String rdbHost) {
        this.rdbHost = rdbHost;
    }

    public void setRdbPort(Integer rdbPort) {
        this.rdbPort = rdbPort;
    }

    public void setRdbPwd(String rdbPwd) {
        this.rdbPwd = rdbPwd;
    }

    @Override
    public String toString() {
        // Lists every field, with the password masked, after Object's own toString, which is the class name and hash code.
        return "DeviceNearCacheConfigDTO(super=" + super.toString() + ", hsfVersion=" + this.getHsfVersion() + ", hsfGroup=" + this.getHsfGroup() + ", rdbHost=" + this.getRdbHost() + ", rdbPort=" + this.getRdbPort() + ", rdbPwd=" + (this.getRdbPwd() == null ? null : "******") + ")";
    }
}
