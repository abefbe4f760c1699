/*
 * Holds a snapshot of one order for handover. It covers shop and brand ids, order ids and numbers,
 * type, channel, status, business dates, money totals, table and join-table details, staff, and
 * settle and close details. Every field is private, with a plain getter and setter and no checks
 * or derived values, so each field is null until set. Money values are Long, while times are split
 * between Date (create and modify) and String (settle, close, join-table time and the business
 * dates). Callers therefore have to parse or format the String times themselves.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover;

import java.util.Date;

public class HandoverOrderDTO {
    /**
     * A numeric key kept next to the String orderId. The two are independent fields, and nothing
     * here keeps them consistent.
     */
    private Long id;
    /**
     * shopId and kryShopId are stored separately, and setting one never fills in the other.
     */
    private String shopId;
    // 品牌id
    private String brandId;
    // KRY门店ID
    private String kryShopId;
    // KRY品牌ID
    private String kryBrandId;
    // 订单创建时间
    private Date gmtCreate;
    // 订单修改时间
    private Date gmtModified;
    // 订单ID
    private String orderId;
    // 订单请求编号，不对外展示
    private String orderNo;
    // 云端订单请求编号，不对外展示
    private String cloudOrderNo;
    // 订单类型
    private String orderType;
    // 参与优惠标志
    private String joinPromoFlag;
    // 统计、订单来源
    private String orderSource;
    // 就餐方式
    private String orderChannel;
    // 订单场景
    private String orderField;
    // 业务形态
    private String businessFormat;
    // 订单状态
    private String orderStatus;
    // 结账营业日
    private String checkoutBusinessDate;
    // 关单营业日
    private String closeBusinessDate;
    // 订单营业日
    private String businessDate;
    // 订单总额
    private Long totalFee;
    // 优惠后应收
    private Long afterDiscountFee;

    // 实收
    private Long actualFee;
    // 已收款金额
    private Long actualReceive;
    // 退菜/退单金额
    private Long refundFee;
    // 优惠
    private Long promoFee;
    // 押金
    private Long depositFee;
    // 加收费用金额
    private Long extraTotalFee;
    // 加收费用的优惠金额
    private Long extraPromoFee;

    // 多台标识
    private String multiTableFlag;
    // 主台
    private String tableId;
    // 主台名称
    private String tableName;
    // 主台单号
    private String joinTableNo;
    // 拼台开台时间
    private String joinTableTime;
    // 拼台状态
    private String joinTableFlag;
    /*** 合单状态 */
    private String mergeOrderFlag;
    /*** 拆单状态 */
    private String splitOrderFlag;
    // 拼台开台类型
    private String joinTableState;
    // 拼台类型
    private String joinTableResults;
    // 桌台区域ID
    private String areaId;
    // 桌台区域名称
    private String areaName;
    // 用餐人数
    private Integer dinersNum;

    /**
     * 台位数量
     */
    private Integer tableNum;

    // 开台餐员
    private String sellerId;
    // 开台餐员姓名
    private String sellerName;
    // 结账收银员
    private String checkerId;
    // 结账收银员姓名
    private String checkerName;
    // 订单付款结账时间
    private String settleTime;
    // 订单关单时间
    private String closeTime;
    // 去零金额
    private Long mantissaFee;
    // 版本号
    private Long version;
    // 订单版本
    private String orderVersion;
    // 关联订单
    private String relatedOrderId;
    // 扩展信息 其他一些信息
    private String extInfo;
    /**
     * The only field without a note. Like the rest, it is a free-form String with no allowed
     * values checked here.
     */
    private String reverseOrderType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the stored value directly. The same applies to the brand and KRY ids, which are
     * never mapped onto each other.
     */
    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    /**
     * Returns the stored Date instance, not a copy, so mutating the result also changes this
     * object. gmtModified behaves the same way.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * orderNo and cloudOrderNo are separate Strings, and neither is derived from the other or from
     * orderId.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * A business date kept as a String, so comparing or sorting it depends on the format the
     * caller used when setting it.
     */
    public String getCheckoutBusinessDate() {
        return checkoutBusinessDate;
    }

    public void setCheckoutBusinessDate(String checkoutBusinessDate) {
        this.checkoutBusinessDate = checkoutBusinessDate;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Returns the boxed Long as stored, or null if it was never set. Unboxing it straight into a
     * long would throw a NullPointerException, so check for null before doing arithmetic.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Stored independently of totalFee and promoFee. For example, setting totalFee to 1000 and
     * promoFee to 200 leaves this at null, not 800, unless the caller sets it as well.
     */
    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    /**
     * actualFee and actualReceive are two separate values, and neither setter updates the other.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    /**
     * Like every amount here, it is stored as given. No sign or range check stops a negative
     * value.
     */
    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    /**
     * extraTotalFee and extraPromoFee are held apart from totalFee and promoFee, so any totals
     * that combine them must be computed by the caller.
     */
    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    /**
     * A flag held as a free-form String, with no allowed codes enforced. The join, merge and split
     * flags below are handled the same way.
     */
    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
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

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getJoinTableTime() {
        return joinTableTime;
    }

    public void setJoinTableTime(String joinTableTime) {
        this.joinTableTime = joinTableTime;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    /**
     * The merge flag and the split flag are independent fields, so nothing here stops both from
     * being set at the same time.
     */
    public String getMergeOrderFlag() {
        return mergeOrderFlag;
    }

    public void setMergeOrderFlag(String mergeOrderFlag) {
        this.mergeOrderFlag = mergeOrderFlag;
    }

    public String getSplitOrderFlag() {
        return splitOrderFlag;
    }

    public void setSplitOrderFlag(String splitOrderFlag) {
        this.splitOrderFlag = splitOrderFlag;
    }

    public String getJoinTableState() {
        return joinTableState;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
    }

    public String getJoinTableResults() {
        return joinTableResults;
    }

    public void setJoinTableResults(String joinTableResults) {
        this.joinTableResults = joinTableResults;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    /**
     * tableNum and dinersNum are separate counts, and neither is derived from the table or
     * join-table fields.
     */
    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    /**
     * A String, not a Date, so it is returned exactly as the caller stored it, with no parsing or
     * time zone handling. closeTime works the same way.
     */
    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    /**
     * Stored as given, and not deducted from any other amount by this class.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    /**
     * The Long version and the String orderVersion are separate fields, and setting one leaves the
     * other unchanged.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(String orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    /**
     * Returned as a raw String, never parsed here, so any structure inside it is up to the code
     * that reads and writes it.
     */
    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    /**
     * This accessor pair sits after reverseOrderType, but it reads and writes the closeTime field
     * declared next to settleTime.
     */
    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }
}
