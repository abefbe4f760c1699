/*
 * Holds no fields; generated equals holds for any two instances.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.Data;

@Data
public class LoginMemberCardDTO {
}
