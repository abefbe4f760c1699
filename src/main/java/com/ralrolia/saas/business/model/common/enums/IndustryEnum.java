/*
 * Defines industry formats, formal dining and fast food, each tied to a parent BusinessTypeEnum
 * along with a string code and label. getByCode resolves the industry from its code, and
 * businessType() gives its parent business type.
 */
package com.ralrolia.saas.business.model.common.enums;

//行业枚举
public enum IndustryEnum implements BaseEnum<String> {

    /**
     * Both industries belong to the CATER business type, so businessType() cannot distinguish
     * them. Only the code and label do.
     */
    DINNER(BusinessTypeEnum.CATER, "DINNER", "正餐"),
    FAST_DINNER(BusinessTypeEnum.CATER, "FAST_DINNER", "快餐");

    private BusinessTypeEnum businessType;
    private String code;
    private String desc;

    IndustryEnum(BusinessTypeEnum businessType, String code, String desc) {
        this.businessType = businessType;
        this.code = code;
        this.desc = desc;
    }

    public BusinessTypeEnum businessType() {
        return this.businessType;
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
     * Each constant's non-null code is the receiver of equals, so a null or unknown code yields
     * null. For example, "FAST_DINNER" returns FAST_DINNER.
     */
    public static IndustryEnum getByCode(String code){
        IndustryEnum[] enums = IndustryEnum.values();
        for(IndustryEnum element : enums){
            if(element.code().equals(code)){
                return element;
            }
        }
        return null;
    }
}
