/*
 * Declares shop lookups: the WinPos count for a shop id, and shop info for a request, in a general
 * and an IoT variant.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.pos.client.request.ShopInfoRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface ShopManageService {

    public CommonBizResult<Integer> getWinPosNumber(Long shopId);

    public CommonBizResult<ShopInfoDTO> queryShopInfo(ShopInfoRequest request);


    public CommonBizResult<ShopInfoDTO> queryIotShopInfo(ShopInfoRequest request);

}
