/*
 * Holds one String for each dish or order notice kind, from urging and time-out to refunds and
 * notifications; Lombok @Data generates accessors and equality.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

@Data
public class DishNoticeShowContentDTO {
    private String urging;
    private String urgent;
    private String timeOut;
    private String waring;

    private String resumeDish;
    private String refundDish;
    private String refundAddSpices;
    private String cancelRefundDish;
    private String orderInvalid;
    private String dishNotify;
    private String orderNotify;
}
