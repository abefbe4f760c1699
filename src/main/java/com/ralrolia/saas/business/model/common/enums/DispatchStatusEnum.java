/*
 * Defines the publishing states of a dispatch: waiting, in progress, finished and failed. Each
 * state is a string-coded constant with a label, and getByCode restores the state from a stored
 * code.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DispatchStatusEnum implements BaseEnum<String> {
    WAITING("WAITING", "待发布"),
    PROGRESS("PROGRESS", "发布中"),
    FINISH("FINISH", "已发布"),
    FAIL("FAIL", "发布失败");

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * Unlike most sibling lookups, this also treats an empty string like null and returns null
     * before scanning. Otherwise matching is exact, so "FAIL" returns FAIL and "fail" returns
     * null.
     */
    public static DispatchStatusEnum getByCode(String code){
        if(code == null || "".equals(code)) {
            return null;
        }
        for(DispatchStatusEnum dispatchTypeEnum: values()){
            if(dispatchTypeEnum.code.equals(code)){
                return dispatchTypeEnum;
            }
        }
        return null;
    }

    private String code;
    private String desc;

    DispatchStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
