/*
 * Enumerates task states, each with a code equal to its constant name and a Chinese description;
 * fields are set once in the constructor and only read through getters.
 */
package com.ralrolia.pos.promoprod.client.enums.flow;

/**
 * pos主动触发核销&反核销任务状态
 *
 */
public enum PosPromoFlowStatus {

    INIT("INIT", "初始化"),
    FREEZE("FREEZE", "冻结中"),
    UN_FREEZE("UN_FREEZE", "已解冻"),

    VERIFY_ED("VERIFY_ED", "已核销"),

    REFUND("REFUND", "已反核销")

    ;


    private String code;

    private String desc;

    PosPromoFlowStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }

    public String getDesc() { return desc; }

}
