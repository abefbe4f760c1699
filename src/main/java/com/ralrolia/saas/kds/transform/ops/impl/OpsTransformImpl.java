/*
 * Turns kitchen order, task flow and stall capacity models into ops DTOs, using the static
 * OpsConvert.INSTANCE mapper for each single object and its own loops for lists. Order and order
 * item DTOs come back with their child lists reset, so no nesting is built for them here. The
 * stall strategy is converted in depth: its station capacities are attached, and inside each
 * station the worker capacities taken from a map are attached too. It is a stateless Spring
 * component, so every call works only on its arguments.
 */
package com.ralrolia.saas.kds.transform.ops.impl;

import com.ralrolia.saas.kds.covert.ops.OpsConvert;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @Title OpsTransformImpl
 * @Description ops转换
 */
@Component
public class OpsTransformImpl implements OpsTransform {

    @Override
    public OpsOrderDTO toOpsOrderDTO(OrderModel orderModel) {
        // A null order returns null before the mapper is reached.
        if (ObjectUtil.isNull(orderModel)) {
            return null;
        }
        OpsOrderDTO opsOrderDTO = OpsConvert.INSTANCE.convertOpsOrderDTO(orderModel);
        // Replaces whatever item list the mapper set with a new list from ListUtil.list(false), so
        // items the mapper may have copied are discarded; item DTOs come from a separate
        // toOpsOrderItemDTOList call.
        opsOrderDTO.setOrderItemList(ListUtil.list(false));
        return opsOrderDTO;
    }

    @Override
    public OpsOrderItemDTO toOpsOrderItemDTO(OrderItemModel orderItemModel) {
        OpsOrderItemDTO opsOrderItemDTO = OpsConvert.INSTANCE.convertOpsOrderItemDTO(orderItemModel);
        // Resets the task flow list the same way as the order's item list, leaving task flows to a
        // separate toOpsTaskFlowDTOList call.
        opsOrderItemDTO.setTaskFlowList(ListUtil.list(false));
        return opsOrderItemDTO;
    }

    @Override
    public List<OpsOrderItemDTO> toOpsOrderItemDTOList(List<OrderItemModel> orderItemModels) {
        // Empty input, as judged by CollectionUtil.isEmpty, returns ListUtil.empty() instead of a
        // list built here; otherwise each model maps to one DTO in input order, so three models
        // give a three-element list.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<OpsOrderItemDTO> opsOrderItemDTOList = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            opsOrderItemDTOList.add(toOpsOrderItemDTO(orderItemModel));
        }
        return opsOrderItemDTOList;
    }

    @Override
    public OpsTaskFlowDTO toOpsTaskFlowDTO(TaskFlowModel taskFlowModel) {
        // Plain pass-through to the mapper; unlike orders and items, no child list is reset.
        OpsTaskFlowDTO opsTaskFlowDTO = OpsConvert.INSTANCE.convertOpsTaskFlowDTO(taskFlowModel);
        return opsTaskFlowDTO;
    }

    @Override
    public List<OpsTaskFlowDTO> toOpsTaskFlowDTOList(List<TaskFlowModel> taskFlowModels) {
        // Same pattern as the item list: empty input gives ListUtil.empty(), otherwise one DTO per
        // model with order kept.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        List<OpsTaskFlowDTO> opsTaskFlowDTOList = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            opsTaskFlowDTOList.add(toOpsTaskFlowDTO(taskFlowModel));
        }
        return opsTaskFlowDTOList;
    }

    @Override
    public OpsTaskFlowDetailDTO toOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel) {
        OpsTaskFlowDetailDTO opsTaskFlowDetailDTO = OpsConvert.INSTANCE.convertOpsTaskFlowDetailDTO(taskFlowDetailModel);
        return opsTaskFlowDetailDTO;
    }

    @Override
    public List<OpsTaskFlowDetailDTO> toOpsTaskFlowDetailDTOList(List<TaskFlowDetailModel> taskFlowDetailModels) {
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return ListUtil.empty();
        }
        List<OpsTaskFlowDetailDTO> opsTaskFlowDetailDTOList = ListUtil.list(false);
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            opsTaskFlowDetailDTOList.add(toOpsTaskFlowDetailDTO(taskFlowDetailModel));
        }
        return opsTaskFlowDetailDTOList;
    }

    @Override
    public StallAllocationStrategyDTO toStallAllocationStrategyDTO(StallAllocationStrategyModel stallStrategyModel, List<StationFulfillCapacityModel> stationCapacityModels) {
        StallAllocationStrategyDTO stallAllocationStrategyDTO = OpsConvert.INSTANCE.covertStallAllocationStrategyDTO(stallStrategyModel);
        // The station capacity field is overwritten with DTOs built from the separate
        // stationCapacityModels argument, so whatever the mapper set there from the strategy model
        // is replaced.
        stallAllocationStrategyDTO.setStationFulfillCapacities(toStationFulfillCapacityDTOS(stationCapacityModels));
        return stallAllocationStrategyDTO;
    }

    private List<StationFulfillCapacityDTO> toStationFulfillCapacityDTOS(List<StationFulfillCapacityModel> stationCapacityModels) {
        // A strategy with no station capacities gets ListUtil.empty() as its station list rather
        // than null.
        if (CollectionUtil.isEmpty(stationCapacityModels)) {
            return ListUtil.empty();
        }
        List<StationFulfillCapacityDTO> stationFulfillCapacityDTOS = ListUtil.list(false);
        for (StationFulfillCapacityModel stationCapacityModel : stationCapacityModels) {
            stationFulfillCapacityDTOS.add(toStationFulfillCapacityDTO(stationCapacityModel));
        }
        return stationFulfillCapacityDTOS;
    }

    private StationFulfillCapacityDTO toStationFulfillCapacityDTO(StationFulfillCapacityModel stationCapacityModel) {
        StationFulfillCapacityDTO stationFulfillCapacityDTO = OpsConvert.INSTANCE.covertStationFulfillCapacityDTO(stationCapacityModel);
        // Worker capacities are read from the values of the station's worker map and copied into a
        // list, so their order follows the map's iteration order; a map holding two workers gives
        // two worker DTOs.
        stationFulfillCapacityDTO.setWorkerFulfillCapacities(toWorkerFulfillCapacityDTOS(ListUtil.toList(stationCapacityModel.getMapWorkerFulfillCapacityModel().values())));
        return stationFulfillCapacityDTO;
    }

    /**
     * Shares its name with the single-model overload below; this list form returns
     * ListUtil.empty() when there are no workers and otherwise calls the single form once per
     * model.
     */
    private List<WorkerFulfillCapacityDTO> toWorkerFulfillCapacityDTOS(List<WorkerFulfillCapacityModel> workerFulfillCapacityModels) {
        if (CollectionUtil.isEmpty(workerFulfillCapacityModels)) {
            return ListUtil.empty();
        }
        List<WorkerFulfillCapacityDTO> workerFulfillCapacityDTOS = ListUtil.list(false);
        for (WorkerFulfillCapacityModel workerFulfillCapacityModel : workerFulfillCapacityModels) {
            workerFulfillCapacityDTOS.add(toWorkerFulfillCapacityDTOS(workerFulfillCapacityModel));
        }
        return workerFulfillCapacityDTOS;
    }

    private WorkerFulfillCapacityDTO toWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel workerFulfillCapacityModel) {
        // Direct mapper call with no extra fields set afterward.
        WorkerFulfillCapacityDTO workerFulfillCapacityDTO = OpsConvert.INSTANCE.covertWorkerFulfillCapacityDTOS(workerFulfillCapacityModel);
        return workerFulfillCapacityDTO;
    }
}
