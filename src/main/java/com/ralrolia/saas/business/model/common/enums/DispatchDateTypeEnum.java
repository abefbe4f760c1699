/*
 * Defines when a dispatch is issued, either immediately or at a custom time. Each option is a
 * string-coded constant with a label, and getByCode converts a stored code back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DispatchDateTypeEnum implements BaseEnum<String> {
    NOW("NOW", "立即下发"),
    CUSTOM("CUSTOM", "自定义下发时间");

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * Returns null for a null or unrecognised code, for example "LATER". Callers must choose how
     * to treat a missing dispatch timing.
     */
    public static DispatchDateTypeEnum getByCode(String code){
        if(code == null) {
            return null;
        }
        for(DispatchDateTypeEnum dispatchTypeEnum: values()){
            if(dispatchTypeEnum.code.equals(code)){
                return dispatchTypeEnum;
            }
        }
        return null;
    }

    private String code;
    private String desc;

    DispatchDateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
