/*
 * Names three business modules: seal-label tickets, bill templates and bill-template backups. Each
 * is identified by a code equal to its constant name and has a description.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * OSS 业务枚举
 */
public enum OssBusinessModuleEnum implements BaseEnum<String> {
    /**
     * 食品安全封签单
     */
    SEAL_LABEL_TICKET("SEAL_LABEL_TICKET", "食品安全封签单"),

    /**
     * 票据模版
     */
    BILL_TEMPLATE("BILL_TEMPLATE", "票据模版"),

    /**
     * 票据模版组件模块等数据备份
     */
    BILL_TEMPLATE_BACKUP("BILL_TEMPLATE_BACKUP", "票据模版组件模块等数据备份"),

    ;


    private final String code;
    private final String desc;

    OssBusinessModuleEnum(String code, String desc) {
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
     * Compares code() against the argument, so a null or unmatched code gives null rather than an
     * exception. Equality is exact, so "BILL_TEMPLATE" resolves to BILL_TEMPLATE and never to
     * BILL_TEMPLATE_BACKUP.
     */
    public static OssBusinessModuleEnum getByCode(String code){
        final OssBusinessModuleEnum[] values = OssBusinessModuleEnum.values();
        for (OssBusinessModuleEnum value : values) {
            if (value.code().equals(code)){
                return value;
            }
        }
        return null;
    }
}
