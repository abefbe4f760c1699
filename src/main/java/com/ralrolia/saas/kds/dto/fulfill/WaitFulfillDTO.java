/*
 * Pairs the items awaiting fulfilment with a waiting-item count.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class WaitFulfillDTO {
    /**
     * This field is assigned at construction by ListUtil.list(false) rather than left at the field
     * default.
     */
    private List<FulfillItemDTO> fulfillItems = ListUtil.list(false);
    /**
     * This is a primitive int, so it reads 0 until set, and it is not derived from the list.
     */
    private int waitFulfillItemNum;
}
