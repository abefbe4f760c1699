package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.client.request.QuerySaasIdRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Both lookups return a Long id, but tryToGetSaasId returns it bare rather than wrapped in
 * CommonBizResult.
 */
public interface SaasOrgInfoService {

    /**
     * 查询商家是哪个店铺
     *
     * @param request
     * @return
     */
    CommonBizResult<Long> queryShop(QuerySaasIdRequest request);

    /**
     * 尝试获取商家对应的saasId
     * @param mxcId
     * @param isvEnum
     * @return
     */
    Long tryToGetSaasId(String mxcId, IsvEnum isvEnum);


}
