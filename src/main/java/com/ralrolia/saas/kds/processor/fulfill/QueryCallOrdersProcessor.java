/*
 * Looks up the orders to call for one station and fulfillment status and returns them wrapped in a
 * CallOrderDTO. preTransValidate checks the request, trans copies it into a QueryCallOrdersModel,
 * and doBusiness queries OrderService with the model's station and status before converting the
 * resulting OrderModel list through OrderTransform. Both phases of doBusiness are timed with one
 * StopWatch and logged together, and the processor supplies no lock keys or events.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.CallOrderDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryCallOrdersRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryCallOrdersModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryCallOrdersProcessor extends AbstractProcessor<QueryCallOrdersModel,QueryCallOrdersRequest,CallOrderDTO>{

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderTransform orderTransform;

    @Override
    protected void preTransValidate(QueryCallOrdersRequest request, ParamContext paramContext) {
        // A station id is required because it is the main filter of the order lookup in doBusiness
        // (the message reads "station id must not be empty").
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The status code must resolve to a FulfillStatusEnum constant, which guarantees that
        // trans sets a non-null status on the model when it resolves the same code again.
        AssertUtil.isNotNull(FulfillStatusEnum.getEnumByCode(request.getFulfillStatus()),"履约状态为空或错误");
    }

    @Override
    protected QueryCallOrdersModel trans(QueryCallOrdersRequest request, ParamContext paramContext) {
        QueryCallOrdersModel queryCallOrdersModel = new QueryCallOrdersModel();
        // Brand and shop ids are carried on the model, but doBusiness reads only the station id
        // and fulfill status.
        queryCallOrdersModel.setBrandId(request.getBrandId());
        queryCallOrdersModel.setShopId(request.getShopId());
        queryCallOrdersModel.setStationId(request.getStationId());
        queryCallOrdersModel.setFulfillStatus(FulfillStatusEnum.getEnumByCode(request.getFulfillStatus()));
        return queryCallOrdersModel;
    }

    @Override
    protected void afterTransValidate(QueryCallOrdersModel queryCallOrdersModel, ParamContext paramContext) {
    }

    @Override
    protected CallOrderDTO doBusiness(QueryCallOrdersModel queryCallOrdersModel, ParamContext paramContext) {
        // One StopWatch records two named intervals, the order lookup and the DTO build; each
        // start is closed by a stop before the next start, and prettyPrintInfo logs both timings
        // in one line.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryCallOrders");
        List<OrderModel> orderModes = orderService.getCallOrders(queryCallOrdersModel.getStationId(),queryCallOrdersModel.getFulfillStatus());

        stopWatch.stop();
        stopWatch.start("buildCallOrders");
        CallOrderDTO callOrderDTO = new CallOrderDTO();
        callOrderDTO.setCallOrders(orderTransform.transOrderFulfillItemDtos(orderModes));

        stopWatch.stop();
        LoggerUtil.info(LOGGER,stopWatch.prettyPrintInfo());
        return callOrderDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryCallOrdersRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(QueryCallOrdersModel queryCallOrdersModel, ParamContext paramContext) {
        return null;
    }
}
