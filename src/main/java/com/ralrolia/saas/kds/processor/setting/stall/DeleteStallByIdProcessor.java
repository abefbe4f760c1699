/*
 * Deletes one stall by id and then calls WorkerStallService.cleanByStallIds for that same stall.
 * trans copies brand, shop and stall id from the validated request into a stall model. doBusiness
 * first passes the model to the stall service client, then hands the id, wrapped in a one-element
 * list, to the cleanup call. The success result is returned once both calls return.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStallRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> KDS-档口设置 根据档口id删除档口 </p>
 *
 */
@Component
public class DeleteStallByIdProcessor extends AbstractProcessor<KdsStallModel, DeleteStallRequest, CommonBizDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;
    @Autowired
    private WorkerStallService workerStallService;

    @Override
    protected void preTransValidate(DeleteStallRequest deleteStallRequest, ParamContext paramContext) {
        AssertUtil.isNotBlank(deleteStallRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(deleteStallRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The stall id is only checked for null, whereas brand and shop must also be non-blank.
        AssertUtil.isNotNull(deleteStallRequest.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
    }

    @Override
    protected KdsStallModel trans(DeleteStallRequest deleteStallRequest, ParamContext paramContext) {
        KdsStallModel kdsStallModel = new KdsStallModel();
        kdsStallModel.setBrandId(deleteStallRequest.getBrandId());
        kdsStallModel.setShopId(deleteStallRequest.getShopId());
        kdsStallModel.setId(deleteStallRequest.getStallId());
        return kdsStallModel;
    }

    @Override
    protected void afterTransValidate(KdsStallModel kdsStallModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsStallModel kdsStallModel, ParamContext paramContext) {
        // The remote delete runs first, and the local cleanup below runs only if it returns
        // without throwing.
        kdsStallServiceClient.deleteStallById(kdsStallModel);
        // cleanByStallIds takes a list, so the single id is wrapped; for example, stall id 12
        // becomes a list holding just 12.
        workerStallService.cleanByStallIds(ListUtil.toList(kdsStallModel.getId()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStallRequest deleteStallRequest, ParamContext paramContext) {
        // Returns null; no lock info is built for the delete.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStallModel kdsStallModel, ParamContext paramContext) {
        // Returns null; no event messages are produced after the delete.
        return null;
    }
}
