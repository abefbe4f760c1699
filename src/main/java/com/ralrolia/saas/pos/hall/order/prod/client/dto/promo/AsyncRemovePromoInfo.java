/*
 * Holds a Lombok-generated getter and setter for a list of asynchronous promotion-removal entries,
 * and extends the shared ToString base.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.AsyncRemovePromoDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class AsyncRemovePromoInfo extends ToString {

    /**
     * 异步清除营销活动
     */
    private List<AsyncRemovePromoDTO> asyncRemovePromoList;

}
