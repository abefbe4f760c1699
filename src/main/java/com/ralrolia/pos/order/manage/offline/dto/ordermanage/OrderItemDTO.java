/*
 * Holds the data of one order line as a mutable bean: identifiers, Long amounts each paired with a
 * String text field, BigDecimal quantities, String flags and states, and lists of the same type
 * for nested items. Each method other than toString and the constructor reads or writes exactly
 * one field, so nothing here validates, converts, rounds or derives a value. An amount and its
 * text, a total and the quantities behind it, or a unit id and its name agree only if callers set
 * them together. Instances start empty through the no-arg constructor and are filled field by
 * field through the setters, and toString folds in the parent BaseDTO's toString.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.saas.pos.hall.order.prod.client.request.common.OrderShellingInfoDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field is private with no initializer, so object fields start as null and the two primitive
 * long fields start at 0. No field is final and no method is synchronized, so any holder of an
 * instance can change any field, and an instance shared between threads needs outside
 * coordination.
 */
public class OrderItemDTO extends BaseDTO {

	/**
	 * 订单明细id
	 */
	private String orderItemId;
	/**
	 * 订单id
	 */
	private String orderId;
	/**
	 * Kept as a separate String beside orderId with no link between the two; setting one never
	 * touches the other.
	 */
	private String orderNo;
	/**
	 * 批次号
	 */
	private String batchId;
	/**
	 * 设备id
	 */
	private String deviceId;
	/**
	 * D：单品，P：套餐中单品，R：加料，Z：加料组（虚拟），P：套餐中单品，L：组合套餐中单品，Y：原料，c：套餐
	 */
	private String itemType;

	/**
	 * item_type=S时有效，ALIPAY_PAY:支付宝扫码点餐,WEIXIN_PAY:微信扫码点餐
	 */
	private String itemExtType;
	/**
	 * 单品id
	 */
	private String itemId;

	/**
	 * Stored as given, with no check that it matches skuCode or skuName; the three are filled and
	 * read independently.
	 */
	private String skuId;
	/**
	 * 商品sku编号，购物车列表返回
	 */
	private String skuCode;
	/**
	 * 商品sku名称，购物车列表返回
	 */
	private String skuName;
	/**
	 * 单品编号
	 */
	private String itemCode;
	/**
	 * 单品名称
	 */
	private String itemName;
	/**
	 * 当地语言
	 */
	private String itemSecondName;
	/**
	 * 单品原价
	 */
	private Long itemPrice;
	/**
	 * Text form kept apart from itemPrice: setItemPrice does not refresh it, so a fresh object
	 * given only setItemPrice(1200L) still returns null here. The same holds for every other Long
	 * amount and its Str partner below.
	 */
	private String itemPriceStr;
	/**
	 * 数量（加菜为1，分摊可能有小数）
	 */
	private BigDecimal itemNum;
	/**
	 * 非分摊订单返回食材数量，分摊订单返回最小分摊数量
	 */
	private BigDecimal singleItemNum;
	/**
	 * 单品折扣前原价
	 */
	private Long itemOriginPrice;
	/**
	 * Paired with itemOriginPrice only by name; both setters must be called for the number and the
	 * text to agree.
	 */
	private String itemOriginPriceStr;
	/**
	 * 总金额（数量*单价）
	 */
	private Long totalFee;
	/**
	 * Not derived from totalFee; a caller that changes totalFee must also reset this text, or the
	 * two will disagree.
	 */
	private String totalFeeStr;
	/**
	 * 加调料总金额
	 */
	private Long addSpiceTotalFee;
	private String addSpiceTotalFeeStr;
	/**
	 * 打包费总金额
	 */
	private Long packingBoxTotalFee;
	private String packingBoxTotalFeeStr;
	/**
	 * 加做法总金额
	 */
	private Long cookAttachTotalFee;
	/**
	 * Like the other Str fields, this is whatever the caller last stored, and null on a fresh
	 * instance.
	 */
	private String cookAttachTotalFeeStr;

	/**
	 * 实付总金额
	 */
	private Long actualFee;
	/**
	 * Text partner of actualFee; no method here subtracts promoFee from totalFee, so neither
	 * actualFee nor this string follows from the other amounts.
	 */
	private String actualFeeStr;
	/**
	 * 菜品优惠金额总金额
	 */
	private Long promoFee;
	private String promoFeeStr;
	/**
	 * 包装费单价
	 */
	private Long packageFee;
	private String packageFeeStr;
	/**
	 * 菜品类目
	 */
	private String itemCategoryId;
	/**
	 * 菜品类目
	 */
	private String itemCategoryName;
	/**
	 * 类目排序
	 */
	private Integer itemCategorySort;
	/**
	 * Y:称重菜品,N:普通菜品
	 */
	private String weighDishFlag;
	/**
	 * Y：临时菜品，N：菜单菜品
	 */
	private String tempDishFlag;
	/**
	 * 加时增价
	 */
	private Long additionFee;
	/**
	 * additionFee and additionActualFee are two separate Long values, each with its own text form,
	 * and no method relates them to each other.
	 */
	private String additionFeeStr;
	/**
	 * 加时增价其他优惠
	 */
	private Long additionActualFee;
	private String additionActualFeeStr;

	/**
	 * 加菜时的序号
	 */
	private Integer servingNo;
	/**
	 * Boxed Integer like servingNo, so it is null until set, and unboxing it in arithmetic or a
	 * switch throws NullPointerException.
	 */
	private Integer seatNo;

	/**
	 * 系列品关联父菜品
	 */
	private String parentOrderItemId;
	/**
	 * 父itemCode,方便填写
	 */
	private String parentItemCode;
	/**
	 * 菜品成本价
	 */
	private Long costPrice;
	/**
	 * printWay, waitCallState and expeditedState are plain Strings rather than enums, so any value
	 * is accepted; callers must compare them with equals, since == tests identity.
	 */
	private String printWay;
	private String waitCallState;
	private String expeditedState;

	/**
	 * 规格类别
	 */
	private String unitId;
	/**
	 * 规格名称
	 */
	private String unitName;
	/**
	 * 二级规格类别，用于展示在餐桌页面
	 */
	private String secondUnitId;
	/**
	 * 二级规格名称，用于展示在餐桌页面
	 */
	private String secondUnitName;
	/**
	 * 二级规格数量 ，用于展示在餐桌页面
	 */
	private BigDecimal secondUnitNum;

	/**
	 * 开台菜标识
	 */
	private String openTableDishFlag;
	/**
	 * 开台员工Id
	 */
	private String waiterId;
	/**
	 * 开台员工名称
	 */
	private String waiterName;

	/**
	 * 制作部门
	 */
	private String makeDepartment;
	/**
	 * Boxed Integer with no range check, so null or any int value may be stored.
	 */
	private Integer taxRate;
	private Integer printNum;
	/**
	 * 已付款详情Id
	 */
	private String payDetailId;
	/**
	 * 赠送标识
	 */
	private String giveFlag;

	/**
	 * 退单标识
	 */
	private String refundFlag;
	/**
	 * 退单数量
	 */
	private BigDecimal refundNum;
	/**
	 * 退单理由
	 */
	private String refundReason;
	/**
	 * 创建时间
	 */
	private String buyTime;

	/**
	 * Stored as given and printed by toString like every other field, with no check on its value.
	 */
	private String env;

	/**
	 * Null until setOrderItemAttachPropList is called; the setter keeps the caller's list object,
	 * so later changes to that list show through the getter.
	 */
	private List<OrderItemAttachDTO> orderItemAttachPropList;

	/**
	 * Holds plain Strings; like the other lists it may be null rather than empty, so callers
	 * should check before iterating.
	 */
	private List<String> cartItemNoteList;

	/**
	 * Lists of this same type let one item carry nested items, each with its own nested lists, so
	 * the data forms a tree of any depth. toString descends into every level, so an item must not
	 * appear inside its own lists.
	 */
	private List<OrderItemDTO> orderItemPackageList;

	private List<OrderItemDTO> orderAddSpiceList;

	/**
	 * Its elements' fees are not summed into packingBoxTotalFee here; that total is only what
	 * setPackingBoxTotalFee stored.
	 */
	private List<OrderItemDTO> orderPackingBoxList;
	/**
	 * 订单菜品优惠信息
	 */
	private List<OrderPromoDetailDTO> orderPromoDetailList;

	/**
	 * 完成菜品标识
	 */
	private String finishedDishFlag;
	/**
	 * 催菜标识
	 */
	private String urgeDishFlag;

	/**
	 * 精简菜品标识
	 */
	private String netDishFlag;
	/**
	 * 搬台标识
	 */
	private String moveFromOrderId;
	/**
	 * 单点包
	 */
	private String singlePackFlag;
	/**
	 * 菜品优惠标识
	 */
	private String dishDiscountFlag;
	/**
	 * 点菜员
	 */
	private String commissionsUserId;
	/**
	 * 点菜员
	 */
	private String commissionsUserName;
	/**
	 * 点菜员手机号
	 */
	private String commissionsPhoneNum;

	/**
	 * 下批前总金额
	 */
	private long itemGroupFee;

	/**
	 * Text partner of the primitive itemGroupFee, which starts at 0 while this starts as null, so
	 * a fresh object reports a zero amount but no text.
	 */
	private String itemGroupFeeStr;
	/**
	 * 下批前总退单金额
	 */
	private long itemGroupRefundFee;
	/**
	 * 是否双单位称重
	 * ture: 菜品绑定了双单位，计价单位是
	 * false：非双单位菜品
	 */
	private String doubleUnitWeighDishFlag;
	/**
	 * 计价单位
	 */
	private String orderUnitId;
	/**
	 * 计价单位名称
	 */
	private String orderUnitName;
	/**
	 * 计价数量
	 */
	private BigDecimal orderUnitNum;
	/**
	 * 商品是否支持小数位
	 */
	private String supportDecimalFlag;
	/**
	 * 单品无牌
	 */
	private String itemNoCard;

	/**
	 * 退菜标示
	 */
	private String reverseFlag;
	/**
	 * 补打时是否允许选中修改
	 */
	private String allowSelectWhenReprint;

	/**
	 * 菜品的出品状态
	 */
	private String itemFulfillStatus;
	/**
	 * 系列品关联
	 * 主：MAIN
	 * 从：MINOR  详见OrderJoinItemTypeEnum
	 */
	private String joinItemType;
	/**
	 * 主商品购物车id，系列品使用
	 */
	private String mainCartItemId;
	/**
	 * 主菜品，系列品使用
	 */
	private String mainOrderItemId;
	/**
	 * 壳菜信息，壳菜使用
	 */
	private OrderShellingInfoDTO shellingInfo;

	/**
	 * 伴随菜菜品的定价方式
	 * INDEPENDENT_PRICE: 伴随菜自定义定价
	 * ATTACH_MAIN_ITEM: 伴随菜跟随主菜定价
	 */
	private String sideDishPricingMode;

	public String getOrderItemId() {
		return this.orderItemId;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public String getBatchId() {
		return this.batchId;
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	public String getItemType() {
		return this.itemType;
	}

	public String getItemExtType() {
		return this.itemExtType;
	}

	public String getItemId() {
		return this.itemId;
	}

	public String getSkuId() {
		return this.skuId;
	}

	public String getSkuCode() {
		return this.skuCode;
	}

	public String getSkuName() {
		return this.skuName;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public String getItemName() {
		return this.itemName;
	}

	public String getItemSecondName() {
		return this.itemSecondName;
	}

	/**
	 * Returns the boxed value, which may be null; code such as long p = getItemPrice() unboxes it
	 * and throws NullPointerException when the price was never set.
	 */
	public Long getItemPrice() {
		return this.itemPrice;
	}

	public String getItemPriceStr() {
		return this.itemPriceStr;
	}

	/**
	 * Returned as stored, scale included: new BigDecimal("1") and new BigDecimal("1.0") are not
	 * equal under equals, so compare quantities with compareTo.
	 */
	public BigDecimal getItemNum() {
		return this.itemNum;
	}

	public BigDecimal getSingleItemNum() {
		return this.singleItemNum;
	}

	public Long getItemOriginPrice() {
		return this.itemOriginPrice;
	}

	public String getItemOriginPriceStr() {
		return this.itemOriginPriceStr;
	}

	/**
	 * No calculation happens here: with itemNum 2 and itemPrice 1500 this still returns whatever
	 * setTotalFee stored, or null, and changing itemNum later leaves it unchanged.
	 */
	public Long getTotalFee() {
		return this.totalFee;
	}

	public String getTotalFeeStr() {
		return this.totalFeeStr;
	}

	public Long getAddSpiceTotalFee() {
		return this.addSpiceTotalFee;
	}

	public String getAddSpiceTotalFeeStr() {
		return this.addSpiceTotalFeeStr;
	}

	public Long getPackingBoxTotalFee() {
		return this.packingBoxTotalFee;
	}

	public String getPackingBoxTotalFeeStr() {
		return this.packingBoxTotalFeeStr;
	}

	public Long getCookAttachTotalFee() {
		return this.cookAttachTotalFee;
	}

	public String getCookAttachTotalFeeStr() {
		return this.cookAttachTotalFeeStr;
	}

	/**
	 * Like every amount getter here, returns the stored reference with no fallback to zero when
	 * unset.
	 */
	public Long getActualFee() {
		return this.actualFee;
	}

	public String getActualFeeStr() {
		return this.actualFeeStr;
	}

	public Long getPromoFee() {
		return this.promoFee;
	}

	public String getPromoFeeStr() {
		return this.promoFeeStr;
	}

	public Long getPackageFee() {
		return this.packageFee;
	}

	public String getPackageFeeStr() {
		return this.packageFeeStr;
	}

	public String getItemCategoryId() {
		return this.itemCategoryId;
	}

	public String getItemCategoryName() {
		return this.itemCategoryName;
	}

	public Integer getItemCategorySort() {
		return this.itemCategorySort;
	}

	public String getWeighDishFlag() {
		return this.weighDishFlag;
	}

	public String getTempDishFlag() {
		return this.tempDishFlag;
	}

	public Long getAdditionFee() {
		return this.additionFee;
	}

	public String getAdditionFeeStr() {
		return this.additionFeeStr;
	}

	public Long getAdditionActualFee() {
		return this.additionActualFee;
	}

	public String getAdditionActualFeeStr() {
		return this.additionActualFeeStr;
	}

	/**
	 * Null until set; the class assigns no sequence, so numbering across items depends entirely on
	 * the callers that fill it.
	 */
	public Integer getServingNo() {
		return this.servingNo;
	}

	public Integer getSeatNo() {
		return this.seatNo;
	}

	public String getParentOrderItemId() {
		return this.parentOrderItemId;
	}

	public String getParentItemCode() {
		return this.parentItemCode;
	}

	public Long getCostPrice() {
		return this.costPrice;
	}

	public String getPrintWay() {
		return this.printWay;
	}

	public String getWaitCallState() {
		return this.waitCallState;
	}

	public String getExpeditedState() {
		return this.expeditedState;
	}

	public String getUnitId() {
		return this.unitId;
	}

	public String getUnitName() {
		return this.unitName;
	}

	public String getSecondUnitId() {
		return this.secondUnitId;
	}

	public String getSecondUnitName() {
		return this.secondUnitName;
	}

	/**
	 * May be null even when secondUnitId and secondUnitName are set, since nothing here ties the
	 * three together.
	 */
	public BigDecimal getSecondUnitNum() {
		return this.secondUnitNum;
	}

	public String getOpenTableDishFlag() {
		return this.openTableDishFlag;
	}

	public String getWaiterId() {
		return this.waiterId;
	}

	public String getWaiterName() {
		return this.waiterName;
	}

	public String getMakeDepartment() {
		return this.makeDepartment;
	}

	public Integer getTaxRate() {
		return this.taxRate;
	}

	public Integer getPrintNum() {
		return this.printNum;
	}

	public String getPayDetailId() {
		return this.payDetailId;
	}

	/**
	 * Flags are Strings, so besides the documented values a caller may also find null or an empty
	 * string; test with a constant's equals to handle null.
	 */
	public String getGiveFlag() {
		return this.giveFlag;
	}

	public String getRefundFlag() {
		return this.refundFlag;
	}

	/**
	 * No bound against itemNum is applied here; callers that need refundNum to stay within itemNum
	 * must check it themselves.
	 */
	public BigDecimal getRefundNum() {
		return this.refundNum;
	}

	public String getRefundReason() {
		return this.refundReason;
	}

	public String getBuyTime() {
		return this.buyTime;
	}

	public String getEnv() {
		return this.env;
	}

	/**
	 * Returns the live list, not a duplicate, so adding to the result changes this item; it is
	 * null until a list is set.
	 */
	public List<OrderItemAttachDTO> getOrderItemAttachPropList() {
		return this.orderItemAttachPropList;
	}

	public List<String> getCartItemNoteList() {
		return this.cartItemNoteList;
	}

	/**
	 * Each element is itself an OrderItemDTO, so the same getters apply one level down, including
	 * their own nested lists.
	 */
	public List<OrderItemDTO> getOrderItemPackageList() {
		return this.orderItemPackageList;
	}

	public List<OrderItemDTO> getOrderAddSpiceList() {
		return this.orderAddSpiceList;
	}

	public List<OrderItemDTO> getOrderPackingBoxList() {
		return this.orderPackingBoxList;
	}

	public List<OrderPromoDetailDTO> getOrderPromoDetailList() {
		return this.orderPromoDetailList;
	}

	public String getFinishedDishFlag() {
		return this.finishedDishFlag;
	}

	public String getUrgeDishFlag() {
		return this.urgeDishFlag;
	}

	public String getNetDishFlag() {
		return this.netDishFlag;
	}

	public String getMoveFromOrderId() {
		return this.moveFromOrderId;
	}

	public String getSinglePackFlag() {
		return this.singlePackFlag;
	}

	public String getDishDiscountFlag() {
		return this.dishDiscountFlag;
	}

	public String getCommissionsUserId() {
		return this.commissionsUserId;
	}

	public String getCommissionsUserName() {
		return this.commissionsUserName;
	}

	public String getCommissionsPhoneNum() {
		return this.commissionsPhoneNum;
	}

	/**
	 * Returns a primitive long, so an unset group amount reads as 0 and cannot be told apart from
	 * a real zero.
	 */
	public long getItemGroupFee() {
		return this.itemGroupFee;
	}

	public String getItemGroupFeeStr() {
		return this.itemGroupFeeStr;
	}

	/**
	 * Primitive like getItemGroupFee: 0 until set, never null.
	 */
	public long getItemGroupRefundFee() {
		return this.itemGroupRefundFee;
	}

	public String getDoubleUnitWeighDishFlag() {
		return this.doubleUnitWeighDishFlag;
	}

	public String getOrderUnitId() {
		return this.orderUnitId;
	}

	public String getOrderUnitName() {
		return this.orderUnitName;
	}

	/**
	 * Like itemNum, compare this with compareTo rather than equals, and expect null when no
	 * pricing unit was set.
	 */
	public BigDecimal getOrderUnitNum() {
		return this.orderUnitNum;
	}

	public String getSupportDecimalFlag() {
		return this.supportDecimalFlag;
	}

	public String getItemNoCard() {
		return this.itemNoCard;
	}

	public String getReverseFlag() {
		return this.reverseFlag;
	}

	public String getAllowSelectWhenReprint() {
		return this.allowSelectWhenReprint;
	}

	public String getItemFulfillStatus() {
		return this.itemFulfillStatus;
	}

	public String getJoinItemType() {
		return this.joinItemType;
	}

	public String getMainCartItemId() {
		return this.mainCartItemId;
	}

	public String getMainOrderItemId() {
		return this.mainOrderItemId;
	}

	/**
	 * Returns the stored object, not a duplicate, so changes made through the result change this
	 * item's data as well.
	 */
	public OrderShellingInfoDTO getShellingInfo() {
		return this.shellingInfo;
	}

	public String getSideDishPricingMode() {
		return this.sideDishPricingMode;
	}

	/**
	 * Setters store the argument as is, null included, and check nothing; the same holds for each
	 * setter below.
	 */
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setItemExtType(String itemExtType) {
		this.itemExtType = itemExtType;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemSecondName(String itemSecondName) {
		this.itemSecondName = itemSecondName;
	}

	/**
	 * Sets only the numeric price; itemPriceStr, totalFee and actualFee keep their old values
	 * until each is set separately.
	 */
	public void setItemPrice(Long itemPrice) {
		this.itemPrice = itemPrice;
	}

	public void setItemPriceStr(String itemPriceStr) {
		this.itemPriceStr = itemPriceStr;
	}

	/**
	 * Any BigDecimal is accepted, negative, zero or fractional, and no total is recomputed from
	 * it.
	 */
	public void setItemNum(BigDecimal itemNum) {
		this.itemNum = itemNum;
	}

	public void setSingleItemNum(BigDecimal singleItemNum) {
		this.singleItemNum = singleItemNum;
	}

	public void setItemOriginPrice(Long itemOriginPrice) {
		this.itemOriginPrice = itemOriginPrice;
	}

	public void setItemOriginPriceStr(String itemOriginPriceStr) {
		this.itemOriginPriceStr = itemOriginPriceStr;
	}

	/**
	 * Overwrites the total outright; setting itemNum or itemPrice afterwards does not bring it
	 * back in line.
	 */
	public void setTotalFee(Long totalFee) {
		this.totalFee = totalFee;
	}

	public void setTotalFeeStr(String totalFeeStr) {
		this.totalFeeStr = totalFeeStr;
	}

	public void setAddSpiceTotalFee(Long addSpiceTotalFee) {
		this.addSpiceTotalFee = addSpiceTotalFee;
	}

	public void setAddSpiceTotalFeeStr(String addSpiceTotalFeeStr) {
		this.addSpiceTotalFeeStr = addSpiceTotalFeeStr;
	}

	public void setPackingBoxTotalFee(Long packingBoxTotalFee) {
		this.packingBoxTotalFee = packingBoxTotalFee;
	}

	public void setPackingBoxTotalFeeStr(String packingBoxTotalFeeStr) {
		this.packingBoxTotalFeeStr = packingBoxTotalFeeStr;
	}

	public void setCookAttachTotalFee(Long cookAttachTotalFee) {
		this.cookAttachTotalFee = cookAttachTotalFee;
	}

	public void setCookAttachTotalFeeStr(String cookAttachTotalFeeStr) {
		this.cookAttachTotalFeeStr = cookAttachTotalFeeStr;
	}

	public void setActualFee(Long actualFee) {
		this.actualFee = actualFee;
	}

	public void setActualFeeStr(String actualFeeStr) {
		this.actualFeeStr = actualFeeStr;
	}

	public void setPromoFee(Long promoFee) {
		this.promoFee = promoFee;
	}

	public void setPromoFeeStr(String promoFeeStr) {
		this.promoFeeStr = promoFeeStr;
	}

	public void setPackageFee(Long packageFee) {
		this.packageFee = packageFee;
	}

	public void setPackageFeeStr(String packageFeeStr) {
		this.packageFeeStr = packageFeeStr;
	}

	public void setItemCategoryId(String itemCategoryId) {
		this.itemCategoryId = itemCategoryId;
	}

	public void setItemCategoryName(String itemCategoryName) {
		this.itemCategoryName = itemCategoryName;
	}

	public void setItemCategorySort(Integer itemCategorySort) {
		this.itemCategorySort = itemCategorySort;
	}

	public void setWeighDishFlag(String weighDishFlag) {
		this.weighDishFlag = weighDishFlag;
	}

	public void setTempDishFlag(String tempDishFlag) {
		this.tempDishFlag = tempDishFlag;
	}

	public void setAdditionFee(Long additionFee) {
		this.additionFee = additionFee;
	}

	public void setAdditionFeeStr(String additionFeeStr) {
		this.additionFeeStr = additionFeeStr;
	}

	public void setAdditionActualFee(Long additionActualFee) {
		this.additionActualFee = additionActualFee;
	}

	public void setAdditionActualFeeStr(String additionActualFeeStr) {
		this.additionActualFeeStr = additionActualFeeStr;
	}

	public void setServingNo(Integer servingNo) {
		this.servingNo = servingNo;
	}

	public void setSeatNo(Integer seatNo) {
		this.seatNo = seatNo;
	}

	public void setParentOrderItemId(String parentOrderItemId) {
		this.parentOrderItemId = parentOrderItemId;
	}

	public void setParentItemCode(String parentItemCode) {
		this.parentItemCode = parentItemCode;
	}

	public void setCostPrice(Long costPrice) {
		this.costPrice = costPrice;
	}

	public void setPrintWay(String printWay) {
		this.printWay = printWay;
	}

	public void setWaitCallState(String waitCallState) {
		this.waitCallState = waitCallState;
	}

	public void setExpeditedState(String expeditedState) {
		this.expeditedState = expeditedState;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setSecondUnitId(String secondUnitId) {
		this.secondUnitId = secondUnitId;
	}

	public void setSecondUnitName(String secondUnitName) {
		this.secondUnitName = secondUnitName;
	}

	public void setSecondUnitNum(BigDecimal secondUnitNum) {
		this.secondUnitNum = secondUnitNum;
	}

	public void setOpenTableDishFlag(String openTableDishFlag) {
		this.openTableDishFlag = openTableDishFlag;
	}

	public void setWaiterId(String waiterId) {
		this.waiterId = waiterId;
	}

	public void setWaiterName(String waiterName) {
		this.waiterName = waiterName;
	}

	public void setMakeDepartment(String makeDepartment) {
		this.makeDepartment = makeDepartment;
	}

	/**
	 * Accepts null or any int, so range rules for the rate must be enforced by the caller.
	 */
	public void setTaxRate(Integer taxRate) {
		this.taxRate = taxRate;
	}

	public void setPrintNum(Integer printNum) {
		this.printNum = printNum;
	}

	public void setPayDetailId(String payDetailId) {
		this.payDetailId = payDetailId;
	}

	public void setGiveFlag(String giveFlag) {
		this.giveFlag = giveFlag;
	}

	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}

	/**
	 * Stored independently of refundFlag, so a quantity can be present while the flag is unset and
	 * the reverse.
	 */
	public void setRefundNum(BigDecimal refundNum) {
		this.refundNum = refundNum;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	public void setEnv(String env) {
		this.env = env;
	}

	/**
	 * Keeps the caller's list reference; passing null clears it and makes the getter return null
	 * again.
	 */
	public void setOrderItemAttachPropList(List<OrderItemAttachDTO> orderItemAttachPropList) {
		this.orderItemAttachPropList = orderItemAttachPropList;
	}

	public void setCartItemNoteList(List<String> cartItemNoteList) {
		this.cartItemNoteList = cartItemNoteList;
	}

	/**
	 * Passing a list that contains this same object would make toString recurse until the stack
	 * overflows, so nested items must be other instances.
	 */
	public void setOrderItemPackageList(List<OrderItemDTO> orderItemPackageList) {
		this.orderItemPackageList = orderItemPackageList;
	}

	public void setOrderAddSpiceList(List<OrderItemDTO> orderAddSpiceList) {
		this.orderAddSpiceList = orderAddSpiceList;
	}

	public void setOrderPackingBoxList(List<OrderItemDTO> orderPackingBoxList) {
		this.orderPackingBoxList = orderPackingBoxList;
	}

	public void setOrderPromoDetailList(List<OrderPromoDetailDTO> orderPromoDetailList) {
		this.orderPromoDetailList = orderPromoDetailList;
	}

	public void setFinishedDishFlag(String finishedDishFlag) {
		this.finishedDishFlag = finishedDishFlag;
	}

	public void setUrgeDishFlag(String urgeDishFlag) {
		this.urgeDishFlag = urgeDishFlag;
	}

	public void setNetDishFlag(String netDishFlag) {
		this.netDishFlag = netDishFlag;
	}

	public void setMoveFromOrderId(String moveFromOrderId) {
		this.moveFromOrderId = moveFromOrderId;
	}

	public void setSinglePackFlag(String singlePackFlag) {
		this.singlePackFlag = singlePackFlag;
	}

	public void setDishDiscountFlag(String dishDiscountFlag) {
		this.dishDiscountFlag = dishDiscountFlag;
	}

	public void setCommissionsUserId(String commissionsUserId) {
		this.commissionsUserId = commissionsUserId;
	}

	public void setCommissionsUserName(String commissionsUserName) {
		this.commissionsUserName = commissionsUserName;
	}

	public void setCommissionsPhoneNum(String commissionsPhoneNum) {
		this.commissionsPhoneNum = commissionsPhoneNum;
	}

	/**
	 * Takes a primitive, so null cannot be passed; 0 is the only way to express no amount here.
	 */
	public void setItemGroupFee(long itemGroupFee) {
		this.itemGroupFee = itemGroupFee;
	}

	public void setItemGroupFeeStr(String itemGroupFeeStr) {
		this.itemGroupFeeStr = itemGroupFeeStr;
	}

	public void setItemGroupRefundFee(long itemGroupRefundFee) {
		this.itemGroupRefundFee = itemGroupRefundFee;
	}

	public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
		this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
	}

	public void setOrderUnitId(String orderUnitId) {
		this.orderUnitId = orderUnitId;
	}

	public void setOrderUnitName(String orderUnitName) {
		this.orderUnitName = orderUnitName;
	}

	public void setOrderUnitNum(BigDecimal orderUnitNum) {
		this.orderUnitNum = orderUnitNum;
	}

	public void setSupportDecimalFlag(String supportDecimalFlag) {
		this.supportDecimalFlag = supportDecimalFlag;
	}

	public void setItemNoCard(String itemNoCard) {
		this.itemNoCard = itemNoCard;
	}

	public void setReverseFlag(String reverseFlag) {
		this.reverseFlag = reverseFlag;
	}

	public void setAllowSelectWhenReprint(String allowSelectWhenReprint) {
		this.allowSelectWhenReprint = allowSelectWhenReprint;
	}

	public void setItemFulfillStatus(String itemFulfillStatus) {
		this.itemFulfillStatus = itemFulfillStatus;
	}

	public void setJoinItemType(String joinItemType) {
		this.joinItemType = joinItemType;
	}

	public void setMainCartItemId(String mainCartItemId) {
		this.mainCartItemId = mainCartItemId;
	}

	public void setMainOrderItemId(String mainOrderItemId) {
		this.mainOrderItemId = mainOrderItemId;
	}

	/**
	 * Stores the reference, so the shelling object stays shared with the caller that passed it.
	 */
	public void setShellingInfo(OrderShellingInfoDTO shellingInfo) {
		this.shellingInfo = shellingInfo;
	}

	public void setSideDishPricingMode(String sideDishPricingMode) {
		this.sideDishPricingMode = sideDishPricingMode;
	}

	/**
	 * Lists every field in declaration order, prefixed by the parent's toString, reading through
	 * the getters so unset fields print as the word null.
	 */
	@Override
	public String toString() {
		// Lists are printed through their own toString, which calls toString on each element, so
		// nested items are printed in full at every depth and the text grows with the size of the
		// tree.
		return "OrderItemDTO(super=" + super.toString() + ", orderItemId=" + this.getOrderItemId() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", batchId=" + this.getBatchId() + ", deviceId=" + this.getDeviceId() + ", itemType=" + this.getItemType() + ", itemExtType=" + this.getItemExtType() + ", itemId=" + this.getItemId() + ", skuId=" + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", itemSecondName=" + this.getItemSecondName() + ", itemPrice=" + this.getItemPrice() + ", itemPriceStr=" + this.getItemPriceStr() + ", itemNum=" + this.getItemNum() + ", singleItemNum=" + this.getSingleItemNum() + ", itemOriginPrice=" + this.getItemOriginPrice() + ", itemOriginPriceStr=" + this.getItemOriginPriceStr() + ", totalFee=" + this.getTotalFee() + ", totalFeeStr=" + this.getTotalFeeStr() + ", addSpiceTotalFee=" + this.getAddSpiceTotalFee() + ", addSpiceTotalFeeStr=" + this.getAddSpiceTotalFeeStr() + ", packingBoxTotalFee=" + this.getPackingBoxTotalFee() + ", packingBoxTotalFeeStr=" + this.getPackingBoxTotalFeeStr() + ", cookAttachTotalFee=" + this.getCookAttachTotalFee() + ", cookAttachTotalFeeStr=" + this.getCookAttachTotalFeeStr() + ", actualFee=" + this.getActualFee() + ", actualFeeStr=" + this.getActualFeeStr() + ", promoFee=" + this.getPromoFee() + ", promoFeeStr=" + this.getPromoFeeStr() + ", packageFee=" + this.getPackageFee() + ", packageFeeStr=" + this.getPackageFeeStr() + ", itemCategoryId=" + this.getItemCategoryId() + ", itemCategoryName=" + this.getItemCategoryName() + ", itemCategorySort=" + this.getItemCategorySort() + ", weighDishFlag=" + this.getWeighDishFlag() + ", tempDishFlag=" + this.getTempDishFlag() + ", additionFee=" + this.getAdditionFee() + ", additionFeeStr=" + this.getAdditionFeeStr() + ", additionActualFee=" + this.getAdditionActualFee() + ", additionActualFeeStr=" + this.getAdditionActualFeeStr() + ", servingNo=" + this.getServingNo() + ", seatNo=" + this.getSeatNo() + ", parentOrderItemId=" + this.getParentOrderItemId() + ", parentItemCode=" + this.getParentItemCode() + ", costPrice=" + this.getCostPrice() + ", printWay=" + this.getPrintWay() + ", waitCallState=" + this.getWaitCallState() + ", expeditedState=" + this.getExpeditedState() + ", unitId=" + this.getUnitId() + ", unitName=" + this.getUnitName() + ", secondUnitId=" + this.getSecondUnitId() + ", secondUnitName=" + this.getSecondUnitName() + ", secondUnitNum=" + this.getSecondUnitNum() + ", openTableDishFlag=" + this.getOpenTableDishFlag() + ", waiterId=" + this.getWaiterId() + ", waiterName=" + this.getWaiterName() + ", makeDepartment=" + this.getMakeDepartment() + ", taxRate=" + this.getTaxRate() + ", printNum=" + this.getPrintNum() + ", payDetailId=" + this.getPayDetailId() + ", giveFlag=" + this.getGiveFlag() + ", refundFlag=" + this.getRefundFlag() + ", refundNum=" + this.getRefundNum() + ", refundReason=" + this.getRefundReason() + ", buyTime=" + this.getBuyTime() + ", env=" + this.getEnv() + ", orderItemAttachPropList=" + this.getOrderItemAttachPropList() + ", cartItemNoteList=" + this.getCartItemNoteList() + ", orderItemPackageList=" + this.getOrderItemPackageList() + ", orderAddSpiceList=" + this.getOrderAddSpiceList() + ", orderPackingBoxList=" + this.getOrderPackingBoxList() + ", orderPromoDetailList=" + this.getOrderPromoDetailList() + ", finishedDishFlag=" + this.getFinishedDishFlag() + ", urgeDishFlag=" + this.getUrgeDishFlag() + ", netDishFlag=" + this.getNetDishFlag() + ", moveFromOrderId=" + this.getMoveFromOrderId() + ", singlePackFlag=" + this.getSinglePackFlag() + ", dishDiscountFlag=" + this.getDishDiscountFlag() + ", commissionsUserId=" + this.getCommissionsUserId() + ", commissionsUserName=" + this.getCommissionsUserName() + ", commissionsPhoneNum=" + this.getCommissionsPhoneNum() + ", itemGroupFee=" + this.getItemGroupFee() + ", itemGroupFeeStr=" + this.getItemGroupFeeStr() + ", itemGroupRefundFee=" + this.getItemGroupRefundFee() + ", doubleUnitWeighDishFlag=" + this.getDoubleUnitWeighDishFlag() + ", orderUnitId=" + this.getOrderUnitId() + ", orderUnitName=" + this.getOrderUnitName() + ", orderUnitNum=" + this.getOrderUnitNum() + ", supportDecimalFlag=" + this.getSupportDecimalFlag() + ", itemNoCard=" + this.getItemNoCard() + ", reverseFlag=" + this.getReverseFlag() + ", allowSelectWhenReprint=" + this.getAllowSelectWhenReprint() + ", itemFulfillStatus=" + this.getItemFulfillStatus() + ", joinItemType=" + this.getJoinItemType() + ", mainCartItemId=" + this.getMainCartItemId() + ", mainOrderItemId=" + this.getMainOrderItemId() + ", shellingInfo=" + this.getShellingInfo() + ", sideDishPricingMode=" + this.getSideDishPricingMode() + ")";
	}

	/**
	 * Leaves every field at its default, so a new instance has null references and 0 for
	 * itemGroupFee and itemGroupRefundFee until setters fill it.
	 */
	public OrderItemDTO() {
	}
}
