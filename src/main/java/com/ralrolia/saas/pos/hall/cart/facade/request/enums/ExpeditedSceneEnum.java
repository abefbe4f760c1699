/*
 * Identifies where an expedite request came from, with a lookup from the scene code string.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Getter;

@Getter
public enum ExpeditedSceneEnum {
    BATCH_RESET_EXPEDITED("BATCH_RESET_EXPEDITED", "批量重置加急"),
    /**
     * Its code differs from its constant name, so lookups must use the string BATCH_SET_EXPEDITED.
     */
    BATCH_SET_OR_CANCEL_EXPEDITED("BATCH_SET_EXPEDITED", "批量设置"),
    ;
    private final String code;
    private final String desc;

    ExpeditedSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for blank input or any code not listed; matching is exact and case-sensitive.
     */
    public static ExpeditedSceneEnum findByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ExpeditedSceneEnum anEnum: ExpeditedSceneEnum.values()) {
            if (anEnum.getCode().equals(code)) {
                return anEnum;
            }
        }

        return null;
    }
}
