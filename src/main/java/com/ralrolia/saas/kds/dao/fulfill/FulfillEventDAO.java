/*
 * Keeps fulfill events in the SQLite table fulfill_event, each with its device, order ids and
 * numbers, type, payload and operator, plus a retry_times counter. selectAll picks the events
 * still eligible for another attempt, and update writes a new retry_times back by id.
 * deleteByPrimaryKey and deleteByTime remove events one at a time or by age.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface FulfillEventDAO {
    @Insert(
            sql = "insert into fulfill_event (device_id,order_ids,order_nos,type,msg_id,data,operate_time,operator_id,operator_name,retry_times,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,request_source) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int insert(FulfillEventDO fulfillEventDO);

    /**
     * An eligible event was modified strictly after the cutoff and retried fewer than three times:
     * counts 0, 1 and 2 pass, 3 does not. Results come oldest gmt_create first, and a row modified
     * exactly at the cutoff is excluded.
     */
    @Select(
            sql = "select * from fulfill_event where gmt_modified > ? and retry_times < 3 order by gmt_create asc"
    )
    List<FulfillEventDO> selectAll(@Param("gmt_modified")String gmtModified);

    @Select(
            sql = "select * from fulfill_event where id = ?"
    )
    List<FulfillEventDO> selectById(@Param("id")String id);

    /**
     * Only retry_times is written, so gmt_modified and therefore the selectAll window stay as they
     * were.
     */
    @Update(
            sql = "update fulfill_event set retry_times = ? where id = ?"
    )
    int update(FulfillEventDO fulfillEventDO);

    @Delete(sql = "delete from fulfill_event where id = ?")
    int deleteByPrimaryKey(@Param("id")String id);

    @Delete(sql = "delete from fulfill_event where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified")String gmtModified);
}
