/*
 * Maps the kds_task_flow_detail table, which records stroke operations against a task flow: stroke
 * count and time, operator, device, source and type. Single-row reads, updates and deletes are all
 * keyed by the pair shop_id and id, so callers need both values. Bulk removal by age is limited to
 * one shop, and caller-built SQL covers the remaining reads and writes.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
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
public interface TaskFlowDetailDAO {
    @Insert(sql = "insert into kds_task_flow_detail (task_flow_id,kitchen_order_item_id,stroke_num,stroke_time,operator_id,operator_name,device_id,record_id,operate_source,operate_type,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(final TaskFlowDetailDO taskFlowDetail);

    /**
     * Same statement as insert; keep the two column lists in step.
     */
    @Insert(sql = "insert into kds_task_flow_detail (task_flow_id,kitchen_order_item_id,stroke_num,stroke_time,operator_id,operator_name,device_id,record_id,operate_source,operate_type,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(final List<TaskFlowDetailDO> taskFlowDetailList);

    /**
     * Uses the same two-column key as selectByPrimaryKey but returns a list, while that method
     * returns one object.
     */
    @Select(sql = "select * from kds_task_flow_detail where shop_id = ? and id = ?")
    List<TaskFlowDetailDO> select(final TaskFlowDetailDO taskFlowDetail);

    /**
     * Only status_flag, stroke_num, operator_id, operator_name and gmt_modified are written; every
     * other column keeps its stored value.
     */
    @Update(sql = "update kds_task_flow_detail set status_flag = ? , stroke_num = ? , operator_id = ? , operator_name = ? , gmt_modified = ? where shop_id = ? and id = ?")
    int update(final TaskFlowDetailDO taskFlowDetail);

    @Select(sql = "select * from kds_task_flow_detail where shop_id = ? and id = ?")
    TaskFlowDetailDO selectByPrimaryKey(@Param(value = "shop_id") final String shopId, @Param(value = "id") final String id);

    @ExecuteQuery
    List<TaskFlowDetailDO> selectBySql(final String sql);

    /**
     * Caller-built queries whose rows map to StrokeItemDO here and to SearchTipDO below instead of
     * the full detail row.
     */
    @ExecuteQuery
    List<StrokeItemDO> selectStrokeItemsBySql(final String sql);

    @ExecuteQuery
    List<SearchTipDO> selectStrokeTipsBySql(final String sql);

    @Delete(sql = "delete from kds_task_flow_detail where shop_id = ? and id = ?")
    int deleteByPrimaryKey(@Param(value = "shop_id") final String shopId, @Param(value = "id") final String id);

    /**
     * Deletes one shop's rows whose gmt_modified is strictly earlier than the given value; unlike
     * TaskFlowDAO.deleteByTime, rows of other shops are untouched.
     */
    @Delete(sql = "delete from kds_task_flow_detail where shop_id = ? and gmt_modified < ?")
    int deleteByTime(@Param(value = "shop_id") final String shopId, @Param(value = "gmt_modified") final String gmtModified);

    @Execute
    int execute(final String sql);

}
