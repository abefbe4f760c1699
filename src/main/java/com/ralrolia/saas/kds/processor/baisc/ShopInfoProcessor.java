/*
 * Returns shop information as a ShopInfoDTO by loading it through MerchantOrgService.getShopInfo
 * and converting it with MerchantOrgConvert. No validation, model, lock or event is involved.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShopInfoProcessor extends AbstractProcessor<BaseModel, BaseRequest, ShopInfoDTO> {

    @Autowired
    private MerchantOrgService merchantOrgService;

    @Override
    protected void preTransValidate(BaseRequest baseRequest, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected ShopInfoDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        MerchantOrgModel model = merchantOrgService.getShopInfo();
        return MerchantOrgConvert.INSTANCE.convert(model);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
