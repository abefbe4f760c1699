/*
 * Looks up one stall's detail. Once brand, shop and stall id are checked, trans copies them into a
 * stall model, and doBusiness returns whatever StallDTO the stall service client gives for that
 * model. No further mapping, post-mapping checks, locks or events are involved.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryStallDetailRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-档口设置 根据档口id查询档口详情 </p>
 *
 */
@Component
public class QueryStallDetailProcessor extends AbstractProcessor<KdsStallModel, QueryStallDetailRequest, StallDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(QueryStallDetailRequest queryStallDetailRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(queryStallDetailRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(queryStallDetailRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Brand and shop must be non-blank, but the stall id is only checked for null.
        AssertUtil.isNotNull(queryStallDetailRequest.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
    }

    @Override
    protected KdsStallModel trans(QueryStallDetailRequest queryStallDetailRequest, ParamContext paramContext) {
        KdsStallModel kdsStallModel = new KdsStallModel();
        // The model carries just the three validated fields; nothing else is set for the query.
        kdsStallModel.setId(queryStallDetailRequest.getStallId());
        kdsStallModel.setBrandId(queryStallDetailRequest.getBrandId());
        kdsStallModel.setShopId(queryStallDetailRequest.getShopId());
        return kdsStallModel;
    }

    @Override
    protected void afterTransValidate(KdsStallModel stallModel, ParamContext paramContext) {

    }

    @Override
    protected StallDTO doBusiness(KdsStallModel stallModel, ParamContext paramContext) {
        // The client's result is returned as it comes, with no check or change here.
        return kdsStallServiceClient.queryStallDetail(stallModel);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStallDetailRequest queryStallDetailRequest, ParamContext paramContext) {
        // Returns null; a read needs no lock info from this processor.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStallModel stallModel, ParamContext paramContext) {
        return null;
    }
}
