/*
 * Request for one page of failed tasks, paged by cursor: lastTaskId marks where the previous page
 * ended and pageSize gives the page length.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryFailTaskRequest extends BaseRequest {

    /**
     * 最后一个任务taskId
     */
    private String lastTaskId;

    /**
     * 分页大小
     */
    private Integer pageSize;

    public String getLastTaskId() {
        return lastTaskId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setLastTaskId(String lastTaskId) {
        this.lastTaskId = lastTaskId;
    }

    /**
     * Boxed Integer, so null or non-positive sizes are stored as given with no check here.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
