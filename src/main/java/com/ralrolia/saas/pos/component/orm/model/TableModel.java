/*
 * Builds SQL statements for a table as Java string literals, each wrapped in double quotes so it
 * can be placed in generated source. insertSql works only from its arguments, while the select,
 * update and delete builders read the tableName, primaryKey and columnModelList fields, so those
 * must be set first. Update and delete pass names through StrUtils.camelToUnderline; insert and
 * select use them as given.
 */
package com.ralrolia.saas.pos.component.orm.model;

import com.ralrolia.saas.pos.component.orm.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public class TableModel {

    //表名
    private String tableName;

    //字段
    private List<ColumnModel> columnModelList;

    //主键id
    private String primaryKey;

    /**
     * insert语句, 入参为集合时每个元素生成一组占位符
     */
    public String insertSql(Object object, String tableName, List<ColumnModel> columnModelList) {
        //校验是否入参是集合
        List<Object> handleList = new ArrayList<>();
        if (object instanceof List){
            handleList.addAll((List) object);
        }else {
            handleList.add(object);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"").append("insert into ").append(tableName).append(" (");

        //columnModelList拼接
        int listSize = handleList.size();
        // Only the first pass writes anything, so the column names appear once however many rows
        // are inserted; each name is followed by a comma that the next step trims.
        for (int i = 0; i < listSize; i++) {
            for (int j =0 ;j < columnModelList.size(); j++){
                //列名只在第一轮拼接
                if (i == 0){
                    stringBuilder.append(columnModelList.get(j).getColumnName()).append(",");
                }
            }
        }

        //删除末位的逗号
        stringBuilder.deleteCharAt(stringBuilder.length() -1).append(") values");

        //拼接value ---> (),(),()...
        for (int i = 0; i < listSize; i++) {
            // Builds one parenthesised group per list element. With two columns and two elements
            // the text ends values (? , ?), (? , ?), because the space after the last ? is removed
            // before the closing parenthesis.
            stringBuilder.append(" (");
            for (int x = 0; x < columnModelList.size() ; x++){
                if (x != columnModelList.size() -1){
                    stringBuilder.append("? , ");
                }else {
                    stringBuilder.append("? ");
                }
            }
            //删除末尾空格
            stringBuilder.deleteCharAt(stringBuilder.length() -1);
            stringBuilder.append(")");
            // Puts a comma between groups and never after the last one.
            if (i != listSize - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("\"");
        return stringBuilder.toString();
    }

    /**
     * select语句
     */
    public String selectSql(List<ColumnModel> columnModelList) {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces the same text as selectByPrimaryKeySql; for example, table orders and key id
        // give "select * from orders where id = ?", with the key name used as stored.
        stringBuilder.append("\"").append("select * from ").append(tableName);
        stringBuilder.append(" where ").append(primaryKey).append(" = ?").append("\"");
        return stringBuilder.toString();
    }

    /**
     * 根据主键查询的语句
     */
    public String selectByPrimaryKeySql(List<ColumnModel> columnModelList) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"").append("select * from ").append(tableName);
        stringBuilder.append(" where ").append(primaryKey).append(" = ?").append("\"");

        return stringBuilder.toString();
    }

    /**
     *  update语句, 更新除主键外的所有字段
     */
    public String updateSql( List<ColumnModel> columnModelLis) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\"").append("update ").append(this.tableName).append(" set ");
        //循环拼接
        for (ColumnModel model: columnModelList
             ) {
            //过滤主键
            if (!model.isPrimaryKey() && !model.isBizPrimaryKey() && !model.getColumnName().equals("id")){
                // Rows flagged as primary key or business key, or named exactly id, are skipped so
                // the key never appears in the SET list; each kept column ends with = ? , .
                stringBuffer.append(StrUtils.camelToUnderline(model.getColumnName())).append(" = ? , ");
            }
        }
        //删除多余的逗号 和空格
        stringBuffer.deleteCharAt(stringBuffer.length() -1);
        stringBuffer.deleteCharAt(stringBuffer.length() -1);

        //拼接where条件
        stringBuffer.append("where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?").append("\"");

        return stringBuffer.toString();
    }

    /**
     *  根据主键删除的语句
     */
    public String deleteByPrimaryKeySql(List<ColumnModel> columnModelLis) {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("\"").append("delete from ").append(this.tableName);
        // Binds a single parameter, the primary key value.
        stringBuffer.append(" where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?").append("\"");

        return stringBuffer.toString();
    }

    @Override
    public String toString() {
        return "TableModel{" +
                "tableName='" + tableName + '\'' +
                ", columnModelList=" + columnModelList +
                ", primaryKey='" + primaryKey + '\'' +
                '}';
    }

    public String getTableName() {
        return tableName;
    }

    public List<ColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setColumnModelList(List<ColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
