/*
 * Declares one endpoint that looks up print detail data for an order and returns it as an
 * OrderPrintDTO wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryDetailOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.OrderPrintDTO;

@RestController(module = "KITCHEN_MODULE")
public interface FulfillPrintDetailFacade {

    @RequestMapping(value = "kitchen/print/queryDetailOrderById", describe = "查询打印记录")
    CommonBizResult<OrderPrintDTO> queryDetailByOrderId(QueryDetailOrderRequest queryDetailOrderRequest);

}
