/*
 * Carries one pay detail's promotion-fetch data for an order: ids for the order, org and pay
 * detail, six Long amounts, a status string, an extension map, two timestamps, the pay method, two
 * cloud pay detail ids and a list of PayCouponDetailDTO. Every field is set and read through plain
 * accessors with no checks, and any of them may be null. equals and hashCode cover all seventeen
 * declared fields and none inherited from BaseRequest, while toString also prints
 * super.toString().
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PollingPromoFetchRequest extends BaseRequest {
    private String orderId;
    private String orgId;
    private String payDetailId;
    /**
     * The six amounts are boxed Long, so each can be null when unset; equals compares them with
     * Long.equals, by value, not by reference.
     */
    private Long shopActualRecieve;
    private Long shopPromoFee;
    private Long platformPromoFee;
    /**
     * A free-form string; nothing here checks it against any set of allowed values.
     */
    private String unpaidBillStatus;
    private Long payFee;
    private Long serviceFee;
    private Long excessFee;
    /**
     * Held by reference; equals goes through Map.equals, so two maps with the same entries match
     * whatever their class or insertion order.
     */
    private Map<String, String> extInfo;
    /**
     * Both dates take part in equals and hashCode through Date.equals, which compares the
     * millisecond instant, so requests stamped a millisecond apart are unequal.
     */
    private Date gmtCreate;
    private Date gmtModified;
    private String payMethod;
    private String cloudPayDetailId;
    /**
     * Both cloud ids are plain strings with no link enforced between them; equals compares each on
     * its own.
     */
    private String rootCloudPayDetailId;
    /**
     * Compared with List.equals element by element in order, so the same coupons in another order
     * make two requests unequal; each element match rests on PayCouponDetailDTO's own equals.
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOs;

    public String getOrderId() {
        return orderId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPayDetailId() {
        return payDetailId;
    }

    public Long getShopActualRecieve() {
        return shopActualRecieve;
    }

    public Long getShopPromoFee() {
        return shopPromoFee;
    }

    public Long getPlatformPromoFee() {
        return platformPromoFee;
    }

    public String getUnpaidBillStatus() {
        return unpaidBillStatus;
    }

    public Long getPayFee() {
        return payFee;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    public Long getExcessFee() {
        return excessFee;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getCloudPayDetailId() {
        return cloudPayDetailId;
    }

    public String getRootCloudPayDetailId() {
        return rootCloudPayDetailId;
    }

    public List<PayCouponDetailDTO> getPayCouponDetailDTOs() {
        return payCouponDetailDTOs;
    }

    /**
     * None of the setters validates, trims or copies; a null or blank id is stored exactly as
     * given.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    /**
     * Any Long may be passed, including null or a negative value; nothing here checks range or
     * sign.
     */
    public void setShopActualRecieve(Long shopActualRecieve) {
        this.shopActualRecieve = shopActualRecieve;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public void setUnpaidBillStatus(String unpaidBillStatus) {
        this.unpaidBillStatus = unpaidBillStatus;
    }

    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    /**
     * Stores the caller's map itself, so changing it later changes this request's equals and
     * hashCode results and can lose the request if it already sits in a hash-based set or map.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Keeps the same Date object the caller passed; since Date is mutable, a later setTime on it
     * alters this request too.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setCloudPayDetailId(String cloudPayDetailId) {
        this.cloudPayDetailId = cloudPayDetailId;
    }

    public void setRootCloudPayDetailId(String rootCloudPayDetailId) {
        this.rootCloudPayDetailId = rootCloudPayDetailId;
    }

    public void setPayCouponDetailDTOs(List<PayCouponDetailDTO> payCouponDetailDTOs) {
        this.payCouponDetailDTOs = payCouponDetailDTOs;
    }

    /**
     * Returns false at the first field that differs, checking the amounts first, then the ids and
     * status, then the map, the dates, the method, the cloud ids and the coupon list; the order
     * only changes how soon it stops, not the answer.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PollingPromoFetchRequest)) return false;
        PollingPromoFetchRequest other = (PollingPromoFetchRequest) o;
        // Calls canEqual on the other object, not on this one, so a subclass that overrides
        // canEqual can refuse to equal a plain PollingPromoFetchRequest and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each block treats two nulls as a match and a null against a value as a mismatch, so an
        // unset field equals only another unset field.
        Object this$shopActualRecieve = this.getShopActualRecieve();
        Object other$shopActualRecieve = other.getShopActualRecieve();
        if (this$shopActualRecieve == null ? other$shopActualRecieve != null : !this$shopActualRecieve.equals(other$shopActualRecieve))
            return false;
        Object this$shopPromoFee = this.getShopPromoFee();
        Object other$shopPromoFee = other.getShopPromoFee();
        if (this$shopPromoFee == null ? other$shopPromoFee != null : !this$shopPromoFee.equals(other$shopPromoFee))
            return false;
        Object this$platformPromoFee = this.getPlatformPromoFee();
        Object other$platformPromoFee = other.getPlatformPromoFee();
        if (this$platformPromoFee == null ? other$platformPromoFee != null : !this$platformPromoFee.equals(other$platformPromoFee))
            return false;
        Object this$payFee = this.getPayFee();
        Object other$payFee = other.getPayFee();
        if (this$payFee == null ? other$payFee != null : !this$payFee.equals(other$payFee)) return false;
        Object this$serviceFee = this.getServiceFee();
        Object other$serviceFee = other.getServiceFee();
        if (this$serviceFee == null ? other$serviceFee != null : !this$serviceFee.equals(other$serviceFee))
            return false;
        Object this$excessFee = this.getExcessFee();
        Object other$excessFee = other.getExcessFee();
        if (this$excessFee == null ? other$excessFee != null : !this$excessFee.equals(other$excessFee)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$payDetailId = this.getPayDetailId();
        Object other$payDetailId = other.getPayDetailId();
        if (this$payDetailId == null ? other$payDetailId != null : !this$payDetailId.equals(other$payDetailId))
            return false;
        Object this$unpaidBillStatus = this.getUnpaidBillStatus();
        Object other$unpaidBillStatus = other.getUnpaidBillStatus();
        if (this$unpaidBillStatus == null ? other$unpaidBillStatus != null : !this$unpaidBillStatus.equals(other$unpaidBillStatus))
            return false;
        Object this$extInfo = this.getExtInfo();
        Object other$extInfo = other.getExtInfo();
        if (this$extInfo == null ? other$extInfo != null : !this$extInfo.equals(other$extInfo)) return false;
        Object this$gmtCreate = this.getGmtCreate();
        Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        Object this$gmtModified = this.getGmtModified();
        Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        Object this$cloudPayDetailId = this.getCloudPayDetailId();
        Object other$cloudPayDetailId = other.getCloudPayDetailId();
        if (this$cloudPayDetailId == null ? other$cloudPayDetailId != null : !this$cloudPayDetailId.equals(other$cloudPayDetailId))
            return false;
        Object this$rootCloudPayDetailId = this.getRootCloudPayDetailId();
        Object other$rootCloudPayDetailId = other.getRootCloudPayDetailId();
        if (this$rootCloudPayDetailId == null ? other$rootCloudPayDetailId != null : !this$rootCloudPayDetailId.equals(other$rootCloudPayDetailId))
            return false;
        // A null list and an empty list differ here, because the null branch is taken only when
        // this side's list is null.
        Object this$payCouponDetailDTOs = this.getPayCouponDetailDTOs();
        Object other$payCouponDetailDTOs = other.getPayCouponDetailDTOs();
        if (this$payCouponDetailDTOs == null ? other$payCouponDetailDTOs != null : !this$payCouponDetailDTOs.equals(other$payCouponDetailDTOs))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PollingPromoFetchRequest;
    }

    /**
     * Uses the same seventeen fields in the same order as equals, so equal requests hash alike;
     * each step is result*59 plus the field's hash, or 43 for null. Starting from 1 with
     * shopActualRecieve set to 100L (Long hash 100), the first step gives 59+100=159; were it null
     * it would give 59+43=102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Long.hashCode XORs the high and low 32 bits, so amounts beyond the int range still
        // affect the hash; the int arithmetic in later steps wraps silently on overflow.
        Object $shopActualRecieve = this.getShopActualRecieve();
        result = result * PRIME + ($shopActualRecieve == null ? 43 : $shopActualRecieve.hashCode());
        Object $shopPromoFee = this.getShopPromoFee();
        result = result * PRIME + ($shopPromoFee == null ? 43 : $shopPromoFee.hashCode());
        Object $platformPromoFee = this.getPlatformPromoFee();
        result = result * PRIME + ($platformPromoFee == null ? 43 : $platformPromoFee.hashCode());
        Object $payFee = this.getPayFee();
        result = result * PRIME + ($payFee == null ? 43 : $payFee.hashCode());
        Object $serviceFee = this.getServiceFee();
        result = result * PRIME + ($serviceFee == null ? 43 : $serviceFee.hashCode());
        Object $excessFee = this.getExcessFee();
        result = result * PRIME + ($excessFee == null ? 43 : $excessFee.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $payDetailId = this.getPayDetailId();
        result = result * PRIME + ($payDetailId == null ? 43 : $payDetailId.hashCode());
        Object $unpaidBillStatus = this.getUnpaidBillStatus();
        result = result * PRIME + ($unpaidBillStatus == null ? 43 : $unpaidBillStatus.hashCode());
        Object $extInfo = this.getExtInfo();
        result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
        Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $cloudPayDetailId = this.getCloudPayDetailId();
        result = result * PRIME + ($cloudPayDetailId == null ? 43 : $cloudPayDetailId.hashCode());
        Object $rootCloudPayDetailId = this.getRootCloudPayDetailId();
        result = result * PRIME + ($rootCloudPayDetailId == null ? 43 : $rootCloudPayDetailId.hashCode());
        Object $payCouponDetailDTOs = this.getPayCouponDetailDTOs();
        result = result * PRIME + ($payCouponDetailDTOs == null ? 43 : $payCouponDetailDTOs.hashCode());
        return result;
    }

    /**
     * Prints super.toString() first, then all seventeen fields in declaration order; the map,
     * dates and list use their own toString, and unset fields print as null.
     */
    public String toString() {
        return "PollingPromoFetchRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", orgId=" + getOrgId() + ", payDetailId=" + getPayDetailId() + ", shopActualRecieve=" + getShopActualRecieve() + ", shopPromoFee=" + getShopPromoFee() + ", platformPromoFee=" + getPlatformPromoFee() + ", unpaidBillStatus=" + getUnpaidBillStatus() + ", payFee=" + getPayFee() + ", serviceFee=" + getServiceFee() + ", excessFee=" + getExcessFee() + ", extInfo=" + getExtInfo() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ", payMethod=" + getPayMethod() + ", cloudPayDetailId=" + getCloudPayDetailId() + ", rootCloudPayDetailId=" + getRootCloudPayDetailId() + ", payCouponDetailDTOs=" + getPayCouponDetailDTOs() + ")";
    }
}
