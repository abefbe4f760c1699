/*
 * Names two feature codes, whole-order memo edit and partial refund, and resolves a code string to
 * its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DepositFeatureCodeEnum {

    MODIFY_ORDER_MEMO("MODIFY_ORDER_MEMO", "修改整单备注"),

    PART_REFUND("PART_REFUND", "部分退");

    private final String code;
    private final String desc;

    private DepositFeatureCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null. Otherwise each constant's non-null code is compared with equals,
     * so an unmatched code returns null rather than throwing.
     */
    public static DepositFeatureCodeEnum valueOfCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for(DepositFeatureCodeEnum anEnum : DepositFeatureCodeEnum.values()) {
            if(anEnum.getCode().equals(code)) {
                return anEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
