/*
 * Persists per-device agreement rows in kds_device_agreement, each carrying expire and remind
 * times plus brand, shop and environment, and reads back only rows whose status_flag is 'Y'.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDeviceAgreementDAO {

    @Insert(sql = "insert into kds_device_agreement (" +
            "data_version,device_id,expire_time,remind_time,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsDeviceAgreementDO kdsDeviceAgreementDO);

    /**
     * Reuses the exact statement of insert, so both must change together when a column is added.
     */
    @Insert(sql = "insert into kds_device_agreement (" +
            "data_version,device_id,expire_time,remind_time,brand_id,shop_id,env,status_flag,gmt_create,gmt_modified,data_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsDeviceAgreementDO> kdsDeviceAgreementDOs);

    @Select(sql = "select * from kds_device_agreement where " +
            "status_flag = 'Y'")
    List<KdsDeviceAgreementDO> queryAll();

    /**
     * Returns a single object, but the SQL does not limit the match to one row, so keeping one
     * live row per device is left to the writers.
     */
    @Select(sql = "select * from kds_device_agreement where " +
            "device_id = ? " +
            "and status_flag = 'Y'")
    KdsDeviceAgreementDO queryByDeviceId(@Param("device_id") String deviceId);

    /**
     * Executes caller-supplied SQL text as is.
     */
    @Execute
    int execute(String sql);

    /**
     * Clears the table regardless of status_flag.
     */
    @Delete(sql = "delete from kds_device_agreement")
    int deleteAll();
}
