/*
 * Holds one remark format rule string per platform, each null until set.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RemarkFormatRuleModel {
    /**
     * 美团的规则
     */
    private String meiTuan;

    /**
     * 饿了么的规则
     */
    private String eleMe;
}
