/*
 * Wraps an extra charge's settlement configuration as a single nested field.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 额外收费扩展结构体DTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeExtDTO {
    private ExtraChargeSettleConfigDTO settleConfig;
}
