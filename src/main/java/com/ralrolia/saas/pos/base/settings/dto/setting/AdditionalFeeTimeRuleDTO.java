package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Description: 过钟时间规则
 */
@Setter
@Getter
public class AdditionalFeeTimeRuleDTO {
    /**
     * 时间类型
     */
    private String timeType;
    /**
     * 延迟计费时间间隔
     */
    private Long timeDelay;
    /**
     * 计费时间段
     */
    private List<AdditionalFeeTimePeriodDTO> timePeriod;
    /**
     * 优惠规则
     */
    private AdditionalFeeTimeEffectiveRuleDTO effectiveRule;
    /**
     * 扩展参数
     */
    private ExtraAdditionInfoDTO additionInfo;
}
