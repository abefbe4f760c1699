/*
 * Lists the statuses of a pending point deduction, each a string code with a description, and maps
 * stored codes back to constants.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum PointPreDecreaseStatusEnum {
    WAIT("WAIT", "正常等待处理"),
    CANCEL("CANCEL", "取消"),
    FINISH("FINISH", "完成"),
    EXPIRED("EXPIRED", "过期自动取消"),
    ;

    private String code;

    private String desc;

    /**
     * Null returns null before the loop. Otherwise the match is exact and case-sensitive, so
     * "wait" or an unknown code also returns null.
     */
    public static PointPreDecreaseStatusEnum getByCode(String code) {
        PointPreDecreaseStatusEnum result = null;
        if (null == code) {
            return null;
        }
        for (PointPreDecreaseStatusEnum value : PointPreDecreaseStatusEnum.values()) {
            if (code.equals(value.code)) {
                return value;
            }
        }
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PointPreDecreaseStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
