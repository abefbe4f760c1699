/*
 * Describes the dish copy or edit scene, holding the error title and the message prefix shown when
 * copying fails.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Getter;

@Getter
public enum GoodsCopySceneEnum {

    GOODS_COPY("GOODS_COPY", "复制菜品", "复制菜品失败", "复制"),
    GOODS_EDIT("GOODS_EDIT", "菜品编辑", "修改菜品失败，请手动重新点选", "修改菜品“退菜”成功，但自动加购相同菜品失败，原因:"),
    ;

    GoodsCopySceneEnum(String code, String desc, String errorTitle, String errorPrefix) {
        this.code = code;
        this.desc = desc;
        this.errorTitle = errorTitle;
        this.errorMessagePrefix = errorPrefix;
    }

    /**
     * Never returns null: blank input or any unknown code falls back to GOODS_COPY, so
     * of("GOODS_EDIT") gives GOODS_EDIT while of("x") gives GOODS_COPY.
     */
    public static GoodsCopySceneEnum of(String code) {
        if (StringUtil.isBlank(code)) {
            return GoodsCopySceneEnum.GOODS_COPY;
        }
        for (GoodsCopySceneEnum thisEnum : GoodsCopySceneEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return GoodsCopySceneEnum.GOODS_COPY;
    }


    private final String code;
    private final String desc;
    private final String errorTitle;
    /**
     * Text placed before the failure reason; for GOODS_EDIT it ends with a colon so the reason can
     * follow directly.
     */
    private final String errorMessagePrefix;
}
