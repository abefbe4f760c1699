/*
 * Declares conversions for whole orders. It maps OrderDO and OrderModel in both directions, with
 * plain and Sync model-to-DO variants. It turns OrderModel into the fulfil client's
 * FulfillOrderDTO and into batch DTOs, and turns task-order items into batch and new-style order
 * DTOs. It also builds table monitoring views from table items, areas and tables. An OrderModel
 * copy sits alongside these.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;
import java.util.Map;

/**
 * Order Transform
 *
 **/
public interface OrderTransform {

    OrderModel transOrderDoToModel(OrderDO orderDO);

    List<OrderModel> transOrderDosToModels(List<OrderDO> orderDOs);

    OrderDO transOrderModelToDo(OrderModel orderModel);

    /**
     * Shares its types with transOrderModelToDo, so only the name separates them; the list pair
     * below mirrors this split.
     */
    OrderDO transSyncOrderModelToDo(OrderModel orderModel);

    List<OrderDO> transOrderModelsToDos(List<OrderModel> orderModels);

    List<OrderDO> transSyncOrderModelsToDos(List<OrderModel> orderModels);

    FulfillOrderDTO toFulfillOrderDTO(OrderModel orderModel);

    List<FulfillOrderDTO> toFulfillOrderDTOs(List<OrderModel> orderModels);

    List<FulfillOrderBatchDTO> transOrderFulfillItemDtos(List<OrderModel> orderModels);

    /**
     * Returns the same FulfillOrderBatchDTO type as transOrderBatchDTO, but this one starts from a
     * whole OrderModel and that one from a single TaskOrderItemModel.
     */
    FulfillOrderBatchDTO transOrderFulfillItemDto(OrderModel orderModel);

    FulfillOrderBatchDTO transOrderBatchDTO(TaskOrderItemModel taskOrderItemModel);

    /**
     * copy 对象
     *
     * @param orderModel
     * @return
     */
    OrderModel copy(OrderModel orderModel);

    /**
     * Like transOrderBatchDTO this takes a TaskOrderItemModel. It returns FulfillOrderNewDTO, and
     * the next method returns FulfillOrderBatchNewDTO; both are classes separate from
     * FulfillOrderBatchDTO.
     */
    FulfillOrderNewDTO convertOrderDto(TaskOrderItemModel taskOrderItemModel);

    FulfillOrderBatchNewDTO convertOrderBatchDto(TaskOrderItemModel taskOrderItemModel);

    /**
     * Receives table areas already keyed by String and a plain list of tables, and returns a
     * String-keyed map of FulfillTableModel. It takes no task items, only area and table data.
     */
    Map<String, FulfillTableModel> buildEmptyFulfillTableModels(Map<String, TableAreaModel> tableAreaModelMap,
                                                                List<TableModel> tableModels);

    /**
     * Combines one table item with its area and table models into a single FulfillTableModel.
     */
    FulfillTableModel toFulfillTableModel(TaskTableItemModel taskTableItemModel, TableAreaModel tableAreaModel, TableModel tableModel);

    /**
     * Builds the per-order KdsFulfillOrderModel from the same TaskTableItemModel type used for
     * table models; the DTO methods below then map these models outward.
     */
    KdsFulfillOrderModel toKdsFulfilOrderModel(TaskTableItemModel taskTableItemModel);

    List<FulfillTableDTO> toFulfillTableDTOs(List<FulfillTableModel> fulfillTableModels);

    FulfillTableDTO toFulfillTableDTO(FulfillTableModel fulfillTableModel);

    List<KdsFulfillOrderDTO> toKdsFulfillOrderDTOs(List<KdsFulfillOrderModel> kdsFulfillOrderModel);

    KdsFulfillOrderDTO toKdsFulfillOrderDTO(KdsFulfillOrderModel kdsFulfillOrderModel);
}
