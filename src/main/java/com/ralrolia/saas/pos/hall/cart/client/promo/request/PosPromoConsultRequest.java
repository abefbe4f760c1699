/*
 * Carries the inputs for a promotion consultation on a cart: basic promo info, line items,
 * amounts, selected promotions, coupons, vouchers, member cards and discount records, plus flags
 * and identifiers such as terminal, scene code, order numbers and consult mode. Each field is
 * plain, with a hand-written getter and setter, and nothing is validated or derived here. The list
 * fields start as empty ArrayLists and the two member-price flags start true, so a freshly built
 * request reads those values until a setter replaces them.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.crm.discount.pos.exposure.client.request.MemberCardInfoDTO;
import com.ralrolia.crm.discount.pos.exposure.client.request.PromotionDiscountRecordDTO;
import com.ralrolia.crm.discount.pos.sdk.client.request.DinningTable;
import com.ralrolia.crm.discount.pos.sdk.client.request.VoucherInstance;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ItemAmountInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoBasicInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SelectedPromotionDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the base class's scene-code accessors, so the scene code is stored in this class's own
 * field.
 */
public class PosPromoConsultRequest extends CartBaseRequest {
    private PromoBasicInfo promoBasicInfo;
    /**
     * Starts empty rather than null so items can be added right after construction; a setter can
     * still replace it with null.
     */
    private List<PromoItemDTO> promoItemDTOS = new ArrayList<>();
    /**
     * No default, so this stays null until set, unlike the list fields around it.
     */
    private ItemAmountInfo itemAmountInfo;
    /**
     * Each of these lists is its own new ArrayList per instance, so two requests share a list only
     * if a setter passes the same one to both.
     */
    private List<SelectedPromotionDTO> selectedPromotionDTOS = new ArrayList<>();
    private List<CouponInfoDTO> couponInfoDTOS = new ArrayList<>();
    private List<VoucherInstance> voucherInstanceList = new ArrayList<>();
    private List<MemberCardInfoDTO> memberCardInfoDTOS = new ArrayList<>();

    /**
     * Discount records also start as an empty list.
     */
    private List<PromotionDiscountRecordDTO> promoDiscountRecordDTOS = new ArrayList<>();

    /**
     * 付款方式
     */
    private List<String> cashierMethodList = new ArrayList<>();
    /**
     * 终端
     */
    private String terminal;

    /**
     * 是否检查营销变化
     */
    private boolean checkPromotionChange;

    /**
     * 场景编码
     */
    private String sceneCode;

    /**
     * 是否参与活动不可享受会员优惠
     */
    private String noDiscountJoinPromo;

    /**
     * 是否使用会员价
     */
    private Boolean useMemberPrice = true;

    /**
     * 是否使用会员日
     */
    private Boolean useMemberDayPrice = true;

    /**
     * 是否点后支付模式
     */
    private boolean makeUp = false;
    /**
     * 就餐人数
     */
    private Long dinersNum;

    /**
     * 桌台信息
     */
    private DinningTable dinningTable;

    /**
     * 是否试算所有优惠券
     */
    private Boolean allSaasVoucherConsult;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 云订单号
     */
    private String cloudOrderNo;

    /**
     * 试算模式
     */
    private String promotionConsultMode;

    /**
     * Returns the stored list itself, so changes made through the result show up in this request.
     */
    public List<PromotionDiscountRecordDTO> getPromoDiscountRecordDTOS() {
        return promoDiscountRecordDTOS;
    }

    /**
     * Stores the given reference without copying; passing null makes later getters return null
     * instead of an empty list.
     */
    public void setPromoDiscountRecordDTOS(List<PromotionDiscountRecordDTO> promoDiscountRecordDTOS) {
        this.promoDiscountRecordDTOS = promoDiscountRecordDTOS;
    }

    public PromoBasicInfo getPromoBasicInfo() {
        return promoBasicInfo;
    }

    public void setPromoBasicInfo(PromoBasicInfo promoBasicInfo) {
        this.promoBasicInfo = promoBasicInfo;
    }

    public List<PromoItemDTO> getPromoItemDTOS() {
        return promoItemDTOS;
    }

    public void setPromoItemDTOS(List<PromoItemDTO> promoItemDTOS) {
        this.promoItemDTOS = promoItemDTOS;
    }

    public ItemAmountInfo getItemAmountInfo() {
        return itemAmountInfo;
    }

    public void setItemAmountInfo(ItemAmountInfo itemAmountInfo) {
        this.itemAmountInfo = itemAmountInfo;
    }

    public List<SelectedPromotionDTO> getSelectedPromotionDTOS() {
        return selectedPromotionDTOS;
    }

    public void setSelectedPromotionDTOS(List<SelectedPromotionDTO> selectedPromotionDTOS) {
        this.selectedPromotionDTOS = selectedPromotionDTOS;
    }

    public List<CouponInfoDTO> getCouponInfoDTOS() {
        return couponInfoDTOS;
    }

    public void setCouponInfoDTOS(List<CouponInfoDTO> couponInfoDTOS) {
        this.couponInfoDTOS = couponInfoDTOS;
    }

    public List<VoucherInstance> getVoucherInstanceList() {
        return voucherInstanceList;
    }

    public void setVoucherInstanceList(List<VoucherInstance> voucherInstanceList) {
        this.voucherInstanceList = voucherInstanceList;
    }

    public List<MemberCardInfoDTO> getMemberCardInfoDTOS() {
        return memberCardInfoDTOS;
    }

    public void setMemberCardInfoDTOS(List<MemberCardInfoDTO> memberCardInfoDTOS) {
        this.memberCardInfoDTOS = memberCardInfoDTOS;
    }

    public List<String> getCashierMethodList() {
        return cashierMethodList;
    }

    public void setCashierMethodList(List<String> cashierMethodList) {
        this.cashierMethodList = cashierMethodList;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Primitive boolean, so an unset request reads false.
     */
    public boolean isCheckPromotionChange() {
        return checkPromotionChange;
    }

    public void setCheckPromotionChange(boolean checkPromotionChange) {
        this.checkPromotionChange = checkPromotionChange;
    }

    /**
     * Because this overrides the base accessor, code holding the object as a CartBaseRequest still
     * reads this class's sceneCode field.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * The flag is kept as a String, so its accepted values are decided by callers, not by this
     * class.
     */
    public String getNoDiscountJoinPromo() {
        return noDiscountJoinPromo;
    }

    public void setNoDiscountJoinPromo(String noDiscountJoinPromo) {
        this.noDiscountJoinPromo = noDiscountJoinPromo;
    }

    /**
     * Returns the boxed flag, true unless a setter changed it; if null was set, unboxing the
     * result into a boolean throws NullPointerException.
     */
    public Boolean isUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(Boolean useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    /**
     * Same as the member-price flag: true by default, and null only if set so.
     */
    public Boolean isUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(Boolean useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    /**
     * Primitive flag that defaults to false.
     */
    public boolean isMakeUp() {
        return makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }

    public Long getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Long dinersNum) {
        this.dinersNum = dinersNum;
    }

    /**
     * No default, so this reads null until set; null is distinct from false here.
     */
    public Boolean getAllSaasVoucherConsult() {
        return allSaasVoucherConsult;
    }

    public void setAllSaasVoucherConsult(Boolean allSaasVoucherConsult) {
        this.allSaasVoucherConsult = allSaasVoucherConsult;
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

    public void setPromotionConsultMode(String promotionConsultMode) {
        this.promotionConsultMode = promotionConsultMode;
    }

    public String getPromotionConsultMode() {
        return promotionConsultMode;
    }

    /**
     * The table object is held by reference, so later edits to it are visible through this getter.
     */
    public DinningTable getDinningTable() {
        return dinningTable;
    }

    public void setDinningTable(DinningTable dinningTable) {
        this.dinningTable = dinningTable;
    }
}
