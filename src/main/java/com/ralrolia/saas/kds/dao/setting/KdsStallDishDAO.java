/*
 * Stores the dishes assigned to each stall in kds_stall_dish. Single and batch inserts share one
 * eleven-column statement and deleteAll clears every row. Any filtered read or other change goes
 * through caller-built SQL passed to executeQuery or execute.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;

import java.util.List;

public interface KdsStallDishDAO {

  @Insert(sql = "insert into kds_stall_dish (id,brand_id,shop_id,stall_id,spu_id,spu_name,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int insert(KdsStallDishDO kdsStationStallDO);
  @Insert(sql = "insert into kds_stall_dish (id,brand_id,shop_id,stall_id,spu_id,spu_name,status_flag,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
  int batchInsert(List<KdsStallDishDO> kdsStallDishDOList);

  @Execute
  int execute(String sql);

  @ExecuteQuery
  List<KdsStallDishDO> executeQuery(String sql);

  /**
   * No where clause: every dish mapping is removed, active or not.
   */
  @Delete(sql = "delete from kds_stall_dish")
  int deleteAll();

}
