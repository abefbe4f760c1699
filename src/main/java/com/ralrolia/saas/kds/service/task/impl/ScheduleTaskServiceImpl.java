/*
 * Creates schedule task records and hands their storage and status changes to
 * ScheduleTaskRepository. buildTaskModel fills a new WAITING task from the current server context
 * (brand, shop, env) and keeps the content as JSON. sendTaskEvent then saves that task and
 * publishes a KDS_SCHEDULE_TASK_EVENT. The remaining methods pass straight through to the
 * repository, which holds all task state.
 */
package com.ralrolia.saas.kds.service.task.impl;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskStatusEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.ScheduleTaskRepository;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleTaskServiceImpl implements ScheduleTaskService {

    @Autowired
    private ScheduleTaskRepository scheduleTaskRepository;

    @Override
    public ScheduleTaskModel buildTaskModel(ApplyTypeEnum applyTypeEnum, TaskTypeEnum taskTypeEnum, Object contentModel, UserInfo userInfo) {
        ScheduleTaskModel taskModel = new ScheduleTaskModel();
        taskModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.KDS_SCHEDULE_TASK, null));
        taskModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        taskModel.setShopId(LocalServerSpringHolder.get().getShopId());
        taskModel.setApplyType(applyTypeEnum.getCode());
        taskModel.setTaskType(taskTypeEnum.getCode());
        taskModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        taskModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        taskModel.setGmtCreate(new Date());
        taskModel.setGmtModified(new Date());
        // The content object is kept only as the JSON text produced by JsonUtil.
        taskModel.setTaskContent(JsonUtil.toJSONString(contentModel));
        taskModel.setStatus(TaskStatusEnum.WAITING.getCode());
        // Without a user, the task is attributed to a fixed system operator whose id is -1.
        if (userInfo != null) {
            taskModel.setOperatorId(userInfo.getUserId());
            taskModel.setOperatorName(userInfo.getUserName());
        } else {
            taskModel.setOperatorId("-1");
            taskModel.setOperatorName("KDS同步");
        }
        return taskModel;
    }

    @Override
    public void sendTaskEvent(ScheduleTaskModel taskModel) {
        // The task is saved before the event is built, so if saving throws, no event goes out.
        scheduleTaskRepository.saveTask(taskModel);
        MessageDTO<ScheduleTaskModel> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_EVENT_MESSAGE);
        // Each send gets a fresh random UUID as its message id, so two sends of the same task
        // carry different ids.
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        EventMessage<MessageDTO<ScheduleTaskModel>> eventMessage = new EventMessage<>();
        eventMessage.setEventType(EventTypeEnum.KDS_SCHEDULE_TASK_EVENT);
        eventMessage.setData(messageDTO);
        EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
    }

    @Override
    public void clearExpiredTask(int expiredMinute) {
        // The age threshold is in minutes; the repository decides which tasks count as expired.
        scheduleTaskRepository.clearExpiredTask(expiredMinute);
    }

    @Override
    public void updateSuccessByIds(List<String> eventIds) {
        scheduleTaskRepository.updateSuccessByIds(eventIds);
    }

    @Override
    public void updateStatusAndFailCountByIds(List<String> failTaskIds) {
        scheduleTaskRepository.updateStatusAndFailCountByIds(failTaskIds);
    }

    @Override
    public List<ScheduleTaskModel> queryTask(String applyType, Integer limit) {
        // limit is passed on unchanged, including null; filtering by applyType code and any
        // ordering are left to the repository.
        List<ScheduleTaskModel> models = scheduleTaskRepository.queryTaskByApplyTypeWithLimit(applyType, limit);
        return models;
    }
}
