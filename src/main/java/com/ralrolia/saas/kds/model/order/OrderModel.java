/*
 * Order header from the order center: ids and numbers, pickup and fulfilment codes, source, type,
 * status, table placement, fulfilment times and counts, table-joining details, and a free-form
 * extInfo string map. Lombok adds only getters and setters here, so no equals, hashCode or
 * toString is generated for this class.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 订单中心订单信息
 */
@Getter
@Setter
public class OrderModel extends BaseModel {
    /**
     * orderId and orderNo are separate strings; mainOrderId holds the main order's id when tables
     * are joined.
     */
    private String orderId;
    private String orderNo;
    /**
     * 取餐号
     */
    private String mealCode;
    /**
     * 履约码
     */
    private String fulfillCode;
    /**
     * serialNo and thirdSerialNo are kept side by side as plain strings.
     */
    private String serialNo;
    private String thirdSerialNo;
    private String orderSource;
    private String orderType;
    private String orderStatus;
    private String remark;
    private String areaId;
    private String areaName;
    private String tableId;
    private String tableName;
    /**
     * Fulfilment progress is tracked apart from orderStatus, so the two can differ.
     */
    private String fulfillStatus;
    /**
     * 订单支付时间
     */
    private Date openTime;
    private String uploadFlag;
    /**
     * Boxed Long, so it stays null until a version is set.
     */
    private Long orderVersion;
    /**
     * 作废原因
     */
    private String reason;
    /**
     * 无卡退款标识
     */
    private String noCard;
    /**
     * 打包标志
     */
    private String packFlag;
    /**
     * 履约开始时间
     */
    private Date fulfillStartTime;
    /**
     * 上菜完结时间
     */
    private Date fulfillEndTime;
    /**
     * 商品总数量
     */
    private BigDecimal itemCount;
    /**
     * 上菜数量，传菜数量
     */
    private BigDecimal fulfillCount;
    /**
     * 经营业态
     */
    private String businessFormat;
    /**
     * 并台标识 1是主台,2是附台
     */
    private String joinTableFlag;
    /**
     * 并台主订单id，joinTableFlag为1，mainOrderId有值
     */
    private String mainOrderId;
    /**
     * 就餐人数 dinersNum
     */
    private Integer dinersNum;
    /**
     * 并台数量 togetherTableNum
     */
    private Integer togetherTableNum;
    /**
     * ext_table_name:OrderExtTable中对应tableId
     * ext_seat_id:OrderExtTable中对应座位ID
     * group_code:OrderExtTable编码，用于区分预约订单
     * order_remark_code:OrderExt预约预点等标记
     * order_remark_name:OrderExt预约预点等标记
     * order_sub_type:OrderExt订单价格版本，少有为1明码标价
     * cover_sale_price_flag:OrderExt沽清价格，少有Y
     * cut_off_time:OrderExt下单后退菜截至时间
     * tag_name:OrderExt标签名称
     * sub_shop_id:OrderExt子门店Id
     * sub_merchant_id:OrderExt子门店id
     * shift_id:OrderExt交班标识
     * shift_number:OrderExt交班号
     * ti_customer_id:OrderExt会员OpenId，用于统计单个手机号抽奖次数
     */
    private Map<String, String> extInfo = new HashMap<>();

    /**
     * A second version number, kept apart from orderVersion; also null until set.
     */
    private Long kdsOrderVersion;
}
