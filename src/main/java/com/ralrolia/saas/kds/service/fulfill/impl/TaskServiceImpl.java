/*
 * Persists and reads task aggregates, where a task holds task details and each detail holds task
 * flows. batchSave flattens that tree into one list of details and one list of flows, then writes
 * details, flows and tasks, in that order, through three repositories. The other methods forward
 * to TaskRepository or index tasks by id in memory.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskServiceImpl implements TaskService {

    @Autowired
    private TaskRepository taskRepository;
    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskFlowRepository taskFlowRepository;


    @Override
    public int batchSave(List<TaskModel> taskModels) {
        if(CollectionUtil.isEmpty(taskModels)){
            return 0;
        }
        // Flattened across all tasks so each table gets a single batchInsert call.
        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);

        for(TaskModel taskModel : taskModels){
            // A task with no details adds nothing to these lists but is still inserted itself in
            // the last step.
            if(CollectionUtil.isEmpty(taskModel.getTaskDetailModels())){
                continue;
            }
            taskDetailModels.addAll(taskModel.getTaskDetailModels());
            for(TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()){
                if(CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())){
                    continue;
                }
                taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
            }
        }

        //存储详情
        taskDetailRepository.batchInsert(taskDetailModels);
        //存储流程
        taskFlowRepository.batchInsert(taskFlowModels);
        //存储主体
        return taskRepository.batchInsert(taskModels);
    }


    @Override
    public List<TaskModel> getTasksByIds(List<String> taskIds){
         return taskRepository.queryByIds(taskIds);
    }


    @Override
    public void clearByTime(String time) {
        taskRepository.clearByTime(time);
    }

    /**
     * 获取任务映射
     */
    @Override
    public Map<String,TaskModel> getTaskMapById(List<TaskModel> taskModels){
        Map<String,TaskModel> mapTask = new HashMap<>();
        if(CollectionUtil.isEmpty(taskModels)){
            return mapTask;
        }
        for(TaskModel taskModel : taskModels){
            // A repeated id keeps the task that appears last in the list.
            mapTask.put(taskModel.getId(),taskModel);
        }
        return  mapTask;
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        // An empty id list returns 0 without a repository call.
        if(CollectionUtil.isEmpty(ids)){
            return 0;
        }
        return taskRepository.deleteByIds(ids);
    }
}
