/*
 * Implements every monitor endpoint by forwarding its request to the inherited execute method.
 * Each call is tagged with business type KDS_FULFILL and one action constant per endpoint. The
 * class holds no state of its own. The type and action pair is the only thing that tells the
 * endpoints apart, so a new endpoint needs both an interface method and a matching action passed
 * here.
 */
package com.ralrolia.saas.kds.facade.monitor.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.KdsMonitorFacade;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

/**
 * 监控
 **/
@Component
public class KdsMonitorFacadeImpl extends KdsBizServiceTemplate implements KdsMonitorFacade, WebFacade {


    /**
     * Statistics go through FULFILL_MONITOR_STATISTICS. The result type comes only from the method
     * signature, so the action must yield a MonitorStatisticsDTO.
     */
    @Override
    public CommonBizResult<MonitorStatisticsDTO> monitorStatistics(MonitorStatisticsRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_STATISTICS);
    }

    /**
     * Deprecated in the interface but still routed, to its own action FULFILL_MONITOR_QUERY_ORDER.
     */
    @Override
    public CommonBizResult<OrderFulfillDTO> queryMonitorOrder(QueryMonitorOrderRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_ORDER);
    }

    /**
     * Unlike the other monitor reads, this one uses FULFILL_ORDER_QUERY_NEW, an action without the
     * MONITOR prefix, so the monitor list shares the order-query action instead of having its own.
     */
    @Override
    public CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY_NEW);
    }

    /**
     * Dish view goes through FULFILL_MONITOR_QUERY_DISH and must yield a StallFulfillItemDTO.
     */
    @Override
    public CommonBizResult<StallFulfillItemDTO> queryMonitorDish(QueryMonitorDishRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_DISH);
    }

    /**
     * Table view goes through FULFILL_MONITOR_QUERY_TABLE and must yield a FulfillTableListDTO.
     */
    @Override
    public CommonBizResult<FulfillTableListDTO> queryTableFulfillItems(QueryTableFulfillItemsRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_TABLE);
    }

    /**
     * Notification reads use QUERY_FULFILL_NOTIFY, which is named differently from the
     * FULFILL_MONITOR_* actions above.
     */
    @Override
    public CommonBizResult<FulfillNotifyListDTO> queryNotifys(QueryNotifyRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_FULFILL_NOTIFY);
    }

    /**
     * Clearing pairs with CLEAN_FULFILL_NOTIFY under the same KDS_FULFILL type as the reads.
     */
    @Override
    public CommonBizResult<CommonBizDTO> cleanNotify(CleanNotifyRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.CLEAN_FULFILL_NOTIFY);
    }
}
