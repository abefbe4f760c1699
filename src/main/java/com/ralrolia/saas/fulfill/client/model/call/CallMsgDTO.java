package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Built through the builder; fields it leaves unset stay null.
 */
@Data
@Builder
public class CallMsgDTO {

    private String callRecordId;//叫号记录id

    private String callId;//取餐id

    private String shopId;//门店id

    private String callType;//叫号类型

    private String orderId;//订单ID

    private String content;//叫号内容

    private String mealCode;//取餐码

    private String orderType;//订单类型

    private String orderTypeName;//订单类型名称

    private String orderSource;//订单来源

    private String orderSourceName;//订单来源名称

    private Integer playCount;//播放次数

    /**
     * Primitive, so an unset flag reads false; Lombok names the getter isFoodIntakeFlag.
     */
    private boolean foodIntakeFlag;//是否消单

    private List<String> callDeviceIdList;//叫号设备ID列表
}
