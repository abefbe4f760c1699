/*
 * Kitchen order repository: converts OrderModel objects to and from OrderDO rows through
 * OrderTransform, and reaches the kds_order table through an OrderDAO that KdsDaoFactory builds in
 * init. Plain inserts and lookups call named DAO methods. Batch updates, joins with kds_task_flow
 * and status filters are built as SQL text and sent to executeSql or selectBySql. String values
 * placed inside those statements pass through escapeLiteral or joinLiterals, which double single
 * quotes. Several queries take a lower date bound from ShopConfig, and init must have run before
 * any other method because orderDAO is null until then.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OrderDAO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单模型仓库层实现
 **/
@Component
public class OrderRepositoryImpl implements OrderRepository {

    /**
     * Not injected: it is created in init from the factory, and every data method below depends on
     * it.
     */
    private OrderDAO orderDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private OrderTransform orderTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Carries both the javax and the androidspring PostConstruct marker, so the DAO is built once
     * injection of daoFactory has finished.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.orderDAO = daoFactory.createDao(OrderDAO.class);
    }

    @Override
    public int insert(OrderModel orderModel) {
        // Inserts convert through the sync transform, while update below converts through
        // transOrderModelToDo.
        OrderDO orderDo = orderTransform.transSyncOrderModelToDo(orderModel);
        return orderDAO.insert(orderDo);
    }

    @Override
    public int update(OrderModel orderModel) {
        OrderDO orderDo = orderTransform.transOrderModelToDo(orderModel);
        return orderDAO.update(orderDo);
    }

    @Override
    public int updateSyncVersion(List<String> orderNos, String uploadFlag) {
        // An empty or null list returns 0 without touching the database, so no statement with an
        // empty IN list is built.
        if (CollectionUtil.isEmpty(orderNos)) {
            return 0;
        }
        String sql = "update kds_order set upload_flag = '%s' , order_version = %s " +
                ",gmt_modified = '%s' where order_no in ('%s')";

        // order_version gets the current epoch milliseconds, so versions grow with wall-clock
        // time, and gmt_modified gets the same moment as formatted text.
        return orderDAO.executeSql(String.format(sql,
                escapeLiteral(uploadFlag),
                System.currentTimeMillis(),
                DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"),
                joinLiterals(orderNos))
        );
    }

    @Override
    public int updateUploadFlagByIds(List<String> kitchenOrderIds, String uploadFlag) {
        // Same empty-list guard as updateSyncVersion, returning 0 rows changed.
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return 0;
        }
        String sql = "update kds_order set upload_flag = '%s' where id in ('%s')";
        return orderDAO.executeSql(String.format(sql, escapeLiteral(uploadFlag), joinLiterals(kitchenOrderIds)));
    }

    @Override
    public OrderModel queryByOrderId(String orderId) {
        OrderDO orderDO = orderDAO.selectByOrderId(orderId);
        return orderTransform.transOrderDoToModel(orderDO);
    }

    @Override
    public OrderModel querySyncByOrderId(String orderId) {
        OrderDO orderDO = orderDAO.selectAllStatusByOrderId(orderId);
        return orderTransform.transOrderDoToModel(orderDO);
    }

    @Override
    public List<OrderModel> queryByOrderNo(String brandId, String shopId, String orderNo) {
        List<OrderDO> orderDos = orderDAO.selectByOrderNo(brandId, shopId, orderNo);
        return orderTransform.transOrderDosToModels(orderDos);
    }

    /**
     * Finds orders to show for calling at a station by joining orders with their task flows,
     * keeping only flows flagged Y and orders in the requested fulfil status.
     */
    @Override
    public List<OrderModel> queryCallOrders(Long stationId, FulfillStatusEnum fulfillStatus) {

        StringBuffer queryCallOrderSql = new StringBuffer();
        queryCallOrderSql.append("select o.id,o.order_id,o.order_no,o.fulfill_code,o.gmt_create," +
                "o.fulfill_end_time from kds_order o ");
        queryCallOrderSql.append("join kds_task_flow f on o.id = f.kitchen_order_id ");
        queryCallOrderSql.append("where f.station_id = ").append(stationId).append(" ");
        queryCallOrderSql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        queryCallOrderSql.append("and o.fulfill_status = '").append(fulfillStatus.getCode()).append("' ");

        // FULFILLING keeps orders created after the shop fulfil date, oldest first, and FINISH
        // keeps orders finished after the finish-call date, newest first. Any other status gets
        // neither a date bound nor an ordering, only the limit.
        switch (fulfillStatus) {
            case FULFILLING:
                queryCallOrderSql.append("and o.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
                // One order can join several task flows at the same station, so grouping by
                // order_id returns each order once.
                queryCallOrderSql.append("group by o.order_id ");
                queryCallOrderSql.append("order by o.gmt_create ASC ");
                break;
            case FINISH:
                queryCallOrderSql.append("and o.fulfill_end_time > '").
                        append(shopConfig.getFinishCallOrderDate()).append("' ");
                queryCallOrderSql.append("group by o.order_id ");
                queryCallOrderSql.append("order by o.fulfill_end_time DESC ");
                break;
            default:
                break;
        }

        // 等待呼叫和已完成呼叫均取50条数据
        queryCallOrderSql.append("limit 50");

        List<OrderDO> orderDOS = orderDAO.selectBySql(queryCallOrderSql.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public List<OrderModel> queryByType(String type) {

        List<OrderDO> orderDOs = orderDAO.selectByType(type, shopConfig.getFulfillDate());

        // A null or empty DAO result becomes an empty list rather than going through the
        // transform.
        if (CollectionUtil.isEmpty(orderDOs)) {
            return ListUtil.empty();
        }

        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public List<OrderModel> queryAll() {
        List<OrderDO> orderDOs = orderDAO.selectAll(shopConfig.getFulfillDate());
        if (CollectionUtil.isEmpty(orderDOs)) {
            return ListUtil.empty();
        }
        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public List<OrderModel> queryByOrderIds(List<String> orderIds) {
        if (CollectionUtil.isEmpty(orderIds)) {
            return ListUtil.empty();
        }
        // Matches the order_id column, while queryByIds below matches the primary id column, so
        // the two methods take different identifiers.
        String sql = "select * from kds_order where order_id in ('%s')";
        List<OrderDO> orderDOs = orderDAO.selectBySql(String.format(sql, joinLiterals(orderIds)));
        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public List<OrderModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        String sql = "select * from kds_order where id in ('%s')";
        List<OrderDO> orderDOs = orderDAO.selectBySql(String.format(sql, joinLiterals(ids)));
        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public List<String> queryOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        // Maps kitchen order ids, which are kds_order.id values, to their order_id values.
        String sql = "select order_id from kds_order where id in ('%s')";
        return orderDAO.selectOrderIdsBySql(String.format(sql, joinLiterals(kitchenOrderIds)));
    }

    @Override
    public List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds) {
        if (CollectionUtil.isEmpty(taskFlowIds)) {
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer();
        // DISTINCT removes the repeats that occur when several of the given task flows belong to
        // the same order.
        sql.append("select DISTINCT(order_id) from kds_order as ko ");
        sql.append("join kds_task_flow ktf on ko.id = ktf.kitchen_order_id ");
        sql.append("where ktf.id in ('%s')");

        return orderDAO.selectOrderIdsBySql(String.format(sql.toString(), joinLiterals(taskFlowIds)));
    }

    @Override
    public List<String> getOrderIdsByStationId(Long stationId) {
        StringBuffer sql = new StringBuffer();
        sql.append("select DISTINCT(order_id) from kds_order as ko ");
        sql.append("join kds_task_flow ktf on ko.id = ktf.kitchen_order_id ");
        // Only task flows that still have valid items count, so a station whose flows all have
        // valid_item_num 0 yields no orders.
        sql.append("where ktf.valid_item_num > 0 ");
        sql.append("and ktf.station_id = ").append(stationId);
        return orderDAO.selectOrderIdsBySql(sql.toString());
    }

    @Override
    public List<String> getOrderIdsByFulfilling() {
        StringBuffer sql = new StringBuffer();
        sql.append("select DISTINCT(order_id) from kds_order ");
        // In progress means any status other than FINISH, BROKEN or REFUND, so any status outside
        // those three is also returned.
        sql.append("where fulfill_status not in ('");
        sql.append(FulfillStatusEnum.FINISH.getCode()).append("','");
        sql.append(FulfillStatusEnum.BROKEN.getCode()).append("','");
        sql.append(FulfillStatusEnum.REFUND.getCode()).append("')");
        return orderDAO.selectOrderIdsBySql(sql.toString());
    }

    @Override
    public List<OrderModel> getFulfillingOrders() {
        StringBuffer sql = new StringBuffer();
        sql.append("select * from kds_order ");
        // Unlike getOrderIdsByFulfilling, this matches FULFILLING exactly and only for orders
        // created after the shop fulfil date.
        sql.append("where fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("AND gmt_create > '").append(shopConfig.getFulfillDate() ).append("' ");
        List<OrderDO> orderDOS = orderDAO.selectBySql(sql.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public List<OrderModel> queryUploadOrders() {
        // Callers receive at most five rows still waiting for upload, with upload_flag N, per
        // call.
        String sql = "select * from kds_order where upload_flag = 'N' limit 5";
        List<OrderDO> orderDOs = orderDAO.selectBySql(sql);
        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public int clearByTime(String gmtModified) {
        return orderDAO.deleteByTime(gmtModified);
    }

    @Override
    public List<OrderModel> queryByTime(String gmtModified) {
        List<OrderDO> orderDOs = orderDAO.selectByTime(gmtModified);
        return orderTransform.transOrderDosToModels(orderDOs);
    }

    @Override
    public List<OrderModel> queryByModifyTime(String gmtModify) {
        List<OrderDO> orderDOS = orderDAO.selectByModifyTime(gmtModify);
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public int batchUpdateOrderVersion(List<String> ids, Long version) {
        // Marks the rows for upload again, stores the given version, and bumps kds_order_version.
        // IFNULL treats a null counter as 0, so the first bump stores 1.
        StringBuilder sql = new StringBuilder("update kds_order set upload_flag = '")
                .append(YesOrNoEnum.N).append("' , ").append("order_version = ");
        sql.append(version).append(" , kds_order_version = IFNULL(kds_order_version,0) + 1");
        sql.append(" where id in('").append(joinLiterals(ids)).append("') ");
        return orderDAO.executeSql(sql.toString());
    }

    @Override
    public void updateOrderBroken(Long version) {
        // Closes every order still NOT_STARTED, AHEAD_NOT_PRODUCE or FULFILLING as BROKEN. It sets
        // fulfill_count to item_count and the end time to now, flags the row for upload and bumps
        // kds_order_version. Orders in other statuses are left unchanged, and the affected count
        // is discarded.
        StringBuilder sql = new StringBuilder("update kds_order set upload_flag = '")
                .append(YesOrNoEnum.N).append("' , ")
                .append("order_version = '").append(version).append("' , ")
                .append("fulfill_status = '").append(FulfillStatusEnum.BROKEN.getCode()).append("' , ")
                .append("fulfill_count = item_count").append(" , ")
                .append("fulfill_end_time = '").append(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")).append("' ")
                .append(" , kds_order_version = IFNULL(kds_order_version,0) + 1")
                .append(" where fulfill_status in('")
                .append(FulfillStatusEnum.NOT_STARTED.getCode()).append("','")
                .append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("','")
                .append(FulfillStatusEnum.FULFILLING.getCode()).append("')");
        orderDAO.executeSql(sql.toString());
    }

    @Override
    public List<OrderModel> getOrderByFulfillStatus(List<String> fulfillStatus) {

        StringBuilder sql = new StringBuilder("select * from kds_order ");
        // Only rows with status_flag Y are returned, whatever the requested statuses.
        sql.append("where status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status in ('");
        sql.append(joinLiterals(fulfillStatus));
        sql.append("')");
        List<OrderDO> orderDOS = orderDAO.selectBySql(sql.toString());
        return orderTransform.transOrderDosToModels(orderDOS);
    }

    @Override
    public List<OrderDO> getOrderDOByFulfillStatus(String fulfillStatus) {
        StringBuilder sql = new StringBuilder("select * from kds_order ");
        sql.append("where fulfill_status = '").append(escapeLiteral(fulfillStatus)).append("' ");
        sql.append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        return orderDAO.selectBySql(sql.toString());
    }

    @Override
    public int deleteById(List<String> ids) {
        // Removes rows outright, unlike the flag-based updates above.
        StringBuilder sql = new StringBuilder("delete from kds_order ");
        sql.append(" where id in('").append(joinLiterals(ids)).append("') ");
        return orderDAO.executeSql(sql.toString());
    }

    @Override
    public int syncBatchInsert(List<OrderModel> orderModels) {
        // An empty or null list returns 0 before any conversion or DAO call.
        if (CollectionUtil.isEmpty(orderModels)) {
            return 0;
        }
        List<OrderDO> orders = orderTransform.transSyncOrderModelsToDos(orderModels);
        return orderDAO.batchInsert(orders);
    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal, for example
     * O'Neil becomes O''Neil, and null stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Joins values with ',' so that callers wrapping the result in (' and ') get one literal per
     * value. For example a and b'c give a','b''c, which becomes ('a','b''c'). A null element adds
     * an empty literal.
     */
    private static String joinLiterals(List<String> values) {
        if (values == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            if (!first) {
                joined.append("','");
            }
            first = false;
            if (value != null) {
                joined.append(value.replace("'", "''"));
            }
        }
        return joined.toString();
    }
}
