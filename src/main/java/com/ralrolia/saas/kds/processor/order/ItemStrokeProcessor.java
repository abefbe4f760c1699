/*
 * Handles a stroke request for items of a cached order. trans maps the StrokeModel body onto a
 * ThirdStrokeModel, adding the order's flattened items and task flows. The operator comes from the
 * body, not the request envelope. The stroke item list is widened so divided child items follow
 * their struck parent. Validation rejects a missing order, and doBusiness hands the model to
 * StrokeService.thirdStrokeItem.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.StrokeModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemStrokeProcessor extends BaseOrderOperateProcessor<ThirdStrokeModel> {

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private StrokeService strokeService;

    @Override
    protected ThirdStrokeModel trans(OrderOperateRequest request, ParamContext paramContext) {
        StrokeModel strokeModel = JsonUtil.parseObject(request.getData(), StrokeModel.class);
        // When the order is not cached this is null. The item and task-flow lists below then stay
        // empty, and afterTransValidate rejects the request.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(strokeModel.getOrderId());
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        if (ObjectUtil.isNotNull(completeOrder)) {
            // The order is wrapped in a one-element list because the helper works on batches. Its
            // flattened item and task-flow lists feed both the model and the child-item expansion
            // below.
            BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(Collections.singletonList(completeOrder));
            orderItemModels = batchCompleteOrderDomain.getOrderItemList();
            taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();
        }
        ThirdStrokeModel thirdStrokeModel = new ThirdStrokeModel();
        thirdStrokeModel.setBusinessid(strokeModel.getBusinessId());
        thirdStrokeModel.setBrandId(strokeModel.getBrandId());
        thirdStrokeModel.setShopId(strokeModel.getShopId());
        // The source and type arrive as codes in the body and are converted through the enums' own
        // lookups.
        thirdStrokeModel.setOperateSource(OperateSourceEnum.getByCode(strokeModel.getBizEnum()));
        thirdStrokeModel.setOperateType(OperateTypeEnum.getEnumByCode(strokeModel.getOperateType()));
        // The operator is built from the id and name in the body rather than taken from
        // request.getUserInfo.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(strokeModel.getOperatorId());
        userInfo.setUserName(strokeModel.getOperatorName());
        thirdStrokeModel.setUserInfo(userInfo);
        thirdStrokeModel.setCompleteOrder(completeOrder);
        thirdStrokeModel.setOrderItemModels(orderItemModels);
        thirdStrokeModel.setTaskFlowModels(taskFlowModels);
        // Needs orderItemModels already filled, since divided children are found among the order's
        // items.
        thirdStrokeModel.setStrokeItemModels(checkDivideItemStrokeItemModel(strokeModel.getFulfillItems(), orderItemModels));
        thirdStrokeModel.setOrderOpenTime(strokeModel.getOrderOpenTime());
        thirdStrokeModel.setDeviceId(request.getDeviceId());
        thirdStrokeModel.setRequestSource(strokeModel.getRequestSource());
        thirdStrokeModel.setOperateTime(request.getOperateTime());
        return thirdStrokeModel;
    }

    @Override
    protected void afterTransValidate(ThirdStrokeModel thirdStrokeModel, ParamContext paramContext) {
        boolean isOrderExpire = isOrderExpire(thirdStrokeModel.getOrderOpenTime());
        // The code is ORDER_EXPIRE when the body's open time counts as expired, otherwise
        // ORDER_NOT_EXIST. It applies only when the order is null.
        AssertUtil.isNotNull(thirdStrokeModel.getCompleteOrder(), isOrderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ThirdStrokeModel thirdStrokeModel, ParamContext paramContext) {
        // Returns true whatever thirdStrokeItem does, since its result is not used.
        strokeService.thirdStrokeItem(thirdStrokeModel);
        return true;
    }

    /**
     * Adds a stroke entry for each divided child item whose divideParentId is among the struck
     * order item ids. The child's item count comes from the order, not the request. If either list
     * is empty, the input is returned as is. Example: strokes for P, with order items P, C1 (child
     * of P) and C2 (child of Q), give strokes for P and for C1, whose count is C1's itemNum.
     */
    private List<StrokeItemModel> checkDivideItemStrokeItemModel(List<StrokeItemModel> strokeItemModels, List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(strokeItemModels) || CollectionUtil.isEmpty(orderItemModels)) {
            return strokeItemModels;
        }
        // Struck ids go into a set so each order item's parent check is a single lookup.
        Set<String> strokeParentIds = new HashSet<>();
        for (StrokeItemModel strokeItemModel : strokeItemModels) {
            strokeParentIds.add(strokeItemModel.getOrderItemId());
        }
        List<StrokeItemModel> result = ListUtil.toList(strokeItemModels);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Only items the helper marks as divided singles can inherit a parent's stroke.
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel))) {
                continue;
            }
            // Skips divided children whose parent is not being struck in this request.
            if (BooleanUtil.isFalse(strokeParentIds.contains(orderItemModel.getDivideParentId()))) {
                continue;
            }
            StrokeItemModel strokeItemModel = new StrokeItemModel();
            strokeItemModel.setOrderItemId(orderItemModel.getOrderItemId());
            strokeItemModel.setItemNum(orderItemModel.getItemNum());
            result.add(strokeItemModel);
        }
        return result;
    }

}
