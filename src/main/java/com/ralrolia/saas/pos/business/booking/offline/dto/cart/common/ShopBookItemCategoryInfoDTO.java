/*
 * Holds one item category's id, name and sort value; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

@Data
public class ShopBookItemCategoryInfoDTO {

    /**
     * 类目ID
     */
    private String itemCategoryId;

    /**
     * 类目名称
     */
    private String itemCategoryName;

    /**
     * 类目排序
     */
    private Integer itemCategorySort;
}
