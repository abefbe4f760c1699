/*
 * Two event types for booking invitation pictures, each keyed by a string code equal to its name.
 * getByCode maps a stored code back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BookInvitationPictureEventTypeEnum implements BaseEnum<String> {
    BOOKING_ORDER("BOOKING_ORDER", "预订单"),
    INVITATION_COVER("INVITATION_COVER", "邀请函封面"),
    ;


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * Returns null for a null or unmatched code. The fields it reads are declared further down,
     * which Java allows inside an enum body.
     */
    public static BookInvitationPictureEventTypeEnum getByCode(String code) {
        BookInvitationPictureEventTypeEnum[] values = BookInvitationPictureEventTypeEnum.values();
        for (BookInvitationPictureEventTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
    private final String code;
    private final String desc;

    BookInvitationPictureEventTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
