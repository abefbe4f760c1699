/*
 * Describes one extra charge item: its calculation, where it applies by table area and dish SKU,
 * its effective time and its chain linkage. Every flag is a String rather than a Boolean.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 额外收费项
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeDTO extends BaseBizSettingDTO {
    private String bizId; // ExtraSetting中的
    private String chainBizId; // 连锁中对应的id
    private String name; // 收费项的名称
    private String extraTypeCode; // 收费的类型
    private String calcWay;
    private BigDecimal calcAmount;
    private String tableAreaCustomFlag;
    private String enabledFlag;
    private String chainType;
    /**
     * Used together with tableAreaCustomFlag.
     */
    private List<String> tableAreaIds;
    private String effectiveTimeContent;
    private String effectiveTimeType;
    private String ext;
    private Long version;
    /**
     * ALL: 所有SKU
     * INCLUDE: 仅选中SKU
     * EXCLUDE: 仅选中外SKU
     * */
    private String dishMappingType;
    /**
     * How this list is applied depends on dishMappingType: ALL, INCLUDE or EXCLUDE.
     */
    private List<String> dishSkuIds;
    /**
     * LOWER（H5原值）：到手价
     * LOWER_DISTRIBUTE: 到手价均摊
     */
    private String calcRule;

}
