/*
 * Groups name lists that describe warnings about added items.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Delete and price-change lists start empty; the promotion and not-in-sale lists stay null until
 * set.
 */
@Data
public class AddItemWarnDTO {
    /**
     * 直接删除
     */
    private List<String> deleteNameList = new ArrayList<>();
    /**
     * 修改为标准价
     */
    private List<String> changePriceNameList = new ArrayList<>();

    /**
     * 提醒进行活动
     */
    private List<String> remindPromoTypes;

    /**
     * 非在售商品
     */
    private List<String> notInSaleItems;


}
