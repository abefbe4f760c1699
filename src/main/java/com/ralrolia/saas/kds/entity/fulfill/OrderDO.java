/*
 * Holds one row of kds_order: the identifiers, source, type and statuses of an order, its area and
 * table, its fulfilment times and counts, a link to a main order and two version numbers. Each
 * annotated field declares its column. The accessors copy values in and out without checks, and
 * toString appends all of these fields after the BaseDO text in declaration order.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * Declares three secondary indexes: single-column ones for lookups by order_id and by order_no,
 * and a composite one on fulfill_status then status_flag. Because fulfill_status leads the
 * composite index, SQLite can use it to filter on fulfill_status alone or on both columns, but not
 * on status_flag alone. status_flag has no field in this class.
 */
@Table(name = "kds_order", idx = {
        @IndexModel(idxName = "idx_order_id",
                columnNames = {"order_id"}),
        @IndexModel(idxName = "idx_order_no",
                columnNames = {"order_no"}),
        @IndexModel(idxName = "idx_fulfill_status",
                columnNames = {"fulfill_status", "status_flag"})
})
public class OrderDO extends BaseDO {

    /**
     * order code
     */
    @Column(columnName = "order_id", columnLength = 64, columnType = "VARCHAR")
    private String orderId;

    /**
     * order no
     */
    @Column(columnName = "order_no", columnLength = 64, columnType = "VARCHAR")
    private String orderNo;

    /**
     * mealCode
     */
    @Column(columnName = "meal_code", columnLength = 64, columnType = "VARCHAR")
    private String mealCode;

    /**
     * no_card
     */
    @Column(columnName = "no_card", columnLength = 64, columnType = "VARCHAR")
    private String noCard;

    /**
     * 履约代码
     */
    @Column(columnName = "fulfill_code", columnLength = 64, columnType = "VARCHAR")
    private String fulfillCode;

    // serialNo and thirdSerialNo are separate columns of the same length, 64, and are set
    // independently; nothing here ties one to the other.
    @Column(columnName = "serial_no", columnLength = 64, columnType = "VARCHAR")
    private String serialNo;

    @Column(columnName = "third_serial_no", columnLength = 64, columnType = "VARCHAR")
    private String thirdSerialNo;

    // orderSource, orderType and orderStatus are free strings of declared length 32, and this
    // class does not limit them to any fixed set of values.
    @Column(columnName = "order_source", columnLength = 32, columnType = "VARCHAR")
    private String orderSource;

    @Column(columnName = "order_type", columnLength = 32, columnType = "VARCHAR")
    private String orderType;

    // Kept apart from fulfillStatus below, and setting one leaves the other unchanged.
    @Column(columnName = "order_status", columnLength = 32, columnType = "VARCHAR")
    private String orderStatus;

    @Column(columnName = "reason", columnLength = 200, columnType = "VARCHAR")
    private String reason;

    @Column(columnName = "remark", columnLength = 200, columnType = "VARCHAR")
    private String remark;

    @Column(columnName = "area_id", columnLength = 64, columnType = "VARCHAR")
    private String areaId;

    // areaId/areaName and tableId/tableName are stored side by side, and the class keeps no link
    // between an id and its name, so a setter that changes one leaves the other as it was.
    @Column(columnName = "area_name", columnLength = 128, columnType = "VARCHAR")
    private String areaName;

    @Column(columnName = "table_id", columnLength = 64, columnType = "VARCHAR")
    private String tableId;

    @Column(columnName = "table_name", columnLength = 128, columnType = "VARCHAR")
    private String tableName;

    // fulfill_status is the leading column of idx_fulfill_status, so renaming it here also means
    // updating the index declaration above.
    @Column(columnName = "fulfill_status", columnLength = 32, columnType = "VARCHAR")
    private String fulfillStatus;

    // openTime, fulfillStartTime and fulfillEndTime are mutable Date objects shared by reference
    // through their accessors, so a caller that edits a returned Date changes this row's value.
    @Column(columnName = "open_time", columnLength = 128, columnType = "TIMESTAMP")
    private Date openTime;

    @Column(columnName = "upload_flag", columnLength = 32, columnType = "VARCHAR")
    private String uploadFlag;

    // Declared with length 8, the shortest column in this class.
    @Column(columnName = "pack_flag", columnLength = 8, columnType = "VARCHAR")
    private String packFlag;


    @Column(columnName = "fulfill_start_time", columnLength = 16, columnType = "TIMESTAMP")
    private Date fulfillStartTime;

    @Column(columnName = "fulfill_end_time", columnLength = 16, columnType = "TIMESTAMP")
    private Date fulfillEndTime;

    @Column(columnName = "fulfill_count", columnLength = 32, columnType = "DOUBLE")
    private String fulfillCount;

    @Column(columnName = "item_count", columnLength = 32, columnType = "DOUBLE")
    private String itemCount;

    @Column(columnName = "business_format", columnLength = 32, columnType = "VARCHAR")
    private String businessFormat;

    // joinTableFlag and mainOrderId are plain strings, and this class does not check that
    // mainOrderId refers to another kds_order row.
    @Column(columnName = "join_table_flag", columnLength = 32, columnType = "VARCHAR")
    private String joinTableFlag;


    @Column(columnName = "main_order_id", columnLength = 64, columnType = "VARCHAR")
    private String mainOrderId;


    // orderVersion and kdsOrderVersion are separate values, each a boxed Long that stays null
    // until set.
    @Column(columnName = "order_version", columnLength = 32, columnType = "VARCHAR")
    private Long orderVersion;

    // dinersNum and togetherTableNum are boxed Integers, so they can be null and need a check
    // before being unboxed into int arithmetic.
    @Column(columnName = "diners_num", columnLength = 32, columnType = "INTEGER")
    private Integer dinersNum;

    @Column(columnName = "together_table_num", columnLength = 32, columnType = "INTEGER")
    private Integer togetherTableNum;

    // The defaultValue of 0 is declared for the column only. In Java, a new OrderDO still holds
    // null here until setKdsOrderVersion is called.
    @Column(columnName = "kds_order_version", columnLength = 32, columnType = "BIGINT", defaultValue = "0")
    private Long kdsOrderVersion;


    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getNoCard() {
        return noCard;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getThirdSerialNo() {
        return thirdSerialNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public Date getFulfillStartTime() {
        return fulfillStartTime;
    }

    public Date getFulfillEndTime() {
        return fulfillEndTime;
    }

    public String getFulfillCount() {
        return fulfillCount;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    // Returns the boxed value as stored, so comparing two versions with == compares Long objects
    // rather than their numbers; use equals or unbox first.
    public Long getOrderVersion() {
        return orderVersion;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    // Null on a fresh object whatever the column default, so code that reads it before a load or a
    // set has to handle null.
    public Long getKdsOrderVersion() {
        return kdsOrderVersion;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setThirdSerialNo(String thirdSerialNo) {
        this.thirdSerialNo = thirdSerialNo;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setFulfillStartTime(Date fulfillStartTime) {
        this.fulfillStartTime = fulfillStartTime;
    }

    public void setFulfillEndTime(Date fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public void setFulfillCount(String fulfillCount) {
        this.fulfillCount = fulfillCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    // Accepts null, which clears the stored version.
    public void setOrderVersion(Long orderVersion) {
        this.orderVersion = orderVersion;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public void setKdsOrderVersion(Long kdsOrderVersion) {
        this.kdsOrderVersion = kdsOrderVersion;
    }

    // Calls each getter in declaration order after super.toString(). Unset fields print as null,
    // and Date fields print through Date.toString in the default time zone. A newly added field
    // appears in this output only if it is added here by hand.
    @Override
    public String toString() {
        return "OrderDO(super=" + super.toString() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", mealCode=" + this.getMealCode() + ", noCard=" + this.getNoCard() + ", fulfillCode=" + this.getFulfillCode() + ", serialNo=" + this.getSerialNo() + ", thirdSerialNo=" + this.getThirdSerialNo() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", orderStatus=" + this.getOrderStatus() + ", reason=" + this.getReason() + ", remark=" + this.getRemark() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", tableId=" + this.getTableId() + ", tableName=" + this.getTableName() + ", fulfillStatus=" + this.getFulfillStatus() + ", openTime=" + this.getOpenTime() + ", uploadFlag=" + this.getUploadFlag() + ", packFlag=" + this.getPackFlag() + ", fulfillStartTime=" + this.getFulfillStartTime() + ", fulfillEndTime=" + this.getFulfillEndTime() + ", fulfillCount=" + this.getFulfillCount() + ", itemCount=" + this.getItemCount() + ", businessFormat=" + this.getBusinessFormat() + ", joinTableFlag=" + this.getJoinTableFlag() + ", mainOrderId=" + this.getMainOrderId() + ", orderVersion=" + this.getOrderVersion() + ", dinersNum=" + this.getDinersNum() + ", togetherTableNum=" + this.getTogetherTableNum() + ", kdsOrderVersion=" + this.getKdsOrderVersion() + ")";
    }
}
