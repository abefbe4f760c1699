/*
 * Describes how wait duration is calculated: a calculation mode, an average cook time, and cook
 * time settings for busy periods held as BusyCookTimeDto entries.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class WaitDurationCalcRuleDto {
    /**
     * 计算方式
     */
    private String calcMode;
    /**
     * 平均等待时间
     */
    private Integer avgCookTime;
    /**
     * 繁忙时间段的出餐时间配置
     */
    private List<BusyCookTimeDto> busyCookTime;
}
