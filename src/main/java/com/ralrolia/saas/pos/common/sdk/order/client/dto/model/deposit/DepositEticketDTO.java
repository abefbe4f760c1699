/*
 * Describes one electronic ticket bound to a deposit order: the order references, the ticket's
 * identity and binding state, a set of fee breakdowns, the buyer's contact data, display flags and
 * free-form extension values. The class only stores values. Every balance, frozen sum and flag is
 * computed elsewhere and copied in through the setters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Map;

/**
 * Inherits whatever BaseDTO declares in addition to the fields below.
 */
public class DepositEticketDTO extends BaseDTO {
    /**
     * Three separate order references are kept here, and nothing in this class ties them together,
     * so a caller must fill the one its lookup uses.
     */
    private String orderId;
    private String orderNo;
    private String cloudOrderNo;
    private String eticketId;       //绑定电子券ID
    private String eticketCode;     //绑定电子券编码
    private String eticketType;       //绑定电子券类型
    /**
     * Type, status and source are plain strings. Values other than those named in the comments are
     * accepted unchanged, since no check is made here.
     */
    private String bindStatus;    //券绑定关系：BIND，UNBIND
    private String bindSource;     // 绑定渠道  USER_INPUT OUT_SYS_IMPORT
    /**
     * All fee fields below are boxed Long values, so an unset one is null, not zero. Summing them,
     * for example available balance plus a frozen fee, needs a null check first or unboxing throws
     * NullPointerException.
     */
    private Long totalFee;     //电子券当初绑定时总金额（不带过期了多少）
    private Long bindTotalFee;     //用户手动绑定金额
    private Long bindBalanceFee;       //用户绑定金额
    private Long bindAvailableBalanceFee;       //用户可用余额金额
    private Long bindFreezeFee;      //在流水里有冻结流水，流水状态是Processing正在执行,目的后面要结转 但是还没扣款的使用流水流水总和
    private Long bindCarryOverFee;       //用户结转金额
    private Long bindFreezeCarryOverFee;       //在流水里有冻结流水，流水状态是Processing正在执行 结转流水总和
    private Long bindRefundFee;     //用户退款金额
    private Long bindFreezeRefundFee;       //退相关流水Processing正在退款的退款流水总和
    private String operationStatus;     //操作状态信息，不唯一
    /**
     * Held as an Integer, so a record never versioned holds null. The setter stores any value, and
     * nothing in this class increments it.
     */
    private Integer changeVersion;  //乐观锁版本号
    private String customerName;        //购买人信息
    private String customerPhone;
    /**
     * Stored apart from customerPhone, so changing one never updates the other, and both must be
     * set when the number changes.
     */
    private String customerPhoneView;
    /**
     * Both flags are strings rather than Boolean, so a caller must compare text, and null means
     * neither value was set.
     */
    private String showRefundFlag;      //先查询电子券余额流水，当存在成功的消费退款且 可用余额大于0， 展示退款按钮   Y:展示  N:不展示
    private String showTryFlag;      //先查询电子券余额流水，当存在成功的消费流水且 可用余额大于0， 展示试用按钮   Y:展示  N:不展示
    private Long showEticketFee;      //如果没有成功的消费流水，展示电子券金额,单位分
    /**
     * The reference is kept as given, so a map the caller changes after setExtMap, or through
     * getExtMap, changes this DTO as well.
     */
    private Map<String, String> extMap;     //扩展key，只用于持久化后保存吐出

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    public String getEticketType() {
        return eticketType;
    }

    public void setEticketType(String eticketType) {
        this.eticketType = eticketType;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getBindSource() {
        return bindSource;
    }

    public void setBindSource(String bindSource) {
        this.bindSource = bindSource;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getBindTotalFee() {
        return bindTotalFee;
    }

    public void setBindTotalFee(Long bindTotalFee) {
        this.bindTotalFee = bindTotalFee;
    }

    public Long getBindBalanceFee() {
        return bindBalanceFee;
    }

    public void setBindBalanceFee(Long bindBalanceFee) {
        this.bindBalanceFee = bindBalanceFee;
    }

    public Long getBindAvailableBalanceFee() {
        return bindAvailableBalanceFee;
    }

    public void setBindAvailableBalanceFee(Long bindAvailableBalanceFee) {
        this.bindAvailableBalanceFee = bindAvailableBalanceFee;
    }

    public Long getBindFreezeFee() {
        return bindFreezeFee;
    }

    public void setBindFreezeFee(Long bindFreezeFee) {
        this.bindFreezeFee = bindFreezeFee;
    }

    public Long getBindCarryOverFee() {
        return bindCarryOverFee;
    }

    public void setBindCarryOverFee(Long bindCarryOverFee) {
        this.bindCarryOverFee = bindCarryOverFee;
    }

    public Long getBindFreezeCarryOverFee() {
        return bindFreezeCarryOverFee;
    }

    public void setBindFreezeCarryOverFee(Long bindFreezeCarryOverFee) {
        this.bindFreezeCarryOverFee = bindFreezeCarryOverFee;
    }

    public Long getBindRefundFee() {
        return bindRefundFee;
    }

    public void setBindRefundFee(Long bindRefundFee) {
        this.bindRefundFee = bindRefundFee;
    }

    public Long getBindFreezeRefundFee() {
        return bindFreezeRefundFee;
    }

    public void setBindFreezeRefundFee(Long bindFreezeRefundFee) {
        this.bindFreezeRefundFee = bindFreezeRefundFee;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * Callers comparing versions should use equals, since == on Integer compares references
     * outside the small cached range.
     */
    public Integer getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(Integer changeVersion) {
        this.changeVersion = changeVersion;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerPhoneView() {
        return customerPhoneView;
    }

    public void setCustomerPhoneView(String customerPhoneView) {
        this.customerPhoneView = customerPhoneView;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getShowRefundFlag() {
        return showRefundFlag;
    }

    public void setShowRefundFlag(String showRefundFlag) {
        this.showRefundFlag = showRefundFlag;
    }

    public String getShowTryFlag() {
        return showTryFlag;
    }

    public void setShowTryFlag(String showTryFlag) {
        this.showTryFlag = showTryFlag;
    }

    public Long getShowEticketFee() {
        return showEticketFee;
    }

    public void setShowEticketFee(Long showEticketFee) {
        this.showEticketFee = showEticketFee;
    }
}
