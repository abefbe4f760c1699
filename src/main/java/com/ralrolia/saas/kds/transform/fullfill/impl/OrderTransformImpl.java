/*
 * Converts kitchen order data between stored records, domain models and outbound DTOs for the
 * order fulfilment and table monitor views. Most single-object conversions go through the
 * OrderCovert converter, and this class adds defaults, timestamps and status codes on top. Each
 * list method loops over its single-item counterpart and returns an empty list for null or empty
 * input. The task-row builders create order and batch DTOs that start with empty item lists, a new
 * statistics object and a NORMAL warn level. The table methods build table models and render them
 * to DTOs, passing statistics and fulfil items to the injected StatisticsTransform and
 * OrderItemTransform.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.OrderCovert;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.fullfill.StatisticsTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderTransformImpl implements OrderTransform {

    /**
     * Used only by toFulfillTableDTO to render a table's fulfil items.
     */
    @Autowired
    private OrderItemTransform orderItemTransform;
    /**
     * Used only by toFulfillTableDTO to render a table's statistics.
     */
    @Autowired
    private StatisticsTransform statisticsTransform;

    @Override
    public OrderModel transOrderDoToModel(OrderDO orderDO) {
        OrderModel orderModel = OrderCovert.INSTANCE.covertOrderDoToModel(orderDO);
        return orderModel;
    }

    /**
     * The output keeps the input order and has one element per input order record.
     */
    @Override
    public List<OrderModel> transOrderDosToModels(List<OrderDO> orderDOs) {
        if (CollectionUtil.isEmpty(orderDOs)) {
            return ListUtil.list(false);
        }
        List<OrderModel> orderModels = new ArrayList<>(orderDOs.size());
        for (OrderDO orderDO : orderDOs) {
            orderModels.add(transOrderDoToModel(orderDO));
        }
        return orderModels;
    }

    /**
     * Prepares a model for a local write. Creation time, status flag and environment are filled
     * only when blank, so an existing record keeps them. Modified time, upload flag and version
     * are stamped on every call.
     */
    @Override
    public OrderDO transOrderModelToDo(OrderModel orderModel) {
        OrderDO orderDO = OrderCovert.INSTANCE.covertOrderModelToDo(orderModel);
        if (ObjectUtil.isNull(orderDO.getGmtCreate())) {
            orderDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(orderDO.getStatusFlag())) {
            orderDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        // The environment code comes from the local server context, so records written here carry
        // the running server's environment.
        if (StringUtil.isBlank(orderDO.getEnv())) {
            orderDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        orderDO.setGmtModified(new Date());
        // Marked as not uploaded, so any locally written change again counts as pending upload.
        orderDO.setUploadFlag(YesOrNoEnum.N.getCode());
        // The version is the current epoch milliseconds, so a later write normally carries a
        // larger version. Two writes in the same millisecond get equal versions.
        orderDO.setOrderVersion(System.currentTimeMillis());
        return orderDO;
    }

    /**
     * Unlike transOrderModelToDo, no defaults or stamps are applied here. Synced records keep
     * their incoming creation time, upload flag and version exactly as converted.
     */
    @Override
    public OrderDO transSyncOrderModelToDo(OrderModel orderModel) {
        return OrderCovert.INSTANCE.covertOrderModelToDo(orderModel);
    }

    /**
     * Each element passes through transOrderModelToDo, so every record gets its own fresh modified
     * time and version.
     */
    @Override
    public List<OrderDO> transOrderModelsToDos(List<OrderModel> orderModel) {
        if (CollectionUtil.isEmpty(orderModel)) {
            return ListUtil.list(false);
        }
        List<OrderDO> orderDos = new ArrayList<>(orderModel.size());
        for (OrderModel model : orderModel) {
            orderDos.add(transOrderModelToDo(model));
        }
        return orderDos;
    }

    @Override
    public List<OrderDO> transSyncOrderModelsToDos(List<OrderModel> orderModel) {
        if (CollectionUtil.isEmpty(orderModel)) {
            return ListUtil.list(false);
        }
        List<OrderDO> orderDos = new ArrayList<>(orderModel.size());
        for (OrderModel model : orderModel) {
            orderDos.add(transSyncOrderModelToDo(model));
        }
        return orderDos;
    }

    /**
     * The converter builds the DTO, but the fulfil status is then overwritten with the code that
     * FulfillStatusHelper maps from the model's status. Any status the converter copied is
     * therefore replaced.
     */
    @Override
    public FulfillOrderDTO toFulfillOrderDTO(OrderModel orderModel) {
        FulfillOrderDTO fulfillOrderDTO = OrderCovert.INSTANCE.covertFulfillOrderDTO(orderModel);
        fulfillOrderDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(orderModel.getFulfillStatus()).getCode());
        return fulfillOrderDTO;
    }

    @Override
    public List<FulfillOrderDTO> toFulfillOrderDTOs(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        List<FulfillOrderDTO> fulfillOrderDTOS = ListUtil.list(false);
        for (OrderModel orderModel : orderModels) {
            fulfillOrderDTOS.add(toFulfillOrderDTO(orderModel));
        }
        return fulfillOrderDTOS;
    }

    /**
     * Produces one batch DTO per model in input order. A null element yields an empty DTO rather
     * than null.
     */
    @Override
    public List<FulfillOrderBatchDTO> transOrderFulfillItemDtos(List<OrderModel> orderModels) {
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.empty();
        }
        List<FulfillOrderBatchDTO> fulfillOrderBatchDTOS = ListUtil.list(false);
        for (OrderModel orderModel : orderModels) {
            fulfillOrderBatchDTOS.add(transOrderFulfillItemDto(orderModel));
        }
        return fulfillOrderBatchDTOS;
    }

    /**
     * Builds an order-level batch DTO with no batch numbers, warn level or items set. A null model
     * gives an empty DTO so callers can skip null checks.
     */
    @Override
    public FulfillOrderBatchDTO transOrderFulfillItemDto(OrderModel orderModel) {
        if (ObjectUtil.isNull(orderModel)) {
            return new FulfillOrderBatchDTO();
        }
        FulfillOrderBatchDTO fulfillOrderBatchDTO = new FulfillOrderBatchDTO();
        fulfillOrderBatchDTO.setKitchenOrderId(orderModel.getId());
        fulfillOrderBatchDTO.setOrderId(orderModel.getOrderId());
        fulfillOrderBatchDTO.setOrderNo(orderModel.getOrderNo());
        fulfillOrderBatchDTO.setFulfillCode(orderModel.getFulfillCode());
        // Creation time is dereferenced without a check, so orders passed here must have gmtCreate
        // set. Serving time is sent as epoch milliseconds.
        fulfillOrderBatchDTO.setServingTime(orderModel.getGmtCreate().getTime());
        // The finish time is set only for orders whose fulfilment has ended; otherwise the field
        // keeps the DTO's default.
        if (ObjectUtil.isNotNull(orderModel.getFulfillEndTime())) {
            fulfillOrderBatchDTO.setFulfillFinishTime(orderModel.getFulfillEndTime().getTime());
        }
        return fulfillOrderBatchDTO;
    }

    /**
     * Builds the header of one order batch from a task row. Items and statistics start empty and
     * the warn level starts at NORMAL.
     */
    @Override
    public FulfillOrderBatchDTO transOrderBatchDTO(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderBatchDTO fulfillOrderBatchDTO = new FulfillOrderBatchDTO();
        fulfillOrderBatchDTO.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        fulfillOrderBatchDTO.setOrderId(taskOrderItemModel.getOrderId());
        fulfillOrderBatchDTO.setOrderNo(taskOrderItemModel.getOrderNo());
        fulfillOrderBatchDTO.setBatchNo(taskOrderItemModel.getBatchNo());
        fulfillOrderBatchDTO.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        fulfillOrderBatchDTO.setFulfillCode(taskOrderItemModel.getFulfillCode());
        fulfillOrderBatchDTO.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        fulfillOrderBatchDTO.setPackFlag(taskOrderItemModel.getOrderPackFlag());
        // The displayed remark combines the order remark and the batch note through
        // StringFormatHelper.
        fulfillOrderBatchDTO.setRemark(StringFormatHelper.formatRemark(taskOrderItemModel.getOrderRemark(), taskOrderItemModel.getBatchNote()));
        // Serving time is the item creation time in epoch milliseconds, and it must be non-null.
        fulfillOrderBatchDTO.setServingTime(taskOrderItemModel.getItemCreateTime().getTime());
        fulfillOrderBatchDTO.setFulfillItems(new LinkedList<>());
        fulfillOrderBatchDTO.setStatisticsCount(new StatisticsCountDTO());
        fulfillOrderBatchDTO.setDinersNum(taskOrderItemModel.getDinersNum());
        fulfillOrderBatchDTO.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        fulfillOrderBatchDTO.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());
        return fulfillOrderBatchDTO;
    }

    @Override
    public OrderModel copy(OrderModel orderModel) {
        OrderModel copyOrder = OrderCovert.INSTANCE.copy(orderModel);
        return copyOrder;
    }

    /**
     * Builds the order-level DTO from a task row. Its batch list starts empty and its statistics
     * start new, with a NORMAL warn level.
     */
    @Override
    public FulfillOrderNewDTO convertOrderDto(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderNewDTO fulfillOrderNewDTO = new FulfillOrderNewDTO();
        fulfillOrderNewDTO.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        fulfillOrderNewDTO.setOrderId(taskOrderItemModel.getOrderId());
        // Open time is optional; when absent, the DTO's open time stays unset instead of failing.
        if (taskOrderItemModel.getOpenTime() != null) {
            fulfillOrderNewDTO.setOpenTime(taskOrderItemModel.getOpenTime().getTime());
        }
        fulfillOrderNewDTO.setFulfillCode(taskOrderItemModel.getFulfillCode());
        fulfillOrderNewDTO.setOrderRemark(taskOrderItemModel.getOrderRemark());
        fulfillOrderNewDTO.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        fulfillOrderNewDTO.setStatisticsCount(new StatisticsCountDTO());
        fulfillOrderNewDTO.setOrderBatches(new LinkedList<>());
        fulfillOrderNewDTO.setDinersNum(taskOrderItemModel.getDinersNum());
        fulfillOrderNewDTO.setOrderItemNum(taskOrderItemModel.getOrderItemNum());
        fulfillOrderNewDTO.setOrderFinishItemNum(taskOrderItemModel.getOrderFinishItemNum());
        return fulfillOrderNewDTO;
    }

    /**
     * Builds one batch of the newer order DTO shape from a task row. Its item list starts empty
     * and its warn level is NORMAL.
     */
    @Override
    public FulfillOrderBatchNewDTO convertOrderBatchDto(TaskOrderItemModel taskOrderItemModel) {
        FulfillOrderBatchNewDTO fulfillOrderBatchNewDTO = new FulfillOrderBatchNewDTO();
        fulfillOrderBatchNewDTO.setBatchNo(taskOrderItemModel.getBatchNo());
        fulfillOrderBatchNewDTO.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        fulfillOrderBatchNewDTO.setBatchNote(taskOrderItemModel.getBatchNote());
        fulfillOrderBatchNewDTO.setWarnLevel(WarnLevelEnum.NORMAL.getCode());
        fulfillOrderBatchNewDTO.setOrderItems(new LinkedList<>());
        fulfillOrderBatchNewDTO.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        fulfillOrderBatchNewDTO.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());
        // The batch order time is taken from the item creation time of the task row, so that time
        // must be present.
        fulfillOrderBatchNewDTO.setBatchOrderTime(taskOrderItemModel.getItemCreateTime().getTime());
        fulfillOrderBatchNewDTO.setOrderItemStatus(taskOrderItemModel.getOrderItemStatus());
        return fulfillOrderBatchNewDTO;
    }

    /**
     * Returns a map from table id to a table model with only area and table fields set, one entry
     * per table. If two tables share an id, the later one replaces the earlier. The area map must
     * be non-null whenever tables are given.
     */
    @Override
    public Map<String, FulfillTableModel> buildEmptyFulfillTableModels(Map<String, TableAreaModel> mapTableArea,
                                                                       List<TableModel> tableModels) {
        if (CollectionUtil.isEmpty(tableModels)) {
            return MapUtil.newHashMap();
        }
        Map<String, FulfillTableModel> mapFulfillTable = MapUtil.newHashMap();
        for (TableModel tableModel : tableModels) {
            // Areas are looked up by the table's shop area id. A table whose area is not in the
            // map still gets an entry, with its area fields left unset.
            TableAreaModel tableAreaModel = mapTableArea.get(tableModel.getShopAreaId());
            FulfillTableModel fulfillTableModel = toEmptyFulfillTableDTO(tableAreaModel, tableModel);
            mapFulfillTable.put(fulfillTableModel.getTableId(), fulfillTableModel);
        }
        return mapFulfillTable;
    }

    /**
     * Copies only identity, name and sort fields; the order list, statistics and items are left
     * unset.
     */
    private FulfillTableModel toEmptyFulfillTableDTO(TableAreaModel tableAreaModel,
                                                     TableModel tableModel) {
        FulfillTableModel fulfillTableModel = new FulfillTableModel();
        if (ObjectUtil.isNotNull(tableAreaModel)) {
            fulfillTableModel.setAreaId(tableAreaModel.getId());
            fulfillTableModel.setAreaName(tableAreaModel.getAreaName());
            fulfillTableModel.setAreaSort(tableAreaModel.getSort());
        }
        fulfillTableModel.setTableId(tableModel.getId());
        fulfillTableModel.setTableName(tableModel.getTableName());
        fulfillTableModel.setTableSort(tableModel.getSort());
        return fulfillTableModel;
    }

    /**
     * Area id, area name and table id come from the task row; the area and table models supply
     * only the sort values. Either model may be null, which leaves that sort unset.
     */
    @Override
    public FulfillTableModel toFulfillTableModel(TaskTableItemModel taskTableItemModel,
                                                 TableAreaModel tableAreaModel,
                                                 TableModel tableModel) {
        FulfillTableModel fulfillTableModel = new FulfillTableModel();
        fulfillTableModel.setAreaId(taskTableItemModel.getAreaId());
        fulfillTableModel.setAreaName(taskTableItemModel.getAreaName());
        if (ObjectUtil.isNotNull(tableAreaModel)) {
            fulfillTableModel.setAreaSort(tableAreaModel.getSort());
        }
        fulfillTableModel.setTableId(taskTableItemModel.getTableId());
        // The table name shown is the task row's fulfil code, not the table model's name.
        fulfillTableModel.setTableName(taskTableItemModel.getFulfillCode());
        if (ObjectUtil.isNotNull(tableModel)) {
            fulfillTableModel.setTableSort(tableModel.getSort());
        }
        return fulfillTableModel;
    }

    /**
     * Copies only the order id, fulfil code and diner count from the task row.
     */
    @Override
    public KdsFulfillOrderModel toKdsFulfilOrderModel(TaskTableItemModel taskTableItemModel) {
        KdsFulfillOrderModel fulfillOrderModel=new KdsFulfillOrderModel();
        fulfillOrderModel.setOrderId(taskTableItemModel.getOrderId());
        fulfillOrderModel.setFulfillCode(taskTableItemModel.getFulfillCode());
        fulfillOrderModel.setDinnerNum(taskTableItemModel.getDinnesNum());
        return fulfillOrderModel;
    }

    /**
     * Sort values are reassigned from 1 in list order, replacing any earlier ordering. For
     * example, three models in the order A, B, C get sorts 1, 2 and 3.
     */
    @Override
    public List<FulfillTableDTO> toFulfillTableDTOs(List<FulfillTableModel> fulfillTableModels) {
        if (CollectionUtil.isEmpty(fulfillTableModels)) {
            return ListUtil.empty();
        }
        AtomicLong sortIndex = new AtomicLong(1l);
        List<FulfillTableDTO> fulfillTableDTOS = ListUtil.list(false);
        for (FulfillTableModel fulfillTableModel : fulfillTableModels) {
            FulfillTableDTO fulfillTableDTO = toFulfillTableDTO(fulfillTableModel);
            fulfillTableDTO.setSort(sortIndex.getAndIncrement());
            fulfillTableDTOS.add(fulfillTableDTO);
        }
        return fulfillTableDTOS;
    }

    @Override
    public FulfillTableDTO toFulfillTableDTO(FulfillTableModel fulfillTableModel) {
        FulfillTableDTO fulfillTableDTO = new FulfillTableDTO();
        fulfillTableDTO.setAreaId(fulfillTableModel.getAreaId());
        fulfillTableDTO.setTableId(fulfillTableModel.getTableId());
        fulfillTableDTO.setAreaName(fulfillTableModel.getAreaName());
        fulfillTableDTO.setTableName(fulfillTableModel.getTableName());
        fulfillTableDTO.setOpenTableTime(fulfillTableModel.getOpenTableTime());
        // The dish status code is sent only when a status is set; otherwise the DTO field stays
        // unset.
        if (ObjectUtil.isNotNull(fulfillTableModel.getTableDishHighStatus())) {
            fulfillTableDTO.setTableDishHighStatus(fulfillTableModel.getTableDishHighStatus().getCode());
        }
        // Nested orders, statistics and fulfil items are rendered by their own transforms and
        // attached to this table DTO.
        fulfillTableDTO.setOrderList(toKdsFulfillOrderDTOs(fulfillTableModel.getOrderList()));
        fulfillTableDTO.setStatistics(statisticsTransform.toStatisticsCountDTO(fulfillTableModel.getStatistics()));
        fulfillTableDTO.setFulfillItems(orderItemTransform.toFulfillItemDTOList(fulfillTableModel.getFulfillItems()));
        return fulfillTableDTO;
    }

    /**
     * Returns one DTO per order model in the same order, or an empty list when there are none.
     */
    @Override
    public List<KdsFulfillOrderDTO> toKdsFulfillOrderDTOs(List<KdsFulfillOrderModel> fulfillOrderModels) {
        if (CollectionUtil.isEmpty(fulfillOrderModels)) {
            return ListUtil.empty();
        }
        List<KdsFulfillOrderDTO> fulfillOrderDTOs=ListUtil.list(false);
        for (KdsFulfillOrderModel fulfillOrderModel:fulfillOrderModels) {
            fulfillOrderDTOs.add(toKdsFulfillOrderDTO(fulfillOrderModel));
        }
        return fulfillOrderDTOs;
    }

    @Override
    public KdsFulfillOrderDTO toKdsFulfillOrderDTO(KdsFulfillOrderModel fulfillOrderModel) {
        KdsFulfillOrderDTO fulfillOrderDTO=OrderCovert.INSTANCE.covertKdsFulfillOrderDTO(fulfillOrderModel);
        return fulfillOrderDTO;
    }


}
