/*
 * Holds one cart's state as a mutable bean that extends BaseDTO. It carries cart, order and table
 * identifiers, member and card details, many Y/N-style flags, and amounts that mostly appear
 * twice, as a Long and as a separately stored String. Every method is a plain getter or setter
 * with no validation, derivation or copying, so callers must keep related fields consistent. A few
 * fields start from YesOrNoEnum codes, modifyCartKeyInfo starts true, and pointPromoFee and
 * prepaymentFee start at zero. All other fields start with Java defaults: null, false or zero.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartItemEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;
import com.ralrolia.saas.pos.hall.cart.dto.model.OrderPrintTableInfo;

import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so Java's default no-argument constructor applies and the field
 * initializers below supply every non-default starting value.
 */
public class CartDTO extends BaseDTO {
    /**
     * Starts as the code of YesOrNoEnum.N rather than null, so getCustomerFlag returns a code on a
     * fresh instance; setCustomerFlag still stores null or any other string without a check.
     */
    private String customerFlag = YesOrNoEnum.N.getCode();
    @OpenField
    private String cartId;
    //订单类型：外卖\自提（非堂食stayOrder/fastOrder）
    @OpenField
    private String orderType;
    @OpenField
    private String orderId;
    /**
     * This is the only primitive boolean here that is initialized to true; every other boolean
     * field starts false. A newly built cart therefore reports isModifyCartKeyInfo as true until a
     * caller clears it.
     */
    private boolean modifyCartKeyInfo = true;
    /**
     * payFlag, verifyFlag and reverseFlag are primitives, so they can never be null and read as
     * false until set; their getters use the is prefix.
     */
    @OpenField
    private boolean payFlag;
    private boolean verifyFlag;
    @OpenField
    private boolean reverseFlag;

    /**
     * Unlike the neighbouring flags this is a boxed Boolean, so it has a third state, null, for
     * "not set". Using the getter's result directly in an if condition while it is null throws
     * NullPointerException on unboxing.
     */
    private Boolean supportSpecialItemWithRecharge;

    private String memberPricePayTypeLimit;

    /**
     * supportMemPrice and notSupportMemPriceReason are separate fields. Setting the flag to true
     * does not clear a reason stored earlier, so callers must update both together.
     */
    private boolean supportMemPrice;

    private String notSupportMemPriceReason;

    /**
     * The same pairing applies here: supportMemDayPrice and notSupportMemDayPriceReason are set
     * independently, and nothing here keeps them in step.
     */
    private boolean supportMemDayPrice;

    private String notSupportMemDayPriceReason;

    private String deviceId;

    @OpenField
    private String openTime;

    @OpenField
    private String businessDate;

    /**
     * The list is stored and returned by reference, so changes a caller makes to it after calling
     * setOrderNoteList are seen by every later getOrderNoteList call.
     */
    private List<String> orderNoteList;

    /**
     * This and the other Long amounts below start null until set, so unboxing one of them in
     * arithmetic before it has been set throws NullPointerException.
     */
    private Long totalFee;

    /**
     * Each Str field below is an independent String with its own setter, and nothing in this class
     * formats it from its Long twin. For example, setTotalFee(1200L) leaves getTotalFeeStr
     * returning whatever was stored before.
     */
    @OpenField
    private String totalFeeStr;
    /**
     * 折后商品总金额
     */
    private Long afterDiscountFee;
    /**
     * 折后商品总金额
     */
    @OpenField
    private String afterDiscountFeeStr;
    /**
     * 应收金额
     */
    private Long actualFee;
    /**
     * 应收金额
     */
    @OpenField
    private String actualFeeStr;
    /**
     * 待收金额
     */
    private Long actualReceive;
    /**
     * 待收金额
     */
    @OpenField
    private String actualReceiveStr;
    /**
     * 商品各种营销优惠金额之和
     */
    private Long promoFee;
    /**
     * 商品各种营销优惠金额之和
     */
    @OpenField
    private String promoFeeStr;

    /**
     * 会员价优惠 + 营销优惠
     */
    private Long totalPromoFee;
    /**
     * 订金
     */
    private Long depositFee;
    /**
     * 订金
     */
    private String depositFeeStr;

    /**
     * 加菜加价总金额
     */
    private Long extraTotalFee;
    /**
     * 加菜加价总金额
     */
    @OpenField
    private String extraTotalFeeStr;
    /**
     * 加菜加价优惠总金额
     */
    private Long extraPromoFee;
    /**
     * 加菜加价优惠总金额
     */
    private String extraPromoFeeStr;
    /**
     * 该订单抹零优惠后的尾数
     */
    private String mantissaFeeStr;
    //0:非多台 1:多台
    private String multiTableFlag;

    /**
     * tableId holds a single table, while joinTableNo, jointTableFlag, jointTableInfos and
     * multiTableFlag describe multi-table carts. None of these fields is updated when another one
     * changes.
     */
    @OpenField
    private String tableId;
    /**
     * 台位名称
     */
    @OpenField
    private String tableName;
    /**
     * 区域ID
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 多台ID，多个台位以逗号分隔，主台位放第一位
     */
    private String joinTableNo;

    /**
     * dinersNum is a Long and dinersNumStr is a String. They are set through separate setters, so
     * one can be filled while the other stays null.
     */
    private Long dinersNum;

    private String dinersNumStr;

    private String diner;

    //0:非非实名点餐 1:非实名点餐
    private String noCard;

    //非实名点餐类型,SMS--短信号码;MOBILE_NO--手机号;CARD_NUM--会员卡;VERICODE--验证码
    private String noCardMode;

    /**
     * Member fields such as memberId, memberName, memberPhone, memberCardNo and memberBirthday are
     * set one by one. Clearing memberId does not clear the others, so callers resetting the member
     * must null each field.
     */
    private String memberId;

    //会员等级对应的会员级别
    private String memberLevel;
    //会员等级描述
    private String memberLevelDesc;

    private String memberName;

    private String memberPhone;

    private String memberCardNo;

    private Long memberBirthday;

    //会员登录渠道
    private String memberLoginTypeSource;

    /**
     * cardId, cardTemplateId and cardTemplateName are three independent strings, and nothing here
     * checks that the template fields belong to the stored card.
     */
    private String cardId;
    private String cardTemplateId;
    private String cardTemplateName;

    private String wholePackFlag;

    /**
     * The field and its accessors are spelled "joint", unlike joinTableNo and
     * joinTableAttachFeeNum, so searches for one spelling miss the other.
     */
    @OpenField
    private String jointTableFlag;

    /**
     * The list is kept by reference, so changes made through the list returned by
     * getJointTableInfos affect this cart directly.
     */
    private List<JointTableInfo> jointTableInfos;

    /**
     * The Integer is null until set; a caller that unboxes it for a count must handle null first.
     */
    private Integer joinTableAttachFeeNum;

    //此手机号下购物车的个数
    private Integer hangCartNum;

    //挂单服务员
    private String earner;

    //true 表示可以加入这些并成多台的台位 包含营销
    private boolean joinTablePromoFlag;

    /**
     * joinTableMemberFlag and joinTableAttachFeeFlag are primitives that start false. Each has its
     * own setter and is independent of joinTablePromoFlag.
     */
    private boolean joinTableMemberFlag;

    private boolean joinTableAttachFeeFlag;

    //表示是否可以合台
    private boolean joinTablePrepaymentFlag;

    //订单打印类型：KITCHEN-后厨单；BACKSTAGE_BILL-三联单
    private List<String> orderPrintType;

    /**
     * calculateFlag is a String with no default and no allowed values enforced here; it is null
     * until a caller sets it.
     */
    private String  calculateFlag;

    /**
     * 是否使用了会员价
     */
    private String useMemberPrice;

    /**
     * 是否使用了会员日会员价
     */
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();

    /**
     * 是否使用了代金券
     */
    private String hasVoucherFlag = YesOrNoEnum.N.getCode();

    /**
     * 是否使用了积分
     */
    private String hasPointFlag = YesOrNoEnum.N.getCode();

    /**
     * 是否执行了系统营销
     */
    private String hasManualPromoFlag;

    /**
     * 抹零金额
     */
    private Long mantissaFee;

    /**
     * hasManualPromoFlag执行时的来源 为了区分开是否手输
     */
    private String promoSaveSource;

    private String memberSource;

    /**
     * orderStatus is a free String; the setter accepts any value, including null.
     */
    @OpenField
    private String orderStatus;

    /**
     * The list is stored and returned by reference, with no defensive copy in either direction.
     */
    private List<OrderPrintTableInfo> orderPrintTableInfoList;

    /**
     * queryVoucherFlag and queryMemberCardFlag start at the YesOrNoEnum.Y code. customerFlag,
     * hasVoucherFlag, hasPointFlag and useMemberDayPrice start at the N code. useMemberPrice and
     * hasManualPromoFlag have no initializer and start null.
     */
    private String queryVoucherFlag = YesOrNoEnum.Y.getCode();

    private String queryMemberCardFlag = YesOrNoEnum.Y.getCode();

    /**
     * extMap is null until set and is shared by reference; a caller adding entries must first
     * create and set a map.
     */
    private Map<String,String> extMap;

    //抽佣打印服务员
    private CartEarnerDTO cartEarner;

    //抽佣产品打印名单
    private CartItemEarnerDTO cartItemEarner;

    //会员价优惠总金额的字符串
    private String memberPriceTotalFeeStr;

    //促销优惠总金额字段
    private String promotionTotalFeeStr;

    //优惠券营销字段
    private String couponPromoTotalFeeStr;

    /**
     * This and several amounts below, such as estimateReceiveFeeStr, memberPriceTotalFeeStr and
     * orderItemTotalFeeStr, exist only as Strings with no Long twin in this class.
     */
    private String previewDiscountFeeStr;
    //预估营业额
    private String estimateReceiveFeeStr;

    //电子券可用数量
    private Integer availableVoucherNum;

    //积分抵扣使用的金额
    private long pointPromoFee = 0L;
    //积分抵扣使用的金额
    private String pointPromoFeeStr;

    //是否需要校验改价密码开关
    private String checkPasswordFlag;

    //权限是否有密码
    private boolean hasPassword;

    //可用商品总额
    private Long validateItemTotalFee;
    //多台数量
    private Integer togetherTableNum;

    //该订单尾数抹零的上限金额lastMantissaFee需<=preMantissaFee
    private Long preMantissaFee;

    //尾数抹零金额使用范围 1-购物车聚合页面使用 2-整单营销上限管控
    private String preMantissaFeeUseScope;

    //是否允许点击取餐号排队,这个值如果不为空则需要显示排队
    private String waitPayFlag;

    //取餐号时，新增排队取餐号
    private String addWaitPayTime;

    //商品总金额
    private String orderItemTotalFeeStr;

    //自助称重商品的开关
    private String selfWeighingFlag;

    /**
     * prepaymentFee is a boxed Long that starts at 0L, so a fresh instance returns 0 rather than
     * null. setPrepaymentFee still accepts null, unlike pointPromoFee, which is a primitive long
     * that can never hold null.
     */
    private Long prepaymentFee = 0L;

    private String couponFlag;

    private boolean modifyNumFlag;

    private String deletedMustDishFlag;

    private String fastFoodNeedRemindDeletedMustDishFlag;

    /**
     * The lock-table object is held by reference and is null until set; this class never builds
     * one itself.
     */
    private OrderLockTableDTO orderLockTableDTO;

    private String businessFormat;

    //刷新购物车时当前刷新间隔
    private Long refreshGapTime;

    //点餐模式："table":"点餐模式--桌台","rider":"扫码点餐--骑手"
    private String orderMakeMode;

    //就餐类型：INSIDE-堂食，TOGO-外带，快餐专用
    private String diningType;

    //占用桌位数
    private Integer diningSeatNum;

    //宴会类型
    private BanquetTypeDTO banquetTypeDTO;

    /**
     * Returns a Long that is null until setValidateItemTotalFee is called; no default is assigned.
     */
    public Long getValidateItemTotalFee() {
        return validateItemTotalFee;
    }

    public void setValidateItemTotalFee(Long validateItemTotalFee) {
        this.validateItemTotalFee = validateItemTotalFee;
    }

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public Long getRefreshGapTime() {
        return refreshGapTime;
    }

    public void setRefreshGapTime(Long refreshGapTime) {
        this.refreshGapTime = refreshGapTime;
    }

    public String getDeletedMustDishFlag() {
        return deletedMustDishFlag;
    }

    public void setDeletedMustDishFlag(String deletedMustDishFlag) {
        this.deletedMustDishFlag = deletedMustDishFlag;
    }

    public String getFastFoodNeedRemindDeletedMustDishFlag() {
        return fastFoodNeedRemindDeletedMustDishFlag;
    }

    public void setFastFoodNeedRemindDeletedMustDishFlag(String fastFoodNeedRemindDeletedMustDishFlag) {
        this.fastFoodNeedRemindDeletedMustDishFlag = fastFoodNeedRemindDeletedMustDishFlag;
    }

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }

    public String getOrderItemTotalFeeStr() {
        return orderItemTotalFeeStr;
    }

    public void setOrderItemTotalFeeStr(String orderItemTotalFeeStr) {
        this.orderItemTotalFeeStr = orderItemTotalFeeStr;
    }

    public String getHasPointFlag() {
        return hasPointFlag;
    }

    public void setHasPointFlag(String hasPointFlag) {
        this.hasPointFlag = hasPointFlag;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public Integer getAvailableVoucherNum() {
        return availableVoucherNum;
    }

    public void setAvailableVoucherNum(Integer availableVoucherNum) {
        this.availableVoucherNum = availableVoucherNum;
    }

    public String getEstimateReceiveFeeStr() {
        return estimateReceiveFeeStr;
    }

    public void setEstimateReceiveFeeStr(String estimateReceiveFeeStr) {
        this.estimateReceiveFeeStr = estimateReceiveFeeStr;
    }

    public String getPreviewDiscountFeeStr() {
        return previewDiscountFeeStr;
    }

    public void setPreviewDiscountFeeStr(String previewDiscountFeeStr) {
        this.previewDiscountFeeStr = previewDiscountFeeStr;
    }

    public CartItemEarnerDTO getCartItemEarner() {
        return cartItemEarner;
    }

    public void setCartItemEarner(CartItemEarnerDTO cartItemEarner) {
        this.cartItemEarner = cartItemEarner;
    }

    public String getMemberPriceTotalFeeStr() {
        return memberPriceTotalFeeStr;
    }

    public void setMemberPriceTotalFeeStr(String memberPriceTotalFeeStr) {
        this.memberPriceTotalFeeStr = memberPriceTotalFeeStr;
    }

    public String getPromotionTotalFeeStr() {
        return promotionTotalFeeStr;
    }

    public void setPromotionTotalFeeStr(String promotionTotalFeeStr) {
        this.promotionTotalFeeStr = promotionTotalFeeStr;
    }

    public String getCouponPromoTotalFeeStr() {
        return couponPromoTotalFeeStr;
    }

    public void setCouponPromoTotalFeeStr(String couponPromoTotalFeeStr) {
        this.couponPromoTotalFeeStr = couponPromoTotalFeeStr;
    }

    public CartEarnerDTO getCartEarner() {
        return cartEarner;
    }

    public void setCartEarner(CartEarnerDTO cartEarner) {
        this.cartEarner = cartEarner;
    }

    public String getQueryVoucherFlag() {
        return queryVoucherFlag;
    }

    public void setQueryVoucherFlag(String queryVoucherFlag) {
        this.queryVoucherFlag = queryVoucherFlag;
    }

    public String getQueryMemberCardFlag() {
        return queryMemberCardFlag;
    }

    public void setQueryMemberCardFlag(String queryMemberCardFlag) {
        this.queryMemberCardFlag = queryMemberCardFlag;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    /**
     * Returns the raw comma-separated string. For a value such as "T1,T2,T3", the main table is T1
     * and splitting on commas yields three ids; splitting and ordering are left to callers.
     */
    public String getJoinTableNo() {
        return joinTableNo;
    }

    /**
     * Stores the string as given, without checking the separator or that tableId matches the first
     * entry.
     */
    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public List<OrderPrintTableInfo> getOrderPrintTableInfoList() {
        return orderPrintTableInfoList;
    }

    public void setOrderPrintTableInfoList(List<OrderPrintTableInfo> orderPrintTableInfoList) {
        this.orderPrintTableInfoList = orderPrintTableInfoList;
    }

    /**
     * Returns the mantissa amount, which is null until set. mantissaFeeStr is a separate field and
     * does not follow changes made here.
     */
    public Long getMantissaFee() {

        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public boolean isJoinTableAttachFeeFlag() {
        return joinTableAttachFeeFlag;
    }

    public void setJoinTableAttachFeeFlag(boolean joinTableAttachFeeFlag) {
        this.joinTableAttachFeeFlag = joinTableAttachFeeFlag;
    }

    /**
     * isJoinTablePromoFlag and getJoinTablePromoFlag both read the same field, so they always
     * return the same value.
     */
    public boolean isJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    /**
     * isJoinTableMemberFlag and getJoinTableMemberFlag both return the joinTableMemberFlag field,
     * so either accessor can be used.
     */
    public boolean isJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public List<String> getOrderPrintType() {
        return orderPrintType;
    }

    /**
     * Stores the list of print-type codes by reference, without checking that each entry is one of
     * the codes listed in the field note.
     */
    public void setOrderPrintType(List<String> orderPrintType) {
        this.orderPrintType = orderPrintType;
    }

    public boolean getJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    public void setJoinTablePromoFlag(boolean joinTablePromoFlag) {
        this.joinTablePromoFlag = joinTablePromoFlag;
    }

    public boolean getJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public void setJoinTableMemberFlag(boolean joinTableMemberFlag) {
        this.joinTableMemberFlag = joinTableMemberFlag;
    }

    public List<JointTableInfo> getJointTableInfos() {
        return jointTableInfos;
    }

    public void setJointTableInfos(List<JointTableInfo> jointTableInfos) {
        this.jointTableInfos = jointTableInfos;
    }

    public Integer getJoinTableAttachFeeNum() {
        return joinTableAttachFeeNum;
    }

    public void setJoinTableAttachFeeNum(Integer joinTableAttachFeeNum) {
        this.joinTableAttachFeeNum = joinTableAttachFeeNum;
    }

    public String getJointTableFlag() {
        return jointTableFlag;
    }

    public void setJointTableFlag(String jointTableFlag) {
        this.jointTableFlag = jointTableFlag;
    }

    public String getEarner() {
        return earner;
    }

    public void setEarner(String earner) {
        this.earner = earner;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Integer getHangCartNum() {
        return hangCartNum;
    }

    public void setHangCartNum(Integer hangCartNum) {
        this.hangCartNum = hangCartNum;
    }

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }

    public boolean isPayFlag() {
        return payFlag;
    }

    public void setPayFlag(boolean payFlag) {
        this.payFlag = payFlag;
    }

    public boolean isVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public boolean isSupportMemPrice() {
        return supportMemPrice;
    }

    public void setSupportMemPrice(boolean supportMemPrice) {
        this.supportMemPrice = supportMemPrice;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Long getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(Long memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getMemberLoginTypeSource() {
        return memberLoginTypeSource;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Stores any string; no check limits orderType to the values named in the field note.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDiner() {
        return diner;
    }

    public void setDiner(String diner) {
        this.diner = diner;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through
     * getOrderNoteList.
     */
    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    /**
     * Sets only the Long total. totalFeeStr is not updated, so callers that display the String
     * must also call setTotalFeeStr.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    /**
     * multiTableFlag is a String, so the "0" and "1" in the field note must be compared as
     * strings; the setter checks neither the value nor joinTableNo.
     */
    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Long getDinersNum() {
        return dinersNum;
    }

    /**
     * Updates only the Long count. dinersNumStr keeps its earlier value until setDinersNumStr is
     * called.
     */
    public void setDinersNum(Long dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getNoCard() {
        return noCard;
    }

    /**
     * noCard is stored as a String flag, "0" or "1" per the field note, without validation.
     * noCardMode is set separately and is not cleared when noCard changes.
     */
    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public String getNoCardMode() {
        return noCardMode;
    }

    /**
     * Stores the mode code as given; no check that it is one of SMS, MOBILE_NO, CARD_NUM or
     * VERICODE.
     */
    public void setNoCardMode(String noCardMode) {
        this.noCardMode = noCardMode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Stores the caller's map itself, so entries the caller adds later are visible through
     * getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns true on a new instance because of the field initializer, not false like the other
     * boolean getters.
     */
    public boolean isModifyCartKeyInfo() {
        return modifyCartKeyInfo;
    }

    public void setModifyCartKeyInfo(boolean modifyCartKeyInfo) {
        this.modifyCartKeyInfo = modifyCartKeyInfo;
    }

    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public String getAfterDiscountFeeStr() {
        return afterDiscountFeeStr;
    }

    public void setAfterDiscountFeeStr(String afterDiscountFeeStr) {
        this.afterDiscountFeeStr = afterDiscountFeeStr;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public String getActualReceiveStr() {
        return actualReceiveStr;
    }

    public void setActualReceiveStr(String actualReceiveStr) {
        this.actualReceiveStr = actualReceiveStr;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    /**
     * Returns only what was stored. The class does not add member-price and promotion discounts
     * together, so for example a promoFee of 300 does not change totalPromoFee.
     */
    public Long getTotalPromoFee() {
        return totalPromoFee;
    }

    public void setTotalPromoFee(Long totalPromoFee) {
        this.totalPromoFee = totalPromoFee;
    }

    public String getDepositFeeStr() {
        return depositFeeStr;
    }

    public void setDepositFeeStr(String depositFeeStr) {
        this.depositFeeStr = depositFeeStr;
    }

    public String getExtraTotalFeeStr() {
        return extraTotalFeeStr;
    }

    public void setExtraTotalFeeStr(String extraTotalFeeStr) {
        this.extraTotalFeeStr = extraTotalFeeStr;
    }

    public String getExtraPromoFeeStr() {
        return extraPromoFeeStr;
    }

    public void setExtraPromoFeeStr(String extraPromoFeeStr) {
        this.extraPromoFeeStr = extraPromoFeeStr;
    }

    public String getDinersNumStr() {
        return dinersNumStr;
    }

    public void setDinersNumStr(String dinersNumStr) {
        this.dinersNumStr = dinersNumStr;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(boolean reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    /**
     * Unlike useMemberDayPrice, which starts at the N code, useMemberPrice has no initializer, so
     * this getter pair can return null on a fresh instance.
     */
    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelDesc() {
        return memberLevelDesc;
    }

    public void setMemberLevelDesc(String memberLevelDesc) {
        this.memberLevelDesc = memberLevelDesc;
    }

    public String getHasVoucherFlag() {
        return hasVoucherFlag;
    }

    public void setHasVoucherFlag(String hasVoucherFlag) {
        this.hasVoucherFlag = hasVoucherFlag;
    }

    public String getHasManualPromoFlag() {
        return hasManualPromoFlag;
    }

    /**
     * hasManualPromoFlag and promoSaveSource are set through separate calls; setting the flag does
     * not record its source.
     */
    public void setHasManualPromoFlag(String hasManualPromoFlag) {
        this.hasManualPromoFlag = hasManualPromoFlag;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMantissaFeeStr() {
        return mantissaFeeStr;
    }

    public void setMantissaFeeStr(String mantissaFeeStr) {
        this.mantissaFeeStr = mantissaFeeStr;
    }

    /**
     * Returns a primitive long, so the result is 0 on a fresh instance and never null, unlike the
     * other amount getters, which return Long.
     */
    public long getPointPromoFee() {
        return pointPromoFee;
    }

    /**
     * Takes a primitive long, so null cannot be passed. pointPromoFeeStr is left unchanged.
     */
    public void setPointPromoFee(long pointPromoFee) {
        this.pointPromoFee = pointPromoFee;
    }

    public String getPointPromoFeeStr() {
        return pointPromoFeeStr;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    /**
     * togetherTableNum is an independent Integer. For example, setting joinTableNo to "T1,T2" does
     * not make this 2; callers must set both.
     */
    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public boolean isSupportMemDayPrice() {
        return supportMemDayPrice;
    }

    public void setSupportMemDayPrice(boolean supportMemDayPrice) {
        this.supportMemDayPrice = supportMemDayPrice;
    }

    public String getNotSupportMemPriceReason() {
        return notSupportMemPriceReason;
    }

    public void setNotSupportMemPriceReason(String notSupportMemPriceReason) {
        this.notSupportMemPriceReason = notSupportMemPriceReason;
    }

    public String getNotSupportMemDayPriceReason() {
        return notSupportMemDayPriceReason;
    }

    public void setNotSupportMemDayPriceReason(String notSupportMemDayPriceReason) {
        this.notSupportMemDayPriceReason = notSupportMemDayPriceReason;
    }

    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public Long getPreMantissaFee() {
        return preMantissaFee;
    }

    /**
     * Stores the cap without comparing it to mantissaFee. Per the field note the later mantissa
     * must not exceed this value, so a cap of 50 allows 30 but not 70, and callers have to enforce
     * that.
     */
    public void setPreMantissaFee(Long preMantissaFee) {
        this.preMantissaFee = preMantissaFee;
    }

    /**
     * The scope is a String, so the codes "1" and "2" from the field note must be compared as
     * strings; any other value is stored unchanged.
     */
    public String getPreMantissaFeeUseScope() {
        return preMantissaFeeUseScope;
    }

    public void setPreMantissaFeeUseScope(String preMantissaFeeUseScope) {
        this.preMantissaFeeUseScope = preMantissaFeeUseScope;
    }

    /**
     * Returns the raw flag. The field note treats any non-empty value as "show the queue", so
     * callers must treat both null and "" as empty.
     */
    public String getWaitPayFlag() {
        return waitPayFlag;
    }

    public void setWaitPayFlag(String waitPayFlag) {
        this.waitPayFlag = waitPayFlag;
    }

    public String getAddWaitPayTime() {
        return addWaitPayTime;
    }

    public void setAddWaitPayTime(String addWaitPayTime) {
        this.addWaitPayTime = addWaitPayTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }

    /**
     * Returns the boxed value, which may be null, true or false; unboxing it directly while null
     * throws NullPointerException.
     */
    public Boolean getSupportSpecialItemWithRecharge() {
        return supportSpecialItemWithRecharge;
    }

    public void setSupportSpecialItemWithRecharge(Boolean supportSpecialItemWithRecharge) {
        this.supportSpecialItemWithRecharge = supportSpecialItemWithRecharge;
    }

    public String getMemberPricePayTypeLimit() {
        return memberPricePayTypeLimit;
    }

    public void setMemberPricePayTypeLimit(String memberPricePayTypeLimit) {
        this.memberPricePayTypeLimit = memberPricePayTypeLimit;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    /**
     * Returns 0 on a fresh instance because of the 0L initializer, but returns null after
     * setPrepaymentFee(null).
     */
    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public boolean isModifyNumFlag() {
        return modifyNumFlag;
    }

    public void setModifyNumFlag(boolean modifyNumFlag) {
        this.modifyNumFlag = modifyNumFlag;
    }

    public boolean isJoinTablePrepaymentFlag() {
        return joinTablePrepaymentFlag;
    }

    public void setJoinTablePrepaymentFlag(boolean joinTablePrepaymentFlag) {
        this.joinTablePrepaymentFlag = joinTablePrepaymentFlag;
    }

    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    /**
     * Stores the mode string unchecked; the field note names "table" and "rider" as values.
     */
    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }

    public String getDiningType() {
        return diningType;
    }

    /**
     * Stores the dining type unchecked; the field note names INSIDE and TOGO and limits them to
     * fast-food use.
     */
    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    /**
     * diningSeatNum is an Integer that is null until set, with no lower bound enforced.
     */
    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

}
