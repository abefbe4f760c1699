package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.FirmwareUpgradeRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FirmwareUpgradeStatusRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.FirmwareUpgradeDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.FirmwareUpgradeStatusDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Printer firmware endpoints under /printer/smart. An upgrade is started by firmwareUpgrade, and
 * its progress is read back through queryFirmwareUpgradeStatus, which returns a list of status
 * entries.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/printer/smart")
public interface PrinterFirmwareUpgradeFacade {
    /**
     * 打印机固件升级
     */
    @RequestMapping(value = "/firmwareUpgrade", describe = "打印机固件升级")
    CommonBizResult<FirmwareUpgradeDTO> firmwareUpgrade(FirmwareUpgradeRequest request);

    /**
     * 设备固件升级状态查询
     */
    @RequestMapping(value = "/queryFirmwareUpgradeStatus", describe = "查询升级状态")
    CommonBizResult<List<FirmwareUpgradeStatusDTO>> queryFirmwareUpgradeStatus(FirmwareUpgradeStatusRequest request);
}
