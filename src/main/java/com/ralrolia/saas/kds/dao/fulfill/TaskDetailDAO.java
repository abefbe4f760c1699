/*
 * Persists kds_task_detail rows, each linking a task_id to a kitchen order item and an item count.
 * Details are inserted singly or as a list, read back by id, updated, or removed by id or age,
 * with caller-built SQL for other access. update can point a detail at another task or item, but
 * leaves brand, shop, creation time and environment as stored.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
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
public interface TaskDetailDAO {

    /**
     * Ten columns and ten placeholders; both lists must change together.
     */
    @Insert(sql = "insert into kds_task_detail (task_id,kitchen_order_item_id,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TaskDetailDO data);

    @Insert(sql = "insert into kds_task_detail (task_id,kitchen_order_item_id,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TaskDetailDO> data);

    /**
     * Filters only on id, the same query as selectByPrimaryKey.
     */
    @Select(sql = "select * from kds_task_detail where id = ?")
    List<TaskDetailDO> select(TaskDetailDO taskDetail);

    /**
     * Changing task_id here moves the detail under another task; brand_id, shop_id, gmt_create and
     * env are not rewritten.
     */
    @Update(sql = "update kds_task_detail set task_id = ? , kitchen_order_item_id = ? , item_num = ? , gmt_modified = ? , status_flag = ? where id = ?")
    int update(TaskDetailDO data);

    @Select(sql = "select * from kds_task_detail where id = ?")
    List<TaskDetailDO> selectByPrimaryKey(@Param("id") String id);

    /**
     * Runs a caller-built query; its columns must match the detail fields.
     */
    @ExecuteQuery
    List<TaskDetailDO> selectBySql(String sql);

    @Delete(sql = "delete from kds_task_detail where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * Removes details whose gmt_modified is earlier than the cutoff, independently of the parent
     * task's own purge in TaskDAO.
     */
    @Delete(sql = "delete from kds_task_detail where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    /**
     * Runs caller-built SQL with no bound parameters.
     */
    @Execute
    Integer executeSql(String sql);
}
