/*
 * Answers whether a station has refund items that are not yet marked read. Only the station id is
 * validated, and only it is carried into a QueryRefundFulfillItemModel. doBusiness wraps the
 * result of FulfillItemService.checkRefundUnread in a CommonBizDTO. No lock is requested and no
 * events are emitted.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.fulfill.request.StationIdRequest;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  是否有未读退款
 */
@Component
public class CheckUnreadRefundFulfillProcessor extends AbstractProcessor<QueryRefundFulfillItemModel, StationIdRequest, CommonBizDTO> {
    @Autowired
    private FulfillItemService fulfillItemService;

    @Override
    protected void preTransValidate(StationIdRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryRefundFulfillItemModel trans(StationIdRequest request, ParamContext paramContext) {
        QueryRefundFulfillItemModel refundFulfillItemModel = new QueryRefundFulfillItemModel();
        // Only the station id is filled. The refund type, keyword and search type on the shared
        // model stay unset because the unread check reads none of them.
        refundFulfillItemModel.setStationId(request.getStationId());
        return refundFulfillItemModel;
    }

    @Override
    protected void afterTransValidate(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {
        // The service result goes straight into the CommonBizDTO constructor rather than a fixed
        // SUCCESS, so callers read the unread answer from the DTO.
        return new CommonBizDTO(fulfillItemService.checkRefundUnread(queryRefundFulfillItemModel.getStationId()));
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(StationIdRequest request, ParamContext paramContext) {
        // Read-only check, so no lock is requested.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {
        return null;
    }
}
