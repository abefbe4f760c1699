/*
 * Collects one customer's data in one place: the basic record, point and recharge accounts,
 * voucher, card and stored-value counts, tags, notes, member cards, discount benefits, point info,
 * the voucher list and booking statistics. Each field is read and written through a plain accessor
 * pair that does no validation and derives no values. Counts and their matching lists are filled
 * separately. Any field not set stays null, except the primitive claim-card flag, which starts
 * false.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.card.PosPhysicalCardPromoDTO;
import com.ralrolia.pos.promoprod.client.response.point.MemberAccountPointInfo;
import com.ralrolia.pos.promoprod.util.FeeStr;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;

import java.util.List;

/**
 * 用户属性信息
 */
@FeeStr
public class CustomerPropertyPromoDTO {

    /**
     * 用户基础信息
     */
    private CustomerPromoDTO customerDTO;

    /**
     * 用户积分账户
     */
    private PointAccountPromoDTO pointAccountDTO;

    /**
     * 充值账户
     */
    private RechargeAccountPromoDTO shopRechargeAccount;

    /**
     * 优惠券数量
     */
    private Integer voucherNums;

    /**
     * NFC绑卡数量
     */
    @Deprecated
    private Integer cardNums;

    /**
     * 标签名
     */
    private List<String> tagNames;

    /**
     * 标签信息
     */
    private String tags;

    /**
     * 标签id信息
     */
    private String tagIds;

    /**
     * 是否存在会员卡
     */
    private Boolean memberExists;

    /**
     * 是否需要领卡
     */
    private boolean needClaimCard;

    /**
     * 备注信息
     */
    private String noteInfo;

    /**
     * NFC物理卡
     */
    private List<PosPhysicalCardPromoDTO> physicalCards;

    /**
     * 2.0会员卡列表
     */
    private List<LoginMemberCardDTO> loginMemberCards;

    /**
     * 储值订单数量
     */
    private Integer storageOrderNum;

    /**
     * 线上会员卡列表
     */
    private List<MemberCardOnlineDTO> memberCardOnlineDTOList;

    /**
     * 赠送折扣权益
     */
    private List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList;

    /**
     * 用户积分信息
     */
    MemberAccountPointInfo memberAccountPointInfo;

    /**
     * 用户优惠券列表
     */
    List<VoucherInstanceInfo> voucherInstanceList;

    /**
     * 用户预约信息
     */
    BookStatisticsDTO bookStatistics;

    /**
     * 储值卡数量
     */
    Integer activePayCardNum;

    /**
     * The accessors come in a different order from the field declarations. This pair returns and
     * stores the discount benefit list reference itself, so a caller that edits the list changes
     * this object as well.
     */
    public List<PromotionDiscountRecordDTO> getPromotionDiscountRecordDTOList() {
        return promotionDiscountRecordDTOList;
    }

    public void setPromotionDiscountRecordDTOList(List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList) {
        this.promotionDiscountRecordDTOList = promotionDiscountRecordDTOList;
    }

    public CustomerPromoDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerPromoDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    /**
     * Point data can come in two forms, this account object and MemberAccountPointInfo further
     * down, and the class does not keep the two in step.
     */
    public PointAccountPromoDTO getPointAccountDTO() {
        return pointAccountDTO;
    }

    public void setPointAccountDTO(PointAccountPromoDTO pointAccountDTO) {
        this.pointAccountDTO = pointAccountDTO;
    }

    public RechargeAccountPromoDTO getShopRechargeAccount() {
        return shopRechargeAccount;
    }

    public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
        this.shopRechargeAccount = shopRechargeAccount;
    }

    /**
     * Holds only a count. Nothing here derives it from voucherInstanceList or checks it against
     * that list, so the two can disagree unless the code that fills them sets them to match.
     */
    public Integer getVoucherNums() {
        return voucherNums;
    }

    public void setVoucherNums(Integer voucherNums) {
        this.voucherNums = voucherNums;
    }

    /**
     * Still readable and writable although the field is deprecated. The physicalCards list is not
     * used to compute this count.
     */
    public Integer getCardNums() {
        return cardNums;
    }

    public void setCardNums(Integer cardNums) {
        this.cardNums = cardNums;
    }

    /**
     * Tags are carried three ways: this single string, tagIds and the tagNames list. Each is set
     * on its own, with no parsing or joining between them.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * A Boolean wrapper, so it has three states: true, false, or null when never set. Unboxing a
     * null value into a boolean throws NullPointerException.
     */
    public Boolean getMemberExists() {
        return memberExists;
    }

    public void setMemberExists(Boolean memberExists) {
        this.memberExists = memberExists;
    }

    public List<PosPhysicalCardPromoDTO> getPhysicalCards() {
        return physicalCards;
    }

    public void setPhysicalCards(List<PosPhysicalCardPromoDTO> physicalCards) {
        this.physicalCards = physicalCards;
    }

    public List<LoginMemberCardDTO> getLoginMemberCards() {
        return loginMemberCards;
    }

    public void setLoginMemberCards(List<LoginMemberCardDTO> loginMemberCards) {
        this.loginMemberCards = loginMemberCards;
    }

    /**
     * A primitive boolean, so it reads false until set and can never be null. Following the
     * JavaBeans convention for primitive booleans, the getter is named isNeedClaimCard.
     */
    public boolean isNeedClaimCard() {
        return needClaimCard;
    }

    public void setNeedClaimCard(boolean needClaimCard) {
        this.needClaimCard = needClaimCard;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public Integer getStorageOrderNum() {
        return storageOrderNum;
    }

    public void setStorageOrderNum(Integer storageOrderNum) {
        this.storageOrderNum = storageOrderNum;
    }

    public List<MemberCardOnlineDTO> getMemberCardOnlineDTOList() {
        return memberCardOnlineDTOList;
    }

    public void setMemberCardOnlineDTOList(List<MemberCardOnlineDTO> memberCardOnlineDTOList) {
        this.memberCardOnlineDTOList = memberCardOnlineDTOList;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    /**
     * This field and the three declared after it lack the private modifier. Code in the same
     * package can therefore read or assign them directly, without going through these accessors.
     */
    public MemberAccountPointInfo getMemberAccountPointInfo() {
        return memberAccountPointInfo;
    }

    public void setMemberAccountPointInfo(MemberAccountPointInfo memberAccountPointInfo) {
        this.memberAccountPointInfo = memberAccountPointInfo;
    }

    public List<VoucherInstanceInfo> getVoucherInstanceList() {
        return voucherInstanceList;
    }

    public void setVoucherInstanceList(List<VoucherInstanceInfo> voucherInstanceList) {
        this.voucherInstanceList = voucherInstanceList;
    }

    public BookStatisticsDTO getBookStatistics() {
        return bookStatistics;
    }

    public void setBookStatistics(BookStatisticsDTO bookStatistics) {
        this.bookStatistics = bookStatistics;
    }

    /**
     * Stores the stored-value card count as a plain Integer that may be null. It is not derived
     * from the card lists above.
     */
    public Integer getActivePayCardNum() {
        return activePayCardNum;
    }

    public void setActivePayCardNum(Integer activePayCardNum) {
        this.activePayCardNum = activePayCardNum;
    }
}
