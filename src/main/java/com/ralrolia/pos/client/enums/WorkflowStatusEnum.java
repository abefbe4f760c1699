/*
 * Tracks approval workflow states, each with a string code that getByCode resolves back to a
 * constant.
 */
package com.ralrolia.pos.client.enums;

public enum WorkflowStatusEnum {

    NORMAL("normal","正常"),
    /**
     * The code reads "in_progress" while the name reads IN_PROCESS; lookups must use the code.
     */
    IN_PROCESS("in_progress","审批中"),
    SUCCESS("success","审批成功"),
    FAILED("failed","审批失败");

    private String code;
    private String desc;

    WorkflowStatusEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }

    /**
     * Uses equals on each stored code, so a null or unmatched code such as "in_process" returns
     * null.
     */
    public static WorkflowStatusEnum getByCode(String code){
        for (WorkflowStatusEnum workflowStatusEnum : WorkflowStatusEnum.values()) {
            if (workflowStatusEnum.getCode().equals(code)) {
                return workflowStatusEnum;
            }
        }
        return null;
    }

}
