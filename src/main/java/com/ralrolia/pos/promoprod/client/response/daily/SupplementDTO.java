/*
 * Lombok's @Data supplies the getters and setters; every count and value here is a boxed Long left
 * null until set.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class SupplementDTO {
    private Long payCount;//订单数
    private Long realValue;//实付
    private Long giftValue;//赠送
    private Long preValue;//预售
    private Long totalValue;//充值总额
}
