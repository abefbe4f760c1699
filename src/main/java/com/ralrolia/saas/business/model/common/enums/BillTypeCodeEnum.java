/*
 * Deprecated table of bill types, each tying a five-digit code string to kryCode, templateVersion
 * and documentType numbers plus a Chinese label. Three static lookups scan the constants in
 * declaration order, keyed by code, by kryCode, or by the templateVersion and documentType pair.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 票据类型，
 */
@Deprecated
public enum BillTypeCodeEnum implements BaseEnum<String> {

    CUSTOMER_BILL("10101", 0, 2, 2, "餐饮客看单"),
    CASH_BILL("10102", 1, 2, 1, "餐饮结账单"),
    PRE_CASH_BILL("10103", 0, 2, 3, "餐饮预结单"),
    CHECK_OUT_BILL("10104", 2, 2, 4, "餐饮消费清单"),
    KITCHEN_ALL_BILL("10105", 0, 2, 14, "餐饮厨总单"),//打印总单
    KITCHEN_CELL_BILL("10106", 0, 2, 15, "餐饮制作单(原堂口单)");//打印制作单

    private String code;
    // 凭证类型
    private Integer kryCode;
    private Integer templateVersion;
    // 单据类型
    private Integer documentType;
    private String desc;

    BillTypeCodeEnum(String code, Integer kryCode, Integer templateVersion, Integer documentType, String desc) {
        this.code = code;
        this.kryCode = kryCode;
        this.desc = desc;
        this.templateVersion = templateVersion;
        this.documentType = documentType;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public Integer getKryCode() {
        return kryCode;
    }

    public Integer getTemplateVersion() {
        return templateVersion;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public static BillTypeCodeEnum getByCode(String code) {
        for (BillTypeCodeEnum value : BillTypeCodeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Four constants share kryCode 0, so getByKryCode(0) returns CUSTOMER_BILL, the first
     * declared; reordering constants changes that result. A null argument throws
     * NullPointerException, because it is the receiver of equals.
     */
    public static BillTypeCodeEnum getByKryCode(Integer kryCode) {
        for (BillTypeCodeEnum value : BillTypeCodeEnum.values()) {
            if (kryCode.equals(value.kryCode)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every constant has templateVersion 2, so only calls with 2 can match and documentType
     * decides: getBy(2, 4) returns CHECK_OUT_BILL. Either argument being null throws
     * NullPointerException.
     */
    public static BillTypeCodeEnum getBy(Integer templateVersion, Integer documentType) {
        for (BillTypeCodeEnum value : BillTypeCodeEnum.values()) {
            if (templateVersion.equals(value.templateVersion) && documentType.equals(value.documentType)) {
                return value;
            }
        }
        return null;
    }
}
