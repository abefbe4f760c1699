/*
 * Deprecated booking types, each tied to a BookOrderModeEnum. COMMON maps to the ordinary mode,
 * and every other constant, including the generic BANQUET, maps to the banquet mode.
 * isBanquetBooking classifies a raw code through that mode, and getByCode resolves a code to its
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

@Deprecated
public enum BookOrderTypeEnum implements BaseEnum<String> {

    //   普通预订，生日宴，婚宴，团圆宴，宝宝宴，年会，其他
    COMMON("COMMON", BookOrderModeEnum.COMMON, "普通预订"),
    BIRTHDAY("BIRTHDAY", BookOrderModeEnum.BANQUET, "生日宴"),
    WEDDING("WEDDING", BookOrderModeEnum.BANQUET, "婚宴"),
    REUNION("REUNION", BookOrderModeEnum.BANQUET, "团圆宴"),
    BABY("BABY", BookOrderModeEnum.BANQUET, "宝宝宴"),
    ANNUAL("ANNUAL", BookOrderModeEnum.BANQUET, "年会"),
    OTHER("OTHER", BookOrderModeEnum.BANQUET, "其他"),
    BANQUET("BANQUET", BookOrderModeEnum.BANQUET, "宴会预订");

    private final String code;
    /**
     * Holds the grouping that isBanquetBooking reads, so any new constant must choose its mode
     * here.
     */
    private final BookOrderModeEnum orderModeEnum;
    private final String desc;

    BookOrderTypeEnum(String code, BookOrderModeEnum orderModeEnum, String desc) {
        this.code = code;
        this.orderModeEnum = orderModeEnum;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Finds the matching code and returns whether its mode is BANQUET. "WEDDING" gives true and
     * "COMMON" gives false. A null or unknown code falls through to false rather than null.
     */
    public static boolean isBanquetBooking(String code) {
        BookOrderTypeEnum[] values = BookOrderTypeEnum.values();
        for (BookOrderTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType.orderModeEnum == BookOrderModeEnum.BANQUET;
            }
        }
        return false;
    }

    /**
     * Returns null for a null or unmatched code.
     */
    public static BookOrderTypeEnum getByCode(String code) {
        BookOrderTypeEnum[] values = BookOrderTypeEnum.values();
        for (BookOrderTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
