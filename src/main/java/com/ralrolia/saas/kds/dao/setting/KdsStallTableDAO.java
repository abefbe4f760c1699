/*
 * Holds the table assignments of each stall in kds_stall_table, shaped like the dish mapping. It
 * has eleven-column single and batch inserts and a full-table delete, and any filtered read or
 * change uses caller-built SQL.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStallTableDAO {

  /**
   * batchInsert repeats this exact statement, so a column change must be made in both.
   */
  @Insert(sql = "insert into kds_stall_table (id,brand_id,shop_id,stall_id,table_id,table_name,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStallTableDO kdsStallTableDO);
  @Insert(sql = "insert into kds_stall_table (id,brand_id,shop_id,stall_id,table_id,table_name,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStallTableDO> kdsStallTableDOList);

  @Execute
  int execute(String sql);

  @ExecuteQuery
  List<KdsStallTableDO> executeQuery(String sql);

  @Delete(sql = "delete from kds_stall_table")
  int deleteAll();

}
