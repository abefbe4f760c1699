/*
 * Contract for scheduled tasks: save, mark ids as successful or update status and fail count,
 * fetch up to a limit by apply type, and clear tasks past a number of days.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.List;

public interface ScheduleTaskRepository {

    void saveTask(ScheduleTaskModel scheduleTaskModel);

    void clearExpiredTask(int saveDays);

    void updateSuccessByIds(List<String> ids);

    void updateStatusAndFailCountByIds(List<String> ids);

    List<ScheduleTaskModel> queryTaskByApplyTypeWithLimit(String applyType, Integer limit);

}
