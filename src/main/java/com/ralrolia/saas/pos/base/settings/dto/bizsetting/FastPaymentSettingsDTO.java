/*
 * Carries one payment method's settings, such as its ids, type key, custom name and enabled state.
 * enable is a primitive boolean, so it reads false when never set.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FastPaymentSettingsDTO extends BaseBizSettingDTO{
    /**
     * 消费方式 Id
     */
    private String paymentModeId;
    /**
     * erpId(财务中台Id)
     */
    private String erpModeId;
    /**
     * 支付方式标识
     */
    private String payModeType;
    /**
     * 自定义支付方式名称
     */
    private String payName;
    /**
     * 是否启用
     */
    private boolean enable;
}
