/*
 * Lombok @Data bean reporting a printer's firmware upgrade progress and status code;
 * upgradeProgress is a primitive int, so it reads 0 when never set.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

@Data
public class FirmwareUpgradeStatusDTO {


    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 升级进度
     */
    private int upgradeProgress;

    /**
     * 升级状态描述 -1失败 0未升级1升级成功  2升级中
     */
    private String upgradeStatus;
}
