package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.UsualTempDishDetailSearchRequest;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.UsualTempDishSearchRequest;
import com.ralrolia.saas.pos.goods.facade.response.UsualTempDishSearchResp;

/**
 * 常用临时菜查询入口
 */
@RequestMapping(value = {"/goods"})
@RestController(module = "GOODS_MODULE")
public interface UsualTempDishQueryFacade {

    /**
     * 获取门店下所有常用临时菜信息
     * @param usualTempDishSearchRequest
     * @return
     */
    @RequestMapping(value = "/queryUsualTempDishList", describe = "获取门店下所有常用临时菜信息")
    CommonBizResult<UsualTempDishSearchResp> queryUsualTempDishList(UsualTempDishSearchRequest usualTempDishSearchRequest);

    /**
     * 根据id获取常用临时菜详情信息
     * @param usualTempDishDetailSearchRequest
     * @return
     */
    @RequestMapping(value = "/queryUsualTempDishDetail", describe = "根据id获取门店常用临时套餐详情信息")
    CommonBizResult<UsualTempDishDTO> queryUsualTempDishDetail(UsualTempDishDetailSearchRequest usualTempDishDetailSearchRequest);
}
