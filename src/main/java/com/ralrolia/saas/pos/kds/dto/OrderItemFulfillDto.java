/*
 * Describes one kitchen order item and its progress: which kitchen order, order line and window it
 * belongs to, and what product, unit and quantity it is. It also carries its flags, its make, pass
 * and take states with start and end times, and its serving, seat, waiter and cabinet details.
 * Urging counts and the current process step complete it. Every field is mutable with a getter and
 * setter and is not validated, so any value may be null or disagree with the others.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.Date;

/**
 * Extends BaseDto, so whatever BaseDto declares travels with every item alongside the fields
 * below, and no toString is defined here.
 */
public class OrderItemFulfillDto extends BaseDto {
    /**
     * 厨显单id
     */
    private String kitchenOrderId;

    /**
     * 厨显单品id
     */
    private String kitchenOrderItemId;
    /**
     * 厨显单品父id
     */
    private String kitchenOrderItemParentId;

    /**
     * 订单子Id
     */
    private String orderItemId;

    /**
     * 订单子项父Id
     */
    private String orderItemParentId;

    /**
     * 档口id
     */
    private String windowId;

    /**
     * 批次号
     */
    private String windowsBatchNo;

    /**
     * 商品id
     */
    private String itemSpuId;

    /**
     * 商品名称
     */
    private String itemSpuName;

    /**
     * 商品sku id
     */
    private String itemSkuId;

    /**
     * 商品sku编码
     */
    private String itemSkuCode;

    /**
     * 商品sku名称
     */
    private String itemSkuName;

    /**
     * 第二商品sku名称
     */
    private String secondItemSkuName;

    /**
     * item别名
     */
    private String aliasName;

    /**
     * 商品数量
     */
    private Double itemNum;

    /**
     * 商品类型
     */
    private String itemType;

    /**
     * 是否最末节点
     */
    private String leafFlag;

    /**
     * 主单位id
     */
    private String unitId;

    /**
     * 主单位名称
     */
    private String unitName;

    /**
     * 辅单位id
     */
    private String secondUnitId;

    /**
     * 辅单位名称
     */
    private String secondUnitName;

    /**
     * 是否多规格
     */
    private String multiSpecFlag;

    /**
     * 是否称重
     */
    private String weighDishFlag;

    /**
     * 是否估清
     */
    private String netDishFlag;
    /**
     * 是否临时菜
     */
    private String tempDishFlag;

    /**
     * 分类id
     */
    private String itemCategoryId;

    /**
     * 分类名称
     */
    private String itemCategoryName;

    /**
     * 附加备注数据
     */
    private String itemRemarks;

    /**
     * 制作状态
     */
    private String makeStatus;
    /**
     * 划菜状态
     */
    private String passStatus;

    /**
     * 取菜状态
     */
    private String takeStatus;

    /**
     * 制作开始时间
     */
    private Long makeStartTime;

    /**
     * 制作结束时间
     */
    private Long makeEndTime;

    /**
     * 划菜开始时间
     */
    private Long passStartTime;

    /**
     * 划菜结束时间
     */
    private Long passEndTime;

    /**
     * 取菜开始时间
     */
    private Long takeStartTime;

    /**
     * 取菜结束时间
     */
    private Long takeEndTime;

    /**
     * 取餐号
     */
    private String servingNo;

    /**
     * 桌号
     */
    private String seatNo;


    /**
     * 服务员Id（送餐）
     */
    private String waiterId;

    /**
     * 服务员名称（送餐）
     */
    private String waiterName;

    /**
     * 柜子Id（取餐）
     */
    private String cabinetId;


    /**
     * 柜子名称（取餐）
     */
    private String cabinetName;

    /**
     * 订单批次号
     */
    private String orderBatchNo;

    /**
     * serving状态
     */
    private String servingStatus;

    /**
     * Kept as free text, and nothing here ties it to urgingNum or urgingStartTime, so any
     * combination of the three can be stored.
     */
    private String urgingStatus;

    /**
     * 催菜次数
     */
    private Integer urgingNum;

    /**
     * 催单开始时间
     */
    private Date urgingStartTime;

    /**
     * 是否是加菜
     */
    private String addFlag;

    /**
     * 是否是退菜
     */
    private String refundFlag;

    /**
     * processName, processId and processType describe the current process step as three
     * independent strings, and setting one does not update the others.
     */
    private String processName;

    private String processId;

    private String processType;

    /**
     * A java.util.Date rather than the Long times used for make, pass and take, so the two forms
     * need converting before comparison, and the Date object is stored as given, not copied.
     */
    private Date processModifyTime;
    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    /**
     * Paired with kitchenOrderItemParentId below, and nothing here checks that the parent id
     * differs from this id or names an existing item.
     */
    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public String getKitchenOrderItemParentId() {
        return kitchenOrderItemParentId;
    }

    public void setKitchenOrderItemParentId(String kitchenOrderItemParentId) {
        this.kitchenOrderItemParentId = kitchenOrderItemParentId;
    }

    /**
     * orderItemId and orderItemParentId mirror the kitchen item and parent ids on the order side,
     * and the two pairs are set independently.
     */
    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemParentId() {
        return orderItemParentId;
    }

    public void setOrderItemParentId(String orderItemParentId) {
        this.orderItemParentId = orderItemParentId;
    }

    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public String getWindowsBatchNo() {
        return windowsBatchNo;
    }

    public void setWindowsBatchNo(String windowsBatchNo) {
        this.windowsBatchNo = windowsBatchNo;
    }

    /**
     * leafFlag is a String rather than a boolean, so its accepted values are not fixed here and
     * null is possible.
     */
    public String getLeafFlag() {
        return leafFlag;
    }

    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    public String getItemSpuId() {
        return itemSpuId;
    }

    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    /**
     * SKU id, code and names are held next to the SPU id and name, and no rule here keeps them
     * matching.
     */
    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public String getItemSkuCode() {
        return itemSkuCode;
    }

    public void setItemSkuCode(String itemSkuCode) {
        this.itemSkuCode = itemSkuCode;
    }

    public String getItemSkuName() {
        return itemSkuName;
    }

    public void setItemSkuName(String itemSkuName) {
        this.itemSkuName = itemSkuName;
    }

    public String getSecondItemSkuName() {
        return secondItemSkuName;
    }

    public void setSecondItemSkuName(String secondItemSkuName) {
        this.secondItemSkuName = secondItemSkuName;
    }

    /**
     * A boxed Double, so a weighed quantity such as 1.5 fits, and null means never set rather than
     * zero.
     */
    public Double getItemNum() {
        return itemNum;
    }

    /**
     * No rounding or range check, so zero or negative quantities are stored exactly as passed.
     */
    public void setItemNum(Double itemNum) {
        this.itemNum = itemNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The second unit id and name are set independently of the main unit and of each other.
     */
    public String getSecondUnitId() {
        return secondUnitId;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Flag fields like multiSpecFlag, weighDishFlag, netDishFlag and tempDishFlag are Strings, so
     * this class neither defines nor checks their values.
     */
    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public String getTempDishFlag() {
        return tempDishFlag;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    /**
     * Remarks are stored as one opaque string, and any structure inside it is not parsed here.
     */
    public String getItemRemarks() {
        return itemRemarks;
    }

    public void setItemRemarks(String itemRemarks) {
        this.itemRemarks = itemRemarks;
    }

    /**
     * makeStatus, passStatus and takeStatus are independent strings, each with its own start and
     * end time below, and none is derived from another.
     */
    public String getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(String makeStatus) {
        this.makeStatus = makeStatus;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public String getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }

    /**
     * Times for make, pass and take are boxed Longs with no ordering check, so an end before its
     * start, or an end with no start, is stored as given.
     */
    public Long getMakeStartTime() {
        return makeStartTime;
    }

    public void setMakeStartTime(Long makeStartTime) {
        this.makeStartTime = makeStartTime;
    }

    public Long getMakeEndTime() {
        return makeEndTime;
    }

    public void setMakeEndTime(Long makeEndTime) {
        this.makeEndTime = makeEndTime;
    }

    public Long getPassStartTime() {
        return passStartTime;
    }

    public void setPassStartTime(Long passStartTime) {
        this.passStartTime = passStartTime;
    }

    public Long getPassEndTime() {
        return passEndTime;
    }

    public void setPassEndTime(Long passEndTime) {
        this.passEndTime = passEndTime;
    }

    public Long getTakeStartTime() {
        return takeStartTime;
    }

    public void setTakeStartTime(Long takeStartTime) {
        this.takeStartTime = takeStartTime;
    }

    public Long getTakeEndTime() {
        return takeEndTime;
    }

    public void setTakeEndTime(Long takeEndTime) {
        this.takeEndTime = takeEndTime;
    }

    /**
     * Held as a String, so a serving number such as 007 keeps its leading zeros.
     */
    public String getServingNo() {
        return servingNo;
    }

    public void setServingNo(String servingNo) {
        this.servingNo = servingNo;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    /**
     * Waiter fields describe delivery and cabinet fields describe pickup, and both pairs can be
     * filled on the same item because nothing here excludes either.
     */
    public String getWaiterId() {
        return waiterId;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    /**
     * cabinetId and cabinetName share names and types with CabinetDto, but this class holds no
     * CabinetDto reference and copies nothing from one.
     */
    public String getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(String cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }

    /**
     * servingStatus is a free-text string kept alongside servingNo, and neither is checked against
     * the other.
     */
    public String getServingStatus() {
        return servingStatus;
    }

    public void setServingStatus(String servingStatus) {
        this.servingStatus = servingStatus;
    }

    /**
     * urgingStatus, urgingNum and urgingStartTime are updated through separate setters, so the
     * status can change without the count or start time following.
     */
    public String getUrgingStatus() {
        return urgingStatus;
    }

    public void setUrgingStatus(String urgingStatus) {
        this.urgingStatus = urgingStatus;
    }

    /**
     * Boxed Integer, so null means the count was never set, which differs from an explicit 0.
     */
    public Integer getUrgingNum() {
        return urgingNum;
    }

    public void setUrgingNum(Integer urgingNum) {
        this.urgingNum = urgingNum;
    }

    /**
     * The urging start time is a Date while the make, pass and take times are Longs, so comparing
     * it with those times needs a conversion.
     */
    public Date getUrgingStartTime() {
        return urgingStartTime;
    }

    public void setUrgingStartTime(Date urgingStartTime) {
        this.urgingStartTime = urgingStartTime;
    }

    /**
     * addFlag and refundFlag are independent strings, and nothing stops both from being set on one
     * item.
     */
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public Date getProcessModifyTime() {
        return processModifyTime;
    }

    public void setProcessModifyTime(Date processModifyTime) {
        this.processModifyTime = processModifyTime;
    }

    /**
     * The order batch number is separate from windowsBatchNo, and neither is derived from the
     * other here.
     */
    public String getOrderBatchNo() {
        return orderBatchNo;
    }

    public void setOrderBatchNo(String orderBatchNo) {
        this.orderBatchNo = orderBatchNo;
    }

    /**
     * aliasName is kept apart from the SPU and SKU names and is not filled from them.
     */
    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * status is declared at the end, apart from makeStatus, passStatus, takeStatus and
     * servingStatus, and none of those is derived from it.
     */
    private String status;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
