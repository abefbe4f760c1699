/*
 * Returns the dish warning category list for the current shop, picking one of two client calls
 * based on the mode reported by the context from LocalServerSpringHolder. The incoming request
 * plays no part. trans returns null, and doBusiness reads the enterprise, brand and shop ids from
 * that context instead. In cloud mode the call also passes the outer brand and shop ids. Otherwise
 * only the three local ids are sent.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryDishWarnListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryDishListDTO> {

    @Autowired
    private KdsDishWarnServiceClient kdsDishWarnServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // No model is built, so the baseModel that doBusiness receives is null, and every
        // identifier comes from the local server context.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected QueryDishListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Cloud mode adds outBrandId and outShopId to the query. Local mode queries by enterprise,
        // brand and shop id only.
        if (BooleanUtil.isTrue(context.isCloudMode())) {
            return kdsDishWarnServiceClient.queryKryDishWarnCategoryList(context.getEnterpriseId(), context.getBrandId(),
                    context.getShopId(), context.getOutBrandId(), context.getOutShopId());
        } else {
            return kdsDishWarnServiceClient.queryDishWarnCategoryList(context.getEnterpriseId(), context.getBrandId(),
                    context.getShopId());
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
