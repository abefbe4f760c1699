/*
 * Reports the progress of a task that syncs finished historical orders page by page. It carries a
 * finish flag, the business time the task ends at and the business time it has reached, the
 * current page number and page size, and an execution rate. Every field except the two page values
 * is a String.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.sync;

public class SyncHistoryFinishOrderResponse {
    private String finishFlag;
    private String taskEndBusinessTime;
    /**
     * pageNum and pageSize are primitive ints, so unset values read 0 rather than null.
     */
    private int pageNum;
    private int pageSize;
    private String taskCurrentBusinessTime;
    /**
     * Held as text, so its format is decided by whoever sets it and whoever reads it.
     */
    private String taskExecuteRate;

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public String getTaskEndBusinessTime() {
        return taskEndBusinessTime;
    }

    public void setTaskEndBusinessTime(String taskEndBusinessTime) {
        this.taskEndBusinessTime = taskEndBusinessTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTaskCurrentBusinessTime() {
        return taskCurrentBusinessTime;
    }

    public void setTaskCurrentBusinessTime(String taskCurrentBusinessTime) {
        this.taskCurrentBusinessTime = taskCurrentBusinessTime;
    }

    public String getTaskExecuteRate() {
        return taskExecuteRate;
    }

    public void setTaskExecuteRate(String taskExecuteRate) {
        this.taskExecuteRate = taskExecuteRate;
    }

    @Override
    public String toString() {
        // The four string fields are wrapped in single quotes and the two page ints print bare.
        return "SyncHistoryOrderResponse{" +
                "finishFlag='" + finishFlag + '\'' +
                ", taskEndBusinessTime='" + taskEndBusinessTime + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", taskCurrentBusinessTime='" + taskCurrentBusinessTime + '\'' +
                ", taskExecuteRate='" + taskExecuteRate + '\'' +
                '}';
    }
}
