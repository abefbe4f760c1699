/*
 * Stores per-station operation records in the SQLite table kds_operate_record, each with its
 * content, type, data payload, status and operator. A record is inserted, later read by id, then
 * rewritten by update, which sets data, status, status_flag and gmt_modified together.
 * selectLastByType fetches the newest record of a type, and queryBySql and queryCountBySql run
 * caller-built SQL for lists or counts. Rows are removed by id or by age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface OperateRecordDAO {
    @Insert(
            sql = "insert into kds_operate_record (station_id,content,type,data,status,operator_id,operator_name,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )"
    )
    int insert(OperateRecordDO operateRecordDO);

    /**
     * The query filters on id alone, so other fields of the argument do not narrow the result.
     */
    @Select(
            sql = "select * from kds_operate_record where id = ?"
    )
    List<OperateRecordDO> select(OperateRecordDO operateRecordDO);

    /**
     * Because gmt_modified is written here, the value the caller puts in it decides how long the
     * row survives deleteByTime.
     */
    @Update(
            sql = "update kds_operate_record set data = ? , status = ? , gmt_modified = ? , status_flag = ? where id = ?"
    )
    int update(OperateRecordDO operateRecordDO);

    @Select(
            sql = "select * from kds_operate_record where id = ?"
    )
    OperateRecordDO selectById(@Param("id")String id);

    /**
     * Rows are sorted newest gmt_create first and limited to one, so the list holds at most one
     * element, the latest record.
     */
    @Select(
            sql = "select * from kds_operate_record where type = ? and station_id = ? order by gmt_create DESC limit 1"
    )
    List<OperateRecordDO> selectLastByType(@Param("station_id")Long stationId,@Param("type")String type);

    @Delete(sql = "delete from kds_operate_record where id = ?")
    int deleteByPrimaryKey(@Param("id")String id);

    /**
     * Rows strictly older than the argument go; one equal to it stays.
     */
    @Delete(sql = "delete from kds_operate_record where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    @ExecuteQuery
    List<OperateRecordDO> queryBySql(String sql);

    @ExecuteQuery
    int queryCountBySql(String sql);

}
