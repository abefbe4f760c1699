/*
 * Names the states of a grant approval, each with a code, a finalStep flag and a description. INIT
 * and APPROVING have finalStep false; the other four states are terminal.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum GrantStatusEnum {
    INIT("INIT", false, "初始化"),
    APPROVING("APPROVING", false, "审批中"),
    APPROVED("APPROVED", true, "审批通过"),
    UNQUALIFIED("UNQUALIFIED", true, "请重新授权"),
    EXPIRED("EXPIRED", true, "审批过期"),
    REJECTED("REJECTED", true, "审批拒绝"),
    ;

    private final String code;
    private final boolean finalStep;
    private final String desc;

    /**
     * Linear scan comparing codes exactly and case-sensitively. Unknown or null input returns
     * null, e.g. "approved" finds nothing.
     */
    public static GrantStatusEnum getByCode(String grantStatusCode) {
        for (GrantStatusEnum gs : GrantStatusEnum.values()) {
            if (gs.getCode().equals(grantStatusCode)) {
                return gs;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public boolean isFinalStep() {
        return finalStep;
    }

    public String getDesc() {
        return desc;
    }

    GrantStatusEnum(String code, boolean finalStep, String desc) {
        this.code = code;
        this.finalStep = finalStep;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Output follows the Lombok layout, and super.toString() yields the name. For example,
        // APPROVED prints as GrantStatusEnum.APPROVED(super=APPROVED, code=APPROVED,
        // finalStep=true, desc=...).
        return "GrantStatusEnum." + name() + "(super=" + super.toString() + ", code=" + this.getCode() + ", finalStep=" + this.isFinalStep() + ", desc=" + this.getDesc() + ")";
    }
}
