/*
 * Carries brand, shop and print channel for ignoring failed print records; unlike the check model
 * it has no device-support flag.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 忽略打印失败流水是否继续打印
 */
@Data
@ToString
@EqualsAndHashCode
public class IgnoreFailTaskModel {

    private String brandId;

    private String shopId;

    private PrintChannelEnum printChannel;
}
