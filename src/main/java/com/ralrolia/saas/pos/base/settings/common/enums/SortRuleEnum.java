/*
 * Gives the two sort directions for ordering results: ascending and descending.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum SortRuleEnum {
    /**
     * 升序
     */
    ASC,
    /**
     * 降序
     */
    DESC
}
