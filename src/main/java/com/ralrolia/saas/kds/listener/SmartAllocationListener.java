/*
 * Listens for smart-allocation events on the event bus and turns each one into a fulfillment
 * request that runs through the inherited template. The listener registers itself once the bean is
 * constructed. For each message, it combines the stall ids from the event with the brand and shop
 * held by LocalServerSpringHolder to build a SmartAllocationRequest, which execute then
 * dispatches. A failed result is only logged, and nothing is retried or thrown.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.SmartAllocationRequest;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationMsgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SmartAllocationListener extends KdsBizServiceTemplate implements EventBusListener<SmartAllocationMsgModel> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Both a javax and an androidspring PostConstruct annotation mark this method, so it is
     * declared as a post-construction callback for either annotation type; until it runs, no
     * SMART_ALLOCATION message reaches this listener.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init(){
        EventServiceFactory.create().registerListener(EventTypeEnum.SMART_ALLOCATION, this);

    }

    @Override
    public void onMessage(EventMessage<SmartAllocationMsgModel> eventMessage) {

        // Brand and shop come from the local server context rather than from the event; only the
        // stall ids are read from the message data.
        SmartAllocationRequest smartAllocationRequest = new SmartAllocationRequest();
        smartAllocationRequest.setBrandId(LocalServerSpringHolder.get().getBrandId());
        smartAllocationRequest.setShopId(LocalServerSpringHolder.get().getShopId());
        smartAllocationRequest.setStallIds(eventMessage.getData().getStallIds());


        // The business type and action passed here select the fulfillment handler for smart
        // allocation inside the template.
        CommonBizResult<CommonBizDTO> result = execute(smartAllocationRequest, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SMART_ALLOCATION);
        // A failure is logged at info level with the request as JSON and the error message; no
        // exception is raised to the caller.
        if(BooleanUtil.isFalse(result.isSuccess())){
            LoggerUtil.info(logger, "智能分配异常：request:{0},errorMsg:{1}", JsonUtil.toJSONString(smartAllocationRequest), result.getErrorMsg());
        }
    }
}
