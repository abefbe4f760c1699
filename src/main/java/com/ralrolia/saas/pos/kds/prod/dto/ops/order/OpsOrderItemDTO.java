/*
 * Describes one dish line of a kitchen order. It holds links to the order and kitchen order, SPU
 * and SKU naming, batch data, quantities and units, category, many string flags, serving, urging
 * and refund state, fulfilment status, priorities, time limits, packing details and extension
 * values. Items form a tree: subItems and joinItems hold further items of the same type, and
 * taskFlowList holds the dish's flow entries. The inherited base fields add record id, brand,
 * shop, timestamps, environment and status flag. All state is set and read through plain
 * accessors, with no validation and no derived values.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends the base record, so getId returns the inherited record id while getOrderItemId reads a
 * separate field. The two ids are set independently.
 */
public class OpsOrderItemDTO extends BaseDTO {
    /**
     * 后厨订单 id
     */
    private String kitchenOrderId;
    /**
     * 订单 id
     */
    private String orderId;

    /**
     * 订单菜品id
     */
    private String orderItemId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 父节点 id
     */
    private String parentId;

    /**
     * 菜品 SPU ID
     */
    private String spuId;

    /**
     * SPU 名称
     */
    private String spuName;

    /**
     * 菜品 SKUID
     */
    private String skuId;

    /**
     * SKU 名称
     */
    private String skuName;

    /**
     * 菜品二级名称
     */
    private String secondSkuName;

    /**
     * 别名（菜品名称+规格+份数备注+做法备注）
     */
    private String aliasName;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 销售流水号
     */
    private String batchSeqNo;

    /**
     * 菜品下单时间（yyyy-MM-dd HH:mm:ss）
     */
    private String batchOrderTime;

    /**
     * 菜品数量（点单数量）
     */
    private BigDecimal itemNum;

    /**
     * 菜品单品数量
     */
    private BigDecimal singleItemNum;

    /**
     * 菜品统计单位一级单位
     */
    private String unitId;

    /**
     * 菜品统计单位一级单位名
     */
    private String unitName;

    /**
     * 菜品点单单位一级单位
     */
    private String orderUnitId;

    /**
     * 菜品点单单位一级单位名称
     */
    private String orderUnitName;

    /**
     * 菜品点单单位
     */
    private BigDecimal orderUnitNum;

    /**
     * 菜品分类ID
     */
    private String categoryId;

    /**
     * 菜品分类名称
     */
    private String categoryName;

    /**
     * 菜品类型 ITEM普通菜品，COMBO套餐，GROUP分组，GROUP_ITEM 套餐中分组的菜品
     */
    private String itemType;

    /**
     * 折让标识 TRUE 折让菜
     */
    private String netDishFlag;

    /**
     * 称重菜品标识（true 称重菜）
     */
    private String weighDishFlag;

    /**
     * 时价商品临时菜标识符
     */
    private String tempDishFlag;

    /**
     * 备注（做法备注）
     */
    private String remark;

    /**
     * 多份标识
     */
    private String multiDishFlag;

    /**
     * 是否退菜 0：否 1：是
     */
    private String refundDishFlag;

    /**
     * 退菜时间
     */
    private Date refundDishTime;

    /**
     * 退菜原因
     */
    private String refundDishReason;

    /**
     * 是否加单 0：否 1：是
     */
    private String addDishFlag;

    /**
     * 菜品送达服务员状态 UNSERVE未上菜 SERVE已上菜 CANCEL招待取消
     */
    private String servingStatus;

    /**
     * 上菜时间
     */
    private Date servingTime;

    /**
     * 催菜标志(Y是 N否)
     */
    private String urgingDishFlag;

    /**
     * 最后催菜时间
     */
    private Date urgingStartTime;

    /**
     * 催菜次数
     */
    private int urgingCount;

    /**
     * 附加属性 0000000
     */
    private String attachProp;

    /**
     * 点菜时菜品加料
     */
    private String addSpice;

    /**
     * 待制作(TODO)/已制作(PENDING)
     */
    private String fulfillStatus;

    /**
     * 菜品制作优先级
     */
    private Integer makePriority;

    /**
     * 工作台排序 数字越大权重越高
     */
    private Integer workPriority;

    /**
     * 即将超时配置 单位秒
     */
    private Integer warnLimit;

    /**
     * 菜品超时时间配置 单位秒
     */
    private Integer outTimeLimit;

    /**
     * 合并key
     */
    private String mergeKey;

    /**
     * 加料退料(DRESSING_REMOVE、DRESSING_ADD)
     */
    private String refundAddSpice;

    /**
     * 加料退料原因
     */
    private String refundAddSpiceReason;

    /**
     * 打包盒名称
     */
    private String packingBox;

    /**
     * 名称替换编码
     */
    private String skuNameCode;

    /**
     * 打包服务流程
     */
    private String packFlag;

    /**
     * Read and written only through its accessors. No code in this class interprets its value.
     */
    private String pushFlag;

    /**
     * A per-item start time, separate from the order-level fulfilment times. Neither class keeps
     * the two in step.
     */
    private Date fulfillStartTime;

    /**
     * Nothing ties this end time to the start time, or to fulfillNum reaching itemNum.
     */
    private Date fulfillEndTime;

    /**
     * 完成数量
     */
    private BigDecimal fulfillNum;

    /**
     * 菜品加料属性
     */
    private String batchNote;

    /**
     * 包装名称冗余字段
     */
    private String packName;


    /**
     * 包装编号冗余字段
     */
    private String packNo;

    /**
     * 排序号 从1开始
     */
    private Integer itemSortIndex;

    /**
     * 合单类型
     */
    private String joinItemType;

    /**
     * 主单id
     */
    private String mainOrderItemId;

    /**
     * 合并菜品
     */
    private List<OpsOrderItemDTO> joinItems;
    /**
     * 套餐子菜品
     */
    private List<OpsOrderItemDTO> subItems;

    /**
     * 扩展字段信息
     */
    private Map<String, String> extInfo;

    /**
     *菜品流程
     */
    private List<OpsTaskFlowDTO> taskFlowList;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * A string id kept alongside the subItems list. The two are set separately, so this class does
     * not make a child in subItems point back to its parent.
     */
    public String getParentId() {
        return parentId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSecondSkuName() {
        return secondSkuName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBatchSeqNo() {
        return batchSeqNo;
    }

    /**
     * Kept as text rather than a Date, so callers must parse it with the documented pattern before
     * doing time arithmetic. String comparison orders two values correctly only when both follow
     * that fixed-width pattern exactly.
     */
    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    /**
     * A BigDecimal that can hold fractional quantities. Compare it with compareTo, since equals
     * treats 1 and 1.00 as different.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * Stored independently of itemNum and orderUnitNum. No conversion between the ordering unit
     * and the statistics unit happens here.
     */
    public BigDecimal getSingleItemNum() {
        return singleItemNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getOrderUnitId() {
        return orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the raw type code. The class does not check that the type agrees with whether
     * subItems or joinItems is filled.
     */
    public String getItemType() {
        return itemType;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public String getTempDishFlag() {
        return tempDishFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getMultiDishFlag() {
        return multiDishFlag;
    }

    /**
     * Uses 0/1 text, unlike the Y/N style of the urging flag, so each field must be compared with
     * its own literal. For example, testing this flag against Y never matches.
     */
    public String getRefundDishFlag() {
        return refundDishFlag;
    }

    public Date getRefundDishTime() {
        return refundDishTime;
    }

    public String getRefundDishReason() {
        return refundDishReason;
    }

    /**
     * Uses the same 0/1 text convention as the refund flag, not Y/N.
     */
    public String getAddDishFlag() {
        return addDishFlag;
    }

    public String getServingStatus() {
        return servingStatus;
    }

    public Date getServingTime() {
        return servingTime;
    }

    public String getUrgingDishFlag() {
        return urgingDishFlag;
    }

    public Date getUrgingStartTime() {
        return urgingStartTime;
    }

    /**
     * A primitive int, so it reads as 0 rather than null when never set. A real count of 0 cannot
     * be told apart from an unset value.
     */
    public int getUrgingCount() {
        return urgingCount;
    }

    public String getAttachProp() {
        return attachProp;
    }

    public String getAddSpice() {
        return addSpice;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    /**
     * A boxed Integer that is null until set. Sorting or comparing on it needs a null check first,
     * because unboxing null throws NullPointerException.
     */
    public Integer getMakePriority() {
        return makePriority;
    }

    /**
     * A nullable Integer, so any sort on it must decide where null values go before comparing.
     */
    public Integer getWorkPriority() {
        return workPriority;
    }

    public Integer getWarnLimit() {
        return warnLimit;
    }

    /**
     * Both limits are in seconds and are independent, and nothing checks that the warning comes
     * before the timeout. For example, warnLimit 300 and outTimeLimit 600 put the warning
     * threshold five minutes before the ten-minute limit.
     */
    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }

    /**
     * Returned exactly as set. Nothing in this class builds, parses or compares it.
     */
    public String getMergeKey() {
        return mergeKey;
    }

    public String getRefundAddSpice() {
        return refundAddSpice;
    }

    public String getRefundAddSpiceReason() {
        return refundAddSpiceReason;
    }

    public String getPackingBox() {
        return packingBox;
    }

    public String getSkuNameCode() {
        return skuNameCode;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public Date getFulfillStartTime() {
        return fulfillStartTime;
    }

    public Date getFulfillEndTime() {
        return fulfillEndTime;
    }

    /**
     * The count of completed portions, set from outside. With itemNum 3 and fulfillNum 1, the
     * caller must compute the remaining 2, using BigDecimal subtract.
     */
    public BigDecimal getFulfillNum() {
        return fulfillNum;
    }

    public String getBatchNote() {
        return batchNote;
    }

    public String getPackName() {
        return packName;
    }

    public String getPackNo() {
        return packNo;
    }

    /**
     * A nullable Integer. The field comment says numbering starts at 1, but nothing here enforces
     * that.
     */
    public Integer getItemSortIndex() {
        return itemSortIndex;
    }

    public String getJoinItemType() {
        return joinItemType;
    }

    /**
     * Holds only the main item's id. The main item object is not referenced from here.
     */
    public String getMainOrderItemId() {
        return mainOrderItemId;
    }

    /**
     * A nested list of the same type, so items can nest to any depth. Code that walks it
     * recursively must treat a null list as having no children.
     */
    public List<OpsOrderItemDTO> getJoinItems() {
        return joinItems;
    }

    /**
     * Returns the combo child list itself, or null. Items in it can have their own subItems, so a
     * full traversal must recurse into each one.
     */
    public List<OpsOrderItemDTO> getSubItems() {
        return subItems;
    }

    /**
     * Returns the stored map, not a copy, so a caller's edits change this item's extension values.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * Returns the flow list reference, or null when never set.
     */
    public List<OpsTaskFlowDTO> getTaskFlowList() {
        return taskFlowList;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSecondSkuName(String secondSkuName) {
        this.secondSkuName = secondSkuName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchSeqNo(String batchSeqNo) {
        this.batchSeqNo = batchSeqNo;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMultiDishFlag(String multiDishFlag) {
        this.multiDishFlag = multiDishFlag;
    }

    public void setRefundDishFlag(String refundDishFlag) {
        this.refundDishFlag = refundDishFlag;
    }

    public void setRefundDishTime(Date refundDishTime) {
        this.refundDishTime = refundDishTime;
    }

    public void setRefundDishReason(String refundDishReason) {
        this.refundDishReason = refundDishReason;
    }

    public void setAddDishFlag(String addDishFlag) {
        this.addDishFlag = addDishFlag;
    }

    public void setServingStatus(String servingStatus) {
        this.servingStatus = servingStatus;
    }

    public void setServingTime(Date servingTime) {
        this.servingTime = servingTime;
    }

    public void setUrgingDishFlag(String urgingDishFlag) {
        this.urgingDishFlag = urgingDishFlag;
    }

    public void setUrgingStartTime(Date urgingStartTime) {
        this.urgingStartTime = urgingStartTime;
    }

    /**
     * Accepts any int, including negatives. No increment logic lives here, so callers raise the
     * count by reading it, adding to it and setting it back.
     */
    public void setUrgingCount(int urgingCount) {
        this.urgingCount = urgingCount;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setRefundAddSpiceReason(String refundAddSpiceReason) {
        this.refundAddSpiceReason = refundAddSpiceReason;
    }

    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setSkuNameCode(String skuNameCode) {
        this.skuNameCode = skuNameCode;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setFulfillStartTime(Date fulfillStartTime) {
        this.fulfillStartTime = fulfillStartTime;
    }

    public void setFulfillEndTime(Date fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public void setFulfillNum(BigDecimal fulfillNum) {
        this.fulfillNum = fulfillNum;
    }

    public void setBatchNote(String batchNote) {
        this.batchNote = batchNote;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public void setItemSortIndex(Integer itemSortIndex) {
        this.itemSortIndex = itemSortIndex;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    /**
     * Stores the list reference as given. The items inside are not re-linked through
     * mainOrderItemId or parentId.
     */
    public void setJoinItems(List<OpsOrderItemDTO> joinItems) {
        this.joinItems = joinItems;
    }

    public void setSubItems(List<OpsOrderItemDTO> subItems) {
        this.subItems = subItems;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setTaskFlowList(List<OpsTaskFlowDTO> taskFlowList) {
        this.taskFlowList = taskFlowList;
    }
}
