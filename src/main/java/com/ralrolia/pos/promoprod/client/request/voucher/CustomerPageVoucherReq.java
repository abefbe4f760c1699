/*
 * A BasePromoRequest subtype with no fields; generated methods include the superclass's equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.promoprod.client.request.voucher;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CustomerPageVoucherReq extends BasePromoRequest {
}
