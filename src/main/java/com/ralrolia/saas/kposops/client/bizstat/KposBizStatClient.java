/*
 * Declares the business statistics service: listing the key combinations that already exist, and
 * querying aggregated statistics overall or by shop. Every result is wrapped in IotBizResult, and
 * query and queryShop share the grouped result type.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.bizstat.dto.BizStatGroupDTO;
import com.ralrolia.saas.kposops.client.bizstat.respond.TypeNameRespond;

public interface KposBizStatClient {

    /**
     * 查询已经存在的key
     */
    IotBizResult<TypeNameRespond> queryTypeName(TypeNameQueryRequest request);

    /**
     * 查询统计结果
     *
     * @param request 查询条件
     */
    IotBizResult<BizStatGroupDTO> query(BizStatRequest request);

    /**
     * 按照类型查询门店
     */
    IotBizResult<BizStatGroupDTO> queryShop(BizStatShopRequest request);

}
