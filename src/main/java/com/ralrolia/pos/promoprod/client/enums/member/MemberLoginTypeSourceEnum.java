/*
 * Identifies where a member login came from, such as a scanned code, a swiped card or a typed
 * phone number, with a code equal to each constant's name and a Chinese description.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

public enum MemberLoginTypeSourceEnum {

    MEMBER_QR_CODE("MEMBER_QR_CODE", "会员码"),

    PHYSICAL_CARD("PHYSICAL_CARD", "实体卡刷卡"),

    PHYSICAL_CARD_OUTER_NO("PHYSICAL_CARD_OUTER_NO", "外卡号"),

    QINGTING_AND_NFC("QINGTING_AND_NFC", "蜻蜓扫脸+NFC"),


    VOUCHER_ID("VOUCHER_ID", "券码"),

    MOBILE("MOBILE", "手机号"),

    FUZZY_SEARCH("FUZZY_SEARCH", "模糊搜索"),

    PAY_CODE("PAY_CODE", "支付码");


    private final String code;

    /**
     * Linear scan comparing codes; a null or unknown code returns null, so callers must handle a
     * missing result.
     */
    public static MemberLoginTypeSourceEnum getByCode(String code) {
        for (MemberLoginTypeSourceEnum loginTypeEnum : MemberLoginTypeSourceEnum.values()) {
            if (loginTypeEnum.getCode().equals(code)) {
                return loginTypeEnum;
            }
        }
        return null;
    }

    private final String desc;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MemberLoginTypeSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
