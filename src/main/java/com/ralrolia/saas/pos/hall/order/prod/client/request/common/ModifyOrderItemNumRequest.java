/*
 * Changes item quantities across one or more orders. The request holds one group per order, and
 * each group lists item ids with a new item count and order unit count as BigDecimal, so
 * fractional amounts such as weights fit. Every field except shellingInfo carries @OpenField. The
 * printTicket flag is primitive and defaults to false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class ModifyOrderItemNumRequest extends BaseRequest {

    @OpenField
    private boolean printTicket;

    @OpenField
    private List<ModifyOrderItemNumGroup> groupList;

    @Getter
    @Setter
    public static class ModifyOrderItemNumGroup {

        @OpenField
        private String orderId;

        @OpenField
        private List<ModifyOrderItemNumDTO> itemList;

    }

    @Getter
    @Setter
    public static class ModifyOrderItemNumDTO {

        @OpenField
        private String orderItemId;

        @OpenField
        private BigDecimal itemNum;

        @OpenField
        private BigDecimal orderUnitNum;

        private OrderShellingInfoDTO shellingInfo;

    }

}
