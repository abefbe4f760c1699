/*
 * Keeps key-value settings in kds_settings, keyed by module_code and optionally scoped to a
 * device_id. Lookups pick one live row per code, updates rewrite every live row with a code, and
 * deletion by code is physical. Two raw-SQL entry points let callers run statements or queries not
 * declared here.
 */
package com.ralrolia.saas.kds.dao.basic;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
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
public interface KdsSettingsDAO {

    @Insert(sql = "insert into kds_settings (" +
            "id,module_code,module_value,status_flag,gmt_create,gmt_modified,data_id,device_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsSettingsDO kdsSettingsDO);

    @Insert(sql = "insert into kds_settings (" +
            "id,module_code,module_value,status_flag,gmt_create,gmt_modified,data_id,device_id" +
            ") values (" +
            "? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsSettingsDO> kdsSettingsDOs);

    /**
     * Matches the code across all devices. With limit 1 and no ORDER BY, when several devices hold
     * the same code, any one of their rows may come back.
     */
    @Select(sql = "select * from kds_settings " +
            "where module_code = ? " +
            "and status_flag = 'Y' limit 1")
    KdsSettingsDO getKdsSettingsByCode(@Param("module_code") String code);

    /**
     * Narrows the lookup to one device, so device-specific values are read here rather than
     * through getKdsSettingsByCode.
     */
    @Select(sql = "select * from kds_settings " +
            "where module_code = ? " +
            "and device_id = ? " +
            "and status_flag = 'Y' limit 1")
    KdsSettingsDO getDeviceSettingByCode(@Param("device_id") String deviceId, @Param("module_code") String code);

    @Select(sql = "select * from kds_settings where status_flag = 'Y'")
    List<KdsSettingsDO> selectAllValid();

    /**
     * Removes the code's rows on every device, whatever their status_flag.
     */
    @Delete(sql = "delete from kds_settings where " +
            "module_code = ?")
    int deleteSettingByCode(@Param("module_code") String code);

    /**
     * Changes every live row carrying the code, across all devices, and returns how many rows
     * changed.
     */
    @Update(sql = "update kds_settings " +
            "set module_value = ? , " +
            "gmt_modified = ? " +
            "where module_code = ? " +
            "and status_flag = 'Y'")
    int updateSettings(@Param("module_code") String code,
                       @Param("module_value") String value,
                       @Param("gmt_modified") String modified);

    @Execute
    Integer executeSql(String sql);

    /**
     * Maps the rows of a caller-written query onto KdsSettingsDO.
     */
    @ExecuteQuery
    List<KdsSettingsDO> executeQuery(String sql);
}
