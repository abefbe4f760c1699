/*
 * Wraps one EletedDeviceDTO together with the BaseRequest fields, matching the parameter of
 * PosSettingClient.addEletedDevice.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.EletedDeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class AddEletedDeviceRequest extends BaseRequest {
    /**
     * Null until setEletedDevice is called.
     */
    private EletedDeviceDTO eletedDevice;

    public EletedDeviceDTO getEletedDevice() {
        return eletedDevice;
    }

    public void setEletedDevice(EletedDeviceDTO eletedDevice) {
        this.eletedDevice = eletedDevice;
    }
}
