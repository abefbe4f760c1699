/*
 * Stores and reads kitchen order item rows in kds_order_item, and also serves joined reads for
 * refund printing, call speech and bar-code lookups. Writes turn OrderItemModel objects into
 * OrderItemDO rows through OrderItemTransform and pass them to OrderItemDAO. Reads take DOs from
 * the DAO and turn them back into models, except queryDOByKitchenOrderIdList and the order-id and
 * count lookups. Each method that takes a list of ids, codes or statuses builds SQL text itself,
 * putting every value between quotes through joinSqlLiterals. The DAO is created in init, so every
 * data method depends on that hook having run first.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OrderItemDAO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;

import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Container-managed bean: the two injected collaborators are fields, and the DAO is built from one
 * of them after injection, not injected itself.
 */
@Component
public class OrderItemRepositoryImpl implements OrderItemRepository {

    /**
     * Not injected; stays null until init assigns it, so calling any query or update before the
     * post-construct hook would fail on this field.
     */
    private OrderItemDAO orderItemDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Marked with two PostConstruct annotations so that either container running this bean calls
     * init once its injected fields are set.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The factory builds the DAO from its interface type; this has to happen after daoFactory
        // is injected, which is why it is done here and not in a field initializer.
        orderItemDAO = daoFactory.createDao(OrderItemDAO.class);
    }

    @Override
    public int insert(OrderItemModel orderItemModel) {
        OrderItemDO orderItemDO = orderItemTransform.transOrderModelToDo(orderItemModel);
        return orderItemDAO.insert(orderItemDO);
    }

    @Override
    public int batchInsert(List<OrderItemModel> orderItemModels) {
        // An empty or null list returns 0 before any conversion or DAO call is made.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return 0;
        }
        // Uses transSyncOrdersModelToDos, the same conversion syncBatchInsert uses, not the
        // per-model transOrderModelToDo that insert uses.
        List<OrderItemDO> orderItemDOS = orderItemTransform.transSyncOrdersModelToDos(orderItemModels);
        return orderItemDAO.batchInsert(orderItemDOS);
    }

    @Override
    public int syncBatchInsert(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return 0;
        }
        List<OrderItemDO> orderItemDos = orderItemTransform.transSyncOrdersModelToDos(orderItemModels);
        return orderItemDAO.batchInsert(orderItemDos);
    }

    @Override
    public int update(OrderItemModel orderItemModel) {
        OrderItemDO orderItemDO = orderItemTransform.transOrderModelToDo(orderItemModel);
        return orderItemDAO.update(orderItemDO);
    }

    @Override
    public int batchUpdate(List<OrderItemModel> orderItemModels) {
        // Converts first and checks afterwards, so the guard sees the transform's output rather
        // than the input list.
        List<OrderItemDO> orderItemDos = orderItemTransform.transOrdersModelToDos(orderItemModels);
        if (CollectionUtil.isEmpty(orderItemDos)) {
            return 0;
        }
        // One DAO update per row, run in list order.
        for (OrderItemDO orderItemDo : orderItemDos) {
            orderItemDAO.update(orderItemDo);
        }
        // Returns how many update calls were made, not the sum of the DAO's results, so rows that
        // matched nothing are still counted.
        return orderItemDos.size();
    }

    @Override
    public int updatePushFlag(String shopId, List<String> orderItemIds, YesOrNoEnum pushFlag) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return 0;
        }
        StringBuffer sql = new StringBuffer("update kds_order_item ");
        // The enum code is appended without escaping; only the id values pass through
        // joinSqlLiterals.
        sql.append("set push_flag = '").append(pushFlag.getCode()).append("' ");
        sql.append("where order_item_id in ('").append(joinSqlLiterals(orderItemIds)).append("') ");
        // The id list goes in twice, so the flag changes on the listed items and also on any row
        // whose divide_parent_id is one of them. For ids [a, b] the condition reads order_item_id
        // in ('a','b') or divide_parent_id in ('a','b').
        sql.append("or divide_parent_id in ('").append(joinSqlLiterals(orderItemIds)).append("')");
        return orderItemDAO.updateBySql(sql.toString());
    }

    @Override
    public OrderItemModel queryByOrderItemId(String orderItemId) {
        // The DAO may return several rows for one order_item_id; only the first row in the DAO's
        // order is converted, and an empty result gives null.
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectByOrderItemId(orderItemId);
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return null;
        }
        return orderItemTransform.transOrderDoToModel(orderItemDOS.get(0));
    }

    @Override
    public OrderItemModel queryById(String id) {
        // The DAO result goes straight to the transform with no null check here, so a missing id
        // is handled however transOrderDoToModel handles it.
        OrderItemDO orderItemDO = orderItemDAO.selectById(id);
        return orderItemTransform.transOrderDoToModel(orderItemDO);
    }

    @Override
    public List<OrderItemModel> queryByOrderItemIds(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        // The %s sits between quotes, and joinSqlLiterals supplies the inner ',' separators, so
        // the whole list becomes one IN list ordered oldest first.
        String sql = "select * from kds_order_item where order_item_id in ('%s') order by gmt_create asc";
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(orderItemIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByParentIds(List<String> parentIds) {
        if (CollectionUtil.isEmpty(parentIds)) {
            return ListUtil.empty();
        }
        // Same pattern as queryByOrderItemIds, but filtering on parent_id.
        String sql = "select * from kds_order_item where parent_id in ('%s') order by gmt_create asc";
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(parentIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByDivideParentIds(List<String> parentIds) {
        if (CollectionUtil.isEmpty(parentIds)) {
            return ListUtil.empty();
        }
        // Filters on divide_parent_id, the column updatePushFlag also matches, and sorts by
        // gmt_create.
        String sql = "select * from kds_order_item where divide_parent_id in ('%s') order by gmt_create asc";
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(parentIds)));
        if (CollectionUtil.isEmpty(orderItemDOS)) {
            return ListUtil.empty();
        }
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        // One query runs per sub-list that ListUtil.subList returns for a size of 100, which keeps
        // each IN list bounded.
        List<List<String>> idsList = ListUtil.subList(ids, 100);
        List<OrderItemDO> result = ListUtil.list(false);
        for (List<String> subIds : idsList) {
            // The ORDER BY works inside each sub-list's query only. Results are appended sub-list
            // by sub-list and never re-sorted, so a list split into several parts is not ordered
            // as a whole.
            String sql = "select * from kds_order_item where id in ('%s') order by serving_time,work_priority ASC";
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(subIds)));
            if (CollectionUtil.isNotEmpty(orderItemDOS)) {
                result.addAll(orderItemDOS);
            }
        }
        return orderItemTransform.transOrderDosToModels(result);
    }

    @Override
    public List<OrderItemModel> queryByBatchNos(List<String> batchNos) {
        if (CollectionUtil.isEmpty(batchNos)) {
            return ListUtil.empty();
        }
        // Keeps only rows with refund_dish_flag 'N' and status_flag 'Y', ordered by work_priority.
        // Unlike the lookups above it skips the empty-result check and hands the DAO result
        // straight to the transform.
        String sql = "select * from kds_order_item where batch_no"
            + " in ('%s') and refund_dish_flag = 'N' and status_flag = 'Y' order by work_priority ASC";
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(batchNos)));
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByServingStatus(String servingStatus) {
        // Passes the status string to the DAO query with no conversion or check of its own.
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByServingStatus(servingStatus);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByFulfillStatus(String FulfillStatus) {
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByFulfillStatus(FulfillStatus);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        // A single query with no chunking, ordered by work_priority.
        String sql = "select * from kds_order_item where kitchen_order_id in ('%s') order by work_priority ASC";
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(kitchenOrderIds)));
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemDO> queryDOByKitchenOrderIdList(List<String> kitchenOrderIdList) {
        if (CollectionUtil.isEmpty(kitchenOrderIdList)) {
            return ListUtil.empty();
        }
        // Splits into sub-lists with size 30 instead of 100, and returns raw DOs with no
        // transform. The SQL has no ORDER BY, so row order within each sub-list is whatever the
        // database returns.
        List<List<String>> kitchenOrderIdsList = ListUtil.subList(kitchenOrderIdList, 30);
        List<OrderItemDO> result = ListUtil.list(false);
        for (List<String> kitchenOrderIds : kitchenOrderIdsList) {
            String sql = "select * from kds_order_item where kitchen_order_id in ('%s')";
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(String.format(sql, joinSqlLiterals(kitchenOrderIds)));
            if (CollectionUtil.isNotEmpty(orderItemDOS)) {
                result.addAll(orderItemDOS);
            }
        }
        return result;
    }

    @Override
    public List<OrderItemModel> queryByKitchenOrderId(String kitchenOrderId) {
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryByKitchenOrderId(kitchenOrderId);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public int clearByTime(String time) {
        return orderItemDAO.deleteByTime(time);
    }

    @Override
    public void updateOrderItemBroken() {
        StringBuilder sql = new StringBuilder("update kds_order_item set ");
        sql.append("fulfill_status").append(" = '").append(FulfillStatusEnum.BROKEN.getCode()).append("' , ");
        sql.append("fulfill_num = item_num , ");
        // The end time is the JVM's current local time at second precision, written as a quoted
        // yyyy-MM-dd HH:mm:ss literal, so every row updated by this call gets the same timestamp.
        sql.append("fulfill_end_time = '").append(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).append("', ");
        sql.append("push_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("where status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status in('").append(FulfillStatusEnum.NOT_STARTED.getCode()).append("','")
            .append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("','").append(FulfillStatusEnum.FULFILLING.getCode()).append("')");
        // The DAO's update count is thrown away; callers get no result.
        orderItemDAO.updateBySql(sql.toString());
    }

    @Override
    public List<OrderItemModel> queryByFulfillStatus(List<String> fulfillStatus) {
        StringBuilder sql = new StringBuilder("select * from kds_order_item ");
        sql.append("where status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status in ('").append(joinSqlLiterals(fulfillStatus)).append("')");
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> kitchenOrderItemIds) {
        StringBuffer sql = new StringBuffer();
        sql.append("select o.fulfill_code,o.order_no,o.serial_no,");
        sql.append("i.kitchen_order_id,i.fulfill_status,i.weigh_dish_flag,i.order_unit_name,i.order_unit_num,i.category_id,i.category_name,"
            + "i.spu_id,i.spu_name,i.sku_name,i.unit_name,i.item_num,i.remark,i.add_spice,i.attach_prop,i.merge_key,i.refund_add_spice,"
            + "i.packing_box,i.pack_flag,i.batch_note,i.parent_id,i.order_item_id,i.single_item_num,i.pack_name,i.item_type,"
            + "i.main_order_item_id,i.join_item_type, ");
        sql.append("f.refund_item_num ");
        sql.append("from kds_order o ");
        // The order-level fields (fulfill code, order number, serial number) come from kds_order
        // through the item's kitchen_order_id.
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        // The parentheses keep both refund conditions together, so the id filter that follows
        // applies to each of them.
        sql.append("where (i.refund_dish_flag = 'Y' ").append("or")
            .append(" (i.refund_add_spice is not null and i.refund_add_spice <> '')) ");
        sql.append("and i.id in ('").append(joinSqlLiterals(kitchenOrderItemIds)).append("') ");
        // An item with several task-flow rows would otherwise appear once per flow. Grouping by
        // i.id leaves one row per item, so only one flow's refund_item_num reaches the model.
        sql.append("group by i.id ");
        sql.append("order by i.pack_name");
        List<RefundDishPrintDO> refundDishPrintDOS = orderItemDAO.selectRefundDishList(sql.toString());
        return orderItemTransform.transRefundDishPrintDosToModels(refundDishPrintDOS);
    }

    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds) {
        StringBuffer sql = new StringBuffer("select i.* from ");
        sql.append("kds_order_item i ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        sql.append("where f.status_flag = 'Y' ");
        sql.append("and f.station_id <> -1 ");
        sql.append("and i.order_item_id in ('").append(joinSqlLiterals(orderItemIds)).append("') ");
        sql.append("group by i.id");
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<CallItemSpeechModel> queryCallSpeechByItemIds(List<String> kitchenOrderItemIds) {
        StringBuilder sql = new StringBuilder();
        // The column aliases rename joined columns to match the fields CallSpeechDO expects. For
        // example, the item's spu_name is read as sku_name, and the order and item fulfill
        // statuses are told apart as order_fulfill_status and order_item_fulfill_status.
        sql.append("select o.id as kitchen_order_id,o.brand_id,o.shop_id,o.order_id,o.fulfill_code,o.fulfill_status as order_fulfill_status,");
        sql.append("i.spu_name as sku_name,i.id as kitchen_order_item_id,i.fulfill_status as order_item_fulfill_status ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("where i.id in ('").append(joinSqlLiterals(kitchenOrderItemIds)).append("') ");
        List<CallSpeechDO> taskFlowDOS = orderItemDAO.selectCallOrderItem(sql.toString());
        return orderItemTransform.toCallSpeechModels(taskFlowDOS);
    }

    @Override
    public List<OrderItemModel> queryJoinItemsByMainItemId(String mainOrderItemId, boolean includeRefund) {
        StringBuilder sql = new StringBuilder("select * from kds_order_item ");
        // The single id is escaped and quoted by hand because it is not a list.
        sql.append("where main_order_item_id = '").append(escapeSqlLiteral(mainOrderItemId)).append("' ");
        // When includeRefund is false, refunded join items are left out; when it is true, every
        // row under the main item is returned.
        if (BooleanUtil.isFalse(includeRefund)) {
            sql.append("and refund_dish_flag = 'N' ");
        }
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryJoinItemsMapByMainItemId(List<String> mainOrderItemIds, boolean includeRefund) {
        List<OrderItemModel> joinItems = ListUtil.list(false);
        List<List<String>> splitMainOrderItemIdList = ListUtil.subList(mainOrderItemIds, 100);
        for (List<String> splitMainOrderItemIds : splitMainOrderItemIdList) {
            StringBuilder sql = new StringBuilder();
            sql.append("select * from kds_order_item ");
            sql.append("where main_order_item_id in ('").append(joinSqlLiterals(splitMainOrderItemIds))
                .append("') ");
            if (BooleanUtil.isFalse(includeRefund)) {
                sql.append("and refund_dish_flag = 'N' ");
            }
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
            List<OrderItemModel> orderItemModels = orderItemTransform.transOrderDosToModels(orderItemDOS);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                joinItems.addAll(orderItemModels);
            }
        }
        return joinItems;
    }

    @Override
    public List<OrderItemModel> queryUnPushOrderItems(String shopId) {
        // Passes shopId to a DAO query whose SQL is not built in this class.
        List<OrderItemDO> orderItemDOS = orderItemDAO.queryUnPushItems(shopId);
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<OrderItemModel> queryItemByMainItemIds(List<String> mainOrderItemIds) {
        List<OrderItemModel> joinItems = ListUtil.list(false);
        List<List<String>> splitMainOrderItemIdList = ListUtil.subList(mainOrderItemIds, 100);
        for (List<String> splitMainOrderItemIds : splitMainOrderItemIdList) {
            StringBuilder sql = new StringBuilder();
            sql.append("select * from kds_order_item ");
            sql.append("where refund_dish_flag = 'N' ");
            sql.append("and main_order_item_id in ('")
                .append(joinSqlLiterals(splitMainOrderItemIds)).append("') ");
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
            List<OrderItemModel> orderItemModels = orderItemTransform.transOrderDosToModels(orderItemDOS);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                joinItems.addAll(orderItemModels);
            }
        }
        return joinItems;
    }

    @Override
    public List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainOrderItemIds) {
        List<OrderItemModel> joinItems = ListUtil.list(false);
        List<List<String>> splitMainOrderItemIdList = ListUtil.subList(mainOrderItemIds, 100);
        for (List<String> splitMainOrderItemIds : splitMainOrderItemIdList) {
            StringBuilder sql = new StringBuilder();
            sql.append("select * from kds_order_item ");
            sql.append("where refund_dish_flag = 'N' ");
            // The opening parenthesis here and the one closed below group the two IN tests.
            // Without them, the OR would let a main_order_item_id match skip the refund_dish_flag
            // filter.
            sql.append("and (order_item_id in ('")
                .append(joinSqlLiterals(splitMainOrderItemIds)).append("') ");
            sql.append("or main_order_item_id in ('")
                .append(joinSqlLiterals(splitMainOrderItemIds)).append("') ");
            sql.append(")");
            List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
            List<OrderItemModel> orderItemModels = orderItemTransform.transOrderDosToModels(orderItemDOS);
            if (CollectionUtil.isNotEmpty(orderItemModels)) {
                joinItems.addAll(orderItemModels);
            }
        }
        return joinItems;
    }

    @Override
    public List<OrderItemModel> queryFulfillingItemByStationId(Long stationId) {
        StringBuilder sql = new StringBuilder();
        sql.append("select i.* from kds_order_item i ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        // The station id is put into a quoted literal through Long's string form; a null stationId
        // becomes the text null.
        sql.append("where f.station_id = '").append(stationId).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Excludes items that are finished, refunded or broken, so items in any other status count
        // as still in progress. The enum codes are joined with "','" directly and not escaped.
        sql.append("and i.fulfill_status not in ('")
            .append(StringUtil.join(
                ListUtil.toList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()), "','"))
            .append("') ");
        List<OrderItemDO> orderItemDOS = orderItemDAO.selectBySql(sql.toString());
        return orderItemTransform.transOrderDosToModels(orderItemDOS);
    }

    @Override
    public List<String> getOrderIdsByBarCode(String barCode) {
        StringBuilder sql = new StringBuilder();
        // The item links to a code through kds_fulfill_code_rel and kds_fulfill_code. DISTINCT
        // collapses an order that has several items under the same code into one order id.
        sql.append("select DISTINCT(order_id) from kds_order_item koi ");
        sql.append("join kds_fulfill_code_rel cr on koi.id = cr.kitchen_order_item_id ");
        sql.append("join kds_fulfill_code c on c.id = cr.fulfill_code_id ");
        // Only this value is escaped; the rest of the statement is fixed text.
        sql.append("where c.code = '").append(escapeSqlLiteral(barCode)).append("' ");
        return orderItemDAO.selectOrderIdsBySql(sql.toString());
    }

    @Override
    public Integer queryBatchCountByOrderId(String orderId) {
        Integer batchCount = orderItemDAO.queryBatchCountByOrderId(orderId);
        // A null count from the DAO becomes 0, so callers never get null back.
        return batchCount != null ? batchCount : 0;
    }

    @Override
    public int deleteByIds(List<String> ids) {
        // The delete goes through the DAO's updateBySql, and its count is returned as the number
        // of deleted rows.
        StringBuilder sql = new StringBuilder("delete from kds_order_item ");
        sql.append(" where id in('").append(joinSqlLiterals(ids)).append("') ");
        return orderItemDAO.updateBySql(sql.toString());
    }

    /**
     * Doubles single quotes so the value stays inside a quoted SQL literal.
     */
    private static String escapeSqlLiteral(String value) {
        // A null input returns null. Callers that append this straight into a StringBuilder get
        // the four letters null inside the quotes, because StringBuilder prints a null String that
        // way.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Joins values with "','" after quoting each one for use inside a quoted SQL literal list.
     */
    private static String joinSqlLiterals(Iterable<String> values) {
        // Builds only the inside of the list; callers add the outer (' and '). For example ["a",
        // "b'c"] becomes a','b''c, which callers wrap into ('a','b''c').
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            // The separator goes before every element except the first, so nothing trails the last
            // value.
            if (!first) {
                joined.append("','");
            }
            first = false;
            // A null element adds nothing between its separators, so it still takes up one empty
            // slot in the list.
            if (value != null) {
                joined.append(escapeSqlLiteral(value));
            }
        }
        return joined.toString();
    }
}
