/*
 * Holds whether the cash drawer opens automatically after payment in fast-food mode. getDefault
 * returns a new instance with this turned off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class FastOrderOpenAfterPayDTO {
    /**
     * 快餐模式支付后是否自动打开钱箱
     */
    private Boolean fastOrderOpenAfterPay;


    public static FastOrderOpenAfterPayDTO getDefault() {
        FastOrderOpenAfterPayDTO dto = new FastOrderOpenAfterPayDTO();
        dto.setFastOrderOpenAfterPay(Boolean.FALSE);
        return dto;
    }
}
