/*
 * Make status of an order, waiting or finished, with a check for the finished code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderMakeStatusEnum {
    WAITING("WAITING","等待中"),
    FINISHED("FINISHED", "已完成");

    private final String code;
    private final String desc;

    OrderMakeStatusEnum(String code, String desc) {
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
     * Exact, case-sensitive comparison: only "FINISHED" gives true, while "finished" or null give
     * false.
     */
    public static boolean isFinished(String statusCode){
        return OrderMakeStatusEnum.FINISHED.getCode().equals(statusCode);
    }
}
