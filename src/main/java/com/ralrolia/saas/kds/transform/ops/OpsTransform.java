/*
 * Declares conversions from kitchen order, order item, task flow and task flow detail models into
 * the ops DTO types, each in a single-object form and a list form. One further conversion combines
 * a stall allocation strategy with a separate list of station capacities into one DTO. The
 * interface holds no state, and no call order is needed between its methods.
 */
package com.ralrolia.saas.kds.transform.ops;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.List;

/**
 * @Title OpsTransform
 * @Description ops转换
 */
public interface OpsTransform {

    /**
     * model转dto
     * @param orderModel
     * @return
     */
    OpsOrderDTO toOpsOrderDTO(OrderModel orderModel);

    /**
     * model转dto
     * @param orderItemModel
     * @return
     */
    OpsOrderItemDTO toOpsOrderItemDTO(OrderItemModel orderItemModel);

    /**
     * model转dto
     * @param orderItemModels
     * @return
     */
    List<OpsOrderItemDTO> toOpsOrderItemDTOList(List<OrderItemModel> orderItemModels);

    /**
     * model转dto
     * @param taskFlowModel
     * @return
     */
    OpsTaskFlowDTO toOpsTaskFlowDTO(TaskFlowModel taskFlowModel);

    /**
     * model转dto
     * @param taskFlowModel
     * @return
     */
    List<OpsTaskFlowDTO> toOpsTaskFlowDTOList(List<TaskFlowModel> taskFlowModel);

    /**
     * model转dto
     * @param taskFlowDetailModel
     * @return
     */
    OpsTaskFlowDetailDTO toOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel);

    /**
     * model转dto
     * @param taskFlowDetailModels
     * @return
     */
    List<OpsTaskFlowDetailDTO> toOpsTaskFlowDetailDTOList(List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * Builds one strategy DTO from two inputs: the stall strategy model supplies the top-level
     * fields, and the station capacity models supply the nested station capacity list attached to
     * it.
     */
    StallAllocationStrategyDTO toStallAllocationStrategyDTO(StallAllocationStrategyModel stallStrategyModel, List<StationFulfillCapacityModel> stationCapacityModels);
}
