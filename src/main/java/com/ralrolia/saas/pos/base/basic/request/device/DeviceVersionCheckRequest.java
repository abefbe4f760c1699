/*
 * Carries client version information on top of the common base request, using a hand-written
 * getter and setter.
 */
package com.ralrolia.saas.pos.base.basic.request.device;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.model.ClientVersionInfo;

public class DeviceVersionCheckRequest extends BaseRequest {

    /**
     * Stays null until set; the setter stores the reference as passed, without validation.
     */
    private ClientVersionInfo clientVersionInfo;

    public ClientVersionInfo getClientVersionInfo() {
        return clientVersionInfo;
    }

    public void setClientVersionInfo(ClientVersionInfo clientVersionInfo) {
        this.clientVersionInfo = clientVersionInfo;
    }
}
