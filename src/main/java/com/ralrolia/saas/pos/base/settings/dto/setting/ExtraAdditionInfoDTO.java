/*
 * Plain holder for surcharge settings: the rule string for which dishes count, a list of time
 * periods and a numeric effect rule. It has no defaults or checks, so each field stays null until
 * set. The setter keeps the caller's list rather than a copy.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class ExtraAdditionInfoDTO {
    /**
     * 附加费计算方式：包括所有适用的菜品 CALC_ALL_DISHES_APPLICABLE、不包括巡航赠区菜品 NO_INCLUDE_CRUISE
     */
    private String additionRule;
    /**
     * 按餐段计算附加费。不选择否生效时间表示不生效
     */
    private List<ExtraAdditionTimePeriodDTO> additionTimePeriods;
    /**
     * 收取规则 AdditionEffectRuleEnum
     */
    private Long additionEffectRule;

    public String getAdditionRule() {
        return additionRule;
    }

    public void setAdditionRule(String additionRule) {
        this.additionRule = additionRule;
    }

    public List<ExtraAdditionTimePeriodDTO> getAdditionTimePeriods() {
        return additionTimePeriods;
    }

    public void setAdditionTimePeriods(List<ExtraAdditionTimePeriodDTO> additionTimePeriods) {
        this.additionTimePeriods = additionTimePeriods;
    }

    public Long getAdditionEffectRule() {
        return additionEffectRule;
    }

    public void setAdditionEffectRule(Long additionEffectRule) {
        this.additionEffectRule = additionEffectRule;
    }

}
