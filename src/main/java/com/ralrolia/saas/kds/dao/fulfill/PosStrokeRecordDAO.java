/*
 * Maps statements on the pos_stroke_record table, which ties order ids, kitchen order item ids and
 * item counts to an operator and task-flow data. Records are soft-deleted: invalidById sets
 * status_flag to 'N' and refreshes gmt_modified, selectByOrderItemId returns only rows still
 * flagged 'Y', and deleteByTime later removes rows physically by modification time.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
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
public interface PosStrokeRecordDAO {

    /**
     * Seventeen columns with seventeen placeholders; both lists must change together.
     */
    @Insert(sql = "insert into pos_stroke_record (order_id,kitchen_order_id,order_item_id,kitchen_order_item_id,item_num,task_flow_data,operator_id,operator_name,operator_source,id,brand_id,shop_id,ext_info,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(PosStrokeRecordDO data);

    @Insert(sql = "insert into pos_stroke_record (order_id,kitchen_order_id,order_item_id,kitchen_order_item_id,item_num,task_flow_data,operator_id,operator_name,operator_source,id,brand_id,shop_id,ext_info,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<PosStrokeRecordDO> data);

    /**
     * Returns only active records, so a record invalidated through invalidById no longer appears
     * here.
     */
    @Select(sql = "select * from pos_stroke_record where order_item_id = ? and status_flag = 'Y'")
    List<PosStrokeRecordDO> selectByOrderItemId(@Param("order_item_id") String orderItemId);

    /**
     * Stamps a new gmt_modified when invalidating, which postpones the record's physical removal
     * by deleteByTime until that new time falls before the cutoff.
     */
    @Update(sql = "update pos_stroke_record set status_flag = 'N' , gmt_modified = ?  where id = ?")
    int invalidById(@Param("id") String id, @Param("gmt_modified") String gmtModified);

    @Delete(sql = "delete from pos_stroke_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    /**
     * Runs caller-built SQL with no bound parameters; the selected columns must match the record
     * fields.
     */
    @ExecuteQuery
    List<PosStrokeRecordDO> selectBySql(String sql);

    @Execute
    int updateBySql(String sql);

}
