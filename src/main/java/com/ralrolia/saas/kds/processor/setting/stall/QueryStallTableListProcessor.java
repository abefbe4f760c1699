/*
 * Fetches the tables linked to a stall. preTransValidate checks brand and shop ids, and trans puts
 * them and the stall id into a KdsStallModel. doBusiness then adds the enterprise id, the out
 * brand and shop ids and the cloud-mode flag taken from LocalServerSpringHolder's context. The
 * client therefore receives two sets of ids: the request's, inside the model, and the context's.
 * No lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallTableRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询档口关联的桌号
 */
@Component
public class QueryStallTableListProcessor extends AbstractProcessor<KdsStallModel, QueryStallTableRequest, QueryStallTableListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallTableRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected KdsStallModel trans(QueryStallTableRequest request, ParamContext context) {
        KdsStallModel stallModel = new KdsStallModel();
        // The stall id is not validated, so a null id reaches the client inside the model.
        stallModel.setId(request.getStallId());
        stallModel.setBrandId(request.getBrandId());
        stallModel.setShopId(request.getShopId());
        return stallModel;
    }

    @Override
    protected void afterTransValidate(KdsStallModel stallModel, ParamContext context) {

    }

    @Override
    protected QueryStallTableListDTO doBusiness(KdsStallModel stallModel, ParamContext context) {
        // These values come from the current holder context, not from the request, so the out
        // brand and shop ids sent here are not checked against the request's brand and shop ids.
        LocalServerSpringContext springHolder = LocalServerSpringHolder.get();
        // Argument order is enterprise id, out brand id, out shop id, cloud-mode flag, then the
        // model; swapping the two string ids would not be caught by the compiler.
        return this.kdsStallServiceClient.queryStallTableList(springHolder.getEnterpriseId(), springHolder.getOutBrandId(),
                springHolder.getOutShopId(), springHolder.isCloudMode(), stallModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallTableRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStallModel param, ParamContext context) {
        return null;
    }
}
