/*
 * Holds one attachment row of a cart dish (a cook method, add-on or taste, as set by its dimension
 * field) with its ids, name, fee and quantity. Most amounts are kept both as a number and as a
 * string. Lombok @Data supplies the accessors, and protostuff @Tag numbers 1001 to 1020 mark the
 * serialized fields.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;

import io.protostuff.Tag;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Tag numbers identify fields in the protostuff encoding, so an existing number must not be reused
 * or moved to another field. attachFee, cookMethodFixStrategyFlag, temporaryFlag and
 * priceChangedFlag carry no tag.
 */
@Data
public class CartItemAttachDTO extends BaseDTO {
    /**
     * 购物车菜品ID
     */
    @Tag(1001)
    private String cartItemId;
    /**
     * 菜品ID
     */
    @Tag(1002)
    private String saasItemId;
    /**
     * 单品SKU的ID
     */
    @Tag(1003)
    private String saasSkuId;
    /**
     * 最新操作的下单的订单ID
     */
    @Tag(1004)
    private String orderId;
    /**
     * 订单编号
     */
    @Tag(1005)
    private String orderNo;
    /**
     * 维度：COOK_METHOD做法/ATTACH加料/TASTE口味
     */
    @Tag(1006)
    @OpenField
    private String attachDimension;

    /**
     * 类型
     */
    @Tag(1007)
    @OpenField
    private String attachType;
    /**
     * 取值
     */
    @Tag(1008)
    @OpenField
    private String attachId;
    /**
     * 取值真实ID，接口查询时有
     */
    @Tag(1009)
    @OpenField
    private String attachUuid;

    @Tag(1010)
    private Integer sort;

    /**
     * 取值名称
     */
    @Tag(1011)
    @OpenField
    private String attachName;
    /**
     * 数量公式（值为PER_SINGLE_ATTACH_FEE时，代表每一份的加料价格否则为总金额）
     */
    private Long attachFee;
    /**
     * Numeric twin of attachTotalFeeStr. Nothing in this class keeps the two in step, so a writer
     * must set both.
     */
    @Tag(1012)
    private Long attachTotalFee;
    /**
     * 总价(加料单价X数量)PRE_TOTAL_ATTACH_FEE + attach_fee
     */
    @Tag(1013)
    @OpenField
    private String attachTotalFeeStr;
    /**
     * 非品牌承担部分加料总价
     */
    @Tag(1014)
    private Long attachPromoFee;
    /**
     * 非品牌承担部分加料总价
     */
    @Tag(1015)
    @OpenField
    private String attachPromoFeeStr;
    /**
     * 加料数量值
     */
    @Tag(1016)
    private BigDecimal attachNum;
    /**
     * 加料数量值
     */
    @Tag(1017)
    @OpenField
    private String attachNumStr;
    /**
     * 切方的扣减后的做法key值
     */
    private String cookMethodFixStrategyFlag;
    /**
     * 环境信息
     */
    @Tag(1018)
    private String env;

    /**
     * 菜品的加料加价规则不同，可能会有多个存在于同一个规则下
     */
    @Tag(1019)
    @OpenField
    private String cookAttachGroupId;


    /**
     * "0" / "1"  是否是临时菜品
     */
    @OpenField
    private String temporaryFlag;



    /**
     * 价格变动变动标记
     */
    private String priceChangedFlag;
    /**
     * Free-form string pairs under the highest tag, 1020.
     */
    @Tag(1020)
    private Map<String, String> extMap;
}
