/*
 * Firmware upgrade callback that receives an overall result and a progress rate per device, keyed
 * by hardware type and serial number.
 */
package com.ralrolia.saas.pos.base.settings.client.callback;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface FirmwareUpgradeCallBack {

    void onCallBack(CommonBizResult<?> result);

    void upgradeRate(int hardwareType, String hardwareSn, Object rate);
}
