/*
 * Declares the mappings that turn order, order item, task flow and task flow detail models into
 * their ops DTOs, and stall allocation strategy, station capacity and worker capacity cache models
 * into their DTOs. Properties with matching names are copied. Only the worker capacity mapping has
 * an explicit rule, turning the work status into its code. Callers use the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.ops;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {WorkStatusEnum.class})
public interface OpsConvert {


    // Mappers.getMapper returns the implementation of this interface, which is held here as the
    // single instance.
    OpsConvert INSTANCE = Mappers.getMapper(OpsConvert.class);

    OpsOrderDTO convertOpsOrderDTO(OrderModel orderModel);

    OpsOrderItemDTO convertOpsOrderItemDTO(OrderItemModel orderItemModel);

    OpsTaskFlowDTO convertOpsTaskFlowDTO(TaskFlowModel taskFlowModel);

    OpsTaskFlowDetailDTO convertOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel);

    StallAllocationStrategyDTO covertStallAllocationStrategyDTO(StallAllocationStrategyModel stallAllocationStrategyModel);

    StationFulfillCapacityDTO covertStationFulfillCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel);

    // The work status is stored in the DTO as the result of getCode(). The model must have a
    // non-null work status, since the expression calls getCode() on it directly and a null would
    // throw NullPointerException.
    @Mapping(target = "workStatus", expression = "java(workerFulfillCapacityModel.getWorkStatus().getCode())")
    WorkerFulfillCapacityDTO covertWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel workerFulfillCapacityModel);


}
