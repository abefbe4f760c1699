/*
 * Defines the settings types that a chain can distribute to its stores, such as memos, reasons,
 * extra charges, print outlets and note templates. Each type binds a string code and label to a
 * ChainAccreditControlModeEnum that governs how strongly headquarters controls it. getByCode
 * recovers the type from its code, and getGrantMode then supplies the control mode.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ChainBizTypeEnum implements BaseEnum<String> {
    /**
     * Every current entry is declared with WEAK control. A new type needing STRONG control only
     * needs a different third constructor argument here.
     */
    ORDER_MEMO("ORDER_MEMO", "备注设置", ChainAccreditControlModeEnum.WEAK),
    ORDER_REASON("ORDER_REASON", "理由设置", ChainAccreditControlModeEnum.WEAK),
    EXTRA_CHARGE("EXTRA_CHARGE", "附加费", ChainAccreditControlModeEnum.WEAK),
    PRINT_TICKET_OUTLET("PRINT_TICKET_OUTLET", "打印出票口", ChainAccreditControlModeEnum.WEAK),
    NOTE_TEMPLATE("NOTE_TEMPLATE", "理由和备注", ChainAccreditControlModeEnum.WEAK);

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns the control mode fixed at declaration. For example,
     * ChainBizTypeEnum.getByCode("EXTRA_CHARGE").getGrantMode() gives WEAK.
     */
    public ChainAccreditControlModeEnum getGrantMode() {
        return grantMode;
    }

    /**
     * A null or unknown code returns null, so chaining getGrantMode directly on the result would
     * throw a NullPointerException for such input.
     */
    public static ChainBizTypeEnum getByCode(String code){
        if(code == null) {
            return null;
        }
        for(ChainBizTypeEnum dispatchTypeEnum:values()){
            if(dispatchTypeEnum.code.equals(code)){
                return dispatchTypeEnum;
            }
        }
        return null;
    }

    private String code;
    private String desc;
    private ChainAccreditControlModeEnum grantMode;

    ChainBizTypeEnum(String code, String desc, ChainAccreditControlModeEnum grantMode) {
        this.code = code;
        this.desc = desc;
        this.grantMode = grantMode;
    }
}
