/*
 * Declares a MapStruct mapper for schedule tasks with three conversions: a model-to-model copy, a
 * model-to-entity conversion that stamps timestamps and the running environment, and an
 * entity-list-to-model-list conversion. The imports list lets the mapping expressions use Date and
 * LocalServerSpringHolder by simple name.
 */
package com.ralrolia.saas.kds.transform.task;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.Date;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {Date.class, JsonUtil.class, YesOrNoEnum.class, LocalServerSpringHolder.class})
public interface ScheduleTaskServiceConvert {

    // Mappers.getMapper loads the implementation class named after this interface with an Impl
    // suffix, in the same package.
    ScheduleTaskServiceConvert INSTANCE = Mappers.getMapper(ScheduleTaskServiceConvert.class);


    /**
     * 模型克隆
     * @param taskModel
     * @return
     */
    ScheduleTaskModel convertModel(ScheduleTaskModel taskModel);

    /**
     * 转换模型为DO
     * @param taskModel
     * @return
     */
    @Mappings({
            // Both timestamps are set to the time of conversion, so any values already on the
            // model are discarded. env is read from the server context on every call.
            @Mapping(target = "gmtCreate", expression = "java(new Date())"),
            @Mapping(target = "gmtModified", expression = "java(new Date())"),
            @Mapping(target = "env", expression = "java(LocalServerSpringHolder.getContext().getEnv().getCode())"),
    })
    ScheduleTaskDO toDo(ScheduleTaskModel taskModel);

    /**
     * 转换DO为模型
     * @param taskDOS
     * @return
     */
    List<ScheduleTaskModel> toModel(List<ScheduleTaskDO> taskDOS);


}
