/*
 * Reads and writes rows of kds_task_flow, often joined with kds_order_item, kds_order,
 * kds_task_flow_detail and the fulfill code tables, and turns the rows into models through the
 * injected transform and the converter singletons. Most read methods build a SQLite statement by
 * hand, usually limit it to rows whose gmt_create is later than the shop config's fulfill date,
 * and pass the text to a generic DAO method. String id lists enter IN clauses through joinEscaped,
 * wrapped in ('...') by the caller. The DAO is created in init after injection, so init must run
 * before any other method.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskFlowDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * One shared Spring component that implements TaskFlowRepository. Apart from the injected
 * collaborators and the DAO created in init, it keeps no state between calls: each method builds
 * its own SQL in a local string or StringBuilder.
 */
@Component
public class TaskFlowRepositoryImpl implements TaskFlowRepository {

    /**
     * Not autowired. It is assigned only by init from the DAO factory, so it stays null until init
     * has run, and every query and update in this class goes through it.
     */
    private TaskFlowDAO taskFlowDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Carries two PostConstruct annotations, so either one triggers this method after field
     * injection. daoFactory is already set at that point, and the DAO has to exist before any
     * repository method is called.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception{
        taskFlowDAO = daoFactory.createDao(TaskFlowDAO.class);
    }

    // 单引号转义，保证值留在SQL字符串字面量内
    private static String escapeQuote(String value) {
        // Example: O'Brien becomes O''Brien, which SQL reads back as O'Brien inside a quoted
        // literal. A null stays null, and String.format or StringBuilder later writes it as the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

    // 逐个转义后以 ',' 拼接，用于 in ('...') 列表
    private static String joinEscaped(List<String> values) {
        // Example: [a, b'c] gives a','b''c, and the caller's ('%s') turns it into ('a','b''c').
        // Each element is escaped before joining, so the separator's own quotes are never doubled.
        // values must be non-null because size() is called on it.
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeQuote(value));
        }
        // The separator closes one literal and opens the next. The outermost quotes come from the
        // caller's SQL template.
        return StringUtil.join(escaped, "','");
    }


    @Override
    public int insert(TaskFlowModel taskFlowModel) {
        // Maps the model to a DO and returns the DAO's insert count unchanged.
        TaskFlowDO taskFlowDO = taskFlowTransform.transTaskFlowModelToDo(taskFlowModel);
        return taskFlowDAO.insert(taskFlowDO);
    }

    @Override
    public int batchInsert(List<TaskFlowModel> taskFlowModels) {
        // A null or empty list returns 0 before any conversion or DAO call.
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return 0;
        }
        // Uses the same sync conversion and DAO call as syncBatchInsert, so both methods write the
        // same rows for the same input.
        List<TaskFlowDO> taskFlowDOS = taskFlowTransform.transSyncTaskFlowModelsToDos(taskFlowModels);
        return taskFlowDAO.batchInsert(taskFlowDOS);
    }

    @Override
    public int syncBatchInsert(List<TaskFlowModel> taskFlowModels) {
        // Same guard as batchInsert: null or empty input writes nothing and reports 0.
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return 0;
        }
        List<TaskFlowDO> taskFlowDOS = taskFlowTransform.transSyncTaskFlowModelsToDos(taskFlowModels);
        return taskFlowDAO.batchInsert(taskFlowDOS);
    }

    @Override
    public List<Long> listStationId(String shopId,List<String> fulfillStatusCodeList) {
        // An empty status list would give an IN list with no real value, so an empty list is
        // returned without querying.
        if(CollectionUtil.isEmpty(fulfillStatusCodeList)) {
            return ListUtil.list(false);
        }
        // DISTINCT returns each station once, even if it has many matching flows. The gmt_create
        // bound leaves out flows created on or before the shop's configured fulfill date.
        String preSql="SELECT DISTINCT(station_id) AS station_id FROM kds_task_flow WHERE shop_id = '%s' AND fulfill_status IN ('%s') AND gmt_create > '%s'";
        // shopId and every status code are quote-escaped. The fulfill date comes from config and
        // is inserted as given.
        String sql = String.format(preSql,escapeQuote(shopId),joinEscaped(fulfillStatusCodeList),shopConfig.getFulfillDate());
        return taskFlowDAO.selectStationIdsBySql(sql);
    }

    @Override
    public List<TaskFlowModel> queryByTaskDetailIds(List<String> taskDetailIds) {
        if(CollectionUtil.isEmpty(taskDetailIds)) {
            return ListUtil.empty();
        }
        // Rows come back in ascending sort order, and callers get that order after conversion.
        // This query has no date bound.
        String sql =  "select * from kds_task_flow where task_detail_id in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(taskDetailIds)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }


    @Override
    public List<TaskFlowModel> getTaskFlowsByStatus(List<String> fulfillStatusEnums) {
        if(CollectionUtil.isEmpty(fulfillStatusEnums)) {
            return ListUtil.empty();
        }
        // Unlike most queries here, there is no gmt_create bound, so older flows with these
        // statuses are returned as well.
        String sql =  "select * from kds_task_flow where fulfill_status in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(fulfillStatusEnums)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryAllByStationId(Long stationId) {
        // Filtering by station and by fulfill date happens inside the DAO method. This method only
        // converts the DOs.
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectByStationId(stationId,shopConfig.getFulfillDate());
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryUnRefundByStationId(Long stationId) {
        // Delegates to the DAO's unfinished-by-station query. No fulfill date is passed.
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectUnFinishByStationId(stationId);
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryByStationIdAndKitchenOrderIds(Long stationId,List<String> kitchenOrderIds) {

        if(CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }

        // stationId is formatted with %s and is not quoted. A null id renders as null, and
        // station_id = null matches no row. REFUND and BROKEN flows are left out, as are flows
        // created before the fulfill date.
        String sql =  "select * from kds_task_flow where station_id = %s and kitchen_order_id in ('%s') and gmt_create > '%s' and fulfill_status not in ('REFUND','BROKEN') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,stationId,joinEscaped(kitchenOrderIds),shopConfig.getFulfillDate()));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }
    @Override
    public List<TaskFlowDO> queryDOByKitchenOrderIds(List<String> kitchenOrderIdList){
        if(CollectionUtil.isEmpty(kitchenOrderIdList)) {
            return ListUtil.empty();
        }
        // Runs one query per sublist returned by ListUtil.subList with size argument 30, so a
        // single IN list never carries the whole input.
        List<List<String>> kitchenOrderIdsList = ListUtil.subList(kitchenOrderIdList,30);
        List<TaskFlowDO> result = ListUtil.list(false);
        for(List<String> kitchenOrderIds:kitchenOrderIdsList){
            String sql =  "select * from kds_task_flow where kitchen_order_id in ('%s')";
            List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(kitchenOrderIds)));
            // Empty or null sublist results are skipped. Rows are appended in sublist order, with
            // no sorting or deduplication across sublists, and they are returned as raw DOs.
            if(CollectionUtil.isNotEmpty(taskFlowDOS)){
                result.addAll(taskFlowDOS);
            }
        }
        return result;
    }

    @Override
    @Deprecated
    public List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> orderNos){
        if(CollectionUtil.isEmpty(orderNos)) {
            return ListUtil.empty();
        }
        // Only FULFILLING flows of this station that still have valid_item_num above zero, matched
        // by order number rather than kitchen order id.
        String sql =  "select * from kds_task_flow where station_id = %s and order_no in ('%s') and valid_item_num > 0 and fulfill_status = 'FULFILLING' order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,stationId,joinEscaped(orderNos)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }


    @Override
    public List<TaskFlowModel> queryByIds(List<String> ids) {
        if(CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        String sql =  "select * from kds_task_flow where id in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(ids)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryByStationIdAndIds(Long stationId,List<String> ids) {
        if(CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        // Station and id must both match, so ids that belong to another station are dropped from
        // the result without notice.
        String sql =  "select * from kds_task_flow where station_id = %s and id in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,stationId,joinEscaped(ids)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        if(CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.list(false);
        }

        // Matches every flow of the given order items across all stations, in sort order, with no
        // date or status bound.
        String sql =  "select * from kds_task_flow where kitchen_order_item_id in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(kitchenOrderItemIds)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if(CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        // Same selection as queryDOByKitchenOrderIds, but in a single query with no sublists,
        // ordered by sort and converted to models.
        String sql =  "select * from kds_task_flow where kitchen_order_id in ('%s') order by sort ASC";
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,joinEscaped(kitchenOrderIds)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId) {
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectByKitchenOrderId(kitchenOrderId);
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<Long> queryStationIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if(CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        // There is no DISTINCT, so a station appears once for each matching flow. Duplicates and
        // sort order are kept for the caller.
        String sql =  "select station_id from kds_task_flow where kitchen_order_id in ('%s') order by sort ASC";
        List<Long> stationIds = taskFlowDAO.selectStationIdsBySql(String.format(sql,joinEscaped(kitchenOrderIds)));
        return stationIds;
    }

    @Override
    public List<TaskFlowModel> queryByStationIdAndKitchenOrderItemIds(Long stationId, List<String> kitchenOrderItemIds) {
        if(CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }
        String sql =  "select * from kds_task_flow where station_id = %s and kitchen_order_item_id in ('%s') order by sort ASC";
        // Restricts the item-id lookup to one station. No status or date filter is applied.
        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.selectBySql(String.format(sql,stationId,joinEscaped(kitchenOrderItemIds)));
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public int update(TaskFlowModel taskFlowModel) {
        // Maps the model to a DO and updates that single row. The result is the DAO's update
        // count.
        TaskFlowDO taskFlowDO = taskFlowTransform.transTaskFlowModelToDo(taskFlowModel);
        return taskFlowDAO.update(taskFlowDO);
    }

    @Override
    public int batchUpdate(List<TaskFlowModel> taskFlowModels) {
        // Conversion runs before the empty check, so input that converts to null or to an empty
        // list returns 0 with no updates.
        List<TaskFlowDO> taskFlowDOS = taskFlowTransform.transTaskFlowModelsToDos(taskFlowModels);
        if(CollectionUtil.isEmpty(taskFlowDOS)){
            return 0;
        }
        // Each DO is written by its own DAO update call, one statement per row.
        for(TaskFlowDO taskFlowDO:taskFlowDOS){
            taskFlowDAO.update(taskFlowDO);
        }
        // Returns the number of DOs sent, not the sum of row counts the DAO reported. For example,
        // three models where one id no longer exists still return 3.
        return taskFlowDOS.size();
    }

    @Override
    public int batchUpdateFulfillStatus(String fulfillStatus,List<String> kitchenOrderItemIds) {
        if(CollectionUtil.isEmpty(kitchenOrderItemIds)){
            return 0;
        }
        // Sets one status on every flow of the given order items at once, across all stations and
        // dates. The status and the ids are all quote-escaped.
        String sql ="update kds_task_flow set fulfill_status = '%s' where kitchen_order_item_id in ('%s')";
        return  taskFlowDAO.updateBySql(String.format(sql,escapeQuote(fulfillStatus),joinEscaped(kitchenOrderItemIds)));
    }

    @Override
    public int batchUpdateOutTimeSpeechStatus(List<String> taskFlowIds,String outTimeSpeechStatus) {
        if(CollectionUtil.isEmpty(taskFlowIds)){
            return 0;
        }
        // Also sets gmt_modified from SQLite's datetime('now','localtime'), so the row's
        // modification time follows the database clock.
        String sql ="update kds_task_flow set out_time_speech_status = '%s' , gmt_modified = datetime('now','localtime') where id in ('%s')";
        return  taskFlowDAO.updateBySql(String.format(sql,escapeQuote(outTimeSpeechStatus),joinEscaped(taskFlowIds)));
    }

    @Override
    public int clearByTime(String time) {
        // Passes the time string to the DAO's delete unchanged and returns its count.
        return taskFlowDAO.deleteByTime(time);
    }

    @Override
    public List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel queryRefundFulfillItemModel) {
        // Builds one select that joins each flow to its order item and that item's order, limits
        // it to the requested station's active flows, then narrows by refund type and an optional
        // keyword.
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select f.id task_flow_id,f.kitchen_order_item_id,o.order_id,o.order_no,o.fulfill_code,i.refund_add_spice,i.refund_dish_flag,i.refund_add_spice_reason,i.spu_name as sku_name,i.weigh_dish_flag,i.unit_name,i.refund_dish_time,i.refund_dish_reason,f.item_num,f.refund_item_num,f.refund_read_flag,i.join_item_type,i.ext_info,i.main_order_item_id ");
        sql.append("from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id join kds_order o on o.id = i.kitchen_order_id ");
        // The station id is appended as a bare number. If the model's station id is null, the text
        // null is appended.
        sql.append("where f.station_id = ").append(queryRefundFulfillItemModel.getStationId()).append(" ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");

        // The type is compared with ==, so a null type falls through to the final else. AFTER_PASS
        // keeps refunded flows whose refund_item_num differs from item_num: item_num 3 with
        // refund_item_num 1 is kept, 3 with 3 is dropped.
        if (RefundTypeEnum.AFTER_PASS==queryRefundFulfillItemModel.getType()){
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.item_num <> f.refund_item_num ");
        }else if (RefundTypeEnum.BEFORE_PASS==queryRefundFulfillItemModel.getType()){
            // BEFORE_PASS keeps refunded flows that have at least one refunded item counted, for
            // example refund_item_num 1.
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.refund_item_num > 0 ");
        }else if (RefundTypeEnum.REFUND_SIDE==queryRefundFulfillItemModel.getType()){
            // REFUND_SIDE keeps flows that are not themselves REFUND but whose item has a
            // non-null, non-empty refund_add_spice.
            sql.append("and (i.refund_add_spice is not null and i.refund_add_spice <> '' and f.fulfill_status != '")
                    .append(FulfillStatusEnum.REFUND.getCode()).append("') ");
        }else {
            // Any other type, or null, accepts either case. The parentheses are needed because AND
            // binds tighter than OR; without them the OR would bypass the station and status_flag
            // conditions.
            sql.append("and (f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("or i.refund_add_spice is not null and i.refund_add_spice <> '') ");
        }
        String keyWord = queryRefundFulfillItemModel.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)){
            // getSearchType() must be non-null whenever a keyword is given, otherwise getCode()
            // throws NullPointerException.
            if (StringUtil.equals(queryRefundFulfillItemModel.getSearchType().getCode(), SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                // Fuzzy search matches the keyword as a substring of the item name, sku name code,
                // fulfill code or order number. ESCAPE '/' makes '/' the LIKE escape character, so
                // '/%' in the filtered keyword matches a literal percent sign.
                sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/' ").append("or o.order_no like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                // Exact search checks only the item name and the sku name code. COLLATE NOCASE
                // makes the sku code comparison ignore ASCII case, so ab12 matches AB12.
                sql.append("and (i.spu_name = '").append(keyWord).append("' ").append("or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }

        }

        // Here the date bound is on the order item's gmt_create, not the flow's.
        sql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        List<RefundItemDO> refundItemDOList = taskFlowDAO.queryRefundItemList(sql.toString());
        // Converts the rows with the shared RefundItemCovert instance.
        return RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(refundItemDOList);
    }

    @Override
    public List<RefundItemModel> queryRefundJoinItemList(QueryRefundFulfillItemModel queryRefundFulfillItemModel) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select f.id task_flow_id,i.id kitchen_order_item_id,o.order_id,o.order_no,o.fulfill_code,i.refund_add_spice,i.refund_dish_flag,i.refund_add_spice_reason,i.spu_name as sku_name,i.weigh_dish_flag,i.unit_name,i.refund_dish_time,i.join_item_type,i.main_order_item_id,i.refund_dish_reason,i.item_num,f.refund_item_num,f.refund_read_flag ");
        // Starts from the joined child item. join_main is the item whose order_item_id equals the
        // child's main_order_item_id, and the flow is the one attached to join_main, so the
        // station filter applies to the main item's flow.
        sql.append("from kds_order_item i ");
        sql.append("join kds_order_item join_main on join_main.order_item_id = i.main_order_item_id ");
        sql.append("join kds_order o on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on join_main.id = f.kitchen_order_item_id ");
        sql.append("where f.station_id = ").append(queryRefundFulfillItemModel.getStationId()).append(" ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // The child must be REFUND while its main item still has refund_dish_flag N. This lists
        // refunded side items whose main item is not flagged as refunded.
        sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
        sql.append("and join_main.refund_dish_flag = 'N'");
        // Only children whose join_item_type is JOINED qualify.
        sql.append("and i.join_item_type = '").append(JoinItemTypeEnum.JOINED.getCode()).append("' ");

        String keyWord = queryRefundFulfillItemModel.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)){
            if(StringUtil.equals(queryRefundFulfillItemModel.getSearchType().getCode(), SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                // Name and sku code matching uses the main item's columns. Fulfill code and order
                // number come from the child's order.
                sql.append("and (join_main.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or join_main.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/' ").append("or o.order_no like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (join_main.spu_name = '").append(keyWord).append("' ").append("or join_main.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }
        }

        // The date bound uses the child item's gmt_create.
        sql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        List<RefundItemDO> refundItemDOList = taskFlowDAO.queryRefundItemList(sql.toString());
        return RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(refundItemDOList);
    }

    @Override
    public Integer getRefundUnreadCount(Long stationId, FulfillStatusEnum fulfillStatus,String gmtCreate) {
        // fulfillStatus must be non-null because getCode() is called on it. gmtCreate is the
        // caller's own lower bound, not the shop fulfill date.
        return taskFlowDAO.getRefundUnreadCount(stationId, fulfillStatus.getCode(),gmtCreate);
    }

    @Override
    public Integer updateRefundReadFlag(List<String> taskFlowIdList, YesOrNoEnum refundReadFlag) {
        // The flag is appended through its toString, not getCode. The ids go through joinEscaped,
        // and the DAO returns the affected count.
        StringBuilder sql = new StringBuilder("update kds_task_flow set refund_read_flag = '").append(refundReadFlag).append("' ");
        sql.append("where id in('").append(joinEscaped(taskFlowIdList)).append("') ");
        return taskFlowDAO.executeSql(sql.toString());
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> taskFlowIdList) {
        StringBuilder sql = new StringBuilder("select * from kds_task_flow ");
        sql.append("where id in('").append(joinEscaped(taskFlowIdList)).append("') ");
        // Only flows whose refund_read_flag equals YesOrNoEnum.N's string form are returned, so
        // flows already marked read are filtered out.
        sql.append("and refund_read_flag = '").append(YesOrNoEnum.N).append("' ");

        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.queryTaskFlowList(sql.toString());
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public boolean checkFulfiallData() {
        // Joins the three open status codes with ',' so that the surrounding ('...') below forms
        // three quoted literals.
        String status = StringUtil.join(ListUtil.toList(FulfillStatusEnum.NOT_STARTED.getCode(),FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(),FulfillStatusEnum.FULFILLING.getCode()),"','");
        StringBuilder sql = new StringBuilder("select count(1) from kds_task_flow f join kds_order_item i on f.kitchen_order_item_id = i.id ");
        sql.append("where i.status_flag = 'Y' ");
        sql.append("and f.status_flag = 'Y' and f.fulfill_status in('").append(status).append("') ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        // count(1) over active flows of active items in the open statuses, created after the
        // fulfill date.
        Integer count = taskFlowDAO.getCount(sql.toString());
        // A null count is treated as false. Otherwise any count above zero means open work exists.
        return count != null?count > 0:false;
    }

    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemList(Long stationId, PageFilterTypeEnum orderType, String keyWord, String searchType, boolean containUnMake,boolean isSearchFulfillCode,boolean partFulfillingContainAheadProcessUnfinished) {
        // Builds a select over order, item and flow for one station's pending work, including
        // stall, worker and quantity columns from the flow.
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,i.category_id,i.category_name,");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.user_id,f.user_name,f.user_sort,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // The station id is appended without a trailing space, so both of the following branches
        // begin with a space.
        sql.append("where f.station_id = ").append(stationId);

        // containUnMake widens the query to flows not yet started or not produced, as well as
        // fulfilling ones. Otherwise only FULFILLING flows with valid_item_num above zero qualify.
        if (containUnMake){
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        }else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }

        // PACKAGE filters on the item's pack flag. Every other type filters o.order_type against
        // the enum appended through its toString.
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType).append("' ");
                    break;
                }
            }
        }
        if (StringUtil.isNotEmpty(keyWord)){
            if (StringUtil.equals(searchType,SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                // isSearchFulfillCode decides whether fuzzy search also matches o.fulfill_code.
                // Exact search never does.
                if (isSearchFulfillCode){
                    sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
                }else {
                    sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE) ");
                }

            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(keyWord).append("' ").append("or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }

        }

        // Only active items, and only flows created after the fulfill date.
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(PageFilterTypeEnum orderType, List<Long> stallIds, String keyWord, String searchType, boolean containUnMake) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,i.category_id,i.category_name,");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Stall ids are written as quoted literals, so [1, 2] gives stall_id in ('1','2'). The
        // closing ') is appended on the next line.
        sql.append("where f.stall_id in ('").append(StringUtil.join(stallIds,"','"));
        // A non-null, non-empty station_id keeps only flows already assigned to a station, the
        // opposite of queryAllocationItemList.
        sql.append("') and f.station_id is not null and f.station_id <> '' ");
        if (containUnMake){
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        }else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    // This overload compares the order type by getCode().
                    sql.append("and o.order_type = '").append(orderType.getCode()).append("' ");
                    break;
                }
            }
        }

        if (StringUtil.isNotEmpty(keyWord)){
            if (StringUtil.equals(searchType,SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                // Fuzzy search here always includes the fulfill code, with no flag to turn it off.
                sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(keyWord).append("' ").append("or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskStallItemModel> queryAllocationItemList(List<Long> stallIds,PageFilterTypeEnum orderType,String keyWord, String searchType) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,o.remark as order_remark,o.order_type,i.order_item_id,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,i.join_item_type,i.gmt_create as item_create_time,");
        sql.append("i.batch_no,i.pack_name,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.main_order_item_id,i.expedited_state,i.dish_sku_weight,");
        // The flow's full item_num is reported under the valid_item_num alias for these unassigned
        // flows.
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.item_num as valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Stall ids are unquoted numbers here, so [1, 2] gives stall_id in (1,2).
        sql.append("where f.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
        // Unassigned flows only: station_id is null or empty.
        sql.append("and (f.station_id is null or f.station_id = '') ");
        // Excludes FINISH, REFUND and BROKEN flows, using the codes from the enum.
        sql.append("and f.fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode()),"','")).append("') ");
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType).append("' ");
                    break;
                }
            }
        }

        if (StringUtil.isNotEmpty(keyWord)){
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(keyWord).append("' ").append("or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }

        }
        // Items already flagged as refunded are left out, as are inactive items.
        sql.append("and i.refund_dish_flag = '").append(YesOrNoEnum.N.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskOrderItemDO> queryStallItems(Long stationId,String orderType, String keyWord, String searchType) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select f.kitchen_order_item_id,o.fulfill_code,o.remark as order_remark,o.diners_num,i.spu_name,i.unit_name,i.item_num,i.serving_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.parent_id ,i.order_unit_num,i.packing_box,i.single_item_num,");
        sql.append("i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.batch_note,i.item_type,i.expedited_state,i.category_id,i.category_name, ");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Only FULFILLING flows at this station that still have valid items.
        sql.append("where f.station_id = ").append(stationId).append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        // Here orderType is a plain string. A blank value adds no filter, and any other value is
        // quote-escaped.
        if (StringUtil.isNotBlank(orderType)){
            sql.append("and o.order_type = '").append(escapeQuote(orderType)).append("' ");
        }

        if (StringUtil.isNotEmpty(keyWord)){
            keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
            if (StringUtil.equals(searchType,SearchTypeEnum.FUZZY.getCode())){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                // Exact search compares only sku_name_code, ignoring ASCII case.
                sql.append("and i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE ");
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        // Rows are returned as DOs straight from the DAO, with no conversion.
        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }

    @Override
    public List<SearchItemTipModel> queryTaskStallSearchTips(Long stationId, List<Long> stallIds, PageFilterTypeEnum orderType, boolean containUnMake) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_item_id,");
        sql.append("i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,");
        sql.append("f.valid_item_num,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // With stall ids, the query filters by those stalls among flows that have a station. With
        // none, it uses the single station, whose clause has no trailing space; the status clauses
        // below start with a space for that reason.
        if(CollectionUtil.isNotEmpty(stallIds)){
            sql.append("where f.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
            sql.append("and f.station_id is not null and f.station_id <> '' ");
        }else{
            sql.append("where f.station_id = ").append(stationId);
        }

        if (containUnMake){
            sql.append(" and f.fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') ");
        }else {
            sql.append(" and f.valid_item_num > 0 and f.fulfill_status = 'FULFILLING' ");
        }
        // PACKAGE uses the pack flag; other types compare order_type with getCode().
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType.getCode()).append("' ");
                    break;
                }
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<SearchItemTipModel> queryRefundSearchTips(Long stationId, RefundTypeEnum type) {

        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select f.kitchen_order_item_id,i.refund_dish_flag,i.spu_name as sku_name,f.item_num,f.refund_item_num,i.join_item_type,i.sku_name_code ");
        sql.append("from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id join kds_order o on o.id = i.kitchen_order_id ");
        sql.append("where f.station_id = ").append(stationId).append(" ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");

        if (RefundTypeEnum.AFTER_PASS==type){
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.item_num <> f.refund_item_num ");
        }else if (RefundTypeEnum.BEFORE_PASS==type){
            sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("and f.refund_item_num > 0 ");
        }else if (RefundTypeEnum.REFUND_SIDE==type){
            sql.append("and (i.refund_add_spice is not null and i.refund_add_spice <> '' and f.fulfill_status != '").append(FulfillStatusEnum.REFUND.getCode()).append("') ");
        }else {
            sql.append("and (f.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
            sql.append("or i.refund_add_spice is not null and i.refund_add_spice <> '') ");
        }

        sql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        // Always runs, whatever the type.
        List<RefundItemDO> normalRefundItemDOList = taskFlowDAO.queryRefundItemList(sql.toString());

        //获取配菜子菜已退菜，但主菜未退菜的明细
        StringBuilder joinSql = new StringBuilder();
        //拼装查询条件
        joinSql.append("select i.id kitchen_order_item_id,i.refund_dish_flag,join_main.spu_name as sku_name,f.item_num,f.refund_item_num,i.join_item_type,i.sku_name_code ");
        joinSql.append("from kds_order_item i ");
        joinSql.append("join kds_order_item join_main on join_main.order_item_id = i.main_order_item_id ");
        joinSql.append("join kds_order o on o.id = i.kitchen_order_id ");
        joinSql.append("join kds_task_flow f on join_main.id = f.kitchen_order_item_id ");
        joinSql.append("where f.station_id = ").append(stationId).append(" ");
        joinSql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        joinSql.append("and i.fulfill_status = '").append(FulfillStatusEnum.REFUND.getCode()).append("' ");
        joinSql.append("and join_main.refund_dish_flag = 'N'");
        joinSql.append("and i.join_item_type = '").append(JoinItemTypeEnum.JOINED.getCode()).append("' ");

        joinSql.append("and i.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        // The joined-side query runs only when type is null. Any specific refund type gets an
        // empty list here.
        List<RefundItemDO> joinRefundItemDOList = ObjectUtil.isNotNull(type)?new ArrayList<>():taskFlowDAO.queryRefundItemList(joinSql.toString());

        // Normal rows come first, then joined-side rows. The combined list and the type both go to
        // the transform.
        List<RefundItemDO> refundItemDOList = ListUtil.list(false);

        if (CollectionUtil.isNotEmpty(normalRefundItemDOList)){
            refundItemDOList.addAll(normalRefundItemDOList);
        }

        if (CollectionUtil.isNotEmpty(joinRefundItemDOList)){
            refundItemDOList.addAll(joinRefundItemDOList);
        }

        return taskFlowTransform.transRefundToSearchModelList(refundItemDOList, type);
    }

    @Override
    public List<SearchItemTipModel> queryAllocationSearchTips(List<Long> stallIds, PageFilterTypeEnum orderType) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_item_id,");
        sql.append("i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,");
        sql.append("f.valid_item_num,f.finish_item_num,f.item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Stall ids are unquoted numbers, for example in (3,4).
        sql.append("where f.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
        sql.append("and (f.station_id is null or f.station_id = '') ");
        sql.append("and f.fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.REFUND.getCode(),FulfillStatusEnum.BROKEN.getCode()),"','")).append("') ");
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType).append("' ");
                    break;
                }
            }
        }

        sql.append("and i.refund_dish_flag = '").append(YesOrNoEnum.N.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<SearchItemTipModel> queryUnMakeSearchTips(Long stationId, UnMakeTypeEnum unMakeType) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select i.spu_name,i.unit_name,i.item_num,i.order_unit_num,");
        sql.append("i.order_item_id,i.sku_id,i.spu_id,i.remark,i.sku_name_code,i.net_dish_flag,i.temp_dish_flag,i.weigh_dish_flag,i.serving_status,");
        sql.append("f.valid_item_num,f.finish_item_num,f.fulfill_status ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Non-terminal flows at the station. unMakeType then chooses which kind of item not yet
        // made is listed.
        sql.append("where f.station_id = ").append(stationId).append(" ");
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");

        if (ObjectUtil.isNotNull(unMakeType)) {
            switch (unMakeType) {
                case PAUSE:
                    // PAUSE keeps items whose serving status is PAUSE and whose quantity is above
                    // zero.
                    sql.append("and i.serving_status = '").append(ServingStatusEnum.PAUSE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_UNFINISHED:
                    // The AHEAD_PROCESS cases test the item's own fulfill_status, not the flow's.
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case AHEAD_PROCESS_NOT_PRODUCED:
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                case WAIT_FOR_WEIGHT:
                    // WAIT_FOR_WEIGHT keeps weighed items whose quantity is zero or below:
                    // item_num 0 is kept, 1 is dropped.
                    sql.append("and i.weigh_dish_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
                    sql.append("and i.item_num <= 0 ");
                    break;
                // Any other type adds no condition, the same as a null type.
                default:
                    break;
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum orderType,List<String> stallIds) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,f.station_id,f.kitchen_order_item_id,f.station_id,o.fulfill_code,i.spu_name,i.unit_name,i.item_num,i.serving_time,");
        sql.append("i.batch_no,i.sku_id,i.spu_id,i.serving_status,i.urging_start_time,i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.net_dish_flag,i.expedited_state,i.dish_sku_weight, ");
        sql.append("f.id task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.sort,f.fulfill_status,f.finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Stall ids are strings here and go through joinEscaped.
        sql.append("where f.stall_id in ('").append(joinEscaped(stallIds)).append("') and f.valid_item_num > 0 ");
        // Covers flows that are FULFILLING or AHEAD_NOT_PRODUCE, have valid items left and are
        // assigned to a station.
        sql.append("and f.fulfill_status in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FULFILLING.getCode(),FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()),"','")).append("') ");
        sql.append("and f.station_id is not null and f.station_id <> '' ");

        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType.getCode()).append("' ");
                    break;
                }
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStallItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskOrderItemDO> queryTaskOrderItemList(Long stationId, PageFilterTypeEnum orderType,boolean isContainFinish) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,");
        sql.append("i.id as kitchen_order_item_id,i.order_item_id,i.kitchen_order_id,i.pack_name,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.join_item_type,i.ext_info as item_ext_info, ");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.item_num as dish_item_num,i.main_order_item_id,i.expedited_state,i.sku_name_code,i.category_id,i.category_name, ");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.finish_item_num,f.sort,f.fulfill_status as task_flow_fulfill_status, ");
        // Remaining flow quantity: item_num 5 with finish_item_num 2 yields item_num 3.
        sql.append("f.item_num - f.finish_item_num as item_num, i.divide_item_type, i.divide_parent_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("where f.station_id = ").append(stationId);
        // When finished flows are included, only orders whose own fulfill_status is still
        // FULFILLING remain.
        if (isContainFinish){
            // 任务项非退菜，和燃菜的都列
            sql.append(" and f.fulfill_status not in ('");
            sql.append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode());
            sql.append("') ");
            // 只保留履约中的订单
            sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        }else {
            // 任务项非退菜，和燃菜，和未制作完成的菜
            sql.append(" and f.fulfill_status not in ('");
            sql.append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.FINISH.getCode());
            sql.append("','").append(FulfillStatusEnum.BROKEN.getCode());
            sql.append("') ");
            // Otherwise a flow must either have items left (item_num differs from finish_item_num)
            // or be a weighed item whose i.item_num is 0 or below. For example, a 4-of-4 finished
            // non-weighed flow is dropped.
            sql.append("and (f.item_num <> f.finish_item_num or (i.weigh_dish_flag = 'Y' and i.item_num <= 0)) ");
        }
        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType.getCode()).append("' ");
                    break;
                }
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }

    @Override
    public List<TaskOrderItemDO> queryTaskOrderItemList(PageFilterTypeEnum orderType, List<Long> stallIds,boolean isContainFinish) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,");
        sql.append("i.id as kitchen_order_item_id,i.order_item_id,i.kitchen_order_id,i.pack_name,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.join_item_type,i.ext_info as item_ext_info, ");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.item_num as dish_item_num,i.main_order_item_id,i.expedited_state,i.sku_name_code,i.category_id,i.category_name,");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.valid_item_num,f.finish_item_num,f.sort,f.fulfill_status as task_flow_fulfill_status,");
        // Same remaining-quantity alias as the station overload: item_num minus finish_item_num.
        sql.append("f.item_num - f.finish_item_num as item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // The IN list is left open here. Each branch below begins with ') to close it, so the two
        // must stay in step.
        sql.append("where f.stall_id in ('").append(StringUtil.join(stallIds,"','"));

        if (isContainFinish){
            // 任务项非退菜，和燃菜的都列
            sql.append("') and f.fulfill_status not in ('");
            sql.append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode());
            sql.append("') ");
            // 只保留履约中的订单
            sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        }else {
            // This branch excludes only REFUND and BROKEN, then requires a remainder or a weighed
            // item with zero or negative quantity.
            sql.append("') and f.fulfill_status not in ('");
            sql.append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode());
            sql.append("') ");
            sql.append("and (f.item_num <> f.finish_item_num or (i.weigh_dish_flag = 'Y' and i.item_num <= 0))");
        }

        // Limits the result to flows already assigned to a station.
        sql.append("and f.station_id is not null and f.station_id <> '' ");

        if (ObjectUtil.isNotNull(orderType)){
            switch (orderType){
                case PACKAGE:{
                    sql.append("and i.pack_flag = 'Y' ");
                    break;
                }
                default:{
                    sql.append("and o.order_type = '").append(orderType.getCode()).append("' ");
                    break;
                }
            }
        }

        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        return taskFlowDAO.queryTaskOrderItemList(sql.toString());
    }


    @Override
    public List<TaskTableItemModel> queryTableItemList() {
        StringBuilder sql = new StringBuilder();
        // First query: the outstanding part of each open flow. valid_item_num and item_num both
        // carry f.item_num - f.finish_item_num, and finish_item_num is fixed at 0.
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,o.area_id,o.area_name,o.table_id,o.table_name,");
        sql.append("i.id as kitchen_order_item_id,i.kitchen_order_id,i.order_item_id,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.pack_name,");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.join_item_type,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,i.fulfill_status,i.expedited_state,i.main_order_item_id,");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.sort,");
        sql.append("(f.item_num - f.finish_item_num) as valid_item_num,");
        sql.append("(f.item_num - f.finish_item_num) as item_num,0 as finish_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Excludes refunded and broken flows, and keeps only orders that are still FULFILLING.
        sql.append("where f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Rows with stall_id -1 are excluded from both queries.
        sql.append("and f.stall_id <> -1 ");
        // Keeps flows with a positive remainder, or weighed items whose flow item_num is 0. Five
        // ordered and five finished is dropped.
        sql.append("and ((f.item_num - f.finish_item_num) > 0 or (i.weigh_dish_flag = 'Y' and f.item_num = 0)) ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        // Only the last flow of a chain (no next_task_flow_id) is read, so each chain contributes
        // only its last step.
        sql.append("and (f.next_task_flow_id is null or f.next_task_flow_id = '') ");
        sql.append("order by f.sort ASC");
        List<TaskTableItemDO> fulfillList = taskFlowDAO.queryTableItemList(sql.toString());


        // Second query: one row per active detail record of the same flows. d.stroke_num is
        // reported as both item_num and finish_item_num, the status is the literal FINISH, and
        // stroke_time is the finish time.
        sql = new StringBuilder();
        sql.append("select o.order_id,o.order_no,o.order_type,o.open_time,o.fulfill_code,o.remark as order_remark,o.pack_flag as order_pack_flag,o.diners_num,o.area_id,o.area_name,o.table_id,o.table_name,");
        sql.append("i.id as kitchen_order_item_id,i.kitchen_order_id,i.order_item_id,i.spu_name,i.unit_name,i.gmt_create as item_create_time,i.serving_time,i.serving_status,i.urging_start_time,i.pack_flag,i.refund_add_spice,i.order_unit_name,i.order_unit_num,i.packing_box,i.batch_note,i.parent_id,i.item_type,i.single_item_num,i.pack_name,");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.join_item_type,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.batch_no,i.batch_seq_no,i.make_priority,d.stroke_num as item_num,i.expedited_state,i.main_order_item_id,");
        sql.append("f.id as task_flow_id,f.stall_id,f.stall_name,f.sort,0 as valid_item_num,");
        sql.append("'FINISH' as fulfill_status,");
        sql.append("d.stroke_num as finish_item_num,d.stroke_time as fulfill_finish_time ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        sql.append("join kds_task_flow_detail d on d.task_flow_id = f.id ");
        sql.append("where f.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        sql.append("and o.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and d.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.stall_id <> -1 ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        sql.append("and (f.next_task_flow_id is null or f.next_task_flow_id = '')");
        sql.append("order by f.sort ASC");
        List<TaskTableItemDO> strokeList = taskFlowDAO.queryTableItemList(sql.toString());

        // Outstanding rows come first, then finished detail rows, each in its own sort order. A
        // flow of 5 with one detail stroking 2 therefore yields a row of 3 remaining and a FINISH
        // row of 2.
        List<TaskTableItemDO> monitorTableItems = ListUtil.list(false);
        if(CollectionUtil.isNotEmpty(fulfillList)){
            monitorTableItems.addAll(fulfillList);
        }
        if(CollectionUtil.isNotEmpty(strokeList)){
            monitorTableItems.addAll(strokeList);
        }
        // Each row is converted to one model through TaskFlowCovert.
        return monitorTableItems.stream().map(TaskFlowCovert.INSTANCE::covertTaskOrderItemDOToModel).collect(Collectors.toList());
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationItemList() {
        // Root flows only (no pre_task_flow_id) that are active, have no station yet and were
        // created after the fulfill date. There is no status filter.
        StringBuilder sql = new StringBuilder("select * from kds_task_flow ");
        sql.append("where status_flag = 'Y' ");
        sql.append("and (pre_task_flow_id is null or pre_task_flow_id = '') ");
        sql.append("and (station_id is null or station_id = '') ");
        sql.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        List<TaskFlowDO> taskFlowDOs = taskFlowDAO.queryTaskFlowBySql(sql.toString());
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOs);
    }

    @Override
    public List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryUnFulfillItemModel) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.fulfill_code,");
        sql.append("i.id as kitchen_order_item_id,i.kitchen_order_id,i.sku_id,i.pack_name,i.spu_name,i.unit_name,i.serving_time,i.serving_status,i.gmt_create as item_create_time,i.join_item_type,");
        sql.append("i.urging_count,i.urging_dish_flag,i.add_spice,i.attach_prop,i.remark,i.weigh_dish_flag,i.out_time_limit,i.warn_limit,i.merge_key,i.fulfill_status,i.item_num,i.pack_flag,i.packing_box,i.order_unit_name,i.order_unit_num,i.dish_sku_weight,i.main_order_item_id,i.expedited_state,");
        sql.append("f.finish_item_num,f.valid_item_num ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // The model's station id is appended as it is.
        sql.append("where f.station_id = ").append(queryUnFulfillItemModel.getStationId()).append(" ");
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        // A null type skips the switch. The cases mirror queryUnMakeSearchTips: paused items, the
        // two item-status cases, and weighed items with no quantity.
        if (queryUnFulfillItemModel.getType() != null) {
            switch (queryUnFulfillItemModel.getType()){
                case PAUSE: {
                    sql.append("and i.serving_status = '").append(ServingStatusEnum.PAUSE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                }
                case AHEAD_PROCESS_UNFINISHED: {
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                }
                case AHEAD_PROCESS_NOT_PRODUCED: {
                    sql.append("and i.fulfill_status = '").append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("' ");
                    sql.append("and i.item_num > 0 ");
                    break;
                }
                case WAIT_FOR_WEIGHT: {
                    sql.append("and i.weigh_dish_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
                    sql.append("and i.item_num <= 0 ");
                    break;
                }
                default:
                    break;
            }
        }

        String keyWord = queryUnFulfillItemModel.getKeyWord();
        if (StringUtil.isNotEmpty(keyWord)){
            // ObjectUtil.equals accepts a null search type, which falls to the exact-match branch.
            if (ObjectUtil.equals(queryUnFulfillItemModel.getSearchTypeEnum(), SearchTypeEnum.FUZZY)){ //模糊搜索
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                // Fuzzy search covers item name, sku name code and fulfill code, using the same
                // '/' escape character as the other keyword queries.
                sql.append("and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' ").append("or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE ").append("or o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
            }else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append("and (i.spu_name = '").append(keyWord).append("' ").append("or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }

        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskUnfulfillItemList(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public void fulfillingTaskFlowBroken() {

        // Step one writes the current time as start_time on open, active flows that never got one,
        // so every flow closed below has both a start and an end time.
        StringBuilder fixStartTimeSql = new StringBuilder("update kds_task_flow set start_time = '").append(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss")).append("' ");
        fixStartTimeSql.append("where start_time is null ");
        fixStartTimeSql.append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        fixStartTimeSql.append("and fulfill_status in('");
        fixStartTimeSql.append(FulfillStatusEnum.NOT_STARTED.getCode()).append("','");
        fixStartTimeSql.append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("','");
        fixStartTimeSql.append(FulfillStatusEnum.FULFILLING.getCode()).append("')");
        // This must run before the status update. Once flows are BROKEN, this statement's status
        // filter would no longer match them, and their start_time would stay null.
        taskFlowDAO.updateBySql(fixStartTimeSql.toString());


        // Step two closes every open, active flow regardless of station or date. A flow with
        // item_num 4, finish_item_num 1 and valid_item_num 3 ends with finish 4 and valid 0.
        StringBuilder sql = new StringBuilder("update kds_task_flow set fulfill_status = '").append(FulfillStatusEnum.BROKEN.getCode()).append("' , ");
        sql.append("finish_item_num = item_num , valid_item_num = 0 , ");
        // A second new Date() is taken, so end_time can be slightly later than the start_time
        // written above.
        sql.append("end_time = '").append(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss")).append("' ");
        sql.append("where status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status in('");
        sql.append(FulfillStatusEnum.NOT_STARTED.getCode()).append("','");
        sql.append(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode()).append("','");
        sql.append(FulfillStatusEnum.FULFILLING.getCode()).append("')");

        taskFlowDAO.updateBySql(sql.toString());
    }

    @Override
    public List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select i.kitchen_order_id, i.id as kitchen_order_item_id,i.single_item_num,");
        sql.append("i.weigh_dish_flag,i.out_time_limit,i.fulfill_status,i.item_num,i.serving_time,i.batch_no,");
        // un_fulfill_num is the part neither in progress nor finished: item_num 10, valid_item_num
        // 3 and finish_item_num 4 give 3. fulfilling_num is valid_item_num.
        sql.append("(f.item_num - f.valid_item_num - f.finish_item_num) as un_fulfill_num,f.valid_item_num as fulfilling_num,f.station_id ");
        sql.append("from kds_order_item i ");
        sql.append("join kds_task_flow f on f.kitchen_order_item_id = i.id ");
        // Without stalls, only the station's flows count. With stalls, flows of those stalls that
        // have a null station_id are added.
        if(CollectionUtil.isEmpty(stallIds)){
            sql.append("where f.station_id = ").append(stationId).append(" ");
        }else {
            sql.append("where (f.station_id = ").append(stationId).append(" ");
            sql.append("or (f.stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
            sql.append("and f.station_id is null)) ");
        }
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Excludes finished, refunded and broken flows, and keeps only active items newer than the
        // fulfill date.
        sql.append("and f.fulfill_status not in ('").append(FulfillStatusEnum.FINISH.getCode()).append("','").append(FulfillStatusEnum.REFUND.getCode()).append("','").append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        taskFlowDAO.queryTaskStatistics(sql.toString());
        return new ArrayList<>();
    }

    @Override
    public List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> taskFlowIds) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,o.fulfill_code,");
        sql.append("i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,");
        sql.append("f.id as task_flow_id,f.station_id,f.stall_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        // Only flows that still hold valid items, selected by their escaped ids. There is no
        // station or status condition.
        sql.append("where f.valid_item_num > 0 ");
        sql.append("and f.id in('").append(joinEscaped(taskFlowIds)).append("') ");

        List<TaskUrgingSpeechDO> taskUrgingSpeechDOList = taskFlowDAO.queryTaskUrgingSpeechList(sql.toString());
        // The urging-speech DO query is reused, and the transform turns the rows into call-dish
        // models.
        return taskFlowTransform.transTaskCallDishSpeechDOsToModels(taskUrgingSpeechDOList);
    }

    @Override
    public List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> taskFlowIds) {
        StringBuilder sql = new StringBuilder();
        //拼装查询条件
        sql.append("select o.id as kitchen_order_id,o.fulfill_code,");
        sql.append("i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,");
        sql.append("f.id as task_flow_id,f.station_id,f.stall_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        // Adds the item's urging flag and an assigned station to the call-dish conditions.
        sql.append("where i.urging_dish_flag = 'Y' and f.valid_item_num > 0 ");
        sql.append("and f.station_id is not null and f.station_id <> '' ");
        sql.append("and f.id in('").append(joinEscaped(taskFlowIds)).append("') ");

        List<TaskUrgingSpeechDO> taskUrgingSpeechDOList = taskFlowDAO.queryTaskUrgingSpeechList(sql.toString());
        return taskFlowTransform.transTaskUrgingSpeechDOsToModels(taskUrgingSpeechDOList);
    }

    @Override
    public List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> kitchenOrderItemIds) {
        StringBuilder sql = new StringBuilder();
        sql.append("select o.id as kitchen_order_id,o.fulfill_code,");
        sql.append("i.id as kitchen_order_item_id,i.spu_name as sku_name,i.unit_name,i.merge_key,");
        sql.append("f.id as task_flow_id,f.station_id,f.valid_item_num,f.finish_item_num,f.next_task_flow_id,f.stall_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        // A flow qualifies if it has items in progress, or if it is the last step of its chain and
        // already has finished items.
        sql.append("where (f.valid_item_num > 0 or (f.next_task_flow_id is null and f.finish_item_num > 0)) ");
        sql.append("and f.station_id is not null and f.station_id <> '' ");
        // Selected by order item id, not flow id, so every qualifying flow of those items is
        // returned.
        sql.append("and i.id in('").append(joinEscaped(kitchenOrderItemIds)).append("') ");
        List<TaskRefundSpeechDO> taskRefundSpeechDOS = taskFlowDAO.queryTaskRefundSpeechList(sql.toString());
        return taskFlowTransform.transTaskRefundSpeechDOsToModels(taskRefundSpeechDOS);
    }

    @Override
    public Set<String> queryTaskFirstStationList(List<String> stationIds,List<String> filterTaskFlowIds) {
        StringBuilder sql = new StringBuilder();
        sql.append("select station_id from kds_task_flow ");
        // Stations from stationIds that still have other FULFILLING, active flows with valid
        // items, ignoring the flows listed in filterTaskFlowIds.
        sql.append("where valid_item_num > 0 ");
        sql.append("and fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("and station_id in ('").append(joinEscaped(stationIds)).append("') ");
        sql.append("and status_flag  = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and id not in ('").append(joinEscaped(filterTaskFlowIds)).append("') ");
        List<String> stationsIds = taskFlowDAO.queryStringColumn(sql.toString());
        // The HashSet removes repeats, since the query returns one station_id for each matching
        // flow.
        return new HashSet<>(stationsIds);
    }

    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList() {
        StringBuilder sql = new StringBuilder();
        sql.append("select o.id as kitchen_order_id,o.fulfill_code,o.order_id,");
        sql.append("i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,i.item_num,i.unit_name,i.weigh_dish_flag,");
        sql.append("f.id as task_flow_id,f.station_id,f.stall_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        sql.append("where f.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        // Only flows whose out-time speech status is still NONE. Flows already moved off NONE, for
        // example by batchUpdateOutTimeSpeechStatus, are skipped.
        sql.append("and f.out_time_speech_status = '").append(OutTimeSpeechStatusEnum.NONE.getCode()).append("' ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.station_id <> '' ");
        sql.append("and f.station_id is not null ");
        sql.append("and f.valid_item_num > 0 ");
        sql.append("and i.status_flag = 'Y' ");
        // serving_time is compared as text with SQLite's local datetime string. With now at
        // 1,000,000 s, warn_limit 5 and out_time_limit 10, the bounds are seconds 999,700 and
        // 999,400, so serving_time must lie between 10 and 5 minutes ago.
        sql.append("and i.serving_time < datetime(").append((System.currentTimeMillis()/1000)).append("- (i.warn_limit * 60),'unixepoch','localtime') ");
        sql.append("and i.serving_time > datetime(").append((System.currentTimeMillis()/1000)).append("- (i.out_time_limit * 60),'unixepoch','localtime') ");
        List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOS = taskFlowDAO.queryTaskOutTimeSpeechList(sql.toString());
        return taskFlowTransform.transTaskOutTimeSpeechDOsToModels(taskOutTimeSpeechDOS);
    }

    @Override
    public List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList() {
        StringBuilder sql = new StringBuilder();
        sql.append("select o.id as kitchen_order_id,o.fulfill_code,o.order_id,");
        sql.append("i.id as kitchen_order_item_id,i.spu_name as sku_name,i.merge_key,i.item_num,i.unit_name,i.weigh_dish_flag,");
        sql.append("f.id as task_flow_id,f.station_id,f.stall_id ");
        sql.append("from kds_order o ");
        sql.append("join kds_order_item i on o.id = i.kitchen_order_id ");
        sql.append("join kds_task_flow f on i.id = f.kitchen_order_item_id ");
        sql.append("where f.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("and f.valid_item_num > 0 ");
        sql.append("and i.status_flag = 'Y' ");
        sql.append("and f.station_id <> '' ");
        sql.append("and f.station_id is not null ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Skips flows already marked OUT_TIME, so NONE and any other status qualify.
        sql.append("and f.out_time_speech_status <> '").append(OutTimeSpeechStatusEnum.OUT_TIME.getCode()).append("' ");
        // Past the out-time limit: with now at 1,000,000 s and out_time_limit 10, serving_time
        // must be earlier than the local time of second 999,400. Java's current seconds are built
        // into the SQL text.
        sql.append("and i.serving_time < datetime(").append((System.currentTimeMillis()/1000)).append(" - (i.out_time_limit * 60),'unixepoch','localtime')");
        List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOS = taskFlowDAO.queryTaskOutTimeSpeechList(sql.toString());
        return taskFlowTransform.transTaskOutTimeSpeechDOsToModels(taskOutTimeSpeechDOS);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByCode(Long stationId,String barCode) {
        StringBuilder sql = new StringBuilder();
        sql.append("select f.* ");
        sql.append("from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id ");
        // Reaches the flow through the code relation: the fulfill code row with a matching code,
        // its relation rows, then the flows of the related order item at this station.
        sql.append("join kds_fulfill_code_rel cr on f.kitchen_order_item_id = cr.kitchen_order_item_id ");
        sql.append("join kds_fulfill_code c on c.id = cr.fulfill_code_id ");
        sql.append("where f.station_id = ").append(stationId).append(" ");
        sql.append("and c.code = '").append(escapeQuote(barCode)).append("' ");
        // Excludes the FINISH, BROKEN and REFUND statuses. Results are in sort order.
        sql.append("and f.fulfill_status not in  ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode(),FulfillStatusEnum.REFUND.getCode()),"','")).append("') ");
        sql.append("order by f.sort ASC ");

        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.queryTaskFlowBySql(sql.toString());
        return taskFlowTransform.transTaskFlowDosToModels(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> kitchenOrderItemIds) {
        if(CollectionUtil.isEmpty(kitchenOrderItemIds)){
            return ListUtil.empty();
        }
        // Queries per sublist from ListUtil.subList with size argument 100. Each sublist's rows
        // are sorted by sort, but the combined list is sorted only within each sublist.
        List<List<String>> kitchenOrderItemIdsList = ListUtil.subList(kitchenOrderItemIds,100);
        List<TaskFlowDO> result = ListUtil.list(false);
        for(List<String> subOrderItemIds :kitchenOrderItemIdsList){
            StringBuilder sql = new StringBuilder();
            sql.append("select * from kds_task_flow ");
            sql.append("where station_id = ").append(stationId).append(" ");
            // Order item ids are joined as quoted literals with StringUtil.join.
            sql.append("and kitchen_order_item_id in ('").append(StringUtil.join(subOrderItemIds,"','")).append("') ");
            sql.append("and fulfill_status not in  ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode(),FulfillStatusEnum.REFUND.getCode()),"','")).append("') ");
            sql.append("order by sort ASC ");
            List<TaskFlowDO> taskFlowDOS = taskFlowDAO.queryTaskFlowBySql(sql.toString());
            // The DAO result is added directly, without the null or empty check used in
            // queryDOByKitchenOrderIds.
            result.addAll(taskFlowDOS);
        }
        return taskFlowTransform.transTaskFlowDosToModels(result);
    }

    @Override
    public List<TaskFlowModel> queryFulfillingFlows() {
        StringBuilder sql = new StringBuilder();
        sql.append("select f.* from kds_task_flow f ");
        sql.append("join kds_order_item i on i.id = f.kitchen_order_item_id ");
        // The order join uses the flow's own kitchen_order_id, and both the item and the order
        // must be active.
        sql.append("join kds_order o on o.id = f.kitchen_order_id ");
        sql.append("where i.status_flag = 'Y' ");
        sql.append("and o.status_flag = 'Y' ");
        sql.append("and f.valid_item_num > 0 ");
        sql.append("and f.fulfill_status = '").append(FulfillStatusEnum.FULFILLING.getCode()).append("' ");
        sql.append("and f.status_flag = 'Y' ");
        sql.append("and f.station_id is not null and f.station_id <> '' ");
        sql.append("and f.gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");

        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.queryTaskFlowBySql(sql.toString());
        // Converts with transTaskFlowModesStrokeByCode rather than the plain list conversion.
        return taskFlowTransform.transTaskFlowModesStrokeByCode(taskFlowDOS);
    }

    @Override
    public List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from kds_task_flow ");
        sql.append("where status_flag = 'Y' ");
        // Stall ids are unquoted numbers. Flows come back oldest first by gmt_create.
        sql.append("and stall_id in (").append(StringUtil.join(stallIds,",")).append(") ");
        sql.append("and fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode()),"','")).append("') ");
        sql.append("and (station_id is null or station_id = '') ");
        sql.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        sql.append("order by gmt_create ASC");

        List<TaskFlowDO> taskFlowDOS = taskFlowDAO.queryTaskFlowBySql(sql.toString());
        return taskFlowTransform.transTaskFlowModesStrokeByCode(taskFlowDOS);
    }

    @Override
    public boolean allocationStation(List<String> taskFlowIds, Long stationId, WorkerModel workerModel) {
        // Runs one update per sublist from ListUtil.subList with size argument 100, each setting
        // the same station on its ids.
        List<List<String>> flowIdList = ListUtil.subList(taskFlowIds,100);
        for(List<String> flowIds:flowIdList){
            StringBuilder sql = new StringBuilder();
            sql.append("update kds_task_flow ");
            sql.append("set station_id = ").append(stationId).append(" ");
            // With a worker, the user id, name and sort are written; String.valueOf turns a null
            // user id into the text null. Without one, user_id and user_name become empty strings
            // and user_sort keeps its value.
            if(ObjectUtil.isNotNull(workerModel)){
                sql.append(", user_id = '").append(escapeQuote(String.valueOf(workerModel.getUserId()))).append("' ");
                sql.append(", user_name = '").append(escapeQuote(workerModel.getUserName())).append("' ");
                sql.append(", user_sort = '").append(workerModel.getSort()).append("' ");
            }else{
                sql.append(", user_id = '' , user_name='' ");
            }
            sql.append("where id in ('").append(joinEscaped(flowIds)).append("') ");
            taskFlowDAO.executeSql(sql.toString());
        }
        // Returns true once every sublist statement has run. The affected row counts are not
        // inspected.
        return Boolean.TRUE;
    }

    @Override
    public int checkStationFulfillTask(Long stationId) {
        StringBuilder sql = new StringBuilder("select count(*) from kds_task_flow ");
        sql.append("where station_id = ").append(stationId).append(" ");
        sql.append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Counts the station's active flows that are not FINISH, BROKEN or REFUND and were created
        // after the fulfill date.
        sql.append("and fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode(),FulfillStatusEnum.REFUND.getCode()),"','")).append("') ");
        sql.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        return taskFlowDAO.getCount(sql.toString());
    }

    @Override
    public int checkWaitAllocationFulfillTask() {
        StringBuilder sql = new StringBuilder("select count(*) from kds_task_flow ");
        // Only a NULL station_id counts as unassigned here. Empty-string station ids, which other
        // queries in this class also treat as unassigned, are not counted.
        sql.append("where station_id is null ");
        sql.append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode(),FulfillStatusEnum.REFUND.getCode()),"','")).append("') ");
        sql.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        return taskFlowDAO.getCount(sql.toString());
    }

    @Override
    public List<String> checkWorkerFulfillTask(Long stationId) {
        // DISTINCT user ids that have open, active flows at the station. Null and empty user ids
        // are filtered out below.
        StringBuilder sql = new StringBuilder("select DISTINCT(user_id) from kds_task_flow ");
        sql.append("where status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and fulfill_status not in ('").append(StringUtil.join(ListUtil.toList(FulfillStatusEnum.FINISH.getCode(),FulfillStatusEnum.BROKEN.getCode(),FulfillStatusEnum.REFUND.getCode()),"','")).append("') ");
        // The station id is compared as a quoted value in this query.
        sql.append("and station_id = '").append(stationId).append("' ");
        sql.append("and user_id is not null and user_id <> '' ");
        sql.append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        return taskFlowDAO.getUserIds(sql.toString());
    }

    @Override
    public int deleteByIds(List<String> ids) {
        StringBuilder sql = new StringBuilder("delete from kds_task_flow ");
        // Permanently deletes the listed rows by escaped id and returns the DAO's affected count.
        sql.append(" where id in('").append(joinEscaped(ids)).append("') ");
        return taskFlowDAO.executeSql(sql.toString());
    }

}
