package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok builds accessors, toString, equals and hashCode from every field, so changing any field
 * changes the hash. Don't mutate an instance while it sits in a HashSet or serves as a map key.
 * urgingCount is a primitive int, so it reads 0 when unset, while the boxed priority and limit
 * fields read null.
 */
@Data
public class FulfillItemBaseModel {

    //主键
    private String orderId;

    //子订单号
    private String orderItemId;

    //主单号
    private String orderNo;

    //下单时间
    private Date openTime;

    //顺序点单父ID
    private String parentId;

    //菜品名称
    private String spuName;

    //规格名
    private String skuName;

    //数量
    private BigDecimal itemNum;

    //单个数量，一般是1
    private BigDecimal singleItemNum;

    //单位
    private String unitName;

    //商品类型
    private String itemType;

    //称重商品标记
    private String weighDishFlag;

    //备注
    private String remark;

    //上菜状态
    private String servingStatus;

    //出单时间
    private Date servingTime;

    //催菜标记
    private String urgingDishFlag;

    //催菜时间
    private Date urgingStartTime;

    //催菜次数
    private int urgingCount;

    //菜品附加属性
    private String attachProp;

    private String addSpice;

    //出品状态
    private String fulfillStatus;

    //做菜优先级
    private Integer makePriority;

    //工位优先级
    private Integer workPriority;

    //警告时间
    private Integer warnLimit;

    //超时时间
    private Integer outTimeLimit;

    private String mergeKey;

    //退料产品
    private String refundAddSpice;

    //退料说明
    private String refundAddSpiceReason;

    //打包盒
    private String packingBox;

    //打包标记
    private String packFlag;

    //批量操作备注
    private String batchNote;

    //是否是联合商品
    private String joinItemType;

    //加急状态
    private String expeditedState;

    //菜品重量
    private BigDecimal dishSkuWeight;

    //分类id
    private String categoryId;

    //分类名称
    private String categoryName;

}
