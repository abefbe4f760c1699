/*
 * Carries one table's entry in a joint-table setup: order, table and area ids and names, a diner
 * count and three string markers, each with a plain getter and setter. Every field has a
 * protostuff @Tag, so its serialized form is keyed by those numbers, not by field names or their
 * order.
 */
package com.ralrolia.saas.pos.hall.cart.dto.model;

import io.protostuff.Tag;

public class JointTableInfo {
    /**
     * Tags 1001 to 1010 are distinct and fixed; renumbering or reusing one means data serialized
     * earlier no longer maps to the same field.
     */
    @Tag(1001)
    private String orderId;
    @Tag(1002)
    private String tableId;
    @Tag(1003)
    private String tableName;
    @Tag(1004)
    private String tableNo;
    @Tag(1005)
    private String areaId;
    @Tag(1006)
    private String areaName;
    /**
     * Boxed, so it is null until set; callers that unbox it must check first.
     */
    @Tag(1007)
    private Integer dinnersNum;
    @Tag(1008)
    private String mainTable;
    @Tag(1009)
    private String joinTableNo;
    @Tag(1010)
    private String selected;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public Integer getDinnersNum() {
        return dinnersNum;
    }

    public void setDinnersNum(Integer dinnersNum) {
        this.dinnersNum = dinnersNum;
    }

    public String getMainTable() {
        return mainTable;
    }

    public void setMainTable(String mainTable) {
        this.mainTable = mainTable;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
