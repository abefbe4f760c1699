/*
 * Shop setting values naming the module a deposit setting applies to; each constant's code equals
 * its own name, and the description is a display label.
 */
package com.ralrolia.business.setting.enums.deposit;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 押金应用模块
 */
public enum DepositApplyModuleEnum implements ShopSettingBaseEnum<String> {
    FAST_FOOD("FAST_FOOD", "快餐"),
    DINNER("DINNER", "正餐");

    private final String code;
    private final String desc;

    DepositApplyModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
