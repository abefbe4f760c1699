/*
 * Stores and reads task flow detail rows in the kds_task_flow_detail table, converting
 * TaskFlowDetailModel to TaskFlowDetailDO on the way in and back on the way out through the detail
 * transform. The DAO is created from the factory in init, so every other method depends on init
 * having run first. Most reads, the logical invalidation and the delete build SQL text by hand:
 * string values have single quotes doubled by escapeSql, and lists are joined by joinEscaped into
 * a quoted IN list. The two stroke queries join order, order item, task flow and detail tables,
 * limited to one station, to KDS-sourced details and to strokes after the shop's configured stroke
 * record date.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskFlowDetailDAO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskFlowDetailRepositoryImpl implements TaskFlowDetailRepository {

    @Autowired
    private TaskFlowDetailTransform flowDetailTransform;
    /**
     * Not injected; assigned in init from kdsDaoFactory, so it stays null until init has run.
     */
    private TaskFlowDetailDAO flowDetailDAO;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private ShopConfig shopConfig;
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    /**
     * Runs after injection under either PostConstruct annotation and needs kdsDaoFactory already
     * wired to build the DAO that every other method uses.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        flowDetailDAO = kdsDaoFactory.createDao(TaskFlowDetailDAO.class);
    }

    @Override
    public int insert(TaskFlowDetailModel flowDetailModel) {
        TaskFlowDetailDO flowDetailDO = flowDetailTransform.transFlowDetailModelToDo(flowDetailModel);
        return flowDetailDAO.insert(flowDetailDO);
    }

    /**
     * Returns 0 for a null or empty list without calling the DAO, otherwise whatever count the DAO
     * reports; it uses the same sync transform as syncBatchInsert, so the two methods do identical
     * work.
     */
    @Override
    public int batchInsert(List<TaskFlowDetailModel> flowDetailModels) {
        if (CollectionUtil.isEmpty(flowDetailModels)) {
            return 0;
        }
        List<TaskFlowDetailDO> flowDetailDOs = flowDetailTransform.transSyncFlowDetailModelsToDos(flowDetailModels);
        return flowDetailDAO.batchInsert(flowDetailDOs);
    }

    @Override
    public int syncBatchInsert(List<TaskFlowDetailModel> flowDetailModels) {
        if (CollectionUtil.isEmpty(flowDetailModels)) {
            return 0;
        }
        List<TaskFlowDetailDO> flowDetailDos = flowDetailTransform.transSyncFlowDetailModelsToDos(flowDetailModels);
        return flowDetailDAO.batchInsert(flowDetailDos);
    }

    /**
     * Limited to one shop and, with no status_flag filter, also returns logically deleted details;
     * a null or empty id list returns an empty list without querying. For ids [a, b'c] the clause
     * becomes task_flow_id in ('a','b''c').
     */
    @Override
    public List<TaskFlowDetailModel> queryByFlowIds(String shopId, List<String> flowIds) {
        if (CollectionUtil.isEmpty(flowIds)) {
            return ListUtil.list(false);
        }
        StringBuffer sql = new StringBuffer("select * from kds_task_flow_detail ");
        sql.append("where shop_id = '").append(escapeSql(shopId)).append("' ");
        sql.append("and task_flow_id in ('").append(joinEscaped(flowIds)).append("')");
        List<TaskFlowDetailDO> flowDetailDOS = flowDetailDAO.selectBySql(sql.toString());
        return flowDetailTransform.transFlowDetailDosToModels(flowDetailDOS);
    }

    /**
     * Splits the ids into chunks of at most 500 and runs one query per chunk, so 1200 ids give
     * three queries of 500, 500 and 200 rows of ids, with results appended in chunk order. Returns
     * raw DOs rather than models, and spans all shops.
     */
    @Override
    public List<TaskFlowDetailDO> queryByFlowIds(List<String> flowIdList) {
        if (CollectionUtil.isEmpty(flowIdList)) {
            return new ArrayList<>();
        }

        List<List<String>> flowIdsList = ListUtil.subList(flowIdList, 500);
        List<TaskFlowDetailDO> result = ListUtil.list(false);
        for (List<String> flowIds : flowIdsList) {
            StringBuffer sql = new StringBuffer("select * from kds_task_flow_detail ");
            sql.append("where task_flow_id in ('").append(joinEscaped(flowIds)).append("')");
            // 逻辑删除的流转明细不要
            sql.append("and status_flag = 'Y'");
            List<TaskFlowDetailDO> taskFlowDetailDOS = flowDetailDAO.selectBySql(sql.toString());
            if (CollectionUtil.isNotEmpty(taskFlowDetailDOS)){
                result.addAll(taskFlowDetailDOS);
            }
        }
        return result;
    }

    /**
     * A null or blank id returns an empty list without querying.
     */
    @Override
    public List<TaskFlowDetailModel> queryByFlowId(String flowId) {
        if (StringUtil.isBlank(flowId)){
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer("select * from kds_task_flow_detail ");
        sql.append("where task_flow_id = '").append(escapeSql(flowId)).append("' ");
        // 逻辑删除的流转明细不要
        sql.append("and status_flag = 'Y'");
        List<TaskFlowDetailDO> flowDetailDOS = flowDetailDAO.selectBySql(sql.toString());
        return flowDetailTransform.transFlowDetailDosToModels(flowDetailDOS);
    }

    /**
     * No null check: whatever the DAO returns for the shop and id pair, including a missing row,
     * is passed straight to the transform.
     */
    @Override
    public TaskFlowDetailModel queryById(String shopId, String flowDetailId) {
        TaskFlowDetailDO flowDetailDO = flowDetailDAO.selectByPrimaryKey(shopId,flowDetailId);
        return flowDetailTransform.transFlowDetailDoToModel(flowDetailDO);
    }

    @Override
    public List<TaskFlowDetailModel> queryByIds(String shopId, List<String> flowDetailId) {
        if (CollectionUtil.isEmpty(flowDetailId)){
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer("select * from kds_task_flow_detail ");
        sql.append("where shop_id = '").append(escapeSql(shopId)).append("' ");
        sql.append("and id in ('").append(joinEscaped(flowDetailId)).append("')");
        List<TaskFlowDetailDO> flowDetailDOS = flowDetailDAO.selectBySql(sql.toString());
        return flowDetailTransform.transFlowDetailDosToModels(flowDetailDOS);
    }

    /**
     * Builds one join query returning a row per matching detail, newest stroke first, and returns
     * the DAO's rows without transformation. When includeInvalid is false, refunded or broken
     * items and any item, flow or detail row whose status_flag is not Y are excluded; when true
     * those filters are dropped but the date, station and operate source limits still apply.
     */
    @Override
    public List<StrokeItemDO> queryStrokeItemRecords(Long stationId, boolean includeInvalid, String keyWord, String searchType) {
        StringBuffer sql = new StringBuffer("select o.order_id,o.fulfill_code,o.remark as order_remark,o.diners_num,o.order_type,");
        sql.append("i.kitchen_order_id,i.order_item_id,i.pack_name,i.item_num,i.parent_id,i.single_item_num,i.spu_name,i.batch_note,i.remark,i.unit_name,i.item_type,i.weigh_dish_flag,i.attach_prop,i.add_spice,i.refund_add_spice,i.packing_box,i.pack_flag,i.join_item_type,i.main_order_item_id,i.sku_name_code,i.gmt_create as item_create_time,i.batch_no,i.batch_seq_no,");
        //厨师的工位
        sql.append("f.stall_id,f.stall_name,f.sort,");
        sql.append("f.user_id,f.user_name,f.user_sort,");
        sql.append("d.id as task_flow_detail_id,d.stroke_num,d.stroke_time ");
        sql.append("from kds_order as o ");
        sql.append("join kds_order_item as i on o.order_id = i.order_id ");
        sql.append("join kds_task_flow as f on f.kitchen_order_item_id = i.id ");
        sql.append("join kds_task_flow_detail as d on d.task_flow_id = f.id ");
        // Keeps only details whose stroke_time is strictly later than the configured stroke record
        // date, compared as SQL text.
        sql.append("where d.stroke_time > '").append(shopConfig.getStrokeRecordDate()).append("' ");
        if (BooleanUtil.isFalse(includeInvalid)) {
            //过滤退款和损坏数据
            sql.append("and i.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','")
                    .append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
            sql.append("and i.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','")
                    .append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
            sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
            sql.append("and d.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        }
        sql.append("and f.station_id = '").append(stationId).append("' ");
        //这里只需要kds产生的流转记录
        sql.append("and d.operate_source = '").append(OperateSourceEnum.KDS.getCode()).append("' ");
        // The keyword filter applies only to a non-empty keyword. The fuzzy type runs
        // filterForLike and matches substrings of the spu name, the sku name code (under the
        // NOCASE collation) or the fulfill code, with '/' as the LIKE escape character; any other
        // type runs filterForEquals and needs an exact spu name or sku name code, leaving the
        // fulfill code unsearched.
        if (StringUtil.isNotEmpty(keyWord)) {
            if (StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())) {
                keyWord = SpecialCharFilterUtils.filterForLike(keyWord);
                sql.append(" and (i.spu_name like '%").append(keyWord).append("%' ESCAPE '/' or i.sku_name_code like '%").append(keyWord).append("%' ESCAPE '/' COLLATE NOCASE or ")
                        .append("o.fulfill_code like '%").append(keyWord).append("%' ESCAPE '/') ");
            } else {
                keyWord = SpecialCharFilterUtils.filterForEquals(keyWord);
                sql.append(" and (i.spu_name = '").append(keyWord).append("' or i.sku_name_code = '").append(keyWord).append("' COLLATE NOCASE) ");
            }
        }
        sql.append(" order by d.stroke_time DESC");
        List<StrokeItemDO> strokeItemDOS = flowDetailDAO.selectStrokeItemsBySql(sql.toString());
        return strokeItemDOS;

    }

    /**
     * Uses the same joins, date, station, source and validity filters as queryStrokeItemRecords
     * with includeInvalid false, but without the order table or a keyword. With no DISTINCT, one
     * name pair comes back per matching detail, so the same item name can repeat.
     */
    @Override
    public List<SearchItemTipModel> queryStrokeSearchTips(Long stationId) {
        StringBuffer sql = new StringBuffer("select i.spu_name as item_name,i.sku_name_code as item_name_index ");
        sql.append("from kds_order_item as i ");
        sql.append("join kds_task_flow as f on f.kitchen_order_item_id = i.id ");
        sql.append("join kds_task_flow_detail as d on d.task_flow_id = f.id ");
        sql.append("where d.stroke_time > '").append(shopConfig.getStrokeRecordDate()).append("' ");
        sql.append("and i.fulfill_status not in ('").append(FulfillStatusEnum.REFUND.getCode()).append("','")
                .append(FulfillStatusEnum.BROKEN.getCode()).append("') ");
        sql.append("and i.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and d.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and f.station_id = '").append(stationId).append("' ");
        sql.append("and d.operate_source = '").append(OperateSourceEnum.KDS.getCode()).append("' ");
        List<SearchTipDO> searchTipDOS = flowDetailDAO.selectStrokeTipsBySql(sql.toString());
        return taskFlowTransform.transDOToSearchModelList(searchTipDOS);
    }

    @Override
    public int update(TaskFlowDetailModel flowDetailModel) {
        TaskFlowDetailDO flowDetailDO = flowDetailTransform.transFlowDetailModelToDo(flowDetailModel);
        return flowDetailDAO.update(flowDetailDO);
    }

    /**
     * Updates one model at a time through update, one DAO call each; returns the list size rather
     * than the rows the DAO reported, so models that matched no row still count. A null or empty
     * list returns 0.
     */
    @Override
    public int batchUpdate(List<TaskFlowDetailModel> flowDetailModels) {
        if (CollectionUtil.isEmpty(flowDetailModels)){
            return 0;
        }
        for (TaskFlowDetailModel flowDetailModel : flowDetailModels) {
            update(flowDetailModel);
        }
        return flowDetailModels.size();
    }

    @Override
    public int cleanByTime(String shopId, String time) {
        return flowDetailDAO.deleteByTime(shopId, time);
    }

    /**
     * Marks details as logically deleted instead of removing them: only rows currently Y with the
     * given operate type and flow ids change to N, recording the operator and the current local
     * time as yyyy-MM-dd HH:mm:ss. The format arguments must stay in placeholder order: name, id,
     * time, type, ids.
     */
    @Override
    public int invalidDetailByTaskFlowIds(List<String> taskFlowIds, String operateType, String operatorId, String operatorName) {
        String sql = "update kds_task_flow_detail"
                + " set status_flag = 'N' , operator_name = '%s' , operator_id = '%s' , gmt_modified = '%s' "
                + " where status_flag = 'Y' and operate_type = '%s' and task_flow_id in ('%s')";
        return flowDetailDAO.execute(String.format(sql, escapeSql(operatorName), escapeSql(operatorId), DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss")
                , escapeSql(operateType), joinEscaped(taskFlowIds)));
    }

    /**
     * Physically removes rows by id across all shops, unlike the status_flag update above; a null
     * list throws NullPointerException inside joinEscaped.
     */
    @Override
    public int deleteByIds(List<String> ids) {
        StringBuilder sql = new StringBuilder("delete from kds_task_flow_detail ");
        sql.append(" where id in('").append(joinEscaped(ids)).append("') ");
        return flowDetailDAO.execute(sql.toString());
    }

    /**
     * A blank statusFlag drops the status filter, so both live and logically deleted details are
     * returned.
     */
    @Override
    public List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds, String statusFlag) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)){
            return ListUtil.empty();
        }
        StringBuffer sql = new StringBuffer("select * from kds_task_flow_detail ");
        sql.append("where kitchen_order_item_id in ('").append(joinEscaped(kitchenOrderItemIds)).append("')");
        if (StringUtil.isNotBlank(statusFlag)){
            sql.append(" and status_flag = '").append(escapeSql(statusFlag)).append("'");
        }
        List<TaskFlowDetailDO> flowDetailDOS = flowDetailDAO.selectBySql(sql.toString());
        return flowDetailTransform.transFlowDetailDosToModels(flowDetailDOS);
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, turning O'Neil
     * into O''Neil; null is returned as null, which StringBuffer then appends as the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each value, then joins them with "','"; callers add the outer (' and '), so [x, y]
     * becomes x','y and finally ('x','y'). A null list throws NullPointerException in the loop.
     */
    private static String joinEscaped(List<String> values) {
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return StringUtil.join(escaped.iterator(), "','");
    }
}
