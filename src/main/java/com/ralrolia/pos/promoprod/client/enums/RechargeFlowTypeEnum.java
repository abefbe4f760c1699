/*
 * Names the kinds of stored-value balance entries by string code and description, with getByCode
 * mapping a code back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum RechargeFlowTypeEnum {
    CHARGE("CHARGE", "普通储值"),
    UNCHARGE("UNCHARGE", "退储值"),
    SMALL("SMALL", "小额储值"),
    DEDUT("DEDUT", "储值消费"),
    UNDEDUT("UNDEDUT", "储值退消费"),
    MANUAL_CHARGE("MANUAL_CHARGE", "补录储值"),
    MANUAL_UNCHARGE("MANUAL_UNCHARGE", "补扣储值"),
    IMPORT("IMPORT", "顾客导入储值"),
    MIGRA("MIGRA", "门店修改运营计划"),
    MERGE("MERGE", "账户合并"),
    ALL("ALL", "所有"),
    ;
    private String code;
    private String desc;

    RechargeFlowTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Calls equals on each constant's own code, so a null argument matches nothing and returns
     * null instead of throwing. Matching is exact and case-sensitive, so "charge" returns null
     * while "CHARGE" returns CHARGE.
     */
    public static RechargeFlowTypeEnum getByCode(String code) {
        RechargeFlowTypeEnum[] values = RechargeFlowTypeEnum.values();
        for (RechargeFlowTypeEnum enums : values) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        return null;
    }
}
