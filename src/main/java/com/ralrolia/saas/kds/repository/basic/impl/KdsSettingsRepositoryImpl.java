/*
 * Manages the settings table through a DAO created in init, mixing mapped DAO calls with SQL text
 * built here. Module-level methods work by module code, while device-level methods add a device id
 * and a list of keys, passing each through escapeSql before it enters the SQL. The list delete and
 * the invalid delete both keep rows whose module code is the server IP setting, while
 * deleteAllSettings removes every row. Rows come back as models through one shared converter.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.covert.KdsSettingsConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSettingsDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsSettingsRepositoryImpl implements KdsSettingsRepository {

    private KdsSettingsDAO kdsSettingsDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        kdsSettingsDAO = daoFactory.createDao(KdsSettingsDAO.class);
    }

    @Override
    public void insert(KdsSettingsModel kdsSettingsModel) {
        // No null check: the model goes straight to the converter and the result to insert.
        KdsSettingsDO kdsSettingsDO = KdsSettingsConvert.INSTANCE.convert(kdsSettingsModel);
        kdsSettingsDAO.insert(kdsSettingsDO);
    }

    @Override
    public KdsSettingsModel getKdsSettingsByCode(String moduleCode) {
        KdsSettingsDO kdsSettingsDO = kdsSettingsDAO.getKdsSettingsByCode(moduleCode);
        return KdsSettingsConvert.INSTANCE.convert(kdsSettingsDO);
    }

    @Override
    public int updateSettings(KdsSettingsModel kdsSettingsModel) {
        // Only code, value and modification time reach the DAO, and the time is passed as text in
        // a 24-hour pattern to the second rather than as a Date.
        return kdsSettingsDAO.updateSettings(kdsSettingsModel.getModuleCode(), kdsSettingsModel.getModuleValue(),
            DateUtil.format(kdsSettingsModel.getGmtModified(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int deleteSettingByCode(String moduleCode) {
        return kdsSettingsDAO.deleteSettingByCode(moduleCode);
    }

    @Override
    public int delete(List<KdsSettingsModel> models) {
        // The helper turns the models into the id text placed inside IN (...); a blank result
        // returns 0 without touching the table.
        String idStr = SyncDataDeleteUtil.list2Str(models);
        if (StringUtil.isBlank(idStr)) {
            return 0;
        }

        // %s is filled below with the excluded module codes, and the quotes around it close each
        // code; a row is deleted when its data id is in the list or null, unless its module code
        // is excluded.
        String sql = "delete from kds_settings where module_code not in ('%s') and ( data_id in (" + idStr
            + ") OR data_id IS NULL ) ";

        // With one code in the list the join adds no separator, so the clause reads not in
        // ('<code>'); the DAO's count is returned.
        return kdsSettingsDAO.executeSql(
            String.format(sql, StringUtil.join(Arrays.asList(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode()), "','")));
    }

    @Override
    public int deleteInvalid() {
        // Removes rows flagged N except the server IP setting, using the same exclusion clause as
        // delete.
        String sql = "DELETE FROM kds_settings WHERE module_code not in ('%s') AND status_flag = 'N' ";

        return kdsSettingsDAO.executeSql(
            String.format(sql, StringUtil.join(Arrays.asList(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode()), "','")));
    }

    @Override
    public void batchSyncData(List<KdsSettingsModel> kdsSettingsModelList) {
        // Null or empty input returns without calling the DAO.
        if (CollectionUtil.isEmpty(kdsSettingsModelList)) {
            return;
        }

        List<KdsSettingsDO> kdsSettingsDOs = KdsSettingsConvert.INSTANCE.convertSettings(kdsSettingsModelList);
        kdsSettingsDAO.batchInsert(kdsSettingsDOs);
    }

    @Override
    public List<KdsSettingsModel> queryAllKdsSettings() {
        List<KdsSettingsDO> kdsSettingsDOs = kdsSettingsDAO.selectAllValid();
        return KdsSettingsConvert.INSTANCE.convert(kdsSettingsDOs);
    }

    @Override
    public List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> keys) {
        // The keys are joined with ',' between the opening and closing quotes, so keys a and b
        // give module_code in('a','b').
        StringBuilder sbSql = new StringBuilder("select * from kds_settings where");
        sbSql.append(" device_id = '").append(escapeSql(deviceId)).append("'");
        sbSql.append(" and module_code in('").append(StringUtil.join(escapeSql(keys).iterator(), "','")).append("') ");

        List<KdsSettingsDO> kdsSettingsDos = kdsSettingsDAO.executeQuery(sbSql.toString());

        return KdsSettingsConvert.INSTANCE.convert(kdsSettingsDos);
    }

    @Override
    public KdsSettingsModel queryDeviceSetting(String deviceId, String moduleKey) {
        KdsSettingsDO kdsSettingsDO = kdsSettingsDAO.getDeviceSettingByCode(deviceId, moduleKey);
        return KdsSettingsConvert.INSTANCE.convert(kdsSettingsDO);
    }

    @Override
    public int deviceSettingsBatchDelete(String deviceId, List<String> keys) {
        // Builds the same where clause as queryDeviceSettings, so it removes the rows that query
        // would return, and passes back the DAO's count.
        StringBuilder sbSql = new StringBuilder("delete from kds_settings where");
        sbSql.append(" device_id = '").append(escapeSql(deviceId)).append("'");
        sbSql.append(" and module_code in('").append(StringUtil.join(escapeSql(keys).iterator(), "','")).append("') ");
        return kdsSettingsDAO.executeSql(sbSql.toString());
    }

    @Override
    public int deviceSettingsBatchSave(List<KdsSettingsModel> models) {

        // The models go to the converter and batch insert with no empty check; the DAO's count is
        // returned.
        List<KdsSettingsDO> kdsSettingsDos = KdsSettingsConvert.INSTANCE.convertSettings(models);
        return kdsSettingsDAO.batchInsert(kdsSettingsDos);
    }

    @Override
    public int deleteAllSettings() {
        // Removes every row, including the server IP setting that delete and deleteInvalid keep.
        return kdsSettingsDAO.executeSql("delete from kds_settings");
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds a new list in the same order with each element escaped; null elements stay null, and
     * a null list throws when iterated.
     */
    private static List<String> escapeSql(List<String> values) {
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }
}
