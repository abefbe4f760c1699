/*
 * Lists refund items for a station, filtered by a refund type and by a keyword under a chosen
 * search type, and shapes them into a RefundFulfillDTO. Only the station id is required. trans
 * converts the raw type and search-type codes into enums. doBusiness queries the items and passes
 * them, together with the same refund type, to TaskFlowTransform. It is a read path with no lock
 * and no events.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryRefundFulfillItemRequest;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryRefundFulfillItemProcessor extends AbstractProcessor<QueryRefundFulfillItemModel, QueryRefundFulfillItemRequest, RefundFulfillDTO> {
    @Autowired
    private FulfillItemService fulfillItemService;
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    protected void preTransValidate(QueryRefundFulfillItemRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryRefundFulfillItemModel trans(QueryRefundFulfillItemRequest request, ParamContext paramContext) {
        QueryRefundFulfillItemModel refundFulfillItemModel = new QueryRefundFulfillItemModel();
        refundFulfillItemModel.setStationId(request.getStationId());
        // The request carries raw codes; what an absent or unknown code becomes is decided by
        // RefundTypeEnum.toEnum and SearchTypeEnum.getEnumByCode.
        refundFulfillItemModel.setType(RefundTypeEnum.toEnum(request.getType()));
        refundFulfillItemModel.setKeyWord(request.getKeyWord());
        // Search type is stored beside the keyword so the service knows which field the keyword is
        // matched against.
        refundFulfillItemModel.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return refundFulfillItemModel;
    }

    @Override
    protected void afterTransValidate(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {

    }

    @Override
    protected RefundFulfillDTO doBusiness(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {
        List<RefundItemModel> refundItemModelList = fulfillItemService.queryRefundItemList(queryRefundFulfillItemModel);
        // The refund type is passed to the transform again, so the DTO can vary with the requested
        // type as well as with the items returned.
        return taskFlowTransform.transTaskFlowModelsToDto(refundItemModelList, queryRefundFulfillItemModel.getType());
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryRefundFulfillItemRequest request, ParamContext paramContext) {
        // Read-only listing, so no lock is requested.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryRefundFulfillItemModel queryRefundFulfillItemModel, ParamContext paramContext) {
        return null;
    }
}
