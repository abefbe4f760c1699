/*
 * Request body for activating devices under a work order and naming the operator; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.request;

import com.ralrolia.pos.client.service.active.model.KryActiveDevice;
import lombok.Data;

import java.util.List;

/**
 * 请求工单激活参数
 */
@Data
public class WorkOrderActiveRequest {
    private List<KryActiveDevice> activeDeviceList; //激活设备列表
    private String workOrderNo;                //工单单号
    private String workerId;                   //操作人工号
    private String workerName;                 //操作人姓名
}
