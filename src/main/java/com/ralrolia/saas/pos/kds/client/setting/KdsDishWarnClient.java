/*
 * Declares the operations behind sold-out reminders: saving them, listing their categories, paging
 * through them and reading a single one. A single saveDishWarn call carries both the entries to
 * store and the spuIds to delete, through DishWarnRequest. The same DishWarnDTO type flows in
 * through that request and back out of the paged list and the detail query. Category listing comes
 * in two forms. The plain form takes only a BaseRequest, while the kry form takes the kry brand
 * and shop ids from QueryKryDishWarnRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.pos.kds.client.setting.request.DishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryDishWarnDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKryDishWarnRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryPageDishWarnRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

/**
 * Every result is wrapped in CommonBizResult, so callers read the payload from that wrapper. The
 * paged list nests a CommonBohPager inside it, with paging input taken from BaseBohPageRequest.
 */
public interface KdsDishWarnClient {
    /**
     * 保存沽清提醒接口
     */
    CommonBizResult<Boolean> saveDishWarn(DishWarnRequest request);

    /**
     * 查询沽清提醒分类列表接口
     */
    CommonBizResult<QueryDishListDTO> queryDishWarnCategoryList(BaseRequest request);

    /**
     * 查询沽清提醒列表接口
     */
    CommonBizResult<CommonBohPager<DishWarnDTO>> queryPageDishWarnList(QueryPageDishWarnRequest request);

    /**
     * 查询沽清提醒详情接口
     */
    CommonBizResult<DishWarnDTO> queryDishWarnDetail(QueryDishWarnDetailRequest request);

    /**
     * 查询kry沽清提醒分类列表接口
     */
    CommonBizResult<QueryDishListDTO> queryKryDishWarnCategoryList(QueryKryDishWarnRequest request);
}
