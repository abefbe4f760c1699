/*
 * Store-info endpoints under /base/basic/shop: one reloads the store's basic information, and the
 * other returns it as a ShopInfoDTO.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.account.ShopInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/shop")
public interface ShopInfoFacade {

    /**
     * It takes no request argument at all and reports the reload outcome only as a Boolean.
     */
    @RequestMapping(value = "/reloadBasic", describe = "重加载门店基础信息")
    CommonBizResult<Boolean> reloadBasic();

    @RequestMapping(value = "/getShopInfo", describe = "获取门店信息")
    CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest request);

}
