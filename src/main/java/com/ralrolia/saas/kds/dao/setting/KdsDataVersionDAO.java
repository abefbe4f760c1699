/*
 * Stores a data version record in kds_data_version with insert, batch insert, a read of the first
 * row and a full clear. The read uses limit 1 without ordering, so when several rows exist the row
 * returned is not fixed; clearing before inserting keeps a single row.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDataVersionDAO {
    @Insert(sql = "insert into kds_data_version (id,brand_id,shop_id,version,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ?)")
    int insert(final KdsDataVersionDO kdsDataVersion);

    @Insert(sql = "insert into kds_data_version (id,brand_id,shop_id,version,gmt_create,gmt_modified) values (? , ? , ? , ? , ? , ?)")
    int batchInsert(final List<KdsDataVersionDO> kdsDataVersionList);

    /**
     *  获取数据版本号
     */
    @Select(sql = "select * from kds_data_version limit 1")
    KdsDataVersionDO getKdsDataVersion();

    /**
     *  清空表数据
     */
    @Delete(sql = "delete from kds_data_version")
    int deleteAll();
}
