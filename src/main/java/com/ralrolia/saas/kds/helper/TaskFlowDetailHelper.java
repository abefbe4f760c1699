/*
 * Prepares task flow details for processing and saving. Details can be gathered from several flows
 * into one list, grouped by task flow id, filtered to rows whose status flag counts as yes, or
 * stamped in place with a persistence type code. Each method returns an empty result or does
 * nothing when its input is empty.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFlowDetailHelper {

    public static Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return MapUtil.empty();
        }

        Map<String, List<TaskFlowDetailModel>> mapFlowDetailModels = new HashMap<>();
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Looks up the flow's list once and registers a new one only when it is absent, so
            // every detail is kept and each list keeps input order.
            List<TaskFlowDetailModel> flowDetailsByFlowId = mapFlowDetailModels.get(taskFlowDetailModel.getTaskFlowId());
            if (ObjectUtil.isNull(flowDetailsByFlowId)) {
                flowDetailsByFlowId = ListUtil.list(false);
                mapFlowDetailModels.put(taskFlowDetailModel.getTaskFlowId(), flowDetailsByFlowId);
            }
            flowDetailsByFlowId.add(taskFlowDetailModel);
        }
        return mapFlowDetailModels;
    }

    /**
     * 根据任务流模型集合找到任务流明细模型的集合
     *
     * @param taskDetailModels 任务流模型集合
     * @return 任务流明细模型
     */
    public static List<TaskFlowDetailModel> getAllTaskFlowDetailModels(List<TaskFlowModel> taskDetailModels) {
        // taskDetailModels holds flow models. Flows with an empty detail list are skipped, and the
        // rest are appended in flow order.
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.empty();
        }

        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : taskDetailModels) {
            if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                continue;
            }

            taskFlowDetailModels.addAll(taskFlowModel.getFlowDetailModelList());
        }
        return taskFlowDetailModels;
    }

    /**
     * 过滤出有效的任务流DO集合
     *
     * @param taskFlowDetailDOs 待处理的任务流DO集合
     */
    public static List<TaskFlowDetailDO> filterValidTaskFlowDetails(List<TaskFlowDetailDO> taskFlowDetailDOs) {
        List<TaskFlowDetailDO> valTaskFlowDetailDOs = new ArrayList<>();
        // An empty input returns a new ArrayList rather than the one allocated above; both are
        // fresh and mutable.
        if (CollectionUtil.isEmpty(taskFlowDetailDOs)) {
            return new ArrayList<>();
        }

        for (TaskFlowDetailDO taskFlowDetailDO : taskFlowDetailDOs) {
            // Keeps only rows whose status flag YesOrNoEnum.isTrue accepts, in their original
            // order, and leaves the input list unchanged.
            if (YesOrNoEnum.isTrue(taskFlowDetailDO.getStatusFlag())) {
                valTaskFlowDetailDOs.add(taskFlowDetailDO);
            }
        }

        return valTaskFlowDetailDOs;
    }

    /**
     * 设置任务流明细的持久化类型
     *
     * @param taskFlowDetailModels 待设置的任务流明细
     * @param saveType             持久化类型
     */
    public static void setTaskFlowDetailsSaveType(List<TaskFlowDetailModel> taskFlowDetailModels, SaveTypeEnum saveType) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return;
        }

        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Changes the models in place and returns nothing; a null saveType with a non-empty
            // list throws NullPointerException at getCode().
            BaseModelUtil.setSaveType(taskFlowDetailModel, saveType.getCode());
        }
    }

}
