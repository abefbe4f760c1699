/*
 * Request body for unbinding devices under a work order and naming the operator; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.service.active.request;

import com.ralrolia.pos.client.service.active.model.KryUnbindDevice;
import lombok.Data;

import java.util.List;

/**
 * 请求工单解绑参数
 */
@Data
public class WorkOrderUnbindRequest {
    private List<KryUnbindDevice> unbindList; //解绑设备列表
    private String workOrderNo;               //工单单号
    private String workerId;                  //操作人工号
    private String workerName;                //操作人姓名
}
