/*
 * Brings an SQLite database in line with a list of entity classes. A missing table is created from
 * its class. An existing table's live columns are diffed against the class's columns plus a
 * "deleted" column: new columns are added with ALTER TABLE, and any changed or dropped column
 * triggers a rebuild that recreates the table and copies the data back. Indexes declared on each
 * class's @Table annotation are created last, on the same connection, and errors are logged rather
 * than thrown.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.orm.DataSourceManager;
import com.ralrolia.saas.pos.component.orm.SqlAndParam;
import com.ralrolia.saas.pos.component.orm.StatementTemplate;
import com.ralrolia.saas.pos.component.orm.ann.IndexModel;
import com.ralrolia.saas.pos.component.orm.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.pos.component.orm.model.IndexModelInfo;
import com.ralrolia.saas.pos.component.orm.model.TableStructure;
import com.ralrolia.saas.pos.component.orm.utils.ColumnCompareData;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.utils.ListUpdateCallback;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;
import com.ralrolia.saas.pos.component.orm.utils.TableColumnCompareCallback;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteUpgradeHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private static final String DB_VERSION_SQL = "PRAGMA user_version";

    /**
     * Registers the data source under dbName before any table work. Failures inside
     * compareAndCopyData are logged there, so this returns normally even when the upgrade stops
     * partway.
     */
    @SneakyThrows
    public static void upgradeDatabase(String dbName, DataSource dataSource, List<Class<?>> tableClazz) {
        DataSourceManager.add(dbName, dataSource);
        compareAndCopyData(dataSource, tableClazz);
    }

    /**
     * Classes are handled in list order on one connection, which try-with-resources closes. Index
     * creation runs once, after the loop.
     */
    public static void compareAndCopyData(DataSource dataSource, List<Class<?>> tableClazz) {
        try (Connection connection = dataSource.getConnection()) {
            for (Class<?> clazz : tableClazz) {
                // True only when the table was just created from the class, so its columns already
                // match and the diff is skipped; false covers both an existing table and a failed
                // create.
                boolean creatRet = creteTableIfNotExist(connection, clazz);
                if (creatRet) {
                    continue;
                }
                String tableName = DbUtils.getTableNameForClass(clazz);
                // 获取老表结构
                List<ColumnModel> oldColumns = getTableStructure(connection, tableName);
                // 新表结构字段
                List<ColumnModel> newColumns = DbUtils.getTableColumns(clazz);

                // When the class lacks a soft-delete column, a "deleted" INTEGER column with
                // default 0 is appended to the wanted list, so an existing table without one gets
                // it added below.
                if (!hasDeleteColumn(newColumns)) {
                    ColumnModel columnModel = new ColumnModel();
                    columnModel.setColumnName("deleted");
                    columnModel.setDataType("INTEGER");
                    columnModel.setDefaultValue(String.valueOf(0));
                    newColumns.add(columnModel);
                }

                // 比较新表与老表的差异
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TableColumnCompareCallback(oldColumns, newColumns));
                // 新增字段
                List<ColumnModel> addColumns = new ArrayList<>();
                // 发生修改的字段
                List<ColumnModel> alterColumns = new ArrayList<>();
                // 被删除的字段
                List<ColumnModel> dropColumns = new ArrayList<>();
                // Working copy of the old column list, one entry per old column with state 0. The
                // diff callbacks below replay inserts, removals and moves on it, so after dispatch
                // its positions line up with newColumns.
                final List<ColumnCompareData<ColumnModel>> compareDataList = initCompareData(oldColumns);
                // 状态位：1 新增，4 修改，8 移动
                diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                    @Override
                    public void onInserted(int position, int count) {
                        // Each inserted slot gets state 1 and no data yet; the loop after dispatch
                        // fills it from newColumns at the same index.
                        for (int addCount = 0; addCount < count; addCount++) {
                            compareDataList.add(position + addCount, new ColumnCompareData<ColumnModel>(1, null));
                        }
                    }

                    @Override
                    public void onRemoved(int position, int count) {
                        // Removes from the last index of the range backwards so earlier indices
                        // stay valid; with position 1 and count 2 it takes index 2, then 1. Each
                        // removed old column is recorded as dropped.
                        for (int removeCount = count; removeCount > 0; removeCount--) {
                            ColumnCompareData<ColumnModel> deleteData = compareDataList.get(position + removeCount - 1);
                            dropColumns.add(deleteData.getData());
                            compareDataList.remove(position + removeCount - 1);
                        }
                    }

                    @Override
                    public void onMoved(int fromPosition, int toPosition) {
                        // A move sets bit 8 and relocates the entry but adds nothing to any list,
                        // so a reorder alone forces no rebuild.
                        ColumnCompareData<ColumnModel> moveData = compareDataList.get(fromPosition);
                        moveData.setState(moveData.getState() | 8);
                        compareDataList.remove(fromPosition);
                        compareDataList.add(toPosition, moveData);
                    }

                    @Override
                    public void onChanged(int position, int count, Object payload) {

                        // Later code only checks whether alterColumns is non-empty, so any
                        // reported change forces the table rebuild.
                        alterColumns.add(newColumns.get(position));
                        for (int changeCount = 0; changeCount < count; changeCount++) {
                            ColumnCompareData<ColumnModel> alertData = compareDataList.get(position + changeCount);
                            // 当前field数据
                            alterColumns.add(alertData.getData());
                            alertData.setState(alertData.getState() | 4);
                        }
                    }
                });

                // Example: old [id, name] and new [id, name, price] give onInserted(2, 1), the
                // list becomes [id, name, slot with state 1], and index 2 takes newColumns.get(2),
                // which is price, into addColumns.
                for (int i = 0; i < compareDataList.size(); i++) {
                    ColumnCompareData<ColumnModel> compareData = compareDataList.get(i);
                    if ((compareData.getState() & 1) != 0) {
                        compareData.setData(newColumns.get(i));
                        addColumns.add(compareData.getData());
                    }
                }

                // New columns are added before any rebuild, so when alterColumn renames the table
                // and copies by the new column names, every name already exists in the renamed
                // table.
                if (CollectionUtil.isNotEmpty(addColumns)) {
                    addColumns(connection, tableName, addColumns);
                }

                if (CollectionUtil.isNotEmpty(alterColumns) || CollectionUtil.isNotEmpty(dropColumns)) {
                    alterColumn(connection, clazz, tableName, newColumns);
                }
            }
            // Runs after every table is created or rebuilt; dropping the renamed temporary table
            // also drops its indexes, and IF NOT EXISTS then puts them on the new table.
            addOrUpdateIndex(connection, tableClazz);
        } catch (Exception e) {
            // An exception from any step ends the whole pass, leaving later classes and the index
            // step undone.
            LoggerAsynUtil.error(e, LOGGER, "升级数据库异常");
        }
    }

    /**
     * Issues one ALTER TABLE per column. DEFAULT is added only when set, and NOT NULL only when a
     * default is set as well, since SQLite cannot add a NOT NULL column without one. The default
     * text goes into the SQL as is, so a text default must already carry its quotes; the "deleted"
     * default of 0 needs none.
     */
    private static void addColumns(Connection connection, String tableName, List<ColumnModel> tableColumns) throws Exception {
        for (ColumnModel tableColumn : tableColumns) {
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(String.format("ALTER TABLE %s ADD %s %s ", tableName, tableColumn.getColumnName(), tableColumn.getDataType()));
            if (tableColumn.isNotnull() && StringUtil.isNotEmpty(tableColumn.getDefaultValue())) {
                sqlBuilder.append(" NOT NULL");
            }
            if (StringUtil.isNotEmpty(tableColumn.getDefaultValue())) {
                sqlBuilder.append(" DEFAULT ").append(tableColumn.getDefaultValue());
            }
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sqlBuilder.toString());
            StatementTemplate.execute(connection, sqlAndParam);
        }
    }

    /**
     * Rebuilds a table: rename it to <table>_alter_temp, create it afresh from the class, copy the
     * columns named in newColumns, then drop the temporary table. Each failure is logged and the
     * old table is put back under its name where possible.
     */
    private static void alterColumn(Connection connection, Class<?> clazz, String tableName, List<ColumnModel> newColumns) {
        // Besides skipping needless work, this guard keeps the column-list builder below from
        // trimming a character off an empty string.
        if (CollectionUtil.isEmpty(newColumns)) {
            return;
        }
        //更改原始表名
        try {
            // For table goods the temporary name is goods_alter_temp; if that name is already
            // taken the rename fails and the method stops with the table untouched.
            String sql = String.format("ALTER TABLE %s RENAME TO %s", tableName, tableName + "_alter_temp");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception exception) {
            LoggerAsynUtil.error(exception, LOGGER, "表更新时，更改临时表名发生异常");
            return;
        }
        //创建表
        boolean creatRet = creteTableIfNotExist(connection, clazz);
        if (!creatRet) {
            //创建表失败，需将临时表改成表名
            try {
                String sql = String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName);
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(sql);
                StatementTemplate.execute(connection, sqlAndParam);
            } catch (Exception exception) {
                LoggerAsynUtil.error(exception, LOGGER, "表更新时，回滚表名发生异常");
                return;
            }
            return;
        }
        try {
            //导入数据
            StringBuilder importDataSql = new StringBuilder();
            StringBuilder columnSr = new StringBuilder();
            for (ColumnModel column : newColumns) {
                columnSr.append(column.getColumnName()).append(",");
            }
            columnSr.delete(columnSr.length() - 1, columnSr.length());
            importDataSql.append("INSERT INTO ").append(tableName).append("(").append(columnSr).append(")");
            // For columns id, name, price this reads INSERT INTO goods(id,name,price) SELECT
            // id,name,price FROM goods_alter_temp; old columns absent from newColumns go away with
            // the temporary table.
            importDataSql.append(" SELECT ").append(columnSr).append(" FROM ").append(tableName).append("_alter_temp");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(importDataSql.toString());
            StatementTemplate.execute(connection, sqlAndParam);
            //删除临时表
            String sql = String.format("DROP TABLE %s", tableName + "_alter_temp");
            sqlAndParam.setSql(sql);
            StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception exception) {
            // Rollback discards the new, possibly partly filled table and renames the temporary
            // one back, so the data is left in its pre-rebuild shape.
            LoggerAsynUtil.error(exception, LOGGER, "表更新时，导入新表数据时发生异常");
            try {
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(String.format("DROP TABLE %s", tableName));
                StatementTemplate.execute(connection, sqlAndParam);
                sqlAndParam.setSql(String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName));
                StatementTemplate.execute(connection, sqlAndParam);
            } catch (Exception rollbackException) {
                LoggerAsynUtil.error(rollbackException, LOGGER, "表更新时，回滚表名发生异常");
            }
        }
    }

    private static List<ColumnCompareData<ColumnModel>> initCompareData(List<ColumnModel> datas) {
        if (CollectionUtil.isEmpty(datas)) {
            return new ArrayList<>();
        }
        List<ColumnCompareData<ColumnModel>> compareDataList = new ArrayList<>();
        for (ColumnModel column : datas) {
            compareDataList.add(new ColumnCompareData<>(0, column));
        }
        return compareDataList;
    }

    /**
     * Matches the name case-insensitively. A null or empty list counts as already having the
     * column, so nothing is appended to it.
     */
    private static boolean hasDeleteColumn(List<ColumnModel> newColumns) {
        if (CollectionUtil.isEmpty(newColumns)) {
            return true;
        }

        for (ColumnModel columnModel : newColumns) {
            if (StringUtil.equalsIgnoreCase(columnModel.getColumnName(), "deleted")) {
                return true;
            }
        }
        return false;
    }

    private static List<ColumnModel> getTableStructure(Connection connection, String tableName) throws Exception {
        List<ColumnModel> columns = new ArrayList<>();
        String sql = String.format("PRAGMA table_info('%s')", tableName);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setReturnClass(TableStructure.class);
        List<TableStructure> sqliteTableList = StatementTemplate.executeBatchQuery(connection, sqlAndParam);
        if (CollectionUtil.isNotEmpty(sqliteTableList)) {
            ColumnModel pkColumn = null;
            for (TableStructure sqliteTable : sqliteTableList) {
                // SQLite reports pk as the column's 1-based position within the primary key and 0
                // otherwise, so in a composite key only the first key column is flagged.
                boolean isPk = sqliteTable.getPk() != null && sqliteTable.getPk() == 1;
                String defaultValue = sqliteTable.getDflt_value();
                ColumnModel tableColumn = new ColumnModel();
                tableColumn.setPrimaryKey(isPk);
                tableColumn.setColumnName(sqliteTable.getName());
                tableColumn.setDataType(sqliteTable.getType());
                // A missing default becomes an empty string, which addColumns treats as no
                // default.
                tableColumn.setDefaultValue(StrUtils.isEmpty(defaultValue) ? "" : defaultValue);
                tableColumn.setNotnull(sqliteTable.isNotnull());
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
     * Returns true only when this call created the table. An existing table returns false without
     * any SQL, and a failed CREATE is logged and also returns false.
     */
    private static boolean creteTableIfNotExist(Connection connection, Class<?> clazz) {
        if (tableExist(connection, clazz)) {
            return false;
        }
        try {
            String sql = DbUtils.createTableSql(clazz);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            StatementTemplate.execute(connection, sqlAndParam);
            return true;
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "execute sql failed");
        }
        return false;
    }

    @SneakyThrows
    private static boolean tableExist(final Connection connection, final Class<?> clazz) {
        String tableName = DbUtils.getTableNameForClass(clazz);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setReturnClass(Integer.class);
        sqlAndParam.setSql("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + tableName + "';");
        Integer cnt = (Integer) StatementTemplate.executeQuery(connection, sqlAndParam);
        return ObjectUtil.isNotNull(cnt) && cnt > 0;
    }

    @SneakyThrows
    public static int getDbVersion(DataSource dataSource) {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setReturnClass(Integer.class);
        sqlAndParam.setSql(DB_VERSION_SQL);
        return (Integer) StatementTemplate.executeQuery(dataSource.getConnection(), sqlAndParam);
    }

    /**
     * Each class gets its own try, so a failing index statement is logged and the remaining
     * classes still get theirs.
     */
    private static void addOrUpdateIndex(Connection connection, List<Class<?>> tableClazzList) {
        for (Class<?> clazz : tableClazzList) {
            try {
                List<IndexModelInfo> indexModelInfoList = getIndexModelInfo(clazz);
                if (CollectionUtil.isEmpty(indexModelInfoList)) {
                    continue;
                }
                // 构建添加索引SQL
                List<String> createIndexSqlList = buildAddIndexSql(indexModelInfoList);
                if (CollectionUtil.isEmpty(createIndexSqlList)) {
                    continue;
                }
                for (String createIndexSql : createIndexSqlList) {
                    // 创建索引
                    SqlAndParam sqlAndParam = new SqlAndParam();
                    sqlAndParam.setSql(createIndexSql);
                    StatementTemplate.execute(connection, sqlAndParam);
                }
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, clazz.getName() + "创建或更新索引异常");
            }
        }
    }

    private static List<IndexModelInfo> getIndexModelInfo(Class tableClazz) {
        Table tableAnnotation = (Table) tableClazz.getAnnotation(Table.class);
        if (tableAnnotation == null) {
            return ListUtil.list(false);
        }

        String tableName = tableAnnotation.name();
        IndexModel[] indexModelAnnotationArray = tableAnnotation.idx();
        if (indexModelAnnotationArray == null || indexModelAnnotationArray.length <= 0) {
            return ListUtil.list(false);
        }

        List<IndexModelInfo> indexModelInfoList = ListUtil.list(false);
        for (IndexModel indexModelAnnotation : indexModelAnnotationArray) {
            IndexModelInfo indexModelInfo = new IndexModelInfo();
            indexModelInfo.setTableName(tableName);
            indexModelInfo.setUnique(indexModelAnnotation.unique());
            // Appending the table name makes index names differ across tables: idxName idx_code on
            // table goods gives idx_code_goods.
            indexModelInfo.setIdxName(indexModelAnnotation.idxName() + "_" + tableName);
            indexModelInfo.setColumnNameArray(indexModelAnnotation.columnNames());
            indexModelInfoList.add(indexModelInfo);
        }
        return indexModelInfoList;
    }

    private static List<String> buildAddIndexSql(List<IndexModelInfo> indexModelInfoList) {
        if (CollectionUtil.isEmpty(indexModelInfoList)) {
            return ListUtil.list(false);
        }

        // 构建添加索引sql
        List<String> addIndexList = ListUtil.list(false);
        // An index that already exists under the name is left as it is, even if its columns or
        // uniqueness differ.
        String createIndexSqlFormat = "CREATE INDEX IF NOT EXISTS %s ON %s %s";
        String createUniqueIndexSqlFormat = "CREATE UNIQUE INDEX IF NOT EXISTS %s ON %s %s";
        for (IndexModelInfo indexModelInfo : indexModelInfoList) {
            String[] columnNameArray = indexModelInfo.getColumnNameArray();
            if (columnNameArray == null || columnNameArray.length <= 0) {
                continue;
            }
            String columnNamesSql = buildIndexColumnNames(columnNameArray);
            // A unique entry idx_code_goods on goods over code gives CREATE UNIQUE INDEX IF NOT
            // EXISTS idx_code_goods ON goods ( code ).
            String createIndexSql = String.format(indexModelInfo.isUnique() ? createUniqueIndexSqlFormat : createIndexSqlFormat,
                    indexModelInfo.getIdxName(), indexModelInfo.getTableName(), columnNamesSql);
            addIndexList.add(createIndexSql);
        }
        return addIndexList;
    }

    /**
     * Names are wrapped in parentheses with spaces around separators: [shop_id, code] gives (
     * shop_id , code ).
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
}
