/*
 * Totals the fees of prepayments whose enable code equals VALIDATE. A null or empty list gives
 * null, so a result of zero means prepayments exist but none of them count.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums.PrepaymentStatusEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.List;

public class OrderPrepaymentDTOUtils {

    private OrderPrepaymentDTOUtils() {
    }

    public static Long calculatePrepaymentAmount(List<OrderPrepaymentDTO> prepaymentDTOList) {

        if(ObjectUtil.isNull(prepaymentDTOList) || CollectionUtil.isEmpty(prepaymentDTOList)) {
            return null;
        }
        Long amount = 0L;
        for(OrderPrepaymentDTO prepayment : prepaymentDTOList) {
            // Null entries and entries with a null enable value are skipped before intValue is
            // called. For example, an enabled 1000 and a disabled 200 total 1000.
            if(ObjectUtil.isNull(prepayment) || ObjectUtil.isNull(prepayment.getEnable()) ||
                    prepayment.getEnable().intValue() != PrepaymentStatusEnum.VALIDATE.getCode()) {
                continue;
            }
            amount = amount + prepayment.getPrepaymentFee();
        }
        return amount;
    }
}
