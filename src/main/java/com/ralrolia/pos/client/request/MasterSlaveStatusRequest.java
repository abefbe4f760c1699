/*
 * Carries the details of a master host becoming a slave: the shop, the target and original host
 * ids and names, the transition state and a task id.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals and hashCode compare the BaseRequest fields as well as these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MasterSlaveStatusRequest extends BaseRequest {
    private Long shopId;
    /**
     * 目标主机id
     */
    private String destMainId;
    private String destMainName;
    /**
     * 原始主机id
     */
    private String oriMainId;
    /**
     * 原始主机名称
     */
    private String oriMainName;
    /**
     * master成为slave的状态
     */
    private MasterSlaveStatusEnum statusEnum;
    /**
     * 任务ID
     */
    private String taskId;
}
