/*
 * Holds a list of member card entries; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.pos.hall.cart.client.dto.member;

import com.ralrolia.saas.pos.hall.cart.client.response.MemberMultiCardInfo;
import lombok.Data;

import java.util.List;

@Data
public class MultiMemberErrorDataDTO {

    private List<MemberMultiCardInfo> memberList;
}
