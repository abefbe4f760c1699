/*
 * Declares a single read endpoint under the base module with the prefix "/basic/shop". It answers
 * with a ShopInfoDTO inside the common CommonBizResult wrapper.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

/**
 * 门店信息接口
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/basic/shop")
public interface ShopInfoFacade {

    /**
     * Takes only the common BaseRequest. Nothing beyond the base request fields selects which
     * shop's information comes back.
     */
    @RequestMapping(value = "/getShopInfo", describe = "获取门店信息")
    CommonBizResult<ShopInfoDTO> getShopInfo(BaseRequest request);

}
