/*
 * Holds a customer's profile, card and balance data as a Lombok @Data bean, which generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class CustomerInfoDTO {
    private String customerId;
    private String name;
    private String mobile;
    private String mobileMasked;
    private Integer gender;

    private String levelDesc;
    private String cardId;
    private String cardNo;
    private String cardTemplateId;
    private String cardTemplateName;
    private Integer customerType;

    private String levelId;
    private Long remainTotalFee;
    private Long remainAvailableFee;
    /**
     * Voucher and point counts start at zero, unlike the other wrapper fields, which stay null
     * until set.
     */
    private int voucherNums = 0;
    private Long remainAvailablePoint = 0L;
    private boolean hasPassword;
}
