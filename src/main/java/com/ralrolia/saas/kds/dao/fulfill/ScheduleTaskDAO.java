/*
 * Persists scheduled tasks in the kds_schedule_task table. A task carries an apply type, a task
 * type, its content and a status along with the operator, plus the shared brand, shop, environment
 * and timestamp columns. update changes only type, content, status_flag and gmt_modified; other
 * columns change through caller-built SQL.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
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
public interface ScheduleTaskDAO {

    /**
     * Thirteen columns and thirteen placeholders; both lists must change together.
     */
    @Insert(sql = "insert into kds_schedule_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,apply_type,task_type,task_content,status,operator_id,operator_name) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?, ?)")
    int insert(ScheduleTaskDO data);

    /**
     * Same query as selectByPrimaryKey, filtering only on id even though a whole task object is
     * passed.
     */
    @Select(sql = "select * from kds_schedule_task where id = ?")
    List<ScheduleTaskDO> select(ScheduleTaskDO task);

    /**
     * Leaves status, apply_type and the operator columns untouched, so changing those needs
     * executeSql.
     */
    @Update(sql = "update kds_schedule_task set task_type = ?, task_content = ?, gmt_modified = ? , status_flag = ? where id = ?")
    int update(ScheduleTaskDO data);

    @Select(sql = "select * from kds_schedule_task where id = ?")
    List<ScheduleTaskDO> selectByPrimaryKey(@Param("id") String id);

    @Delete(sql = "delete from kds_schedule_task where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * Compares gmt_create, not gmt_modified, so a task is purged once it was created before the
     * cutoff, however recently it changed.
     */
    @Delete(sql = "delete from kds_schedule_task where gmt_create < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    /**
     * Runs caller-built SQL with no bound parameters.
     */
    @Execute
    Integer executeSql(String sql);

    @ExecuteQuery
    List<ScheduleTaskDO> selectBySql(String sql);
}
