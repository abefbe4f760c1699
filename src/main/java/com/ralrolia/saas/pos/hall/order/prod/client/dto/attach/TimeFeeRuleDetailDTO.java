/*
 * Describes one surcharge rule for display as a title, per-range rule lines, and text for where,
 * on which dates and on which weekdays it applies.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import java.util.List;

import lombok.Data;

@Data
public class TimeFeeRuleDetailDTO {
    /**
     * 附加费规则标题
     */
    private String ruleTitle;
    /**
     * 规则详情
     */
    private List<FeeDetailDescDTO> feeRuleList;
    /**
     * 生效范围文案
     */
    private List<String> validRuleList;
    /**
     * 生效日期
     */
    private String validDateStr;
    /**
     * 生效周文案
     */
    private String validWeekStr;
}
