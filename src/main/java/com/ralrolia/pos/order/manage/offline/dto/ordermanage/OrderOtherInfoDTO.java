/*
 * Pairs a type code and its display text with a list of reverse-operation records held in the
 * nested class. Both classes extend BaseDTO and get Lombok getters, setters and a toString that
 * includes BaseDTO's output.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderOtherInfoDTO extends BaseDTO{
    /**
     * 其他数据类型
     */
    private String type;

    private String typeDisplay;
    /**
     * 具体详情对象
     */
    private List<OrderReverseDetailsDTO> items;


    /**
     * Static nested, so records can be built without an outer instance; involvedFee and
     * involvedFeeStr are set separately.
     */
    @Getter
    @Setter
    @ToString(callSuper = true)
    public static class OrderReverseDetailsDTO extends BaseDTO{
        /**
         * 操作人
         */
        private String operator;

        /**
         * 操作时间
         */
        private Date operateTime;

        /**
         * 操作理由
         */
        private String operateReason;

        /**
         * 涉及金额
         */
        private String involvedFee;
        /**
         * 涉及金额的文案展示字符串
         */
        private String involvedFeeStr;
        /**
         * 逆向操作的原订单Id
         */
        private String originOderId;
    }
}
