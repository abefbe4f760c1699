package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.TaskEventListRequest;

import java.util.List;

/**
 * 履约消息相关
 *
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/messageEvent")
public interface FulfillMessageEventFacade {

    /**
     * 数据变更事件
     *
     * @param request
     */
    @RequestMapping(value = "/taskEvent", describe = "数据变更事件")
    CommonBizResult<List<String>> taskEvent(TaskEventListRequest request);


}
