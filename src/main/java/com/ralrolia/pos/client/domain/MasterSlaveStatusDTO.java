/*
 * Describes a task moving from the current shop to a target shop, with its master/slave status;
 * Lombok generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;

import lombok.Data;

@Data
public class MasterSlaveStatusDTO {

    private MasterSlaveStatusEnum status;
    //目标小店编码
    private String destMainId;
    //目标小店名字
    private String destMainName;
    //当前小店编码
    private String oriMainId;
    //当前小店名字
    private String oriMainName;
    //任务Id
    private String taskId;
}
