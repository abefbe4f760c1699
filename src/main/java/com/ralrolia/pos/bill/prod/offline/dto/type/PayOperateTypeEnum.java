/*
 * Lists the payment operation kinds (refund, pay, payment reconciliation, deposit pay and reverse
 * checkout), each with a code string equal to its constant name and a Chinese description, and
 * maps a code string back to its constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.type;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 支付动作枚举类
 */
public enum PayOperateTypeEnum implements BaseEnum {
    OPERATE_TYPE_REFUND("OPERATE_TYPE_REFUND", "退款操作"),
    OPERATE_TYPE_PAY("OPERATE_TYPE_PAY", "支付操作"),
    OPERATE_TYPE_RECONCILIATION("OPERATE_TYPE_RECONCILIATION", "支付对账操作"),
    OPERATE_TYPE_DEPOSIT_PAY("OPERATE_TYPE_DEPOSIT_PAY", "沉淀支付"),
    OPERATE_TYPE_COUNTER("OPERATE_TYPE_COUNTER", "反结账操作");

    private final String code;
    private final String desc;

    PayOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Scans values() in declaration order and compares codes with ObjectUtil.equals. Input that
     * StringUtil.isBlank reports as blank returns null, and so does an unmatched code, so callers
     * must null-check. For example, "OPERATE_TYPE_PAY" yields OPERATE_TYPE_PAY.
     */
    public static PayOperateTypeEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) return null;
        for (PayOperateTypeEnum operateType: PayOperateTypeEnum.values()) {
            if(ObjectUtil.equals(code,operateType.getCode())) {
                return operateType;
            }
        }
        return null;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
