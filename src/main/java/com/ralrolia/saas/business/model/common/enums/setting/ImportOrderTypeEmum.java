/*
 * Defines the two import orderings, ordered and shuffled, by string code, and resolves a code back
 * to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ImportOrderTypeEmum implements BaseEnum<String> {
    ORDER("ORDER", "顺序"),
    DISORDER("DISORDER", "乱序"),
    ;
    /**
     * The fields are not final, but no method here writes them after construction, so each
     * constant keeps the code it was declared with.
     */
    private String code;
    private String desc;

    ImportOrderTypeEmum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Calls code() on each constant and compares with equals. Every declared code is non-null, so
     * a null argument matches nothing and returns null.
     */
    public static ImportOrderTypeEmum getByCode(String code) {
        ImportOrderTypeEmum[] enums = ImportOrderTypeEmum.values();
        for (ImportOrderTypeEmum importOrderTypeEmum : enums) {
            if (importOrderTypeEmum.code().equals(code)) {
                return importOrderTypeEmum;
            }
        }
        return null;
    }
}
