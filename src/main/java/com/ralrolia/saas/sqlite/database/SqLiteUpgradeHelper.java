/*
 * Reads, bumps and checks the SQLite user_version and integrity, and brings existing tables in
 * line with a list of annotated table classes. Every public entry point first calls getConn to
 * bind a write connection to the SqLiteProcessContext, runs its statements through the one shared
 * executor, and calls releaseConn in a finally block. The private helpers never take or release a
 * connection themselves, so they must run between those two calls. upgradeDatabase creates missing
 * tables, diffs the columns of existing ones, adds new columns in place, rebuilds tables whose
 * columns changed or were dropped, and then creates the declared indexes.
 */
package com.ralrolia.saas.sqlite.database;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.utils.ListUpdateCallback;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.pos.component.orm.model.IndexModelInfo;
import com.ralrolia.saas.pos.component.orm.utils.ColumnCompareData;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.common.base.tools.TableColumnCompareCallback;
import com.ralrolia.saas.sqlite.common.base.utils.ColumnUtils;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;
import com.ralrolia.saas.sqlite.database.context.SqliteTable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteUpgradeHelper {

    /**
     * Logs under the named logger "START_UP_MODULE" rather than this class, so schema work is
     * grouped with other startup output.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Shared executor for every statement here; set once by the static block below and never
     * reassigned.
     */
    static AbstractSqliteExecute abstractSqliteExecute;

    static {
        try {
            // If the class cannot be loaded or built, the RuntimeException makes class
            // initialisation fail, so no method of this helper can be used.
            Class clazz = Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            abstractSqliteExecute = (AbstractSqliteExecute) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static int getDbVersion(SqLiteConnPool sqLiteConnPool) {
        try {
            getConn(sqLiteConnPool);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setReturnClass(Integer.class);
            sqlAndParam.setSql("PRAGMA user_version");
            return abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "获取数据库版本失败");
            throw new RuntimeException(e);
        } finally {
            releaseConn(sqLiteConnPool);
        }
    }

    /**
     * Reads the version with its own connection cycle, then acquires the connection again to write
     * version + 1, returning the new value or -1 if the write fails.
     */
    @Deprecated
    public static int incrDbVersion(SqLiteConnPool sqLiteConnPool) {
        int dbVersion = getDbVersion(sqLiteConnPool);
        if(dbVersion < 0) {
            // 查询数据库版本失败
            return dbVersion;
        }
        try {
            int newVersion = dbVersion + 1;
            getConn(sqLiteConnPool);
            String sql = String.format("%s = %d", "PRAGMA user_version", newVersion);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            abstractSqliteExecute.executeUpdate(sqlAndParam);
            return newVersion;
        } catch (Exception ex) {
            LoggerUtil.error(ex, logger, "更新数据库版本失败");
            return -1;
        } finally {
            releaseConn(sqLiteConnPool);
        }
    }

    public static boolean databaseHasDamage(SqLiteConnPool sqLiteConnPool) {

        try {
            getConn(sqLiteConnPool);
            String sql = String.format("pragma integrity_check");

            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            Object object = abstractSqliteExecute.executeUpdate(sqlAndParam);

            System.out.println("数据库检查结果:" + JSON.toJSONString(object));

        } catch (Exception ex) {
            LoggerUtil.error(ex, logger, "更新数据库版本失败");
            return true;
        } finally {
            releaseConn(sqLiteConnPool);
        }

        return false;
    }

    

    /**
     * Always returns an empty string; success or failure is visible only in the logs, and the
     * first exception stops work on the remaining tables and on the index step.
     */
    public static String upgradeDatabase(SqLiteConnPool sqLiteConnPool, List<Class<?>> tableClazzList) {
        // PANDORA容器下不执行升级动作
        try {
            // Any error in this pre-check, including the missing-context exception just below, is
            // logged and swallowed, so the upgrade still runs; only a PANDORA container type skips
            // it.
            LocalServerSpringContext holder = LocalServerSpringHolder.get();
            if (holder == null) {
                throw new RuntimeException("获取上线文失败");
            }
            if (ContainerTypeEnum.PANDORA.equals(holder.getContainerType())) {
                return "";
            }
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, logger, "升级数据库前置操作异常，不影响启动");
        }
        try {
            // One connection is held for the whole loop and the index step, and released in the
            // finally block.
            getConn(sqLiteConnPool);

            for (Class<?> clazz : tableClazzList) {
                // 创建表
                if (creteTableIfNotExist(clazz)) {
                    // A table created just now already matches its class, so no diff is needed.
                    continue;
                }
                String tableName = SqLiteDdlHelper.getTableNameForClass(clazz);
                List<ColumnModel> oldColumns = getOldTableStructure(tableName);
                List<ColumnModel> newColumns = ColumnUtils.getTableColumns(clazz);
                // 全部表要添加一个软删除逻辑字段
                if (!hasDeleteColumn(newColumns)) {
                    // Adds a soft-delete column INTEGER DEFAULT 0 to the expected schema of any
                    // table class that does not declare one, so it is added or kept on upgrade.
                    ColumnModel columnModel = new ColumnModel();
                    columnModel.setColumnName("deleted");
                    columnModel.setDataType("INTEGER");
                    columnModel.setDefaultValue(String.valueOf(0));
                    newColumns.add(columnModel);
                }
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new TableColumnCompareCallback(oldColumns, newColumns));
                List<ColumnModel> addColumns = new ArrayList<>();
                List<ColumnModel> alterColumns = new ArrayList<>();
                List<ColumnModel> dropColumns = new ArrayList<>();
                // compareDataList starts as a copy of the old columns with state 0 and is edited
                // in step with each callback, so that after dispatch its positions line up with
                // newColumns.
                List<ColumnCompareData<ColumnModel>> compareDataList = initCompareData(oldColumns);
                diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                    @Override
                    public void onInserted(int position, int count) {
                        // Inserted slots get state 1 and no data yet; the loop after dispatch
                        // fills them from newColumns.
                        for (int i = 0; i < count; i++) {
                            compareDataList.add(position + i, new ColumnCompareData<>(
                                    1, null));
                        }
                    }

                    @Override
                    public void onRemoved(int position, int count) {
                        // 删除的数据
                        for (int i = count; i > 0; i--) {
                            // Walks the removed range from its end so that removing an entry does
                            // not shift the index of the next one still to be read.
                            ColumnCompareData<ColumnModel> deleteData = compareDataList
                                    .get(position + i - 1);
                            dropColumns.add(deleteData.getData());
                            compareDataList.remove(position + i - 1);
                        }
                    }

                    @Override
                    public void onMoved(int fromPosition, int toPosition) {
                        // State bit 8 marks a moved column; the entry is relocated so later
                        // positions stay aligned.
                        ColumnCompareData<ColumnModel> moveData = compareDataList
                                .get(fromPosition);
                        moveData
                                .setState(moveData.getState() | 8);
                        compareDataList.remove(fromPosition);
                        compareDataList.add(toPosition, moveData);
                    }

                    @Override
                    public void onChanged(int position, int count, Object payload) {
                        // Adds the new column at position, then the old data of each changed
                        // entry; alterColumns is only used to trigger a rebuild and for logging,
                        // so its exact contents do not drive the SQL.
                        alterColumns.add(newColumns.get(position));
                        // 更新的数据
                        for (int i = 0; i < count; i++) {
                            ColumnCompareData<ColumnModel> alertData = compareDataList
                                    .get(position + i);
                            alterColumns.add(alertData.getData());
                            alertData.setState(
                                    alertData.getState() | 4);
                        }
                    }
                });

                // For old [id,name] and new [id,name,price], onInserted(2,1) leaves
                // [id,name,slot(1)], so index 2 picks newColumns[2] and price goes to addColumns.
                for (int i = 0; i < compareDataList.size(); i++) {
                    ColumnCompareData<ColumnModel> compareData = compareDataList
                            .get(i);
                    if ((compareData.getState() & 1) != 0) {
                        compareData.setData(newColumns.get(i));
                        addColumns.add(compareData.getData());
                    }
                }

                if (CollectionUtil.isNotEmpty(addColumns)
                        || CollectionUtil.isNotEmpty(alterColumns)
                        || CollectionUtil.isNotEmpty(dropColumns)) {
                    LoggerAsynUtil.info(
                            logger,
                            "upgradeDatabase有变更的表打点，数据库{0},表：{1},升级数据字段如下，列表：addColumns {2},alterColumns {3},dropColumns {4}",
                            sqLiteConnPool.getDatabaseName(), clazz.getName(), addColumns,
                            alterColumns, dropColumns);
                }
                // Adds run before any rebuild so that the rebuild's SELECT of every new column
                // also finds the columns just added in the renamed table.
                if (CollectionUtil.isNotEmpty(addColumns)) {
                    addColumns(tableName, addColumns);
                }
                // 修改或删除字段时重建表
                if (CollectionUtil.isNotEmpty(alterColumns)
                        || CollectionUtil.isNotEmpty(dropColumns)) {
                    // A rebuild copies only the columns in newColumns, which is how dropped
                    // columns are discarded.
                    alterColumn(clazz, tableName, newColumns);
                }
            }

            // Runs after every table exists, since each index refers to its table.
            addOrUpdateIndex(tableClazzList);

        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "升级数据库异常");
            return "";
        } finally {
            releaseConn(sqLiteConnPool);
        }
        return "";
    }

    /**
     * An empty column list counts as having the column, so no soft-delete column is appended to
     * it.
     */
    private static boolean hasDeleteColumn(List<ColumnModel> newColumns) {
        if (CollectionUtil.isEmpty(newColumns)) {
            return true;
        }
        for (ColumnModel columnModel : newColumns) {
            if (StringUtil.equalsIgnoreCase(columnModel.getColumnName(),
                    "deleted")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps each old column with state 0; an empty or null input yields an empty, mutable list so
     * the callbacks can still insert into it.
     */
    private static List<ColumnCompareData<ColumnModel>> initCompareData(
            List<ColumnModel> datas) {

        if (CollectionUtil.isEmpty(datas)) {
            return new ArrayList<>();
        }

        List<ColumnCompareData<ColumnModel>> compareDataList = new ArrayList<>();
        for (ColumnModel column : datas) {
            compareDataList.add(new ColumnCompareData<>(
                    0, column));
        }

        return compareDataList;
    }

    @SneakyThrows
    private static boolean tableExist(Class<?> clazz) {
        try {
            String tableName = SqLiteDdlHelper.getTableNameForClass(clazz);
            SqlAndParam sqlAndParam = new SqlAndParam();
            // The table name is concatenated into the query text rather than bound as a parameter.
            sqlAndParam.setSql(
                    "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + tableName
                            + "';");
            Integer cnt = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
            // A null count is treated as no table.
            return ObjectUtil.isNotNull(cnt) && cnt > 0;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Returns true only when it created the table; false means the table already existed or
     * creation failed and was logged, while an exception from the existence check propagates.
     */
    private static boolean creteTableIfNotExist(Class<?> clazz) {
        if (tableExist(clazz)) {
            return false;
        }
        try {
            // 创建表
            String sql = SqLiteDdlHelper.createTable(clazz);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            abstractSqliteExecute.execute(sqlAndParam);
            return true;
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, logger, "execute sql failed");
            return false;
        }
    }


    private static List<ColumnModel> getOldTableStructure(String tableName) throws Exception {
        List<ColumnModel> columns = new ArrayList<>();
        String sql = String.format("PRAGMA table_info('%s')", tableName);

        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        List<SqliteTable> sqliteTableList = abstractSqliteExecute.executeBatchQuery(sqlAndParam,
                SqliteTable.class);

        if (CollectionUtil.isNotEmpty(sqliteTableList)) {
            ColumnModel pkColumn = null;
            for (SqliteTable sqliteTable : sqliteTableList) {
                // Only pk == 1 counts as primary key; in a composite key the other key columns (pk
                // 2, 3, ...) are kept as ordinary columns.
                boolean isPk = sqliteTable.getPk() != null && sqliteTable.getPk() == 1;
                String defaultValue = sqliteTable.getDflt_value();
                ColumnModel tableColumn = new ColumnModel();
                tableColumn.setPrimaryKey(isPk);
                tableColumn.setColumnName(sqliteTable.getName());
                tableColumn.setDataType(sqliteTable.getType());
                tableColumn.setDefaultValue(
                        StrUtils.isEmpty(defaultValue) ? "" : defaultValue);
                tableColumn.setNotnull(sqliteTable.isNotnull());
                // The first key column is held back and inserted at index 0, so for rows [name,
                // id(pk)] the result is [id, name].
                if (isPk && pkColumn == null) {
                    pkColumn = tableColumn;
                } else {
                    columns.add(tableColumn);
                }
            }
            if (pkColumn != null) {
                columns.add(0, pkColumn);
            }
        }
        return columns;
    }

    /**
     * Issues one ALTER TABLE per column; the first failure propagates and the remaining columns
     * are not added.
     */
    private static void addColumns(String tableName, List<ColumnModel> tableColumns)
            throws Exception {
        for (ColumnModel tableColumn : tableColumns) {
            StringBuilder sqlBuilder = new StringBuilder();
            // e.g. "ALTER TABLE goods ADD deleted INTEGER  DEFAULT 0". NOT NULL is added only with a
            // default, since SQLite rejects adding a NOT NULL column without one.
            sqlBuilder.append(String.format("ALTER TABLE %s ADD %s %s ", tableName,
                    tableColumn.getColumnName(), tableColumn.getDataType()));
            if (tableColumn.isNotnull() && StringUtil.isNotEmpty(tableColumn.getDefaultValue())) {
                sqlBuilder.append(" NOT NULL");
            }
            if (StringUtil.isNotEmpty(tableColumn.getDefaultValue())) {
                sqlBuilder.append(" DEFAULT ").append(tableColumn.getDefaultValue());
            }

            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sqlBuilder.toString());
            abstractSqliteExecute.execute(sqlAndParam);

        }
    }


    /**
     * Rebuilds the table as rename to tableName_alter_temp, create from the class, copy, drop
     * temp; each step is a separate statement, and each failure path undoes the earlier steps by
     * hand.
     */
    private static void alterColumn(Class<?> clazz, String tableName,
            List<ColumnModel> newColumns) {

        // 根据语句更改表名
        try {
            String sql = String.format("ALTER TABLE %s RENAME TO %s", tableName,
                    tableName + "_alter_temp");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            abstractSqliteExecute.execute(sqlAndParam);
        } catch (Exception exception) {
            // Rename failed, so the original table is untouched and nothing else is attempted.
            LoggerUtil.error(exception, logger, "表更新时，更改临时表名发生异常");
            return;
        }

        // 再次创建新表，create sql
        boolean creatRet = creteTableIfNotExist(clazz);
        // create sql执行失败，需要回滚更改表名的操作
        if (!creatRet) {
            // Creation failed after the rename; renaming back restores the original table under
            // its own name.
            try {
                String sql = String.format("ALTER TABLE %s RENAME TO %s",
                        tableName + "_alter_temp", tableName);
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(sql);
                abstractSqliteExecute.execute(sqlAndParam);
            } catch (Exception exception) {
                LoggerUtil.error(exception, logger, "表更新时，回滚表名发生异常");
                return;
            }
            return;
        }

        try {
            // 导入旧表数据
            StringBuilder importDataSql = new StringBuilder();
            StringBuilder columnSr = new StringBuilder();
            // For new columns [id,name,deleted] this builds "INSERT INTO goods(id,name,deleted)
            // SELECT id,name,deleted FROM goods_alter_temp", so every listed column must exist in
            // the old table.
            for (ColumnModel column : newColumns) {
                columnSr.append(column.getColumnName()).append(",");
            }
            // Strips the trailing comma left by the loop.
            columnSr.delete(columnSr.length() - 1, columnSr.length());
            importDataSql.append("INSERT INTO ").append(tableName).append("(")
                    .append(columnSr)
                    .append(")");
            importDataSql.append(" SELECT ").append(columnSr)
                    .append(" FROM ").append(tableName).append("_alter_temp");

            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(importDataSql.toString());
            abstractSqliteExecute.executeUpdate(sqlAndParam);
            //删除临时表
            String sql = String.format("DROP TABLE %s", tableName + "_alter_temp");
            // The temp table is dropped only after the copy succeeded.
            sqlAndParam.setSql(sql);
            abstractSqliteExecute.execute(sqlAndParam);
        } catch (Exception exception) {
            // Copy or drop failed; dropping the new table and renaming the temp table back
            // restores the pre-rebuild state, and a failure here is only logged.
            LoggerUtil.error(exception, logger, "表更新时，导入新表数据时发生异常");
            try {
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(String.format("DROP TABLE %s", tableName));
                abstractSqliteExecute.execute(sqlAndParam);
                sqlAndParam.setSql(String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName));
                abstractSqliteExecute.execute(sqlAndParam);
            } catch (Exception rollbackException) {
                LoggerUtil.error(rollbackException, logger, "表更新时，回滚表名发生异常");
            }
        }

    }


    private static void getConn(SqLiteConnPool sqLiteConnPool) {
        // A context that is already in a transaction or already holds a connection is reused as
        // is, so nested calls share one connection.
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }
        if (sqLiteContext.isTransaction()
                || sqLiteContext.getConnection() != null) {
            // 存在事务内或已持有连接，不再获取
            return;
        }
        // The write connection is taken even for read-only calls, since it also permits queries.
        AbstractSqliteConnection conn = null;
        // nonQuery ，有更新权限就有查询权限
        conn = sqLiteConnPool.getWriteConn();

        sqLiteContext.setConnection(conn);
    }

    /**
     * Releases the write connection and clears the context unconditionally, even when getConn
     * reused a connection it did not acquire.
     */
    private static void releaseConn(SqLiteConnPool sqLiteConnPool) {
        sqLiteConnPool.releaseWriteConn();
        SqLiteProcessContext.clearSqLiteContext();
    }

    /**
     * 获取表的索引信息
     */
    private static List<IndexModelInfo> getIndexModelInfo(Class tableClazz) {
        // Index definitions come only from the idx() entries of the @Table annotation; a class
        // without the annotation or without entries yields an empty list.
        Table tableAnnotation = (Table) tableClazz
                .getAnnotation(Table.class);
        if (tableAnnotation == null) {
            return Lists.newArrayList();
        }

        // Uses the annotation's name directly, not SqLiteDdlHelper's table-name lookup.
        String tableName = tableAnnotation.name();

        IndexModel[] indexModelAnnotationArray = tableAnnotation.idx();
        if (indexModelAnnotationArray != null && indexModelAnnotationArray.length > 0) {
            List<IndexModelInfo> indexModelInfoList = Lists.newArrayList();
            for (IndexModel indexModelAnnotation : indexModelAnnotationArray) {
                IndexModelInfo indexModelInfo = new IndexModelInfo();
                indexModelInfo.setTableName(tableName);
                indexModelInfo.setUnique(indexModelAnnotation.unique());
                // Appends the table name, e.g. idxName "idx_code" on table "goods" becomes
                // "idx_code_goods", keeping names distinct across tables since SQLite index names
                // share one namespace.
                indexModelInfo.setIdxName(indexModelAnnotation.idxName() + "_" + tableName);
                indexModelInfo.setColumnNameArray(indexModelAnnotation.columnNames());
                indexModelInfoList.add(indexModelInfo);
            }
            return indexModelInfoList;
        }

        return Lists.newArrayList();
    }

    /**
     * Skips definitions with no columns and returns one CREATE statement per remaining definition.
     */
    private static List<String> buildAddIndexSql(List<IndexModelInfo> indexModelInfoList) {
        if (CollectionUtil.isEmpty(indexModelInfoList)) {
            return Lists.newArrayList();
        }
        List<String> addIndexList = Lists.newArrayList();
        // IF NOT EXISTS makes reruns no-ops, but an existing index with the same name is left
        // unchanged even if its columns differ.
        String createIndexSqlFormat = "CREATE INDEX IF NOT EXISTS %s ON %s %s";
        String createUniqueIndexSqlFormat = "CREATE UNIQUE INDEX IF NOT EXISTS %s ON %s %s";
        for (IndexModelInfo indexModelInfo : indexModelInfoList) {
            String[] columnNameArray = indexModelInfo.getColumnNameArray();
            if (columnNameArray == null || columnNameArray.length <= 0) {
                continue;
            }

            String columnNamesSql = buildIndexColumnNames(columnNameArray);
            // Produces e.g. "CREATE UNIQUE INDEX IF NOT EXISTS idx_code_goods ON goods ( code ,
            // shop_id )".
            String createIndexSql = String
                    .format(indexModelInfo.isUnique() ? createUniqueIndexSqlFormat
                                    : createIndexSqlFormat, indexModelInfo.getIdxName(),
                            indexModelInfo.getTableName(), columnNamesSql);
            addIndexList.add(createIndexSql);
        }
        return addIndexList;
    }

    /**
     * Joins the names with " , " inside "( " and " )", e.g. [code] gives "( code )".
     */
    private static String buildIndexColumnNames(String[] columnNameArray) {
        StringBuilder columnNameBuilder = new StringBuilder();
        columnNameBuilder.append("( ");
        for (int i = 0; i < columnNameArray.length; i++) {
            if (i != 0) {
                columnNameBuilder.append(" , ");
            }
            columnNameBuilder.append(columnNameArray[i]);
        }
        columnNameBuilder.append(" )");
        return columnNameBuilder.toString();
    }

    private static void addOrUpdateIndex(List<Class<?>> tableClazzList) {
        for (Class<?> clazz : tableClazzList) {
            // Errors are caught per class, so one failing class does not stop the others, but its
            // remaining index statements are skipped.
            try {
                List<IndexModelInfo> indexModelInfoList = getIndexModelInfo(clazz);
                if (CollectionUtil.isEmpty(indexModelInfoList)) {
                    continue;
                }
                List<String> createIndexSqlList = buildAddIndexSql(indexModelInfoList);
                if (CollectionUtil.isEmpty(createIndexSqlList)) {
                    continue;
                }
                for (String createIndexSql : createIndexSqlList) {
                    SqlAndParam sqlAndParam = new SqlAndParam();
                    sqlAndParam.setSql(createIndexSql);
                    abstractSqliteExecute.execute(sqlAndParam);
                }
            } catch (Exception e) {
                LoggerUtil.error(e, logger, clazz.getName() + "创建或更新索引异常");
            }
        }
    }


}
