/*
 * Lists the dishes for a stall and chooses between two stall service queries based on the mode of
 * the current context. trans copies stall id, brand, shop and dish dimension from the request into
 * a stall model. doBusiness reads LocalServerSpringHolder. In cloud mode it queries with the
 * context's enterprise id and its out brand and out shop ids; otherwise it queries with the
 * enterprise id alone. Both queries receive the model. The request's enterprise id is validated,
 * but the queries take the context's.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDishRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.DishDimensionEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-档口设置 查询档口菜品列表 </p>
 *
 */
@Component
public class QueryStallDishListProcessor extends AbstractProcessor<KdsStallModel, QueryStallDishRequest, QueryStallDishListDTO> {
    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallDishRequest queryStallDishRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(queryStallDishRequest.getEnterpriseId(), CommonErrorCode.ILLEGAL_PARAMETERS, "集团id不能为空");
        AssertUtil.isNotBlank(queryStallDishRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(queryStallDishRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The dish dimension must map to a DishDimensionEnum code; a missing or unknown code fails
        // with ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(DishDimensionEnum.getByCode(queryStallDishRequest.getDishDimension()), CommonErrorCode.ILLEGAL_PARAMETERS, "菜品维度为空或错误");
    }

    @Override
    protected KdsStallModel trans(QueryStallDishRequest queryStallDishRequest, ParamContext paramContext) {
        KdsStallModel stallModel = new KdsStallModel();
        stallModel.setId(queryStallDishRequest.getStallId());
        stallModel.setBrandId(queryStallDishRequest.getBrandId());
        stallModel.setShopId(queryStallDishRequest.getShopId());
        // The dish dimension travels in the model so both query paths receive it.
        stallModel.setDishDimension(queryStallDishRequest.getDishDimension());
        return stallModel;
    }

    @Override
    protected void afterTransValidate(KdsStallModel stallModel, ParamContext paramContext) {

    }

    @Override
    protected QueryStallDishListDTO doBusiness(KdsStallModel stallModel, ParamContext paramContext) {
        // Enterprise id, mode and out ids all come from the context held for the current call, not
        // from the request.
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // Only a true result from BooleanUtil.isTrue selects the cloud query; any other value
        // falls through to the second query.
        if(BooleanUtil.isTrue(ctx.isCloudMode())){
            // The cloud query adds the context's out brand and out shop ids, while the model still
            // carries the request's brand and shop ids.
            return kdsStallServiceClient.queryKryDishStallCategoryList(ctx.getEnterpriseId(), ctx.getOutBrandId(),ctx.getOutShopId(), stallModel);
        }
        // The non-cloud query gets only the context's enterprise id plus the model.
        return kdsStallServiceClient.queryDishStallCategoryList(ctx.getEnterpriseId(), stallModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallDishRequest queryStallDishRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStallModel stallModel, ParamContext paramContext) {
        return null;
    }
}
