/*
 * Enumerates the two order-acceptance setting types, each pairing a stored code string with a
 * Chinese label, and turns a code back into its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum AcceptOrderSettingTypeEnum implements BaseEnum<String> {

    FOR_HERE("FOR_HERE", "堂食"),
    TAKE_OUT("TAKE_OUT", "外卖");

    private String code;
    private String desc;

    AcceptOrderSettingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive scan; because the non-null constant code is the receiver of equals, a
     * null or unknown argument returns null rather than throwing.
     */
    public static AcceptOrderSettingTypeEnum getByCode(String code) {
        AcceptOrderSettingTypeEnum[] values = values();
        for (AcceptOrderSettingTypeEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
