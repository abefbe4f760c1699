/*
 * Contract for scheduled tasks: build a task record from a content object and a user, persist and
 * announce it, mark tasks as succeeded or failed by id, purge expired ones and fetch a limited
 * batch per apply type.
 */
package com.ralrolia.saas.kds.service.task;

import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;

import java.util.List;

public interface ScheduleTaskService {

    ScheduleTaskModel buildTaskModel(ApplyTypeEnum applyTypeEnum, TaskTypeEnum taskTypeEnum, Object contentModel, UserInfo userInfo);

    void sendTaskEvent(ScheduleTaskModel taskModel);

    void clearExpiredTask(int expiredMinute);

    void updateSuccessByIds(List<String> eventIds);

    void updateStatusAndFailCountByIds(List<String> failTaskIds);

    List<ScheduleTaskModel> queryTask(String applyType, Integer limit);
}
