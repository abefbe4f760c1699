/*
 * Declares no fields; the generated hashCode is a constant.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

@Data
public class VoucherInstanceInfo {
}
