/*
 * Holds the basic attributes of one order as a mutable bean: identifiers, times, status and
 * display texts, table and area data, fee amounts each paired with a String form, refund and
 * reverse flags, member and reservation data, and two nested SDK objects. It adds these fields to
 * whatever BaseDTO holds and has no logic of its own: each setter stores its argument as given and
 * each getter returns the stored value, with no validation, defaulting, copying or cross-field
 * checks. Nothing ties related fields together, so the code that fills it must keep pairs such as
 * a fee and its String form, or a flag and the amount it describes, consistent. toString prints
 * the superclass text followed by every field declared here.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description: 订单基础DTO
 */
public class OrderBasicDTO extends BaseDTO {
    /**
     * 主订单id
     */
    private String orderId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 平台订单号
     */
    private String orderNo;

    /**
     * 云端订单号
     */
    private String cloudOrderNo;

    /**
     * 关联订单id(退货关联订单id)
     */
    private String relatedOrderId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 开台时间
     */
    private String openTime;

    /**
     * 开台时间
     */
    private Date gmtOpen;

    /**
     * 最新操作时间
     */
    private String updateTime;

    /**
     * 结账时间
     */
    private String settleTime;

    /**
     * 关单时间
     */
    private String closeTime;

    /**
     * 订单类型 表示是堂食单还是外卖单
     */
    private String orderType;

    /**
     * 订单类型展示
    */
    private String orderTypeDisplay;
    /**
     * 结账设备id
     */
    private String settleDeviceId;
    /**
     * 结账设备类型
     */
    private String settleDeviceType;
    /**
     * 订单产生渠道
     */
    private String orderSource;

    /**
     * 订单产生渠道名称
     */
    private String orderSourceName;

    /**
     * 下单机器标识
     */
    private String orderField;

    /**
     * 业态
     */
    private String businessFormat;

    /**
     * 业态展示
     */
    private String businessFormatDisplay;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 状态展示code
     */
    private String stateDisplayCode;

    /**
     * 状态展示文本，如：待落座、待备货、待结账
     */
    private String stateDisplayStr;

    /**
     * 是否有等待中的菜品Y/N
     */
    private String hasPendingDishFlag;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 开单人id 当前桌单启用时：为当前落座的桌单第一单的开单人
     */
    private String openWaiterId;

    /**
     * 开单人昵称
     * 当前桌启用桌单时：为当前落座的桌单的第一单的开单人
     */
    private String openWaiterName;

    /**
     * 营业日期
     */
    private String businessDate;

    /**
     * checkout营业日期
     */
    private String checkoutBusinessDate;

    /**
     * 订单关闭时营业日期
     */
    private String closeBusinessDate;

    /**
     * Holds the caller's list reference as is and starts as null, not as an empty list, so readers
     * must handle null. Neither the getter nor the setter copies it, so adding to the list
     * returned by getOrderNoteList changes this object's notes.
     */
    private List<String> orderNoteList;

    /**
     * 母单总金额 :包括加单，不包括退厅中的金额
     */
    private Long totalFee;

    /**
     * Text form of totalFee, kept as a separate field. No code here derives it from totalFee or
     * updates it when setTotalFee is called, so the two agree only if the caller sets both, and
     * either may be null while the other is not.
     */
    private String totalFeeStr;

    /**
     * 减免后金额:包括加单，不包括退厅中的金额 已经考虑了优惠金额，afterDiscountFee = total - promoFee
     */
    private Long afterDiscountFee;

    /**
     * Separate text form of afterDiscountFee. The subtraction described above afterDiscountFee is
     * not performed in this class: with totalFee 1000 and promoFee 200 set, afterDiscountFee stays
     * null until a caller sets it to 800, and this text stays null until it is set as well.
     */
    private String afterDiscountFeeStr;

    /**
     * 母单应缴金额：母单总金额 - 母单优惠金额
     */
    private Long actualFee;

    /**
     * Text form of actualFee, filled only by setActualFeeStr. actualFee itself is stored, not
     * computed, so changing totalFee or promoFee later leaves both actualFee and this text at
     * their earlier values.
     */
    private String actualFeeStr;

    /**
     * 母单实缴金额
     */
    private Long actualReceive;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * Text form of refundFee. The refund flags further down (refundFlag, fullRefundFlag,
     * partRefundFlag) are independent fields, so a nonzero refundFee sets none of them, and a flag
     * can be set while refundFee is null.
     */
    private String refundFeeStr;

    /**
     * 总优惠金额
     */
    private Long promoFee;

    /**
     * Text form of promoFee. Like the other Str fields, no format is enforced here, so whatever
     * string the caller passes is kept and printed by toString unchanged.
     */
    private String promoFeeStr;

    /**
     * 定金
     */
    private Long depositFee;

    /**
     * Text form of depositFee, set independently. A null depositFee with a non-null depositFeeStr,
     * or the reverse, is possible because neither setter touches the other field.
     */
    private String depositFeeStr;

    /**
     * 补加单总金额
     */
    private Long extraTotalFee;

    /**
     * Text form of extraTotalFee. extraTotalFee is a field of its own, and this class does not add
     * it into totalFee, so combining main-order and extra-order amounts is left to the code that
     * fills or reads the object.
     */
    private String extraTotalFeeStr;

    /**
     * 补加单优惠总金额
     */
    private Long extraPromoFee;

    /**
     * Text form of extraPromoFee, kept apart from promoFeeStr. The class does not sum the extra
     * and main discounts, so any combined discount text must be built by the caller.
     */
    private String extraPromoFeeStr;

    /**
     * 预付金额
     */
    private Long prepaymentFee;

    /**
     * Text form of prepaymentFee. Nothing here defaults either field to zero, so a reader cannot
     * tell an order without prepayment from one never filled in unless the filling code sets 0
     * explicitly.
     */
    private String prepaymentFeeStr;

    /**
     * 是否多桌单
     */
    private String multiTableFlag;

    /**
     * 桌台id
     */
    private String tableId;

    /**
     * 主单标记：Y-是主单；N-分单
     */
    private String mainTableFlag;

    /**
     * 主单id：只有主单标记为N的订单才有值
     */
    private String mainTableId;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 区域id
     */
    private String areaId;

    /**
     * 区域
     */
    private String areaName;

    /**
     * 用餐人数
     */
    private Integer dinersNum;

    /**
     * 结账单打印次数
     */
    private Integer billPrintNum;

    /**
     * 预结单打印次数
     */
    private Integer advancePrintNum;

    /**
     * 外部单号（渠道：饿了么美团..）
     */
    private String outBizNo;

    /**
     * 发票入口标志
     */
    private String invoiceFlag;

    /**
     * 赠品主商品数量
     */
    private Long giveItemNum;

    /**
     * 赠品主商品金额
     */
    private Long giveItemFee;

    /**
     * Text form of giveItemFee. giveItemNum is a Long count while refundItemNum below is a
     * BigDecimal, so give-item counts are whole numbers here but refund counts may carry a
     * fraction.
     */
    private String giveItemFeeStr;

    /**
     * 退菜数量
     */
    private BigDecimal refundItemNum;

    /**
     * 退菜金额
     */
    private Long refundItemFee;

    /**
     * Text form of refundItemFee. The fee is a Long while the matching count refundItemNum is a
     * BigDecimal, so code that derives a per-item amount from the two has to convert one of them
     * first.
     */
    private String refundItemFeeStr;

    /**
     * 卖家用户id
     */
    private String sellerId;
    /**
     * 卖家用户名
     */
    private String sellerName;
    /**
     * 核销人用户id
     */
    private String checkerId;
    /**
     * 核销人用户名称
     */
    private String checkerName;
    /**
     * 税号
     */
    private String taxNo;

    /**
     * 环境
     */
    private String env;

    /**
     * 已经支付
     */
    private String paymentFlag;

    /**
     * 存在退款单
     */
    private String refundFlag;

    /**
     * 存在预授权撤单
     */
    private String reverseFlag;


    /**
     * 预授权撤单数量
     */
    private Integer reverseCount;

    /**
     * 是否全额退款订单
     */
    private String fullRefundFlag;

    /**
     * 是否部分退款订单
     * 有退款信息 且 actual_receive > 0 为部分退款订单
     */
    private String partRefundFlag;

    /**
     * 逆向订单类型
     * FULL_REFUND 全额退款单
     * PART_REFUND 部分退款单
     */
    private String reverseOrderType;

    /**
     * Stored as a free String like the other flag fields. No setter checks the value, so any text,
     * or null, passes through to getOnAccountFlag and toString.
     */
    private String onAccountFlag;

    /**
     * 是否有待收款订单
     */
    private String pendingFlag;

    /**
     * 企业ID
     */
    private String enterpriseId;

    /**
     * 退款备注
     */
    private String refundMemo;

    /**
     * 取消备注
     */
    private String cancelMemo;

    /**
     * 取餐状态
     */
    private String takeOrderStatus;

    /**
     * Y：无卡到店订单;N：非无卡到店订单
     */
    private String noCard;

    /**
     * 无卡到店入座方式
     */
    private String noCardMode;

    /**
     * 流水号
     */
    private String serialNo;

    /**
     * 三方流水号
     */
    private String thirdPartSerialNo;


    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 会员手机号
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
     * 支付方式、支持合并展示
     */
    private List<String> payMode;

    /**
     * 抹零金额（后端金额）
     */
    private Long mantissaFee;

    /**
     * Text form of mantissaFee, kept separately. A caller that changes mantissaFee must also reset
     * this text, because setMantissaFee does not touch it.
     */
    private String mantissaFeeStr;

    /**
     * 并桌标签
     */
    private String joinTableFlag;

    /**
     * 并桌状态
     * N 无并桌标签
     * Y 有并桌标签
     */
    private String joinTableState;

    /**
     * 并桌桌号
     */
    private String joinTableNo;

    /**
     * 总并桌桌号数量(包含主桌台和从桌台总和)
     */
    private Integer joinTableTotalNum;


    /**
     * 提成人员id
     */
    private String commissionsUserId;

    /**
     * Paired with commissionsUserId above and commissionsPhoneNum below. The three are set by
     * separate setters with no link between them, so one can be updated without the others.
     */
    private String commissionsUserName;

    /**
     * Held as a String, so leading zeros and any separators are kept exactly as given; no format
     * check is made.
     */
    private String commissionsPhoneNum;

    /**
     * 拼桌数量
     */
    private Integer togetherTableNum;

    /**
     * 该订单全退时营销回数不足，使用此字段做透传
     */
    private String fullRefundMsg;

    /**
     * 下单失败错误类型
     */
    private String finishOrderErrType;

    /**
     * Sits beside finishOrderErrType as an independent field. The description is not looked up
     * from the type, and it stays set if only the type is cleared.
     */
    private String finishOrderErrTypeDesc;

    /**
     * Handled the same way as orderNoteList: the list passed to setTableRemarks is stored
     * directly, there is no empty default, and toString prints it through List.toString, for
     * example [a, b], or null when unset.
     */
    private List<String> tableRemarks;

    /**
     * 订单列表展示时间
     */
    private String orderListDisplayTime;

    /**
     * 订单列表展示时间类型
     */
    private String orderListDisplayTimeType;

    /**
     * 扩展字段
     */
    private Map<String, String> extMap;

    /**
     * 预定手机号
     */
    private String reservedPhone;

    /**
     * 取餐单号
     */
    private String takeOrderNo;

    /**
     * 字段含义：E表示rsId,P标识pickupNo
     */
    private String takeOrderNoType;

    /**
     * 是否预定
     */
    private String reservationFlag;

    /**
     * 预定是否履约
     */
    private String reservationFulfillFlag;

    /**
     * 预定时间(reservationFlag为true时，有值)
     */
    private Date reservationTime;

    /**
     *  预定时间 String(reservationFlag为true时，有值)
     */
    private String reservationTimeStr;

    /**
     * 业态分类字段
     */
    private String businessCategory;

    /**
     * 是否预点餐标示
     */
    private String dinnerPrePayFlag;

    /**
     * 自助单：自助开台失败原因
     */
    private String autoHandleFailMsg;

    /**
     * 厨打控制业务对象
     */
    private OrderCookbookInfoDTO orderCookbookInfo;

    /**
     * 锁桌数据
     */
    private OrderLockTableDTO orderLockTableDTO;

    /**
     * 订单生产app版本
     */
    private String appVersion;

    /**
     * 订单生产模式
     */
    private String orderMakeMode;

    /**
     * 订单生产状态
     */
    private String orderMakeStatus;

    /**
     * 就餐方式
     */
    private String diningType;

    /**
     * 用餐座位数
     */
    private Integer diningSeatNum;

    /**
     * The getters that follow return the stored field directly, with no defaulting. A field never
     * set reads back as null, including the boxed Long and Integer amounts and counts.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * openTime here and gmtOpen in the next getter hold the open time in two independent fields, a
     * String and a Date. Neither is parsed or formatted from the other, so they can disagree if
     * only one is set.
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     * Returns the stored Date object itself. java.util.Date is mutable, so calling setTime on the
     * result also changes this DTO's value.
     */
    public Date getGmtOpen() {
        return gmtOpen;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeDisplay() {
        return orderTypeDisplay;
    }

    public String getSettleDeviceId() {
        return settleDeviceId;
    }

    public String getSettleDeviceType() {
        return settleDeviceType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceName() {
        return orderSourceName;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getBusinessFormatDisplay() {
        return businessFormatDisplay;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * stateDisplayCode and stateDisplayStr are separate fields. The display text is not looked up
     * from the code here, so each must be set on its own.
     */
    public String getStateDisplayCode() {
        return stateDisplayCode;
    }

    public String getStateDisplayStr() {
        return stateDisplayStr;
    }

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOpenWaiterId() {
        return openWaiterId;
    }

    public String getOpenWaiterName() {
        return openWaiterName;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getCheckoutBusinessDate() {
        return checkoutBusinessDate;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    /**
     * Returns a boxed Long that is null until setTotalFee is called. Unboxing it into a long, for
     * example in totalFee - promoFee, throws NullPointerException in that case, so callers doing
     * arithmetic must check for null first.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public String getAfterDiscountFeeStr() {
        return afterDiscountFeeStr;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    /**
     * actualReceive has no text form, unlike most fee fields. The partRefundFlag comment refers to
     * actual_receive > 0, but this class does not evaluate that test, so partRefundFlag holds only
     * what a caller set.
     */
    public Long getActualReceive() {
        return actualReceive;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public String getRefundFeeStr() {
        return refundFeeStr;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public String getDepositFeeStr() {
        return depositFeeStr;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public String getExtraTotalFeeStr() {
        return extraTotalFeeStr;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public String getExtraPromoFeeStr() {
        return extraPromoFeeStr;
    }

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public String getPrepaymentFeeStr() {
        return prepaymentFeeStr;
    }

    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    public String getTableId() {
        return tableId;
    }

    /**
     * mainTableFlag and mainTableId are independent. The field comment's rule that only N orders
     * carry a mainTableId is not checked, so both getters return whatever was last set.
     */
    public String getMainTableFlag() {
        return mainTableFlag;
    }

    public String getMainTableId() {
        return mainTableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Integer, so null when unset. No lower bound is enforced, so a zero or negative count is
     * stored and returned as given.
     */
    public Integer getDinersNum() {
        return dinersNum;
    }

    public Integer getBillPrintNum() {
        return billPrintNum;
    }

    public Integer getAdvancePrintNum() {
        return advancePrintNum;
    }

    public String getOutBizNo() {
        return outBizNo;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public Long getGiveItemNum() {
        return giveItemNum;
    }

    public Long getGiveItemFee() {
        return giveItemFee;
    }

    public String getGiveItemFeeStr() {
        return giveItemFeeStr;
    }

    /**
     * Returns the BigDecimal as stored. When checking for zero, compare with compareTo rather than
     * equals, because BigDecimal.equals treats 0 and 0.0 as different owing to their scale.
     */
    public BigDecimal getRefundItemNum() {
        return refundItemNum;
    }

    public Long getRefundItemFee() {
        return refundItemFee;
    }

    public String getRefundItemFeeStr() {
        return refundItemFeeStr;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getEnv() {
        return env;
    }

    public String getPaymentFlag() {
        return paymentFlag;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public String getReverseFlag() {
        return reverseFlag;
    }

    /**
     * An Integer count kept apart from reverseFlag. A count above 0 does not set the flag, and the
     * flag may be set while this is null.
     */
    public Integer getReverseCount() {
        return reverseCount;
    }

    public String getFullRefundFlag() {
        return fullRefundFlag;
    }

    public String getPartRefundFlag() {
        return partRefundFlag;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public String getOnAccountFlag() {
        return onAccountFlag;
    }

    public String getPendingFlag() {
        return pendingFlag;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public String getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public String getNoCard() {
        return noCard;
    }

    public String getNoCardMode() {
        return noCardMode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getThirdPartSerialNo() {
        return thirdPartSerialNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    /**
     * Returns the live list, since the stored list is not copied. A caller adding an entry to the
     * result changes what toString and later readers see.
     */
    public List<String> getPayMode() {
        return payMode;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public String getMantissaFeeStr() {
        return mantissaFeeStr;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    /**
     * joinTableState is separate from joinTableFlag; nothing here derives the N/Y state from
     * whether the flag is set.
     */
    public String getJoinTableState() {
        return joinTableState;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public Integer getJoinTableTotalNum() {
        return joinTableTotalNum;
    }

    public String getCommissionsUserId() {
        return commissionsUserId;
    }

    public String getCommissionsUserName() {
        return commissionsUserName;
    }

    public String getCommissionsPhoneNum() {
        return commissionsPhoneNum;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    public String getFullRefundMsg() {
        return fullRefundMsg;
    }

    public String getFinishOrderErrType() {
        return finishOrderErrType;
    }

    public String getFinishOrderErrTypeDesc() {
        return finishOrderErrTypeDesc;
    }

    public List<String> getTableRemarks() {
        return tableRemarks;
    }

    public String getOrderListDisplayTime() {
        return orderListDisplayTime;
    }

    public String getOrderListDisplayTimeType() {
        return orderListDisplayTimeType;
    }

    /**
     * Returns the stored map itself, which is null until setExtMap is called. Callers adding
     * entries must first make sure a map has been set, or the put throws NullPointerException.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public String getReservedPhone() {
        return reservedPhone;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public String getTakeOrderNoType() {
        return takeOrderNoType;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public String getReservationFulfillFlag() {
        return reservationFulfillFlag;
    }

    /**
     * Like gmtOpen, this returns the mutable Date itself, and reservationTimeStr is a separate
     * field. Setting reservationFlag fills neither of them.
     */
    public Date getReservationTime() {
        return reservationTime;
    }

    public String getReservationTimeStr() {
        return reservationTimeStr;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public String getDinnerPrePayFlag() {
        return dinnerPrePayFlag;
    }

    public String getAutoHandleFailMsg() {
        return autoHandleFailMsg;
    }

    /**
     * Returns the nested SDK object by reference, so changes made through it show up in this DTO.
     * It is null unless setOrderCookbookInfo was called.
     */
    public OrderCookbookInfoDTO getOrderCookbookInfo() {
        return orderCookbookInfo;
    }

    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public String getOrderMakeStatus() {
        return orderMakeStatus;
    }

    public String getDiningType() {
        return diningType;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    /**
     * Setters assign the argument as given, with no null, blank or format checks and no effect on
     * any other field, so the order in which setters are called does not matter.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * Keeps the caller's Date instance. If the caller later changes that Date with setTime,
     * getGmtOpen returns the changed value.
     */
    public void setGmtOpen(Date gmtOpen) {
        this.gmtOpen = gmtOpen;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDisplay(String orderTypeDisplay) {
        this.orderTypeDisplay = orderTypeDisplay;
    }

    public void setSettleDeviceId(String settleDeviceId) {
        this.settleDeviceId = settleDeviceId;
    }

    public void setSettleDeviceType(String settleDeviceType) {
        this.settleDeviceType = settleDeviceType;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceName(String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public void setBusinessFormatDisplay(String businessFormatDisplay) {
        this.businessFormatDisplay = businessFormatDisplay;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStateDisplayCode(String stateDisplayCode) {
        this.stateDisplayCode = stateDisplayCode;
    }

    public void setStateDisplayStr(String stateDisplayStr) {
        this.stateDisplayStr = stateDisplayStr;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setOpenWaiterId(String openWaiterId) {
        this.openWaiterId = openWaiterId;
    }

    public void setOpenWaiterName(String openWaiterName) {
        this.openWaiterName = openWaiterName;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setCheckoutBusinessDate(String checkoutBusinessDate) {
        this.checkoutBusinessDate = checkoutBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    /**
     * Stores the passed list itself. Passing null clears the notes, and a later change to the
     * caller's list is seen here.
     */
    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    /**
     * Replaces only totalFee. afterDiscountFee and actualFee are not recomputed and totalFeeStr is
     * not reformatted, so each must be set separately to stay in step.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public void setAfterDiscountFeeStr(String afterDiscountFeeStr) {
        this.afterDiscountFeeStr = afterDiscountFeeStr;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundFeeStr(String refundFeeStr) {
        this.refundFeeStr = refundFeeStr;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public void setDepositFeeStr(String depositFeeStr) {
        this.depositFeeStr = depositFeeStr;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public void setExtraTotalFeeStr(String extraTotalFeeStr) {
        this.extraTotalFeeStr = extraTotalFeeStr;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    public void setExtraPromoFeeStr(String extraPromoFeeStr) {
        this.extraPromoFeeStr = extraPromoFeeStr;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public void setPrepaymentFeeStr(String prepaymentFeeStr) {
        this.prepaymentFeeStr = prepaymentFeeStr;
    }

    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setMainTableFlag(String mainTableFlag) {
        this.mainTableFlag = mainTableFlag;
    }

    public void setMainTableId(String mainTableId) {
        this.mainTableId = mainTableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public void setBillPrintNum(Integer billPrintNum) {
        this.billPrintNum = billPrintNum;
    }

    public void setAdvancePrintNum(Integer advancePrintNum) {
        this.advancePrintNum = advancePrintNum;
    }

    public void setOutBizNo(String outBizNo) {
        this.outBizNo = outBizNo;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setGiveItemNum(Long giveItemNum) {
        this.giveItemNum = giveItemNum;
    }

    public void setGiveItemFee(Long giveItemFee) {
        this.giveItemFee = giveItemFee;
    }

    public void setGiveItemFeeStr(String giveItemFeeStr) {
        this.giveItemFeeStr = giveItemFeeStr;
    }

    /**
     * The BigDecimal keeps the scale it arrives with, so 2 and 2.00 stay distinct and print as 2
     * and 2.00 in toString.
     */
    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    public void setRefundItemFee(Long refundItemFee) {
        this.refundItemFee = refundItemFee;
    }

    public void setRefundItemFeeStr(String refundItemFeeStr) {
        this.refundItemFeeStr = refundItemFeeStr;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setPaymentFlag(String paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public void setReverseCount(Integer reverseCount) {
        this.reverseCount = reverseCount;
    }

    public void setFullRefundFlag(String fullRefundFlag) {
        this.fullRefundFlag = fullRefundFlag;
    }

    public void setPartRefundFlag(String partRefundFlag) {
        this.partRefundFlag = partRefundFlag;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    public void setOnAccountFlag(String onAccountFlag) {
        this.onAccountFlag = onAccountFlag;
    }

    public void setPendingFlag(String pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public void setTakeOrderStatus(String takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public void setNoCardMode(String noCardMode) {
        this.noCardMode = noCardMode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setThirdPartSerialNo(String thirdPartSerialNo) {
        this.thirdPartSerialNo = thirdPartSerialNo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    /**
     * Stores the list reference. Duplicates are neither removed nor merged, so a list with the
     * same mode twice is shown twice by toString.
     */
    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public void setMantissaFeeStr(String mantissaFeeStr) {
        this.mantissaFeeStr = mantissaFeeStr;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public void setJoinTableTotalNum(Integer joinTableTotalNum) {
        this.joinTableTotalNum = joinTableTotalNum;
    }

    public void setCommissionsUserId(String commissionsUserId) {
        this.commissionsUserId = commissionsUserId;
    }

    public void setCommissionsUserName(String commissionsUserName) {
        this.commissionsUserName = commissionsUserName;
    }

    public void setCommissionsPhoneNum(String commissionsPhoneNum) {
        this.commissionsPhoneNum = commissionsPhoneNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public void setFullRefundMsg(String fullRefundMsg) {
        this.fullRefundMsg = fullRefundMsg;
    }

    public void setFinishOrderErrType(String finishOrderErrType) {
        this.finishOrderErrType = finishOrderErrType;
    }

    public void setFinishOrderErrTypeDesc(String finishOrderErrTypeDesc) {
        this.finishOrderErrTypeDesc = finishOrderErrTypeDesc;
    }

    public void setTableRemarks(List<String> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public void setOrderListDisplayTime(String orderListDisplayTime) {
        this.orderListDisplayTime = orderListDisplayTime;
    }

    public void setOrderListDisplayTimeType(String orderListDisplayTimeType) {
        this.orderListDisplayTimeType = orderListDisplayTimeType;
    }

    /**
     * Stores the caller's map. If that map allows null keys or values, they are kept and printed
     * as null by toString.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    public void setTakeOrderNoType(String takeOrderNoType) {
        this.takeOrderNoType = takeOrderNoType;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public void setReservationFulfillFlag(String reservationFulfillFlag) {
        this.reservationFulfillFlag = reservationFulfillFlag;
    }

    /**
     * Sets only the Date. reservationTimeStr and reservationFlag are untouched, so the string form
     * must be set separately to match.
     */
    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setReservationTimeStr(String reservationTimeStr) {
        this.reservationTimeStr = reservationTimeStr;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public void setDinnerPrePayFlag(String dinnerPrePayFlag) {
        this.dinnerPrePayFlag = dinnerPrePayFlag;
    }

    public void setAutoHandleFailMsg(String autoHandleFailMsg) {
        this.autoHandleFailMsg = autoHandleFailMsg;
    }

    public void setOrderCookbookInfo(OrderCookbookInfoDTO orderCookbookInfo) {
        this.orderCookbookInfo = orderCookbookInfo;
    }

    /**
     * Stores the nested object by reference without copying, so the same OrderLockTableDTO
     * instance is shared with the caller.
     */
    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }

    public void setOrderMakeStatus(String orderMakeStatus) {
        this.orderMakeStatus = orderMakeStatus;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    /**
     * Builds text of the form OrderBasicDTO(super=..., orderId=..., ...), starting with the
     * superclass's toString and then reading each field through its getter. Null fields appear as
     * the word null, and lists, maps and nested DTOs use their own toString. A subclass that
     * overrides a getter changes what is printed here.
     */
    @Override
    public String toString() {
        // Fields are listed in the order they are declared above. A field added to the class
        // appears in the output only if it is also added to this concatenation.
        return "OrderBasicDTO(super=" + super.toString() + ", orderId=" + this.getOrderId() + ", shopId=" + this.getShopId() + ", orderNo=" + this.getOrderNo() + ", cloudOrderNo=" + this.getCloudOrderNo() + ", relatedOrderId=" + this.getRelatedOrderId() + ", deviceId=" + this.getDeviceId() + ", deviceType=" + this.getDeviceType() + ", openTime=" + this.getOpenTime() + ", gmtOpen=" + this.getGmtOpen() + ", updateTime=" + this.getUpdateTime() + ", settleTime=" + this.getSettleTime() + ", closeTime=" + this.getCloseTime() + ", orderType=" + this.getOrderType() + ", orderTypeDisplay=" + this.getOrderTypeDisplay() + ", settleDeviceId=" + this.getSettleDeviceId() + ", settleDeviceType=" + this.getSettleDeviceType() + ", orderSource=" + this.getOrderSource() + ", orderSourceName=" + this.getOrderSourceName() + ", orderField=" + this.getOrderField() + ", businessFormat=" + this.getBusinessFormat() + ", businessFormatDisplay=" + this.getBusinessFormatDisplay() + ", orderStatus=" + this.getOrderStatus() + ", stateDisplayCode=" + this.getStateDisplayCode() + ", stateDisplayStr=" + this.getStateDisplayStr() + ", hasPendingDishFlag=" + this.getHasPendingDishFlag() + ", payStatus=" + this.getPayStatus() + ", openWaiterId=" + this.getOpenWaiterId() + ", openWaiterName=" + this.getOpenWaiterName() + ", businessDate=" + this.getBusinessDate() + ", checkoutBusinessDate=" + this.getCheckoutBusinessDate() + ", closeBusinessDate=" + this.getCloseBusinessDate() + ", orderNoteList=" + this.getOrderNoteList() + ", totalFee=" + this.getTotalFee() + ", totalFeeStr=" + this.getTotalFeeStr() + ", afterDiscountFee=" + this.getAfterDiscountFee() + ", afterDiscountFeeStr=" + this.getAfterDiscountFeeStr() + ", actualFee=" + this.getActualFee() + ", actualFeeStr=" + this.getActualFeeStr() + ", actualReceive=" + this.getActualReceive() + ", refundFee=" + this.getRefundFee() + ", refundFeeStr=" + this.getRefundFeeStr() + ", promoFee=" + this.getPromoFee() + ", promoFeeStr=" + this.getPromoFeeStr() + ", depositFee=" + this.getDepositFee() + ", depositFeeStr=" + this.getDepositFeeStr() + ", extraTotalFee=" + this.getExtraTotalFee() + ", extraTotalFeeStr=" + this.getExtraTotalFeeStr() + ", extraPromoFee=" + this.getExtraPromoFee() + ", extraPromoFeeStr=" + this.getExtraPromoFeeStr() + ", prepaymentFee=" + this.getPrepaymentFee() + ", prepaymentFeeStr=" + this.getPrepaymentFeeStr() + ", multiTableFlag=" + this.getMultiTableFlag() + ", tableId=" + this.getTableId() + ", mainTableFlag=" + this.getMainTableFlag() + ", mainTableId=" + this.getMainTableId() + ", tableName=" + this.getTableName() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", dinersNum=" + this.getDinersNum() + ", billPrintNum=" + this.getBillPrintNum() + ", advancePrintNum=" + this.getAdvancePrintNum() + ", outBizNo=" + this.getOutBizNo() + ", invoiceFlag=" + this.getInvoiceFlag() + ", giveItemNum=" + this.getGiveItemNum() + ", giveItemFee=" + this.getGiveItemFee() + ", giveItemFeeStr=" + this.getGiveItemFeeStr() + ", refundItemNum=" + this.getRefundItemNum() + ", refundItemFee=" + this.getRefundItemFee() + ", refundItemFeeStr=" + this.getRefundItemFeeStr() + ", sellerId=" + this.getSellerId() + ", sellerName=" + this.getSellerName() + ", checkerId=" + this.getCheckerId() + ", checkerName=" + this.getCheckerName() + ", taxNo=" + this.getTaxNo() + ", env=" + this.getEnv() + ", paymentFlag=" + this.getPaymentFlag() + ", refundFlag=" + this.getRefundFlag() + ", reverseFlag=" + this.getReverseFlag() + ", reverseCount=" + this.getReverseCount() + ", fullRefundFlag=" + this.getFullRefundFlag() + ", partRefundFlag=" + this.getPartRefundFlag() + ", reverseOrderType=" + this.getReverseOrderType() + ", onAccountFlag=" + this.getOnAccountFlag() + ", pendingFlag=" + this.getPendingFlag() + ", enterpriseId=" + this.getEnterpriseId() + ", refundMemo=" + this.getRefundMemo() + ", cancelMemo=" + this.getCancelMemo() + ", takeOrderStatus=" + this.getTakeOrderStatus() + ", noCard=" + this.getNoCard() + ", noCardMode=" + this.getNoCardMode() + ", serialNo=" + this.getSerialNo() + ", thirdPartSerialNo=" + this.getThirdPartSerialNo() + ", memberName=" + this.getMemberName() + ", memberPhone=" + this.getMemberPhone() + ", memberType=" + this.getMemberType() + ", memberCardNo=" + this.getMemberCardNo() + ", payMode=" + this.getPayMode() + ", mantissaFee=" + this.getMantissaFee() + ", mantissaFeeStr=" + this.getMantissaFeeStr() + ", joinTableFlag=" + this.getJoinTableFlag() + ", joinTableState=" + this.getJoinTableState() + ", joinTableNo=" + this.getJoinTableNo() + ", joinTableTotalNum=" + this.getJoinTableTotalNum() + ", commissionsUserId=" + this.getCommissionsUserId() + ", commissionsUserName=" + this.getCommissionsUserName() + ", commissionsPhoneNum=" + this.getCommissionsPhoneNum() + ", togetherTableNum=" + this.getTogetherTableNum() + ", fullRefundMsg=" + this.getFullRefundMsg() + ", finishOrderErrType=" + this.getFinishOrderErrType() + ", finishOrderErrTypeDesc=" + this.getFinishOrderErrTypeDesc() + ", tableRemarks=" + this.getTableRemarks() + ", orderListDisplayTime=" + this.getOrderListDisplayTime() + ", orderListDisplayTimeType=" + this.getOrderListDisplayTimeType() + ", extMap=" + this.getExtMap() + ", reservedPhone=" + this.getReservedPhone() + ", takeOrderNo=" + this.getTakeOrderNo() + ", takeOrderNoType=" + this.getTakeOrderNoType() + ", reservationFlag=" + this.getReservationFlag() + ", reservationFulfillFlag=" + this.getReservationFulfillFlag() + ", reservationTime=" + this.getReservationTime() + ", reservationTimeStr=" + this.getReservationTimeStr() + ", businessCategory=" + this.getBusinessCategory() + ", dinnerPrePayFlag=" + this.getDinnerPrePayFlag() + ", autoHandleFailMsg=" + this.getAutoHandleFailMsg() + ", orderCookbookInfo=" + this.getOrderCookbookInfo() + ", orderLockTableDTO=" + this.getOrderLockTableDTO() + ", appVersion=" + this.getAppVersion() + ", orderMakeMode=" + this.getOrderMakeMode() + ", orderMakeStatus=" + this.getOrderMakeStatus() + ", diningType=" + this.getDiningType() + ", diningSeatNum=" + this.getDiningSeatNum() + ")";
    }

}
