/*
 * Classifies a change to data as updated, deleted or opened, and looks a constant up by its code.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DataChangeTypeEnum {
    /** 更新 */
    UPDATED("UPDATED", "数据被修改"),
    /** 删除 */
    DELETE("DELETE", "数据被删除"),
    /** 开台 */
    OPENED("OPENED", "数据被开台"),
    ;

    private String code;
    private String desc;

    /**
     * A blank code short-circuits to null before the loop; otherwise the first constant whose code
     * equals the argument exactly is returned, e.g. "OPENED" gives OPENED and "OPEN" gives null.
     */
    public static DataChangeTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DataChangeTypeEnum dataChangeTypeEnum : values()) {
            if (dataChangeTypeEnum.getCode().equals(code)) {
                return dataChangeTypeEnum;
            }
        }
        return null;
    }

    DataChangeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
