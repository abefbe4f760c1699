/*
 * Carries one promotion consultation result for the cart as a mutable bean. It records which
 * promotion applied (ids, type and sub-type, names, display text), how much it saves, and which
 * cart line, item and SKU it lands on. Two derived checks, isOrderManual and isSingleManual,
 * classify the entry by comparing subPromoType against ManualPromoType codes. Every other method
 * is a plain get or set with no validation and no syncing between fields. The saving is held both
 * as promoFee in cents and as promoFeeStr text, and the member-price flag is reached through two
 * accessor pairs, so writers and readers must agree on which one they use.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.ManualPromoType;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 营销咨询明细
 *
 */
public class PromoConsultDetailDTO {
    /**
     * 营销活动ID
     */
    private String promotionId;

    /**
     * 营销活动维度
     */
    private String promoDimension;

    /**
     * 券模板ID
     */
    private String voucherTemplateId;

    /**
     * 营销活动统一分类
     */
    private String promoType;

    /**
     * 营销活动具体分类
     */
    private String subPromoType;

    /**
     * BenefitValue
     */
    private String benefitValue;

    /**
     * PromoDetailId
     */
    private String promoDetailId;

    /**
     * 营销名称
     */
    private String promoName;

    /**
     * 营销名称2C显示
     */
    private String showText2C;

    /**
     * 营销活动附加信息
     */
    private String promoActionInfo;

    /**
     * 手动改价原因
     */
    private String manualDiscountReason;

    /**
     * 营销优惠金额，字符串形式如8.00
     */
    private String promoFeeStr;

    /**
     * 营销优惠金额，单位为分
     */
    private Long promoFee = 0L;

    /**
     * 营销的来源
     */
    private String promoSource;

    /**
     * 存在关联商品时，表示在对应商品行上分摊的优惠值
     */
    private Long bindItemPromoFee;

    /**
     * 存在关联商品时，表示关联商品的类型
     */
    private String bindItemType;

    /**
     * 营销对应的cart item行ID
     */
    private String cartLineId;

    /**
     * 商品ID
     */
    private String itemId;
    /**
     * 购买商品数量
     */
    private BigDecimal itemNum;

    /**
     * 商品价格，单位分
     */
    private Long itemPrice;

    /**
     * 商品行是否需要均摊优惠，Y：是，N：否
     */
    private String shareItemFlag;

    /**
     * skuId
     */
    private String skuId;

    /**
     * 商品行未被选中时的原因描述
     */
    private String unselectedReasonDesc;

    /**
     * 是否为会员日价商品
     */
    private String memberDayPriceFlag;


    /**
     * Backs two accessor pairs: getIsMemberPriceFlag/setIsMemberPriceFlag and
     * getMemberPriceFlag/setMemberPriceFlag both read and write this one field, so a value set
     * through either pair is seen through both.
     */
    private String isMemberPriceFlag;

    /**
     * 选中优惠关联的商品列表
     */
    private List<SelectPromoAssociateItem> selectPromoAssociateItems;

    /**
     * 商品名
     */
    private String itemName;

    /**
     * sku名
     */
    private String skuName;

    /**
     * 优惠券优惠可用张数
     */
    private Integer voucherAvailableNumber;

    /**
     * 当前优惠次数
     */
    private Integer currentDiscountCount;

    /**
     * 营销活动标签
     */
    private List<PromoLabelDTO> promoLabelList;

    /**
     * 当日优惠次数
     */
    private Integer currentDayDiscountNum;


    /**
     * 营销标
     */
    private List<PromoAssetTagDTO> promoAssetTagList;

    /**
     *  是否分摊到商品上，Y->本品，N->异品，不分摊则为空
     */
    private String assignApplyItemFlag;

    /**
     * 关联的营销包
     */
    private RelatedPromoPackageDTO relatedPromoPackageDTO;

    /**
     * Kept as raw text with no parsing or checks in this class; its format is whatever the
     * producer writes.
     */
    private String payTypeLimit;
    /**
     * 券的选择明细
     */
    private List<CartCouponDetailDTO> cartCouponDetailDTOS;

    /**
     * Classifies the entry as a whole-order manual adjustment. It returns true only when
     * subPromoType equals the code of ALL_ORDER_DISCOUNT, ALL_ORDER_REDUCE or ORDER_ONE_PRICE.
     * promoType is not consulted, so only the sub-type decides.
     */
    public boolean isOrderManual() {
        // Each comparison puts the enum code first; any single match makes the method return true,
        // so the order of the three checks does not change the result.
        if (StringUtil.equals(ManualPromoType.ALL_ORDER_DISCOUNT.getCode(), subPromoType)
                || StringUtil.equals(ManualPromoType.ALL_ORDER_REDUCE.getCode(), subPromoType)
                || StringUtil.equals(ManualPromoType.ORDER_ONE_PRICE.getCode(), subPromoType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Classifies the entry as a single-item manual adjustment: true only when subPromoType equals
     * the code of SINGLE_GOODS_REDUCE, SINGLE_GOODS_DISCOUNT or ITEM_SELF_GIFT. For example, a
     * sub-type equal to ALL_ORDER_REDUCE's code makes this false and isOrderManual true, while a
     * sub-type matching none of the six codes makes both false.
     */
    public boolean isSingleManual() {
        if (StringUtil.equals(ManualPromoType.SINGLE_GOODS_REDUCE.getCode(), subPromoType)
                || StringUtil.equals(ManualPromoType.SINGLE_GOODS_DISCOUNT.getCode(), subPromoType)
                || StringUtil.equals(ManualPromoType.ITEM_SELF_GIFT.getCode(), subPromoType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the raw flag. Per the field note, Y means allocation to the same item, N to another
     * item, and empty means no allocation, but nothing here enforces those values.
     */
    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public Integer getCurrentDiscountCount() {
        return currentDiscountCount;
    }

    public void setCurrentDiscountCount(Integer currentDiscountCount) {
        this.currentDiscountCount = currentDiscountCount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Returns a Boolean, so an unset value comes back as null, which is distinct from false;
     * callers that unbox it to boolean must handle the unset case.
     */
    public Boolean getShowDiscountOnCartLine() {
        return showDiscountOnCartLine;
    }

    /**
     * The backing field is declared just below these accessors; its position in the class has no
     * effect on behaviour.
     */
    public void setShowDiscountOnCartLine(Boolean showDiscountOnCartLine) {
        this.showDiscountOnCartLine = showDiscountOnCartLine;
    }

    /**
     * 是否在商品行上显示优惠
     */
    private Boolean showDiscountOnCartLine;

    public String getMemberDayPriceFlag() {
        return memberDayPriceFlag;
    }

    public void setMemberDayPriceFlag(String memberDayPriceFlag) {
        this.memberDayPriceFlag = memberDayPriceFlag;
    }

    public String getIsMemberPriceFlag() {
        return isMemberPriceFlag;
    }

    public void setIsMemberPriceFlag(String isMemberPriceFlag) {
        this.isMemberPriceFlag = isMemberPriceFlag;
    }

    /**
     * Only meaningful when a bound item exists. Unlike promoFee it starts as null rather than 0,
     * so an unset value reads back as null.
     */
    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    /**
     * Reads the same field as getIsMemberPriceFlag, so the two getters always return the same
     * value.
     */
    public String getMemberPriceFlag() {
        return isMemberPriceFlag;
    }

    /**
     * Writes the field shared with setIsMemberPriceFlag; whichever of the two setters is called
     * last wins.
     */
    public void setMemberPriceFlag(String memberPriceFlag) {
        isMemberPriceFlag = memberPriceFlag;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    /**
     * Both classification methods read this value on each call and nothing is cached, so a later
     * setSubPromoType changes their results immediately.
     */
    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getShowText2C() {
        return showText2C;
    }

    public void setShowText2C(String showText2C) {
        this.showText2C = showText2C;
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    /**
     * The text form, such as 8.00, is kept separately from promoFee and setting one never updates
     * the other. A producer that fills both must keep them consistent, e.g. 800 cents with 8.00.
     */
    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    /**
     * Defaults to 0 cents rather than null, so an entry with no saving set reads back as 0;
     * passing null to setPromoFee replaces that default with null.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoSource() {
        return promoSource;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }

    public String getCartLineId() {
        return cartLineId;
    }

    public void setCartLineId(String cartLineId) {
        this.cartLineId = cartLineId;
    }

    /**
     * The quantity is a BigDecimal, so fractional amounts can be represented; it is null until
     * set.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * The unit is cents, the same as promoFee, so the two can be compared without conversion.
     */
    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Expected to be Y or N per the field note; the value is stored as given without checking.
     */
    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getUnselectedReasonDesc() {
        return unselectedReasonDesc;
    }

    public void setUnselectedReasonDesc(String unselectedReasonDesc) {
        this.unselectedReasonDesc = unselectedReasonDesc;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show through
     * this object; the other list getters behave the same way.
     */
    public  List<SelectPromoAssociateItem> getSelectPromoAssociateItems() {
        return selectPromoAssociateItems;
    }

    public void setSelectPromoAssociateItems(List<SelectPromoAssociateItem> selectPromoAssociateItems) {
        this.selectPromoAssociateItems = selectPromoAssociateItems;
    }

    public Integer getVoucherAvailableNumber() {
        return voucherAvailableNumber;
    }

    public void setVoucherAvailableNumber(Integer voucherAvailableNumber) {
        this.voucherAvailableNumber = voucherAvailableNumber;
    }

    public List<PromoLabelDTO> getPromoLabelList() {
        return promoLabelList;
    }

    public void setPromoLabelList(List<PromoLabelDTO> promoLabelList) {
        this.promoLabelList = promoLabelList;
    }

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }

    public List<PromoAssetTagDTO> getPromoAssetTagList() {
        return promoAssetTagList;
    }

    public void setPromoAssetTagList(List<PromoAssetTagDTO> promoAssetTagList) {
        this.promoAssetTagList = promoAssetTagList;
    }

    /**
     * Holds the related package object by reference; neither get nor set makes a copy.
     */
    public RelatedPromoPackageDTO getRelatedPromoPackageDTO() {
        return relatedPromoPackageDTO;
    }

    public void setRelatedPromoPackageDTO(RelatedPromoPackageDTO relatedPromoPackageDTO) {
        this.relatedPromoPackageDTO = relatedPromoPackageDTO;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    /**
     * Coupon selection details are held exactly as given, so a null list and an empty list stay
     * distinct to readers.
     */
    public List<CartCouponDetailDTO> getCartCouponDetailDTOS() {
        return cartCouponDetailDTOS;
    }

    public void setCartCouponDetailDTOS(List<CartCouponDetailDTO> cartCouponDetailDTOS) {
        this.cartCouponDetailDTOS = cartCouponDetailDTOS;
    }
}
