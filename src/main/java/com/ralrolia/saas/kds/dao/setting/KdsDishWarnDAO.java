/*
 * Keeps per-dish warning settings in kds_dish_warn: spu, make and work priority, warn and out-time
 * limits, plus status and version. Rows are loaded by insert or batch insert, read either as all
 * rows with status_flag 'Y' or through caller-built SQL, and removed together by deleteAll.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDishWarnDAO {
    @Insert(sql = "insert into kds_dish_warn (id,brand_id,shop_id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(final KdsDishWarnDO kdsDishWarn);

    @Insert(sql = "insert into kds_dish_warn (id,brand_id,shop_id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(final List<KdsDishWarnDO> kdsDishWarnList);

    /**
     * Rows flagged anything other than 'Y' are skipped here, while deleteAll removes them too.
     */
    @Select(sql = "select * from kds_dish_warn where status_flag = 'Y'")
    List<KdsDishWarnDO> queryAllValid();

    @Execute
    int execute(final String sql);

    /**
     * The caller supplies the full query; its rows map to KdsDishWarnDO with no status filter
     * applied unless the query adds one.
     */
    @ExecuteQuery
    List<KdsDishWarnDO> queryDishWarnList(final String sql);

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_dish_warn")
    int deleteAll();
}
