/*
 * Maps fee calculation-way codes to descriptions and to the matching order attach-fee charge mode.
 * Two lookups go back to a constant, one from a code string and one from a charge-mode code
 * string.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderAttachFeeChargeModeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Getter;

/**
 * 计费方式
 */
@Getter
public enum CalcWayEnum {
    RATE("1", "按比例", OrderAttachFeeChargeModeEnum.BY_RATE),
    DINNER_NUMBER("2", "按照就餐人数带入", OrderAttachFeeChargeModeEnum.BY_PERSON),
    FIX("3", "固定金额", OrderAttachFeeChargeModeEnum.BY_FIXED),
    MINIMUM_CHARGE("4", "最低消费", OrderAttachFeeChargeModeEnum.BY_MINIMUM),
    TIME("8", "按时长收取", OrderAttachFeeChargeModeEnum.BY_TIME);

    private String code;
    private String desc;
    private OrderAttachFeeChargeModeEnum chargeMode;

    /**
     * Matches exactly and case-sensitively on code; blank input or an unlisted code yields null,
     * so getByCode("8") gives TIME while "5" gives null.
     */
    public static CalcWayEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CalcWayEnum thisEnum : CalcWayEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Compares the input with the code of each constant's charge mode in declaration order,
     * returning the first match, or null for blank or unmatched input.
     */
    public static CalcWayEnum getByChargeMode(String chargeMode) {
        if (StringUtil.isBlank(chargeMode)) {
            return null;
        }
        for (CalcWayEnum thisEnum : CalcWayEnum.values()) {
            if (chargeMode.equals(thisEnum.getChargeMode().getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

    CalcWayEnum(String code, String desc, OrderAttachFeeChargeModeEnum chargeMode) {
        this.code = code;
        this.desc = desc;
        this.chargeMode = chargeMode;
    }
}
