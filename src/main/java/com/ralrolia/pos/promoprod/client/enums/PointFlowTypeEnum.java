/*
 * Defines the kinds of point ledger entries. Each has a string code, a Chinese description and a
 * sign of +1 or -1 for whether the entry adds or removes points. getByCode turns a stored code
 * back into a constant. getReverseCode builds on it to find the code of the entry that undoes a
 * given one, so a reversal carries the opposite sign.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum PointFlowTypeEnum {
    REWARD_FROM_RECHARGE("REWARD_FROM_RECHARGE", "储值送积分", 1),
    REWARD_FROM_RECHARGE_REVERSE("REWARD_FROM_RECHARGE_REVERSE", "储值退款回退积分", -1),

    REWARD_FROM_LEVEL_UP("REWARD_FROM_LEVEL_UP", "会员升级送积分", 1),

    REWARD_FROM_CONSUME("REWARD_FROM_CONSUME", "消费送积分", 1),
    REWARD_FROM_CONSUME_REVERSE("REWARD_FROM_CONSUME_REVERSE", "退单回退赠送积分", -1),

    DEDUCT_FROM_CONSUME("DEDUCT_FROM_CONSUME", "使用积分消费", -1),
    DEDUCT_FROM_CONSUME_REVERSE("DEDUCT_FROM_CONSUME_REVERSE", "退单回退积分消费", 1),

    EXTRA_CHARGE_POINT("EXTRA_CHARGE_POINT", "积分补录", 1),
    EXTRA_CONSUME_POINT("EXTRA_CONSUME_POINT", "积分补扣", -1),
    POINT_LOTTERY("POINT_LOTTERY", "积分抽奖", -1),
    POINT_LOTTERY_REVERSE("POINT_LOTTERY_REVERSE", "积分抽奖回退", 1),
    EXCHANGE_VOUCHER("EXCHANGE_VOUCHER", "积分兑换券", -1),
    EXCHANGE_VOUCHER_REVERSE("EXCHANGE_VOUCHER_REVERSE", "积分兑换券回退", 1),
    IMPORT("IMPORT", "导入积分", 1),
    IMPORT_DECREASE("IMPORT_DECREASE", "导入扣减积分", -1),
    EXPIRE("EXPIRE", "积分过期", -1),

    ACTIVE_CARD(
        "ACTIVE_CARD",
        "开卡礼包送积分",
        1
    ),
    PERFECT_MEMBER_INFO(
        "PERFECT_MEMBER_INFO",
        "完善资料送好礼",
        1
    );

    private final String code;
    private final String desc;
    /**
     * Either 1 or -1 for every constant: 1 for entries that add points, -1 for entries that take
     * them away. For example, IMPORT is 1 and EXPIRE is -1.
     */
    private final int change;

    /**
     * Scans the constants for an exact, case-sensitive match. A null code returns null at once,
     * and an unknown code falls through to null.
     */
    public static PointFlowTypeEnum getByCode(String code) {
        PointFlowTypeEnum result = null;
        if (code == null) {
            return null;
        }
        for (PointFlowTypeEnum value : PointFlowTypeEnum.values()) {
            if (code.equals(value.code)) {
                return value;
            }
        }
        return result;
    }

    /**
     * Maps only five forward types to their _REVERSE partners, and each pair has opposite signs:
     * DEDUCT_FROM_CONSUME (-1) gives "DEDUCT_FROM_CONSUME_REVERSE" (+1). A null or unknown code
     * returns null. So does any other type, such as REWARD_FROM_LEVEL_UP, EXPIRE, or a code that
     * is already a reverse.
     */
    public static String getReverseCode(String code) {
        String newFlowType = null;
        PointFlowTypeEnum flowType = getByCode(code);
        if (flowType == null) {
            return null;
        }
        switch (flowType) {
            case REWARD_FROM_RECHARGE:
                newFlowType = REWARD_FROM_RECHARGE_REVERSE.getCode();
                break;
            case REWARD_FROM_CONSUME:
                newFlowType = REWARD_FROM_CONSUME_REVERSE.getCode();
                break;
            case DEDUCT_FROM_CONSUME:
                newFlowType = DEDUCT_FROM_CONSUME_REVERSE.getCode();
                break;
            case POINT_LOTTERY:
                newFlowType = POINT_LOTTERY_REVERSE.getCode();
                break;
            case EXCHANGE_VOUCHER:
                newFlowType = EXCHANGE_VOUCHER_REVERSE.getCode();
                break;
            default:
                break;
        }
        return newFlowType;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getChange() {
        return change;
    }

    PointFlowTypeEnum(String code, String desc, int change) {
        this.code = code;
        this.desc = desc;
        this.change = change;
    }
}
