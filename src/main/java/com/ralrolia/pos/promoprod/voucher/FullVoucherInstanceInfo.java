/*
 * Pairs voucher instance data with simple member data, with Lombok @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.member.SimpleMemberDTO;
import lombok.Data;

@Data
public class FullVoucherInstanceInfo {

    private VoucherInstanceInfo voucherInstanceInfo;

    private SimpleMemberDTO simpleMemberDTO;
}
