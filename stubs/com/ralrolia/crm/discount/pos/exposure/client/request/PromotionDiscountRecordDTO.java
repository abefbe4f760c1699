// Stand-in for the CRM discount service SDK (com.ralrolia.crm), which is not served: the types the cart requests carry.
package com.ralrolia.crm.discount.pos.exposure.client.request;

import lombok.Data;

@Data
public class PromotionDiscountRecordDTO {
}
