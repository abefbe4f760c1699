/*
 * Carries takeaway and delivery details for an order. These include identifiers, times kept as
 * text, fee amounts as Long, the delivery channel and status, nested DTOs for the pickup shop,
 * receiver, carrier driver and ordering user, and a free-form string map. Most String setters trim
 * their input before storing it, so values read back have no surrounding whitespace. The numeric,
 * nested-object and map setters keep exactly what they are given. toString prints the BaseDTO text
 * from super.toString() first and then every field of this class through its getter.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Map;

/**
 * 外卖扩展信息 相关dto
 *
 */
public class PosOrderTakeAwayExtDTO extends BaseDTO {

    /** 订单ID */
    private String orderId;

    /** 平台订单ID*/
    private String orderNo;

    /** 预计送达时间*/
    private String bookTime;

    /** 定时出餐时间*/
    private String advanceCookTime;

    /** 下单时间*/
    private String orderTime;

    /** 用户要求送达时间*/
    private String requireDeliveryTime;

    /** 配送公司预计送达时间*/
    private String expDeliveryTime;

    /** 出餐时间*/
    private String outTime;

    /** 商户应收(元)*/
    private Long businessReceiveFee;

    /** 平台应收(元)*/
    private Long platformReceiveFee;

    /** 超时赔付(元)*/
    private Long overtimeCompFee;

    /** 包装费(元)*/
    private Long packageFee;

    /** 配送ID*/
    private String deliveryId;

    /** 配送渠道(饿了么/美团/京东/银河/达达/蜂鸟/风先生)*/
    private String deliveryChannel;

    /** 餐具数量*/
    private Long tableWareNum;

    /** 取货店铺*/
    private DeliveryShopDTO delivetyShopDto;

    /** 收货人DTO*/
    private ReceiverDTO receiverDto;

    /** 配送运营商司机信息*/
    private CarrierDriverDTO carrierDriverDto;

    /** 异常描述(异常订单提供)/exceptionDesc*/
    private String abnormalDesc;

    /** 发单取消原因*/
    private String cancelReason;

    /** 下单用户dto*/
    private OrderUserDTO orderUserDto;

    /** 是否重新发单外卖 Y是 N不是 */
    private String platformOrderFlag;

    /** 第三方配送司机信息*/
    private String thirdCarrierDriverDto;

    /** 第三方配送服务费(元)*/
    private Long thirdServiceFee;

    /** 第三方配送补贴费(元)*/
    private Long thirdSubsidiesFee;

    /** 第三方配送费(元)*/
    private Long thirdDeliveryFee;

    /** 门店实际收入(元)*/
    private Long shopActualAmount;

    /** 配送状态*/
    private String deliveryStatus;

    /** 环境标志*/
    private String env;

    /** 扩展信息Map*/
    private Map<String,String> extMap;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Trims surrounding whitespace but keeps null as null: " 12345 " becomes "12345", and a blank
     * "   " becomes the empty string rather than null, so callers testing for absence must check
     * both.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Follows the same trim rule as setOrderId. orderNo and orderId are stored independently, and
     * neither is derived from the other here.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getBookTime() {
        return bookTime;
    }

    /**
     * Time values are plain text. The setter trims them but does not parse them or check their
     * format, so any string is accepted, including one that cannot be parsed.
     */
    public void setBookTime(String bookTime) {
        this.bookTime = bookTime == null ? null : bookTime.trim();
    }

    public String getAdvanceCookTime() {
        return advanceCookTime;
    }

    public void setAdvanceCookTime(String advanceCookTime) {
        this.advanceCookTime = advanceCookTime == null ? null : advanceCookTime.trim();
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Like the other time fields, this is only trimmed. Nothing checks the order of orderTime,
     * bookTime and outTime, so an out time earlier than the order time is stored as it is.
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? null : orderTime.trim();
    }

    public String getRequireDeliveryTime() {
        return requireDeliveryTime;
    }

    public void setRequireDeliveryTime(String requireDeliveryTime) {
        this.requireDeliveryTime = requireDeliveryTime == null ? null : requireDeliveryTime.trim();
    }

    public String getExpDeliveryTime() {
        return expDeliveryTime;
    }

    public void setExpDeliveryTime(String expDeliveryTime) {
        this.expDeliveryTime = expDeliveryTime == null ? null : expDeliveryTime.trim();
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime == null ? null : outTime.trim();
    }

    public Long getBusinessReceiveFee() {
        return businessReceiveFee;
    }

    /**
     * Fee fields are boxed Long values with no scaling or sign check here, and null means unset.
     * Adding them with + or comparing them with < unboxes them and throws NullPointerException on
     * null.
     */
    public void setBusinessReceiveFee(Long businessReceiveFee) {
        this.businessReceiveFee = businessReceiveFee;
    }

    public Long getPlatformReceiveFee() {
        return platformReceiveFee;
    }

    public void setPlatformReceiveFee(Long platformReceiveFee) {
        this.platformReceiveFee = platformReceiveFee;
    }

    public Long getOvertimeCompFee() {
        return overtimeCompFee;
    }

    public void setOvertimeCompFee(Long overtimeCompFee) {
        this.overtimeCompFee = overtimeCompFee;
    }

    public Long getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(Long packageFee) {
        this.packageFee = packageFee;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    /**
     * Trimmed like the other identifiers. deliveryChannel is held separately, and nothing here
     * checks that the id belongs to that channel.
     */
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId == null ? null : deliveryId.trim();
    }

    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    public void setDeliveryChannel(String deliveryChannel) {
        this.deliveryChannel = deliveryChannel == null ? null : deliveryChannel.trim();
    }

    public Long getTableWareNum() {
        return tableWareNum;
    }

    /**
     * Boxed Long count with no lower bound, so zero, negative and null values are all stored.
     */
    public void setTableWareNum(Long tableWareNum) {
        this.tableWareNum = tableWareNum;
    }


    public DeliveryShopDTO getDelivetyShopDto() {
        return delivetyShopDto;
    }

    /**
     * Nested DTO setters store the reference they are given without copying it. Later changes the
     * caller makes to that object show through this one and through toString.
     */
    public void setDelivetyShopDto(DeliveryShopDTO delivetyShopDto) {
        this.delivetyShopDto = delivetyShopDto;
    }

    public ReceiverDTO getReceiverDto() {
        return receiverDto;
    }

    public void setReceiverDto(ReceiverDTO receiverDto) {
        this.receiverDto = receiverDto;
    }

    public CarrierDriverDTO getCarrierDriverDto() {
        return carrierDriverDto;
    }

    public void setCarrierDriverDto(CarrierDriverDTO carrierDriverDto) {
        this.carrierDriverDto = carrierDriverDto;
    }

    public String getAbnormalDesc() {
        return abnormalDesc;
    }

    public void setAbnormalDesc(String abnormalDesc) {
        this.abnormalDesc = abnormalDesc == null ? null : abnormalDesc.trim();
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason == null ? null : cancelReason.trim();
    }

    public OrderUserDTO getOrderUserDto() {
        return orderUserDto;
    }

    public void setOrderUserDto(OrderUserDTO orderUserDto) {
        this.orderUserDto = orderUserDto;
    }

    public String getPlatformOrderFlag() {
        return platformOrderFlag;
    }

    public void setPlatformOrderFlag(String platformOrderFlag) {
        // Trimmed but not checked against Y or N, so a lowercase "y" or any other text is stored
        // unchanged.
        this.platformOrderFlag = platformOrderFlag == null ? null : platformOrderFlag.trim();
    }

    public String getThirdCarrierDriverDto() {
        return thirdCarrierDriverDto;
    }

    /**
     * Held as a String rather than a nested object and trimmed like the other text fields. Any
     * structure inside the text is opaque to this class.
     */
    public void setThirdCarrierDriverDto(String thirdCarrierDriverDto) {
        this.thirdCarrierDriverDto = thirdCarrierDriverDto == null ? null : thirdCarrierDriverDto.trim();
    }

    public Long getShopActualAmount() {
        return shopActualAmount;
    }

    public void setShopActualAmount(Long shopActualAmount) {
        // Stored independently of the fee fields. Nothing here computes it from businessReceiveFee
        // or the other amounts, so callers must keep the values consistent.
        this.shopActualAmount = shopActualAmount;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        // Trimmed like the other text fields, and no set of allowed values is enforced.
        this.env = env == null ? null : env.trim();
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Keeps the caller's map reference, so entries added or removed afterwards appear here. The
     * map may be null, in which case toString prints extMap=null.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public Long getThirdServiceFee() {
        return thirdServiceFee;
    }

    public void setThirdServiceFee(Long thirdServiceFee) {
        this.thirdServiceFee = thirdServiceFee;
    }

    public Long getThirdSubsidiesFee() {
        return thirdSubsidiesFee;
    }

    public void setThirdSubsidiesFee(Long thirdSubsidiesFee) {
        this.thirdSubsidiesFee = thirdSubsidiesFee;
    }

    public Long getThirdDeliveryFee() {
        return thirdDeliveryFee;
    }

    public void setThirdDeliveryFee(Long thirdDeliveryFee) {
        this.thirdDeliveryFee = thirdDeliveryFee;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Unlike the other String setters, this one stores the value untrimmed, so " 1 " keeps its
     * spaces and is not equal to "1".
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * Reads every field through its getter, so values appear as stored, after any trimming.
     * Numbers print as digits and unset fields as null, for example orderId=123, orderNo=null.
     * Nested DTOs and extMap use their own toString, and super.toString() supplies BaseDTO's part
     * first.
     */
    @Override
    public String toString() {
        return "PosOrderTakeAwayExtDTO(" +
                "super=" + super.toString() +
                ", orderId=" + this.getOrderId() +
                ", orderNo=" + this.getOrderNo() +
                ", bookTime=" + this.getBookTime() +
                ", advanceCookTime=" + this.getAdvanceCookTime() +
                ", orderTime=" + this.getOrderTime() +
                ", requireDeliveryTime=" + this.getRequireDeliveryTime() +
                ", expDeliveryTime=" + this.getExpDeliveryTime() +
                ", outTime=" + this.getOutTime() +
                ", businessReceiveFee=" + this.getBusinessReceiveFee() +
                ", platformReceiveFee=" + this.getPlatformReceiveFee() +
                ", overtimeCompFee=" + this.getOvertimeCompFee() +
                ", packageFee=" + this.getPackageFee() +
                ", deliveryId=" + this.getDeliveryId() +
                ", deliveryChannel=" + this.getDeliveryChannel() +
                ", tableWareNum=" + this.getTableWareNum() +
                ", delivetyShopDto=" + this.getDelivetyShopDto() +
                ", receiverDto=" + this.getReceiverDto() +
                ", carrierDriverDto=" + this.getCarrierDriverDto() +
                ", abnormalDesc=" + this.getAbnormalDesc() +
                ", cancelReason=" + this.getCancelReason() +
                ", orderUserDto=" + this.getOrderUserDto() +
                ", platformOrderFlag=" + this.getPlatformOrderFlag() +
                ", thirdCarrierDriverDto=" + this.getThirdCarrierDriverDto() +
                ", thirdServiceFee=" + this.getThirdServiceFee() +
                ", thirdSubsidiesFee=" + this.getThirdSubsidiesFee() +
                ", thirdDeliveryFee=" + this.getThirdDeliveryFee() +
                ", shopActualAmount=" + this.getShopActualAmount() +
                ", deliveryStatus=" + this.getDeliveryStatus() +
                ", env=" + this.getEnv() +
                ", extMap=" + this.getExtMap() +
                ")";
    }
}
