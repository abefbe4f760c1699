/*
 * Records the outcome of an import as SUCCESS or FAILED, each with a string code and description,
 * and getByCode turns a stored status string back into the constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ImportStatusEnum implements BaseEnum<String> {
    SUCCESS("SUCCESS", "导入成功"),
    FAILED("FAILED", "导入失败"),
    ;
    private String code;
    private String desc;

    ImportStatusEnum(String code, String desc) {
        this.code = code;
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
     * For example, "SUCCESS" returns SUCCESS, while "success" returns null because the comparison
     * is case-sensitive.
     */
    public static ImportStatusEnum getByCode(String code) {
        ImportStatusEnum[] enums = ImportStatusEnum.values();
        for (ImportStatusEnum importStatusEnum : enums) {
            if (importStatusEnum.code().equals(code)) {
                return importStatusEnum;
            }
        }
        return null;
    }
}
