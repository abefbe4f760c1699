/*
 * Carries one point-of-sale order as a mutable bean on top of BaseDTO: identifiers, shop and brand
 * keys, table and join-table state, fee totals as Long values, member and card details, payment
 * objects, reason lists and many string flags. Nearly every method is a plain getter or setter
 * with no validation, no derived totals and no cross-field checks, so whoever fills it must keep
 * related fields consistent. The only logic is putExtMap, putExtMaps and fetchExtMap, which create
 * extMap lazily and read it without failing on null. Lists, maps and Dates are held and returned
 * by reference, so caller and object share them.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.base.CommercialDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.CommissionsUserDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单dto
 */
public class OrderDTO extends BaseDTO {
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 订单标题
     */
    private String orderName;
    /**
     * Has no default and no allowed-value check, so it stays null until setPurposeType is called,
     * and any string passed in is kept as is.
     */
    private String purposeType;
    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String kryShopId;

    /**
     * 品牌ID
     */
    private String kryBrandId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 云订单号
     */
    private String cloudOrderNo;
    /**
     * 关联订单ID(原订单D正常反结账关联原order_id;异常反结账关联order_reversed_id）
     */
    private String relatedOrderId;

    /**
     * 关联云订单号
     */
    private String relatedCloudOrderNo;

    /**
     * 正价反结账单id
     */
    private String reverseCloudOrderNo;

    /**
     * 原订单D正常反结账关联原order_id
     */
    private String reverseOrderId;

    /**
     * 返回用有自己有可用的再下单8;第三方接口返回无数据Y：有8 N无8
     */
    private String hasAcceptableBatchFlag;

    /**
     * Like the other flag strings here it starts null rather than N, so a reader that treats only
     * "Y" as set should compare with "Y".equals(getDinnerPrePayFlag()) to avoid a
     * NullPointerException on a fresh object.
     */
    private String dinnerPrePayFlag;
    /**
     * 开台设备id
     */
    private String deviceId;

    /**
     * 开台设备型号
     */
    private String deviceType;

    /**
     * 开台时间
     */
    private String openTime;

    /**
     * 买单时间
     */
    private String settleTime;

    /**
     * 关单时间
     */
    private String closeTime;

    /**
     * 状态	raw_data	h_order_meta.status
     */
    private String orderType;

    /**
     * 是否使用会员md
     *  是否已使用会员价 N：未使用 Y：已使用
     */
    private String useMemberPrice;

    /**
     * 是否使用会员日价格
     * A never 永远不用1次买单用会员日价格，修改数量也不用;第一次买单的时候使用会员日，修改数量不使用会员日每次买单使用会员日的时候用，修改数量、F结账也用
     */
    private String useMemberDayPrice;

    /**
     * 是否加入促销 Y N
     */
    private String joinPromoFlag;

    /**
     * 验证码flag
     * select code from pos_check_code;Y：已验证N；未验证
     */
    private String checkPasswordFlag;

    /**
     * 订单台位DTO
     */
    private OrderTableDTO orderTable;

    /**
     * Held by reference; setOrderCookbookInfo stores the caller's object, so later changes the
     * caller makes to that object show through getOrderCookbookInfo.
     */
    private OrderCookbookInfoDTO orderCookbookInfo;
    /**
     * 是否换台标志
     */
    private String switchTableFlag;

    /**
     * 加入、取消、移菜操作桌台集合
     */
    private List<JoinTableResultDTO> joinTableDTOs;

    /**
     * 操作的设备ID
     */
    private String settleDeviceId;

    /**
     * 操作的设备型号DESKTOP_KH DESKTOP_KH_MINI HANDHELD
     */
    private String settleDeviceType;

    /**
     * 订单来源 DINNER EXTOPEN FORTINA_OPEN RETAIL_OPEN EXTPRE
     */
    private String orderSource;

    /**
     * 订单渠道
     */
    private String orderChannel;

    /**
     * 会员具体来源
     */
    private String memberSource;

    /**
     * 订单场景
     */
    private String orderField;

    /**
     * 业态
     */
    private String businessFormat;

    /**
     * 订单支付方式
     * 1:超过预计出品自动支付
     * 2:满足预计出品自动支付
     * 3:不使用该功能
     */
    private String payTimeMode;

    /**
     * 订单状态
     * 参考OrderStatus
     */
    private String orderStatus;

    /**
     * 支付状态 N 未支付 舞会id订单生成时默认 N;结账时改为W（待支付）;线下收款时改为P(部分支付)或完全支付Y
     * 参考PayStatus
     */
    private String payStatus;

    /**
     * 开台服务员ID ewx_asset_core.base_staff_info.staff_info_id
     */
    private String openWaiterId;

    /**
     * 开台服务员名称
     */
    private String openWaiterName;

    /**
     * 确认付款时间
     */
    private String checkoutBusinessDate;

    /**
     * 关单时间
     */
    private String closeBusinessDate;

    /**
     * 领单时间
     */
    private String businessDate;

    /**
     * 单据备注信息(List  取接口订单备注)
     */
    private List<String> orderNoteList;

    /**
     * 订单明细合计金额(分) after_discount_fee + extra_total_fee
     */
    private Long totalFee;

    /**
     * 菜品折后合计金额（分） after_discount_fee sum(after_discount_fee)
     */
    private Long afterDiscountFee;

    /**
     * 应收（分）(saas订单); 应收 raw_data	h_order_meta.actualreceivable(线上订单) 应收金额 = 菜品折后合计金额 + 加价后合计金额
     */
    private Long actualFee;

    /**
     * 已退款金额fee
     */
    private Long refundFee;

    /**
     * 已收金额（分）  actual_receive（单订单字段 ewx_asset_nucleus.order_info_158 的actual_receive）
     * 已收金额（分）  actual_due_fee（单订单字段 ewx_asset_nucleus.order_extend_info_158 的actual_due_fee）
     * 未退款 实收金额(pay明细) - 已退款  ewx_asset_nucleus.pay_info、ewx_asset_nucleus.refund_info
     * Long prepaid_actualreceive;//预收钱；预付订单 预付款字段
     * ewx_asset_nucleus.pre_pay_info
     * after_discount_fee + totalExtraFee(沽清加价菜品之和)
     */
    private Long actualReceive;

    /**
     * 优惠金额（分）(saas订单)[[{"fieldName":"SaasDiscount","handler":"美团团购折扣","promoType":"MeiTuanDiscount","promoDesc":"团购9折扣","fee":10
     * .00}]] 优惠金额=菜品优惠金额+菜品加收金额；菜品优惠金额以老代码为准 ewx_asset_nucleus.promo_info
     * 正确总优惠金额 包括菜品；keyvalue促销； item_promo； itemdescount
     */
    private Long promoFee;

    /**
     * 读订单：支付的预收钱，groupby；from 结账，因为它是会刷新的
     * Long deposit_fee; 预付订单 预付款字段 ewx_asset_nucleus.pre_pay_info
     */
    private Long depositFee;

    /**
     * 菜品加收合计(分) extra_total_fee 特殊要求等带来的实收加价
     */
    private Long extraTotalFee;

    /**
     * 附加优惠，比如套餐优惠
     * 套餐是菜品级别的优惠。累加优惠需统计该金额
     */
    private Long extraPromoFee;

    /**
     * 是否多桌该单标志 N N不是多桌单Y是多桌单
     */
    private String multiTableFlag;

    /**
     * 桌台id
     */
    private String tableId;

    /**
     * 轮询用加入多个批次号：leader/slave各拥有一组，在加入/取消加台时置换并产生新的批次号
     * 加入、取消、移菜信息查询成功最大的加入顺序
     * 对应h_table_join_scan_info.order_number
     */
    private String joinTableNo;

    /**
     * 加入取消时间仅加入桌台时有记录
     */
    private String joinTableTime;

    /**
     * 是否主台 Y N
     */
    private String mainTableFlag;

    /**
     * 父台id
     */
    private String mainTableId;

    /**
     * 加入取消标志位N 为非加入/取消批次,又可细分为单桌/联台Y 加入/取消批次
     */
    private String joinTableFlag;

    /**
     * 会打印一小票，收银条上的结账单
     * 是否合并单标志  Y N
     */
    private String mergeOrderFlag;

    /**
     * 是否分单标志 Y N
     */
    private String splitOrderFlag;

    /**
     * 轮询用 非联台default:0请求联台信息成功 & 作为slave1请求主台信息成功请求结果为空2
     * 请求联台信息成功3请求联台信息成功4多次轮询无响应（成员台）
     */
    private String joinTableState;

    /**
     * 桌台编码
     */
    private String tableName;

    /**
     * 桌台 所在区域id
     */
    private String areaId;

    /**
     * 所在区域名
     */
    private String areaName;

    /**
     * 用餐人数
     */
    private Integer dinersNum;

    /**
     * 桌台容纳人数
     */
    private Integer tableNum;

    /**
     * 结账单打印次数
     */
    private Integer billPrintNum;

    /**
     * 预结账单打印次数
     */
    private Integer advancePrintNum;


    /**
     * 是否是预结算
     */
    private boolean preSettle;

    /**
     * 业务流水号
     */
    private String outBizNo;

    /**
     * 是否开发票标志
     */
    private String invoiceFlag;

    /**
     * 开票信息（已废弃）
     */
    @Deprecated
    private InvoiceDTO invoice;

    /**
     * 赠送总数
     */
    private Long giveItemNum;

    /**
     * 赠送总金额(item_show)
     */
    private Long giveItemFee;

    /**
     * 退菜数量（分）(item_show)
     */
    private BigDecimal refundItemNum;

    /**
     * Long 可开票合计（分） 可开票合计 = 菜品已收合计 - 已开发票合计 应收-退款-已开发票
     */
    @Deprecated
    private Long invoiceTotalFee;

    /**
     * 退菜金额（分）(item_show)
     */
    private Long refundItemFee;

    /**
     * 报损员工Id
     */
    private String sellerId;

    /**
     * 报损员工名称
     */
    private String sellerName;

    /**
     * 强制报损审批人id(仅强制报损有值)
     */
    private String checkerId;

    /**
     * 强制报损审批人姓名(仅强制报损有值)
     */
    private String checkerName;
    
    /**
     * 税号 for 发票
     */
    private String taxNo;

    /**
     * 环境
     */
    private String env;

    /**
     * 结账标志
     * Y:已结账
     * N:未结账
     */
    private String paymentFlag;

    /**
     * 退款标志
     * Y:已退款
     * PARTY:部分退款
     * N:无退款
     */
    private String refundFlag;

    /**
     * 反结账标志
     * Y:已反结账
     * PARTY:部分反结账
     * N:无反结账操作
     */
    private String reverseFlag;

    /**
     * 挂账标志
     * Y：挂账中
     * N:未挂账
     */
    private String onAccountFlag;

    /**
     * 待确认标志(使用营销的扫码预定标志)
     * Y:待确认
     * N:已确认
     */
    private String pendingFlag;

    /**
     * 企业集团ID
     * eid
     */
    private String enterpriseId;

    /**
     * 订单商业化信息
     */
    private CommercialDTO commercial;

    /**
     * 部分退款原因
     */
    private String refundMemo;

    /**
     * 整单取消原因
     */
    private String cancelMemo;

    /**
     * 外卖固定值  NA
     */
    private String takeOrderStatus;

    /**
     * 是否无卡 Y：是 N：否
     */
    private String noCard;

    /**
     * 无卡类型(gift:员工卡,free_　消费卡)
     */
    private String noCardMode;

    /**
     * 消费卡流水号
     */
    private String serialNo;

    /**
     * 提货码
     */
    private String takeOrderNo;

    /**
     * 第三方消费卡流水号
     */
    private String thirdPartSerialNo;

    /**
     * 卡id
     */
    private String cardId;

    /**
     * 卡模板ID
     */
    private String cardTemplateId;

    /**
     * 卡模板名称
     */
    private String cardTemplateName;

    /**
     * 会员信息ID,"GUEST_ID".
     * 来源，一般为自增序列，前置字符： LHGUEST
     */
    private String memberId;

    /**
     * 会员等级( 当前无) ewx_asset_nucleus.member_simple_info.ext_info(key member_level_code)
     */
    private String memberLevel;

    /**
     * 会员等级名称
     */
    private String memberLevelDesc;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 会员手机号
     */
    private String memberPhone;

    /**
     * 类型：普通：常客：NORMAL，员工：STAFF
     */
    private String memberType;

    /**
     * 外部卡号，例如：实体卡号
     */
    private String memberCardNo;

    /**
     * 登陆方式
     * 三方放需要保留渠道来源
     */
    private String memberLoginTypeSource;

    /**
     * 支付方式编码 Set N
     * 参考h_pay_info.pay_mode 做成支付方式单选
     */
    private List<String> payMode;

    /**
     * 抹零金额（分） 抹零字段
     */
    private Long mantissaFee;

    /**
     * 储值卡零钱扫尾充值金额（分）
     */
    private Long scrapChangeAmount;

    /**
     * 积分抵扣金额（分）
     */
    private Long pointPayAmount;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 锁表次数
     */
    private Integer lockTimes;

    /**
     * 锁表时间戳
     */
    private Long lockTimestamp;

    /**
     * 现场变更的显性费用
     */
    private String posChangedExtraFee;

    /**
     * 是否立即烹调
     */
    private String immediatelyCook;

    /**
     * 预计开始烹调时间
     */
    private Date predictStartCook;

    /**
     * 外带单的标志
     */
    private String wholePackFlag;

    /**
     * Starts null and is only ever replaced whole by setPayDTO; nothing here keeps it in step with
     * payDetailDTOList or with the fee fields such as actualReceive.
     */
    private PayDTO payDTO;

    /**
     * Null until set, which is a different state from an empty list; code that loops over
     * getPayDetailDTOList must handle null first, because nothing here substitutes an empty list.
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 已打印单据类型
     */
    private List<String> orderPrintTypeList;

    /**
     * 最后一次咨询key
     */
    private String lastConsultKey;

    /**
     * 是否已扫码校验
     */
    private String scanFreezeAssetsFlag;

    /**
     * 是否作废
     */
    private String freezeFlag;

    /**
     * 是否申请清空
     */
    private String finishDishFlag;

    /**
     * 是否含未完成菜品
     */
    private String hasPendingDishFlag;

    /**
     * 消费卡在组件内查询是消费卡信息用到的加密字段
     */
    private String freezeUuid;

    /**
     * Starts null and accepts any string; nothing in the class reads it apart from its own getter.
     */
    private String verifyFlag;

    /**
     * 促销保存来源
     */
    private String promoSaveSource;

    /**
     *  开台单 结账单拆单/并单标示 结账单关单标示  原单反结账/异常反结账标示
     * 开台单 = "";
     * 结账单拆单   = "-1";
     * 结账单并单   = "0";
     * 结账单关单   = "1";
     * 原单反结账/异常反结账  = "2";
     */
    private String synchData;

    /**
     * 订单版本：SKN=0x00000001;ALSC=0x00000002;EXT=0x000000010 第一个字节：SKN
     * ß ，第二个字节ALSC  →,第三个字节 EXT：
     */
    private String orderVersion;

    /**
     * 订单标识名称
     */
    private String orderVersionName;

    /**
     * APP版本标志
     */
    private String appVersion;

    /**
     * 通用标识位（用来记录扩展字段）注意只用于对接外部接口，内部请勿使用
     */
    private Map<String, String> extMap;

    /**
     * Creates the HashMap on first use, so extMap is null until the first put and a new object
     * costs no map. A second put with the same key replaces the earlier value, and HashMap accepts
     * a null key or value. If setExtMap supplied a map earlier, this writes into that same map
     * object, so the caller who passed it sees the new entry.
     */
    public void putExtMap(String key, String value) {
        if (extMap == null) {
            extMap = new HashMap<>();
        }
        extMap.put(key, value);
    }

    /**
     * A null or empty argument returns at once and leaves extMap untouched, so it stays null if
     * nothing was put before. Otherwise the map is created if needed and putAll copies every
     * entry, with incoming keys overwriting existing ones: starting from {a=1}, passing {a=2, b=3}
     * leaves {a=2, b=3}. Only the entries are copied, so later changes to the argument map do not
     * reach extMap.
     */
    public void putExtMaps(Map<String, String> extMaps) {
        if (extMaps != null && extMaps.size() > 0) {
            if (extMap == null) {
                extMap = new HashMap<>();
            }
            extMap.putAll(extMaps);
        }
    }

    /**
     * Returns null in three cases that the caller cannot tell apart: extMap never created, key
     * absent, or key stored with a null value. It never creates the map, so a read on a fresh
     * object leaves getExtMap returning null.
     */
    public String fetchExtMap(String key) {
        return extMap == null ? null : extMap.get(key);
    }

    /**
     * 预计结单时间
     */
    private Date orderRemindTime;

    /**
     * 预计结单结束时间
     */
    private Date orderExpireTime;

    /**
     * Returns the stored Date itself, not a copy; calling setTime on the result changes the value
     * this object holds.
     */
    public Date getOrderRemindTime() {
        return orderRemindTime;
    }

    /**
     * Stores the caller's Date reference, so mutating that Date afterwards also moves the remind
     * time kept here.
     */
    public void setOrderRemindTime(Date orderRemindTime) {
        this.orderRemindTime = orderRemindTime;
    }

    /**
     * Same sharing as getOrderRemindTime. Nothing here checks that the expire time falls after the
     * remind time; the two are set independently.
     */
    public Date getOrderExpireTime() {
        return orderExpireTime;
    }

    /**
     * Stores the reference as given, null included; no ordering against orderRemindTime is
     * enforced.
     */
    public void setOrderExpireTime(Date orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }

    /**
     * 提成人员信息
     */
    private CommissionsUserDto commissionsUser;

    /**
     * 结算人ID
     */
    private String settleGrantUserId;

    /**
     * 结算人名称
     */
    private String settleGrantUserName;

    /**
     * 反结账原因
     */
    private List<OrderReasonDto> reverseReasons;

    /**
     * 整单取消原因
     */
    private List<OrderReasonDto> abolishReasons;

    /**
     * 拒单原因
     */
    private List<OrderReasonDto> rejectReasons;

    /**
     * 退菜原因
     */
    private List<OrderReasonDto> refundReasons;

    /**
     * 发票种类
     */
    private String invoiceKind;

    /**
     * 处理异常标志
     */
    private String handleException;

    /**
     * 预支付付款信息
     */
    private List<DepositEticketDTO> depositEticketDTOList;

    private List<DepositEticketDTO> abnormalDepositEticketDTOList;

    /**
     * 预支付码
     */
    private String preCodePayUrl;

    /**
     * 一起用卡的桌台数量
     */
    private Integer togetherTableNum;

    /**
     * 结账来源(订购末端、平台)
     */
    private String checkOutSource;

    /**
     * 结账设备ID
     */
    private String checkOutDeviceId;

    /**
     * 反结账子订单类型
     */
    private String reverseOrderType;

    /**
     * 是否计算营销
     * Y:是
     * N:否
     */
    private String calculateFlag;
    /**
     * 查询订单返回 资产冻结标志
     */
    private String assetStatus;

    /**
     * 桌台备注
     */
    private List<OrderReasonDto> tableRemarks;

    /**
     * 新营销业务追踪标示   has_department 默认：N   Y:新营销地址    N:旧营销地址
     */
    private String newPromoFlag;

    /**
     * Boxed Integer that starts null, so unboxing getSequenceNo() into an int on an object where
     * it was never set throws NullPointerException.
     */
    private Integer sequenceNo;

    /**
     * Set separately from sequenceNo; nothing ties the two together, so updating one does not
     * clear or change the other.
     */
    private String sequenceBusinessDate;

    /**
     * Plain string with no default; starts null until setBookingOrderNo is called.
     */
    private String bookingOrderNo;

    /**
     * Starts null and takes any string; no set of allowed values is enforced here.
     */
    private String openTableType;

    /**
     * Flag string that starts null rather than N, so a null check or "Y".equals comparison is
     * needed before branching on it.
     */
    private String assetUnifyFlag;

    /**
     * 校验营销锁券告警信息 格式：{recordId:2,
     * detailMsg:收银设备当前单据已关联当前券信息,与营销券锁定时关联的设备ID:2,已关联的设备Code:backstage-SHOP_BACK-YS-00000515}
     */
    private String finishOrderErrType;

    /**
     * Filled independently of finishOrderErrType; nothing clears the description when the type is
     * reset, so a caller that changes one should set the other too.
     */
    private String finishOrderErrTypeDesc;

    /**
     * Boxed Integer that starts null; unboxing it before it is set throws NullPointerException.
     */
    private Integer wordIndex;

    /**
     * Boolean wrapper, so it has three states: null when never set, true, or false. Testing it
     * directly in an if statement unboxes it and fails when null.
     */
    private Boolean existsUsableDepositEticket;

    /**
     * Starts null and takes any string; nothing here restricts its values.
     */
    private String businessCategory;

    /**
     * Stored on its own and not computed from depositEticketDTOList; if the list changes, this
     * total keeps its old value until it is set again.
     */
    private Long totalDepositEticketBalanceFee;

    /**
     * Three-state Boolean like existsUsableDepositEticket; null means it was never set, which is
     * not the same as false.
     */
    private Boolean existsBoundDepositEticket;

    /**
     * 结账券状态是否开启
     */
    private Boolean couponCheck = false;

    // ================================ 预结余额结算新增属性 ================================= //
    /**
     * 已付金额
     */
    private Long prepaymentFee = 0L;

    // ================================ 预结余额结算新增属性结束 ================================= //

    private OrderLockTableDTO orderLockTableDTO;

    // ==================================== 结账 begin ======================================= //
    /**
     * 未制作完整的称菜单菜品
     */
    private Boolean hasUnmodifiedWeightDish = false;

    // ==================================== 结账 end ======================================= //

    /**
     * 已打印的预充值票据
     */
    private Integer prepaymentTicketPrintCount;

    /**
     * 制作模式：NONE 不启用制作  ORDER 整单制作  ITEM 菜品制作
     */
    private String orderMakeMode;

    /**
     * 订单制作状态，当前整单制作模式下使用
     * FINISH已完成  WORKING 未完成 NONE默认未制作
     */
    private String orderMakeStatus;

    /**
     * 是否预约单核销失败标志
     */
    private String writeOffFailFlag;

    /**
     * 支付失败触发异步补偿消息
     */
    private String payFailMsgs;

    /**
     * 是否支付失败标记
     */
    private String payFailFlag;

    /**
     * 餐饮类型 TABLE：到店用餐
     * PICK_UP：到店取餐
     * TAKE_OUT：外带点单
     * DINE_IN：堂食点单
     */
    private String diningType;

    /**
     * 用餐人数
     */
    private Integer diningSeatNum;

    /**
     * 宴会类型
     */
    private BanquetTypeDTO banquetTypeDTO;

    /**
     * 已打印评价单次数
     */
    private Integer evaluatePrintNum;

    /**
     * Returns the stored list reference or null; adding to the returned list changes this object's
     * refund reasons directly.
     */
    public List<OrderReasonDto> getRefundReasons() {
        return refundReasons;
    }

    /**
     * Keeps the caller's list itself, so the caller and this object share one list after the call.
     */
    public void setRefundReasons(List<OrderReasonDto> refundReasons) {
        this.refundReasons = refundReasons;
    }

    /**
     * Returns the id exactly as set; no format check or trimming happens here.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    /**
     * Stored independently of cloudOrderNo and orderId; nothing here derives one number from
     * another.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSwitchTableFlag() {
        return switchTableFlag;
    }

    public void setSwitchTableFlag(String switchTableFlag) {
        this.switchTableFlag = switchTableFlag;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * Set on its own; nothing links it to reverseOrderId or relatedCloudOrderNo, so the caller
     * must fill the matching fields together.
     */
    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public String getReverseCloudOrderNo() {
        return reverseCloudOrderNo;
    }

    public void setReverseCloudOrderNo(String reverseCloudOrderNo) {
        this.reverseCloudOrderNo = reverseCloudOrderNo;
    }

    public String getRelatedCloudOrderNo() {
        return relatedCloudOrderNo;
    }

    public void setRelatedCloudOrderNo(String relatedCloudOrderNo) {
        this.relatedCloudOrderNo = relatedCloudOrderNo;
    }

    public String getHasAcceptableBatchFlag() {
        return hasAcceptableBatchFlag;
    }

    public void setHasAcceptableBatchFlag(String hasAcceptableBatchFlag) {
        this.hasAcceptableBatchFlag = hasAcceptableBatchFlag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The time is kept as a String, not a Date, so no parsing or timezone handling happens here
     * and any text is accepted.
     */
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Flag string; starts null, so "Y".equals(getUseMemberPrice()) treats an unset value as not
     * used without a NullPointerException.
     */
    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the held table object by reference; changes to its contents act on this order's
     * table data.
     */
    public OrderTableDTO getOrderTable() {
        return orderTable;
    }

    public void setOrderTable(OrderTableDTO orderTable) {
        this.orderTable = orderTable;
    }

    public OrderCookbookInfoDTO getOrderCookbookInfo() {
        return orderCookbookInfo;
    }

    public void setOrderCookbookInfo(OrderCookbookInfoDTO orderCookbookInfo) {
        this.orderCookbookInfo = orderCookbookInfo;
    }

    /**
     * Returns the live list or null; nothing copies it, so changes made through the result affect
     * this object.
     */
    public List<JoinTableResultDTO> getJoinTableDTOs() {
        return joinTableDTOs;
    }

    public void setJoinTableDTOs(List<JoinTableResultDTO> joinTableDTOs) {
        this.joinTableDTOs = joinTableDTOs;
    }

    public String getSettleDeviceId() {
        return settleDeviceId;
    }

    public void setSettleDeviceId(String settleDeviceId) {
        this.settleDeviceId = settleDeviceId;
    }

    public String getSettleDeviceType() {
        return settleDeviceType;
    }

    public void setSettleDeviceType(String settleDeviceType) {
        this.settleDeviceType = settleDeviceType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    /**
     * Returned as stored; this class does no status transitions, so any sequence of values can be
     * set in any order.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * No check ties payStatus to paymentFlag or to the fee fields; each must be updated by the
     * caller.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOpenWaiterId() {
        return openWaiterId;
    }

    public void setOpenWaiterId(String openWaiterId) {
        this.openWaiterId = openWaiterId;
    }

    public String getOpenWaiterName() {
        return openWaiterName;
    }

    public void setOpenWaiterName(String openWaiterName) {
        this.openWaiterName = openWaiterName;
    }

    public String getCheckoutBusinessDate() {
        return checkoutBusinessDate;
    }

    public void setCheckoutBusinessDate(String checkoutBusinessDate) {
        this.checkoutBusinessDate = checkoutBusinessDate;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Null until set, which differs from an empty list; loops over it need a null check.
     */
    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    /**
     * Long wrapper, so null means not set and is distinct from 0. Nothing computes it: with
     * afterDiscountFee 8800 and extraTotalFee 200 a caller must set 9000 itself, and doing
     * arithmetic on a null value unboxes and throws NullPointerException.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Not summed here from item data; holds exactly what the caller stored, null included.
     */
    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    /**
     * Stored independently of totalFee and promoFee; if those change, this value is not
     * recalculated.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    /**
     * A null refundFee is not treated as 0 here; a caller subtracting it from actualReceive must
     * default it first.
     */
    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * Holds whatever value the caller set; it is not derived from payDetailDTOList or refundFee,
     * so the caller keeps them in step.
     */
    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    /**
     * Not accumulated from extraPromoFee or any list here; a caller that wants a grand total must
     * add them itself, for example 500 + 300 = 800.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    /**
     * Kept separate from prepaymentFee and totalDepositEticketBalanceFee; none of the three is
     * derived from another.
     */
    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    /**
     * Starts null, unlike prepaymentFee, which starts at 0; add-ups that include it need a null
     * default.
     */
    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    /**
     * Separate from promoFee; setting one never changes the other.
     */
    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    /**
     * Starts null; compare with "Y".equals to treat an unset value as N.
     */
    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * Kept as a String, so numeric order is not available through it directly; ordering by it as
     * text puts "10" before "9".
     */
    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getJoinTableTime() {
        return joinTableTime;
    }

    public void setJoinTableTime(String joinTableTime) {
        this.joinTableTime = joinTableTime;
    }

    /**
     * Nothing here checks that mainTableFlag, mainTableId and joinTableFlag agree; each is set on
     * its own.
     */
    public String getMainTableFlag() {
        return mainTableFlag;
    }

    public void setMainTableFlag(String mainTableFlag) {
        this.mainTableFlag = mainTableFlag;
    }

    public String getMainTableId() {
        return mainTableId;
    }

    public void setMainTableId(String mainTableId) {
        this.mainTableId = mainTableId;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public String getMergeOrderFlag() {
        return mergeOrderFlag;
    }

    public void setMergeOrderFlag(String mergeOrderFlag) {
        this.mergeOrderFlag = mergeOrderFlag;
    }

    public String getSplitOrderFlag() {
        return splitOrderFlag;
    }

    public void setSplitOrderFlag(String splitOrderFlag) {
        this.splitOrderFlag = splitOrderFlag;
    }

    /**
     * Stored as a String code; no parsing into a number or enum happens here.
     */
    public String getJoinTableState() {
        return joinTableState;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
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

    /**
     * Separate from diningSeatNum and tableNum; the three Integers are never compared or synced,
     * and each starts null.
     */
    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    /**
     * Boxed Integer starting null; an increment such as getBillPrintNum() + 1 fails on an unset
     * value, so default it to 0 first.
     */
    public Integer getBillPrintNum() {
        return billPrintNum;
    }

    public void setBillPrintNum(Integer billPrintNum) {
        this.billPrintNum = billPrintNum;
    }

    /**
     * Same as billPrintNum: starts null, no increment helper, and unboxing an unset value throws.
     */
    public Integer getAdvancePrintNum() {
        return advancePrintNum;
    }

    public void setAdvancePrintNum(Integer advancePrintNum) {
        this.advancePrintNum = advancePrintNum;
    }

    public String getOutBizNo() {
        return outBizNo;
    }

    public void setOutBizNo(String outBizNo) {
        this.outBizNo = outBizNo;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * @deprecated 开票信息已废弃
     */
    @Deprecated
    public InvoiceDTO getInvoice() {
        // Still returns the stored value; the deprecation marks the accessor only and does not
        // clear or ignore the field.
        return invoice;
    }

    /**
     * @deprecated 开票信息已废弃
     */
    @Deprecated
    public void setInvoice(InvoiceDTO invoice) {
        // Still writes the field, so data set here keeps appearing through getInvoice.
        this.invoice = invoice;
    }

    public Long getGiveItemNum() {
        return giveItemNum;
    }

    public void setGiveItemNum(Long giveItemNum) {
        this.giveItemNum = giveItemNum;
    }

    public Long getGiveItemFee() {
        return giveItemFee;
    }

    public void setGiveItemFee(Long giveItemFee) {
        this.giveItemFee = giveItemFee;
    }

    /**
     * BigDecimal can hold fractional quantities such as 1.5, unlike the Long giveItemNum; it is
     * returned as stored and may be null.
     */
    public BigDecimal getRefundItemNum() {
        return refundItemNum;
    }

    /**
     * BigDecimal is immutable, so sharing the caller's instance cannot let later caller changes
     * alter this value.
     */
    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    /**
     * Marked deprecated so its use stands out; the stored value still reads back unchanged.
     */
    @Deprecated
    public Long getInvoiceTotalFee() {
        // Returns whatever setInvoiceTotalFee stored; it is not computed from actualReceive,
        // refundFee or any invoice data.
        return invoiceTotalFee;
    }

    @Deprecated
    public void setInvoiceTotalFee(Long invoiceTotalFee) {
        // Stores the value as given; no recalculation from the fee fields happens.
        this.invoiceTotalFee = invoiceTotalFee;
    }

    public Long getRefundItemFee() {
        return refundItemFee;
    }

    public void setRefundItemFee(Long refundItemFee) {
        this.refundItemFee = refundItemFee;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Not tied to payStatus; for example payStatus could be set to one value and paymentFlag left
     * null, since nothing here links them.
     */
    public String getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(String paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    /**
     * Besides Y and N this field can hold a third value, so a two-way Y/else branch would put the
     * third value in the else side.
     */
    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    /**
     * Has the same three-value form as refundFlag; check all three values when branching.
     */
    public String getReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getOnAccountFlag() {
        return onAccountFlag;
    }

    public void setOnAccountFlag(String onAccountFlag) {
        this.onAccountFlag = onAccountFlag;
    }

    public String getPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(String pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public CommercialDTO getCommercial() {
        return commercial;
    }

    public void setCommercial(CommercialDTO commercial) {
        this.commercial = commercial;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public String getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public void setTakeOrderStatus(String takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public String getNoCardMode() {
        return noCardMode;
    }

    public void setNoCardMode(String noCardMode) {
        this.noCardMode = noCardMode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getThirdPartSerialNo() {
        return thirdPartSerialNo;
    }

    public void setThirdPartSerialNo(String thirdPartSerialNo) {
        this.thirdPartSerialNo = thirdPartSerialNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getMemberLoginTypeSource() {
        return memberLoginTypeSource;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    /**
     * A list of codes rather than one value; it starts null and the stored list is returned by
     * reference.
     */
    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    /**
     * Long that starts null; not subtracted from any total here.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public Long getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(Long pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    /**
     * Held as data only; this class never compares or increments it, so any version check belongs
     * to the code that reads it.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Boxed Integer that starts null and is not incremented here; callers that count locks must
     * read, default and set it themselves.
     */
    public Integer getLockTimes() {
        return lockTimes;
    }

    public void setLockTimes(Integer lockTimes) {
        this.lockTimes = lockTimes;
    }

    /**
     * Kept as a raw Long with no unit conversion; it is stored and returned exactly as given.
     */
    public Long getLockTimestamp() {
        return lockTimestamp;
    }

    public void setLockTimestamp(Long lockTimestamp) {
        this.lockTimestamp = lockTimestamp;
    }

    public String getPosChangedExtraFee() {
        return posChangedExtraFee;
    }

    public void setPosChangedExtraFee(String posChangedExtraFee) {
        this.posChangedExtraFee = posChangedExtraFee;
    }

    public String getImmediatelyCook() {
        return immediatelyCook;
    }

    public void setImmediatelyCook(String immediatelyCook) {
        this.immediatelyCook = immediatelyCook;
    }

    /**
     * Returns the shared Date reference; mutating it changes this object's predicted start time.
     */
    public Date getPredictStartCook() {
        return predictStartCook;
    }

    public void setPredictStartCook(Date predictStartCook) {
        this.predictStartCook = predictStartCook;
    }

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }


    /**
     * Returns the held payment object, or null if never set; no copy is made.
     */
    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    /**
     * Null until set; callers must check before looping, since an empty list is never created
     * here.
     */
    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    /**
     * Returns the stored list itself, so adding a print type through it changes this object
     * directly.
     */
    public List<String> getOrderPrintTypeList() {
        return orderPrintTypeList;
    }

    public void setOrderPrintTypeList(List<String> orderPrintTypeList) {
        this.orderPrintTypeList = orderPrintTypeList;
    }

    public String getLastConsultKey() {
        return lastConsultKey;
    }

    public void setLastConsultKey(String lastConsultKey) {
        this.lastConsultKey = lastConsultKey;
    }

    public String getScanFreezeAssetsFlag() {
        return scanFreezeAssetsFlag;
    }

    public void setScanFreezeAssetsFlag(String scanFreezeAssetsFlag) {
        this.scanFreezeAssetsFlag = scanFreezeAssetsFlag;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getFinishDishFlag() {
        return finishDishFlag;
    }

    public void setFinishDishFlag(String finishDishFlag) {
        this.finishDishFlag = finishDishFlag;
    }

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    /**
     * Kept as raw text; no decoding into parts happens here, so callers that need them must parse
     * the string themselves.
     */
    public String getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(String orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getOrderVersionName() {
        return orderVersionName;
    }

    public void setOrderVersionName(String orderVersionName) {
        this.orderVersionName = orderVersionName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the live map or null. It is null on a fresh object and after putExtMaps with only
     * null or empty input; writing to the returned map bypasses the put helpers but still changes
     * this object.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Replaces the whole map with the caller's object; later putExtMap calls write into that same
     * map. Passing null discards all entries, and the next putExtMap starts a fresh HashMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * Values are stored as text codes, including negative ones, and are not parsed or checked
     * here.
     */
    public String getSynchData() {
        return synchData;
    }

    public void setSynchData(String synchData) {
        this.synchData = synchData;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public CommissionsUserDto getCommissionsUser() {
        return commissionsUser;
    }

    public void setCommissionsUser(CommissionsUserDto commissionsUser) {
        this.commissionsUser = commissionsUser;
    }

    public String getSettleGrantUserId() {
        return settleGrantUserId;
    }

    public void setSettleGrantUserId(String settleGrantUserId) {
        this.settleGrantUserId = settleGrantUserId;
    }

    public String getSettleGrantUserName() {
        return settleGrantUserName;
    }

    public void setSettleGrantUserName(String settleGrantUserName) {
        this.settleGrantUserName = settleGrantUserName;
    }

    /**
     * Returns the stored list or null; reverse, abolish, reject and refund reasons are four
     * separate lists, and setting one leaves the others alone.
     */
    public List<OrderReasonDto> getReverseReasons() {
        return reverseReasons;
    }

    public void setReverseReasons(List<OrderReasonDto> reverseReasons) {
        this.reverseReasons = reverseReasons;
    }

    public List<OrderReasonDto> getAbolishReasons() {
        return abolishReasons;
    }

    public void setAbolishReasons(List<OrderReasonDto> abolishReasons) {
        this.abolishReasons = abolishReasons;
    }

    public List<OrderReasonDto> getRejectReasons() {
        return rejectReasons;
    }

    public void setRejectReasons(List<OrderReasonDto> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }


    public String getPayTimeMode() {
        return payTimeMode;
    }

    public void setPayTimeMode(String payTimeMode) {
        this.payTimeMode = payTimeMode;
    }

    public String getHandleException() {
        return handleException;
    }

    public void setHandleException(String handleException) {
        this.handleException = handleException;
    }

    public String getPreCodePayUrl() {
        return preCodePayUrl;
    }

    public void setPreCodePayUrl(String preCodePayUrl) {
        this.preCodePayUrl = preCodePayUrl;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public String getCheckOutSource() {
        return checkOutSource;
    }

    public void setCheckOutSource(String checkOutSource) {
        this.checkOutSource = checkOutSource;
    }

    public String getCheckOutDeviceId() {
        return checkOutDeviceId;
    }

    public void setCheckOutDeviceId(String checkOutDeviceId) {
        this.checkOutDeviceId = checkOutDeviceId;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    /**
     * Uses the same element type as the reason lists but is a separate list with no link to them.
     */
    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getNewPromoFlag() {
        return newPromoFlag;
    }

    public void setNewPromoFlag(String newPromoFlag) {
        this.newPromoFlag = newPromoFlag;
    }

    /**
     * Returns the boxed value, possibly null; unbox only after a null check.
     */
    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getSequenceBusinessDate() {
        return sequenceBusinessDate;
    }

    public void setSequenceBusinessDate(String sequenceBusinessDate) {
        this.sequenceBusinessDate = sequenceBusinessDate;
    }

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    public String getOpenTableType() {
        return openTableType;
    }

    public void setOpenTableType(String openTableType) {
        this.openTableType = openTableType;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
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

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public String getAssetUnifyFlag() {
        return assetUnifyFlag;
    }

    public void setAssetUnifyFlag(String assetUnifyFlag) {
        this.assetUnifyFlag = assetUnifyFlag;
    }

    public String getFinishOrderErrType() {
        return finishOrderErrType;
    }

    public void setFinishOrderErrType(String finishOrderErrType) {
        this.finishOrderErrType = finishOrderErrType;
    }

    public String getFinishOrderErrTypeDesc() {
        return finishOrderErrTypeDesc;
    }

    public void setFinishOrderErrTypeDesc(String finishOrderErrTypeDesc) {
        this.finishOrderErrTypeDesc = finishOrderErrTypeDesc;
    }

    public Integer getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(Integer wordIndex) {
        this.wordIndex = wordIndex;
    }

    /**
     * Returns null on a fresh object; Boolean.TRUE.equals(getExistsUsableDepositEticket()) reads
     * an unset value as false without throwing.
     */
    public Boolean getExistsUsableDepositEticket() {
        return existsUsableDepositEticket;
    }

    public void setExistsUsableDepositEticket(Boolean existsUsableDepositEticket) {
        this.existsUsableDepositEticket = existsUsableDepositEticket;
    }

    /**
     * Returns the stored total, not a sum over the deposit lists.
     */
    public Long getTotalDepositEticketBalanceFee() {
        return totalDepositEticketBalanceFee;
    }

    public void setTotalDepositEticketBalanceFee(Long totalDepositEticketBalanceFee) {
        this.totalDepositEticketBalanceFee = totalDepositEticketBalanceFee;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }


    public Boolean getExistsBoundDepositEticket() {
        return existsBoundDepositEticket;
    }

    public void setExistsBoundDepositEticket(Boolean existsBoundDepositEticket) {
        this.existsBoundDepositEticket = existsBoundDepositEticket;
    }

    /**
     * Starts as false, but setCouponCheck(null) can make it return null, and then an if statement
     * that unboxes the result throws NullPointerException.
     */
    public Boolean isCouponCheck() {
        return couponCheck;
    }

    /**
     * Accepts null and overwrites the false default.
     */
    public void setCouponCheck(Boolean couponCheck) {
        this.couponCheck = couponCheck;
    }

    public String getDinnerPrePayFlag() {
        return dinnerPrePayFlag;
    }

    public void setDinnerPrePayFlag(String dinnerPrePayFlag) {
        this.dinnerPrePayFlag = dinnerPrePayFlag;
    }

    public String getReverseOrderId() {
        return reverseOrderId;
    }

    public void setReverseOrderId(String reverseOrderId) {
        this.reverseOrderId = reverseOrderId;
    }

    /**
     * Returns the stored list or null; it is separate from abnormalDepositEticketDTOList, and an
     * entry is not moved between them here.
     */
    public List<DepositEticketDTO> getDepositEticketDTOList() {
        return depositEticketDTOList;
    }

    public void setDepositEticketDTOList(List<DepositEticketDTO> depositEticketDTOList) {
        this.depositEticketDTOList = depositEticketDTOList;
    }

    /**
     * Returns 0 on a fresh object because of the field initializer, unlike the other fee fields,
     * which return null; setPrepaymentFee(null) removes that default.
     */
    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    /**
     * Stores the value as given; null replaces the 0 default and later arithmetic on it then
     * fails.
     */
    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }


    public List<DepositEticketDTO> getAbnormalDepositEticketDTOList() {
        return abnormalDepositEticketDTOList;
    }

    public void setAbnormalDepositEticketDTOList(List<DepositEticketDTO> abnormalDepositEticketDTOList) {
        this.abnormalDepositEticketDTOList = abnormalDepositEticketDTOList;
    }

    /**
     * Returns the held lock object or null; nothing here ties it to lockTimes or lockTimestamp.
     */
    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    /**
     * Starts as false; setHasUnmodifiedWeightDish(null) can make it return null, so unboxing needs
     * care.
     */
    public Boolean getHasUnmodifiedWeightDish() {
        return hasUnmodifiedWeightDish;
    }

    public void setHasUnmodifiedWeightDish(Boolean hasUnmodifiedWeightDish) {
        this.hasUnmodifiedWeightDish = hasUnmodifiedWeightDish;
    }

    /**
     * Boxed Integer starting null; not incremented here.
     */
    public Integer getPrepaymentTicketPrintCount() {
        return prepaymentTicketPrintCount;
    }

    public void setPrepaymentTicketPrintCount(Integer prepaymentTicketPrintCount) {
        this.prepaymentTicketPrintCount = prepaymentTicketPrintCount;
    }

    /**
     * Kept as a plain string; no enum check, so unlisted values are accepted.
     */
    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }

    /**
     * Not cleared or changed when orderMakeMode changes; the caller keeps the two consistent.
     */
    public String getOrderMakeStatus() {
        return orderMakeStatus;
    }

    public void setOrderMakeStatus(String orderMakeStatus) {
        this.orderMakeStatus = orderMakeStatus;
    }



    public String getWriteOffFailFlag() {
        return writeOffFailFlag;
    }

    public void setWriteOffFailFlag(String writeOffFailFlag) {
        this.writeOffFailFlag = writeOffFailFlag;
    }

    /**
     * Held as a single String even though the name is plural; no splitting or parsing happens
     * here.
     */
    public String getPayFailMsgs() {
        return payFailMsgs;
    }

    public void setPayFailMsgs(String payFailMsgs) {
        this.payFailMsgs = payFailMsgs;
    }

    /**
     * Set separately from payFailMsgs; a message can be present while this flag is null, and the
     * reverse.
     */
    public String getPayFailFlag() {
        return payFailFlag;
    }

    public void setPayFailFlag(String payFailFlag) {
        this.payFailFlag = payFailFlag;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getPurposeType() {
        return purposeType;
    }

    public void setPurposeType(String purposeType) {
        this.purposeType = purposeType;
    }

    /**
     * Stored as given; no check against the listed codes.
     */
    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * Independent of dinersNum; the two counts are never synced.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    /**
     * Primitive boolean, so it is never null and reads false on a fresh object, unlike the Boolean
     * wrapper fields.
     */
    public boolean isPreSettle() {
        return preSettle;
    }

    public void setPreSettle(boolean preSettle) {
        this.preSettle = preSettle;
    }

    /**
     * Returns the held object by reference, or null if never set.
     */
    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    public Integer getEvaluatePrintNum() {
        return evaluatePrintNum;
    }

    /**
     * Stores the boxed count as given, null included; nothing here increments it.
     */
    public void setEvaluatePrintNum(Integer evaluatePrintNum) {
        this.evaluatePrintNum = evaluatePrintNum;
    }
}
