/*
 * Holds one recorded action against a task flow step, with who did it, from which device and
 * source, and its stroke time and count.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TaskFlowDetailModel extends BaseModel{

    /**
     * kds step
     */
    private String taskFlowId;

    /**
     * kitchen order item
     */
    private String kitchenOrderItemId;

    /**
     * 水单打印时间
     */
    private Date strokeTime;

    /**
     * 打印份数
     */
    private BigDecimal strokeNum;

    /**
     * flow detail来源
     */
    private String operateSource;

    /**
     * flow 记录的动作（完成、撤回、作废、撤回。。）
     */
    private String operateType;

    /**
     * 操作人工号
     */
    private String operatorId;
    /**
     * 操作人名字
     */
    private String operatorName;

    /**
     * 操作设备id
     */
    private String deviceId;

    /**
     * 打印回调id
     */
    private String recordId;

}
