/*
 * Lists message code scenes, each with a code and a Chinese description; getByCode maps a code
 * back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MSGCodeSceneEnum {

    /**
     * KPOS添加会员 CODE=KPOS_ADD_MEMBER
     */
    KPOS_ADD_MEMBER("KPOS_ADD_MEMBER","KPOS添加会员场景"),
    /**
     * KPOS绑定会员卡 CODE=KPOS_MEMBER_CARD
     */
    KPOS_MEMBER_CARD("KPOS_MEMBER_CARD","KPOS绑定会员卡"),
    /**
     * KPOS修改会员手机号场景 CODE=KPOS_MODIFY_MEMBER_PHONE
     */
    KPOS_MODIFY_MEMBER_PHONE("KPOS_MODIFY_MEMBER_PHONE","KPOS修改会员手机号场景"),
    /**
     * KPOS重置密码场景 CODE=KPOS_RESET_PASSWORD
     */
    KPOS_RESET_PASSWORD("KPOS_RESET_PASSWORD","KPOS重置密码场景"),
    /**
     * KPOS储值消费场景 CODE=SMS_CRM_Member_Card_Dynamic_transaction_Code
     */
    SMS_CRM_Member_Card_Dynamic_transaction_Code("SMS_CRM_Member_Card_Dynamic_transaction_Code","KPOS储值消费场景"),

    ;

    private String code;

    private String desc;

    MSGCodeSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's code rather than on the argument, so a null or unmatched
     * code returns null instead of throwing; matching is case-sensitive.
     */
    public static MSGCodeSceneEnum getByCode(String code) {
        for (MSGCodeSceneEnum codeSceneTypeEnum : MSGCodeSceneEnum.values()) {
            if (codeSceneTypeEnum.getCode().equals(code)) {
                return codeSceneTypeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing a code on the shared constant also changes what getByCode will match for every
     * caller.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
