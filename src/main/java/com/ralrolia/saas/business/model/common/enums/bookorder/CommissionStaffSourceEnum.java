/*
 * Marks a commission staff member as external or as an internal employee. The code is available
 * through both code() and getCode(), and getByCode resolves a stored code.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum CommissionStaffSourceEnum implements BaseEnum<String> {

    OUT_STAFF("OUT_STAFF", "外部员工"),
    INNER_EMPLOYEE("INNER_EMPLOYEE", "内部员工");

    /**
     * Not final, but nothing in this enum assigns it after construction.
     */
    private String code;

    private String desc;

    CommissionStaffSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * A null or unmatched code gives null. The comparison is case-sensitive, so "out_staff" is not
     * found.
     */
    public static CommissionStaffSourceEnum getByCode(String code) {
        CommissionStaffSourceEnum[] values = CommissionStaffSourceEnum.values();
        for (CommissionStaffSourceEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
