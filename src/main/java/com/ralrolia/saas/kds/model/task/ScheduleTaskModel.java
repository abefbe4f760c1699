/*
 * Holds one task record as a mutable Lombok bean whose toString includes BaseModel's output.
 * Content stays raw JSON text, so callers must read taskType before choosing a content class to
 * parse it into. failCount is a boxed Integer and can be null.
 */
package com.ralrolia.saas.kds.model.task;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ScheduleTaskModel extends BaseModel {

    /**
     * 工单应用类型
     */
    private String applyType;

    /**
     * 工单类型
     */
    private String taskType;

    /**
     * 工单内容
     * JSON字符串,根据taskType进行解析
     * 上菜 {@link ServeDishContentModel}
     * 催菜 {@link UrgeDishContentModel}
     */
    private String taskContent;

    /**
     * 工单状态
     */
    private String status;

    /**
     * 尝试次数
     */
    private Integer failCount;

    /**
     * 工单创建人ID
     */
    private String operatorId;

    /**
     * 操作人姓名
     */
    private String operatorName;
}
