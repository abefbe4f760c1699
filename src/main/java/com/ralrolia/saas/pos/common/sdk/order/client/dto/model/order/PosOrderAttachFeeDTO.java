/*
 * Carries one additional fee attached to an order: identifiers linking it to the order, the fee's
 * amounts and count, Y/N-style string flags, pricing-mode data, nested rule and binding objects,
 * and a free-form string map. It extends BaseDTO and has no logic beyond accessors. The exception
 * is six setters (orderId, orderNo, attachFeeId, attachFeeType, attachFeeName, env), which trim
 * their input. Nothing here computes one amount from another or checks that flags hold Y or N, so
 * callers own that consistency. Lists, the map and nested objects are stored and returned by
 * reference.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeRuleDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee.AttachFeeBindDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee.PosOrderAttachFeeSourceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttachFeeDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @description: 订单附加费
 */
public class PosOrderAttachFeeDTO extends BaseDTO {

    /**
     * Stored as given with no trimming, unlike orderId and the other trimmed identifiers below.
     */
    private String attachFeeSource;

    private String orderId;

    private String orderNo;

    /**
     * 云端订单号
     */
    private String cloudOrderNo;

    /**
     * 结算订单号
     */
    private String settlementNo;

    /**
     * Distinct from orderAttachFeeId further down; the two are set independently and nothing here
     * links them.
     */
    private String attachFeeId;

    private String attachDimension;

    private String attachFeeType;

    private String attachFeeName;

    /**
     * attachTotalFee, attachPromoFee and attachShouldPayFee are independent Longs; this class
     * never derives one from the others, so the caller must keep any relation between them.
     */
    private Long attachTotalFee;

    /**
     * Boxed Integer that is null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer attachNum;

    /**
     * Any string is accepted; nothing here restricts it or gives it a default.
     */
    private String modifiedFlag;
    /**
     * 附加费总费用展示（比如小数单位的固定值(10.00)，或者百分比(10.1)）
     */
    private String attachTotalFeeStr;

    /**
     * 计费模式
     */
    private String chargeMode;

    /**
     * 按比例收费的时候，收费的比例，例如：10%保存为10，计算的时候除以100
     */
    private BigDecimal calcValue;

    /**
     * 优惠后结算/优惠前结算
     */
    private String afterDiscountFlag;


    /**
     * 就餐人数
     */
    private Integer peopleNumber;

    private Long attachPromoFee;

    private Long attachShouldPayFee;

    /**
     * Its setter does not trim, so surrounding spaces are kept, unlike attachFeeId.
     */
    private String orderAttachFeeId;

    /**
     * 参加品牌会员折扣开关
     */
    private String joinDiscountFlag;

    /**
     * 参加品牌会员折扣开关
     */
    private String joinedDiscountFlag;

    /**
     * 自动切换是否参与无门槛,N或者Y
     */
    private String autoJoinFlag;

    /**
     * 直接关联区域信息是N,关联Y
     */
    private String relateToAreaFlag;

    /**
     * 是否参与分账,N或者Y
     */
    private String joinShareFlag;

    /**
     * 是否抵扣团购费
     */
    private String grouponDeductFlag;


    private String env;

    /**
     * The map reference is kept as passed in, so later changes made through the caller's reference
     * show up here too.
     */
    private Map<String, String> extMap;

    /**
     * 反向指向源附加费
     */
    private PosOrderAttachFeeSourceDTO reverseSourceAttachFee;

    /**
     * 服务费绑定列表，服务费分摊的餐位费的绑定
     */
    private List<AttachFeeBindDTO> attachFeeBindList;

    /**
     * 分时计价的附加费规则
     */
    private AdditionalFeeTimeRuleDTO timeAttachFeeRule;

    /**
     * 分时计价附加费填充值
     */
    private TimeAttachFeeDTO timeAttachFee;

    /**
     * 免费取费率服务费，保存营销前的服务费绑定
     */
    private List<AttachFeeBindDTO> beforePromoFreeRateServiceFeeBindList;

    public String getModifiedFlag() {
        return modifiedFlag;
    }

    public void setModifiedFlag(String modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    public String getAttachFeeSource() {
        return attachFeeSource;
    }

    public void setAttachFeeSource(String attachFeeSource) {
        this.attachFeeSource = attachFeeSource;
    }

    public String getAttachDimension() {
        return attachDimension;
    }

    public void setAttachDimension(String attachDimension) {
        this.attachDimension = attachDimension;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Trims surrounding whitespace while letting null through: ' A12 ' is stored as 'A12', and
        // an all-space value becomes an empty string, not null.
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public Integer getAttachNum() {
        return attachNum;
    }

    public void setAttachNum(Integer attachNum) {
        this.attachNum = attachNum;
    }

    public String getAttachTotalFeeStr() {
        return attachTotalFeeStr;
    }

    public void setAttachTotalFeeStr(String attachTotalFeeStr) {
        this.attachTotalFeeStr = attachTotalFeeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        // Uses the same null-safe trim as setOrderId, so the stored value can differ from the
        // argument and a later get may not equal what was passed.
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        // Trimmed the same way; orderAttachFeeId, by contrast, keeps its whitespace.
        this.attachFeeId = attachFeeId == null ? null : attachFeeId.trim();
    }

    public String getAttachFeeType() {
        return attachFeeType;
    }

    public void setAttachFeeType(String attachFeeType) {
        // Null-safe trim, as in setOrderId.
        this.attachFeeType = attachFeeType == null ? null : attachFeeType.trim();
    }

    public String getAttachFeeName() {
        return attachFeeName;
    }

    public void setAttachFeeName(String attachFeeName) {
        // The name is trimmed too, so leading or trailing spaces entered for a name are dropped.
        this.attachFeeName = attachFeeName == null ? null : attachFeeName.trim();
    }

    public Long getAttachTotalFee() {
        return attachTotalFee;
    }

    public void setAttachTotalFee(Long attachTotalFee) {
        // No range or sign check: a negative or null total is stored unchanged.
        this.attachTotalFee = attachTotalFee;
    }

    public Long getAttachPromoFee() {
        return attachPromoFee;
    }

    public void setAttachPromoFee(Long attachPromoFee) {
        this.attachPromoFee = attachPromoFee;
    }

    public Long getAttachShouldPayFee() {
        return attachShouldPayFee;
    }

    public void setAttachShouldPayFee(Long attachShouldPayFee) {
        this.attachShouldPayFee = attachShouldPayFee;
    }

    public String getOrderAttachFeeId() {
        return orderAttachFeeId;
    }

    public void setOrderAttachFeeId(String orderAttachFeeId) {
        this.orderAttachFeeId = orderAttachFeeId;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        // Also trimmed; this setter and the five other trimming setters are the only ones that
        // alter their input.
        this.env = env == null ? null : env.trim();
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        // cloudOrderNo and settlementNo are stored untrimmed, unlike orderNo, so the same text
        // with padding stays distinct.
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }

    public String getJoinDiscountFlag() {
        return joinDiscountFlag;
    }

    public void setJoinDiscountFlag(String joinDiscountFlag) {
        this.joinDiscountFlag = joinDiscountFlag;
    }

    public String getJoinedDiscountFlag() {
        return joinedDiscountFlag;
    }

    public void setJoinedDiscountFlag(String joinedDiscountFlag) {
        this.joinedDiscountFlag = joinedDiscountFlag;
    }

    public String getJoinShareFlag() {
        return joinShareFlag;
    }

    public void setJoinShareFlag(String joinShareFlag) {
        this.joinShareFlag = joinShareFlag;
    }

    public BigDecimal getCalcValue() {
        return calcValue;
    }

    public void setCalcValue(BigDecimal calcValue) {
        // Stored as passed with no scaling: a rate of 12.5% is set as 12.5 and read back as 12.5,
        // never 0.125.
        this.calcValue = calcValue;
    }

    public String getAfterDiscountFlag() {
        return afterDiscountFlag;
    }

    public void setAfterDiscountFlag(String afterDiscountFlag) {
        this.afterDiscountFlag = afterDiscountFlag;
    }

    public String getAutoJoinFlag() {
        return autoJoinFlag;
    }

    public void setAutoJoinFlag(String autoJoinFlag) {
        // Any string is stored; the N/Y rule in the field note is not enforced here.
        this.autoJoinFlag = autoJoinFlag;
    }

    public String getRelateToAreaFlag() {
        return relateToAreaFlag;
    }

    public void setRelateToAreaFlag(String relateToAreaFlag) {
        this.relateToAreaFlag = relateToAreaFlag;
    }

    public String getGrouponDeductFlag() {
        return grouponDeductFlag;
    }

    public void setGrouponDeductFlag(String grouponDeductFlag) {
        this.grouponDeductFlag = grouponDeductFlag;
    }

    public PosOrderAttachFeeSourceDTO getReverseSourceAttachFee() {
        return reverseSourceAttachFee;
    }

    public void setReverseSourceAttachFee(
            PosOrderAttachFeeSourceDTO reverseSourceAttachFee) {
        // Keeps the reference, so the caller and this object share the source fee object rather
        // than each holding a copy.
        this.reverseSourceAttachFee = reverseSourceAttachFee;
    }

    public List<AttachFeeBindDTO> getAttachFeeBindList() {
        return attachFeeBindList;
    }

    public void setAttachFeeBindList(List<AttachFeeBindDTO> attachFeeBindList) {
        // Stored by reference; both a null list and an empty list are accepted and kept distinct.
        this.attachFeeBindList = attachFeeBindList;
    }

    public AdditionalFeeTimeRuleDTO getTimeAttachFeeRule() {
        return timeAttachFeeRule;
    }

    public void setTimeAttachFeeRule(AdditionalFeeTimeRuleDTO timeAttachFeeRule) {
        // Holds the rule object itself; timeAttachFee is a separate field, and no code here fills
        // it from this rule.
        this.timeAttachFeeRule = timeAttachFeeRule;
    }

    public TimeAttachFeeDTO getTimeAttachFee() {
        return timeAttachFee;
    }

    public void setTimeAttachFee(TimeAttachFeeDTO timeAttachFee) {
        this.timeAttachFee = timeAttachFee;
    }

    public List<AttachFeeBindDTO> getBeforePromoFreeRateServiceFeeBindList() {
        return beforePromoFreeRateServiceFeeBindList;
    }

    public void setBeforePromoFreeRateServiceFeeBindList(
            List<AttachFeeBindDTO> beforePromoFreeRateServiceFeeBindList) {
        // A separate list from attachFeeBindList; setting one never touches the other, so both
        // must be managed explicitly.
        this.beforePromoFreeRateServiceFeeBindList = beforePromoFreeRateServiceFeeBindList;
    }
}
