package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BaseBizSettingDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * toString also prints the base class fields through callSuper. Numeric fields are boxed, so an
 * absent value reads as null, not 0.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TicketOutletSettingDTO extends BaseBizSettingDTO {
	/** 出单口ID */
	private String id;

	/** 出单口名称 */
	private String name;

	/** 关联打印机ID */
	private String printerId;

	/** 类型
0：普通
11：沽清超时打印
12: 沽清开启/关闭打印
13: 修改价格打印 */
	private Integer type;

	/** 是否显示简称：1 是，0 否 */
	private Integer isShowShortName;

	/** 商品排序方式：0 ,自定义；1，插入时间顺序 */
	private Integer goodSortType;

	private Integer isAllowNetworkGoods;

	/** 是否关联菜品：1 是，0 否 */
	private Integer isRelatedGoods;

	/** 关联桌号：1是，0否 */
	private Integer isRelatedTables;

	/** 设备 关联是否生效
0不受任何控制都打印
1根据接单设备单独控制确定是否打印 */
	private Integer deviceRelatePolicy;

	/** 是否流打印例如厨打 */
	private Integer isPrinterFlow;

	/** 关联订单类型 */
	private List<Integer> deliveryType;

	/** 关联订单来源 */
	private List<Integer> orderSource;

	/** 排序 */
	private Integer sort;

	/** 关联商品列表 */
	private List<TicketOutletRelatedDishDTO> relatedGoods;

	/**
	 * Like relatedGoods, this list is held by reference. Lombok's getter hands out the same
	 * object, so changes through it alter this DTO, and any list may be null when unset.
	 */
	private List<TicketOutletRelatedDishDTO> relatedGoodsEle;

	private List<TicketOutletRelatedDishDTO> relatedGoodsMeituan;

	/** 关联桌号列表 */
	private List<TicketOutletRelatedTableDTO> relatedTables;

	/** 关联收银点 */
	private List<TicketOutletRelatedDeviceDTO> relatedDevices;

	/**
	 * 关联打印机
	 */
	private List<TicketOutletRelatedPrinterDTO> relatedPrinters;

	/** 关联单据
	 */
	private List<TicketOutletRelatedTicketDTO> relatedTickets;

	/** 门店ID */
	private String shopId;

	/** 删除标识：1 删除，0 未删除 */
	private Integer yn;

	/** 是否为默认的出单口：1 是， 0 否 */
	private Integer defaultFlag;

	/** 新数据结构版本号，json结构的版本 */
	private Long bohDataVersion;

	/** 连锁类型：DEFAULT 单店、AGGREGATED 连锁聚合、MULTI 连锁多店 */
	private String chainType;

	/** 云打印小程序、 云收银机、云mini(OpenDevicePayloadMiniPos)、云旧的收银机模式(首单云模式)、 云机顶盒(OpenDevicePayloadSetTopBox 异常情况无sn), 为空时是普通打印机, 具体参照OpenDeviceTypeEnums */
	private String deviceType;

	/** 菜品映射方案 MANUAL:手工，AUTO：自由，NONE: 无 ,只适用聚合店的默认出单口 */
	private String dishMappingType;

	private List<TicketOutletRelatedPracticeDTO> relatedPractices;

	private List<TicketOutletRelatedDishCategoryDTO> relatedDishCategories;

	/**
	 * Date is mutable and Lombok stores and returns the same reference, so copy it before changing
	 * it.
	 */
	private Date gmtCreate;
	private Date gmtModified;

	/** 扩展信息, POS确认订单后下发分单信息到cart-snapshot前，根据此字段值做相应的处理；比如是否需要POS确认单据 */
	private String extInfo;

	/** 出单口合并策略 */
	private Integer combinePolicy;


}
