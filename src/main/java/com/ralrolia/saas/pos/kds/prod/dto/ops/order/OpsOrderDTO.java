/*
 * Carries the header data of one order: identifiers and codes, source, type and status codes, area
 * and table, fulfilment times and counts, merge-table links, free-form extension values and the
 * list of its dish lines. Status and type values are plain strings, so nothing here limits them to
 * the codes listed in the field comments. The class has no logic: each getter returns exactly what
 * its setter last stored. Every field is a reference type, so any field not set reads as null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单信息
 */
public class OpsOrderDTO {
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 取餐号
     */
    private String mealCode;

    /**
     * 待餐号
     */
    private String fulfillCode;

    /**
     * 流水号
     */
    private String serialNo;

    /**
     * 三方流水号
     */
    private String thirdSerialNo;

    /**
     * 订单类型：消费者：LS 商家：SJ
     */
    private String orderSource;

    /**
     * 订单模式：DINE_IN 堂食，TAKE_OUT 打包带走，DELIVERY 外卖
     */
    private String orderType;

    /**
     * 订单状态 UNPAID未下单 UNCONFIRMED未确认 UNFULFILL待制作 FINISH已完成 CANCEL已取消 ABANDONED 作废
     */
    private String orderStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * 区域id
     */
    private String areaId;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 桌台id
     */
    private String tableId;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 待餐状态 UNFULFILL待制作 FULFILL已制作
     */
    private String fulfillStatus;

    /**
     * 开台时间
     */
    private Date openTime;


    /**
     * 是否上传
     */
    private String uploadFlag;

    /**
     * 版本号
     */
    private Long orderVersion;

    /**
     * 退单理由
     */
    private String reason;

    /**
     * 免排队卡号
     */
    private String noCard;

    /**
     * 是否打包
     */
    private String packFlag;

    /**
     * 开始制作时间
     */
    private Date fulfillStartTime;

    /**
     * 制作完毕时间
     */
    private Date fulfillEndTime;

    /**
     * 菜品总份数（包含套餐子菜品的计数）
     */
    private BigDecimal itemCount;

    /**
     * 完成份数（包含套餐子菜品的计数）
     */
    private BigDecimal fulfillCount;


    /**
     * 餐厅模式
     */
    private String businessFormat;

    /**
     * 合并换桌的标记:null-未合并换桌这个概念 Y-合并换桌标记 N-非合并换桌标记
     */
    private String joinTableFlag;

    /**
     * 合桌时主单id
     */
    private String mainOrderId;

    /**
     * 扩展字段信息
     */
    private Map<String, String> extInfo;

    /**
     * 订单菜品列表
     */
    private List<OpsOrderItemDTO> orderItemList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Meal code, fulfil code, serial number and third-party serial number are four separate
     * strings. None of them is computed from another here.
     */
    public String getMealCode() {
        return mealCode;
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

    /**
     * Returns the raw code string, which must be compared by value. The setter accepts any string,
     * including null.
     */
    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns the stored status code unchanged, or null before it is set. Callers must compare it
     * with string equality.
     */
    public String getOrderStatus() {
        return orderStatus;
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

    /**
     * This is the order-level fulfilment status, tracked apart from the per-dish fulfillStatus on
     * each item. This class does not keep the two in step.
     */
    public String getFulfillStatus() {
        return fulfillStatus;
    }

    /**
     * Returns the stored mutable Date, so a caller that changes it changes this order's open time
     * too.
     */
    public Date getOpenTime() {
        return openTime;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    /**
     * A boxed Long that is null until set. Unboxing it into a long without a null check throws
     * NullPointerException.
     */
    public Long getOrderVersion() {
        return orderVersion;
    }

    public String getReason() {
        return reason;
    }

    public String getNoCard() {
        return noCard;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public Date getFulfillStartTime() {
        return fulfillStartTime;
    }

    /**
     * Start and end times are independent fields. Nothing checks that the end time follows the
     * start time.
     */
    public Date getFulfillEndTime() {
        return fulfillEndTime;
    }

    /**
     * A BigDecimal, so compare it with compareTo rather than equals when checking it against
     * fulfillCount. The equals method also compares scale, so 2 and 2.0 are not equal under
     * equals.
     */
    public BigDecimal getItemCount() {
        return itemCount;
    }

    /**
     * Not derived from the item list, so whoever builds the order must set it. For example, a
     * fulfillCount of 3 against an itemCount of 5 leaves a difference of 2, which the caller has
     * to compute.
     */
    public BigDecimal getFulfillCount() {
        return fulfillCount;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    /**
     * The field comment gives null its own meaning, distinct from N. A null return must therefore
     * not be treated as the same as N.
     */
    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    /**
     * Holds only the id of the main order. The main order object itself cannot be reached from
     * here.
     */
    public String getMainOrderId() {
        return mainOrderId;
    }

    /**
     * Returns the map itself, or null if none was set, so entries a caller adds or removes change
     * this order.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * Each item can carry its own sub-items and merged items. Reaching every dish therefore means
     * descending into those nested lists as well as this one.
     */
    public List<OpsOrderItemDTO> getOrderItemList() {
        return orderItemList;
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

    /**
     * Accepts null or any value. Nothing checks that a new version is higher than the one it
     * replaces.
     */
    public void setOrderVersion(Long orderVersion) {
        this.orderVersion = orderVersion;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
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

    public void setItemCount(BigDecimal itemCount) {
        this.itemCount = itemCount;
    }

    public void setFulfillCount(BigDecimal fulfillCount) {
        this.fulfillCount = fulfillCount;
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

    /**
     * Stores the given map reference, not a copy, so later changes the caller makes to that map
     * show up here.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setOrderItemList(List<OpsOrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
