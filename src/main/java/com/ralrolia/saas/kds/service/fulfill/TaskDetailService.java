package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;
import java.util.Map;

public interface TaskDetailService {

    int batchInsert(List<TaskDetailModel> models);

    int batchUpdate(List<TaskDetailModel> models);

    List<TaskDetailModel> getTaskDetailsByIds(List<String> ids);

    List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    List<String> getTaskDetailIds(List<TaskDetailModel> models);

    /**
     * 移除 关联任务flow 信息
     *
     * @param taskDetailModel / taskFlowModels 属性
     * @return 除taskFlowModels ，taskDetailModel其他属性的副本对象
     */
    TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel);


    /**
     * 筛选出 KF_TASK_DETAIL表中 属于task_flow之下有变更记录的 任务明细 记录
     * 进行copy 返回 当做操作历史记录
     *
     * @param taskDetailModels kf_task_detail表记录 需要携带 关联kf_task_flow 记录信息
     * @return 返回需要生成的操作记录信息
     */
    List<TaskDetailModel> getModifyTaskDetailModels(List<TaskDetailModel> taskDetailModels);

    /**
     * endTime is a String, so its format is set by the implementation.
     */
    void clearByTime(String endTime);

    List<String> getTaskIds(List<TaskDetailModel> models);

    /**
     * Works on the list passed in. The List value means one kitchen item ID can key several
     * details.
     */
    Map<String, List<TaskDetailModel>> getTaskDetailsMapByKitchenItemId(List<TaskDetailModel> list);


    /**
     * Returns a boxed Integer, unlike the int of batchInsert and batchUpdate.
     */
    Integer deleteByIds(List<String> ids);
}
