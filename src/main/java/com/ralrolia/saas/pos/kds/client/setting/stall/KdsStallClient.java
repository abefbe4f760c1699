/*
 * Declares the stall settings operations a caller can invoke. These cover saving, listing, paging,
 * detailing, sorting and deleting stalls, reading dish, category and table links, and saving
 * fulfil strategies and dish-to-stall links. Each method takes one request object from the request
 * package, or a bare BaseRequest where no extra filter exists. Each returns its payload wrapped in
 * CommonBizResult, and paged lists are further wrapped in CommonBohPager. Reads and writes come in
 * pairs by topic, such as saveStallStrategy with queryStallStrategyDetail, and saveStall with
 * queryStallDetail.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.DeleteStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryKryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryPageStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallListByDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStationListRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStrategyRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallTableRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveDishStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallDishRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListByDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallStrategyDTO;

public interface KdsStallClient {


    // ======================保存档口接口==========================
    /**
     * 保存档口
     *
     * @param saveStallRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> saveStall(SaveStallRequest saveStallRequest);

    // ======================查询档口列表接口==========================
    /**
     * 查询档口列表
     *
     * @param queryStallRequest
     * @return QueryStallListDTO
     */
    CommonBizResult<QueryStallListDTO> queryStallList(BaseRequest queryStallRequest);


    /**
     * Paged lookup of stalls by station: the request carries a station id and a station type on
     * top of the paging fields of BaseBohPageRequest, and matches come back as StallListDTO pages
     * inside CommonBohPager.
     */
    CommonBizResult<CommonBohPager<StallListDTO>> queryStallStationList(QueryStallStationListRequest queryStallStationListRequest);


    /**
     * 查询菜品关联档口列表和取餐区列表
     *
     * @param  queryStallListByDishRequest
     * @return StallListByDishDTO
     */

    CommonBizResult<StallListByDishDTO> queryStallListByDish(QueryStallListByDishRequest queryStallListByDishRequest);

    /**
     * 查询门店档口列表-kry接口
     *
     * @param queryPageStallRequest
     * @return CommonBohPager<StallDTO>
     */
    CommonBizResult<CommonBohPager<StallDTO>> pageQueryStallList(QueryPageStallRequest queryPageStallRequest);


    // ======================删除档口接口==========================
    /**
     * 删除档口
     *
     * @param deleteStallRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> deleteStallById(DeleteStallRequest deleteStallRequest);

    /**
     * 查询档口详情
     * @param queryStallDetailRequest
     * @return StallDTO
     */
    CommonBizResult<StallDTO> queryStallDetail(QueryStallDetailRequest queryStallDetailRequest);

    /**
     * 批量调整档口排序
     * @param batchUpdateStallSortRequest
     * @return Boolean
     */
    CommonBizResult<Boolean> batchUpdateSort(BatchUpdateStallSortRequest batchUpdateStallSortRequest);

    /**
     * 查询非阿里云点餐平台菜品列表
     * @param dishDimension
     * @return QueryStallDishListDTO
     */
    CommonBizResult<QueryStallDishListDTO> queryDishStallCategoryList(QueryDishStallCategoryRequest dishDimension);
    /**
     * 查询阿里云点餐平台菜品列表
     * @param dishDimension
     * @return QueryStallDishListDTO
     */
    CommonBizResult<QueryStallDishListDTO> queryKryDishStallCategoryList(QueryKryDishStallCategoryRequest dishDimension);


    /**
     * Reads the tables linked to a stall; QueryStallTableRequest names the stall and, through its
     * kry brand, kry shop and kry flag fields, the shop scope that applies.
     */
    CommonBizResult<QueryStallTableListDTO> queryStallTableList(QueryStallTableRequest  queryStallTableRequest);

    /**
     * Takes a bare BaseRequest, so the strategy list can only be scoped by the base request
     * fields; the payload is a single FulfillStrategyDTO rather than a list type.
     */
    CommonBizResult<FulfillStrategyDTO> queryStallStrategyList(BaseRequest queryRequest);

    /**
     * Reads the strategy of one stall, chosen by the stall id in QueryStallStrategyRequest.
     */
    CommonBizResult<StallStrategyDTO> queryStallStrategyDetail(QueryStallStrategyRequest queryRequest);

    /**
     * Writes a stall's fulfil strategy, merge flag and station strategy entries as carried by
     * SaveStallStrategyRequest, with a Boolean payload in the result.
     */
    CommonBizResult<Boolean> saveStallStrategy(SaveStallStrategyRequest queryRequest);

    /**
     * Links many dishes to many stalls in one call, since the request holds a dish list and a list
     * of stall ids.
     */
    CommonBizResult<Boolean> saveDishStall(SaveDishStallRequest queryRequest);

    /**
     * Counterpart of saveDishStall for a single stall: the request pairs a dish list with one
     * stall id.
     */
    CommonBizResult<Boolean> saveStallDish(SaveStallDishRequest queryRequest);

    /**
     * QueryStallDishRequest adds no fields to BaseRequest, so only the base request fields can
     * narrow this dish list.
     */
    CommonBizResult<StallDishListDTO> queryStallDishList(QueryStallDishRequest queryStallDishRequest);
}
