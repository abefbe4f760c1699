/*
 * Serializable data holder for what a client reports about itself: device type and id, the version
 * it uses, a damaged-ability flag and a version-check skip setting.
 */
package com.ralrolia.saas.pos.common.model;

import java.io.Serializable;

public class ClientVersionInfo implements Serializable {

    private String clientDeviceType;
    /**
     * Typed as a String rather than a boolean, so the stored value is not restricted to true or
     * false and may be null.
     */
    private String skipMultipleVersionCheck;
    /**
     * Primitive boolean, so it reads false until it is set and can never be null, unlike the
     * String fields.
     */
    private boolean hasDamagedAbility;
    private String clientUseLsVersion;
    private String clientDeviceId;

    public String getClientDeviceId() {
        return clientDeviceId;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }


    public String getSkipMultipleVersionCheck() {
        return skipMultipleVersionCheck;
    }

    public void setSkipMultipleVersionCheck(String skipMultipleVersionCheck) {
        this.skipMultipleVersionCheck = skipMultipleVersionCheck;
    }

    /**
     * Follows the JavaBean "is" prefix for primitive booleans, which gives the name
     * isHasDamagedAbility.
     */
    public boolean isHasDamagedAbility() {
        return hasDamagedAbility;
    }

    public void setHasDamagedAbility(boolean hasDamagedAbility) {
        this.hasDamagedAbility = hasDamagedAbility;
    }

    public String getClientUseLsVersion() {
        return clientUseLsVersion;
    }

    public void setClientUseLsVersion(String clientUseLsVersion) {
        this.clientUseLsVersion = clientUseLsVersion;
    }

    public String getClientDeviceType() {
        return clientDeviceType;
    }

    public void setClientDeviceType(String clientDeviceType) {
        this.clientDeviceType = clientDeviceType;
    }
}
