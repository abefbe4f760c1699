/*
 * Persists fulfill codes in the SQLite table kds_fulfill_code, each row holding the code text,
 * product name, item count and owning brand and shop. Rows are written singly or in batches, read
 * back through caller-built SQL via selectBySql or executeQueryString, and pruned by age with
 * deleteByTime.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface FulfillCodeDAO {
    /**
     * Placeholders pair by position with the ten listed columns, so code comes first and id
     * fourth, not first.
     */
    @Insert(
            sql = "insert into kds_fulfill_code (code,spu_name,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int insert(FulfillCodeDO fulfillCodeDO);

    @Insert(
            sql = "insert into kds_fulfill_code (code,spu_name,item_num,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag) " +
                    "values (? , ? , ? , ? , ? , ? , ? , ? , ? , ?)"
    )
    int batchInsert(List<FulfillCodeDO> fulfillCodeDOList);

    @ExecuteQuery
    List<FulfillCodeDO> selectBySql(String sql);

    @Delete(sql = "delete from kds_fulfill_code where gmt_modified < ?")
    int deleteByTime(@Param("gmt_modified")String gmtModified);

    /**
     * Takes the same raw-SQL path as selectBySql, but is typed to return strings rather than whole
     * rows.
     */
    @ExecuteQuery
    List<String> executeQueryString(String sql);

}
