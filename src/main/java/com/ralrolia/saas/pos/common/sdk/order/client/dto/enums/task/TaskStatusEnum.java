/*
 * Task status codes with descriptions, plus two helpers that split the four statuses into final
 * and non-final code lists.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.task;

import com.google.common.collect.Lists;

import java.util.List;

public enum TaskStatusEnum {
    INIT("INIT", "初始化"), FAIL("FAIL", "失败"), CANCEL("CANCEL", "取消"), SUCCESS("SUCCESS", "成功");

    private String code;
    private String desc;

    TaskStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Builds a new mutable list on each call, so FAIL counts as not final while CANCEL does not.
     */
    public static List<String> queryNotFinalStatusList() {
        List<String> notFinalStatusList = Lists.newArrayList();
        notFinalStatusList.add(INIT.getCode());
        notFinalStatusList.add(FAIL.getCode());
        return notFinalStatusList;
    }

    /**
     * Holds the other two codes, so the two lists cover all four statuses with no overlap.
     */
    public static List<String> queryFinalStatusList() {
        List<String> finalStatusList = Lists.newArrayList();
        finalStatusList.add(SUCCESS.getCode());
        finalStatusList.add(CANCEL.getCode());
        return finalStatusList;
    }
}
