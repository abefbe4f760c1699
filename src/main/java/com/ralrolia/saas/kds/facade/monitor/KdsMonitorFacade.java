/*
 * Declares the monitoring-console endpoints under /kds/monitor in the KDS module: statistics,
 * order, dish and table views, plus querying and clearing notifications. Each method takes one
 * request object and returns its DTO wrapped in a common business result. The annotation sets each
 * method's path and describe text.
 */
package com.ralrolia.saas.kds.facade.monitor;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * 监控台
 **/
@RestController(module = ModuleEnum.KDS_MODULE)
@RequestMapping("/kds/monitor")
public interface KdsMonitorFacade {

    /**
     * 监控统计
     */
    @RequestMapping(value = "/monitorStatistics", describe = "监控统计")
    CommonBizResult<MonitorStatisticsDTO> monitorStatistics(MonitorStatisticsRequest request);

    /**
     * This order lookup is deprecated and returns a single order DTO. It shares its describe text
     * with queryFulfillOrderList below, which returns a list DTO and takes its request type from
     * the fulfill package.
     */
    @RequestMapping(value = "/queryMonitorOrder", describe = "监控订单查询")
    @Deprecated
    CommonBizResult<OrderFulfillDTO> queryMonitorOrder(QueryMonitorOrderRequest request);

    @RequestMapping(value = "/queryFulfillOrderList", describe = "监控订单查询")
    CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request);

    /**
     * Dish view; the request narrows it by station or stall, a type, a search type with keyword,
     * whether unmade items count, and combo display.
     */
    @RequestMapping(value = "/queryMonitorDish", describe = "监控菜品查询")
    CommonBizResult<StallFulfillItemDTO> queryMonitorDish(QueryMonitorDishRequest request);

    /**
     * Table view; the request sets whether empty tables and combos are shown and how the tables
     * are sorted.
     */
    @RequestMapping(value = "/queryTableFulfillItems", describe = "监控桌台动态")
    CommonBizResult<FulfillTableListDTO> queryTableFulfillItems(QueryTableFulfillItemsRequest request);

    /**
     * Reads notifications for a station and device within the period given in the request.
     */
    @RequestMapping(value = "/queryNotifys", describe = "通知查询")
    CommonBizResult<FulfillNotifyListDTO> queryNotifys(QueryNotifyRequest request);

    /**
     * Clears a station's notifications and returns a generic business DTO rather than a list.
     */
    @RequestMapping(value = "/cleanNotify", describe = "站点清空通知")
    CommonBizResult<CommonBizDTO> cleanNotify(CleanNotifyRequest request);
}
