/*
 * Carries brand, shop and print channel for checking whether failed print records should keep
 * printing; the primitive device-support flag defaults to false.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 检查打印失败流水是否继续打印
 */
@Data
@ToString
@EqualsAndHashCode
public class CheckFailTaskModel {

    private String brandId;

    private String shopId;

    private PrintChannelEnum printChannel;

    /**
     * 设备端是否支持
     */
    private boolean clientAllowKposPrint;
}
