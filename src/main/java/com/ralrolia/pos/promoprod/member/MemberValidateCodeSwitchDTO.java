/*
 * One Boolean flag, with accessors, equals and toString generated by Lombok @Data.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.Data;

@Data
public class MemberValidateCodeSwitchDTO {

	/**
	 * 验证码开关是否打开
	 */
	private Boolean switchFlag;
}
