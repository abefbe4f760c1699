/*
 * Persists kitchen orders in the SQLite table kds_order, one wide row per order. Each row carries
 * ids and numbers, table and area, fulfil status and timing, join-table data, and the version
 * fields order_version, kds_order_version and upload_flag. Orders are inserted singly or in
 * batches, rewritten whole by update, or patched narrowly by updateSyncVersion and
 * updateKdsOrderVersion. status_flag separates active rows ('Y') from others: selectByOrderId and
 * selectByType filter on it, while the other reads do not. gmt_modified drives the time-window
 * reads and the age-based delete.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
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
public interface OrderDAO {
    /**
     * Placeholders match the listed columns by position, so a new column needs a placeholder at
     * the same index in both this statement and batchInsert's.
     */
    @Insert(
            sql = "insert into kds_order (order_id,order_no,meal_code,no_card,fulfill_code,third_serial_no,serial_no,order_source,order_type,order_status,remark,area_id,area_name,table_id,table_name,fulfill_status,pack_flag,open_time,reason,id,brand_id,shop_id,fulfill_start_time,fulfill_end_time,fulfill_count,item_count,business_format,join_table_flag,main_order_id,together_table_num,gmt_create,gmt_modified,env,status_flag,ext_info,upload_flag,order_version,diners_num,kds_order_version) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)"
    )
    int insert(OrderDO orderDO);

    @Insert(
            sql = "insert into kds_order (order_id,order_no,meal_code,no_card,fulfill_code,third_serial_no,serial_no,order_source,order_type,order_status,remark,area_id,area_name,table_id,table_name,fulfill_status,pack_flag,open_time,reason,id,brand_id,shop_id,fulfill_start_time,fulfill_end_time,fulfill_count,item_count,business_format,join_table_flag,main_order_id,together_table_num,gmt_create,gmt_modified,env,status_flag,ext_info,upload_flag,order_version,diners_num,kds_order_version) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)"
    )
    int batchInsert(List<OrderDO> orderDOList);

    /**
     * Filters on id only, the same query as selectByPrimaryKey but taking the whole object instead
     * of the id.
     */
    @Select(
            sql = "select * from kds_order where id = ?"
    )
    List<OrderDO> select(OrderDO orderDO);

    /**
     * Rewrites every listed column by id, but ext_info and business_format are not in the SET list
     * and keep their stored values. The column order also differs from insert: serial_no comes
     * before third_serial_no and reason comes last.
     */
    @Update(
            sql = "update kds_order set order_id = ? , order_no = ? , meal_code = ? , no_card = ? , fulfill_code = ? , serial_no = ? , third_serial_no = ? , order_source = ? , order_type = ? , order_status = ? , remark = ? , area_id = ? , area_name = ? , table_id = ? , table_name = ? , fulfill_status = ? , pack_flag = ? , open_time = ? , brand_id = ? , shop_id = ? , gmt_create = ? , gmt_modified = ? , env = ? , status_flag = ? , upload_flag = ? , order_version = ? , fulfill_start_time = ? , fulfill_end_time = ? , fulfill_count = ? , item_count = ? , join_table_flag = ? , main_order_id = ? , diners_num = ? , together_table_num = ? , kds_order_version = ? , reason = ? " +
                    "where id = ?"
    )
    int update(OrderDO orderDO);

    /**
     * Matches on order_no alone, with no brand or shop filter, so every row sharing that number is
     * updated; selectByOrderNo, by contrast, also filters on brand and shop.
     */
    @Update(
            sql="update kds_order set upload_flag = ? , order_version = ? where order_no = ?"
    )
    int updateSyncVersion(@Param("upload_flag")String uploadFlag,@Param("order_version")Long orderVersion,@Param("order_no")String orderNo);

    /**
     * The increment runs inside SQL, so no prior read is needed, and a null version counts as 0:
     * null becomes 1 and 4 becomes 5. gmt_modified is set to the given time in the same statement.
     */
    @Update(
            sql="update kds_order set kds_order_version = IFNULL(kds_order_version,0) + 1 , gmt_modified = ? " +
                    "where id = ?"
    )
    int updateKdsOrderVersion(@Param("gmt_modified")String now, @Param("id") String id);

    @Select(
            sql = "select * from kds_order where id = ?"
    )
    List<OrderDO> selectByPrimaryKey(@Param("id")String id);

    /**
     * Only an active row is returned; selectAllStatusByOrderId does the same lookup regardless of
     * status_flag.
     */
    @Select(
            sql = "select * from kds_order where order_id = ? and status_flag = 'Y'"
    )
    OrderDO selectByOrderId(@Param("order_id")String orderId);

    @Select(
            sql = "select * from kds_order where order_id = ?"
    )
    OrderDO selectAllStatusByOrderId(@Param("order_id")String orderId);

    /**
     * Besides the type match, a row must be active and modified strictly after the cutoff.
     */
    @Select(
            sql = "select * from kds_order where order_type = ? and gmt_modified > ? and status_flag = 'Y'"
    )
    List<OrderDO> selectByType(@Param("order_type")String orderType, @Param("gmt_modified")String gmtModified);

    /**
     * The comparison is strictly greater, so a row modified exactly at the argument is left out;
     * selectByModifyTime includes it.
     */
    @Select(
            sql = "select * from kds_order where gmt_modified > ?"
    )
    List<OrderDO> selectAll(@Param("gmt_modified")String gmtModified);

    @Select(
            sql = "select * from kds_order where brand_id = ? and shop_id = ? and order_no = ?"
    )
    List<OrderDO> selectByOrderNo(@Param("brand_id")String brandId,@Param("shop_id")String shopId, @Param("order_no")String orderNo);

    @ExecuteQuery
    List<OrderDO> selectBySql(String sql);

    @ExecuteQuery
    List<String> selectOrderIdsBySql(String sql);

    @Delete(sql = "delete from kds_order where id = ?")
    int deleteByPrimaryKey(@Param("id")String id);

    /**
     * Removes exactly the rows that selectByTime returns for the same argument, so calling
     * selectByTime first shows what will be deleted.
     */
    @Delete(sql = "delete from kds_order where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified")String gmtModified);

    @Select(sql = "select * from kds_order where gmt_modified < ?")
    List<OrderDO> selectByTime(@Param("gmt_modified")String gmtModified);

    /**
     * With >=, this method and selectByTime split the rows at the given time with no overlap: for
     * a cutoff T, a row modified at T lands here, not in selectByTime.
     */
    @Select(sql = "select * from kds_order where gmt_modified >= ?")
    List<OrderDO> selectByModifyTime(@Param("gmt_modified")String gmtModified);

    @Execute
    int executeSql(String sql);
}
