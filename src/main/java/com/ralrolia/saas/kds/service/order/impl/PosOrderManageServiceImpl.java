/*
 * Links KDS order data to the POS cart service to change an order item's quantity, and stores
 * weight changes as operate records. modifyOrderItemNum packs one item's id and quantity into a
 * single-item group and wraps it in a batch request. That request carries base fields from the
 * ItemWeighModel and the order's business format, and goes to the supplied CartBatchOperateFacade.
 * The request and response are logged, and the result is checked against a small error-message
 * table. insertItemWeightRecord stores the old and new quantity as JSON in an operate record.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.kds.util.KposCommonBizResultUtils;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PosOrderManageServiceImpl implements PosOrderManageService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Maps a cart-service error code to a message handed to the result check; its one entry covers
     * a missing permission and asks the user to grant this account the dish-weight permission in
     * the merchant back office.
     */
    private static final Map<String, String> ERROR_MSG_MAP = new HashMap<>();

    static {
        ERROR_MSG_MAP.put("ERR_AUTH_NO_PERMISSION", "请于商家后台授予本账号修改菜品重量权限");
    }

    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private OrderService orderService;

    /**
     * The quantity sent is whatever orderItemModel.getItemNum() holds at call time, so the caller
     * sets the new quantity on the model before calling; the facade is supplied by the caller, not
     * injected.
     */
    @Override
    public CommonBizResult<CartCompleteInfo> modifyOrderItemNum(OrderModel orderModel, OrderItemModel orderItemModel, CartBatchOperateFacade cartBatchOperateFacade, ItemWeighModel itemWeighModel) {
        ModifyOrderItemNumRequest.ModifyOrderItemNumDTO itemNumDTO = new ModifyOrderItemNumRequest.ModifyOrderItemNumDTO();
        itemNumDTO.setOrderItemId(orderItemModel.getOrderItemId());
        itemNumDTO.setItemNum(orderItemModel.getItemNum());
        ModifyOrderItemNumRequest.ModifyOrderItemNumGroup group = new ModifyOrderItemNumRequest.ModifyOrderItemNumGroup();
        group.setItemList(Collections.singletonList(itemNumDTO));
        group.setOrderId(orderItemModel.getOrderId());
        //组装请求参数
        BatchModifyOrderItemNumRequest numRequest = new BatchModifyOrderItemNumRequest();
        BaseRequestUtil.buildKposByKdsBaseRequest(numRequest, itemWeighModel);
        // A missing or unrecognised business format on the order is sent as the dinner format; see
        // queryBusinessFormatCode.
        numRequest.setBusinessFormat(queryBusinessFormatCode(orderModel));
        numRequest.setGroupList(Collections.singletonList(group));
        numRequest.setOrderId(orderItemModel.getOrderId());
        LoggerAsynUtil.info(LOGGER, "调用购物车修改数量request：{0}", JsonUtil.toJSONString(numRequest));
        CommonBizResult<CartCompleteInfo> result = cartBatchOperateFacade.batchModifyOrderItemNum(numRequest);
        LoggerAsynUtil.info(LOGGER, "调用购物车修改数量response：{0}", JsonUtil.toJSONString(result));
        // The result reaches the caller only after this check, which is given the error-message
        // table.
        KposCommonBizResultUtils.check(result, ERROR_MSG_MAP);
        return result;
    }

    /**
     * The operator written to the record comes from the current RPC context, not from the userInfo
     * argument, and true is returned once insert returns.
     */
    @Override
    public boolean insertItemWeightRecord(OrderItemModel orderItemModel, Long stationId, UserInfo userInfo, BigDecimal oldNum, BigDecimal newNum) {
        ModifyItemWeightRecordModel recordModel = new ModifyItemWeightRecordModel();
        recordModel.setOrderItemModel(orderItemModel);
        recordModel.setOldNum(oldNum);
        recordModel.setNewNum(newNum);
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(stationId, OperateTypeEnum.MODIFY_ITEM_WEIGHT, RpcContextManager.getRpcContext().getUserInfo(), JsonUtil.toJSONString(recordModel));
        operateRecordService.insert(operateRecordModel);
        return true;
    }

    /**
     * Example: a stored format that toEnum cannot resolve logs a warning with the whole order as
     * JSON and yields DINNER's code, while a valid format yields its own code.
     */
    private String queryBusinessFormatCode(OrderModel orderModel) {
        BusinessFormatEnum businessFormatEnum = BusinessFormatEnum.toEnum(orderModel.getBusinessFormat());
        if (businessFormatEnum == null) {
            LoggerAsynUtil.warn(LOGGER, "[queryBusinessFormatCode]履约单业态字段为空或不合法, orderModel={0}", JsonUtil.toJSONString(orderModel));
        }
        return businessFormatEnum != null ? businessFormatEnum.getCode() : BusinessFormatEnum.DINNER.getCode();
    }
}
