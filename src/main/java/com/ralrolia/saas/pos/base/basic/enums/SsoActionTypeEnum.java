/*
 * Scenarios that trigger an SSO action, each tying a code to a dimension code from DimensionEnum
 * and a reason code from ReasonTypeEnum. Both are stored as strings read from those enums when
 * this class initialises, so a lookup chain links them: LIMIT_LOGIN_SHOP carries "LIMIT_LOGIN",
 * which ReasonTypeEnum.getCodeByCode turns back into the constant holding the message text.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SsoActionTypeEnum {

    /**
     * Every constant except LIMIT_LOGIN_SHOP carries the HANDOVER_FORCE_LOGIN reason code; the
     * dimension is account for HANDOVER_ACCOUNT, INITIATIVE_LOGOUT and OTHER, shop for
     * HANDOVER_SHOP and LIMIT_LOGIN_SHOP, and substitute account for HANDOVER_SUBSTITUTE.
     */
    HANDOVER_ACCOUNT("HANDOVER_ACCOUNT", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "按人交班场景"),
    HANDOVER_SHOP("HANDOVER_SHOP", DimensionEnum.SHOP.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(),  "按班次交班场景"),
    HANDOVER_SUBSTITUTE("HANDOVER_SUBSTITUTE", DimensionEnum.SUBSTITUTE_ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "代交班场景"),
    INITIATIVE_LOGOUT("INITIATIVE_LOGOUT", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "商户主动登录场景"),
    LIMIT_LOGIN_SHOP("LIMIT_LOGIN_SHOP", DimensionEnum.SHOP.getCode(), ReasonTypeEnum.LIMIT_LOGIN.getCode(), "商户暂停营业，限制用户登录"),
    OTHER("OTHER", DimensionEnum.ACCOUNT.getCode(), ReasonTypeEnum.HANDOVER_FORCE_LOGIN.getCode(), "其他场景");

    private final String code;
    private final String dimension;
    private final String reasonType;
    private final String desc;

    private SsoActionTypeEnum(String code, String dimension, String reasonType, String desc) {
        this.code = code;
        this.dimension = dimension;
        this.reasonType = reasonType;
        this.desc = desc;
    }

    public static SsoActionTypeEnum getCodeByCode(String code) {
        if (code == null) {
            return null;
        }
        for (SsoActionTypeEnum type : values()) {
            if (StringUtil.equals(type.getCode(), code)) {
                return type;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }


    public String getDesc() {
        return desc;
    }

    public String getReasonType() {
        return reasonType;
    }

    public String getDimension() {
        return dimension;
    }
}
