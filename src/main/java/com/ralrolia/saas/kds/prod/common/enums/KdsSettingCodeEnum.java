/*
 * Codes for KDS settings: server address, renewal info, default priority, grouping time and type,
 * task sort, smart and worker assignment switches, split fulfilment and print channel. getByCode
 * resolves any of these codes, while contains leaves out KPOS_SERVER_IP, so that code resolves but
 * is not reported as contained.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum KdsSettingCodeEnum {

    KPOS_SERVER_IP("KPOS_SERVER_IP", "kpos主机ip"),

    KDS_AGREEMENT_INFO("KDS_AGREEMENT_INFO", "续约信息"),

    DISH_DEFAULT_PRIORITY("DISH_DEFAULT_PRIORITY", "菜品默认属性"),

    BBQ_DISH_GROUP_TIME("BBQ_DISH_GROUP_TIME", "串烤动态聚合时间限制"),

    DISH_TASK_SORT("DISH_TASK_SORT", "标准划菜-菜品任务排序方式"),

    BBQ_DISH_MERGE_TYPE("BBQ_DISH_MERGE_TYPE", "串烤动态聚合类型"),

    SWITCH_SMART_FULFILL("SWITCH_SMART_FULFILL", "门店智能分配开关"),

    SWITCH_WORKER_FULFILL("SWITCH_WORKER_FULFILL", "员工分配开关"),

    DIVIDE_DISH_FULFILL_TYPE("DIVIDE_DISH_FULFILL_TYPE", "菜品拆行履约设置"),

    PRINT_CHANNEL("PRINT_CHANNEL", "打印链路"),
    ;

    private final String code;

    private final String msg;

    KdsSettingCodeEnum(String code, String message) {
        this.code = code;
        this.msg = message;
    }

    /**
     * Blank or unknown codes give null.
     */
    public static KdsSettingCodeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (KdsSettingCodeEnum thisEnum : KdsSettingCodeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Identity comparison is enough for enum constants. For example, contains("PRINT_CHANNEL") is
     * true, contains("KPOS_SERVER_IP") is false, and null gives false.
     */
    public static boolean contains(String code) {
        for (KdsSettingCodeEnum value : values()) {
            if (KdsSettingCodeEnum.KPOS_SERVER_IP == value) {
                continue;
            }
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
