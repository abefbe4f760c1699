package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 开始配送回调入参
 */
@Getter
@Setter
public class StartSendMealCallBackRequest extends BaseRequest {
    
    /**
     * 配送任务id
     */
    @OpenField
    private String taskId;
    
    /**
     * 配送机器人id
     */
    @OpenField
    private String robotId;
    
    /**
     * 业务唯一id
     */
    @OpenField
    private String bizId;
    
    /**
     * 配送订单列表
     */
    @OpenField
    private List<String> orderIdList;
    
    /**
     * 预计用时
     */
    @OpenField
    private Long estimatedTime;
    
    
}
