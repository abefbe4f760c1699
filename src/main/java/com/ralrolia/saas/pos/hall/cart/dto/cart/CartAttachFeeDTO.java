/*
 * Carries one additional fee tied to a cart entry and its order as a plain data object with no
 * logic of its own. Each amount comes as a Long paired with a display string, and the comments'
 * sample strings show ¥19.00 total less ¥10.00 promo leaving ¥9.00 payable. The @Tag values 1001
 * to 1015 give protostuff field numbers, while several timing fields carry none.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.hall.cart.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import io.protostuff.Tag;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates accessors, equals, hashCode and toString here; by default equals and hashCode
 * skip the BaseDTO fields.
 */
@Data
public class CartAttachFeeDTO extends BaseDTO {
    /**
     * 订单项Id
     */
    @Tag(value = 1001)
    private String cartId;

    /**
     * 订单id
     */
    @Tag(value = 1002)
    private String orderId;

    /**
     * 订单号
     */
    @Tag(value = 1003)
    private String orderNo;

    /**
     * 费用id
     */
    @Tag(value = 1004)
    private String attachFeeId;

    /**
     * 费用类型
     */
    @Tag(value = 1005)
    private String attachFeeType;


    /**
     * 费用名称
     */
    @Tag(value = 1006)
    private String attachFeeName;

    private String calcWay;

    /**
     * 总费用
     */
    @Tag(value = 1007)
    private Long attachTotalFee;

    /**
     * 总费用文案，比如：¥19.00
     */
    @Tag(value = 1008)
    private String attachTotalFeeStr;

    /**
     * 折扣费用
     */
    @Tag(value = 1009)
    private Long attachPromoFee;

    /**
     * 折扣费用，比如：¥10.00
     */
    @Tag(value = 1010)
    private String attachPromoFeeStr;

    /**
     * 应付费用
     */
    @Tag(value = 1011)
    private Long attachShouldPayFee;

    /**
     * 应付费用文案，比如：¥9.00
     */
    @Tag(value = 1012)
    private String attachShouldPayFeeStr;

    /**
     * 附加费数量
     */
    @Tag(value = 1013)
    private Integer attachNum;

    /**
     * 拼台数据
     */
    @Tag(value = 1014)
    private List<JointTableInfo> jointTableInfos;

    /**
     * 计时计费状态
     */
    private String timeStatus;

    /**
     * 计时计费开始时间（20220423 11:11:22）
     */
    private String timeFeeStartTimeStr;

    /**
     * 计时暂停结束时间，timeStatus=暂停状态，才会有这个字段
     */
    private Date pauseEndTime;

    /**
     * 扩展信息
     */
    @Tag(value = 1015)
    private Map<String,String> extMap;

    /**
     * 附加费的维度
     */
    private String attachDimension;
}
