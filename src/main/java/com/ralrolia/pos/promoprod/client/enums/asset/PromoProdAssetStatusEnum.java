/*
 * Tracks where an asset stands across freezing, verifying, unfreezing and reversal, with a flag
 * that marks in-progress states. The four states ending in _ING carry true: FREEZE_ING,
 * VERIFY_ING, UNFREEZE_ING and REVERSE_ING. INIT, FREEZE_SUCCESS and VERIFY_SUCCESS carry false.
 * getByCode turns a stored code back into a constant so callers can read that flag.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PromoProdAssetStatusEnum {

    /**
     * 未冻结
     */
    INIT("INIT", "未冻结", false),

    /**
     * 正在冻结
     */
    FREEZE_ING("FREEZE_ING", "正在冻结", true),
    /**
     * 冻结成功
     */
    FREEZE_SUCCESS("FREEZE_SUCCESS", "冻结成功", false),

    /**
     * 核销中
     */
    VERIFY_ING("VERIFY_ING", "核销中", true),
    /**
     * 核销成功
     */
    VERIFY_SUCCESS("VERIFY_SUCCESS", "核销成功", false),

    /**
     * 解冻中
     */
    UNFREEZE_ING("UNFREEZE_ING", "解冻中", true),

    /**
     * 反核销中
     */
    REVERSE_ING("REVERSE_ING", "反核销中", true),

    ;

    private String code;

    private String desc;

    // 是否是中间状态
    private boolean intermediateStatus;


    PromoProdAssetStatusEnum(String code, String desc, boolean intermediateStatus) {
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
     * Codes that StringUtil.isBlank rejects return null. Otherwise the match is exact and
     * case-sensitive, so "FREEZE_ING" returns FREEZE_ING while "freeze_ing" returns null.
     */
    public static PromoProdAssetStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        PromoProdAssetStatusEnum[] thisEnums = PromoProdAssetStatusEnum.values();
        for (PromoProdAssetStatusEnum thisEnum : thisEnums) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

}
