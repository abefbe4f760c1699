/*
 * Carries one sale period entry: its name, sale switch, type, valid days, two prices in fen, and
 * three item identifiers. It has plain getters and setters and a toString for logging. No field is
 * validated, and none is derived from another.
 */
package com.ralrolia.pos.promoprod.client.response.card;

public class PeriodItemInfoDTO {
    /**
     * 档期名
     */
    private String gearName;

    /**
     * 档期销售开关
     */
    private Boolean sellSwitch;

    /**
     * 档期类型
     */
    private String periodType;

    /**
     * 档期有效天数
     */
    private Integer periodDate;

    /**
     * 原价：单位分
     */
    private Long originPrice;

    /**
     * 折扣价：单位分
     */
    private Long discountPrice;

    /**
     * 卡端商品id
     */
    private String saasItemId;

    /**
     * 中台商品id，外部商品编号
     */
    private Long icItemId;

    /**
     * 中台sku
     */
    private String skuId;


    public String getGearName() {
        return gearName;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    /**
     * The switch is a boxed Boolean, so it can be null as well as true or false. Testing the
     * getter's result directly in an if statement would throw a NullPointerException when the
     * switch is unset.
     */
    public Boolean getSellSwitch() {
        return sellSwitch;
    }

    public void setSellSwitch(Boolean sellSwitch) {
        this.sellSwitch = sellSwitch;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodDate() {
        return periodDate;
    }

    public void setPeriodDate(Integer periodDate) {
        this.periodDate = periodDate;
    }

    /**
     * Prices are whole fen, so 1990 stands for 19.90 yuan. Dividing by 100 gives the yuan amount.
     */
    public Long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * The discount price is set separately from the original price, and nothing here ties one to
     * the other.
     */
    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    /**
     * icItemId is a Long while saasItemId and skuId are Strings. Matching one identifier against
     * another therefore needs a type conversion.
     */
    public Long getIcItemId() {
        return icItemId;
    }

    public void setIcItemId(Long icItemId) {
        this.icItemId = icItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        // The string fields are quoted in the output, and the numeric and Boolean fields are not.
        return "PeriodItemInfoDTO{" +
                "gearName='" + gearName + '\'' +
                ", sellSwitch=" + sellSwitch +
                ", periodType='" + periodType + '\'' +
                ", periodDate=" + periodDate +
                ", originPrice=" + originPrice +
                ", discountPrice=" + discountPrice +
                ", saasItemId='" + saasItemId + '\'' +
                ", icItemId=" + icItemId +
                ", skuId='" + skuId + '\'' +
                '}';
    }
}
