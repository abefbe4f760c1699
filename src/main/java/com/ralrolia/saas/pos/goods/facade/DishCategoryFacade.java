/*
 * Declares endpoints under /goods/category for frequently ordered dishes (常点菜品) and hot-selling
 * dishes. Both queries take only a BaseRequest, with no filter fields of their own. Saving the
 * frequent list returns the same UsualDishQueryResp as the queries, so a save answers with the
 * shape a query would give.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.facade.request.UsualDishSaveRequest;
import com.ralrolia.saas.pos.goods.resp.UsualDishQueryResp;

@RequestMapping(value = "/goods/category")
@RestController(module = "GOODS_MODULE")
public interface DishCategoryFacade {
    /**
     * 查询常点菜品信息
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryUsualDishList", describe = "查询常点菜品")
    CommonBizResult<UsualDishQueryResp> queryUsualDishList(BaseRequest request);

    /**
     * 更新常点菜品列表
     * @param request
     * @return
     */
    @RequestMapping(value = "/saveUsualDish", describe = "更新常点菜品")
    CommonBizResult<UsualDishQueryResp> saveUsualDish(UsualDishSaveRequest request);

    /**
     * 查询热销菜
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryHotSellDishList", describe = "查询热销菜")
    CommonBizResult<UsualDishQueryResp> queryHotSellDishList(BaseRequest request);
}
