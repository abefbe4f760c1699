package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.ShopInfoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * <p>Description : 获取门店信息client</p>
 *
 */
public interface ShopInfoClient {


    /**
     * 门店信息是否已同步
     *
     * @return
     */
    CommonBizResult<Boolean> dataSynced();


    /**
     * 获取门店信息
     *
     * @return
     */
    CommonBizResult<ShopInfoDTO> getShopInfo();


    /**
     * 查询当前门店信息 不需要登录
     *
     * @return
     */
    CommonBizResult<ShopInfoDTO> queryShopInfo();

    /**
     * 当前门店是否是奶茶店
     *
     * @return
     */
    CommonBizResult<Boolean> isTeaDrink();
}
