/*
 * Lifecycle states of a booking deposit. Each state carries two flags: whether it counts toward a
 * total and whether it counts toward an effective figure. getIncludeTotal and getIncludeEffective
 * expose the flags, and getByCode resolves a stored code.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookOrderDepositStatusEnum implements BaseEnum<String> {
    WAIT_PAY("WAIT_PAY", "待支付", true, false),
    PAID("PAID", "已支付", true, true),
    WAIT_PAY_CLOSE("WAIT_PAY_CLOSE", "已取消", false, false), // 待支付关闭，未支付成功，不统计+有效
    INIT("INIT", "已收取", true, true),
    USED("USED", "已使用", true, true),
    REFUND("REFUND", "已退款", false, false),
    CARRY_OVER("CARRY_OVER", "已结转",true, true),
    ;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    private final String code;
    private final String desc;
    /**
     * False only for WAIT_PAY_CLOSE and REFUND. WAIT_PAY is the one state that is counted in the
     * total but not in the effective figure.
     */
    private final boolean includeInTotal;
    /**
     * True only for PAID, INIT, USED and CARRY_OVER. Every state with this flag true also has
     * includeInTotal true, so the effective set is a subset of the total set.
     */
    private final boolean includeInEffective;

    BookOrderDepositStatusEnum(
            String code,
            String desc,
            boolean includeInTotal,
            boolean includeInEffective) {
        this.code = code;
        this.desc = desc;
        this.includeInTotal = includeInTotal;
        this.includeInEffective = includeInEffective;
    }
    public boolean getIncludeTotal() {
        return this.includeInTotal;
    }
    public boolean getIncludeEffective() {
        return this.includeInEffective;
    }

    /**
     * Calls code() on each constant rather than reading the field, which yields the same value. A
     * null or unmatched code returns null.
     */
    public static BookOrderDepositStatusEnum getByCode(String code) {
        for (BookOrderDepositStatusEnum value : BookOrderDepositStatusEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }

}
