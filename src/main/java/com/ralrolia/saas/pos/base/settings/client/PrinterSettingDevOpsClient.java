package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.callback.FirmwareUpgradeCallBack;
import com.ralrolia.saas.pos.base.settings.client.request.FirmwareUpgradeDevOpsRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 打印机设置DevOps端RPC接口
 *
 */
public interface PrinterSettingDevOpsClient {

    /**
     * 末端设备固件包升级
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> firmwareUpgrade(FirmwareUpgradeDevOpsRequest request);

    /**
     * 智能打印机批量更新固件
     *
     * @param request 升级请求对象
     * @param callBack 升级结果处理回调方法
     */
    CommonBizResult<Boolean> upgradeSmartPrinter(FirmwareUpgradeDevOpsRequest request, FirmwareUpgradeCallBack callBack);

}
