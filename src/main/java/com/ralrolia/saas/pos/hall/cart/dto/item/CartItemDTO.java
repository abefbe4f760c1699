/*
 * Carries one cart line item: dish and SKU identifiers, quantity and weight, unit prices and fee
 * totals as Long amounts with String companions, staff and kitchen data, yes/no flag strings, and
 * nested lists of child CartItemDTO lines for package contents, added spices and packing boxes.
 * Most fields bear protostuff @Tag numbers that fix their place in serialized form, so renumbering
 * one breaks reading data written earlier. Each getter returns its field and each setter stores
 * its argument with no checks or derivation, so callers keep companion fields such as itemPrice
 * and itemPriceStr in step. equals, canEqual and hashCode compare the fields declared here,
 * recursing into child lists, and toString prints them.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @description: 商品明细
 */
public class CartItemDTO extends BaseDTO {

    /**
     * 加料分组ID
     */
    @Tag(1001)
    private String addSpiceGroupId;
    /**
     * saas SKU编码
     * 见sku定义
     */
    @Tag(1002)
    private String skuUuid;
    /**
     * 购物车ID
     */
    @Tag(1003)
    @OpenField
    private String cartItemId;
    /**
     * SaaS商品ID
     */
    @Tag(1004)
    private String saasItemId;
    /**
     * SaaS规格ID
     */
    @Tag(1005)
    private String saasSkuId;
    /**
     * 父商品ID
     * 只有PACKAGE/ITEM_COOK_ATTACH/ITEM_ADD_SPICE会存在
     */
    @Tag(1006)
    @OpenField
    private String parentItemId;
    /**
     * 批次id根据批次id判断该组商品是否开启批次
     */
    @Tag(1007)
    private String batchId;

    /**
     * deviceId has no note of its own. Because equals and hashCode include it, two lines that
     * match in every other field but carry different device ids compare unequal and hash
     * differently.
     */
    @Tag(1008)
    @OpenField
    private String deviceId;
    /**
     * 普通商品，上下游通用枚举，区别于subItemType，这个枚举无mix值
     * NORMAL/PACKAGE/PACKAGE_ITEM/ITEM_COOK_ATTACH/ITEM_ADD_SPICE
     */
    @Tag(1009)
    @OpenField
    private String itemType;


    @OpenField
    private String itemExtType;

    /**
     * 商品ID
     */
    @Tag(1010)
    @OpenField
    private String itemId;
    /**
     * 规格ID
     */
    @Tag(1011)
    @OpenField
    private String skuId;
    /**
     * 规格码
     */
    @Tag(1012)
    private String skuCode;
    /**
     * 规格名称
     */
    @Tag(1013)
    private String skuName;
    /**
     * 商品码
     */
    @Tag(1014)
    private String itemCode;
    /**
     * 商品名称
     */
    @Tag(1015)
    @OpenField
    private String itemName;
    /**
     * 商品二语言名称
     */
    @Tag(1016)
    private String itemSecondName;
    /**
     * 菜单简称
     */
    @Tag(1017)
    @OpenField
    private String aliasName;
    /**
     * 商品售价（分）
     * 单份售价，包含了属性加价
     * itemOriginPrice: 单份原始价
     */
    @Tag(1018)
    private Long itemPrice;

    /**
     * String companion of itemPrice. setItemPrice writes only the Long and this field is set
     * separately, yet equals compares both, so updating the Long without the String leaves two
     * otherwise identical lines unequal.
     */
    @Tag(1019)
    @OpenField
    private String itemPriceStr;
    /**
     * 购买数量 加份数必须为1
     */
    @Tag(1020)
    private BigDecimal itemNum;

    /**
     * String companion of itemNum. itemNum is a BigDecimal so fractional or weighed quantities
     * fit, and nothing in this class formats it; a caller that sets itemNum to 1.5 must write the
     * matching text here itself.
     */
    @Tag(1021)
    @OpenField
    private String itemNumStr;
    /**
     * 单份的原价，用于显示到前端，非商品原价
     */
    @Tag(1022)
    private Long itemOriginPrice;

    /**
     * String companion of itemOriginPrice, the per-portion price shown as original; like every Str
     * field here it is never derived from its Long partner inside this class.
     */
    @Tag(1023)
    @OpenField
    private String itemOriginPriceStr;
    /**
     * 单品总金额（分）
     * = 商品单价 * 购买数量 + 套餐分摊金额 + 加料、做法总金额 (serving)
     */
    @Tag(1024)
    private Long totalFee;

    /**
     * String companion of totalFee. Following the totalFee note, a line with itemPrice 1500 and
     * itemNum 2 and no package share or additions would carry totalFee 3000; nothing in this class
     * performs that multiplication, so whoever changes price or count must recompute both the Long
     * and this text.
     */
    @Tag(1025)
    @OpenField
    private String totalFeeStr;
    /**
     * 单品优惠后金额（分）
     * 减了优惠，还未减打包费
     */
    @Tag(1026)
    private Long actualFee;

    /**
     * String companion of actualFee. Per its note, actualFee has promotions taken off but not the
     * packing fee, so actualFee and packageFee are read side by side rather than one containing
     * the other.
     */
    @Tag(1027)
    @OpenField
    private String actualFeeStr;
    /**
     * 优惠金额（分）
     * 小于或等于0生效
     */
    @Tag(1028)
    private Long promoFee;

    @Tag(1029)
    private String promoFeeStr;
    /**
     * 打包费
     */
    @Tag(1030)
    private Long packageFee;

    /**
     * String companion of packageFee; both start as null, so a line that never had a packing fee
     * holds no amount and no text rather than zero.
     */
    @Tag(1031)
    private String packageFeeStr;
    /**
     * 商品所属分类信息
     */
    private ItemCategoryInfo itemCategoryInfo;
    /**
     * 已移动到itemCategoryInfo
     * 商品所属分类ID
     */
    @Tag(1032)
    @OpenField
    private String itemCategoryId;
    /**
     * 已移动到itemCategoryInfo
     * 商品所属分类名称
     */
    @Tag(1033)
    @OpenField
    private String itemCategoryName;

    /**
     * 加料、做法单份总价（分）
     */
    @Tag(1034)
    private Long additionFee;

    /**
     * String companion of additionFee, the per-portion total for added spices and cooking methods;
     * it stays separate from addSpiceTotalFee and cookAttachTotalFee, which this class never sums
     * into it.
     */
    @Tag(1035)
    private String additionFeeStr;
    /**
     * 加料、做法单份实付总价（分）
     */
    @Tag(1036)
    private Long additionActualFee;

    /**
     * String companion of additionActualFee, the paid per-portion addition total; only callers
     * keep it matched to its Long partner.
     */
    @Tag(1037)
    private String additionActualFeeStr;
    /**
     * 加料总金额（分）
     */
    @Tag(1038)
    @OpenField
    private String addSpiceTotalFeeStr;
    /**
     * 做法总金额（分）
     */
    @Tag(1039)
    @OpenField
    private String cookAttachTotalFeeStr;

    /**
     * 出菜编号
     */
    @Tag(1040)
    private Integer servingNo;
    /**
     * 座位号
     */
    @Tag(1041)
    private Integer seatNo;
    /**
     * 父订单商品ID
     * 子商品相关商品会用到
     */
    @Tag(1042)
    private String parentOrderItemId;
    /**
     * 父商品商品码
     */
    @Tag(1043)
    private String parentItemCode;

    /**
     * 成本价
     */
    @Tag(1044)
    private Long costPrice;

    /**
     * String companion of costPrice; both are nullable with no default, and equals treats a null
     * costPrice and a zero costPrice as different values.
     */
    @Tag(1045)
    private String costPriceStr;
    /**
     * 单位ID
     */
    @Tag(1046)
    @OpenField
    private String unitId;
    /**
     * 单位名称
     */
    @Tag(1047)
    @OpenField
    private String unitName;

    /**
     * 第二单位ID
     * 目前只有称重钱重商品会有
     */
    @Tag(1048)
    @OpenField
    private String secondUnitId;
    /**
     * 第二单位名称
     * 目前只有称重钱重商品会有
     */
    @Tag(1049)
    @OpenField
    private String secondUnitName;
    /**
     * 商品的称重重量
     */
    @Tag(1050)
    private BigDecimal weigh;
    /**
     * 赠送标识
     */
    @Tag(1051)
    private String giveFlag = YesOrNoEnum.N.getCode();
    /**
     * 点菜员
     */
    @Tag(1052)
    private String waiterId;
    /**
     * Name paired with waiterId; the two are stored and compared independently, so changing the id
     * without the name leaves the item holding an id and a name that no longer match.
     */
    @Tag(1053)
    private String waiterName;
    /**
     * 销售员
     */
    @Tag(1054)
    private String saleClerkId;
    /**
     * Name paired with saleClerkId, held apart from waiterId and waiterName; setting one pair
     * never touches the other.
     */
    @Tag(1055)
    private String saleClerkName;
    /**
     * 称重钱重标识
     */
    @Tag(1056)
    @OpenField
    private String weighDishFlag;
    /**
     * 称重钱重商品单位重量
     */
    private BigDecimal dishSkuWeight;
    /**
     * 商品是否是独立单品 配置了该功能标识后，商品在订单中会显示为单独的一条商品
     */
    @Tag(1057)
    private String singlePackFlag = YesOrNoEnum.N.getCode();
    /**
     * 商品设置叫号标识 该字段是要配合商品单独成行使用，商品单独成行标识开启，则叫号才起作用。
     */
    @Tag(1058)
    private String setWaitCallFlag;
    /**
     * 临时菜标识
     */
    @Tag(1059)
    @OpenField
    private String temporaryDishFlag;
    /**
     * 出品部门名称
     */
    @Tag(1060)
    private String ticketExitName;
    /**
     * 出品部门id
     */
    @Tag(1061)
    private String ticketExitId;
    /**
     * 必点标识
     */
    @Tag(1062)
    @OpenField
    private String mustOrderFlag;

    /**
     * 营销优惠类型Code
     * 套餐才会存，表示是打包还是拆包
     */
    @Tag(1063)
    private String promoTypeCode;
    /**
     * 营销优惠值
     * 套餐才会存，存了优惠金额，不存优惠券ID
     */
    @Tag(1064)
    private String benefitValue;
    /**
     * 外部营销优惠ID
     * 套餐优惠明细是新能力上存的，需要明细ID关联
     */
    @Tag(1065)
    private String promoDetailId;

    /**
     * 等待状态 从NOT_WAITING 变成 WAITING 之后，就可以叫号了
     */
    @Tag(1066)
    @OpenField
    private String waitCallState;
    /**
     * 是否可改价
     */
    @Tag(1067)
    private String changePriceFlag;
    /**
     * 是否已改价
     */
    @Tag(1068)
    private String boolChangePrice;
    /**
     * 是否可参与手工折扣
     */
    @Tag(1069)
    private String dishDiscountFlag;
    /**
     * 商品备注
     */
    @Tag(1070)
    private List<String> cartItemNoteList;
    /**
     * 商品做法列表
     */
    @Tag(1071)
    @OpenField
    private List<CartItemAttachDTO> orderItemAttachPropModelList;
    /**
     * 子商品集合
     */
    @Tag(1072)
    @OpenField
    private List<CartItemDTO> orderItemPackageList;
    /**
     * 加料商品集合
     */
    @Tag(1073)
    @OpenField
    private List<CartItemDTO> orderAddSpiceList;
    /**
     * system业务特别信息
     */
    @Tag(1074)
    private Map<String,String> systemExtMap;
    /**
     * 指定会员卡号
     */
    @Tag(1075)
    private String cardNo;
    /**
     * 做法必填标识
     */
    @Tag(1076)
    @OpenField
    private String requisiteCookMethodFlag;
    /**
     * 配菜必填配置
     */
    @Tag(1076)
    @OpenField
    private String requisiteSideDishFlag;
    /**
     * 业务特别信息
     */
    @Tag(1077)
    private Map<String,String> customExtMap;
    /**
     * 支持小数标识
     */
    private String supportDecimalFlag = "N";
    /**
     * 会员标识
     */
    @Tag(1078)
    private String customerFlag;

    /**
     * 点菜人
     */
    @Tag(1079)
    private CartEarnerDTO cartEarner;
    /**
     * 套餐ID
     */
    @Tag(1080)
    private String comboGroupId;

    /**
     * 做法总金额（分）= 做法金额（加料算做法）
     */
    @Tag(1081)
    @OpenField
    private Long cookAttachTotalFee = 0L;
    /**
     * 加料总金额（分）
     */
    @OpenField
    private Long addSpiceTotalFee = 0L;
    /**
     * 修改份数
     */
    @Tag(1082)
    private BigDecimal modifyItemNum;

    private String orderItemId;

    private String comboPriceIncludeChildDishSideDishPrice;
    /**
     * 除当前份加料、做法单份总价（分）外，每份加料、做法总价，即加料、做法（2份 - 1份 = 1）+ 每份做法总价（2份 - 1份 = 1） * 商品单价、注意：称重商品不*商品单价
     */
    @Tag(1083)
    private Long itemGroupFee = 0L;
    /**
     * String companion of itemGroupFee. The Long starts at 0 while this text starts as null, so a
     * fresh item reports a zero group fee with no display text until a caller fills both.
     */
    @Tag(1084)
    private String itemGroupFeeStr;
    /**
     * 同上，没有优惠的总价
     */
    private Long itemOriginGroupFee;

    @OpenField
    private String itemOriginGroupFeeStr;

    private String comboPriceIncludeChildDishCookingWayPrice;

    /**
     * List of ticket exit ids kept next to the single ticketExitId and ticketExitName; nothing
     * ties the list to the single id, and equals compares the list's contents in order.
     */
    @Tag(1085)
    private List<String> ticketExitIdList;
    /**
     * 双单位称重标识
     */
    @Tag(1086)
    private String doubleUnitWeighDishFlag;

    /**
     * 点菜单位
     */
    @Tag(1087)
    private String orderUnitId;

    /**
     * Name paired with orderUnitId, the unit used when ordering, held apart from unitId and
     * unitName and from secondUnitId and secondUnitName.
     */
    @Tag(1088)
    private String orderUnitName;

    /**
     * 点菜用包装转化数
     */
    @Tag(1089)
    private BigDecimal orderUnitNum;

    /**
     * 单份点菜用包装转化数：orderUnitNum和itemNum相除，用于默认给双单位秤估值
     */
    @Tag(1090)
    private BigDecimal singleOrderUnitNum;

    /**
     * 营销活动打包费明细
     */
    @Tag(1091)
    @OpenField
    private List<CartItemDTO> orderPackingBoxList;
    /**
     * 营销活动打包费总金额
     */
    @Tag(1092)
    private Long packingBoxTotalFee = 0L;

    /**
     * String companion of packingBoxTotalFee. That total starts at 0 and is not computed from
     * orderPackingBoxList in this class, so after changing the list a caller must set the total
     * and this text again.
     */
    @Tag(1093)
    private String packingBoxTotalFeeStr;
    /**
     * 替换后的商品id
     */
    @Tag(1094)
    private String alternativeSkuId;
    /**
     * 是否自带包装
     */
    @Tag(1095)
    private String packingBringInFlag = YesOrNoEnum.N.getCode();
    /**
     * 多规格标识
     */
    @Tag(1096)
    private String multiSpecFlag;

    /**
     * 计价标识
     */
    private String priceType;

    /**
     * 菜谱id
     */
    private String cookbookId;
    /**
     * 菜谱类型
     */
    private String cookbookType;
    /**
     * 就餐数量
     */
    private BigDecimal mealNum;

    /**
     * 是否刷卡的标识
     */
    private String itemNoCard;
    /**
     * 搭配商品类型
     */
    private String joinItemType;
    /**
     * 搭配主商品购物车ID
     */
    private String mainCartItemId;
    /**
     * 搭配主商品订单ID
     */
    private String mainOrderItemId;

    /**
     * 剥壳份数信息
     */
    private ShellingInfoDTO shellingInfo;

    /**
     * 是否允许拆桌的场次一起多份点
     */
    private String allowMultiEatingFlag;
    /**
     * 加急状态
     */
    private String expeditedState;
    /**
     * 受众信息
     */
    private List<CartCrowdImageDTO> crowdImageList;

    /**
     * 线下临时菜标识
     */
    private String offlineTemporaryFlag;

    /**
     * Returns the added-spice group id; null on a fresh item, since the field has no initial
     * value.
     */
    public String getAddSpiceGroupId() {
        return addSpiceGroupId;
    }

    /**
     * Returns skuUuid as stored; it sits beside skuId and saasSkuId as three separate fields, with
     * no link between them enforced here.
     */
    public String getSkuUuid() {
        return skuUuid;
    }

    /**
     * Returns cartItemId as stored; this class neither generates nor checks it, so two lines can
     * share one id and still compare unequal when any other field differs.
     */
    public String getCartItemId() {
        return cartItemId;
    }

    /**
     * Returns saasItemId, held beside itemId; setting one never alters the other.
     */
    public String getSaasItemId() {
        return saasItemId;
    }

    public String getSaasSkuId() {
        return saasSkuId;
    }

    /**
     * Returns the parent item id; per the field note only package, cooking-attach and added-spice
     * children carry it, and nothing in this class fills it when a child is put into a parent's
     * list.
     */
    public String getParentItemId() {
        return parentItemId;
    }

    /**
     * Returns batchId; per the field note, lines sharing a batch id show that the group has
     * batching on, a grouping this class stores but never evaluates.
     */
    public String getBatchId() {
        return batchId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns itemType as a raw String; no check against the values listed in the field note is
     * made, so any value set comes back unchanged.
     */
    public String getItemType() {
        return itemType;
    }

    public String getItemExtType() {
        return itemExtType;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Returns skuId; it and itemId are independent fields, and nothing here checks that the SKU
     * belongs to the item.
     */
    public String getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemSecondName() {
        return itemSecondName;
    }

    public String getAliasName() {
        return aliasName;
    }

    /**
     * Returns the boxed Long price, null until set; unboxing it into a long without a check throws
     * NullPointerException.
     */
    public Long getItemPrice() {
        return itemPrice;
    }

    /**
     * Returns the price text as last set, which can disagree with getItemPrice when only one of
     * the two was updated.
     */
    public String getItemPriceStr() {
        return itemPriceStr;
    }

    /**
     * Returns the BigDecimal quantity with the scale it was set with, so 2 and 2.00 come back as
     * given; it is null on a fresh item.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getItemNumStr() {
        return itemNumStr;
    }

    public Long getItemOriginPrice() {
        return itemOriginPrice;
    }

    public String getItemOriginPriceStr() {
        return itemOriginPriceStr;
    }

    /**
     * Returns totalFee as last set; it is not recomputed when itemPrice, itemNum or the addition
     * fees change.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    /**
     * Returns actualFee as stored; null until a caller sets it.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    /**
     * Returns promoFee unchanged; the field note says only values at or below zero take effect,
     * and this getter applies no such rule itself.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    /**
     * Returns packageFee, null until set; it is not folded into actualFee by this class.
     */
    public Long getPackageFee() {
        return packageFee;
    }

    public String getPackageFeeStr() {
        return packageFeeStr;
    }

    public ItemCategoryInfo getItemCategoryInfo() {
        return itemCategoryInfo;
    }

    /**
     * Returns the separately stored category id, which the field note says has moved into
     * itemCategoryInfo; the two can disagree because no code here copies between them.
     */
    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    /**
     * Returns additionFee as stored; it is independent of the added-spice and cooking-method
     * totals held elsewhere in this item.
     */
    public Long getAdditionFee() {
        return additionFee;
    }

    public String getAdditionFeeStr() {
        return additionFeeStr;
    }

    public Long getAdditionActualFee() {
        return additionActualFee;
    }

    public String getAdditionActualFeeStr() {
        return additionActualFeeStr;
    }

    public String getAddSpiceTotalFeeStr() {
        return addSpiceTotalFeeStr;
    }

    public String getCookAttachTotalFeeStr() {
        return cookAttachTotalFeeStr;
    }

    /**
     * Returns servingNo as a boxed Integer, null until set.
     */
    public Integer getServingNo() {
        return servingNo;
    }

    public Integer getSeatNo() {
        return seatNo;
    }

    public String getParentOrderItemId() {
        return parentOrderItemId;
    }

    public String getParentItemCode() {
        return parentItemCode;
    }

    /**
     * Returns costPrice, null until set; it is not compared with itemPrice anywhere in this class.
     */
    public Long getCostPrice() {
        return costPrice;
    }

    public String getCostPriceStr() {
        return costPriceStr;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Returns secondUnitId; per the field note only weighed-by-amount items carry it, so for
     * others it is usually null.
     */
    public String getSecondUnitId() {
        return secondUnitId;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    /**
     * Returns the weighed amount as a BigDecimal; null for an item that was never weighed.
     */
    public BigDecimal getWeigh() {
        return weigh;
    }

    /**
     * Returns the give flag, which starts as YesOrNoEnum.N's code rather than null, so a fresh
     * item reads as not a gift until setGiveFlag changes it.
     */
    public String getGiveFlag() {
        return giveFlag;
    }

    public String getWaiterId() {
        return waiterId;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public String getSaleClerkId() {
        return saleClerkId;
    }

    public String getSaleClerkName() {
        return saleClerkName;
    }

    /**
     * Returns weighDishFlag; null on a fresh item, unlike giveFlag and singlePackFlag, which start
     * with a value.
     */
    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public BigDecimal getDishSkuWeight() {
        return dishSkuWeight;
    }

    /**
     * Returns singlePackFlag, initialised to YesOrNoEnum.N's code; the note on setWaitCallFlag
     * says calling only works when this flag is on.
     */
    public String getSinglePackFlag() {
        return singlePackFlag;
    }

    public String getSetWaitCallFlag() {
        return setWaitCallFlag;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public String getTicketExitName() {
        return ticketExitName;
    }

    public String getTicketExitId() {
        return ticketExitId;
    }

    /**
     * Returns mustOrderFlag as stored, null until set; this class does not act on it.
     */
    public String getMustOrderFlag() {
        return mustOrderFlag;
    }

    public String getPromoTypeCode() {
        return promoTypeCode;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    /**
     * Returns the waiting state string; per the field note calling becomes possible after it moves
     * from NOT_WAITING to WAITING, a transition this class does not enforce.
     */
    public String getWaitCallState() {
        return waitCallState;
    }

    public String getChangePriceFlag() {
        return changePriceFlag;
    }

    public String getBoolChangePrice() {
        return boolChangePrice;
    }

    public String getDishDiscountFlag() {
        return dishDiscountFlag;
    }

    /**
     * Returns the stored note list itself, not a copy, so adding to the returned list changes this
     * item and its hashCode.
     */
    public List<String> getCartItemNoteList() {
        return cartItemNoteList;
    }

    /**
     * Returns the stored cooking-method list directly; entries are CartItemAttachDTO, and this
     * item's equals depends on theirs.
     */
    public List<CartItemAttachDTO> getOrderItemAttachPropModelList() {
        return orderItemAttachPropModelList;
    }

    /**
     * Returns the live list of child CartItemDTO lines for a package; children are full items with
     * their own prices and lists, so the structure can nest several levels.
     */
    public List<CartItemDTO> getOrderItemPackageList() {
        return orderItemPackageList;
    }

    /**
     * Returns the live list of added-spice child lines; changes made through it show up in this
     * item's equals and hashCode.
     */
    public List<CartItemDTO> getOrderAddSpiceList() {
        return orderAddSpiceList;
    }

    /**
     * Returns the stored system extension map itself; keys and values are Strings, and it is null
     * until set.
     */
    public Map<String, String> getSystemExtMap() {
        return systemExtMap;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRequisiteCookMethodFlag() {
        return requisiteCookMethodFlag;
    }

    /**
     * Returns the side-dish-required flag, stored apart from requisiteCookMethodFlag.
     */
    public String getRequisiteSideDishFlag() {
        return requisiteSideDishFlag;
    }

    public Map<String, String> getCustomExtMap() {
        return customExtMap;
    }

    public String getSupportDecimalFlag() {
        return supportDecimalFlag;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    /**
     * Returns the earner object; its comparison and printing come from CartEarnerDTO's own
     * methods.
     */
    public CartEarnerDTO getCartEarner() {
        return cartEarner;
    }

    /**
     * Returns comboGroupId, null until set.
     */
    public String getComboGroupId() {
        return comboGroupId;
    }

    /**
     * Returns cookAttachTotalFee, which starts at 0 rather than null, so sums over it need no null
     * check unless a caller has set it to null.
     */
    public Long getCookAttachTotalFee() {
        return cookAttachTotalFee;
    }

    public Long getAddSpiceTotalFee() {
        return addSpiceTotalFee;
    }

    public BigDecimal getModifyItemNum() {
        return modifyItemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getComboPriceIncludeChildDishSideDishPrice() {
        return comboPriceIncludeChildDishSideDishPrice;
    }

    /**
     * Returns itemGroupFee, initialised to 0.
     */
    public Long getItemGroupFee() {
        return itemGroupFee;
    }

    public String getItemGroupFeeStr() {
        return itemGroupFeeStr;
    }

    /**
     * Returns itemOriginGroupFee, which has no initial value, so it is null until set even though
     * itemGroupFee starts at 0.
     */
    public Long getItemOriginGroupFee() {
        return itemOriginGroupFee;
    }

    public String getItemOriginGroupFeeStr() {
        return itemOriginGroupFeeStr;
    }

    public String getComboPriceIncludeChildDishCookingWayPrice() {
        return comboPriceIncludeChildDishCookingWayPrice;
    }

    public List<String> getTicketExitIdList() {
        return ticketExitIdList;
    }

    /**
     * Returns doubleUnitWeighDishFlag, stored apart from weighDishFlag; the two are set and
     * compared independently.
     */
    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    public String getOrderUnitId() {
        return orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    /**
     * Returns the ordering-unit conversion count as a BigDecimal; null until set.
     */
    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    /**
     * Returns singleOrderUnitNum as stored. Following its note, orderUnitNum 6 with itemNum 2
     * gives 3, but nothing in this class performs the division, so after either input changes the
     * stored value can be stale.
     */
    public BigDecimal getSingleOrderUnitNum() {
        return singleOrderUnitNum;
    }

    /**
     * Returns the live list of packing-box lines; its contents are not summed into
     * packingBoxTotalFee here.
     */
    public List<CartItemDTO> getOrderPackingBoxList() {
        return orderPackingBoxList;
    }

    /**
     * Returns packingBoxTotalFee, which starts at 0.
     */
    public Long getPackingBoxTotalFee() {
        return packingBoxTotalFee;
    }

    public String getPackingBoxTotalFeeStr() {
        return packingBoxTotalFeeStr;
    }

    public String getAlternativeSkuId() {
        return alternativeSkuId;
    }

    /**
     * Returns packingBringInFlag, initialised to YesOrNoEnum.N's code.
     */
    public String getPackingBringInFlag() {
        return packingBringInFlag;
    }

    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public String getItemNoCard() {
        return itemNoCard;
    }

    /**
     * Returns joinItemType; together with mainCartItemId and mainOrderItemId it describes a joined
     * item, and none of the three is checked against the others.
     */
    public String getJoinItemType() {
        return joinItemType;
    }

    /**
     * Returns the cart id of the main line this one is joined to, as stored.
     */
    public String getMainCartItemId() {
        return mainCartItemId;
    }

    public String getMainOrderItemId() {
        return mainOrderItemId;
    }

    /**
     * Returns the shelling info object; its share of equals, hashCode and toString comes from
     * ShellingInfoDTO's own methods.
     */
    public ShellingInfoDTO getShellingInfo() {
        return shellingInfo;
    }

    public String getAllowMultiEatingFlag() {
        return allowMultiEatingFlag;
    }

    public String getExpeditedState() {
        return expeditedState;
    }

    /**
     * Returns the stored crowd list itself; null until set.
     */
    public List<CartCrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    /**
     * Returns offlineTemporaryFlag, kept separate from temporaryDishFlag; the two are set and
     * compared independently.
     */
    public String getOfflineTemporaryFlag() {
        return offlineTemporaryFlag;
    }

    public void setAddSpiceGroupId(String addSpiceGroupId) {
        this.addSpiceGroupId = addSpiceGroupId;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    /**
     * Stores the cart item id. Every setter here changes a field that equals and hashCode read, so
     * an item must not be changed while it sits in a HashSet or serves as a HashMap key, or later
     * lookups will miss it.
     */
    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    public void setSaasSkuId(String saasSkuId) {
        this.saasSkuId = saasSkuId;
    }

    /**
     * Stores parentItemId only; child lists and this id are separate fields, so a caller linking a
     * child sets each of them on its own.
     */
    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Accepts any String as itemType; no check against the values listed in the field note is
     * made.
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemExtType(String itemExtType) {
        this.itemExtType = itemExtType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stores skuId without touching skuCode, skuName or skuUuid.
     */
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

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * Sets only the Long price; itemPriceStr, totalFee and actualFee keep their old values until
     * set separately.
     */
    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    /**
     * Sets only the quantity; totalFee, itemNumStr and singleOrderUnitNum are not recomputed.
     * BigDecimal equality is scale-sensitive, so new BigDecimal("2") and new BigDecimal("2.0")
     * make otherwise identical items unequal.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemNumStr(String itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    /**
     * Stores the per-portion display price without changing itemPrice or itemOriginPriceStr.
     */
    public void setItemOriginPrice(Long itemOriginPrice) {
        this.itemOriginPrice = itemOriginPrice;
    }

    public void setItemOriginPriceStr(String itemOriginPriceStr) {
        this.itemOriginPriceStr = itemOriginPriceStr;
    }

    /**
     * Overwrites totalFee directly; this class does not check it against price times quantity.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    /**
     * Stores actualFee as given; no check that it does not exceed totalFee.
     */
    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    /**
     * Stores promoFee with no sign check; the field note says only values at or below zero take
     * effect.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    /**
     * Stores packageFee; actualFee is not adjusted by it.
     */
    public void setPackageFee(Long packageFee) {
        this.packageFee = packageFee;
    }

    public void setPackageFeeStr(String packageFeeStr) {
        this.packageFeeStr = packageFeeStr;
    }

    /**
     * Replaces the category object only; itemCategoryId and itemCategoryName stay as they were.
     */
    public void setItemCategoryInfo(ItemCategoryInfo itemCategoryInfo) {
        this.itemCategoryInfo = itemCategoryInfo;
    }

    /**
     * Sets the separate category id; itemCategoryInfo is not updated to match.
     */
    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    /**
     * Stores the per-portion addition fee; totals built from it are not refreshed here.
     */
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

    public void setAddSpiceTotalFeeStr(String addSpiceTotalFeeStr) {
        this.addSpiceTotalFeeStr = addSpiceTotalFeeStr;
    }

    public void setCookAttachTotalFeeStr(String cookAttachTotalFeeStr) {
        this.cookAttachTotalFeeStr = cookAttachTotalFeeStr;
    }

    /**
     * Stores servingNo; null is accepted.
     */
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

    /**
     * Stores costPrice; costPriceStr is left as it was.
     */
    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setCostPriceStr(String costPriceStr) {
        this.costPriceStr = costPriceStr;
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

    /**
     * Stores the weighed amount as given, keeping its scale, which affects equals and hashCode.
     */
    public void setWeigh(BigDecimal weigh) {
        this.weigh = weigh;
    }

    /**
     * Overwrites the YesOrNoEnum.N default; null is accepted, after which equals and hashCode see
     * null.
     */
    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public void setSaleClerkId(String saleClerkId) {
        this.saleClerkId = saleClerkId;
    }

    public void setSaleClerkName(String saleClerkName) {
        this.saleClerkName = saleClerkName;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    /**
     * Stores the per-unit weight with its scale.
     */
    public void setDishSkuWeight(BigDecimal dishSkuWeight) {
        this.dishSkuWeight = dishSkuWeight;
    }

    /**
     * Overwrites the YesOrNoEnum.N default for singlePackFlag; setWaitCallFlag is not changed with
     * it.
     */
    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    /**
     * Stores the wait-call flag; per its field note it only matters when singlePackFlag is on, a
     * rule not checked here.
     */
    public void setSetWaitCallFlag(String setWaitCallFlag) {
        this.setWaitCallFlag = setWaitCallFlag;
    }

    /**
     * Sets the temporary dish flag only; offlineTemporaryFlag is separate.
     */
    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public void setTicketExitName(String ticketExitName) {
        this.ticketExitName = ticketExitName;
    }

    public void setTicketExitId(String ticketExitId) {
        this.ticketExitId = ticketExitId;
    }

    public void setMustOrderFlag(String mustOrderFlag) {
        this.mustOrderFlag = mustOrderFlag;
    }

    public void setPromoTypeCode(String promoTypeCode) {
        this.promoTypeCode = promoTypeCode;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    /**
     * Stores any state string; the NOT_WAITING to WAITING order described at the field is not
     * enforced.
     */
    public void setWaitCallState(String waitCallState) {
        this.waitCallState = waitCallState;
    }

    public void setChangePriceFlag(String changePriceFlag) {
        this.changePriceFlag = changePriceFlag;
    }

    public void setBoolChangePrice(String boolChangePrice) {
        this.boolChangePrice = boolChangePrice;
    }

    public void setDishDiscountFlag(String dishDiscountFlag) {
        this.dishDiscountFlag = dishDiscountFlag;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up in this item.
     */
    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    public void setOrderItemAttachPropModelList(List<CartItemAttachDTO> orderItemAttachPropModelList) {
        this.orderItemAttachPropModelList = orderItemAttachPropModelList;
    }

    /**
     * Keeps the caller's list of package children by reference; the children's parentItemId values
     * are neither set nor checked here.
     */
    public void setOrderItemPackageList(List<CartItemDTO> orderItemPackageList) {
        this.orderItemPackageList = orderItemPackageList;
    }

    /**
     * Keeps the caller's list of added-spice children by reference; addSpiceTotalFee and
     * addSpiceTotalFeeStr are not recomputed from it.
     */
    public void setOrderAddSpiceList(List<CartItemDTO> orderAddSpiceList) {
        this.orderAddSpiceList = orderAddSpiceList;
    }

    /**
     * Keeps the caller's map by reference.
     */
    public void setSystemExtMap(Map<String, String> systemExtMap) {
        this.systemExtMap = systemExtMap;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Sets the cooking-method-required flag alone; requisiteSideDishFlag is unaffected.
     */
    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    /**
     * Keeps the caller's custom map by reference, separate from systemExtMap.
     */
    public void setCustomExtMap(Map<String, String> customExtMap) {
        this.customExtMap = customExtMap;
    }

    /**
     * Replaces the "N" default; null is accepted.
     */
    public void setSupportDecimalFlag(String supportDecimalFlag) {
        this.supportDecimalFlag = supportDecimalFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    /**
     * Stores the earner object by reference.
     */
    public void setCartEarner(CartEarnerDTO cartEarner) {
        this.cartEarner = cartEarner;
    }

    public void setComboGroupId(String comboGroupId) {
        this.comboGroupId = comboGroupId;
    }

    /**
     * Replaces the 0 default; a null argument makes the getter return null, so code that relied on
     * the default must then check for null.
     */
    public void setCookAttachTotalFee(Long cookAttachTotalFee) {
        this.cookAttachTotalFee = cookAttachTotalFee;
    }

    /**
     * Replaces the 0 default for the added-spice total, with the same null consequence as
     * setCookAttachTotalFee.
     */
    public void setAddSpiceTotalFee(Long addSpiceTotalFee) {
        this.addSpiceTotalFee = addSpiceTotalFee;
    }

    /**
     * Stores modifyItemNum apart from itemNum; neither changes the other.
     */
    public void setModifyItemNum(BigDecimal modifyItemNum) {
        this.modifyItemNum = modifyItemNum;
    }

    /**
     * Stores the order-side id; cartItemId is left as it was.
     */
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setComboPriceIncludeChildDishSideDishPrice(String comboPriceIncludeChildDishSideDishPrice) {
        this.comboPriceIncludeChildDishSideDishPrice = comboPriceIncludeChildDishSideDishPrice;
    }

    /**
     * Replaces the 0 default for itemGroupFee; itemGroupFeeStr is not updated.
     */
    public void setItemGroupFee(Long itemGroupFee) {
        this.itemGroupFee = itemGroupFee;
    }

    public void setItemGroupFeeStr(String itemGroupFeeStr) {
        this.itemGroupFeeStr = itemGroupFeeStr;
    }

    /**
     * Stores itemOriginGroupFee, which otherwise stays null.
     */
    public void setItemOriginGroupFee(Long itemOriginGroupFee) {
        this.itemOriginGroupFee = itemOriginGroupFee;
    }

    public void setItemOriginGroupFeeStr(String itemOriginGroupFeeStr) {
        this.itemOriginGroupFeeStr = itemOriginGroupFeeStr;
    }

    public void setComboPriceIncludeChildDishCookingWayPrice(String comboPriceIncludeChildDishCookingWayPrice) {
        this.comboPriceIncludeChildDishCookingWayPrice = comboPriceIncludeChildDishCookingWayPrice;
    }

    /**
     * Keeps the caller's id list by reference; ticketExitId and ticketExitName are unaffected.
     */
    public void setTicketExitIdList(List<String> ticketExitIdList) {
        this.ticketExitIdList = ticketExitIdList;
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

    /**
     * Sets orderUnitNum only; singleOrderUnitNum is not recomputed from it and itemNum.
     */
    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    /**
     * Stores the per-portion conversion value as given, with no check that it equals orderUnitNum
     * divided by itemNum.
     */
    public void setSingleOrderUnitNum(BigDecimal singleOrderUnitNum) {
        this.singleOrderUnitNum = singleOrderUnitNum;
    }

    /**
     * Keeps the caller's list by reference; packingBoxTotalFee is not updated from it.
     */
    public void setOrderPackingBoxList(List<CartItemDTO> orderPackingBoxList) {
        this.orderPackingBoxList = orderPackingBoxList;
    }

    /**
     * Replaces the 0 default; packingBoxTotalFeeStr is left as it was.
     */
    public void setPackingBoxTotalFee(Long packingBoxTotalFee) {
        this.packingBoxTotalFee = packingBoxTotalFee;
    }

    public void setPackingBoxTotalFeeStr(String packingBoxTotalFeeStr) {
        this.packingBoxTotalFeeStr = packingBoxTotalFeeStr;
    }

    public void setAlternativeSkuId(String alternativeSkuId) {
        this.alternativeSkuId = alternativeSkuId;
    }

    /**
     * Overwrites the YesOrNoEnum.N default; null is accepted.
     */
    public void setPackingBringInFlag(String packingBringInFlag) {
        this.packingBringInFlag = packingBringInFlag;
    }

    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    /**
     * Stores mealNum with its scale.
     */
    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public void setItemNoCard(String itemNoCard) {
        this.itemNoCard = itemNoCard;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    /**
     * Stores the id of the main cart line this one is joined to; no check is made that such a line
     * exists.
     */
    public void setMainCartItemId(String mainCartItemId) {
        this.mainCartItemId = mainCartItemId;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    /**
     * Stores the shelling info by reference.
     */
    public void setShellingInfo(ShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    public void setAllowMultiEatingFlag(String allowMultiEatingFlag) {
        this.allowMultiEatingFlag = allowMultiEatingFlag;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setCrowdImageList(List<CartCrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }

    public void setOfflineTemporaryFlag(String offlineTemporaryFlag) {
        this.offlineTemporaryFlag = offlineTemporaryFlag;
    }

    /**
     * Compares two items field by field and stops at the first difference; it never calls
     * BaseDTO's equals, so fields held in the superclass do not affect the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, skipping all field checks.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // without a NullPointerException.
        if (!(o instanceof CartItemDTO)) return false;
        final CartItemDTO other = (CartItemDTO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes the comparison false in both directions, keeping equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        // Long and Integer amounts come first. Boxed Long values compare by value through equals,
        // so two distinct Long objects holding 1500 match, while null matches only null.
        final Object this$itemPrice = this.getItemPrice();
        final Object other$itemPrice = other.getItemPrice();
        // The ternary handles nulls: when this side is null the other must be null too; otherwise
        // this side's equals decides.
        if (this$itemPrice == null ? other$itemPrice != null : !this$itemPrice.equals(other$itemPrice)) return false;
        final Object this$itemOriginPrice = this.getItemOriginPrice();
        final Object other$itemOriginPrice = other.getItemOriginPrice();
        if (this$itemOriginPrice == null ? other$itemOriginPrice != null : !this$itemOriginPrice.equals(other$itemOriginPrice))
            return false;
        // totalFee is compared as stored; two items with the same price and count but one stale
        // totalFee are unequal.
        final Object this$totalFee = this.getTotalFee();
        final Object other$totalFee = other.getTotalFee();
        if (this$totalFee == null ? other$totalFee != null : !this$totalFee.equals(other$totalFee)) return false;
        final Object this$actualFee = this.getActualFee();
        final Object other$actualFee = other.getActualFee();
        if (this$actualFee == null ? other$actualFee != null : !this$actualFee.equals(other$actualFee)) return false;
        // promoFee null and promoFee 0 are different values here.
        final Object this$promoFee = this.getPromoFee();
        final Object other$promoFee = other.getPromoFee();
        if (this$promoFee == null ? other$promoFee != null : !this$promoFee.equals(other$promoFee)) return false;
        final Object this$packageFee = this.getPackageFee();
        final Object other$packageFee = other.getPackageFee();
        if (this$packageFee == null ? other$packageFee != null : !this$packageFee.equals(other$packageFee))
            return false;
        final Object this$additionFee = this.getAdditionFee();
        final Object other$additionFee = other.getAdditionFee();
        if (this$additionFee == null ? other$additionFee != null : !this$additionFee.equals(other$additionFee))
            return false;
        final Object this$additionActualFee = this.getAdditionActualFee();
        final Object other$additionActualFee = other.getAdditionActualFee();
        if (this$additionActualFee == null ? other$additionActualFee != null : !this$additionActualFee.equals(other$additionActualFee))
            return false;
        // servingNo and seatNo are Integers and compare by value the same way.
        final Object this$servingNo = this.getServingNo();
        final Object other$servingNo = other.getServingNo();
        if (this$servingNo == null ? other$servingNo != null : !this$servingNo.equals(other$servingNo)) return false;
        final Object this$seatNo = this.getSeatNo();
        final Object other$seatNo = other.getSeatNo();
        if (this$seatNo == null ? other$seatNo != null : !this$seatNo.equals(other$seatNo)) return false;
        final Object this$costPrice = this.getCostPrice();
        final Object other$costPrice = other.getCostPrice();
        if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice)) return false;
        // cookAttachTotalFee, addSpiceTotalFee, itemGroupFee and packingBoxTotalFee start at 0, so
        // two new items match here; one set to null and one left at 0 do not.
        final Object this$cookAttachTotalFee = this.getCookAttachTotalFee();
        final Object other$cookAttachTotalFee = other.getCookAttachTotalFee();
        if (this$cookAttachTotalFee == null ? other$cookAttachTotalFee != null : !this$cookAttachTotalFee.equals(other$cookAttachTotalFee))
            return false;
        final Object this$addSpiceTotalFee = this.getAddSpiceTotalFee();
        final Object other$addSpiceTotalFee = other.getAddSpiceTotalFee();
        if (this$addSpiceTotalFee == null ? other$addSpiceTotalFee != null : !this$addSpiceTotalFee.equals(other$addSpiceTotalFee))
            return false;
        final Object this$itemGroupFee = this.getItemGroupFee();
        final Object other$itemGroupFee = other.getItemGroupFee();
        if (this$itemGroupFee == null ? other$itemGroupFee != null : !this$itemGroupFee.equals(other$itemGroupFee))
            return false;
        final Object this$itemOriginGroupFee = this.getItemOriginGroupFee();
        final Object other$itemOriginGroupFee = other.getItemOriginGroupFee();
        if (this$itemOriginGroupFee == null ? other$itemOriginGroupFee != null : !this$itemOriginGroupFee.equals(other$itemOriginGroupFee))
            return false;
        final Object this$packingBoxTotalFee = this.getPackingBoxTotalFee();
        final Object other$packingBoxTotalFee = other.getPackingBoxTotalFee();
        if (this$packingBoxTotalFee == null ? other$packingBoxTotalFee != null : !this$packingBoxTotalFee.equals(other$packingBoxTotalFee))
            return false;
        // From here the Strings, collections and nested objects are compared.
        final Object this$addSpiceGroupId = this.getAddSpiceGroupId();
        final Object other$addSpiceGroupId = other.getAddSpiceGroupId();
        if (this$addSpiceGroupId == null ? other$addSpiceGroupId != null : !this$addSpiceGroupId.equals(other$addSpiceGroupId))
            return false;
        final Object this$skuUuid = this.getSkuUuid();
        final Object other$skuUuid = other.getSkuUuid();
        if (this$skuUuid == null ? other$skuUuid != null : !this$skuUuid.equals(other$skuUuid)) return false;
        // cartItemId is one field among many; items with the same cartItemId that differ in any
        // other compared field are unequal.
        final Object this$cartItemId = this.getCartItemId();
        final Object other$cartItemId = other.getCartItemId();
        if (this$cartItemId == null ? other$cartItemId != null : !this$cartItemId.equals(other$cartItemId))
            return false;
        final Object this$saasItemId = this.getSaasItemId();
        final Object other$saasItemId = other.getSaasItemId();
        if (this$saasItemId == null ? other$saasItemId != null : !this$saasItemId.equals(other$saasItemId))
            return false;
        final Object this$saasSkuId = this.getSaasSkuId();
        final Object other$saasSkuId = other.getSaasSkuId();
        if (this$saasSkuId == null ? other$saasSkuId != null : !this$saasSkuId.equals(other$saasSkuId)) return false;
        final Object this$parentItemId = this.getParentItemId();
        final Object other$parentItemId = other.getParentItemId();
        if (this$parentItemId == null ? other$parentItemId != null : !this$parentItemId.equals(other$parentItemId))
            return false;
        final Object this$batchId = this.getBatchId();
        final Object other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$itemExtType = this.getItemExtType();
        final Object other$itemExtType = other.getItemExtType();
        if (this$itemExtType == null ? other$itemExtType != null : !this$itemExtType.equals(other$itemExtType))
            return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$itemSecondName = this.getItemSecondName();
        final Object other$itemSecondName = other.getItemSecondName();
        if (this$itemSecondName == null ? other$itemSecondName != null : !this$itemSecondName.equals(other$itemSecondName))
            return false;
        final Object this$aliasName = this.getAliasName();
        final Object other$aliasName = other.getAliasName();
        if (this$aliasName == null ? other$aliasName != null : !this$aliasName.equals(other$aliasName)) return false;
        final Object this$itemPriceStr = this.getItemPriceStr();
        final Object other$itemPriceStr = other.getItemPriceStr();
        if (this$itemPriceStr == null ? other$itemPriceStr != null : !this$itemPriceStr.equals(other$itemPriceStr))
            return false;
        // itemNum is a BigDecimal, whose equals also compares scale: 2 and 2.00 are unequal here,
        // so quantities set from differently formatted sources can make matching lines unequal.
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        // A null itemNum on one side and any value on the other also ends the comparison with
        // false.
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
        final Object this$itemNumStr = this.getItemNumStr();
        final Object other$itemNumStr = other.getItemNumStr();
        if (this$itemNumStr == null ? other$itemNumStr != null : !this$itemNumStr.equals(other$itemNumStr))
            return false;
        final Object this$itemOriginPriceStr = this.getItemOriginPriceStr();
        final Object other$itemOriginPriceStr = other.getItemOriginPriceStr();
        if (this$itemOriginPriceStr == null ? other$itemOriginPriceStr != null : !this$itemOriginPriceStr.equals(other$itemOriginPriceStr))
            return false;
        // The text form of totalFee is compared on its own, separately from the Long checked
        // earlier.
        final Object this$totalFeeStr = this.getTotalFeeStr();
        final Object other$totalFeeStr = other.getTotalFeeStr();
        if (this$totalFeeStr == null ? other$totalFeeStr != null : !this$totalFeeStr.equals(other$totalFeeStr))
            return false;
        final Object this$actualFeeStr = this.getActualFeeStr();
        final Object other$actualFeeStr = other.getActualFeeStr();
        if (this$actualFeeStr == null ? other$actualFeeStr != null : !this$actualFeeStr.equals(other$actualFeeStr))
            return false;
        final Object this$promoFeeStr = this.getPromoFeeStr();
        final Object other$promoFeeStr = other.getPromoFeeStr();
        if (this$promoFeeStr == null ? other$promoFeeStr != null : !this$promoFeeStr.equals(other$promoFeeStr))
            return false;
        final Object this$packageFeeStr = this.getPackageFeeStr();
        final Object other$packageFeeStr = other.getPackageFeeStr();
        if (this$packageFeeStr == null ? other$packageFeeStr != null : !this$packageFeeStr.equals(other$packageFeeStr))
            return false;
        // Category info delegates to ItemCategoryInfo's equals; without an override there it would
        // be reference identity.
        final Object this$itemCategoryInfo = this.getItemCategoryInfo();
        final Object other$itemCategoryInfo = other.getItemCategoryInfo();
        if (this$itemCategoryInfo == null ? other$itemCategoryInfo != null : !this$itemCategoryInfo.equals(other$itemCategoryInfo))
            return false;
        final Object this$itemCategoryId = this.getItemCategoryId();
        final Object other$itemCategoryId = other.getItemCategoryId();
        if (this$itemCategoryId == null ? other$itemCategoryId != null : !this$itemCategoryId.equals(other$itemCategoryId))
            return false;
        final Object this$itemCategoryName = this.getItemCategoryName();
        final Object other$itemCategoryName = other.getItemCategoryName();
        if (this$itemCategoryName == null ? other$itemCategoryName != null : !this$itemCategoryName.equals(other$itemCategoryName))
            return false;
        final Object this$additionFeeStr = this.getAdditionFeeStr();
        final Object other$additionFeeStr = other.getAdditionFeeStr();
        if (this$additionFeeStr == null ? other$additionFeeStr != null : !this$additionFeeStr.equals(other$additionFeeStr))
            return false;
        final Object this$additionActualFeeStr = this.getAdditionActualFeeStr();
        final Object other$additionActualFeeStr = other.getAdditionActualFeeStr();
        if (this$additionActualFeeStr == null ? other$additionActualFeeStr != null : !this$additionActualFeeStr.equals(other$additionActualFeeStr))
            return false;
        final Object this$addSpiceTotalFeeStr = this.getAddSpiceTotalFeeStr();
        final Object other$addSpiceTotalFeeStr = other.getAddSpiceTotalFeeStr();
        if (this$addSpiceTotalFeeStr == null ? other$addSpiceTotalFeeStr != null : !this$addSpiceTotalFeeStr.equals(other$addSpiceTotalFeeStr))
            return false;
        final Object this$cookAttachTotalFeeStr = this.getCookAttachTotalFeeStr();
        final Object other$cookAttachTotalFeeStr = other.getCookAttachTotalFeeStr();
        if (this$cookAttachTotalFeeStr == null ? other$cookAttachTotalFeeStr != null : !this$cookAttachTotalFeeStr.equals(other$cookAttachTotalFeeStr))
            return false;
        // parentOrderItemId is compared apart from parentItemId; both must match.
        final Object this$parentOrderItemId = this.getParentOrderItemId();
        final Object other$parentOrderItemId = other.getParentOrderItemId();
        if (this$parentOrderItemId == null ? other$parentOrderItemId != null : !this$parentOrderItemId.equals(other$parentOrderItemId))
            return false;
        final Object this$parentItemCode = this.getParentItemCode();
        final Object other$parentItemCode = other.getParentItemCode();
        if (this$parentItemCode == null ? other$parentItemCode != null : !this$parentItemCode.equals(other$parentItemCode))
            return false;
        final Object this$costPriceStr = this.getCostPriceStr();
        final Object other$costPriceStr = other.getCostPriceStr();
        if (this$costPriceStr == null ? other$costPriceStr != null : !this$costPriceStr.equals(other$costPriceStr))
            return false;
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$secondUnitId = this.getSecondUnitId();
        final Object other$secondUnitId = other.getSecondUnitId();
        if (this$secondUnitId == null ? other$secondUnitId != null : !this$secondUnitId.equals(other$secondUnitId))
            return false;
        final Object this$secondUnitName = this.getSecondUnitName();
        final Object other$secondUnitName = other.getSecondUnitName();
        if (this$secondUnitName == null ? other$secondUnitName != null : !this$secondUnitName.equals(other$secondUnitName))
            return false;
        // weigh is a BigDecimal and, like itemNum, scale-sensitive.
        final Object this$weigh = this.getWeigh();
        final Object other$weigh = other.getWeigh();
        if (this$weigh == null ? other$weigh != null : !this$weigh.equals(other$weigh)) return false;
        // giveFlag starts as YesOrNoEnum.N's code on both sides, so it only differs when a caller
        // changed one.
        final Object this$giveFlag = this.getGiveFlag();
        final Object other$giveFlag = other.getGiveFlag();
        if (this$giveFlag == null ? other$giveFlag != null : !this$giveFlag.equals(other$giveFlag)) return false;
        final Object this$waiterId = this.getWaiterId();
        final Object other$waiterId = other.getWaiterId();
        if (this$waiterId == null ? other$waiterId != null : !this$waiterId.equals(other$waiterId)) return false;
        final Object this$waiterName = this.getWaiterName();
        final Object other$waiterName = other.getWaiterName();
        if (this$waiterName == null ? other$waiterName != null : !this$waiterName.equals(other$waiterName))
            return false;
        final Object this$saleClerkId = this.getSaleClerkId();
        final Object other$saleClerkId = other.getSaleClerkId();
        if (this$saleClerkId == null ? other$saleClerkId != null : !this$saleClerkId.equals(other$saleClerkId))
            return false;
        final Object this$saleClerkName = this.getSaleClerkName();
        final Object other$saleClerkName = other.getSaleClerkName();
        if (this$saleClerkName == null ? other$saleClerkName != null : !this$saleClerkName.equals(other$saleClerkName))
            return false;
        final Object this$weighDishFlag = this.getWeighDishFlag();
        final Object other$weighDishFlag = other.getWeighDishFlag();
        if (this$weighDishFlag == null ? other$weighDishFlag != null : !this$weighDishFlag.equals(other$weighDishFlag))
            return false;
        // dishSkuWeight is also a BigDecimal compared with its scale.
        final Object this$dishSkuWeight = this.getDishSkuWeight();
        final Object other$dishSkuWeight = other.getDishSkuWeight();
        if (this$dishSkuWeight == null ? other$dishSkuWeight != null : !this$dishSkuWeight.equals(other$dishSkuWeight))
            return false;
        final Object this$singlePackFlag = this.getSinglePackFlag();
        final Object other$singlePackFlag = other.getSinglePackFlag();
        if (this$singlePackFlag == null ? other$singlePackFlag != null : !this$singlePackFlag.equals(other$singlePackFlag))
            return false;
        final Object this$setWaitCallFlag = this.getSetWaitCallFlag();
        final Object other$setWaitCallFlag = other.getSetWaitCallFlag();
        if (this$setWaitCallFlag == null ? other$setWaitCallFlag != null : !this$setWaitCallFlag.equals(other$setWaitCallFlag))
            return false;
        final Object this$temporaryDishFlag = this.getTemporaryDishFlag();
        final Object other$temporaryDishFlag = other.getTemporaryDishFlag();
        if (this$temporaryDishFlag == null ? other$temporaryDishFlag != null : !this$temporaryDishFlag.equals(other$temporaryDishFlag))
            return false;
        final Object this$ticketExitName = this.getTicketExitName();
        final Object other$ticketExitName = other.getTicketExitName();
        if (this$ticketExitName == null ? other$ticketExitName != null : !this$ticketExitName.equals(other$ticketExitName))
            return false;
        final Object this$ticketExitId = this.getTicketExitId();
        final Object other$ticketExitId = other.getTicketExitId();
        if (this$ticketExitId == null ? other$ticketExitId != null : !this$ticketExitId.equals(other$ticketExitId))
            return false;
        final Object this$mustOrderFlag = this.getMustOrderFlag();
        final Object other$mustOrderFlag = other.getMustOrderFlag();
        if (this$mustOrderFlag == null ? other$mustOrderFlag != null : !this$mustOrderFlag.equals(other$mustOrderFlag))
            return false;
        final Object this$promoTypeCode = this.getPromoTypeCode();
        final Object other$promoTypeCode = other.getPromoTypeCode();
        if (this$promoTypeCode == null ? other$promoTypeCode != null : !this$promoTypeCode.equals(other$promoTypeCode))
            return false;
        final Object this$benefitValue = this.getBenefitValue();
        final Object other$benefitValue = other.getBenefitValue();
        if (this$benefitValue == null ? other$benefitValue != null : !this$benefitValue.equals(other$benefitValue))
            return false;
        final Object this$promoDetailId = this.getPromoDetailId();
        final Object other$promoDetailId = other.getPromoDetailId();
        if (this$promoDetailId == null ? other$promoDetailId != null : !this$promoDetailId.equals(other$promoDetailId))
            return false;
        final Object this$waitCallState = this.getWaitCallState();
        final Object other$waitCallState = other.getWaitCallState();
        if (this$waitCallState == null ? other$waitCallState != null : !this$waitCallState.equals(other$waitCallState))
            return false;
        final Object this$changePriceFlag = this.getChangePriceFlag();
        final Object other$changePriceFlag = other.getChangePriceFlag();
        if (this$changePriceFlag == null ? other$changePriceFlag != null : !this$changePriceFlag.equals(other$changePriceFlag))
            return false;
        final Object this$boolChangePrice = this.getBoolChangePrice();
        final Object other$boolChangePrice = other.getBoolChangePrice();
        if (this$boolChangePrice == null ? other$boolChangePrice != null : !this$boolChangePrice.equals(other$boolChangePrice))
            return false;
        final Object this$dishDiscountFlag = this.getDishDiscountFlag();
        final Object other$dishDiscountFlag = other.getDishDiscountFlag();
        if (this$dishDiscountFlag == null ? other$dishDiscountFlag != null : !this$dishDiscountFlag.equals(other$dishDiscountFlag))
            return false;
        // List equality follows List.equals: same size and equal elements in the same order, so
        // notes ["a","b"] and ["b","a"] differ, and an empty list differs from null.
        final Object this$cartItemNoteList = this.getCartItemNoteList();
        final Object other$cartItemNoteList = other.getCartItemNoteList();
        if (this$cartItemNoteList == null ? other$cartItemNoteList != null : !this$cartItemNoteList.equals(other$cartItemNoteList))
            return false;
        // Cooking-method entries compare in order through CartItemAttachDTO's equals.
        final Object this$orderItemAttachPropModelList = this.getOrderItemAttachPropModelList();
        final Object other$orderItemAttachPropModelList = other.getOrderItemAttachPropModelList();
        if (this$orderItemAttachPropModelList == null ? other$orderItemAttachPropModelList != null : !this$orderItemAttachPropModelList.equals(other$orderItemAttachPropModelList))
            return false;
        // Package children compare through List.equals, which calls this equals on each child, so
        // the whole nested tree is compared and the cost grows with its size.
        final Object this$orderItemPackageList = this.getOrderItemPackageList();
        final Object other$orderItemPackageList = other.getOrderItemPackageList();
        if (this$orderItemPackageList == null ? other$orderItemPackageList != null : !this$orderItemPackageList.equals(other$orderItemPackageList))
            return false;
        // Added-spice children are compared recursively in the same way.
        final Object this$orderAddSpiceList = this.getOrderAddSpiceList();
        final Object other$orderAddSpiceList = other.getOrderAddSpiceList();
        if (this$orderAddSpiceList == null ? other$orderAddSpiceList != null : !this$orderAddSpiceList.equals(other$orderAddSpiceList))
            return false;
        // Map equality ignores entry order but needs equal keys and values; an empty map and null
        // still differ.
        final Object this$systemExtMap = this.getSystemExtMap();
        final Object other$systemExtMap = other.getSystemExtMap();
        if (this$systemExtMap == null ? other$systemExtMap != null : !this$systemExtMap.equals(other$systemExtMap))
            return false;
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
        final Object this$requisiteCookMethodFlag = this.getRequisiteCookMethodFlag();
        final Object other$requisiteCookMethodFlag = other.getRequisiteCookMethodFlag();
        if (this$requisiteCookMethodFlag == null ? other$requisiteCookMethodFlag != null : !this$requisiteCookMethodFlag.equals(other$requisiteCookMethodFlag))
            return false;
        final Object this$requisiteSideDishFlag = this.getRequisiteSideDishFlag();
        final Object other$requisiteSideDishFlag = other.getRequisiteSideDishFlag();
        if (this$requisiteSideDishFlag == null ? other$requisiteSideDishFlag != null : !this$requisiteSideDishFlag.equals(other$requisiteSideDishFlag))
            return false;
        final Object this$customExtMap = this.getCustomExtMap();
        final Object other$customExtMap = other.getCustomExtMap();
        if (this$customExtMap == null ? other$customExtMap != null : !this$customExtMap.equals(other$customExtMap))
            return false;
        // supportDecimalFlag starts as "N" on both sides.
        final Object this$supportDecimalFlag = this.getSupportDecimalFlag();
        final Object other$supportDecimalFlag = other.getSupportDecimalFlag();
        if (this$supportDecimalFlag == null ? other$supportDecimalFlag != null : !this$supportDecimalFlag.equals(other$supportDecimalFlag))
            return false;
        final Object this$customerFlag = this.getCustomerFlag();
        final Object other$customerFlag = other.getCustomerFlag();
        if (this$customerFlag == null ? other$customerFlag != null : !this$customerFlag.equals(other$customerFlag))
            return false;
        // The earner compares through CartEarnerDTO's equals.
        final Object this$cartEarner = this.getCartEarner();
        final Object other$cartEarner = other.getCartEarner();
        if (this$cartEarner == null ? other$cartEarner != null : !this$cartEarner.equals(other$cartEarner))
            return false;
        final Object this$comboGroupId = this.getComboGroupId();
        final Object other$comboGroupId = other.getComboGroupId();
        if (this$comboGroupId == null ? other$comboGroupId != null : !this$comboGroupId.equals(other$comboGroupId))
            return false;
        // modifyItemNum is another scale-sensitive BigDecimal.
        final Object this$modifyItemNum = this.getModifyItemNum();
        final Object other$modifyItemNum = other.getModifyItemNum();
        if (this$modifyItemNum == null ? other$modifyItemNum != null : !this$modifyItemNum.equals(other$modifyItemNum))
            return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$comboPriceIncludeChildDishSideDishPrice = this.getComboPriceIncludeChildDishSideDishPrice();
        final Object other$comboPriceIncludeChildDishSideDishPrice = other.getComboPriceIncludeChildDishSideDishPrice();
        if (this$comboPriceIncludeChildDishSideDishPrice == null ? other$comboPriceIncludeChildDishSideDishPrice != null : !this$comboPriceIncludeChildDishSideDishPrice.equals(other$comboPriceIncludeChildDishSideDishPrice))
            return false;
        final Object this$itemGroupFeeStr = this.getItemGroupFeeStr();
        final Object other$itemGroupFeeStr = other.getItemGroupFeeStr();
        if (this$itemGroupFeeStr == null ? other$itemGroupFeeStr != null : !this$itemGroupFeeStr.equals(other$itemGroupFeeStr))
            return false;
        final Object this$itemOriginGroupFeeStr = this.getItemOriginGroupFeeStr();
        final Object other$itemOriginGroupFeeStr = other.getItemOriginGroupFeeStr();
        if (this$itemOriginGroupFeeStr == null ? other$itemOriginGroupFeeStr != null : !this$itemOriginGroupFeeStr.equals(other$itemOriginGroupFeeStr))
            return false;
        final Object this$comboPriceIncludeChildDishCookingWayPrice = this.getComboPriceIncludeChildDishCookingWayPrice();
        final Object other$comboPriceIncludeChildDishCookingWayPrice = other.getComboPriceIncludeChildDishCookingWayPrice();
        if (this$comboPriceIncludeChildDishCookingWayPrice == null ? other$comboPriceIncludeChildDishCookingWayPrice != null : !this$comboPriceIncludeChildDishCookingWayPrice.equals(other$comboPriceIncludeChildDishCookingWayPrice))
            return false;
        // The ticket exit id list compares in order, independently of the single ticketExitId
        // checked earlier.
        final Object this$ticketExitIdList = this.getTicketExitIdList();
        final Object other$ticketExitIdList = other.getTicketExitIdList();
        if (this$ticketExitIdList == null ? other$ticketExitIdList != null : !this$ticketExitIdList.equals(other$ticketExitIdList))
            return false;
        final Object this$doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        final Object other$doubleUnitWeighDishFlag = other.getDoubleUnitWeighDishFlag();
        if (this$doubleUnitWeighDishFlag == null ? other$doubleUnitWeighDishFlag != null : !this$doubleUnitWeighDishFlag.equals(other$doubleUnitWeighDishFlag))
            return false;
        final Object this$orderUnitId = this.getOrderUnitId();
        final Object other$orderUnitId = other.getOrderUnitId();
        if (this$orderUnitId == null ? other$orderUnitId != null : !this$orderUnitId.equals(other$orderUnitId))
            return false;
        final Object this$orderUnitName = this.getOrderUnitName();
        final Object other$orderUnitName = other.getOrderUnitName();
        if (this$orderUnitName == null ? other$orderUnitName != null : !this$orderUnitName.equals(other$orderUnitName))
            return false;
        // orderUnitNum and the singleOrderUnitNum that follows are BigDecimals, compared with
        // their scale.
        final Object this$orderUnitNum = this.getOrderUnitNum();
        final Object other$orderUnitNum = other.getOrderUnitNum();
        if (this$orderUnitNum == null ? other$orderUnitNum != null : !this$orderUnitNum.equals(other$orderUnitNum))
            return false;
        final Object this$singleOrderUnitNum = this.getSingleOrderUnitNum();
        final Object other$singleOrderUnitNum = other.getSingleOrderUnitNum();
        if (this$singleOrderUnitNum == null ? other$singleOrderUnitNum != null : !this$singleOrderUnitNum.equals(other$singleOrderUnitNum))
            return false;
        // Packing-box lines are CartItemDTO too and compare recursively.
        final Object this$orderPackingBoxList = this.getOrderPackingBoxList();
        final Object other$orderPackingBoxList = other.getOrderPackingBoxList();
        if (this$orderPackingBoxList == null ? other$orderPackingBoxList != null : !this$orderPackingBoxList.equals(other$orderPackingBoxList))
            return false;
        // The packing-box total text is compared apart from the Long total checked at the start.
        final Object this$packingBoxTotalFeeStr = this.getPackingBoxTotalFeeStr();
        final Object other$packingBoxTotalFeeStr = other.getPackingBoxTotalFeeStr();
        if (this$packingBoxTotalFeeStr == null ? other$packingBoxTotalFeeStr != null : !this$packingBoxTotalFeeStr.equals(other$packingBoxTotalFeeStr))
            return false;
        final Object this$alternativeSkuId = this.getAlternativeSkuId();
        final Object other$alternativeSkuId = other.getAlternativeSkuId();
        if (this$alternativeSkuId == null ? other$alternativeSkuId != null : !this$alternativeSkuId.equals(other$alternativeSkuId))
            return false;
        final Object this$packingBringInFlag = this.getPackingBringInFlag();
        final Object other$packingBringInFlag = other.getPackingBringInFlag();
        if (this$packingBringInFlag == null ? other$packingBringInFlag != null : !this$packingBringInFlag.equals(other$packingBringInFlag))
            return false;
        final Object this$multiSpecFlag = this.getMultiSpecFlag();
        final Object other$multiSpecFlag = other.getMultiSpecFlag();
        if (this$multiSpecFlag == null ? other$multiSpecFlag != null : !this$multiSpecFlag.equals(other$multiSpecFlag))
            return false;
        final Object this$priceType = this.getPriceType();
        final Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
        final Object this$cookbookId = this.getCookbookId();
        final Object other$cookbookId = other.getCookbookId();
        if (this$cookbookId == null ? other$cookbookId != null : !this$cookbookId.equals(other$cookbookId))
            return false;
        final Object this$cookbookType = this.getCookbookType();
        final Object other$cookbookType = other.getCookbookType();
        if (this$cookbookType == null ? other$cookbookType != null : !this$cookbookType.equals(other$cookbookType))
            return false;
        // mealNum is a BigDecimal compared with its scale.
        final Object this$mealNum = this.getMealNum();
        final Object other$mealNum = other.getMealNum();
        if (this$mealNum == null ? other$mealNum != null : !this$mealNum.equals(other$mealNum)) return false;
        final Object this$itemNoCard = this.getItemNoCard();
        final Object other$itemNoCard = other.getItemNoCard();
        if (this$itemNoCard == null ? other$itemNoCard != null : !this$itemNoCard.equals(other$itemNoCard))
            return false;
        final Object this$joinItemType = this.getJoinItemType();
        final Object other$joinItemType = other.getJoinItemType();
        if (this$joinItemType == null ? other$joinItemType != null : !this$joinItemType.equals(other$joinItemType))
            return false;
        final Object this$mainCartItemId = this.getMainCartItemId();
        final Object other$mainCartItemId = other.getMainCartItemId();
        if (this$mainCartItemId == null ? other$mainCartItemId != null : !this$mainCartItemId.equals(other$mainCartItemId))
            return false;
        final Object this$mainOrderItemId = this.getMainOrderItemId();
        final Object other$mainOrderItemId = other.getMainOrderItemId();
        if (this$mainOrderItemId == null ? other$mainOrderItemId != null : !this$mainOrderItemId.equals(other$mainOrderItemId))
            return false;
        // shellingInfo delegates to ShellingInfoDTO's equals.
        final Object this$shellingInfo = this.getShellingInfo();
        final Object other$shellingInfo = other.getShellingInfo();
        if (this$shellingInfo == null ? other$shellingInfo != null : !this$shellingInfo.equals(other$shellingInfo))
            return false;
        final Object this$allowMultiEatingFlag = this.getAllowMultiEatingFlag();
        final Object other$allowMultiEatingFlag = other.getAllowMultiEatingFlag();
        if (this$allowMultiEatingFlag == null ? other$allowMultiEatingFlag != null : !this$allowMultiEatingFlag.equals(other$allowMultiEatingFlag))
            return false;
        final Object this$expeditedState = this.getExpeditedState();
        final Object other$expeditedState = other.getExpeditedState();
        if (this$expeditedState == null ? other$expeditedState != null : !this$expeditedState.equals(other$expeditedState))
            return false;
        // The crowd list compares in order through List.equals and each CartCrowdImageDTO's
        // equals.
        final Object this$crowdImageList = this.getCrowdImageList();
        final Object other$crowdImageList = other.getCrowdImageList();
        if (this$crowdImageList == null ? other$crowdImageList != null : !this$crowdImageList.equals(other$crowdImageList))
            return false;
        // offlineTemporaryFlag is the last field checked.
        final Object this$offlineTemporaryFlag = this.getOfflineTemporaryFlag();
        final Object other$offlineTemporaryFlag = other.getOfflineTemporaryFlag();
        if (this$offlineTemporaryFlag == null ? other$offlineTemporaryFlag != null : !this$offlineTemporaryFlag.equals(other$offlineTemporaryFlag))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Lets a subclass decline equality with this type; equals calls it on the other object, and
     * any CartItemDTO, including subclasses that do not override it, returns true.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CartItemDTO;
    }

    /**
     * Combines the same fields equals compares, in the same order, so equal items give equal
     * hashes; like equals it ignores BaseDTO.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field's hash is added.
        final int PRIME = 59;
        // Starting value for the running result.
        int result = 1;
        final Object $itemPrice = this.getItemPrice();
        // Null fields add 43. With itemPrice null the result becomes 1*59+43 = 102; with itemPrice
        // 1500, Long.hashCode gives 1500 and the result becomes 1*59+1500 = 1559.
        result = result * PRIME + ($itemPrice == null ? 43 : $itemPrice.hashCode());
        final Object $itemOriginPrice = this.getItemOriginPrice();
        // Continuing the null case: 102*59+43 = 6061. Each step scales all earlier contributions,
        // so field order matters to the final value.
        result = result * PRIME + ($itemOriginPrice == null ? 43 : $itemOriginPrice.hashCode());
        final Object $totalFee = this.getTotalFee();
        result = result * PRIME + ($totalFee == null ? 43 : $totalFee.hashCode());
        final Object $actualFee = this.getActualFee();
        result = result * PRIME + ($actualFee == null ? 43 : $actualFee.hashCode());
        final Object $promoFee = this.getPromoFee();
        result = result * PRIME + ($promoFee == null ? 43 : $promoFee.hashCode());
        final Object $packageFee = this.getPackageFee();
        result = result * PRIME + ($packageFee == null ? 43 : $packageFee.hashCode());
        final Object $additionFee = this.getAdditionFee();
        result = result * PRIME + ($additionFee == null ? 43 : $additionFee.hashCode());
        final Object $additionActualFee = this.getAdditionActualFee();
        result = result * PRIME + ($additionActualFee == null ? 43 : $additionActualFee.hashCode());
        final Object $servingNo = this.getServingNo();
        result = result * PRIME + ($servingNo == null ? 43 : $servingNo.hashCode());
        final Object $seatNo = this.getSeatNo();
        result = result * PRIME + ($seatNo == null ? 43 : $seatNo.hashCode());
        final Object $costPrice = this.getCostPrice();
        result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
        // cookAttachTotalFee defaults to 0, and a Long 0 hashes to 0, so a default item adds 0
        // here, not 43; setting it to null changes the hash.
        final Object $cookAttachTotalFee = this.getCookAttachTotalFee();
        result = result * PRIME + ($cookAttachTotalFee == null ? 43 : $cookAttachTotalFee.hashCode());
        final Object $addSpiceTotalFee = this.getAddSpiceTotalFee();
        result = result * PRIME + ($addSpiceTotalFee == null ? 43 : $addSpiceTotalFee.hashCode());
        final Object $itemGroupFee = this.getItemGroupFee();
        result = result * PRIME + ($itemGroupFee == null ? 43 : $itemGroupFee.hashCode());
        final Object $itemOriginGroupFee = this.getItemOriginGroupFee();
        result = result * PRIME + ($itemOriginGroupFee == null ? 43 : $itemOriginGroupFee.hashCode());
        final Object $packingBoxTotalFee = this.getPackingBoxTotalFee();
        result = result * PRIME + ($packingBoxTotalFee == null ? 43 : $packingBoxTotalFee.hashCode());
        final Object $addSpiceGroupId = this.getAddSpiceGroupId();
        result = result * PRIME + ($addSpiceGroupId == null ? 43 : $addSpiceGroupId.hashCode());
        final Object $skuUuid = this.getSkuUuid();
        result = result * PRIME + ($skuUuid == null ? 43 : $skuUuid.hashCode());
        // cartItemId is one input among many, so two items with the same id but different
        // quantities usually hash differently.
        final Object $cartItemId = this.getCartItemId();
        result = result * PRIME + ($cartItemId == null ? 43 : $cartItemId.hashCode());
        final Object $saasItemId = this.getSaasItemId();
        result = result * PRIME + ($saasItemId == null ? 43 : $saasItemId.hashCode());
        final Object $saasSkuId = this.getSaasSkuId();
        result = result * PRIME + ($saasSkuId == null ? 43 : $saasSkuId.hashCode());
        final Object $parentItemId = this.getParentItemId();
        result = result * PRIME + ($parentItemId == null ? 43 : $parentItemId.hashCode());
        final Object $batchId = this.getBatchId();
        result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $itemExtType = this.getItemExtType();
        result = result * PRIME + ($itemExtType == null ? 43 : $itemExtType.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemSecondName = this.getItemSecondName();
        result = result * PRIME + ($itemSecondName == null ? 43 : $itemSecondName.hashCode());
        final Object $aliasName = this.getAliasName();
        result = result * PRIME + ($aliasName == null ? 43 : $aliasName.hashCode());
        final Object $itemPriceStr = this.getItemPriceStr();
        result = result * PRIME + ($itemPriceStr == null ? 43 : $itemPriceStr.hashCode());
        // BigDecimal.hashCode depends on scale too, matching equals: 2 and 2.00 hash differently.
        final Object $itemNum = this.getItemNum();
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        final Object $itemNumStr = this.getItemNumStr();
        result = result * PRIME + ($itemNumStr == null ? 43 : $itemNumStr.hashCode());
        final Object $itemOriginPriceStr = this.getItemOriginPriceStr();
        result = result * PRIME + ($itemOriginPriceStr == null ? 43 : $itemOriginPriceStr.hashCode());
        final Object $totalFeeStr = this.getTotalFeeStr();
        result = result * PRIME + ($totalFeeStr == null ? 43 : $totalFeeStr.hashCode());
        final Object $actualFeeStr = this.getActualFeeStr();
        result = result * PRIME + ($actualFeeStr == null ? 43 : $actualFeeStr.hashCode());
        final Object $promoFeeStr = this.getPromoFeeStr();
        result = result * PRIME + ($promoFeeStr == null ? 43 : $promoFeeStr.hashCode());
        final Object $packageFeeStr = this.getPackageFeeStr();
        result = result * PRIME + ($packageFeeStr == null ? 43 : $packageFeeStr.hashCode());
        final Object $itemCategoryInfo = this.getItemCategoryInfo();
        result = result * PRIME + ($itemCategoryInfo == null ? 43 : $itemCategoryInfo.hashCode());
        final Object $itemCategoryId = this.getItemCategoryId();
        result = result * PRIME + ($itemCategoryId == null ? 43 : $itemCategoryId.hashCode());
        final Object $itemCategoryName = this.getItemCategoryName();
        result = result * PRIME + ($itemCategoryName == null ? 43 : $itemCategoryName.hashCode());
        final Object $additionFeeStr = this.getAdditionFeeStr();
        result = result * PRIME + ($additionFeeStr == null ? 43 : $additionFeeStr.hashCode());
        final Object $additionActualFeeStr = this.getAdditionActualFeeStr();
        result = result * PRIME + ($additionActualFeeStr == null ? 43 : $additionActualFeeStr.hashCode());
        final Object $addSpiceTotalFeeStr = this.getAddSpiceTotalFeeStr();
        result = result * PRIME + ($addSpiceTotalFeeStr == null ? 43 : $addSpiceTotalFeeStr.hashCode());
        final Object $cookAttachTotalFeeStr = this.getCookAttachTotalFeeStr();
        result = result * PRIME + ($cookAttachTotalFeeStr == null ? 43 : $cookAttachTotalFeeStr.hashCode());
        final Object $parentOrderItemId = this.getParentOrderItemId();
        result = result * PRIME + ($parentOrderItemId == null ? 43 : $parentOrderItemId.hashCode());
        final Object $parentItemCode = this.getParentItemCode();
        result = result * PRIME + ($parentItemCode == null ? 43 : $parentItemCode.hashCode());
        final Object $costPriceStr = this.getCostPriceStr();
        result = result * PRIME + ($costPriceStr == null ? 43 : $costPriceStr.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * PRIME + ($unitId == null ? 43 : $unitId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $secondUnitId = this.getSecondUnitId();
        result = result * PRIME + ($secondUnitId == null ? 43 : $secondUnitId.hashCode());
        final Object $secondUnitName = this.getSecondUnitName();
        result = result * PRIME + ($secondUnitName == null ? 43 : $secondUnitName.hashCode());
        final Object $weigh = this.getWeigh();
        result = result * PRIME + ($weigh == null ? 43 : $weigh.hashCode());
        final Object $giveFlag = this.getGiveFlag();
        result = result * PRIME + ($giveFlag == null ? 43 : $giveFlag.hashCode());
        final Object $waiterId = this.getWaiterId();
        result = result * PRIME + ($waiterId == null ? 43 : $waiterId.hashCode());
        final Object $waiterName = this.getWaiterName();
        result = result * PRIME + ($waiterName == null ? 43 : $waiterName.hashCode());
        final Object $saleClerkId = this.getSaleClerkId();
        result = result * PRIME + ($saleClerkId == null ? 43 : $saleClerkId.hashCode());
        final Object $saleClerkName = this.getSaleClerkName();
        result = result * PRIME + ($saleClerkName == null ? 43 : $saleClerkName.hashCode());
        final Object $weighDishFlag = this.getWeighDishFlag();
        result = result * PRIME + ($weighDishFlag == null ? 43 : $weighDishFlag.hashCode());
        final Object $dishSkuWeight = this.getDishSkuWeight();
        result = result * PRIME + ($dishSkuWeight == null ? 43 : $dishSkuWeight.hashCode());
        final Object $singlePackFlag = this.getSinglePackFlag();
        result = result * PRIME + ($singlePackFlag == null ? 43 : $singlePackFlag.hashCode());
        final Object $setWaitCallFlag = this.getSetWaitCallFlag();
        result = result * PRIME + ($setWaitCallFlag == null ? 43 : $setWaitCallFlag.hashCode());
        final Object $temporaryDishFlag = this.getTemporaryDishFlag();
        result = result * PRIME + ($temporaryDishFlag == null ? 43 : $temporaryDishFlag.hashCode());
        final Object $ticketExitName = this.getTicketExitName();
        result = result * PRIME + ($ticketExitName == null ? 43 : $ticketExitName.hashCode());
        final Object $ticketExitId = this.getTicketExitId();
        result = result * PRIME + ($ticketExitId == null ? 43 : $ticketExitId.hashCode());
        final Object $mustOrderFlag = this.getMustOrderFlag();
        result = result * PRIME + ($mustOrderFlag == null ? 43 : $mustOrderFlag.hashCode());
        final Object $promoTypeCode = this.getPromoTypeCode();
        result = result * PRIME + ($promoTypeCode == null ? 43 : $promoTypeCode.hashCode());
        final Object $benefitValue = this.getBenefitValue();
        result = result * PRIME + ($benefitValue == null ? 43 : $benefitValue.hashCode());
        final Object $promoDetailId = this.getPromoDetailId();
        result = result * PRIME + ($promoDetailId == null ? 43 : $promoDetailId.hashCode());
        final Object $waitCallState = this.getWaitCallState();
        result = result * PRIME + ($waitCallState == null ? 43 : $waitCallState.hashCode());
        final Object $changePriceFlag = this.getChangePriceFlag();
        result = result * PRIME + ($changePriceFlag == null ? 43 : $changePriceFlag.hashCode());
        final Object $boolChangePrice = this.getBoolChangePrice();
        result = result * PRIME + ($boolChangePrice == null ? 43 : $boolChangePrice.hashCode());
        final Object $dishDiscountFlag = this.getDishDiscountFlag();
        result = result * PRIME + ($dishDiscountFlag == null ? 43 : $dishDiscountFlag.hashCode());
        // List.hashCode combines element hashes in order, so reordering notes changes the hash.
        final Object $cartItemNoteList = this.getCartItemNoteList();
        result = result * PRIME + ($cartItemNoteList == null ? 43 : $cartItemNoteList.hashCode());
        final Object $orderItemAttachPropModelList = this.getOrderItemAttachPropModelList();
        result = result * PRIME + ($orderItemAttachPropModelList == null ? 43 : $orderItemAttachPropModelList.hashCode());
        // Hashing the child list calls this method on each child, so the whole nested tree is
        // walked; a child changed later changes the parent's hash.
        final Object $orderItemPackageList = this.getOrderItemPackageList();
        result = result * PRIME + ($orderItemPackageList == null ? 43 : $orderItemPackageList.hashCode());
        final Object $orderAddSpiceList = this.getOrderAddSpiceList();
        result = result * PRIME + ($orderAddSpiceList == null ? 43 : $orderAddSpiceList.hashCode());
        // Map.hashCode sums the entries' hashes, so entry order does not matter.
        final Object $systemExtMap = this.getSystemExtMap();
        result = result * PRIME + ($systemExtMap == null ? 43 : $systemExtMap.hashCode());
        final Object $cardNo = this.getCardNo();
        result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
        final Object $requisiteCookMethodFlag = this.getRequisiteCookMethodFlag();
        result = result * PRIME + ($requisiteCookMethodFlag == null ? 43 : $requisiteCookMethodFlag.hashCode());
        final Object $requisiteSideDishFlag = this.getRequisiteSideDishFlag();
        result = result * PRIME + ($requisiteSideDishFlag == null ? 43 : $requisiteSideDishFlag.hashCode());
        final Object $customExtMap = this.getCustomExtMap();
        result = result * PRIME + ($customExtMap == null ? 43 : $customExtMap.hashCode());
        final Object $supportDecimalFlag = this.getSupportDecimalFlag();
        result = result * PRIME + ($supportDecimalFlag == null ? 43 : $supportDecimalFlag.hashCode());
        final Object $customerFlag = this.getCustomerFlag();
        result = result * PRIME + ($customerFlag == null ? 43 : $customerFlag.hashCode());
        // The earner's share comes from CartEarnerDTO's hashCode.
        final Object $cartEarner = this.getCartEarner();
        result = result * PRIME + ($cartEarner == null ? 43 : $cartEarner.hashCode());
        final Object $comboGroupId = this.getComboGroupId();
        result = result * PRIME + ($comboGroupId == null ? 43 : $comboGroupId.hashCode());
        final Object $modifyItemNum = this.getModifyItemNum();
        result = result * PRIME + ($modifyItemNum == null ? 43 : $modifyItemNum.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $comboPriceIncludeChildDishSideDishPrice = this.getComboPriceIncludeChildDishSideDishPrice();
        result = result * PRIME + ($comboPriceIncludeChildDishSideDishPrice == null ? 43 : $comboPriceIncludeChildDishSideDishPrice.hashCode());
        final Object $itemGroupFeeStr = this.getItemGroupFeeStr();
        result = result * PRIME + ($itemGroupFeeStr == null ? 43 : $itemGroupFeeStr.hashCode());
        final Object $itemOriginGroupFeeStr = this.getItemOriginGroupFeeStr();
        result = result * PRIME + ($itemOriginGroupFeeStr == null ? 43 : $itemOriginGroupFeeStr.hashCode());
        final Object $comboPriceIncludeChildDishCookingWayPrice = this.getComboPriceIncludeChildDishCookingWayPrice();
        result = result * PRIME + ($comboPriceIncludeChildDishCookingWayPrice == null ? 43 : $comboPriceIncludeChildDishCookingWayPrice.hashCode());
        final Object $ticketExitIdList = this.getTicketExitIdList();
        result = result * PRIME + ($ticketExitIdList == null ? 43 : $ticketExitIdList.hashCode());
        final Object $doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        result = result * PRIME + ($doubleUnitWeighDishFlag == null ? 43 : $doubleUnitWeighDishFlag.hashCode());
        final Object $orderUnitId = this.getOrderUnitId();
        result = result * PRIME + ($orderUnitId == null ? 43 : $orderUnitId.hashCode());
        final Object $orderUnitName = this.getOrderUnitName();
        result = result * PRIME + ($orderUnitName == null ? 43 : $orderUnitName.hashCode());
        final Object $orderUnitNum = this.getOrderUnitNum();
        result = result * PRIME + ($orderUnitNum == null ? 43 : $orderUnitNum.hashCode());
        final Object $singleOrderUnitNum = this.getSingleOrderUnitNum();
        result = result * PRIME + ($singleOrderUnitNum == null ? 43 : $singleOrderUnitNum.hashCode());
        final Object $orderPackingBoxList = this.getOrderPackingBoxList();
        result = result * PRIME + ($orderPackingBoxList == null ? 43 : $orderPackingBoxList.hashCode());
        final Object $packingBoxTotalFeeStr = this.getPackingBoxTotalFeeStr();
        result = result * PRIME + ($packingBoxTotalFeeStr == null ? 43 : $packingBoxTotalFeeStr.hashCode());
        final Object $alternativeSkuId = this.getAlternativeSkuId();
        result = result * PRIME + ($alternativeSkuId == null ? 43 : $alternativeSkuId.hashCode());
        final Object $packingBringInFlag = this.getPackingBringInFlag();
        result = result * PRIME + ($packingBringInFlag == null ? 43 : $packingBringInFlag.hashCode());
        final Object $multiSpecFlag = this.getMultiSpecFlag();
        result = result * PRIME + ($multiSpecFlag == null ? 43 : $multiSpecFlag.hashCode());
        final Object $priceType = this.getPriceType();
        result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
        final Object $cookbookId = this.getCookbookId();
        result = result * PRIME + ($cookbookId == null ? 43 : $cookbookId.hashCode());
        final Object $cookbookType = this.getCookbookType();
        result = result * PRIME + ($cookbookType == null ? 43 : $cookbookType.hashCode());
        final Object $mealNum = this.getMealNum();
        result = result * PRIME + ($mealNum == null ? 43 : $mealNum.hashCode());
        final Object $itemNoCard = this.getItemNoCard();
        result = result * PRIME + ($itemNoCard == null ? 43 : $itemNoCard.hashCode());
        final Object $joinItemType = this.getJoinItemType();
        result = result * PRIME + ($joinItemType == null ? 43 : $joinItemType.hashCode());
        final Object $mainCartItemId = this.getMainCartItemId();
        result = result * PRIME + ($mainCartItemId == null ? 43 : $mainCartItemId.hashCode());
        final Object $mainOrderItemId = this.getMainOrderItemId();
        result = result * PRIME + ($mainOrderItemId == null ? 43 : $mainOrderItemId.hashCode());
        // The shelling info's share comes from ShellingInfoDTO's hashCode.
        final Object $shellingInfo = this.getShellingInfo();
        result = result * PRIME + ($shellingInfo == null ? 43 : $shellingInfo.hashCode());
        final Object $allowMultiEatingFlag = this.getAllowMultiEatingFlag();
        result = result * PRIME + ($allowMultiEatingFlag == null ? 43 : $allowMultiEatingFlag.hashCode());
        final Object $expeditedState = this.getExpeditedState();
        result = result * PRIME + ($expeditedState == null ? 43 : $expeditedState.hashCode());
        final Object $crowdImageList = this.getCrowdImageList();
        result = result * PRIME + ($crowdImageList == null ? 43 : $crowdImageList.hashCode());
        final Object $offlineTemporaryFlag = this.getOfflineTemporaryFlag();
        result = result * PRIME + ($offlineTemporaryFlag == null ? 43 : $offlineTemporaryFlag.hashCode());
        // int arithmetic wraps silently on overflow, and the wrapped value is what is returned.
        return result;
    }

    /**
     * Builds a text listing each field declared here by name, through the getters; BaseDTO fields
     * are left out because super.toString is not called.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null"; lists and maps print through their
        // own toString, which calls this method on nested child items, so the text grows with the
        // whole tree.
        return "CartItemDTO(addSpiceGroupId=" + this.getAddSpiceGroupId() + ", skuUuid=" + this.getSkuUuid() + ", cartItemId=" + this.getCartItemId() + ", saasItemId=" + this.getSaasItemId() + ", saasSkuId=" + this.getSaasSkuId() + ", parentItemId=" + this.getParentItemId() + ", batchId=" + this.getBatchId() + ", deviceId=" + this.getDeviceId() + ", itemType=" + this.getItemType() + ", itemExtType=" + this.getItemExtType() + ", itemId=" + this.getItemId() + ", skuId=" + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", itemSecondName=" + this.getItemSecondName() + ", aliasName=" + this.getAliasName() + ", itemPrice=" + this.getItemPrice() + ", itemPriceStr=" + this.getItemPriceStr() + ", itemNum=" + this.getItemNum() + ", itemNumStr=" + this.getItemNumStr() + ", itemOriginPrice=" + this.getItemOriginPrice() + ", itemOriginPriceStr=" + this.getItemOriginPriceStr() + ", totalFee=" + this.getTotalFee() + ", totalFeeStr=" + this.getTotalFeeStr() + ", actualFee=" + this.getActualFee() + ", actualFeeStr=" + this.getActualFeeStr() + ", promoFee=" + this.getPromoFee() + ", promoFeeStr=" + this.getPromoFeeStr() + ", packageFee=" + this.getPackageFee() + ", packageFeeStr=" + this.getPackageFeeStr() + ", itemCategoryInfo=" + this.getItemCategoryInfo() + ", itemCategoryId=" + this.getItemCategoryId() + ", itemCategoryName=" + this.getItemCategoryName() + ", additionFee=" + this.getAdditionFee() + ", additionFeeStr=" + this.getAdditionFeeStr() + ", additionActualFee=" + this.getAdditionActualFee() + ", additionActualFeeStr=" + this.getAdditionActualFeeStr() + ", addSpiceTotalFeeStr=" + this.getAddSpiceTotalFeeStr() + ", cookAttachTotalFeeStr=" + this.getCookAttachTotalFeeStr() + ", servingNo=" + this.getServingNo() + ", seatNo=" + this.getSeatNo() + ", parentOrderItemId=" + this.getParentOrderItemId() + ", parentItemCode=" + this.getParentItemCode() + ", costPrice=" + this.getCostPrice() + ", costPriceStr=" + this.getCostPriceStr() + ", unitId=" + this.getUnitId() + ", unitName=" + this.getUnitName() + ", secondUnitId=" + this.getSecondUnitId() + ", secondUnitName=" + this.getSecondUnitName() + ", weigh=" + this.getWeigh() + ", giveFlag=" + this.getGiveFlag() + ", waiterId=" + this.getWaiterId() + ", waiterName=" + this.getWaiterName() + ", saleClerkId=" + this.getSaleClerkId() + ", saleClerkName=" + this.getSaleClerkName() + ", weighDishFlag=" + this.getWeighDishFlag() + ", dishSkuWeight=" + this.getDishSkuWeight() + ", singlePackFlag=" + this.getSinglePackFlag() + ", setWaitCallFlag=" + this.getSetWaitCallFlag() + ", temporaryDishFlag=" + this.getTemporaryDishFlag() + ", ticketExitName=" + this.getTicketExitName() + ", ticketExitId=" + this.getTicketExitId() + ", mustOrderFlag=" + this.getMustOrderFlag() + ", promoTypeCode=" + this.getPromoTypeCode() + ", benefitValue=" + this.getBenefitValue() + ", promoDetailId=" + this.getPromoDetailId() + ", waitCallState=" + this.getWaitCallState() + ", changePriceFlag=" + this.getChangePriceFlag() + ", boolChangePrice=" + this.getBoolChangePrice() + ", dishDiscountFlag=" + this.getDishDiscountFlag() + ", cartItemNoteList=" + this.getCartItemNoteList() + ", orderItemAttachPropModelList=" + this.getOrderItemAttachPropModelList() + ", orderItemPackageList=" + this.getOrderItemPackageList() + ", orderAddSpiceList=" + this.getOrderAddSpiceList() + ", systemExtMap=" + this.getSystemExtMap() + ", cardNo=" + this.getCardNo() + ", requisiteCookMethodFlag=" + this.getRequisiteCookMethodFlag() + ", requisiteSideDishFlag=" + this.getRequisiteSideDishFlag() + ", customExtMap=" + this.getCustomExtMap() + ", supportDecimalFlag=" + this.getSupportDecimalFlag() + ", customerFlag=" + this.getCustomerFlag() + ", cartEarner=" + this.getCartEarner() + ", comboGroupId=" + this.getComboGroupId() + ", cookAttachTotalFee=" + this.getCookAttachTotalFee() + ", addSpiceTotalFee=" + this.getAddSpiceTotalFee() + ", modifyItemNum=" + this.getModifyItemNum() + ", orderItemId=" + this.getOrderItemId() + ", comboPriceIncludeChildDishSideDishPrice=" + this.getComboPriceIncludeChildDishSideDishPrice() + ", itemGroupFee=" + this.getItemGroupFee() + ", itemGroupFeeStr=" + this.getItemGroupFeeStr() + ", itemOriginGroupFee=" + this.getItemOriginGroupFee() + ", itemOriginGroupFeeStr=" + this.getItemOriginGroupFeeStr() + ", comboPriceIncludeChildDishCookingWayPrice=" + this.getComboPriceIncludeChildDishCookingWayPrice() + ", ticketExitIdList=" + this.getTicketExitIdList() + ", doubleUnitWeighDishFlag=" + this.getDoubleUnitWeighDishFlag() + ", orderUnitId=" + this.getOrderUnitId() + ", orderUnitName=" + this.getOrderUnitName() + ", orderUnitNum=" + this.getOrderUnitNum() + ", singleOrderUnitNum=" + this.getSingleOrderUnitNum() + ", orderPackingBoxList=" + this.getOrderPackingBoxList() + ", packingBoxTotalFee=" + this.getPackingBoxTotalFee() + ", packingBoxTotalFeeStr=" + this.getPackingBoxTotalFeeStr() + ", alternativeSkuId=" + this.getAlternativeSkuId() + ", packingBringInFlag=" + this.getPackingBringInFlag() + ", multiSpecFlag=" + this.getMultiSpecFlag() + ", priceType=" + this.getPriceType() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", mealNum=" + this.getMealNum() + ", itemNoCard=" + this.getItemNoCard() + ", joinItemType=" + this.getJoinItemType() + ", mainCartItemId=" + this.getMainCartItemId() + ", mainOrderItemId=" + this.getMainOrderItemId() + ", shellingInfo=" + this.getShellingInfo() + ", allowMultiEatingFlag=" + this.getAllowMultiEatingFlag() + ", expeditedState=" + this.getExpeditedState() + ", crowdImageList=" + this.getCrowdImageList() + ", offlineTemporaryFlag=" + this.getOfflineTemporaryFlag() + ")";
    }
}
