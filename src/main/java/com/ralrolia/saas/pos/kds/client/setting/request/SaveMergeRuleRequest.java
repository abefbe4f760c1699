/*
 * Input to saveMergeRule, holding the merge type and a Long time range. Unlike most requests here,
 * it has no Lombok @ToString.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaveMergeRuleRequest extends BaseRequest {
    /**
     * 合并单类型
     */
    private String mergeType;

    /**
     * 时间范围
     */
    private Long mergePeriod;
}
