/*
 * Holds an order's promotion breakdown as paired Long and String amounts per promotion kind,
 * together with lists of OrderPromoDetailDTO entries and OrderPromoSummaryDTO summaries. The build
 * method fills eleven of the Long amounts by passing each matching detail list to
 * ListExtendUtil.sumLong with the property name promoFee. It then computes totalPromoFee from
 * fourteen amounts. Callers fill the detail lists and the amounts that build does not derive, call
 * build, and then read the results. The String companions and the summary lists are only stored
 * and returned; nothing here computes them from the Long values.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.order.manage.offline.common.utils.ListExtendUtil;

import java.util.List;

/**
 * 营销优惠
 */
public class OrderPromoDTO extends BaseDTO{
    /**
     * 总优惠费用
     */
    private Long totalPromoFee ;
    /**
     * Each String companion in this class is set and read independently of its Long field. Neither
     * build nor any setter keeps the two in step, so a caller that changes one has to update the
     * other itself.
     */
    private String totalPromoFeeStr ;

    /**
     * 活动优惠
     */
    private Long activityPromoFee ;
    /**
     * The Long activity amount above, like the ten other amounts build derives, is overwritten on
     * every build call, so a value given to its setter lasts only until then.
     */
    private String activityPromoFeeStr ;

    /**
     * 会员优惠
     */
    private Long memberPromoFee ;
    private String memberPromoFeeStr ;

    /**
     * 会员日优惠
     */
    private Long memberDayPromoFee ;
    private String memberDayPromoFeeStr ;


    /**
     * 卡券优惠
     */
    private Long couponPromoFee ;
    private String couponPromoFeeStr ;

    /**
     * 整单折扣优惠
     */
    private Long orderDiscountPromoFee ;
    private String orderDiscountPromoFeeStr ;

    /**
     * 整单变价-改价总金额
     */
    private Long orderModifyPromoFee ;
    private String orderModifyPromoFeeStr ;

    /**
     * 单品折扣优惠
     */
    private Long dishDiscountPromoFee ;
    private String dishDiscountPromoFeeStr ;

    /**
     * 单品变价-改价总金额
     */
    private Long dishModifyPromoFee ;
    private String dishModifyPromoFeeStr ;

    /**
     * 抹零
     */
    private Long roundedPromoFee ;
    private String roundedPromoFeeStr ;

    /**
     * 报废品折扣
     */
    private Long scrapPromoFee ;
    /**
     * Of the per-kind amounts, only scrap, the member amounts and the two third-party amounts are
     * derived both from a non-deprecated list and by build; the Long above comes from
     * scrapPromoList.
     */
    private String scrapPromoFeeStr ;

    /**
     * 积分折扣优惠
     */
    private Long pointPromoFee;
    /**
     * pointPromoFee above has no detail list in this class. build reads it as given and passes it
     * into the total, so it has to be set through setPointPromoFee before build runs.
     */
    private String pointPromoFeeStr;

    /**
     * 整单赠送
     */
    private Long freeOrderPromoFee ;
    /**
     * freeOrderPromoFee above is, like pointPromoFee, never derived here; whatever its setter last
     * stored goes straight into totalPromoFee at build time.
     */
    private String freeOrderPromoFeeStr ;

    /**
     * 单品赠送
     */
    private Long freeItemPromoFee ;
    /**
     * freeItemPromoFee above is not computed by build from any list; it reaches the total only as
     * set through setFreeItemPromoFee.
     */
    private String freeItemPromoFeeStr ;

    /**
     * 口碑平台优惠
     */
    private Long thirdPlatformFee;
    private String thirdPlatformFeeStr;

    /**
     * 店家优惠
     */
    private Long thirdMerchantFee;
    private String thirdMerchantFeeStr;

    //活动优惠汇总
    private List<OrderPromoSummaryDTO> activityPromoSummaries;
    //优惠券包
    private List<OrderPromoSummaryDTO> couponPromoSummaries;

    /**
     * 一级优惠
     */
    @Deprecated
    private List<OrderPromoDetailDTO> activityPromoList ;
    /**
     * memberPromoList is one of the eleven lists build reads, and each entry contributes through
     * its promoFee property.
     */
    private List<OrderPromoDetailDTO> memberPromoList ;//会员优惠
    private List<OrderPromoDetailDTO> memberDayPromoList ;//会员日优惠
    /**
     * Although deprecated, activityPromoList, couponPromoList, orderDiscountPromoList,
     * orderModifyPricePromoList, dishDiscountPromoList and dishModifyPricePromoList are all still
     * read by build. Their contents therefore still decide the matching amounts and, through them,
     * totalPromoFee.
     */
    @Deprecated
    private List<OrderPromoDetailDTO> couponPromoList ;//卡券优惠
    @Deprecated
    private List<OrderPromoDetailDTO> orderDiscountPromoList ;//整单折扣优惠
    @Deprecated
    private List<OrderPromoDetailDTO> orderModifyPricePromoList ;//整单变价-改价
    @Deprecated
    private List<OrderPromoDetailDTO> dishDiscountPromoList ;//单品折扣优惠
    @Deprecated
    private List<OrderPromoDetailDTO> dishModifyPricePromoList ;//单品变价-改价
    /**
     * dishFreePromoList is the only detail list build does not read; it is only stored, returned
     * and printed.
     */
    @Deprecated
    private List<OrderPromoDetailDTO> dishFreePromoList;//单品赠送
    /**
     * scrapPromoList feeds scrapPromoFee in build, the only source for that amount once build has
     * run.
     */
    private List<OrderPromoDetailDTO> scrapPromoList;//报废品折扣

    /**
     * 第三方平台信息
     */
    private List<OrderPromoDetailDTO> thirdPlatformList;//口碑平台优惠
    /**
     * 第三方店家信息
     */
    private List<OrderPromoDetailDTO> thirdMerchantList;//第三方店家优惠

    /**
     * Steps run in a fixed order. The eleven list-derived amounts are assigned first, and the
     * total is computed afterwards from the fields themselves rather than from the lists. The
     * total therefore depends on the amounts just written plus the three amounts only set from
     * outside.
     */
    public OrderPromoDTO build(){
        this.activityPromoFee = ListExtendUtil.sumLong(this.activityPromoList,"promoFee");
        this.memberPromoFee = ListExtendUtil.sumLong(this.memberPromoList,"promoFee");
        this.memberDayPromoFee = ListExtendUtil.sumLong(this.memberDayPromoList,"promoFee");
        this.couponPromoFee = ListExtendUtil.sumLong(this.couponPromoList,"promoFee");
        this.orderDiscountPromoFee = ListExtendUtil.sumLong(this.orderDiscountPromoList,"promoFee");
        this.orderModifyPromoFee = ListExtendUtil.sumLong(this.orderModifyPricePromoList,"promoFee");
        this.dishDiscountPromoFee = ListExtendUtil.sumLong(this.dishDiscountPromoList,"promoFee");
        this.dishModifyPromoFee = ListExtendUtil.sumLong(this.dishModifyPricePromoList,"promoFee");
        this.scrapPromoFee = ListExtendUtil.sumLong(this.scrapPromoList,"promoFee");
        this.thirdPlatformFee = ListExtendUtil.sumLong(this.thirdPlatformList, "promoFee");
        this.thirdMerchantFee = ListExtendUtil.sumLong(this.thirdMerchantList, "promoFee");
        // The fourteen values are activity, member, member day, coupon, order discount, order
        // modify, dish discount, dish modify, scrap, point, free order, free item, third merchant
        // and third platform. For example, if setPointPromoFee(100) is called after build,
        // totalPromoFee still reflects the earlier point amount until build is called again.
        this.totalPromoFee = ListExtendUtil.sumLong(this.activityPromoFee,this.memberPromoFee,this.memberDayPromoFee,
                this.couponPromoFee,this.orderDiscountPromoFee,this.orderModifyPromoFee,this.dishDiscountPromoFee,this.dishModifyPromoFee,
                this.scrapPromoFee,this.pointPromoFee,this.freeOrderPromoFee,this.freeItemPromoFee, this.thirdMerchantFee, this.thirdPlatformFee);
        // Returning this lets a caller use the built object directly in an expression, for example
        // in a return statement or as an argument.
        return this ;
    }

    /**
     * The field has no initializer, so this returns null until build or setTotalPromoFee has
     * written it.
     */
    public Long getTotalPromoFee() {
        return totalPromoFee;
    }

    public String getTotalPromoFeeStr() {
        return totalPromoFeeStr;
    }

    /**
     * After build, this returns the value computed from activityPromoList, not one set earlier
     * through setActivityPromoFee.
     */
    public Long getActivityPromoFee() {
        return activityPromoFee;
    }

    public String getActivityPromoFeeStr() {
        return activityPromoFeeStr;
    }

    public Long getMemberPromoFee() {
        return memberPromoFee;
    }

    public String getMemberPromoFeeStr() {
        return memberPromoFeeStr;
    }

    public Long getMemberDayPromoFee() {
        return memberDayPromoFee;
    }

    public String getMemberDayPromoFeeStr() {
        return memberDayPromoFeeStr;
    }

    public Long getCouponPromoFee() {
        return couponPromoFee;
    }

    public String getCouponPromoFeeStr() {
        return couponPromoFeeStr;
    }

    public Long getOrderDiscountPromoFee() {
        return orderDiscountPromoFee;
    }

    public String getOrderDiscountPromoFeeStr() {
        return orderDiscountPromoFeeStr;
    }

    public Long getOrderModifyPromoFee() {
        return orderModifyPromoFee;
    }

    public String getOrderModifyPromoFeeStr() {
        return orderModifyPromoFeeStr;
    }

    public Long getDishDiscountPromoFee() {
        return dishDiscountPromoFee;
    }

    public String getDishDiscountPromoFeeStr() {
        return dishDiscountPromoFeeStr;
    }

    public Long getDishModifyPromoFee() {
        return dishModifyPromoFee;
    }

    public String getDishModifyPromoFeeStr() {
        return dishModifyPromoFeeStr;
    }

    public Long getRoundedPromoFee() {
        return roundedPromoFee;
    }

    public String getRoundedPromoFeeStr() {
        return roundedPromoFeeStr;
    }

    public Long getScrapPromoFee() {
        return scrapPromoFee;
    }

    public String getScrapPromoFeeStr() {
        return scrapPromoFeeStr;
    }

    /**
     * Returns only what setPointPromoFee stored, because no list in this class produces it.
     */
    public Long getPointPromoFee() {
        return pointPromoFee;
    }

    public String getPointPromoFeeStr() {
        return pointPromoFeeStr;
    }

    public Long getFreeOrderPromoFee() {
        return freeOrderPromoFee;
    }

    public String getFreeOrderPromoFeeStr() {
        return freeOrderPromoFeeStr;
    }

    public Long getFreeItemPromoFee() {
        return freeItemPromoFee;
    }

    public String getFreeItemPromoFeeStr() {
        return freeItemPromoFeeStr;
    }

    public Long getThirdPlatformFee() {
        return thirdPlatformFee;
    }

    public String getThirdPlatformFeeStr() {
        return thirdPlatformFeeStr;
    }

    public Long getThirdMerchantFee() {
        return thirdMerchantFee;
    }

    public String getThirdMerchantFeeStr() {
        return thirdMerchantFeeStr;
    }

    /**
     * Neither summary list takes part in build, so it stays as last set through its setter.
     */
    public List<OrderPromoSummaryDTO> getActivityPromoSummaries() {
        return activityPromoSummaries;
    }

    public List<OrderPromoSummaryDTO> getCouponPromoSummaries() {
        return couponPromoSummaries;
    }

    /**
     * Still returns the list that build sums into activityPromoFee, despite the deprecation.
     */
    @Deprecated
    public List<OrderPromoDetailDTO> getActivityPromoList() {
        return activityPromoList;
    }

    public List<OrderPromoDetailDTO> getMemberPromoList() {
        return memberPromoList;
    }

    public List<OrderPromoDetailDTO> getMemberDayPromoList() {
        return memberDayPromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getCouponPromoList() {
        return couponPromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getOrderDiscountPromoList() {
        return orderDiscountPromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getOrderModifyPricePromoList() {
        return orderModifyPricePromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getDishDiscountPromoList() {
        return dishDiscountPromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getDishModifyPricePromoList() {
        return dishModifyPricePromoList;
    }

    @Deprecated
    public List<OrderPromoDetailDTO> getDishFreePromoList() {
        return dishFreePromoList;
    }

    public List<OrderPromoDetailDTO> getScrapPromoList() {
        return scrapPromoList;
    }

    /**
     * thirdPlatformList is summed by build into thirdPlatformFee, which then enters the total.
     */
    public List<OrderPromoDetailDTO> getThirdPlatformList() {
        return thirdPlatformList;
    }

    public List<OrderPromoDetailDTO> getThirdMerchantList() {
        return thirdMerchantList;
    }

    /**
     * Any value set here is replaced on the next build, because build recomputes totalPromoFee
     * unconditionally.
     */
    public void setTotalPromoFee(Long totalPromoFee) {
        this.totalPromoFee = totalPromoFee;
    }

    public void setTotalPromoFeeStr(String totalPromoFeeStr) {
        this.totalPromoFeeStr = totalPromoFeeStr;
    }

    /**
     * The same holds for the ten other list-derived amounts: setters give values that survive only
     * until build reassigns them.
     */
    public void setActivityPromoFee(Long activityPromoFee) {
        this.activityPromoFee = activityPromoFee;
    }

    public void setActivityPromoFeeStr(String activityPromoFeeStr) {
        this.activityPromoFeeStr = activityPromoFeeStr;
    }

    public void setMemberPromoFee(Long memberPromoFee) {
        this.memberPromoFee = memberPromoFee;
    }

    public void setMemberPromoFeeStr(String memberPromoFeeStr) {
        this.memberPromoFeeStr = memberPromoFeeStr;
    }

    public void setMemberDayPromoFee(Long memberDayPromoFee) {
        this.memberDayPromoFee = memberDayPromoFee;
    }

    public void setMemberDayPromoFeeStr(String memberDayPromoFeeStr) {
        this.memberDayPromoFeeStr = memberDayPromoFeeStr;
    }

    public void setCouponPromoFee(Long couponPromoFee) {
        this.couponPromoFee = couponPromoFee;
    }

    public void setCouponPromoFeeStr(String couponPromoFeeStr) {
        this.couponPromoFeeStr = couponPromoFeeStr;
    }

    public void setOrderDiscountPromoFee(Long orderDiscountPromoFee) {
        this.orderDiscountPromoFee = orderDiscountPromoFee;
    }

    public void setOrderDiscountPromoFeeStr(String orderDiscountPromoFeeStr) {
        this.orderDiscountPromoFeeStr = orderDiscountPromoFeeStr;
    }

    public void setOrderModifyPromoFee(Long orderModifyPromoFee) {
        this.orderModifyPromoFee = orderModifyPromoFee;
    }

    public void setOrderModifyPromoFeeStr(String orderModifyPromoFeeStr) {
        this.orderModifyPromoFeeStr = orderModifyPromoFeeStr;
    }

    public void setDishDiscountPromoFee(Long dishDiscountPromoFee) {
        this.dishDiscountPromoFee = dishDiscountPromoFee;
    }

    public void setDishDiscountPromoFeeStr(String dishDiscountPromoFeeStr) {
        this.dishDiscountPromoFeeStr = dishDiscountPromoFeeStr;
    }

    public void setDishModifyPromoFee(Long dishModifyPromoFee) {
        this.dishModifyPromoFee = dishModifyPromoFee;
    }

    public void setDishModifyPromoFeeStr(String dishModifyPromoFeeStr) {
        this.dishModifyPromoFeeStr = dishModifyPromoFeeStr;
    }

    public void setRoundedPromoFee(Long roundedPromoFee) {
        this.roundedPromoFee = roundedPromoFee;
    }

    public void setRoundedPromoFeeStr(String roundedPromoFeeStr) {
        this.roundedPromoFeeStr = roundedPromoFeeStr;
    }

    public void setScrapPromoFee(Long scrapPromoFee) {
        this.scrapPromoFee = scrapPromoFee;
    }

    public void setScrapPromoFeeStr(String scrapPromoFeeStr) {
        this.scrapPromoFeeStr = scrapPromoFeeStr;
    }

    /**
     * This is one of three amount setters whose value build reads but never replaces, so it has to
     * be called before build for the total to include it.
     */
    public void setPointPromoFee(Long pointPromoFee) {
        this.pointPromoFee = pointPromoFee;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    /**
     * Feeds totalPromoFee directly at the next build, as setPointPromoFee does.
     */
    public void setFreeOrderPromoFee(Long freeOrderPromoFee) {
        this.freeOrderPromoFee = freeOrderPromoFee;
    }

    public void setFreeOrderPromoFeeStr(String freeOrderPromoFeeStr) {
        this.freeOrderPromoFeeStr = freeOrderPromoFeeStr;
    }

    /**
     * Also read unchanged by build into the total.
     */
    public void setFreeItemPromoFee(Long freeItemPromoFee) {
        this.freeItemPromoFee = freeItemPromoFee;
    }

    public void setFreeItemPromoFeeStr(String freeItemPromoFeeStr) {
        this.freeItemPromoFeeStr = freeItemPromoFeeStr;
    }

    public void setThirdPlatformFee(Long thirdPlatformFee) {
        this.thirdPlatformFee = thirdPlatformFee;
    }

    public void setThirdPlatformFeeStr(String thirdPlatformFeeStr) {
        this.thirdPlatformFeeStr = thirdPlatformFeeStr;
    }

    public void setThirdMerchantFee(Long thirdMerchantFee) {
        this.thirdMerchantFee = thirdMerchantFee;
    }

    public void setThirdMerchantFeeStr(String thirdMerchantFeeStr) {
        this.thirdMerchantFeeStr = thirdMerchantFeeStr;
    }

    /**
     * Stores the list reference as given; build and toString read it through the field only.
     */
    public void setActivityPromoSummaries(List<OrderPromoSummaryDTO> activityPromoSummaries) {
        this.activityPromoSummaries = activityPromoSummaries;
    }

    public void setCouponPromoSummaries(List<OrderPromoSummaryDTO> couponPromoSummaries) {
        this.couponPromoSummaries = couponPromoSummaries;
    }

    /**
     * Still the input for activityPromoFee in build, so replacing this list changes the derived
     * amount and the total at the next build.
     */
    @Deprecated
    public void setActivityPromoList(List<OrderPromoDetailDTO> activityPromoList) {
        this.activityPromoList = activityPromoList;
    }

    public void setMemberPromoList(List<OrderPromoDetailDTO> memberPromoList) {
        this.memberPromoList = memberPromoList;
    }

    public void setMemberDayPromoList(List<OrderPromoDetailDTO> memberDayPromoList) {
        this.memberDayPromoList = memberDayPromoList;
    }

    @Deprecated
    public void setCouponPromoList(List<OrderPromoDetailDTO> couponPromoList) {
        this.couponPromoList = couponPromoList;
    }

    @Deprecated
    public void setOrderDiscountPromoList(List<OrderPromoDetailDTO> orderDiscountPromoList) {
        this.orderDiscountPromoList = orderDiscountPromoList;
    }

    @Deprecated
    public void setOrderModifyPricePromoList(List<OrderPromoDetailDTO> orderModifyPricePromoList) {
        this.orderModifyPricePromoList = orderModifyPricePromoList;
    }

    @Deprecated
    public void setDishDiscountPromoList(List<OrderPromoDetailDTO> dishDiscountPromoList) {
        this.dishDiscountPromoList = dishDiscountPromoList;
    }

    @Deprecated
    public void setDishModifyPricePromoList(List<OrderPromoDetailDTO> dishModifyPricePromoList) {
        this.dishModifyPricePromoList = dishModifyPricePromoList;
    }

    /**
     * Stored only for return and printing; build ignores this list.
     */
    @Deprecated
    public void setDishFreePromoList(List<OrderPromoDetailDTO> dishFreePromoList) {
        this.dishFreePromoList = dishFreePromoList;
    }

    public void setScrapPromoList(List<OrderPromoDetailDTO> scrapPromoList) {
        this.scrapPromoList = scrapPromoList;
    }

    public void setThirdPlatformList(List<OrderPromoDetailDTO> thirdPlatformList) {
        this.thirdPlatformList = thirdPlatformList;
    }

    /**
     * thirdMerchantList is summed by build into thirdMerchantFee.
     */
    public void setThirdMerchantList(List<OrderPromoDetailDTO> thirdMerchantList) {
        this.thirdMerchantList = thirdMerchantList;
    }

    /**
     * Prints super.toString() followed by every field through its getter. The list fields print
     * their elements, so each detail entry appears as its own OrderPromoDetailDTO text.
     */
    @Override
    public String toString() {
        return "OrderPromoDTO(super=" + super.toString() + ", totalPromoFee=" + this.getTotalPromoFee() + ", totalPromoFeeStr=" + this.getTotalPromoFeeStr() + ", activityPromoFee=" + this.getActivityPromoFee() + ", activityPromoFeeStr=" + this.getActivityPromoFeeStr() + ", memberPromoFee=" + this.getMemberPromoFee() + ", memberPromoFeeStr=" + this.getMemberPromoFeeStr() + ", memberDayPromoFee=" + this.getMemberDayPromoFee() + ", memberDayPromoFeeStr=" + this.getMemberDayPromoFeeStr() + ", couponPromoFee=" + this.getCouponPromoFee() + ", couponPromoFeeStr=" + this.getCouponPromoFeeStr() + ", orderDiscountPromoFee=" + this.getOrderDiscountPromoFee() + ", orderDiscountPromoFeeStr=" + this.getOrderDiscountPromoFeeStr() + ", orderModifyPromoFee=" + this.getOrderModifyPromoFee() + ", orderModifyPromoFeeStr=" + this.getOrderModifyPromoFeeStr() + ", dishDiscountPromoFee=" + this.getDishDiscountPromoFee() + ", dishDiscountPromoFeeStr=" + this.getDishDiscountPromoFeeStr() + ", dishModifyPromoFee=" + this.getDishModifyPromoFee() + ", dishModifyPromoFeeStr=" + this.getDishModifyPromoFeeStr() + ", roundedPromoFee=" + this.getRoundedPromoFee() + ", roundedPromoFeeStr=" + this.getRoundedPromoFeeStr() + ", scrapPromoFee=" + this.getScrapPromoFee() + ", scrapPromoFeeStr=" + this.getScrapPromoFeeStr() + ", pointPromoFee=" + this.getPointPromoFee() + ", pointPromoFeeStr=" + this.getPointPromoFeeStr() + ", freeOrderPromoFee=" + this.getFreeOrderPromoFee() + ", freeOrderPromoFeeStr=" + this.getFreeOrderPromoFeeStr() + ", freeItemPromoFee=" + this.getFreeItemPromoFee() + ", freeItemPromoFeeStr=" + this.getFreeItemPromoFeeStr() + ", thirdPlatformFee=" + this.getThirdPlatformFee() + ", thirdPlatformFeeStr=" + this.getThirdPlatformFeeStr() + ", thirdMerchantFee=" + this.getThirdMerchantFee() + ", thirdMerchantFeeStr=" + this.getThirdMerchantFeeStr() + ", activityPromoSummaries=" + this.getActivityPromoSummaries() + ", couponPromoSummaries=" + this.getCouponPromoSummaries() + ", activityPromoList=" + this.getActivityPromoList() + ", memberPromoList=" + this.getMemberPromoList() + ", memberDayPromoList=" + this.getMemberDayPromoList() + ", couponPromoList=" + this.getCouponPromoList() + ", orderDiscountPromoList=" + this.getOrderDiscountPromoList() + ", orderModifyPricePromoList=" + this.getOrderModifyPricePromoList() + ", dishDiscountPromoList=" + this.getDishDiscountPromoList() + ", dishModifyPricePromoList=" + this.getDishModifyPricePromoList() + ", dishFreePromoList=" + this.getDishFreePromoList() + ", scrapPromoList=" + this.getScrapPromoList() + ", thirdPlatformList=" + this.getThirdPlatformList() + ", thirdMerchantList=" + this.getThirdMerchantList() + ")";
    }
}
