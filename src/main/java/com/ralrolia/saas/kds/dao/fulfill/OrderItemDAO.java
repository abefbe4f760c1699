/*
 * Maps SQL statements on the kds_order_item table onto Java methods: each annotation holds the
 * statement, and the method signature supplies its arguments and result type. Lookups filter by
 * item id, kitchen order, order, serving status, fulfill status or unpushed state. Writes insert
 * one row or a list, rewrite a row by id, or purge rows by age. The methods that take a bare
 * String run statement text built by the caller, including queries whose rows map onto
 * refund-print and call-speech objects instead of item rows.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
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
public interface OrderItemDAO {


    /*---------------------------------辅助查询方法----------------------------------*/

    @Select(sql = "select * from kds_order_item where order_item_id = ?")
    List<OrderItemDO> selectByOrderItemId(@Param("order_item_id") String order_item_id);

    /**
     * Returns the kitchen order's items by ascending work_priority; SQLite sorts NULL priorities
     * first in ascending order, so items without a priority come before the others.
     */
    @Select(sql = "select * from kds_order_item where kitchen_order_id = ? order by work_priority ASC")
    List<OrderItemDO> queryByKitchenOrderId(@Param("kitchen_order_id")String kitchenOrderId);

    /**
     * Counts distinct batch numbers, so items with batch_no 1, 1 and 2 give 2. NULL batch numbers
     * are not counted, and an order with no items gives 0 rather than no row.
     */
    @Select(sql = "select count(distinct batch_no) from kds_order_item where order_id = ?")
    Integer queryBatchCountByOrderId(@Param("order_id")String orderId);

    @Select(sql = "select * from kds_order_item where serving_status = ?")
    List<OrderItemDO> queryByServingStatus(@Param("serving_status")String status);

    /**
     * The serving_status test uses <>, so rows whose serving_status is NULL are dropped along with
     * those still WAITING_CALL, because a comparison with NULL is never true.
     */
    @Select(sql = "select * from kds_order_item where fulfill_status = ? and serving_status <> 'WAITING_CALL'")
    List<OrderItemDO> queryByFulfillStatus(@Param("fulfill_status")String status);

    /**
     * Returns at most the 20 most recently modified active, unpushed items of the shop. Older
     * unpushed rows come back only once newer ones leave the filter, for example after push_flag
     * is set to something other than 'N'.
     */
    @Select(sql = "select * from kds_order_item where shop_id = ? and push_flag = 'N' and status_flag = 'Y' order by gmt_modified desc limit 20")
    List<OrderItemDO> queryUnPushItems(@Param("shop_id")String shopId);

    /**
     * The column list and the placeholder list must stay the same length and in matching order
     * whenever a column is added or removed; the id column sits in the middle of the list, not at
     * the front.
     */
    @Insert(sql = "insert into kds_order_item (kitchen_order_id,order_item_id,order_id,order_no,batch_no,batch_seq_no,parent_id,spu_id,spu_name,sku_id,sku_name,second_sku_name,alias_name,item_num,single_item_num,unit_id,unit_name,category_id,category_name,item_type,net_dish_flag,weigh_dish_flag,temp_dish_flag,remark,multi_dish_flag,refund_dish_flag,refund_dish_time,refund_dish_reason,add_dish_flag,serving_status,serving_time,urging_dish_flag,urging_start_time,urging_count,attach_prop,add_spice,make_priority,work_priority,warn_limit,out_time_limit,fulfill_status,merge_key,refund_add_spice,refund_add_spice_reason,packing_box,order_unit_id,order_unit_name,order_unit_num,sku_name_code,pack_flag,ext_info,push_flag,fulfill_num,fulfill_start_time,fulfill_end_time,batch_note,pack_name,pack_no,item_sort_index,join_item_type,main_order_item_id,divide_item_type,divide_parent_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,dish_sku_weight,expedited_state,order_user_id,order_user_name) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(OrderItemDO data);

    /**
     * Uses the same statement as insert, applied to every element of the list, so both column
     * lists must be changed together.
     */
    @Insert(sql = "insert into kds_order_item (kitchen_order_id,order_item_id,order_id,order_no,batch_no,batch_seq_no,parent_id,spu_id,spu_name,sku_id,sku_name,second_sku_name,alias_name,item_num,single_item_num,unit_id,unit_name,category_id,category_name,item_type,net_dish_flag,weigh_dish_flag,temp_dish_flag,remark,multi_dish_flag,refund_dish_flag,refund_dish_time,refund_dish_reason,add_dish_flag,serving_status,serving_time,urging_dish_flag,urging_start_time,urging_count,attach_prop,add_spice,make_priority,work_priority,warn_limit,out_time_limit,fulfill_status,merge_key,refund_add_spice,refund_add_spice_reason,packing_box,order_unit_id,order_unit_name,order_unit_num,sku_name_code,pack_flag,ext_info,push_flag,fulfill_num,fulfill_start_time,fulfill_end_time,batch_note,pack_name,pack_no,item_sort_index,join_item_type,main_order_item_id,divide_item_type,divide_parent_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,dish_sku_weight,expedited_state,order_user_id,order_user_name) "+
            "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<OrderItemDO> data);

    /**
     * Filters only on id, even though the argument is a whole item object.
     */
    @Select(sql = "select * from kds_order_item where id = ?")
    List<OrderItemDO> select(OrderItemDO orderItem);

    @Select(sql = "select * from kds_order_item where id = ?")
    OrderItemDO selectById(@Param("id") String id);

    /**
     * Rewrites the listed columns of the row matched by id, which is the last placeholder. Columns
     * left out of the list, such as spu and sku names, category, brand_id, shop_id, gmt_create and
     * env, keep their stored values.
     */
    @Update(sql = "update kds_order_item set batch_no = ? , batch_seq_no = ? , merge_key = ? , order_item_id = ? , fulfill_status = ? , kitchen_order_id = ? , order_id = ? , order_no = ? , item_num = ? , single_item_num = ? , remark = ? , multi_dish_flag = ? , refund_dish_flag = ? , refund_dish_time = ? , refund_dish_reason = ? , serving_status = ? , serving_time = ? , urging_dish_flag = ? , urging_start_time = ? , urging_count = ? , add_spice = ? , refund_add_spice = ? , refund_add_spice_reason = ? , packing_box = ? , gmt_modified = ? , status_flag = ? , ext_info = ? , push_flag = ? , fulfill_num = ? , fulfill_start_time = ? , fulfill_end_time = ? , parent_id = ? , main_order_item_id = ? , order_unit_num = ? , dish_sku_weight = ? , expedited_state = ? , divide_item_type = ? , make_priority = ? , work_priority = ? , warn_limit = ? , out_time_limit = ? , order_user_id = ? , order_user_name = ? where id = ?")
    int update(OrderItemDO data);

    /**
     * Removes rows whose gmt_modified is earlier than the cutoff. If the column holds text, the
     * comparison is lexical, so the cutoff must use the same sortable format as the stored values
     * to act chronologically.
     */
    @Delete(sql = "delete from kds_order_item where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified") String gmtModified);

    @Delete(sql = "delete from kds_order_item where id = ?")
    int deleteByPrimaryKey(@Param("id") String id);

    /**
     * Runs a complete query supplied by the caller; no parameters are bound, so the caller builds
     * all values into the text, and the selected columns must match the item fields.
     */
    @ExecuteQuery
    List<OrderItemDO> selectBySql(String sql);

    @ExecuteQuery
    List<String> selectOrderIdsBySql(String sql);

    @Execute
    int updateBySql(String sql);

    /**
     * Runs caller-built SQL whose result columns map onto refund-dish print rows instead of item
     * rows.
     */
    @ExecuteQuery
    List<RefundDishPrintDO> selectRefundDishList(String sql);

    /**
     * Runs caller-built SQL whose result columns map onto call-speech rows.
     */
    @ExecuteQuery
    List<CallSpeechDO> selectCallOrderItem(String sql);
}
