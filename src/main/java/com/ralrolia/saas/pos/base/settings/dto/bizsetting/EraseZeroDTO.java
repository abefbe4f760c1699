package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class EraseZeroDTO extends BaseBizSettingDTO {

    private String roundingMode; // 抹零方式 CUSTOMIZE/NO
    /**
     * Number of decimal digits kept, e.g. 1 leaves one digit after the point.
     */
    private Integer decimalPlace; // 保留小数位
    private String useScope;// 抹零范围：ALL：所有业务场景｜CHECKOUT：结账 | SUBMIT_ORDER: 下单 | PRINT : 打印

}
