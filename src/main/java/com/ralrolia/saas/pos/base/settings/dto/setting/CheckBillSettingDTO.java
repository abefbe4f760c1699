/*
 * Carries checkout options: automatic table clearing, erase-zero scope and rounding, and locking a
 * table once payment is made, with getDefault building the baseline. The default turns every
 * switch off, sets erase-zero scope to ALL and rounding to NONE, and leaves the lock conditions
 * empty.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.common.enums.EraseZeroRoundingModeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.EraseZeroUseScopeEnum;
import com.google.common.collect.Lists;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CheckBillSettingDTO {

    /**
     * 自动清台
     */
    private Boolean autoClearTable;

    /**
     * 进行/退货进位规则
     */
    @Deprecated
    private Integer carryRule;
    /**
     * 进行/退货保留小数位
     */
    @Deprecated
    private Integer decimalPlaces;
    /**
     * 抹零使用范围
     */
    private String useScope;

    /**
     * 抹零舍入方式
     */
    private String roundingMode;

    /**
     * 付款金额锁定桌台
     */
    private Boolean lockTableSwitch;

    /**
     * 以下条件锁定桌台
     */
    private List<String> autoLockTableContent;
    /**
     * 默认配置
     */
    public static CheckBillSettingDTO getDefault(){
        final CheckBillSettingDTO dto = new CheckBillSettingDTO();
        dto.setAutoClearTable(false);

        // The deprecated carry rule and decimal places are still filled with 1 and 2, so neither
        // field is null in the default.
        dto.setCarryRule(1);
        dto.setDecimalPlaces(2);
        dto.setUseScope(EraseZeroUseScopeEnum.ALL.getCode());

        dto.setRoundingMode(EraseZeroRoundingModeEnum.NONE.getCode());

        dto.setLockTableSwitch(false);
        // A fresh mutable list rather than null, so callers can add lock conditions without a null
        // check.
        dto.setAutoLockTableContent(Lists.newArrayList());
        return dto;
    }
}
