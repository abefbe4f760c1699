/*
 * Holds deposit e-ticket binding task metadata: only the task creation timestamp, a nullable Long
 * with plain accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.deposit;

/**
 * 押金券绑定任务meta
 */
public class DepositEticketBindTaskMateDTO {

    private Long taskCreateTimestamp;

    public Long getTaskCreateTimestamp() {
        return taskCreateTimestamp;
    }

    public void setTaskCreateTimestamp(Long taskCreateTimestamp) {
        this.taskCreateTimestamp = taskCreateTimestamp;
    }
}
