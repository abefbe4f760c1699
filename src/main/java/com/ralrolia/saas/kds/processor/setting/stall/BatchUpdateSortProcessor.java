/*
 * Updates the sort order of several stalls in one call. trans turns each entry of the request's
 * stall sort list into a stall model that holds only the stall id and its new sort value.
 * doBusiness sends the whole list to the stall service client together with brand and shop ids
 * read from LocalServerSpringHolder, not from the request. The only rejected input is a null list.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-档口设置 批量更新档口排序 </p>
 *
 */
@Component
public class BatchUpdateSortProcessor extends AbstractProcessor<List<KdsStallModel>, BatchUpdateStallSortRequest, CommonBizDTO> {
    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BatchUpdateStallSortRequest batchUpdateStallSortRequest, ParamContext paramContext) {
        // Only null is rejected here: an empty list passes and becomes an empty model list in
        // trans.
        AssertUtil.isNotNull(batchUpdateStallSortRequest.getStallSortList(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口信息不能为空");
    }

    @Override
    protected List<KdsStallModel> trans(BatchUpdateStallSortRequest batchUpdateStallSortRequest, ParamContext paramContext) {
        List<KdsStallModel> kdsStallModelList = Lists.newArrayList();
        // Example: entries (stallId 5, sort 1) and (stallId 7, sort 2) give two models in the same
        // order, each with only id and sort set and brand, shop and other fields left unset.
        for (StallSortDTO stallSortDTO : batchUpdateStallSortRequest.getStallSortList()) {
            KdsStallModel kdsStallModel = new KdsStallModel();
            kdsStallModel.setId(stallSortDTO.getStallId());
            kdsStallModel.setSort(stallSortDTO.getSort());
            kdsStallModelList.add(kdsStallModel);
        }
        return kdsStallModelList;
    }

    @Override
    protected void afterTransValidate(List<KdsStallModel> stallModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(List<KdsStallModel> stallModel, ParamContext paramContext) {
        // Brand and shop come from the context held by LocalServerSpringHolder, so this step
        // relies on a context being present for the current call, because the models carry neither
        // id.
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        // One batch call carries every model; nothing is sent per stall from here.
        kdsStallServiceClient.batchUpdateSort(ctx.getBrandId(), ctx.getShopId(), stallModel);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchUpdateStallSortRequest batchUpdateStallSortRequest, ParamContext paramContext) {
        // Returns null; no lock info is built for the batch.
        return null;
    }

    @Override
    public List<EventMessage> event(List<KdsStallModel> stallModel, ParamContext paramContext) {
        return null;
    }
}
