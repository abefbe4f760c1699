/*
 * Request for retrying a set of tasks by ID, with dataSource naming which list the IDs come from,
 * failed tasks or waiting tasks.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class RetryTaskRequest extends BaseRequest {

    /**
     * taskIdList
     */
    private List<String> taskIdList;

    /**
     * 数据源: Fail - 失败任务 / Wait - 等待处理任务列表
     */
    private String dataSource;

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setTaskIdList(List<String> taskIdList) {
        this.taskIdList = taskIdList;
    }

    /**
     * Plain String; values other than Fail and Wait are stored as given with no check.
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
