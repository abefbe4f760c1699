/*
 * Links fulfill codes to kitchen order items through rows in kds_fulfill_code_rel, each holding a
 * fulfill_code_id and a kitchen_order_item_id. queryByCodeId lists the active ('Y') links of one
 * code. update can repoint a link, or change its status_flag so that it drops out of that query.
 * deleteByTime prunes old rows by gmt_modified.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

@SqLiteDAO
public interface FulfillCodeRelDAO {
    @Insert(
            sql = "insert into kds_fulfill_code_rel (fulfill_code_id,kitchen_order_item_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int insert(FulfillCodeRelDO fulfillCodeRelDO);

    @Insert(
            sql = "insert into kds_fulfill_code_rel (fulfill_code_id,kitchen_order_item_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int batchInsert(List<FulfillCodeRelDO> fulfillCodeRelDOList);

    /**
     * Only the two link columns and status_flag change. gmt_modified is not in the SET list, so a
     * rewritten row keeps its old timestamp for deleteByTime.
     */
    @Update(
            sql="update kds_fulfill_code_rel set fulfill_code_id = ? , kitchen_order_item_id = ? , status_flag = ? where id = ?"
    )
    int update(FulfillCodeRelDO fulfillCodeRelDO);

    @ExecuteQuery
    List<FulfillCodeRelDO> selectBySql(String sql);

    @Delete(sql = "delete from kds_fulfill_code_rel where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified")String gmtModified);

    /**
     * Rows whose status_flag is anything other than 'Y' are left out, so a link set inactive
     * through update no longer appears here.
     */
    @Select(
            sql = "select * from kds_fulfill_code_rel where fulfill_code_id = ? and status_flag = 'Y'"
    )
    List<FulfillCodeRelDO> queryByCodeId(@Param("fulfill_code_id")String codeId);
}
