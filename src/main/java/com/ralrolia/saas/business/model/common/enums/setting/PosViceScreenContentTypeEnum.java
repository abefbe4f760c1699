/*
 * Lists what the POS secondary screen can show, from order content to carousel, guide and
 * electronic menu, and offers three membership tests on a content-type code. Each test scans a
 * fixed set of constants and compares codes with Objects.equals, so null input returns false
 * instead of throwing. Two static lists name the subsets that the narrower tests consult.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum PosViceScreenContentTypeEnum {
    ORDER("ORDER", "点餐内容"),
    CAROUSEL("CAROUSEL", "轮播图"),
    ORDER_CAROUSEL("ORDER_CAROUSEL", "点餐内容+轮播图"),
    ORDER_DISHES("ORDER_DISHES", "点餐内容+菜品图片"),
    REAL_TIME_GUIDE("REAL_TIME_GUIDE", "实时导购"),
    CDS_EMENU("CDS_EMENU", "电子菜单")
    ;


    private String code;
    private String desc;


    /**
     * These lists are built after the constants exist, because enum constants are initialised
     * first. NOT_ORDER_TYPES holds the two types whose descriptions include no order content.
     */
    private static final List<PosViceScreenContentTypeEnum> NOT_ORDER_TYPES = Arrays.asList(CAROUSEL, CDS_EMENU);
    private static final List<PosViceScreenContentTypeEnum> CDS_TYPES = Arrays.asList(CDS_EMENU);

    /**
     * Returns true for a code matching any constant, including CAROUSEL and CDS_EMENU, so it only
     * checks that the code is a known content type.
     */
    public static boolean hasOrderingType(String contentType) {
        for (PosViceScreenContentTypeEnum type : PosViceScreenContentTypeEnum.values()) {
            if (Objects.equals(type.getCode(), contentType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, "CAROUSEL" gives true and "ORDER_CAROUSEL" gives false, since only the exact
     * codes in NOT_ORDER_TYPES count.
     */
    public static boolean hasNotOrderType(String contentType) {
        for (PosViceScreenContentTypeEnum type : NOT_ORDER_TYPES) {
            if (Objects.equals(type.getCode(), contentType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for "CDS_EMENU"; a further electronic-menu type would have to be added to
     * CDS_TYPES to pass this test.
     */
    public static boolean hasCdsType(String contentType) {
        for (PosViceScreenContentTypeEnum type : CDS_TYPES) {
            if (Objects.equals(type.getCode(), contentType)) {
                return true;
            }
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PosViceScreenContentTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
