/*
 * Lists the states a coupon asset passes through as promotions are calculated, verified, released
 * or reversed. Every *_ING state is flagged intermediate. INIT, FREEZE_SUCCESS and VERIFY_SUCCESS
 * are flagged settled. getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 券计算状态枚举
 */
public enum AssetStatusEnum {
    /**
     * 新券初始化状态
     */
    INIT("INIT","未冻结",false),
    /**
     * 券计算锁定后，在计算完成前，锁定某张券不被用到两个标的物上
     */
    FREEZE_ING("FREEZE_ING","正在冻结",true),
    /**
     * 券计算成功后的状态，此时对应券没有被锁定，可以被其它标的物使用。
     */
    FREEZE_SUCCESS("FREEZE_SUCCESS","冻结成功",false),
    /**
     * 下单核销中
     */
    VERIFY_ING("VERIFY_ING","核销中",true),
    /**
     * 下单核销成功
     */
    VERIFY_SUCCESS("VERIFY_SUCCESS","核销成功",false),
    /**
     * 解冻中
     */
    UNFREEZE_ING("UNFREEZE_ING","解冻中",true),
    /**
     * 反核销中
     */
    REVERSE_ING("REVERSE_ING", "反核销中", true);

    private String code;
    private String desc;
    /**
     * 是否是中间状态
     */
    private boolean intermediateStatus;

    AssetStatusEnum(String code,String desc, boolean intermediateStatus) {
        this.code = code;
        this.desc = desc;
        this.intermediateStatus = intermediateStatus;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isIntermediateStatus() {
        return intermediateStatus;
    }

    /**
     * Uses a case-sensitive scan, and blank or unknown codes give null. Callers must null-check
     * the result before reading isIntermediateStatus.
     */
    public static AssetStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (AssetStatusEnum thisEnum : AssetStatusEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }
}
