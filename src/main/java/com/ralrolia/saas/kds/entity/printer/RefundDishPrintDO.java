/*
 * Holds the column values of one dish line: its kitchen order and order numbers, its spu and sku
 * names and category, the ordered and refunded quantities, and text attributes such as remark,
 * spice and packing details. Every field carries a @Column annotation with name, type and length.
 * The class has no @Table annotation, unlike PrinterTaskDO beside it, so it names no table of its
 * own. The accessors only store and return values, and nothing validates, defaults or derives a
 * field. With no toString override, it prints as Object's class name and hash code.
 */
package com.ralrolia.saas.kds.entity.printer;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.math.BigDecimal;

public class RefundDishPrintDO {

    /**
     * None of the columns in this class is flagged primaryKey, so the class declares no key of its
     * own, and kitchen_order_id and order_no are plain 64-character VARCHAR values.
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    /**
     * serial_no is declared with 32 characters here, against 64 for serial_no in PrinterTaskDO, so
     * a value copied from a printer task can exceed this column's declared length.
     */
    @Column(columnName = "serial_no", columnType = "VARCHAR", columnLength = 32)
    private String serialNo;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 256)
    private String spuName;

    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 256)
    private String skuName;

    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 32)
    private String unitName;

    /**
     * Quantities are held as BigDecimal. BigDecimal.equals also compares scale: 2.0 and 2.00 are
     * unequal under equals, yet compareTo returns 0 for them. So compare itemNum, refundItemNum,
     * orderUnitNum and singleItemNum with compareTo, and check for null first, since unset
     * quantities stay null.
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * refundItemNum is stored apart from itemNum, and no method relates the two. A line with
     * itemNum 3 and refundItemNum 1 keeps both values exactly as given; the remaining count of 2
     * has to be worked out by the caller.
     */
    @Column(columnName = "refund_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal refundItemNum;

    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 64)
    private String categoryId;

    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 128)
    private String categoryName;

    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 1024)
    private String remark;

    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1024)
    private String attachProp;

    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1024)
    private String addSpice;

    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
    private String mergeKey;

    /**
     * refund_add_spice is its own 1024-character column beside add_spice; setting one never
     * changes the other, so both have to be filled when both are needed.
     */
    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1024)
    private String refundAddSpice;

    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1024)
    private String packingBox;

    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;

    @Column(columnName = "order_unit_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal orderUnitNum;

    /**
     * weigh_dish_flag and pack_flag are short strings rather than booleans, so tests on them
     * compare text, and an unset flag is null rather than false.
     */
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    private String fulfillStatus;

    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    /**
     * parent_id, order_item_id and main_order_item_id are plain string ids. The class holds no
     * object links, so getting from a line to its parent or main item means looking up another
     * record by these values.
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    private String parentId;

    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;

    @Column(columnName = "single_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal singleItemNum;

    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    /**
     * join_item_type and item_type are free text of 32 and 64 characters; nothing here restricts
     * them to a fixed set of values.
     */
    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 32)
    private String joinItemType;

    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 64)
    private String itemType;


    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * BigDecimal is immutable, so a caller holding the returned quantity cannot alter the value
     * stored in this object; only the setter can replace it.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public BigDecimal getRefundItemNum() {
        return refundItemNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAttachProp() {
        return attachProp;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getMergeKey() {
        return mergeKey;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public String getPackingBox() {
        return packingBox;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public BigDecimal getSingleItemNum() {
        return singleItemNum;
    }

    public String getPackName() {
        return packName;
    }

    public String getJoinItemType() {
        return joinItemType;
    }

    public String getMainOrderItemId() {
        return mainOrderItemId;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Each setter overwrites exactly one field and accepts null, and no setter touches any other
     * field. Values that belong together, such as itemNum and refundItemNum or orderItemId and
     * mainOrderItemId, are kept consistent only by the calling code.
     */
    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
