/*
 * No fields are declared; instances carry no state of their own.
 */
package com.ralrolia.pos.promoprod.client.request.daily;

import lombok.Data;

@Data
public class MemberDetailQueryRequest {
}
