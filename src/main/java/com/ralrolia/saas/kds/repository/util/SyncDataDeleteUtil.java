/*
 * Builds raw delete statements for synced tables. One statement purges every row whose status_flag
 * is 'N'. The other removes rows whose data_id matches any given model or is null. list2Str turns
 * the models' data ids into a quoted, comma-separated SQL list, escaping single quotes through
 * SpecialCharFilterUtils.filterForEquals so each id can sit inside a literal.
 */
package com.ralrolia.saas.kds.repository.util;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;

public class SyncDataDeleteUtil {

    /**
     * create the sql deleting invalid rows
     * @return
     */
    public static String genDeleteInvalidSql(String tableName) {
        return "delete from " + tableName + " where status_flag = 'N' ;";
    }

    public static String genDeleteSql(String tableName, List<? extends BaseSyncModel> models) {
        String dataId = list2Str(models);
        // A null or empty model list makes list2Str return null, so no statement is produced.
        if (StringUtil.isBlank(dataId)) {
            return null;
        }

        return "delete from " + tableName + " where data_id in (" + dataId + ") OR data_id IS NULL ;";
    }

    /**
     * list to String and split with quote mark
     * @param models
     * @return
     */
    public static String list2Str(List<? extends BaseSyncModel> models) {
        if (CollectionUtil.isEmpty(models)){
            return null;
        }
        List<String> list = ListUtil.list(true);
        for (BaseSyncModel model : models){
            if (StringUtil.isNotBlank(model.getDataId())) {
                list.add(SpecialCharFilterUtils.filterForEquals(model.getDataId()));
            }
        }
        // Blank ids are skipped and the rest are joined between quotes, so ids "a" and "b'c"
        // become 'a', 'b''c'.
        String str = StringUtil.join(list, "', '");
        return "\'" + str + "\'";
    }
}
