/*
 * Turns an incoming order-operation request into a fulfilment business action and runs it through
 * the inherited KdsBizServiceTemplate.execute under the KDS_FULFILL business type. A static table,
 * filled once when the class loads, maps each OrderOperateEnum code to a KdsBizAction.
 * orderOperate looks up the request's type string in that table and passes the action on with the
 * request, so the table alone decides which action an operation code triggers.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderOperateEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.order.OrderOperateService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderOperateServiceImpl extends KdsBizServiceTemplate implements OrderOperateService {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Keyed by OrderOperateEnum code strings, written only in the static initializer and only read
     * afterwards; a new operation code needs its own put here, otherwise it resolves to no action.
     */
    private final static Map<String, KdsBizAction> mapBizAction = new HashMap<>();

    static {
        mapBizAction.put(OrderOperateEnum.ORDER_CREATE.getCode(), KdsBizAction.FULFILL_ORDER_CREATE);
        mapBizAction.put(OrderOperateEnum.ORDER_INVALID.getCode(), KdsBizAction.FULFILL_ORDER_INVALID);
        mapBizAction.put(OrderOperateEnum.ORDER_REPAY.getCode(), KdsBizAction.FULFILL_ORDER_REPAY);
        mapBizAction.put(OrderOperateEnum.ORDER_MERGE.getCode(), KdsBizAction.FULFILL_ORDER_MERGE);
        mapBizAction.put(OrderOperateEnum.ORDER_REFUND.getCode(), KdsBizAction.FULFILL_ORDER_REFUND);
        mapBizAction.put(OrderOperateEnum.ORDER_MODIFY.getCode(), KdsBizAction.FULFILL_ORDER_MODIFY);
        mapBizAction.put(OrderOperateEnum.CHANGE_TABLE.getCode(), KdsBizAction.FULFILL_CHANGE_TABLE);
        mapBizAction.put(OrderOperateEnum.ITEM_REFUND.getCode(), KdsBizAction.FULFILL_ITEM_REFUND);
        mapBizAction.put(OrderOperateEnum.ITEM_REVOKE_REFUND.getCode(), KdsBizAction.FULFILL_ITEM_REVOKE_REFUND);
        mapBizAction.put(OrderOperateEnum.ITEM_DIVIDE.getCode(), KdsBizAction.FULFILL_ITEM_DIVIDE);
        mapBizAction.put(OrderOperateEnum.ITEM_MOVE.getCode(), KdsBizAction.FULFILL_ITEM_MOVE);
        mapBizAction.put(OrderOperateEnum.ITEM_MODIFY.getCode(), KdsBizAction.FULFILL_ITEM_MODIFY);
        mapBizAction.put(OrderOperateEnum.ITEM_STROKE.getCode(), KdsBizAction.FULFILL_ITEM_STROKE);
        mapBizAction.put(OrderOperateEnum.JOIN_ORDER_MERGE.getCode(), KdsBizAction.FULFILL_JOIN_ORDER_MERGE);
        mapBizAction.put(OrderOperateEnum.KDS_NOTIFY.getCode(), KdsBizAction.FULFILL_NOTIFY_KITCHEN);
        mapBizAction.put(OrderOperateEnum.CANCEL_FINISH_DISH.getCode(), KdsBizAction.POS_CANCEL_STROKE_ITEM);
    }

    @Override
    public CommonBizResult<Boolean> orderOperate(OrderOperateRequest request) {
        // HashMap.get returns null for a type with no entry, including a null type, so execute
        // then receives a null action.
        return execute(request, KdsBizType.KDS_FULFILL, mapBizAction.get(request.getType()));
    }
}
