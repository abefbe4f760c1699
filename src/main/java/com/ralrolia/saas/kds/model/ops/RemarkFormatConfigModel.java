/*
 * Holds a remark formatting switch and its rule text; configSwitch defaults to false.
 */
package com.ralrolia.saas.kds.model.ops;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RemarkFormatConfigModel {
    /**
     * 是否格式化
     */
    private boolean configSwitch;
    /**
     * 格式化规则
     */
    private String  formatRule;
}
