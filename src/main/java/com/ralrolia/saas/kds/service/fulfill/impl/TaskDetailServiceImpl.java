/*
 * Provides the task-detail operations of the fulfilment service by forwarding persistence calls to
 * TaskDetailRepository, plus several in-memory helpers that work on lists of TaskDetailModel
 * without touching storage. The helpers collect distinct detail or task ids, keep only changed
 * details, and group details by kitchen order item id. The insert and delete methods return 0 for
 * an empty list without calling the repository.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskDetailServiceImpl implements TaskDetailService {

    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskDetailTransform taskDetailTransform;
    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private TaskFlowTransform taskFlowTransform;


    /**
     * 批量新增菜品任务详情
     */
    @Override
    public int batchInsert(List<TaskDetailModel> taskDetailModels){
        // An empty list returns 0 inserted rows, so the repository never receives an empty batch.
        if(CollectionUtil.isEmpty(taskDetailModels)){
            return 0;
        }
        return taskDetailRepository.batchInsert(taskDetailModels);
    }

    /**
     * 批量更新菜品任务详情
     */
    @Override
    public int batchUpdate(List<TaskDetailModel> taskDetailModels){
        // Unlike batchInsert and deleteByIds, there is no empty-list check here; the list goes
        // straight to the repository and its row count is returned as is.
        return taskDetailRepository.batchUpdate(taskDetailModels);
    }
    /**
     * 获取菜品任务详情
     */
    @Override
    public List<TaskDetailModel> getTaskDetailsByIds(List<String> ids){
        return taskDetailRepository.queryByIds(ids);
    }
    /**
     * 获取菜品任务详情
     */
    @Override
    public List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<String> kitchenOrderItemIds){
        return taskDetailRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds);
    }


    @Override
    public List<String> getTaskDetailIds(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.empty();
        }
        // A HashSet drops repeated ids, so the result has no duplicates but does not keep input
        // order; e.g. details with ids a, b, a yield two ids in unspecified order.
        Set<String> taskDetailIds = new HashSet<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskDetailIds.add(taskDetailModel.getId());
        }
        return ListUtil.toList(taskDetailIds);
    }

    @Override
    public List<String> getTaskIds(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.empty();
        }
        // Same de-duplication as getTaskDetailIds, keyed on the parent task id: details belonging
        // to tasks t1, t1, t2 give two task ids.
        Set<String> taskIds = new HashSet<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskIds.add(taskDetailModel.getTaskId());
        }
        return ListUtil.toList(taskIds);
    }

    @Override
    public TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel) {
        TaskDetailModel newTaskDetailModel = taskDetailTransform.copyTaskDetailsModelExceptTaskFlow(taskDetailModel);
        return newTaskDetailModel;
    }

    @Override
    public List<TaskDetailModel> getModifyTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
       if(CollectionUtil.isEmpty(taskDetailModels)){
           return ListUtil.empty();
       }
       // Collects, in input order, only the details whose isChange flag is set; the input list
       // itself is not modified.
       List<TaskDetailModel> result = ListUtil.list(false);
       for(TaskDetailModel taskDetailModel : taskDetailModels){
           if(taskDetailModel.isChange()){
               result.add(taskDetailModel);
           }
       }
       return result;
    }

    @Override
    public void clearByTime(String time) {
        taskDetailRepository.clearByTime(time);
    }

    /**
     * 获取输入菜品子订单的菜品任务明细
     */
    @Override
    public Map<String ,List<TaskDetailModel>> getTaskDetailsMapByKitchenItemId(List<TaskDetailModel> taskDetailModels){
        // Created before the empty check, so callers get a fresh, mutable map even for empty
        // input.
        Map<String ,List<TaskDetailModel>> mapTaskDetails = new HashMap<>();
        if(CollectionUtil.isEmpty(taskDetailModels)){
            return  mapTaskDetails;
        }
        for(TaskDetailModel taskDetailModel : taskDetailModels){
            // Details are bucketed by kitchen order item id in encounter order; e.g. d1(k1),
            // d2(k2), d3(k1) become {k1: [d1, d3], k2: [d2]}.
            if(!mapTaskDetails.containsKey(taskDetailModel.getKitchenOrderItemId())){
                mapTaskDetails.put(taskDetailModel.getKitchenOrderItemId(),ListUtil.list(false));
            }
            mapTaskDetails.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
        }
        return mapTaskDetails;
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        // An empty id list returns 0 without reaching the repository.
        if(CollectionUtil.isEmpty(ids)){
            return 0;
        }
        return taskDetailRepository.deleteByIds(ids);
    }
}
