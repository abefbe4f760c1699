/*
 * Tags how an order item is split: a normal dish, or the main or child part of either a mixed dish
 * or a one-dish-many-ways dish. Besides getByCode, static predicates take the raw code string and
 * test it for one role or a combination of roles. The combined checks OR together the single-role
 * checks, each of which rejects blank input and compares without regard to case.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @Desc: 订单菜品拆分类型标记... 表明是拼菜还是普通菜
 */
public enum JoinItemTypeEnum {

    /**
     * N is a normal dish, and none of the predicates below return true for it.
     */
    N("N", "普通菜"),
    MAIN("MAIN","拼菜主菜"),
    JOINED("JOINED","拼菜子菜"),
    /**
     * The multi-eating constants use the codes ME_MAIN and ME_JOINED rather than their constant
     * names, so stored values and comparisons use the short forms.
     */
    MULTI_EATING_MAIN("ME_MAIN","一品多吃主菜"),
    MULTI_EATING_JOINED("ME_JOINED","一品多吃子菜"),
    ;

    private final String code;
    private final String desc;

    /**
     * Unlike the predicates, this match is exact and case-sensitive. "main" returns null here,
     * while isMixedMainItem("main") is true.
     */
    public static JoinItemTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (JoinItemTypeEnum thisEnum : JoinItemTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * 主菜校验，兼容拼菜与一品多吃
     */
    public static boolean isAnyMainItem(String joinItemType) {
        // True for MAIN or ME_MAIN. For example, "ME_MAIN" fails the mixed check and passes the
        // multi-eating one.
        return isMixedMainItem(joinItemType) || isMultiEatingMainItem(joinItemType);
    }

    /**
     * 子菜校验，兼容拼菜与一品多吃
     */
    public static boolean isAnyJoinedItem(String joinItemType) {
        return isMixedJoinedItem(joinItemType) || isMultiEatingJoinedItem(joinItemType);
    }
    /**
     * 拼菜主菜
     */
    public static boolean isMixedMainItem(String joinItemType) {
        // Blank input counts as no match and gives false.
        if (StringUtil.isBlank(joinItemType)) {
            return false;
        }

        return MAIN.getCode().equalsIgnoreCase(joinItemType);
    }
    /**
     * 拼菜子菜
     */
    public static boolean isMixedJoinedItem(String joinItemType) {
        if (StringUtil.isBlank(joinItemType)) {
            return false;
        }

        return JOINED.getCode().equalsIgnoreCase(joinItemType);
    }

    /**
     * 是否是拼菜子菜或者主菜
     */
    public static boolean isMixedItem(String joinItemType) {
        // True for MAIN or JOINED in any case. False for N and for the ME_ codes.
        return isMixedMainItem(joinItemType) || isMixedJoinedItem(joinItemType);
    }

    /**
     * 一品多吃主菜
     */
    public static boolean isMultiEatingMainItem(String joinItemType) {
        if (StringUtil.isBlank(joinItemType)) {
            return false;
        }

        return MULTI_EATING_MAIN.getCode().equalsIgnoreCase(joinItemType);
    }
    /**
     * 一品多吃子菜
     */
    public static boolean isMultiEatingJoinedItem(String joinItemType) {
        if (StringUtil.isBlank(joinItemType)) {
            return false;
        }

        return MULTI_EATING_JOINED.getCode().equalsIgnoreCase(joinItemType);
    }
    /**
     * 是否是一品多吃子菜或主菜
     */
    public static boolean isMultiEatingItem(String joinItemType) {
        return isMultiEatingMainItem(joinItemType) || isMultiEatingJoinedItem(joinItemType);
    }
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    JoinItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
