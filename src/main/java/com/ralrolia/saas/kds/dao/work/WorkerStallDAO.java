/*
 * Links workers to stalls and stations in kds_worker_stall. The fixed queries return rows with
 * status_flag 'Y', for all stations or for one. cleanByTime deletes rows flagged 'N' that are
 * older than a cutoff, and the remaining methods run SQL built by the caller.
 */
package com.ralrolia.saas.kds.dao.work;

import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface WorkerStallDAO {

    @Insert(sql = "insert into kds_worker_stall (station_id,stall_id,stall_name,user_id,user_name,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "
            + "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(WorkerStallDO obj);

    @Insert(sql = "insert into kds_worker_stall (station_id,stall_id,stall_name,user_id,user_name,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "
            + "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<WorkerStallDO> objs);

    @Select(sql = "select * from kds_worker_stall where status_flag = 'Y'")
    List<WorkerStallDO> queryAll();

    @Select(sql = "select * from kds_worker_stall where status_flag = 'Y' and station_id = ?")
    List<WorkerStallDO> queryByStationId(@Param("station_id") Long stationId);

    /**
     * Rows from the caller's SQL are mapped to SmartWorkerDO, not to this table's WorkerStallDO,
     * so the selected columns must fit that type.
     */
    @ExecuteQuery
    List<SmartWorkerDO> queryBySql(String sql);

    @Execute
    int executeBySql(String sql);

    /**
     * Each result row maps to one Long, so the SQL should select a single station id column.
     */
    @ExecuteQuery
    List<Long> queryStationIds(String sql);

    @Delete(sql = "delete from kds_worker_stall where status_flag = 'N' and gmt_modified < ? ")
    int cleanByTime(@Param("gmt_modified")String gmtModified);

}
