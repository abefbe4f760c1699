/*
 * Builds SQL statement text from a table name, its columns and its primary key, wrapping each
 * statement in double quotes so it can stand as a Java string literal. The statements are an
 * insert with one placeholder group per row, two selects and a delete keyed on primaryKey, and an
 * update of every non-key column. Apart from insertSql, the builders read the fields set through
 * the setters rather than their arguments.
 */
package com.ralrolia.saas.sqlite.common.base.model;

import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

/**
* table model
* 
**/
public class TableModel {

    /**
     * 表名
     */
    private String tableName;
    /**
     * 列
     */
    private List<ColumnModel> columnModelList;

    /**
     * Key column name used in every where clause; update and delete pass it through
     * StrUtils.camelToUnderline, while the two selects use it as stored.
     */
    private String primaryKey;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<ColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public void setColumnModelList(List<ColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * 生产 插入语句sql
     */
    public String insertSql(Object object,String tableName, List<ColumnModel> columnModelList){
        List<Object> handleList = new ArrayList<>();
        if(object instanceof List) {
            handleList.addAll((List)object);
        }else {
            handleList.add(object);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"").append("insert into ").append(tableName).append(" (");
        //列
        int listSize = handleList.size();
        for (int i= 0;i<listSize;i++) {

            for (int j = 0; j < columnModelList.size(); j++) {
                // Column names are written only for the first row, so the column list appears once
                // however many rows there are.
                if(i==0){
                    stringBuilder.append(columnModelList.get(j).getColumnName()).append(",");
                }
            }
        }
        // Drops the comma after the last column; with columns a and b and two rows, the result is
        // "insert into t (a,b) values (? , ?), (? , ?)" inside the outer quotes.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1).append(")").append(" values");
        for (int i= 0;i<listSize;i++) {
            //值
            stringBuilder.append(" (");
            for (int x = 0;x<columnModelList.size();x++){
                if (x != columnModelList.size()-1){
                    stringBuilder.append("? , ");
                }else {
                    stringBuilder.append("? ");
                }
            }
            // Removes the trailing space left after the last placeholder before closing the group.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1).append(")");
            // Groups are separated by commas, with none after the last.
            if (i != listSize - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("\"");
        return stringBuilder.toString();
    }

    /**
     * 生产 查询语句sql
     */
    public String selectSql( List<ColumnModel> columnModelList){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"").append("select * from ").append(tableName);
        stringBuilder.append(" where ").append(primaryKey).append(" = ?").append("\"");
        return stringBuilder.toString();
    }

    /**
     * 生产 按照主键查询sql
     */
    public String selectByPrimaryKeySql( List<ColumnModel> columnModelList){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"").append("select * from ").append(tableName);
        stringBuilder.append(" where ").append(primaryKey).append(" = ?").append("\"");
        return stringBuilder.toString();
    }


    /**
     * 生产 更新语句sql
     */
    public String updateSql( List<ColumnModel> columnModelLis){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\"").append("update ").append(tableName).append(" set ");
        for (ColumnModel model : columnModelList) {
            // Columns flagged as primary key or business primary key, or named exactly id, are
            // left out of the set list.
            if(model.isPrimaryKey()||model.isBizPrimaryKey()||model.getColumnName().equals("id")){

            }else {
                stringBuffer.append(StrUtils.camelToUnderline(model.getColumnName())).append(" = ? , ");
            }
        }
        // These two deletions remove the trailing space and comma of the last "= ? , " item,
        // leaving "= ? " directly before where.
        stringBuffer.deleteCharAt(stringBuffer.length()-1);
        stringBuffer.deleteCharAt(stringBuffer.length()-1);
        stringBuffer.append("where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?").append("\"");
        return stringBuffer.toString();
    }

    /**
     * 生产 delete语句sql
     */
    public String deleteByPrimaryKeySql( List<ColumnModel> columnModelLis){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\"").append("delete from ").append(tableName);
        stringBuffer.append(" where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?").append("\"");
        return stringBuffer.toString();
    }

    @Override
    public String toString () {
        return "TableModel{" +
                "tableName='" + tableName + '\'' +
                ", columnModelList=" + columnModelList +
                ", primaryKey='" + primaryKey + '\'' +
                '}';
    }
}
