/*
 * Holds one promotion detail of a POS order as a mutable bean on top of BaseDTO, with no logic
 * beyond field access. It ties a discount to its order, settlement, activity and cart or order
 * item, keeps amounts as Long and quantities as BigDecimal, and carries status, reasons and
 * extension data. Discounts on attached items nest through childBindItems of PromoChildBindDTO and
 * through selectPromoAssociateItems of PromoBindDTO, which nests its own child bindings. Several
 * ID and type setters trim surrounding whitespace while the rest store values as given. No field
 * declared here has a default, so each getter returns null until its setter runs.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PosOrderPromoDetailDTO extends BaseDTO {

    private String requestId;

    private String flowId;

    private String freezeUuid;

    /**
     * 优惠明细ID
     */
    private String promoDetailId;

    /**
     * 优惠明细父ID
     */
    private String promoDetailParentId;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 售卖订单号
     */
    private String cloudOrderNo;

    /**
     * 结算单号
     */
    private String settlementNo;

    /**
     * 活动ID
     */
    private String activityId;

    /**
     * 活动名称
     */
    private String activityName;


    /**
     * 优惠名称
     */
    private String promoName;

    /**
     * 优惠维度
     */
    private String promoDimension;

    /**
     * 优惠类型
     */
    private String promoType;

    /**
     * 优惠明细的操作原因
     */
    private String manualDiscountReason;

    /**
     * 营销子类型
     */
    private String subPromoType;

    /**
     * 来源
     */
    private String promoSource;

    /**
     * 营销来源
     */
    private String promoReason;

    /**
     * 订单项ID
     */
    private String orderItemId;

    /**
     * 购物车项的ID，即OrderItemDTO的bizId
     */
    private String cartItemId;

    /**
     * 商品ID
     */
    private String itemId;

    /**
     * SKU ID
     */
    private String skuId;

    /**
     * 服务商的skuName
     */
    private String skuName;

    /**
     * 服务商的itemName
     */
    private String itemName;

    /**
     * saasSKU ID
     */
    private String saasSkuId;

    /**
     * saasItem ID
     */
    private String saasItemId;

    /**
     * 商品价格[分]
     */
    private Long itemPrice;

    /**
     * 商品数量[只支持整数]
     */
    private BigDecimal itemNum;

    /**
     * 优惠金额
     */
    private Long promoFee;

    /**
     * 主商品绑定附属商品作用在附属商品上的优惠[单份]; 优惠总金额=附属商品数 * 附属商品上的优惠[单份]
     */
    private Long bindItemPromoFee;

    /**
     * 优惠明细类型：
     * 1)QUOTE-选品；
     * 2)FEATURE-特征值；
     * 3)RELATED-搭配购；
     * 4)BATCH-批量操作；
     * 5)BINDING-套餐价格分摊；
     * 6)BINDING_ITEM-附属菜优惠；
     */
    private String bindItemType;

    /**
     * 附属商品子项的绑定策略：DEFAULT-默认；BIND_ITEM_PRICE-按主商品的绑定价(绑定时动态绑定)；
     */
    private String childBindStrategy;

    /**
     * 当前商品绑定子项，详见 PromoChildBindDTO
     * 只有普通商品最外层才有值
     */
    private List<PromoChildBindDTO> childBindItems;

    /**
     * 积分抵扣总积分
     */
    private Long pointScore;

    private String shareItemFlag;

    /**
     * 券ID
     */
    private String voucherId;

    /**
     * 线下赠送标记：Y-是；N-非；
     */
    private String manualGiveFlag;

    /**
     * 优惠signle value
     */
    private String benefitValue;

    /**
     * 外部券模板ID
     */
    private String voucherTemplateId;

    /**
     * 是否包含可不用自动添加的商品【Y or N】
     */
    private String containDisallowFlag;


    private String env;

    /**
     * C-实体优惠券核销；E-电子券核销；P_NUMBER-数字密码；P_CODE-条形码；（非必传）
     */
    private String promoHitType;

    /**
     * 优惠状态
     */
    private String promoState;

    private String assetStatus;

    /**
     * 优惠计算失败原因。
     */
    private List<OrderReasonDto> reasons;

    /**
     * 维护扩展信息。
     */
    private Map<String, String> extMap;

    /**
     * Integer rather than int, so it stays null when unset and a caller that unboxes it must check
     * for null first.
     */
    private Integer currentUseNum;

    /**
     * Each entry is a PromoBindDTO whose promoFee and bindItemPromoFee start at 0L, unlike the
     * Long fees on this class, which start null.
     */
    private List<PromoBindDTO> selectPromoAssociateItems;

    private String assignApplyItemFlag;

    private DiscountOperateDetailDTO promoOperateDetail;

    /**
     * 是否是关联套餐的优惠Y-是 N-否
     */
    private String relatedPromoPackageFlag;

    /**
     * 关联套餐的指定bizId等属性，用来构建订单关联关系。仅当relatedPromoPackageFlag为Y才使用
     */
    private RelatedPromoPackageDTO relatedPromoPackage;

    /**
     * 支付方式限制:对空即不限;A|B|C 竖线分隔
     */
    private String payTypeLimit;

    /**
     * 免服务费标记：Y-是,N-否
     */
    private String freeServiceFlag;

    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public Integer getCurrentUseNum() {
        return currentUseNum;
    }

    public void setCurrentUseNum(Integer currentUseNum) {
        this.currentUseNum = currentUseNum;
    }

    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    /**
     * Per-unit value: with 3 attached items and 200 here, the total discount is 3 × 200 = 600, and
     * that multiplication happens outside this class.
     */
    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getChildBindStrategy() {
        return childBindStrategy;
    }

    public void setChildBindStrategy(String childBindStrategy) {
        this.childBindStrategy = childBindStrategy;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this DTO; null
     * when never set.
     */
    public List<PromoChildBindDTO> getChildBindItems() {
        return childBindItems;
    }

    public void setChildBindItems(List<PromoChildBindDTO> childBindItems) {
        this.childBindItems = childBindItems;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public Long getPointScore() {
        return pointScore;
    }

    public void setPointScore(Long pointScore) {
        this.pointScore = pointScore;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        // Trims leading and trailing whitespace so padded input matches the bare ID, e.g. " P1 "
        // is stored as "P1"; null stays null and a whitespace-only value becomes an empty string.
        this.promoDetailId = promoDetailId == null ? null : promoDetailId.trim();
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        // Same trimming as setPromoDetailId, so a parent ID can be matched against another
        // detail's trimmed promoDetailId.
        this.promoDetailParentId = promoDetailParentId == null ? null : promoDetailParentId.trim();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Trimmed; of the order references beside it, only orderId and orderNo are trimmed on set,
        // while cloudOrderNo and settlementNo are kept as passed.
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        // Trimmed, whereas setActivityName just below keeps the name exactly as passed.
        this.activityId = activityId == null ? null : activityId.trim();
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        // The promotion name is trimmed here, yet activityName, itemName and skuName are not, so
        // leading or trailing spaces survive in those three.
        this.promoName = promoName == null ? null : promoName.trim();
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension == null ? null : promoDimension.trim();
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        // Trimmed, so a padded type such as " X " is stored as "X"; setSubPromoType stores its
        // value untouched.
        this.promoType = promoType == null ? null : promoType.trim();
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        // Trimmed, while setCartItemId stores the cart item reference untouched.
        this.orderItemId = orderItemId == null ? null : orderItemId.trim();
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        // Stored as given with no trimming, unlike most ID setters in this class.
        this.manualDiscountReason = manualDiscountReason;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        // Trimmed, while setSaasItemId stores its ID untouched.
        this.itemId = itemId == null ? null : itemId.trim();
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuId(String skuId) {
        // Trimmed, while setSaasSkuId stores its ID untouched; the getters for skuId and skuName
        // sit between this setter and its getter.
        this.skuId = skuId == null ? null : skuId.trim();
    }

    public Long getPromoFee() {
        return promoFee;
    }

    /**
     * Accepts and keeps null, as every Long setter here does, whereas PromoBindDTO's promoFee
     * starts at 0L.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        // Trimmed, unlike the other flag setters such as manualGiveFlag, containDisallowFlag and
        // freeServiceFlag, which keep what the caller passed.
        this.shareItemFlag = shareItemFlag == null ? null : shareItemFlag.trim();
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        // Trimmed, while setVoucherTemplateId stores the template ID untouched.
        this.voucherId = voucherId == null ? null : voucherId.trim();
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        // Trimmed like the ID setters; a whitespace-only value becomes an empty string, not null.
        this.env = env == null ? null : env.trim();
    }

    public String getPromoState() {
        return promoState;
    }

    public void setPromoState(String promoState) {
        this.promoState = promoState;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Stores the caller's map reference, so later changes to that map show through getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getPromoSource() {
        return promoSource;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }

    public String getPromoReason() {
        return promoReason;
    }

    public void setPromoReason(String promoReason) {
        this.promoReason = promoReason;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getSaasSkuId() {
        return saasSkuId;
    }

    public void setSaasSkuId(String saasSkuId) {
        this.saasSkuId = saasSkuId;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        // Long and null until set; since itemNum is a BigDecimal, combining the two needs a
        // conversion, for example BigDecimal.valueOf on this value.
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getManualGiveFlag() {
        return manualGiveFlag;
    }

    public void setManualGiveFlag(String manualGiveFlag) {
        this.manualGiveFlag = manualGiveFlag;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPromoHitType() {
        return promoHitType;
    }

    public void setPromoHitType(String promoHitType) {
        this.promoHitType = promoHitType;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    /**
     * Keeps the caller's list reference; null means no reasons were set, which differs from an
     * empty list.
     */
    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public String getContainDisallowFlag() {
        return containDisallowFlag;
    }

    public void setContainDisallowFlag(String containDisallowFlag) {
        this.containDisallowFlag = containDisallowFlag;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public List<PromoBindDTO> getSelectPromoAssociateItems() {
        return selectPromoAssociateItems;
    }

    public void setSelectPromoAssociateItems(List<PromoBindDTO> selectPromoAssociateItems) {
        this.selectPromoAssociateItems = selectPromoAssociateItems;
    }

    public DiscountOperateDetailDTO getPromoOperateDetail() {
        return promoOperateDetail;
    }

    public void setPromoOperateDetail(DiscountOperateDetailDTO promoOperateDetail) {
        this.promoOperateDetail = promoOperateDetail;
    }

    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    /**
     * Set independently of relatedPromoPackage; nothing here ties the package object to this flag,
     * so callers keep the two consistent.
     */
    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    public RelatedPromoPackageDTO getRelatedPromoPackage() {
        return relatedPromoPackage;
    }

    public void setRelatedPromoPackage(RelatedPromoPackageDTO relatedPromoPackage) {
        this.relatedPromoPackage = relatedPromoPackage;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    /**
     * Kept as one raw string; nothing here splits it on the vertical bar or checks its entries.
     */
    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    public String getFreeServiceFlag() {
        return freeServiceFlag;
    }

    /**
     * Stored untouched, so a value with padding or in lower case is kept exactly as passed.
     */
    public void setFreeServiceFlag(String freeServiceFlag) {
        this.freeServiceFlag = freeServiceFlag;
    }
}
