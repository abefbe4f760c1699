/*
 * Bundles the result of a discount calculation under one key: a total amount plus one sub-result
 * for each kind of asset, namely points, stored value, promotions and vouchers. Each sub-result is
 * a separate object from this package, and any of them stays null until it is set. Nothing here
 * adds the parts up, so the total matches the sub-results only if whoever fills them keeps them in
 * step.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

public class AssetDiscountCalculateDTO {

    /**
     * 资产keyString
     */
    private String discountKey;

    /**
     * 总优惠金额
     */
    private Long totalDiscountAmount;

    /**
     * 积分资产
     */
    private PointDiscountDTO pointDiscountDTO;

    /**
     * 储值资产
     */
    private RechargeDiscountDTO rechargeDiscountDTO;

    /**
     * 营销对象
     */
    private PromotionDiscountDTO promotionDiscountDTO;

    /**
     * 券资产
     */
    private VoucherDiscountDTO voucherDiscountDTO;


    public String getDiscountKey() {
        return discountKey;
    }

    public void setDiscountKey(String discountKey) {
        this.discountKey = discountKey;
    }

    /**
     * Boxed Long, so null means the total was never set, which is distinct from a zero discount;
     * unboxing a null into a long throws.
     */
    public Long getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(Long totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public PointDiscountDTO getPointDiscountDTO() {
        return pointDiscountDTO;
    }

    public void setPointDiscountDTO(PointDiscountDTO pointDiscountDTO) {
        this.pointDiscountDTO = pointDiscountDTO;
    }

    public RechargeDiscountDTO getRechargeDiscountDTO() {
        return rechargeDiscountDTO;
    }

    public void setRechargeDiscountDTO(RechargeDiscountDTO rechargeDiscountDTO) {
        this.rechargeDiscountDTO = rechargeDiscountDTO;
    }

    public PromotionDiscountDTO getPromotionDiscountDTO() {
        return promotionDiscountDTO;
    }

    public void setPromotionDiscountDTO(PromotionDiscountDTO promotionDiscountDTO) {
        this.promotionDiscountDTO = promotionDiscountDTO;
    }

    public VoucherDiscountDTO getVoucherDiscountDTO() {
        return voucherDiscountDTO;
    }

    public void setVoucherDiscountDTO(VoucherDiscountDTO voucherDiscountDTO) {
        this.voucherDiscountDTO = voucherDiscountDTO;
    }
}
