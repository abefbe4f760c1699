/*
 * Holds one payment-detail record as a mutable bean. It carries identifiers that link it to a
 * payment, order, shop, cloud payment and original payment, along with money amounts held as Long
 * values, status strings, and nested lists and maps of vouchers, coupons, order-item relations and
 * extra key/value data. Every setter stores its argument as given, with no validation, default or
 * copy, so null is a legal value for each field. Natural ordering puts a larger actualFee first
 * and needs actualFee set on both objects. toString renders the record for logging.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 支付详情DTO
 */
public class PayDetailDTO extends BaseDTO implements Comparable<PayDetailDTO> {
    /**
     * 自增ID
     */
    private Long id;
    /**
     * 支付明细ID
     */
    private String payDetailId;
    /**
     * 关联支付ID
     */
    private String payId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 店铺ID
     */
    private String shopId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 支付主类型
     */
    private String payType;
    /**
     * 支付方式ID
     */
    private String payModeId;
    /**
     * 支付方式名称
     */
    private String payModeName;
    /**
     * 是否发票
     */
    private String isInvoice;
    /**
     * 是否退款
     */
    private String isRefund;
    /**
     * 单笔退款金额
     */
    private Long refundFee;
    /**
     * 支付方式大类ID
     */
    private String payModeKind;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 支付来源
     */
    private String paySource;
    /**
     * 电子券数量
     */
    private Integer ticketNum;
    /**
     * 电子券实收金额
     */
    private Long ticketActualFee;
    /**
     * 积分
     */
    private Long score;
    /**
     * 面额金额 单位：分
     */
    private Long faceFee;
    /**
     * 找零金额 单位：分
     */
    private Long changeFee;
    /**
     * 超收金额 单位：分
     */
    private Long excessFee;
    /**
     * 平台减免金额 单位：分
     */
    private Long platformPromoFee;
    /**
     * 店铺减免金额 单位：分
     */
    private Long shopPromoFee;
    /**
     * 实收金额 单位：分
     */
    private Long actualRecieve;
    /**
     * 实付金额 单位：分
     */
    private Long actualFee;
    /**
     * 手续费 单位：分
     */
    private Long serviceFee;
    /**
     * 用户实付金额 单位：分
     */
    private Long customerPayFee;
    /**
     * customerId
     */
    private String customerId;
    /**
     * 支付方式编码
     */
    private String payCode;
    /**
     * 未结算单的日期
     */
    private Date unpaidDate;
    /**
     * 收款方用户ID
     */
    private String payeeUserId;
    /**
     * 付款方用户ID
     */
    private String payerUserId;
    /**
     * 支付机构
     */
    private String payOrg;
    /**
     * 云支付明细ID
     */
    private String cloudPayDetailId;
    /**
     * 外部交易号
     */
    private String outTradeNo;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 退款对应的原付款单号
     */
    private String oriPayDetailId;
    /**
     * 退款对应的原付款云支付的订单号
     */
    private String oriCloudPayDetailId;
    /**
     * 支付完成时间
     */
    private Date payFinishDate;
    /**
     * 扩展字段
     */
    private Map<String ,String> extInfo;
    /**
     * 已废弃
     */
    @Deprecated
    private Map<String ,String> printExtInfo;
    /**
     * 环境
     */
    private String env;
    /**
     * 代金券列表
     */
    private List<PayVoucherDTO> payVoucherDTOList;
    /**
     * 密码
     */
    private String password;
    /**
     * 加密类型
     */
    private String encryptionType;
    /**
     * CRM业务渠道
     */
    private String crmBizChannel;
    /**
     * 卡ID
     */
    private String cardId;
    /**
     * unpaidUserId is a plain String with no default, so it stays null until setUnpaidUserId is
     * called. Inside this class only its getter and toString read it.
     */
    private String unpaidUserId;
    /**
     * 是否快速支付
     */
    private String isFastPay;
    /**
     * 支付方式分组ID
     */
    private String payModeGroupId;
    /**
     * 授权码
     */
    private String authCode;
    /**
     * 退款扩展字段
     */
    private Map<String, String> refundMap;
    /**
     * promoFetch is a plain String with no default, and nothing in this class interprets it. It
     * reaches callers only through its getter and through toString.
     */
    private String promoFetch;
    /**
     * 券渠道
     */
    private String couponChannel;
    /**
     * 使用的券编号
     */
    private String couponNo;

    /**
     * dealTitle is a plain String. Like the other undocumented fields, it is null until set and
     * appears in toString under its own name.
     */
    private String dealTitle;
    /**
     * 关单状态
     */
    private String closeStatus;
    /**
     * 关单描述
     */
    private String closeDec;
    /**
     * 错误码
     */
    private String errCode;
    /**
     * 支付方式类型
     */
    private String payModeType;
    /**
     * Holds a reference to one nested PayDetailRelationDTO, not a copy. A caller that mutates the
     * object it passed in or got back changes what this detail holds, and toString prints it
     * through that object's own toString.
     */
    private PayDetailRelationDTO payDetailRelation;
    /**
     * 未使用金额
     */
    private Long notUseFee;
    /**
     * 操作员工号
     */
    private String operatorId;
    /**
     * 操作员名称
     */
    private String operatorName;
    /**
     * 授权人ID
     */
    private String authId;
    /**
     * 授权人姓名
     */
    private String authName;
    /**
     * 使用的券号集合
     */
    private List<String> couponNoList;
    /**
     * 根付款单号
     */
    private String rootPayDetailId;
    /**
     * 根云支付单号
     */
    private String rootCloudPayDetailId;
    /**
     * 柜台结算标识
     */
    private String counterSettleFlag;
    /**
     * 押金电子券ID
     */
    private String depositEticketId;
    /**
     * 押金券编号
     */
    private String depositEticketCode;
    /**
     * MAC地址
     */
    private String macAddress;
    /**
     * 终端参数
     */
    private String terminalParams;

    /**
     * The list passed to the setter is stored by reference. Adding or removing order-item
     * relations through either the caller's handle or the getter's result changes this detail's
     * list too, and a null list prints as "null" in toString.
     */
    private List<PayOrderItemRelationDTO> orderItemRelationDTOList;

    /**
     * memo is a free-form String with no length or format check in this class. It is null until
     * set.
     */
    private String memo;

    // 支付成功的券明细
    List<PayCouponDetailDTO> successPayCouponDetailDTOS;
    //  电子券状态为异常的电子券
    List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS;


    /**
     * Sorting a list of details with Collections.sort or List.sort and no comparator uses this
     * method, so the largest actualFee comes first. Both this.actualFee and o.actualFee must be
     * non-null, and o itself must be non-null, because unboxing a null Long throws
     * NullPointerException. Example: actualFee values 300, 800 and 500 sort to 800, 500, 300.
     */
    @Override
    public int compareTo(PayDetailDTO o) {
        //按实付金额降序排
        if (this.actualFee.longValue() > o.actualFee.longValue()) {
            // A negative result places this object before o. With this.actualFee = 800 and
            // o.actualFee = 500, the first test is true and -1 is returned, so 800 sorts ahead of
            // 500.
            return -1;
        } else if (this.actualFee < o.actualFee) {
            // The < operator auto-unboxes both Long values, so this compares numbers just like the
            // longValue() call above. With this.actualFee = 300 and o.actualFee = 500, the result
            // is 1 and this object sorts after o.
            return 1;
        }
        // Reached only when neither amount is larger, that is, when the two amounts are equal.
        // Equality is found by elimination rather than by ==, which on Long objects would compare
        // identity. Details with equal actualFee tie at 0, so a stable sort keeps their input
        // order, and a TreeSet or TreeMap ordered this way keeps only one of them.
        return 0;
    }

    /**
     * Returns the boxed Long as stored. A caller that assigns it to a primitive long gets a
     * NullPointerException while it is unset.
     */
    public Long getId() {
        return this.id;
    }

    public String getPayDetailId() {
        return this.payDetailId;
    }

    public String getPayId() {
        return this.payId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPayModeId() {
        return this.payModeId;
    }

    public String getPayModeName() {
        return this.payModeName;
    }

    public String getIsInvoice() {
        return this.isInvoice;
    }

    public String getIsRefund() {
        return this.isRefund;
    }

    /**
     * refundFee is returned as a nullable Long, so null and 0 stay distinct. Callers that sum it
     * must handle null before unboxing.
     */
    public Long getRefundFee() {
        return this.refundFee;
    }

    public String getPayModeKind() {
        return this.payModeKind;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPaySource() {
        return this.paySource;
    }

    /**
     * ticketNum is an Integer and may be null. Unboxing an unset count into an int throws
     * NullPointerException rather than giving 0.
     */
    public Integer getTicketNum() {
        return this.ticketNum;
    }

    public Long getTicketActualFee() {
        return this.ticketActualFee;
    }

    public Long getScore() {
        return this.score;
    }

    public Long getFaceFee() {
        return this.faceFee;
    }

    public Long getChangeFee() {
        return this.changeFee;
    }

    public Long getExcessFee() {
        return this.excessFee;
    }

    public Long getPlatformPromoFee() {
        return this.platformPromoFee;
    }

    public Long getShopPromoFee() {
        return this.shopPromoFee;
    }

    public Long getActualRecieve() {
        return this.actualRecieve;
    }

    /**
     * This is the same value compareTo reads. A null here means the object cannot be compared or
     * sorted by natural order.
     */
    public Long getActualFee() {
        return this.actualFee;
    }

    public Long getServiceFee() {
        return this.serviceFee;
    }

    public Long getCustomerPayFee() {
        return this.customerPayFee;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getPayCode() {
        return this.payCode;
    }

    /**
     * Returns the stored Date object itself. Because Date is mutable, calling setTime on the
     * result changes this record's unpaidDate as well.
     */
    public Date getUnpaidDate() {
        return this.unpaidDate;
    }

    public String getPayeeUserId() {
        return this.payeeUserId;
    }

    public String getPayerUserId() {
        return this.payerUserId;
    }

    public String getPayOrg() {
        return this.payOrg;
    }

    public String getCloudPayDetailId() {
        return this.cloudPayDetailId;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOriPayDetailId() {
        return this.oriPayDetailId;
    }

    public String getOriCloudPayDetailId() {
        return this.oriCloudPayDetailId;
    }

    /**
     * Returns the stored Date reference, so changes made through the result show up in this record
     * and in toString.
     */
    public Date getPayFinishDate() {
        return this.payFinishDate;
    }

    /**
     * Returns the live map. Entries a caller puts into it become part of this record without any
     * setter call, and a null map means no extension data was set.
     */
    public Map<String, String> getExtInfo() {
        return this.extInfo;
    }

    /**
     * Deprecated but still wired in: toString reads the map through this getter. A record that has
     * printExtInfo set therefore still prints it.
     */
    @Deprecated
    public Map<String, String> getPrintExtInfo() {
        return this.printExtInfo;
    }

    public String getEnv() {
        return this.env;
    }

    /**
     * Returns the live voucher list, so adding to or clearing it alters this record directly.
     */
    public List<PayVoucherDTO> getPayVoucherDTOList() {
        return this.payVoucherDTOList;
    }

    /**
     * Returns the stored password exactly as set. The field is left out of toString, so this
     * getter is the only way code outside this class can read it.
     */
    public String getPassword() {
        return this.password;
    }

    public String getEncryptionType() {
        return this.encryptionType;
    }

    public String getCrmBizChannel() {
        return this.crmBizChannel;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getUnpaidUserId() {
        return this.unpaidUserId;
    }

    public String getIsFastPay() {
        return this.isFastPay;
    }

    public String getPayModeGroupId() {
        return this.payModeGroupId;
    }

    /**
     * Returns authCode as stored. Like password, it is left out of toString, so callers see it
     * only through this getter.
     */
    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * Returns the live refund map, so entries added by a caller become part of this record.
     */
    public Map<String, String> getRefundMap() {
        return this.refundMap;
    }

    public String getPromoFetch() {
        return this.promoFetch;
    }

    public String getCouponChannel() {
        return this.couponChannel;
    }

    public String getCouponNo() {
        return this.couponNo;
    }

    public String getDealTitle() {
        return this.dealTitle;
    }

    public String getCloseStatus() {
        return this.closeStatus;
    }

    public String getCloseDec() {
        return this.closeDec;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getPayModeType() {
        return this.payModeType;
    }

    public PayDetailRelationDTO getPayDetailRelation() {
        return this.payDetailRelation;
    }

    public Long getNotUseFee() {
        return this.notUseFee;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getAuthId() {
        return this.authId;
    }

    public String getAuthName() {
        return this.authName;
    }

    /**
     * Returns the live list of coupon numbers. Duplicates and null entries are whatever the caller
     * put in, since nothing here filters them.
     */
    public List<String> getCouponNoList() {
        return this.couponNoList;
    }

    public String getRootPayDetailId() {
        return this.rootPayDetailId;
    }

    public String getRootCloudPayDetailId() {
        return this.rootCloudPayDetailId;
    }

    public String getCounterSettleFlag() {
        return this.counterSettleFlag;
    }

    public String getDepositEticketId() {
        return this.depositEticketId;
    }

    public String getDepositEticketCode() {
        return this.depositEticketCode;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getTerminalParams() {
        return this.terminalParams;
    }

    /**
     * Returns the same list reference that setOrderItemRelationDTOList stored.
     */
    public List<PayOrderItemRelationDTO> getOrderItemRelationDTOList() {
        return this.orderItemRelationDTOList;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Returns the live list of successful coupon details, and edits to it change this record.
     */
    public List<PayCouponDetailDTO> getSuccessPayCouponDetailDTOS() {
        return this.successPayCouponDetailDTOS;
    }

    /**
     * Returns the live list of abnormal coupon details, and edits to it change this record.
     */
    public List<PayCouponDetailDTO> getAbnormalPayCouponDetailDTOS() {
        return this.abnormalPayCouponDetailDTOS;
    }

    /**
     * Stores the boxed Long as given, so passing null clears the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * No sign or range check is made. Negative or null refund amounts are stored as given.
     */
    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public void setPayModeKind(String payModeKind) {
        this.payModeKind = payModeKind;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    /**
     * Accepts null and negative counts without a check.
     */
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketActualFee(Long ticketActualFee) {
        this.ticketActualFee = ticketActualFee;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setFaceFee(Long faceFee) {
        this.faceFee = faceFee;
    }

    public void setChangeFee(Long changeFee) {
        this.changeFee = changeFee;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public void setActualRecieve(Long actualRecieve) {
        this.actualRecieve = actualRecieve;
    }

    /**
     * compareTo depends on this value. Changing it while the object sits in a sorted collection
     * leaves that collection out of order, and setting null makes later comparisons throw
     * NullPointerException.
     */
    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setCustomerPayFee(Long customerPayFee) {
        this.customerPayFee = customerPayFee;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * Keeps the caller's Date instance. Later changes to that instance through the caller's own
     * reference also change this record.
     */
    public void setUnpaidDate(Date unpaidDate) {
        this.unpaidDate = unpaidDate;
    }

    public void setPayeeUserId(String payeeUserId) {
        this.payeeUserId = payeeUserId;
    }

    public void setPayerUserId(String payerUserId) {
        this.payerUserId = payerUserId;
    }

    public void setPayOrg(String payOrg) {
        this.payOrg = payOrg;
    }

    public void setCloudPayDetailId(String cloudPayDetailId) {
        this.cloudPayDetailId = cloudPayDetailId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOriPayDetailId(String oriPayDetailId) {
        this.oriPayDetailId = oriPayDetailId;
    }

    public void setOriCloudPayDetailId(String oriCloudPayDetailId) {
        this.oriCloudPayDetailId = oriCloudPayDetailId;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so the two stay linked.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    /**
     * Stores the map reference itself. The caller and this record then share one map, and later
     * puts from either side are visible to both.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Still assignable despite the deprecation. Whatever map is set here appears in toString
     * output.
     */
    @Deprecated
    public void setPrintExtInfo(Map<String, String> printExtInfo) {
        this.printExtInfo = printExtInfo;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Stores the voucher list reference, so later changes to the caller's list show up in this
     * record.
     */
    public void setPayVoucherDTOList(List<PayVoucherDTO> payVoucherDTOList) {
        this.payVoucherDTOList = payVoucherDTOList;
    }

    /**
     * Stores the password String unchanged. No encoding or clearing is done, even though
     * encryptionType is set through its own setter.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setCrmBizChannel(String crmBizChannel) {
        this.crmBizChannel = crmBizChannel;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setUnpaidUserId(String unpaidUserId) {
        this.unpaidUserId = unpaidUserId;
    }

    public void setIsFastPay(String isFastPay) {
        this.isFastPay = isFastPay;
    }

    public void setPayModeGroupId(String payModeGroupId) {
        this.payModeGroupId = payModeGroupId;
    }

    /**
     * Stores authCode as given. It stays out of toString but remains readable through getAuthCode.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Stores the refund map reference, which then becomes shared with the caller.
     */
    public void setRefundMap(Map<String, String> refundMap) {
        this.refundMap = refundMap;
    }

    public void setPromoFetch(String promoFetch) {
        this.promoFetch = promoFetch;
    }

    public void setCouponChannel(String couponChannel) {
        this.couponChannel = couponChannel;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setCloseStatus(String closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCloseDec(String closeDec) {
        this.closeDec = closeDec;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public void setPayDetailRelation(PayDetailRelationDTO payDetailRelation) {
        this.payDetailRelation = payDetailRelation;
    }

    public void setNotUseFee(Long notUseFee) {
        this.notUseFee = notUseFee;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /**
     * Stores the list reference. Mutations made through the caller's list are reflected here and
     * in toString.
     */
    public void setCouponNoList(List<String> couponNoList) {
        this.couponNoList = couponNoList;
    }

    public void setRootPayDetailId(String rootPayDetailId) {
        this.rootPayDetailId = rootPayDetailId;
    }

    public void setRootCloudPayDetailId(String rootCloudPayDetailId) {
        this.rootCloudPayDetailId = rootCloudPayDetailId;
    }

    public void setCounterSettleFlag(String counterSettleFlag) {
        this.counterSettleFlag = counterSettleFlag;
    }

    public void setDepositEticketId(String depositEticketId) {
        this.depositEticketId = depositEticketId;
    }

    public void setDepositEticketCode(String depositEticketCode) {
        this.depositEticketCode = depositEticketCode;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }

    /**
     * Stores the caller's list reference, so both sides see the same order-item relations.
     */
    public void setOrderItemRelationDTOList(List<PayOrderItemRelationDTO> orderItemRelationDTOList) {
        this.orderItemRelationDTOList = orderItemRelationDTOList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Stores the caller's list reference. Coupon details added later through that list belong to
     * this record too.
     */
    public void setSuccessPayCouponDetailDTOS(List<PayCouponDetailDTO> successPayCouponDetailDTOS) {
        this.successPayCouponDetailDTOS = successPayCouponDetailDTOS;
    }

    /**
     * Stores the caller's list reference, so the abnormal-coupon list stays shared with the
     * caller.
     */
    public void setAbnormalPayCouponDetailDTOS(List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS) {
        this.abnormalPayCouponDetailDTOS = abnormalPayCouponDetailDTOS;
    }

    /**
     * The output includes identifiers such as customerId, cardId, payerUserId, payeeUserId,
     * macAddress and deviceId, plus full nested lists and maps, so one call can produce a long
     * string. Any log statement that prints this object writes all of those values.
     */
    @Override
    public String toString() {
        // BaseDTO's string comes first, then every field except password and authCode in declaration
        // order through its getter.
        // Null fields print as "null", and nested DTOs, lists and maps use their own toString. A
        // field added to this class appears here only if it is appended by hand.
        return "PayDetailDTO(super=" + super.toString() + ", id=" + this.getId() + ", payDetailId=" + this.getPayDetailId() + ", payId=" + this.getPayId() + ", orderId=" + this.getOrderId() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", payStatus=" + this.getPayStatus() + ", payType=" + this.getPayType() + ", payModeId=" + this.getPayModeId() + ", payModeName=" + this.getPayModeName() + ", isInvoice=" + this.getIsInvoice() + ", isRefund=" + this.getIsRefund() + ", refundFee=" + this.getRefundFee() + ", payModeKind=" + this.getPayModeKind() + ", payChannel=" + this.getPayChannel() + ", paySource=" + this.getPaySource() + ", ticketNum=" + this.getTicketNum() + ", ticketActualFee=" + this.getTicketActualFee() + ", score=" + this.getScore() + ", faceFee=" + this.getFaceFee() + ", changeFee=" + this.getChangeFee() + ", excessFee=" + this.getExcessFee() + ", platformPromoFee=" + this.getPlatformPromoFee() + ", shopPromoFee=" + this.getShopPromoFee() + ", actualRecieve=" + this.getActualRecieve() + ", actualFee=" + this.getActualFee() + ", serviceFee=" + this.getServiceFee() + ", customerPayFee=" + this.getCustomerPayFee() + ", customerId=" + this.getCustomerId() + ", payCode=" + this.getPayCode() + ", unpaidDate=" + this.getUnpaidDate() + ", payeeUserId=" + this.getPayeeUserId() + ", payerUserId=" + this.getPayerUserId() + ", payOrg=" + this.getPayOrg() + ", cloudPayDetailId=" + this.getCloudPayDetailId() + ", outTradeNo=" + this.getOutTradeNo() + ", deviceId=" + this.getDeviceId() + ", oriPayDetailId=" + this.getOriPayDetailId() + ", oriCloudPayDetailId=" + this.getOriCloudPayDetailId() + ", payFinishDate=" + this.getPayFinishDate() + ", extInfo=" + this.getExtInfo() + ", printExtInfo=" + this.getPrintExtInfo() + ", env=" + this.getEnv() + ", payVoucherDTOList=" + this.getPayVoucherDTOList() + ", encryptionType=" + this.getEncryptionType() + ", crmBizChannel=" + this.getCrmBizChannel() + ", cardId=" + this.getCardId() + ", unpaidUserId=" + this.getUnpaidUserId() + ", isFastPay=" + this.getIsFastPay() + ", payModeGroupId=" + this.getPayModeGroupId() + ", refundMap=" + this.getRefundMap() + ", promoFetch=" + this.getPromoFetch() + ", couponChannel=" + this.getCouponChannel() + ", couponNo=" + this.getCouponNo() + ", dealTitle=" + this.getDealTitle() + ", closeStatus=" + this.getCloseStatus() + ", closeDec=" + this.getCloseDec() + ", errCode=" + this.getErrCode() + ", payModeType=" + this.getPayModeType() + ", payDetailRelation=" + this.getPayDetailRelation() + ", notUseFee=" + this.getNotUseFee() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", authId=" + this.getAuthId() + ", authName=" + this.getAuthName() + ", couponNoList=" + this.getCouponNoList() + ", rootPayDetailId=" + this.getRootPayDetailId() + ", rootCloudPayDetailId=" + this.getRootCloudPayDetailId() + ", counterSettleFlag=" + this.getCounterSettleFlag() + ", depositEticketId=" + this.getDepositEticketId() + ", depositEticketCode=" + this.getDepositEticketCode() + ", macAddress=" + this.getMacAddress() + ", terminalParams=" + this.getTerminalParams() + ", orderItemRelationDTOList=" + this.getOrderItemRelationDTOList() + ", memo=" + this.getMemo() + ", successPayCouponDetailDTOS=" + this.getSuccessPayCouponDetailDTOS() + ", abnormalPayCouponDetailDTOS=" + this.getAbnormalPayCouponDetailDTOS() + ")";
    }
}
