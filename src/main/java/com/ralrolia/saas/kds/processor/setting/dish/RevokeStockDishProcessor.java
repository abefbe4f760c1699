/*
 * Sends a single dish SKU to the kpos stock service's batch cancel call and returns the resulting
 * dish list. preTransValidate requires brandId, shopId and skuId and rejects cloud mode. trans
 * puts the single skuId into the list-valued skuIds field. doBusiness calls batchCancelDishStock
 * and converts the returned stock list into a DishListDTO through KposRespTransform. An
 * unsuccessful result is rethrown as a CommonBizException with the facade's error code and
 * message, so nothing is converted on failure.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.RevokeStockDishRequest;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.CancelDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RevokeStockDishProcessor extends KposBaseProcess<CancelDishStockRequest, RevokeStockDishRequest, DishListDTO> {

    @Autowired
    private KposRespTransform kposRespTransform;

    @Override
    protected void preTransValidate(RevokeStockDishRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), "brandId不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "shopId不能为空");
        AssertUtil.isNotBlank(request.getSkuId(), "skuId不能为空");
        // This is the same local-only guard as the stock dish list query, and it runs after the
        // three field checks.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected CancelDishStockRequest trans(RevokeStockDishRequest request, ParamContext paramContext) {
        CancelDishStockRequest revokeStockRequest = new CancelDishStockRequest();
        revokeStockRequest.setBrandId(request.getBrandId());
        revokeStockRequest.setShopId(request.getShopId());
        // The batch request gets a list built from the single skuId, since the facade request
        // holds a list of SKU ids.
        revokeStockRequest.setSkuIds(ListUtil.toList(request.getSkuId()));
        return revokeStockRequest;
    }

    @Override
    protected void afterTransValidate(CancelDishStockRequest request, ParamContext paramContext) {

    }

    @Override
    protected DishListDTO doBusiness(CancelDishStockRequest request, ParamContext paramContext) {
        DishStockFacade dishStockFacade = this.createFacade(DishStockFacade.class);
        CommonBizResult<DishStockListResp> response =  dishStockFacade.batchCancelDishStock(request);
        if(!response.isSuccess()){
            throw new CommonBizException(response.getErrorCode(), response.getErrorMsg());
        }
        // The DTO is built from the response data, not the request, so it reflects what the stock
        // service reported.
        return kposRespTransform.transStockListRespToDishDTO(response.getData());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(RevokeStockDishRequest request, ParamContext paramContext) {

        return null;
    }

    @Override
    public List<EventMessage> event(CancelDishStockRequest request, ParamContext paramContext) {
        return null;
    }

}
