/*
 * Lists the two sort orders for the task list, by table and by order time, with a lookup from
 * code.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 任务列表排序
 */
public enum TaskTableSortEnum {
    SORT_TABLE("SORT_TABLE","按桌台排序"),
    SORT_ORDER_TIME("SORT_ORDER_TIME","按下单时间排序");

    private final String code;

    private final String msg;

    TaskTableSortEnum(String code,String message){
        this.code = code;
        this.msg = message;
    }
    /**
     * Calls equals on each constant's code, so a null argument matches nothing. An unknown code
     * such as "SORT_NAME" returns null rather than a default order.
     */
    public static TaskTableSortEnum getByCode(String code){
        for (TaskTableSortEnum thisEnum : values()) {
            if(thisEnum.getCode().equals(code)){
                return thisEnum;
            }
        }
        return null;
    }
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
