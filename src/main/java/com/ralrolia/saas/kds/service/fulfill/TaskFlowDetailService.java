/*
 * Declares the task flow detail operations: batch insert, update and delete; queries by id, flow,
 * station or kitchen order item; clearing by time; stroke-record reports over a time range;
 * helpers that regroup an already loaded detail list into maps; and builders that create details
 * from a TaskFlowModel and an operation's quantity, user, source and type.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Tenant ids are a String in most methods but a Long in the two stroke-record queries, so callers
 * may have to convert between the two forms.
 */
public interface TaskFlowDetailService {

    /**
     * Returns a primitive int, as batchUpdate does, while deleteByIds returns a boxed Integer.
     */
    int batchInsert(List<TaskFlowDetailModel> models);

    int batchUpdate(List<TaskFlowDetailModel> models);

    /**
     * Scoped by tenant. queryByFlowIds is scoped by a String station id instead, and queryByFlowId
     * takes no scope.
     */
    List<TaskFlowDetailModel> queryByIds(String tenantId, List<String> ids);

    /**
     * Takes the cut-off time as a String and is scoped to one tenant, unlike the tenant-free
     * clearByTime in TaskFlowService.
     */
    int clearByTime(String endTime, String tenantId);

    List<TaskFlowDetailModel> queryByFlowIds(String stationId, List<String> taskFlowIds);

    List<TaskFlowDetailModel> queryByFlowId(String flowId);

    Map<String, TaskFlowDetailModel> getMapById(List<TaskFlowDetailModel> list);

    /**
     * Has the same parameter list as queryStrokeItemRecords: a Long tenant, the finish and cancel
     * flags, and a String time range.
     */
    List<StrokeRecordItemModel> queryStallStrokeItemRecords(Long tenantId,
                                                            boolean finish,
                                                            boolean cancel,
                                                            String startTime,
                                                            String endTime);

    Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> list);

    List<TaskFlowDetailModel> filterByTaskFlowDetailIds(List<TaskFlowDetailModel> list, List<String> taskFlowDetailIds);

    Map<String, List<TaskFlowDetailModel>> getMapByKitchenOrderItemId(List<TaskFlowDetailModel> list);

    Map<String, UserInfo> getItemMapUserInfo(List<TaskFlowDetailModel> list);

    Map<String, List<TaskFlowDetailModel>> getMapByTaskFlowId(List<TaskFlowDetailModel> list);

    List<StrokeRecordItemModel> queryStrokeItemRecords(Long tenantId,
                                                       boolean finish,
                                                       boolean cancel,
                                                       String startTime,
                                                       String endTime);

    /**
     * Builds a single detail. buildTaskFlowDetails takes the same arguments plus isMerge and
     * returns a list instead.
     */
    TaskFlowDetailModel buildTaskFlowDetail(TaskFlowModel taskFlowModel,
                                            BigDecimal quantity,
                                            UserInfo userInfo,
                                            String remark,
                                            OperateSourceEnum source,
                                            OperateTypeEnum type,
                                            boolean isStroke);

    List<TaskFlowDetailModel> buildTaskFlowDetails(TaskFlowModel taskFlowModel,
                                            BigDecimal quantity,
                                            UserInfo userInfo,
                                            String remark,
                                            OperateSourceEnum source,
                                            OperateTypeEnum type,
                                            boolean isStroke,
                                            boolean isMerge);


    /**
     * Returns a boxed Boolean, so unboxing a null result would throw. The remark and the modifying
     * user are plain Strings.
     */
    Boolean invalidDetailByTaskFlowIds(List<String> taskFlowIds,String tenantId,String remark,String modifyUser);

    /**
     * Returns a boxed Integer, so unboxing a null result would throw.
     */
    Integer deleteByIds(List<String> ids);

    List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds, String tenantId);
}
