/*
 * Stores worker shifts per device in kds_worker, with each method's SQL given by its annotation. A
 * worker counts as active when status_flag is 'Y' and work_status is 'WORKING'. The list queries
 * return those rows for all devices or for one device, while update changes a shift's sort, end
 * time and status by id.
 */
package com.ralrolia.saas.kds.dao.work;

import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface WorkerDAO {

    @Insert(sql = "insert into kds_worker (device_id,user_id,user_name,sort,work_start_time,work_end_time,work_status,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "
            + "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(WorkerDO obj);

    @Insert(sql = "insert into kds_worker (device_id,user_id,user_name,sort,work_start_time,work_end_time,work_status,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) "
            + "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<WorkerDO> objs);

    /**
     * gmt_modified comes from SQLite's local clock, not from obj, in 'YYYY-MM-DD HH:MM:SS' form;
     * cleanByTime compares against it, so its cutoff must use the same form.
     */
    @Update(sql = "update kds_worker set sort = ? , work_end_time = ? , work_status = ? , status_flag = ? , gmt_modified = datetime('now','localtime') where id = ?")
    int update(WorkerDO obj);

    @Select(sql = "select * from kds_worker where status_flag = 'Y' and work_status = 'WORKING'")
    List<WorkerDO> queryAll();

    /**
     * Looks at every row of the device, whatever its status or flag, so it finds the highest sort
     * used so far.
     */
    @Select(sql = "select * from kds_worker where device_id = ? order by sort DESC limit 1")
    WorkerDO queryWorkerLastSortByDeviceId(@Param("device_id") String deviceId);

    /**
     * Unlike queryWorkersByDeviceId, this ignores status_flag.
     */
    @Select(sql = "select * from kds_worker where device_id = ? and user_id = ? and work_status = 'WORKING'")
    WorkerDO queryWorkerByUserId(@Param("device_id") String deviceId, @Param("user_id") String userId);

    @ExecuteQuery
    List<WorkerDO> queryBySql(String sql);

    @Select(sql = "select * from kds_worker where status_flag = 'Y' and work_status = 'WORKING' and device_id = ? ")
    List<WorkerDO> queryWorkersByDeviceId(@Param("device_id") String deviceId);

    @Delete(sql = "delete from kds_worker where work_status = 'WORK_OFF' and gmt_modified < ? ")
    int cleanByTime(@Param("gmt_modified")String gmtModified);

}
