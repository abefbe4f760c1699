/*
 * Persists kds_task rows, which hold only the shared id, brand, shop, timestamp, environment and
 * status_flag columns. Tasks are inserted singly or as a list, read back by id, rewritten in full,
 * or removed by id or age, and caller-built SQL covers other queries and statements.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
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
public interface TaskDAO {

    /**
     * Seven columns and seven placeholders, id first; both lists must change together.
     */
    @Insert(sql = "insert into kds_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ?)")
    int insert(TaskDO data);

    @Insert(sql = "insert into kds_task (id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "+
            "values (? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TaskDO> data);

    /**
     * Filters only on id, the same query as selectByPrimaryKey.
     */
    @Select(sql = "select * from kds_task where id = ?")
    List<TaskDO> select(TaskDO task);

    /**
     * Rewrites every non-key column, gmt_create included, so the passed object must carry its
     * original creation time or that value is replaced.
     */
    @Update(sql = "update kds_task set brand_id = ? , shop_id = ? , gmt_create = ? , gmt_modified = ? , env = ? , status_flag = ? where id = ?")
    int update(TaskDO data);

    @Select(sql = "select * from kds_task where id = ?")
    List<TaskDO> selectByPrimaryKey(@Param("id") String id);

    @ExecuteQuery
    List<TaskDO> selectBySql(String sql);

    @Delete(sql = "delete from kds_task where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * Removes tasks whose gmt_modified is earlier than the cutoff; with text values the comparison
     * is lexical.
     */
    @Delete(sql = "delete from kds_task where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    /**
     * Runs caller-built SQL with no bound parameters.
     */
    @Execute
    Integer executeSql(String sql);
}
