/*
 * Declares the queries that turn a list of complete orders into task domain models for kitchen
 * views: by item, by stall, for monitoring, for orders waiting to be split, for unmade items and
 * for statistics. Each query takes the orders as its first argument. Filters such as station id,
 * category ids, filter type, stall or supply id and a search key narrow the result. The stall
 * query also takes two cache flags.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

public interface FulfillDomainService {

    /**
     * 按商品部档制作
     */
    List<FulfillTaskDomainModel> queryTaskOrderItemList(List<CompleteOrderModel> orderModelList, Long stationId, List<Long> categoryIds, PageFilterTypeEnum filterType);


    /**
     * 按档口顺序制作
     */
    List<FulfillTaskDomainModel> queryTaskStallItemList(List<CompleteOrderModel> orderModelList, Long stationId, List<Long> categoryIds, PageFilterTypeEnum filterType, String stallId, String searchKey, boolean cleanCache, boolean useCache);


    /**
     * 查询监控未制作数据
     */
    List<FulfillTaskDomainModel> queryMonitorTaskStallItemList(List<CompleteOrderModel> orderModelList, List<Long> categoryIds, PageFilterTypeEnum filterType);

    /**
     * 查询等待分单数据
     */
    List<FulfillTaskDomainModel> queryAllocationTaskStallItemList(List<CompleteOrderModel> orderModelList, List<Long> categoryIds, PageFilterTypeEnum filterType, String supplyId, String searchKey);

    /**
     * 查询KDS未做商品列表
     */
    List<FulfillTaskDomainModel> queryUnMakeItemList(List<CompleteOrderModel> orderModelList, Long stationId, UnMakeTypeEnum unMakeType, String keyword, SearchTypeEnum searchType);

    /**
     * Unlike the other task queries, this one takes no filter type, only the station and category
     * ids.
     */
    List<FulfillTaskDomainModel> queryTaskStatistics(List<CompleteOrderModel> orderModelList,Long stationId, List<Long> categoryIds);

    /**
     * Returns monitor table models rather than task domain models, and takes the complete orders
     * with no other filter.
     */
    List<MonitorTableFulfillTaskModel> queryMonitorTableList(List<CompleteOrderModel> completeOrderModelList);
}
