/*
 * Stores dining table areas in shop_table_area, each with a name, sort value and version per shop.
 * It offers inserts, reads of live rows, a lookup by shop and area id, raw SQL and a full wipe.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface TableAreaDAO {


    @Insert(sql = "insert into shop_table_area (" +
            "id,brand_id,shop_id,version,area_name,sort,status_flag,gmt_create,gmt_modified,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TableAreaDO tableAreaDO);

    /**
     * Shares the statement text of insert, so a column change goes into both.
     */
    @Insert(sql = "insert into shop_table_area (" +
            "id,brand_id,shop_id,version,area_name,sort,status_flag,gmt_create,gmt_modified,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TableAreaDO> tableAreaDO);

    @Select(sql = "select * from shop_table_area " +
            "where status_flag = 'Y' ")
    List<TableAreaDO> queryAll();

    /**
     * Both shop_id and id must match. An area id under another shop, or a row not flagged 'Y', is
     * not found.
     */
    @Select(sql = "select * " +
            "from shop_table_area " +
            "where shop_id = ? " +
            "and id = ? " +
            "and status_flag = 'Y' ")
    TableAreaDO queryByAreaId(@Param("shop_id") String shop_id,@Param("id") String table_area_id);

    @Execute
    int execute(String sql);

    /**
     * Rows come back typed as KdsStallDishDO rather than TableAreaDO, so the query's columns are
     * read through that type.
     */
    @ExecuteQuery
    List<KdsStallDishDO> executeQuery(String sql);

    /**
     * Clears every area row regardless of status_flag.
     */
    @Delete(sql = "delete from shop_table_area")
    int deleteAll();
}
