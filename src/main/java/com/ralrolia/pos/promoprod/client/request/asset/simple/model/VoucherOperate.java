/*
 * Carries one voucher's use details as a mutable bean with value equality: its ID, template,
 * channel, discount amount as text and a use count. Fields are set one by one through setters, and
 * equals, hashCode and toString all read them back through the getters. equals and hashCode visit
 * the fields in the same order, useNumber first, so equal instances hash alike. toString lists
 * them in declaration order instead.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple.model;

public class VoucherOperate {
    /**
     * 优惠券编号
     */
    private String voucherId;

    /**
     * 优惠券模板
     */
    private String voucherTemplateId;

    /**
     * 所属渠道
     */
    private String channel;

    /**
     * 优惠金额
     */
    private String discountAmount;

    /**
     * 使用数量
     */
    private Integer useNumber;

    /**
     * 获取 优惠券编号
     *
     * @return 优惠券编号
     */
    public String getVoucherId() {
        return voucherId;
    }

    /**
     * 获取 优惠券模板
     *
     * @return 优惠券模板
     */
    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    /**
     * 获取 所属渠道
     *
     * @return 所属渠道
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取 优惠金额
     *
     * @return 优惠金额
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * 获取 使用数量
     *
     * @return 使用数量
     */
    public Integer getUseNumber() {
        return useNumber;
    }

    /**
     * 设置 优惠券编号
     *
     * @param voucherId 优惠券编号
     */
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * 设置 优惠券模板
     *
     * @param voucherTemplateId 优惠券模板
     */
    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    /**
     * 设置 所属渠道
     *
     * @param channel 所属渠道
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 设置 优惠金额
     *
     * @param discountAmount 优惠金额
     */
    public void setDiscountAmount(String discountAmount) {
        // The amount is stored as given and compared as a string, so "1.0" and "1.00" make two
        // vouchers unequal.
        this.discountAmount = discountAmount;
    }

    /**
     * 设置 使用数量
     *
     * @param useNumber 使用数量
     */
    public void setUseNumber(Integer useNumber) {
        // Null is allowed, and equals and hashCode treat it as distinct from zero.
        this.useNumber = useNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VoucherOperate)) return false;
        VoucherOperate other = (VoucherOperate) o;
        // Lets the other side veto equality: a subclass that overrides canEqual to demand its own
        // type makes equals false in both directions, which keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        Object this$useNumber = this.getUseNumber();
        Object other$useNumber = other.getUseNumber();
        // Integer values are compared with equals, so counts match by value, and a null count
        // equals only another null count.
        if (this$useNumber == null ? other$useNumber != null : !this$useNumber.equals(other$useNumber))
            return false;
        Object this$voucherId = this.getVoucherId();
        Object other$voucherId = other.getVoucherId();
        if (this$voucherId == null ? other$voucherId != null : !this$voucherId.equals(other$voucherId))
            return false;
        Object this$voucherTemplateId = this.getVoucherTemplateId();
        Object other$voucherTemplateId = other.getVoucherTemplateId();
        if (this$voucherTemplateId == null ? other$voucherTemplateId != null : !this$voucherTemplateId.equals(other$voucherTemplateId))
            return false;
        Object this$channel = this.getChannel();
        Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel))
            return false;
        Object this$discountAmount = this.getDiscountAmount();
        Object other$discountAmount = other.getDiscountAmount();
        // Reached only when the four earlier fields already match, because any single mismatch
        // returns false before later fields are read.
        if (this$discountAmount == null ? other$discountAmount != null : !this$discountAmount.equals(other$discountAmount))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof VoucherOperate;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $useNumber = this.getUseNumber();
        // Each field folds in as result*59 plus its hash, or 43 for null. With all five fields
        // null this gives 1244954382, and reordering these lines changes the hashes.
        result = result * PRIME + ($useNumber == null ? 43 : $useNumber.hashCode());
        Object $voucherId = this.getVoucherId();
        result = result * PRIME + ($voucherId == null ? 43 : $voucherId.hashCode());
        Object $voucherTemplateId = this.getVoucherTemplateId();
        result = result * PRIME + ($voucherTemplateId == null ? 43 : $voucherTemplateId.hashCode());
        Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        Object $discountAmount = this.getDiscountAmount();
        result = result * PRIME + ($discountAmount == null ? 43 : $discountAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "VoucherOperate(voucherId=" + this.getVoucherId() + ", voucherTemplateId=" + this.getVoucherTemplateId() + ", channel=" + this.getChannel() + ", discountAmount=" + this.getDiscountAmount() + ", useNumber=" + this.getUseNumber() + ")";
    }
}
