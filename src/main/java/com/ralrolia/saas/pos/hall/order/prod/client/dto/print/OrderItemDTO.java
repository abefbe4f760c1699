/*
 * Holds one order line as a mutable bean with no logic of its own; Lombok generates every accessor
 * and the string form. Most money values come in pairs: a Long amount in fen and a String amount
 * in yuan. The class never converts one to the other, so whoever fills it must set both sides; for
 * example, itemPrice 1250 matches itemPriceStr "12.50" only if the caller writes both. Package
 * members, add-ons and packing boxes are nested as lists of this same type, so a full line is a
 * tree whose root is the dish.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.OrderShellingInfoDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field gets a public getter and setter, and toString prints BaseDTO's fields before its
 * own. Boxed fields stay null until set. itemGroupFee and itemGroupRefundFee are primitive longs,
 * so they read as 0 when never set and can't tell "unset" from zero. The generated toString walks
 * into the nested OrderItemDTO lists, so those lists must form a tree: an item that appears in its
 * own lists or descendants would make toString recurse without end.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderItemDTO extends BaseDTO {

	/**
	 * 主键Id
	 */
	private java.lang.String orderItemId;
	/**
	 * 订单id
	 */
	private java.lang.String orderId;
	/**
	 * 订单号
	 */
	private java.lang.String orderNo;
	/**
	 * 订单明细批次号
	 */
	private java.lang.String batchId;
	/**
	 * deviceId
	 */
	private java.lang.String deviceId;
	/**
	 * 订单项类型
	 */
	private java.lang.String itemType;
	/**
	 * 订单明细拓展类型 普通商品:com.ralrolia.saas.pos.oms.order.common.enumtype.order.OrderItemExtTypeEnum.COMMON_ITEM 组合套餐:com.ralrolia.saas.pos.oms.order.common.enumtype.order.OrderItemExtTypeEnum.PACKAGE_ITEM 其他具有组合结构商品类型：com.ralrolia.saas.pos.oms.order.common.enumtype.order.OrderItemExtTypeEnum.OTHER_GROUP_ITEM
	 */
	private java.lang.String itemExtType;
	/**
	 * 商品id
	 */
	private java.lang.String itemId;
	/**
	 * 规格id，与商品表中的商品id对应，即为商品id
	 */
	private java.lang.String skuId;
	/**
	 * 门店商品编码
	 */
	private java.lang.String skuCode;
	/**
	 * 商品名称，这里使用门店的商品名称
	 */
	private java.lang.String skuName;
	/**
	 * itemCode
	 */
	private java.lang.String itemCode;
	/**
	 * itemName
	 */
	private java.lang.String itemName;
	/**
	 * itemSecondName
	 */
	private java.lang.String itemSecondName;
	/**
	 * 商品售价(单价，单位:分)
	 */
	private java.lang.Long itemPrice;
	/**
	 * 商品售价(单价，单位:元)
	 */
	private java.lang.String itemPriceStr;
	/**
	 * 商品数量（应付：商品份数(count，计重：份数会重新赋值))
	 */
	private java.math.BigDecimal itemNum;

	/**
	 * A quantity kept apart from itemNum; no code here derives either one from the other, so the
	 * setters must keep them consistent when both are used.
	 */
	private java.math.BigDecimal singleItemNum;
	/**
	 * 原始商品售价(单价，单位:分)，原价
	 */
	private java.lang.Long itemOriginPrice;
	/**
	 * 原始商品售价(单价，单位:元)
	 */
	private java.lang.String itemOriginPriceStr;
	/**
	 * 商品总金额(金额+附加项+打包费,单位:分)，无优惠的应付金额
	 */
	private java.lang.Long totalFee;
	/**
	 * 商品总金额(金额+附加项+打包费,单位:元)
	 */
	private java.lang.String totalFeeStr;
	/**
	 * 商品加料总金额（附加项，单位:分）
	 */
	private java.lang.Long addSpiceTotalFee;
	/**
	 * 商品加料总金额（附加项，单位:元）
	 */
	private java.lang.String addSpiceTotalFeeStr;
	/**
	 * 包装费用(单位:分)
	 */
	private java.lang.Long packingBoxTotalFee;
	/**
	 * 包装费用(单位:元)
	 */
	private java.lang.String packingBoxTotalFeeStr;
	/**
	 * 商品做法附加费
	 */
	private java.lang.Long cookAttachTotalFee;
	/**
	 * 商品做法附加费
	 */
	private java.lang.String cookAttachTotalFeeStr;
	/**
	 * 实付金额(itemOriginPrice*itemNum+addSpiceTotalFee+packingBoxTotalFee-promoFee,单位:分)
	 */
	private java.lang.Long actualFee;
	/**
	 * 实付金额(itemOriginPrice*itemNum+addSpiceTotalFee+packingBoxTotalFee-promoFee,单位:元)
	 */
	private java.lang.String actualFeeStr;
	/**
	 * 菜品优惠总金额（单位：分） promoFee = itemOriginPrice*itemNum+addSpiceTotalFee+packingBoxTotalFee -actualFee
	 */
	private java.lang.Long promoFee;
	/**
	 * 菜品优惠总金额（单位：元）
	 */
	private java.lang.String promoFeeStr;
	/**
	 * 单个商品打包费
	 */
	private java.lang.Long packageFee;
	/**
	 * 单个商品打包费
	 */
	private java.lang.String packageFeeStr;
	/**
	 * 类目id，0代表其他分类
	 */
	private java.lang.String itemCategoryId;
	/**
	 * 类目名称
	 */
	private java.lang.String itemCategoryName;

	/**
	 * 类目排序
	 */
	private java.lang.Integer itemCategorySort;
	/**
	 * 是否称重菜
	 */
	private java.lang.String weighDishFlag;
	/**
	 * 是否属于临时菜品，Y为商品不落库，但是展示在订单明细中，如加价商品，
	 */
	private java.lang.String tempDishFlag;
	/**
	 * 商品附加项总金额（所有关联加料总价格,单位:分，百算用）
	 */
	private java.lang.Long additionFee;
	/**
	 * 商品附加项总金额（所有关联加料总价格,单位:元,百算用）
	 */
	private java.lang.String additionFeeStr;
	
	/**
	 * 商品附加项返回积分计算（所有关联加料总价格,单位:分）
	 */
	private java.lang.Long additionActualFee;
	/**
	 * 商品附加项返回积分计算（所有关联加料总价格,单位:分）
	 */
	private java.lang.String additionActualFeeStr;
	/**
	 * 取餐号
	 */
	private java.lang.Integer servingNo;
	/**
	 * 堂吃号
	 */
	private java.lang.Integer seatNo;
	/**
	 * 父类商品明细id
	 */
	private java.lang.String parentOrderItemId;
	/**
	 * 父类商品ItemId,传统菜品关联的组合套餐的ItemId
	 */
	private java.lang.String parentItemCode;

	/**
	 * 商品原价
	 */
	private java.lang.Long costPrice;
	/**
	 * 菜品打印方式
	 */
	private java.lang.String printWay;
	/**
	 * 是否等叫
	 */
	private java.lang.String waitCallState;
	/**
	 * 单位Id
	 */
	private java.lang.String unitId;
	/**
	 * 单位名称
	 */
	private java.lang.String unitName;

	/**
	 * 第二单位Id
	 */
	private java.lang.String secondUnitId;
	/**
	 * 第二单位名称
	 */
	private java.lang.String secondUnitName;
	/**
	 * 第二单位数量
	 */
	private java.math.BigDecimal secondUnitNum;
	/**
	 * 1开台商品标识
	 */
	private java.lang.String openTableDishFlag;

	/**
	 * 服务员id
	 */
	private java.lang.String waiterId;
	/**
	 * 服务员名称
	 */
	private java.lang.String waiterName;

	/**
	 * 商品所属制作部门,默认值沽清（总部设置对应门店的值）
	 */
	private String makeDepartment;

	//税率
	private Integer taxRate;


	/**
	 * 每道菜的打印张数
	 */
	private Integer printNum;
	/**
	 * A plain reference with nothing enforcing its link to the promo or fee fields; it stays null
	 * unless a caller sets it.
	 */
	private String payDetailId;

	//赠送
	private String giveFlag;
	//退菜
	private String refundFlag;
	//退菜数量
	private BigDecimal refundNum;
	//退菜原因
	private String refundReason;
	//下单时间
	private String buyTime;

	//odps分区字段-用于区分prd和pre
	private String env;

	/**
	 * 商品附加属性
	 */
	private List<OrderItemAttachDTO> orderItemAttachPropList;

	/**
	 * 便签列表
	 */
	private List<String> cartItemNoteList;

	/**
	 * 组合套餐项列表
	 */
	private List<OrderItemDTO> orderItemPackageList;

	/**
	 * 加料项列表
	 */
	private List<OrderItemDTO> orderAddSpiceList;

	/**
	 * 打包费项
	 */
	private List<OrderItemDTO> orderPackingBoxList;

	/**
	 * 订单优惠项
	 */
	private List<OrderPromoDetailDTO> orderPromoDetailList;

	/**
	 * 菜品已完成（菜品IPAD开启等叫功能有该字段）
	 * 0：未完成
	 * 1：已完成（已上）
	 */
	private String finishedDishFlag;

	/**
	 * 是否被催过防重提醒标记
	 */
	private String urgeDishFlag;


	/**
	 * 是否沽清
	 */
	private String netDishFlag;


	/**
	 * 菜品是从哪个订单转过来的
	 */
	private String moveFromOrderId;

	/**
	 * 单人餐标识
	 */
	private String singlePackFlag;

	/**
	 * 称重时,是否对金额折扣：Y/N， 不传默认是Y
	 */
	private String dishDiscountFlag;

	/**
	 * 商品佣金归属：提成人id
	 */
	private String commissionsUserId;

	/**
	 * 商品佣金归属：提成人名称
	 */
	private String commissionsUserName;

	/**
	 * 商品佣金归属：提成人手机号
	 */
	private String commissionsPhoneNum;

	/**
	 * 订单总金额等于每个OrderItemEntity的itemGroupFee之和，申请退款时不能大于订单总金额，
	 * 这里的总金额只包含该商品的金额（包括该商品对应的加料）
	 */
	private long itemGroupFee;
	/**
	 * itemGroupFee转为元后的字符串
	 */
	private String itemGroupFeeStr;
	/**
	 * 订单总退款金额等于每个OrderItemEntity的itemGroupRefundFee之和，
	 * 这里的退款金额只包含该商品的退款金额
	 */
	private long itemGroupRefundFee;


	/**
	 * 是否属于双单位称重商品，Y为是，其余为否
	 */
	private String doubleUnitWeighDishFlag;
	/**
	 * 下单时的单位id
	 */
	private String orderUnitId;
	/**
	 * 下单时的单位名称
	 */
	private String orderUnitName;
	/**
	 * 下单时的单位数量
	 */
	private BigDecimal orderUnitNum;

	/**
	 *该标识仅对浙江地区的称重类商品（浙江对接商品检索）有效。
	 *记录称重类商品的支持的以件计数，如1件，2件，支持多个以,分隔。如：1,2
	 */
	private String supportDecimalFlag;

	/**
	 * itemCode可能会和itemId重复，itemId可能会和skuId重复，所以加一个字段避免出现这种情况
	 */
	private String itemNoCard;

	/**
	 * 负明细标识（与原单金额相反）
	 */
	private String reverseFlag;

	/**
	 * 反结时是否允许选中使用（默认可使用）
	 */
	private String allowSelectWhenReprint;

	/**
	 * 商品履约状态
	 */
	private String itemFulfillStatus;

	/**
	 * 拼菜/普通菜区分，POOL_ITEM 拼菜项，RESIDUE_ITEM 剩余项
	 */
	private String joinItemType;

	/**
	 * 关联的拼菜在购物车上的ID
	 */
	private String mainCartItemId;

	/**
	 * 关联的拼菜在订单上的ID
	 */
	private String mainOrderItemId;

	/**
	 * 拼菜/拼套餐商品参数
	 */
	private OrderShellingInfoDTO shellingInfo;



}
