/*
 * A flat carrier of order display data: identifiers, table and member details, money amounts,
 * status codes and their descriptions, and upload and version info. It extends VisualDTO, so it
 * can travel through VisualClient.visual, and KposOrderDTO extends it with payment and fulfillment
 * objects. Every field except version is a String, so amounts, counts, times and flags arrive
 * already formatted. Each accessor reads or writes one field with no checks, and any field left
 * unset stays null.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

/**
 * The class defines no equals, hashCode or toString, so instances compare by identity unless the
 * parent class says otherwise.
 */
public class KposOrderBaseDTO extends VisualDTO {
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * orderId has no comment of its own; it is separate from orderNo and cloudOrderNo, so these
     * are three distinct identifiers that the filler must keep consistent.
     */
    private String orderId;
    /**
     * 商铺ID
     */
    private String shopId;
    /**
     * 开台时间
     */
    private String openTime;
    /**
     * 桌位名称
     */
    private String tableName;
    /**
     * 下单渠道
     */
    private String orderSource;
    /**
     * 下单渠道名
     */
    private String orderSourceDesc;
    /**
     * 就餐人数
     */
    private String dinersNum;
    /**
     * 操作人
     */
    private String sellerName;
    /**
     * 提成人
     */
    private String commissionsUser;
    /**
     * 云订单号
     */
    private String cloudOrderNo;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单状态描述
     */
    private String orderStatusDesc;

    /**
     * 结算日期
     */
    private String closeBusinessDate;
    /**
     * 实收合计
     */
    private String totalFeeStr;
    /**
     * 折后金额
     */
    private String afterDiscountFee;
    /**
     * 消费金额
     */
    private String actualFee;
    /**
     * 退款金额
     */
    private String refundFee;
    /**
     * 实收合计
     */
    private String actualReceive;
    /**
     * 欠款记录
     */
    private String noCard;
    /**
     * 桌位备注
     */
    private String tableRemarks;
    /**
     * 订单类型名称
     */

    private String orderTypeDesc;
    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 桌位分区名
     */
    private String areaName;

    /**
     * 取快递单号
     */
    private String takeOrderNo;

    /**
     * 商铺色值
     */
    private Long version;

    /**
     * 订单集团色值
     */
    private String orderVersionName;

    /**
     * lspos 版本
     */
    private String lsVersion;

    /**
     * lspos 版本色值
     */
    private String lsVersionName;

    /**
     * 订单本地上传时间
     */

    private String localUpTime;

    /**
     * 订单有云上传时间
     */
    private String cloudUpTime;

    /**
     * 上传状态名
     */
    private String cloudUpStatusDesc;

    /**
     * 上传状态
     */
    private String cloudUpStatus;

    /**
     * 本地上传版本
     */
    private String localUpVersion;

    /**
     * 业务形态
     */
    private String businessFormat;

    /**
     * 业务形态名
     */
    private String businessFormatDesc;

    /**
     * 是否退货订单
     */
    private String refundFlag;

    /**
     * 是否已开发票
     */
    private String invoiceFlag;

    /**
     * 是否反结订单
     */
    private String reverseFlag;

    /**
     * 反结订单类型
     */
    private String reverseOrderTypeDesc;


    /**
     * 反结订单类型
     */
    private String reverseOrderType;


    /**
     * 关联订单Id
     */
    private String relatedOrderId;


    /**
     * 关联Kpos Order Id
     */
    private String relatedCloudOrderNo;


    /**
     * 反结订单Id
     */
    private String reverseCloudOrderNo;


    /**
     * 会员姓名
     */
    private String memberName;


    /**
     * 会员电话
     */
    private String memberPhone;


    /**
     * 会员类型
     */
    private String memberType;


    /**
     * 会员卡号
     */
    private String memberCardNo;


    /**
     * The flags refundFlag, invoiceFlag and reverseFlag are text, not booleans, so a check such as
     * "is this a refund" must compare strings, and an unset flag reads as null rather than false.
     */
    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    /**
     * Read this together with reverseOrderType, reverseOrderTypeDesc and reverseCloudOrderNo,
     * which describe the reversed order; nothing here clears them when the flag changes.
     */
    public String getReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    /**
     * This is the display text; the matching code is reverseOrderType, further down, and the two
     * are set independently.
     */
    public String getReverseOrderTypeDesc() {
        return reverseOrderTypeDesc;
    }

    public void setReverseOrderTypeDesc(String reverseOrderTypeDesc) {
        this.reverseOrderTypeDesc = reverseOrderTypeDesc;
    }

    /**
     * Upload times are stored as given text and never parsed, so ordering localUpTime against
     * cloudUpTime needs parsing by the caller.
     */
    public String getLocalUpTime() {
        return localUpTime;
    }

    public void setLocalUpTime(String localUpTime) {
        this.localUpTime = localUpTime;
    }

    public String getCloudUpTime() {
        return cloudUpTime;
    }

    public void setCloudUpTime(String cloudUpTime) {
        this.cloudUpTime = cloudUpTime;
    }

    /**
     * The description and the cloudUpStatus code are separate setters; setting one does not update
     * the other.
     */
    public String getCloudUpStatusDesc() {
        return cloudUpStatusDesc;
    }

    public void setCloudUpStatusDesc(String cloudUpStatusDesc) {
        this.cloudUpStatusDesc = cloudUpStatusDesc;
    }

    public String getCloudUpStatus() {
        return cloudUpStatus;
    }

    public void setCloudUpStatus(String cloudUpStatus) {
        this.cloudUpStatus = cloudUpStatus;
    }

    /**
     * The order number shown to users; compare with orderId and cloudOrderNo, which are kept as
     * separate fields.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Time as text; no format is enforced here.
     */
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Code paired with orderSourceDesc, its display text, which has its own setter.
     */
    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * The diner count is a String, so arithmetic requires parsing, and non-numeric text is not
     * rejected here.
     */
    public String getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(String dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCommissionsUser() {
        return commissionsUser;
    }

    public void setCommissionsUser(String commissionsUser) {
        this.commissionsUser = commissionsUser;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * Status code; orderStatusDesc holds its display text and must be set separately.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * A business date as text, separate from openTime.
     */
    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    /**
     * Amounts are held as text here, unlike KposOrderBatchDTO, which keeps a Long totalFee beside
     * totalFeeStr, so no sum or rounding happens in this class.
     */
    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    /**
     * afterDiscountFee, actualFee, refundFee and actualReceive are independent strings; no
     * relation between them, such as amount received equalling amount spent minus refunds, is
     * computed or checked.
     */
    public String getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(String afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public String getActualFee() {
        return actualFee;
    }

    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(String actualReceive) {
        this.actualReceive = actualReceive;
    }

    /**
     * Stored as given text; no meaning is enforced for it here.
     */
    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public String getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(String tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    /**
     * Display text for the order type; the code lives in orderType with its own setter.
     */
    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getOrderSourceDesc() {
        return orderSourceDesc;
    }

    public void setOrderSourceDesc(String orderSourceDesc) {
        this.orderSourceDesc = orderSourceDesc;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The name of the table's area; stored as plain text alongside tableName and tableRemarks.
     */
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Another order identifier kept apart from orderNo, orderId and cloudOrderNo.
     */
    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    /**
     * version is the only Long field, so it is null when unset, and unboxing it straight into a
     * long throws a NullPointerException.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Text shown next to version; the two are set independently.
     */
    public String getOrderVersionName() {
        return orderVersionName;
    }

    public void setOrderVersionName(String orderVersionName) {
        this.orderVersionName = orderVersionName;
    }

    public String getLsVersion() {
        return lsVersion;
    }

    /**
     * The parameter is named appVersion but is stored in lsVersion; bean tools bind it as
     * lsVersion, because they follow the method name.
     */
    public void setLsVersion(String appVersion) {
        this.lsVersion = appVersion;
    }

    /**
     * Another version string, kept apart from lsVersion and version.
     */
    public String getLocalUpVersion() {
        return localUpVersion;
    }

    public void setLocalUpVersion(String localUpVersion) {
        this.localUpVersion = localUpVersion;
    }

    /**
     * Code paired with businessFormatDesc, its display text.
     */
    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getBusinessFormatDesc() {
        return businessFormatDesc;
    }

    public void setBusinessFormatDesc(String businessFormatDesc) {
        this.businessFormatDesc = businessFormatDesc;
    }

    /**
     * Display text that goes with lsVersion.
     */
    public String getLsVersionName() {
        return lsVersionName;
    }

    public void setLsVersionName(String lsVersionName) {
        this.lsVersionName = lsVersionName;
    }

    /**
     * Code paired with reverseOrderTypeDesc; neither setter updates the other.
     */
    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * relatedOrderId and relatedCloudOrderNo point to a linked order by local id and cloud number
     * respectively.
     */
    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public String getRelatedCloudOrderNo() {
        return relatedCloudOrderNo;
    }

    public void setRelatedCloudOrderNo(String relatedCloudOrderNo) {
        this.relatedCloudOrderNo = relatedCloudOrderNo;
    }

    /**
     * The cloud number of the reversed order, separate from the related-order links above.
     */
    public String getReverseCloudOrderNo() {
        return reverseCloudOrderNo;
    }

    public void setReverseCloudOrderNo(String reverseCloudOrderNo) {
        this.reverseCloudOrderNo = reverseCloudOrderNo;
    }

    /**
     * The member fields (name, phone, type, card number) are plain strings and stay null for
     * orders with no member.
     */
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * The phone number is passed through as given; no masking or format check happens here.
     */
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    /**
     * Last accessor; adding a field means writing its getter and setter by hand, because this
     * class has no Lombok.
     */
    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }
}
