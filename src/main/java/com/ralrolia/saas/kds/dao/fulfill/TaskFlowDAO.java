/*
 * Maps the kds_task_flow table through annotated SQL that the @SqLiteDAO mechanism runs, one row
 * per flow record tying an order item to a station and stall with item counts, fulfill status and
 * links to the previous and next flow. Fixed statements cover insert, lookup by id, station,
 * kitchen order or task detail, a wide update and deletes by id or age. Many other methods take a
 * complete SQL string built by the caller and map its rows to the declared return type. Fixed
 * queries that list flows order them by sort ascending, so callers get a stable display order.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface TaskFlowDAO {
    /**
     * The column list here and the one in batchInsert are identical, so a new column must be added
     * to both, and to update as well if it should be editable.
     */
    @Insert(sql = "insert into kds_task_flow (task_detail_id,station_id,stall_id,stall_name,kitchen_order_id,kitchen_order_item_id,order_no,sku_id,item_num,valid_item_num,finish_item_num,refund_item_num,pre_task_flow_id,next_task_flow_id,start_time,end_time,fulfill_status,sort,user_id,user_name,user_sort,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,refund_read_flag,out_time_speech_status,ext_info) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(final TaskFlowDO taskFlow);

    @Insert(sql = "insert into kds_task_flow (task_detail_id,station_id,stall_id,stall_name,kitchen_order_id,kitchen_order_item_id,order_no,sku_id,item_num,valid_item_num,finish_item_num,refund_item_num,pre_task_flow_id,next_task_flow_id,start_time,end_time,fulfill_status,sort,user_id,user_name,user_sort,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,refund_read_flag,out_time_speech_status,ext_info) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(final List<TaskFlowDO> taskFlowList);


    /**
     * Keyed by id only, yet returns a list; an unknown id gives an empty result rather than a
     * single object.
     */
    @Select(sql = "select * from kds_task_flow where id = ?")
    List<TaskFlowDO> select(final TaskFlowDO taskFlow);


    /**
     * The comparison is strict, so a row whose gmt_modified equals the passed value is not
     * returned; the value is compared against the stored column, so it must use the same format.
     */
    @Select(sql = "select * from kds_task_flow where station_id = ? and gmt_modified > ? order by sort ASC")
    List<TaskFlowDO> selectByStationId(@Param("station_id") final Long stationId, @Param(value = "gmt_modified") final String gmtModified);


    /**
     * Only these three statuses count as unfinished; a flow in any other fulfill_status is left
     * out, so a new in-progress status has to be added to this list.
     */
    @Select(sql = "select * from kds_task_flow where station_id = ? and fulfill_status in ('NOT_STARTED','NOT_PRODUCE','FULFILLING') order by sort ASC")
    List<TaskFlowDO> selectUnFinishByStationId(@Param("station_id") final Long stationId);

    @Select(sql = "select * from kds_task_flow where kitchen_order_id = ? order by sort ASC")
    List<TaskFlowDO> selectByKitchenOrderId(@Param("kitchen_order_id") final String kitchenOrderId);

    @ExecuteQuery
    List<TaskFlowDO> selectBySql(final String sql);

    @ExecuteQuery
    List<Long> selectStationIdsBySql(final String sql);

    /**
     * Runs a caller-built write statement and returns an int; executeSql below does the same but
     * returns Integer.
     */
    @Execute
    int updateBySql(final String sql);

    @Select(sql = "select * from kds_task_flow where task_detail_id in (?) order by sort ASC")
    List<TaskFlowDO> selectByTaskDetailIds(@Param("task_detail_id") final String taskDetailIds);


    /**
     * Writes the row matched by id; stall_name, brand_id, shop_id, gmt_create, env,
     * out_time_speech_status and ext_info are not in the set list, so changes to those fields on
     * the object are not saved by this call.
     */
    @Update(sql = "update kds_task_flow set task_detail_id = ? , station_id = ? , stall_id = ? , kitchen_order_id = ? , kitchen_order_item_id = ? , order_no = ? , sku_id = ? , item_num = ? , valid_item_num = ? , finish_item_num = ? , refund_item_num = ? , pre_task_flow_id = ? , next_task_flow_id = ? , start_time = ? , end_time = ? ,  gmt_modified = ? , status_flag = ? , fulfill_status = ? , refund_read_flag = ? , sort = ? , user_id = ? , user_name = ? , user_sort = ? where id = ?")
    int update(final TaskFlowDO taskFlow);


    /**
     * Same query as select, but takes the id directly as a String.
     */
    @Select(sql = "select * from kds_task_flow where id = ?")
    List<TaskFlowDO> selectByPrimaryKey(@Param(value = "id") final String id);

    @Delete(sql = "delete from kds_task_flow where id = ?")
    int deleteByPrimaryKey(@Param(value = "id") final String id);

    /**
     * Removes every row whose gmt_modified is strictly earlier than the value, with no station or
     * shop filter; a row with an equal value is kept.
     */
    @Delete(sql = "delete from kds_task_flow where gmt_modified < ?")
    int deleteByTime(@Param(value = "gmt_modified") final String gmtModified);

    @ExecuteQuery
    List<RefundItemDO> queryRefundItemList(final String sql);

    @ExecuteQuery
    List<TaskFlowDO> queryTaskFlowList(final String sql);

    /**
     * Counts one station's rows in the given fulfill_status whose refund_read_flag is 'N',
     * status_flag is 'Y' and gmt_create is strictly after the given time.
     */
    @Select(sql = "select count(1) from kds_task_flow where station_id = ? and fulfill_status = ? and refund_read_flag = 'N' and status_flag = 'Y' and gmt_create > ?")
    Integer getRefundUnreadCount(@Param(value = "station_id") final Long stationId, @Param(value = "fulfill_status") final String fulfillStatus, @Param(value = "gmt_create") final String gmtCreate);

    @Execute
    Integer executeSql(final String sql);

    /**
     * Meant for a caller-built query that returns a single count value.
     */
    @ExecuteQuery
    Integer getCount(final String sql);

    /**
     * Returns one String per result row, as queryStringColumn does, so the query should select a
     * single column.
     */
    @ExecuteQuery
    List<String> getUserIds(final String sql);

    @ExecuteQuery
    List<TaskStallItemDO> queryTaskStallItemList(final String sql);

    @ExecuteQuery
    List<TaskOrderItemDO> queryTaskOrderItemList(final String sql);

    @ExecuteQuery
    List<TaskUnFulfillItemDO> queryTaskUnfulfillItemList(final String sql);

    @ExecuteQuery
    List<TaskStatisticsDO> queryTaskStatistics(final String sql);

    @ExecuteQuery
    List<TaskUrgingSpeechDO> queryTaskUrgingSpeechList(final String sql);

    @ExecuteQuery
    List<TaskRefundSpeechDO> queryTaskRefundSpeechList(final String sql);

    @ExecuteQuery
    List<TaskTableItemDO> queryTableItemList(final String sql);

    @ExecuteQuery
    List<String> queryStringColumn(final String sql);

    @ExecuteQuery
    List<TaskOutTimeSpeechDO> queryTaskOutTimeSpeechList(final String sql);

    /**
     * Same signature and return type as selectBySql and queryTaskFlowList; all three map caller
     * SQL to TaskFlowDO rows.
     */
    @ExecuteQuery
    List<TaskFlowDO> queryTaskFlowBySql(final String sql);

}
