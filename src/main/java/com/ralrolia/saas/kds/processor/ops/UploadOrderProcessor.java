/*
 * Uploads one order's fulfillment data to the cloud ops client. trans reads orderNo from the
 * request's JSON content and looks up orders by brand, shop and number. It picks one with
 * filterValidOrderModel and, if one is found, loads that order's items, task flows and flow
 * details into the model. doBusiness sends either an order-not-exist error or an order DTO that
 * nests items, their task flows and each flow's details. It logs a failed response and returns
 * true in both cases.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.ops.OpsUpLoadOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsOrderFulfillRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UploadOrderProcessor extends BaseOpsProcessor<OpsUpLoadOrderModel> {

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private OpsTransform opsTransform;


    @Override
    protected OpsUpLoadOrderModel trans(OpsActionRequest request, ParamContext paramContext) {
        // The request content is read as a JSON object, and only its orderNo key is used.
        JSONObject jsonObject = JsonUtil.parseObject(request.getContent());
        String orderNo = jsonObject.getString("orderNo");
        List<OrderModel> orderModels = orderService.queryOrderByOrderNo(request.getBrandId(), request.getShopId(), orderNo);
        OpsUpLoadOrderModel opsUpLoadOrderModel = new OpsUpLoadOrderModel();
        opsUpLoadOrderModel.setBrandId(request.getBrandId());
        opsUpLoadOrderModel.setShopId(request.getShopId());
        opsUpLoadOrderModel.setOrderNo(orderNo);
        OrderModel orderModel = filterValidOrderModel(orderModels);
        if (ObjectUtil.isNotNull(orderModel)) {
            opsUpLoadOrderModel.setOrderModel(orderModel);
            // Items and task flows are both fetched by the chosen order's id, so they belong to
            // that one order.
            List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByKitchenOrderId(orderModel.getId());
            opsUpLoadOrderModel.setOrderItemModels(orderItemModels);
            List<TaskFlowModel> taskFlowModels = taskFlowService.getTaskFlowsByKitchenOrderId(orderModel.getId());
            opsUpLoadOrderModel.setTaskFlowModels(taskFlowModels);
            // Details are fetched by the ids of the flows just loaded, limited to the request's
            // shop.
            List<TaskFlowDetailModel> taskFlowDetailModels = taskFlowDetailService.queryByFlowIds(request.getShopId(), taskFlowService.getTaskFlowIds(taskFlowModels));
            opsUpLoadOrderModel.setTaskFlowDetailModels(taskFlowDetailModels);
        }
        return opsUpLoadOrderModel;
    }

    @Override
    protected void afterTransValidate(OpsUpLoadOrderModel model, ParamContext paramContext) {
    }

    @Override
    protected Boolean doBusiness(OpsUpLoadOrderModel model, ParamContext paramContext) {
        KdsOpsClient kdsOpsClient = kdsCloudClientManager.getKdsOpsClients();
        UploadOpsOrderFulfillRequest request = buildUploadOpsOrderFulfillRequest(model);
        CommonBizResult<CommonBizDTO> response = kdsOpsClient.uploadOrderFulfillInfo(request);
        // A failed upload is only logged. Returning true below means the ops action reports
        // success even when the cloud rejected the data.
        if (BooleanUtil.isFalse(response.isSuccess())) {
            LoggerUtil.info(LOGGER, "ops上传订单数据失败：errorMsg:{0}", response.getErrorMsg());
        }
        return Boolean.TRUE;
    }

    private UploadOpsOrderFulfillRequest buildUploadOpsOrderFulfillRequest(OpsUpLoadOrderModel model) {
        UploadOpsOrderFulfillRequest request = new UploadOpsOrderFulfillRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setOrderNo(model.getOrderNo());
        // Success stays true even when the order is missing; the not-found case is carried by the
        // error code and message instead.
        request.setSuccess(Boolean.TRUE);
        // 在对应门店的表中查询不到对应的订单信息
        if (ObjectUtil.isNull(model.getOrderModel())) {
            request.setErrorCode(CommonErrorCode.ORDER_NOT_EXIST.getCode());
            request.setErrorMsg(CommonErrorCode.ORDER_NOT_EXIST.getMsg());
            return request;
        }
        request.setOrderInfoDTO(buildOpsOrderDTO(model));
        return request;
    }

    private OpsOrderDTO buildOpsOrderDTO(OpsUpLoadOrderModel model) {
        OpsOrderDTO opsOrderDTO = opsTransform.toOpsOrderDTO(model.getOrderModel());
        if (CollectionUtil.isNotEmpty(model.getOrderItemModels())) {
            // Flows are grouped by order item id and details by flow id once here, so the loop
            // below uses map lookups instead of rescanning the lists for each item.
            Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(model.getTaskFlowModels());
            Map<String, List<TaskFlowDetailModel>> mapTaskFlowDetails = taskFlowDetailService.getMapByFlowId(model.getTaskFlowDetailModels());
            for (OrderItemModel orderItemModel : model.getOrderItemModels()) {
                OpsOrderItemDTO opsOrderItemDTO = opsTransform.toOpsOrderItemDTO(orderItemModel);
                // An item with no flows in the map is still added, just with no flows appended
                // here.
                List<TaskFlowModel> taskFlowModels = mapTaskFlows.get(orderItemModel.getId());
                if (CollectionUtil.isNotEmpty(taskFlowModels)) {
                    for (TaskFlowModel taskFlowModel : taskFlowModels) {
                        List<TaskFlowDetailModel> taskFlowDetailModels = mapTaskFlowDetails.get(taskFlowModel.getId());
                        OpsTaskFlowDTO opsTaskFlowDTO = buildOpsTaskFlow(taskFlowModel, taskFlowDetailModels);
                        // This assumes the item DTO's flow list already exists, since the code
                        // appends to it directly.
                        opsOrderItemDTO.getTaskFlowList().add(opsTaskFlowDTO);
                    }
                }
                opsOrderDTO.getOrderItemList().add(opsOrderItemDTO);
            }
        }
        return opsOrderDTO;
    }

    private OpsTaskFlowDTO buildOpsTaskFlow(TaskFlowModel taskFlowModel, List<TaskFlowDetailModel> taskFlowDetailModels) {
        OpsTaskFlowDTO opsTaskFlowDTO = opsTransform.toOpsTaskFlowDTO(taskFlowModel);
        // The details may be null when a flow has none in the map; they are passed to the
        // transform as they are.
        opsTaskFlowDTO.setFlowDetailList(opsTransform.toOpsTaskFlowDetailDTOList(taskFlowDetailModels));
        return opsTaskFlowDTO;
    }

    /**
     * For an empty list the result is null, and a single order is returned even if it is a repay
     * order. With several orders, the first one not in REPAY status is returned in list order. For
     * example, [repay, other] yields the second order, and a list of only repay orders yields
     * null.
     */
    private OrderModel filterValidOrderModel(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return null;
        }
        // 如果订单信息只有一个，直接返回
        if (CollectionUtil.size(orderModels) == 1) {
            return orderModels.get(0);
        }
        // 排除还单的订单数据
        for (OrderModel orderModel : orderModels) {
            if (StringUtil.equals(orderModel.getOrderStatus(), OrderStatusEnum.REPAY.getCode())) {
                continue;
            }
            return orderModel;
        }
        return null;
    }

}
