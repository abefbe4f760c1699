/*
 * Tracks a self-refund approval through an initial state to either approval or rejection, with a
 * lookup from the stored code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Objects;

public enum SelfRefundApprovalStatusEnum {

    INIT("INIT", "初始化"),

    AGREE("AGREE", "审批通过"),

    REJECT("REJECT", "审批拒绝"),

    ;


    private final String code;
    private final String desc;

    private SelfRefundApprovalStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null or blank codes return null. The scan uses Objects.equals, and an unknown code also
     * yields null rather than an exception.
     */
    public static SelfRefundApprovalStatusEnum getEnumByCode(String code) {
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(SelfRefundApprovalStatusEnum anEnum : SelfRefundApprovalStatusEnum.values()) {
            if(Objects.equals(anEnum.getCode(), code)) {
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
