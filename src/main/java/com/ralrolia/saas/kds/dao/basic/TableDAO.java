/*
 * Stores dining tables in shop_table, each tied to a shop and to an area through shop_area_id,
 * with a seat count and sort value. It offers inserts, reads of live rows, a lookup by shop and
 * table id, raw SQL and a full wipe.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.TableDO;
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
public interface TableDAO {


    /**
     * Eleven columns and eleven placeholders. Here status_flag comes after gmt_modified, unlike
     * the column order in shop_table_area.
     */
    @Insert(sql = "insert into shop_table (" +
            "id,brand_id,shop_id,table_name,table_person_count,shop_area_id,sort,gmt_create,gmt_modified,status_flag,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int insert(TableDO tableDO);

    /**
     * Same statement as insert, so keep both in step.
     */
    @Insert(sql = "insert into shop_table (" +
            "id,brand_id,shop_id,table_name,table_person_count,shop_area_id,sort,gmt_create,gmt_modified,status_flag,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
    int batchInsert(List<TableDO> tableDO);

    @Select(sql = "select * " +
            "from shop_table " +
            "where status_flag = 'Y'")
    List<TableDO> queryAllTable();

    /**
     * Both shop_id and id must match a row whose status_flag is 'Y'.
     */
    @Select(sql = "select * " +
            "from shop_table " +
            "where shop_id = ? " +
            "and id = ? " +
            "and status_flag = 'Y'")
    TableDO queryByTableId(@Param("shop_id") String shop_id, @Param("id") String id);

    /**
     * Runs caller-supplied SQL text unchanged.
     */
    @Execute
    int execute(String sql);

    /**
     * Results are typed as KdsStallDishDO, not TableDO, so callers read columns through that type.
     */
    @ExecuteQuery
    List<KdsStallDishDO> executeQuery(String sql);

    /**
     * Removes every table row regardless of status_flag.
     */
    @Delete(sql = "delete from shop_table")
    int deleteAll();


}
