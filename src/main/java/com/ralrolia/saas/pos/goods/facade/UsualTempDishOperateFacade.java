/*
 * Declares the two write endpoints under /goods for a shop's frequently used temporary dishes
 * (常用临时菜). The save returns the stored UsualTempDishDTO, while the batch delete reports only a
 * Boolean.
 */
package com.ralrolia.saas.pos.goods.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.BatchDeleteUsualTempDishRequest;
import com.ralrolia.saas.pos.goods.facade.request.usualtempdish.SaveUsualTempDishRequest;

/**
 * The query counterparts for the same dishes are declared in UsualTempDishQueryFacade under the
 * same /goods base path.
 */
@RequestMapping(value = {"/goods"})
@RestController(module = "GOODS_MODULE")
public interface UsualTempDishOperateFacade {

    /**
     * 保存门店下常用临时菜
     */
    @RequestMapping(value = "/saveUsualTempDish", describe = "保存常用临时菜信息")
    CommonBizResult<UsualTempDishDTO> saveUsualTempDish(SaveUsualTempDishRequest saveUsualTempDishRequest);

    /**
     * 批量删除门店下常用临时菜
     */
    @RequestMapping(value = "/batchDeleteUsualTempDish", describe = "批量删除常用临时菜")
    CommonBizResult<Boolean> batchDeleteUsualTempDish(BatchDeleteUsualTempDishRequest tempDishDeleteRequest);
}
